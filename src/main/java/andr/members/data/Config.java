/*
 * Wraps the private "CONFIG" preferences file to keep the remember-password flag and the chosen
 * theme resource ID. The constructor loads both values, and each setter updates the field and
 * commits at once.
 */
package andr.members.data;

import andr.members.R;

import android.content.Context;
import android.content.SharedPreferences;

public class Config {

    private final String CONFIGPATH = "CONFIG";
    private SharedPreferences preFerences = null;
    private SharedPreferences.Editor editor = null;

    public Config(Context context) {
        preFerences = context.getSharedPreferences(CONFIGPATH, Context.MODE_PRIVATE);
        editor = preFerences.edit();

        isKeepPassWord = preFerences.getBoolean("isKeepPassWord", false);
        // The stored value, or this default, replaces the field initializer below, because field
        // initializers run before the constructor body.
        themeID = preFerences.getInt("themeID", R.style.themes_yuxutang);
    }

    public SharedPreferences getPreFerences() {
        return preFerences;
    }

    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    public boolean isKeepPassWord = false;
    public int themeID = R.style.AppTheme_Blue;

    public void setKeepPassWord(boolean b) {
        this.isKeepPassWord = b;
        this.editor.putBoolean("isKeepPassWord", b);
        this.editor.commit();
    }

    public void setThemeID(int tid) {
        // Skips the write and the commit when the theme is unchanged.
        if (this.themeID != tid) {
            this.themeID = tid;
            this.editor.putInt("themeID", tid);
            this.editor.commit();
        }
    }

}
