/*
 * Stores and reads values of any plain type in the private "share_data" file, the same file
 * SharedPreferencesUtil uses. It uses the application context, so it needs no context argument.
 * When writing, the runtime type of the value picks the typed put. When reading, the runtime type
 * of the default picks the typed get, so a key must be read with a default of the type it was
 * written with.
 */
package andr.members2.utils;

import andr.members1.MyApplication;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values of the plain types kept in the app's shared preferences file; the type of the default
 * decides how a value is read.
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        return MyApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setValue(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any type other than the four checked ones is stored as its toString text, e.g. a
            // Double 1.5 becomes the string "1.5". A null value is stored as a null string.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply() writes asynchronously, so later reads in the same process already see the value.
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public static <T> T getValues(String key, T defValue) {
        SharedPreferences sp = sp();
        Object value;
        // If the key holds a value of another type, the typed getter throws ClassCastException.
        // For example, a key written as an Integer must be read with an Integer default such as 0,
        // not 0L.
        if (defValue instanceof Boolean) {
            value = sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            value = sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            value = sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            value = sp.getFloat(key, (Float) defValue);
        } else {
            // A null default falls through to this branch, so the key is read as a string with
            // null as its fallback.
            value = sp.getString(key, defValue == null ? null : defValue.toString());
        }
        return (T) value;
    }
}
