/*
 * Masks password input by showing every character as a bullet (U+2022) while keeping the original
 * length, so cursor and selection positions still line up with the real text.
 */
package com.evmelia.partner.tool.app.view;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * 输入密码的样式更改点替换
 */

public class BulletPasswordTransformation extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedSequence(source);
    }

    private class MaskedSequence implements CharSequence {
        /**
         * Kept by reference, so length follows later edits to the source.
         */
        private CharSequence text;
        public MaskedSequence(CharSequence source) {
            this.text = source;
        }
        public char charAt(int index) {
            // Return a bullet instead of the original character.
            return '\u2022';
        }
        public int length() {
            return text.length();
        }
        public CharSequence subSequence(int start,int end) {
            // Wraps the slice again so any sub-range read from the mask stays masked.
            return new MaskedSequence(text.subSequence(start, end));
        }
 }
}
