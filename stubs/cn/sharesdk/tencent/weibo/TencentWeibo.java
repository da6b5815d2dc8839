// Stand-in for ShareSDK's Tencent Weibo platform (sharing service SDK served by no registry): its
// name and share parameters.
package cn.sharesdk.tencent.weibo;

import cn.sharesdk.framework.Platform;

public class TencentWeibo {
    public static final String NAME = "TencentWeibo";

    public static class ShareParams extends Platform.ShareParams {
    }
}
