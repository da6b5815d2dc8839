/*
 * Holds four strings with plain getters and setters and no logic, and implements Serializable so
 * all four serialize with the object.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * Login of the trial (demo) shop handed out by the server.
 */
public class TYShopInfoBean implements Serializable {
    private String AuthCode;
    private String UserCode;
    private String Password;
    /**
     * OutIP is kept as text exactly as set, and nothing here checks its format.
     */
    private String OutIP;

    public String getAuthCode() {
        return AuthCode;
    }

    public void setAuthCode(String AuthCode) {
        this.AuthCode = AuthCode;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String UserCode) {
        this.UserCode = UserCode;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public String getOutIP() {
        return OutIP;
    }

    public void setOutIP(String OutIP) {
        this.OutIP = OutIP;
    }
}
