package andr.members2.bean.parambean;

import andr.members2.callback.Cances;
import andr.members2.callback.NetCallBack;

import java.util.Map;

/**
 * A request held back while the session lapsed: ReconnectionActivity sends it again, with the same
 * callback, once the user has logged in again.
 */
public class XUtilsBean {
    private String url;
    private Map<String, ?> params;
    private NetCallBack back;
    private Cances c;
    private int requestCode;

    public XUtilsBean(String url, Map<String, ?> params, NetCallBack back, Cances c, int requestCode) {
        this.url = url;
        this.params = params;
        this.back = back;
        this.c = c;
        this.requestCode = requestCode;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, ?> getParams() {
        return params;
    }

    public NetCallBack getBack() {
        return back;
    }

    public Cances getC() {
        return c;
    }

    public int getRequestCode() {
        return requestCode;
    }

    @Override
    public String toString() {
        return "XUtilsBean{url='" + url + "', params=" + params + ", requestCode=" + requestCode + '}';
    }
}
