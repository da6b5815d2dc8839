// Stand-in for VasSonic's SonicSessionClient (SDK served by no registry): the app's side of a session,
// which loads pages into its web view. Nothing is cached, so requestResource has no answer of its own
// and the web view fetches every resource itself.
package com.tencent.sonic.sdk;

import android.os.Bundle;

public abstract class SonicSessionClient {
    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    public SonicSession getSession() {
        return session;
    }

    public abstract void loadUrl(String url, Bundle extraData);

    public void pageFinish(String url) {
    }

    public Object requestResource(String url) {
        return null;
    }
}
