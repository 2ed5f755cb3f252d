/*
 * Returns an EditText's text without surrounding whitespace and treats a null view as empty, so a
 * field holding "  " counts as empty.
 */
package com.allelia.app.mark.utils;

import android.widget.EditText;

import com.blankj.utilcode.utils.StringUtils;

public class EditTextUtil {
    public static String getText(EditText editText) {
        if (editText==null){
            return "";
        }
        return editText.getText().toString().trim();
    }

    public static boolean isTextEmpty(EditText editText) {
        if (editText==null){
            return true;
        }
        return StringUtils.isEmpty(editText.getText().toString().trim());
    }
}
