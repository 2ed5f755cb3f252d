package com.allelia.ywyapp.teacher.tools;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The form in which a phone number goes to the SMS request, and in which the server sends the
 * code back: Base64 of its UTF-8 bytes (no line breaks). The server decodes the number; the
 * screens compare a typed code by encoding it the same way.
 */
public final class PhoneEncoder {

    private PhoneEncoder() {
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
