/*
 * Builds each server request as an ordered form map that starts with its InterfaceCode, then posts
 * it through getDt, which blocks and wraps the reply text in an HttpBean. Requests share one
 * singleton, so the codes that login stores are there for a later login() call. getImageBytes
 * alone uses a plain HttpURLConnection GET instead of xUtils.
 */
package andr.members1.data;

import andr.members.data.MData;
import andr.members.data.UserInfo;
import andr.members1.bean.HttpBean;
import andr.members2.bean.parambean.XUtilsBean;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Synchronous requests to the server (run them on a worker thread). They go through xUtils with
 * its cookie store, so the session that login opens serves XUitlsHttp as well.
 */
public class HttpServer {

    /**
     * The single instance, created on first request under the class lock of getInstance.
     */
    private static HttpServer mInstance;

    /** True while a lapsed session waits for ReconnectionActivity to log in again. */
    public static boolean isReust = false;
    /** The requests that a lapsed session held back, sent again after the new login. */
    public static List<XUtilsBean> mXUtilsBeans = new ArrayList<>();

    /**
     * The codes of the last login(authCode, userCode, password) call, kept even if that request
     * failed.
     */
    private String authCode, userCode, password;

    public static synchronized HttpServer getInstance() {
        if (mInstance == null) {
            mInstance = new HttpServer();
        }
        return mInstance;
    }

    public HttpBean getDt(Map<String, ?> map) {
        return getDt(MData.BASE_URL, map);
    }

    /**
     * Posts to the given URL with cookies on and a 20 s connect timeout, blocking until the reply
     * comes. Any failure, network or otherwise, gives a FLAGNETERROR bean without a result, and a
     * reply comes back as FLAGSUCCESS with the raw text.
     */
    public HttpBean getDt(String url, Map<String, ?> map) {
        RequestParams params = new RequestParams(url);
        params.addHeader("AcceptEncoding", "gzip, deflate");
        params.setUseCookie(true);
        params.setConnectTimeout(20 * 1000);
        // Every value is sent as text: null becomes "" and the number 3 becomes "3".
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            params.addBodyParameter(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
        try {
            String result = x.http().postSync(params, String.class);
            return new HttpBean(HttpBean.FLAGSUCCESS, result);
        } catch (Throwable e) {
            return new HttpBean(HttpBean.FLAGNETERROR);
        }
    }

    /**
     * A LinkedHashMap keeps insertion order, so InterfaceCode is the first body parameter,
     * followed by the others in the order they are put.
     */
    private Map<String, Object> code(String interfaceCode) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("InterfaceCode", interfaceCode);
        return map;
    }

    /** Finds the server of the company: data is IPBean (OutIP empty keeps the current one). */
    public HttpBean checkIP(String url, String authCode, String userCode, String password) {
        Map<String, Object> map = code("2100103");
        map.put("authCode", authCode);
        map.put("userCode", userCode);
        map.put("password", password);
        return getDt(url, map);
    }

    /** Logs in with the md5 password and keeps the codes for login(). */
    public HttpBean login(String authCode, String userCode, String password) {
        // The codes are stored before the request goes out, so login() reuses them whatever the
        // reply.
        this.authCode = authCode;
        this.userCode = userCode;
        this.password = password;
        Map<String, Object> map = code("2100102");
        map.put("authCode", authCode);
        map.put("userCode", userCode);
        map.put("password", password);
        map.put("isvipsoft", "true");
        map.put("versionText", "");
        return getDt(map);
    }

    /** Logs in again with the codes of the last login. */
    public HttpBean login() {
        // When no login has run in this process, the codes saved in UserInfo (its Runing fields)
        // are used instead.
        if (authCode == null) {
            UserInfo info = new UserInfo(x.app());
            return login(info.RuningAuthCode, info.RuningUserCode, info.RuningPassword);
        }
        return login(authCode, userCode, password);
    }

    public HttpBean getMDInfoListLogin(String companyId, String userId, String filter, int pn) {
        Map<String, Object> map = code("2100111");
        map.put("Companyid", companyId);
        map.put("userid", userId);
        map.put("Filterstr", filter);
        map.put("PN", pn + "");
        return getDt(map);
    }

    public HttpBean getTradeList() {
        return getDt(code("2100114"));
    }

    public HttpBean checkLimit(String moduleCode, String userId) {
        Map<String, Object> map = code("2100115");
        map.put("ModuleCode", moduleCode);
        map.put("UserID", userId);
        return getDt(map);
    }

    public HttpBean getSPFile(String companyId, String shopId, String code) {
        Map<String, Object> map = code("2100116");
        map.put("Companyid", companyId);
        map.put("ShopID", shopId);
        map.put("Code", code);
        return getDt(map);
    }

    public HttpBean getMDInfoAddress(String parentId) {
        Map<String, Object> map = code("2100118");
        map.put("ParentID", parentId);
        return getDt(map);
    }

    public HttpBean setPassWord(String mobileNo, String verifyCode, String password) {
        Map<String, Object> map = code("2100124");
        map.put("MobileNo", mobileNo);
        map.put("VerifyCode", verifyCode);
        map.put("Password", password);
        return getDt(map);
    }

    public HttpBean mdDataTj(String companyId, String shopId) {
        Map<String, Object> map = code("2100125");
        map.put("Companyid", companyId);
        map.put("ShopID", shopId);
        return getDt(map);
    }

    public HttpBean getHYInfo(String companyId, String userId, String uid) {
        Map<String, Object> map = code("2100128");
        map.put("Companyid", companyId);
        map.put("userid", userId);
        map.put("Uid", uid);
        return getDt(map);
    }

    public HttpBean getHYFile(String companyId, String typeId, String shopId, String filter, int pn,
                              int selectType, String userId, long beginBirth, long endBirth) {
        Map<String, Object> map = code("2100129");
        map.put("Companyid", companyId);
        map.put("TypeID", typeId);
        map.put("ShopID", shopId);
        map.put("Filterstr", filter);
        map.put("PN", pn + "");
        map.put("SelectType", selectType + "");
        map.put("userid", userId);
        map.put("BeginBirth", beginBirth + "");
        map.put("EndBirth", endBirth + "");
        return getDt(map);
    }

    /** Plain GET of a file; null when it can't be read. */
    public static byte[] getImageBytes(String url) {
        // Reads the body in 4 KB chunks until read reports the end. Any exception, including a
        // failed connection or an error status, returns null.
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(20 * 1000);
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }
}
