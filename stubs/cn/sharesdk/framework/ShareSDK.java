// Stand-in for ShareSDK (sharing service SDK served by no registry): hands out the platforms the app
// shares to; see Platform for what sharing does here.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
    /** Nothing to set up: there is no sharing service behind this stand-in. */
    public static void initSDK(Context context) {
    }

    public static Platform getPlatform(Context context, String name) {
        return new Platform(context, name);
    }
}
