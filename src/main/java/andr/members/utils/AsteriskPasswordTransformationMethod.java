/*
 * Masks a password field by handing the view a character sequence that has the same length as the
 * typed text but gives '*' at every position.
 */
package andr.members.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Shows a password field's characters as asterisks.
 */
public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Wraps the live text instead of copying it, so the length follows the field as it is
        // edited.
        return new AsteriskCharSequence(source);
    }

    private static class AsteriskCharSequence implements CharSequence {
        private final CharSequence source;

        AsteriskCharSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            // The index is not checked against length, so any index returns '*'.
            return '*';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Slices stay masked and keep the slice's length.
            return new AsteriskCharSequence(source.subSequence(start, end));
        }

        @Override
        public String toString() {
            // Builds the stars itself, so conversion to String also yields only asterisks, one per
            // source character.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < length(); i++) {
                sb.append('*');
            }
            return sb.toString();
        }
    }
}
