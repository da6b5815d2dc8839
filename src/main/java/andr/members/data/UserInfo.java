/*
 * Persists the login codes, the password, the last login and the announcement text with its viewed
 * flag. It uses the same "CONFIG" preferences file that Config uses. The constructor loads every
 * value into public fields, and each setter writes the field and commits at once.
 * setIsViewBroadcase writes only to storage, so the IsViewBroadcase field keeps its loaded value
 * until a new UserInfo is created.
 */
package andr.members.data;

import android.content.Context;
import android.content.SharedPreferences;

public class UserInfo {

    private final String CONFIGPATH = "CONFIG";
    private SharedPreferences preFerences = null;
    private SharedPreferences.Editor editor = null;

    public UserInfo(Context context) {
        preFerences = context.getSharedPreferences(CONFIGPATH, Context.MODE_PRIVATE);
        editor = preFerences.edit();

        AuthCode = preFerences.getString("AuthCode", "");
        Password = preFerences.getString("Password", "");
        UserCode = preFerences.getString("UserCode", "");
        Broadcast = preFerences.getString("Broadcast", "");
        // Defaults to true, so when nothing has been stored, no announcement counts as unviewed.
        IsViewBroadcase = preFerences.getBoolean("IsViewBroadcase", true);
        RuningAuthCode = preFerences.getString("RuningAuthCode", "");
        RuningUserCode = preFerences.getString("RuningUserCode", "");
        RuningPassword = preFerences.getString("RuningPassword", "");
    }

    public SharedPreferences getPreFerences() {
        return preFerences;
    }

    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    public String AuthCode;
    public String Password;
    public String UserCode;
    public String Broadcast;
    public boolean IsViewBroadcase = true;
    /** The codes and the (md5) password of the last login, for logging in again. */
    public String RuningAuthCode;
    public String RuningUserCode;
    public String RuningPassword;

    /**
     * All three values are saved in one commit, so storage never holds a mix of old and new login
     * data.
     */
    public void setRuningLoginInfo(String authCode, String userCode, String password) {
        this.RuningAuthCode = authCode;
        this.RuningUserCode = userCode;
        this.RuningPassword = password;
        this.editor.putString("RuningAuthCode", authCode);
        this.editor.putString("RuningUserCode", userCode);
        this.editor.putString("RuningPassword", password);
        this.editor.commit();
    }

    public void setPassword(String b) {
        this.Password = b;
        this.editor.putString("Password", b);
        this.editor.commit();
    }

    public void setAuthCode(String code) {
        this.AuthCode = code;
        this.editor.putString("AuthCode", code);
        this.editor.commit();
    }

    public void setUserCode(String code) {
        this.UserCode = code;
        this.editor.putString("UserCode", code);
        this.editor.commit();
    }

    public void setBroadcast(String bc) {
        // 公告有变化时才保存，并标记为未查看
        boolean changed = bc != null && !bc.equals(this.Broadcast);
        // A null bc still replaces the field, but because changed is false it is not written.
        this.Broadcast = bc;
        if (changed) {
            this.editor.putString("Broadcast", this.Broadcast);

            // bc is known to be non-null here, so this only tests for an empty string. For
            // example, a stored "A" followed by "B" saves "B" as unviewed, while "" saves an empty
            // announcement marked as viewed.
            if (this.Broadcast != null && !bc.equals("")) {
                this.editor.putBoolean("IsViewBroadcase", false);
            } else {
                this.editor.putBoolean("IsViewBroadcase", true);
            }
            this.editor.commit();
        }
    }

    /**
     * Only the stored flag changes; the IsViewBroadcase field in this object is not updated.
     */
    public void setIsViewBroadcase(boolean b) {
        this.editor.putBoolean("IsViewBroadcase", b);
        this.editor.commit();
    }

}
