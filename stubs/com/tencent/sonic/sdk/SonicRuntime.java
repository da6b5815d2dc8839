// Stand-in for VasSonic's SonicRuntime (SDK served by no registry): what the engine needs from the
// app; the app subclasses it.
package com.tencent.sonic.sdk;

import android.content.Context;

public abstract class SonicRuntime {
    protected final Context context;

    public SonicRuntime(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
