/*
 * An InputFilter that keeps only letters, digits and the space character from each typed or pasted
 * run. Everything else is removed.
 */
package com.allelia.ywyapp.teacher.tools;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only letters (Chinese ones included), digits and spaces into a name.
 */
public class NameInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            // Character.isLetterOrDigit accepts letters from any script, so Chinese characters
            // pass; punctuation and symbols do not.
            if (Character.isLetterOrDigit(source.charAt(i)) || source.charAt(i) == ' ') {
                kept.append(source.charAt(i));
            }
        }
        // Returning null keeps the typed text as it is. Otherwise the kept characters replace it,
        // so "a-b c" becomes "ab c".
        return kept.length() == end - start ? null : kept;
    }
}
