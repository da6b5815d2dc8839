// Stand-in for VasSonic's SonicSession (SDK served by no registry): one page load. With nothing
// preloaded, the page loads straight from its URL once the client is ready.
package com.tencent.sonic.sdk;

public class SonicSession {
    private final String url;
    private SonicSessionClient client;
    private boolean destroyed;

    SonicSession(String url, SonicSessionConfig config) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public boolean bindClient(SonicSessionClient client) {
        if (this.client != null || destroyed) {
            return false;
        }
        this.client = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return client;
    }

    /** The client's web view is ready: load the page. */
    public boolean onClientReady() {
        if (client == null || destroyed) {
            return false;
        }
        client.loadUrl(url, null);
        return true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
        client = null;
    }
}
