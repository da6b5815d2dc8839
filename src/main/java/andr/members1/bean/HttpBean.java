/*
 * Wraps one server reply: a transport code chosen by the caller plus the message, success flag and
 * data member parsed from the JSON body. isHttpSuccess looks only at the code, while success
 * mirrors the body, so both must be checked; getMessage returns the server text only when the code
 * is FLAGSUCCESS.
 */
package andr.members1.bean;

import org.json.JSONObject;

public class HttpBean {

    public static int FLAGNETERROR = 1;
    public static int FLAGDATAERROR = 2;
    public static int FLAGSUCCESS = 0;
    public static int FLAGUNKNOWN = -1;
    private int errorCode = FLAGUNKNOWN;

    public String message = "";
    public boolean success = false;

    public String content;
    public String data;

    public HttpBean(int code) {
        this.errorCode = code;
    }

    /**
     * The caller's code is kept while the body parses. A parse failure sets FLAGDATAERROR and
     * forces success to false.
     */
    public HttpBean(int code, String json_str) {
        // data keeps the raw body even when parsing fails, so toString can still show it.
        this.data = json_str;
        this.errorCode = code;
        try {
            JSONObject object = new JSONObject(json_str);
            if (object.has("message")) {
                message = object.getString("message");
            }
            if (object.has("success")) {
                success = object.getBoolean("success");
            }
            if (object.has("data")) {
                content = object.getString("data");
            }
        } catch (Exception e) {
            this.errorCode = FLAGDATAERROR;
            success = false;
        }
    }

    /**
     * With code FLAGSUCCESS and body {"success":false,"message":"x"}, this returns true while
     * success is false and getMessage returns x.
     */
    public boolean isHttpSuccess() {
        return errorCode == FLAGSUCCESS;
    }

    /**
     * Codes other than 0, 1 and 2, including the FLAGUNKNOWN default of -1, fall to the
     * unknown-error text.
     */
    public String errorCodeToString() {
        String result = "";
        if (errorCode == FLAGNETERROR) {
            result = "网络请求失败，请检查您的网络";
        } else if (errorCode == FLAGDATAERROR) {
            result = "数据异常,请重试!";
        } else if (errorCode == FLAGSUCCESS) {
            result = "操作成功";
        } else {
            result = "未知错误,请重试!";
        }
        return result;
    }

    public String getMessage() {
        if (errorCode == FLAGSUCCESS) {
            return message;
        } else {
            return errorCodeToString();
        }
    }

    @Override
    public String toString() {
        return "HttpBean{" +
                "errorCode=" + errorCode +
                ", message='" + message + '\'' +
                ", success=" + success +
                ", content='" + content + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
