/*
 * Holds shared constants; STORE_PATH and STORE_IMAGE_PATH call
 * Environment.getExternalStorageDirectory() once, when the class initializes, so unlike the int
 * they are not compile-time constants.
 */
package andr.members2.constant;

import android.os.Environment;

import java.io.File;

public class AppConstant {

    public static final int SEARCH_INTERVAL_TIME = 800;
    // 应用存储根目录
    private static final String STORE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "ZX" + File.separator + "KDB";
    /**
     * 图片存储地址
     */
    public static final String STORE_IMAGE_PATH = STORE_PATH + File.separator + "image";

    //以下是标题
    public static final String[] TAB_TITLE1 = {"今天", "昨天", "7天", "30天", "其它"};
    /**
     * Each tab title array has five entries and ends with 其它 at index 4.
     */
    public static final String[] TAB_TITLE2 = {"今天", "7天", "本月", "30天", "其它"};
    public static final String[] TAB_TITLE3 = {"今天", "昨天", "本周", "本月", "其它"};

}
