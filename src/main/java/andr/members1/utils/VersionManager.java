/*
 * Checks a server for a newer build of the app and hands the download to VersionUpdateConfig.
 * start() or autoChecked() fetch Supdate.xml from urlStr on a new thread and parse it into a
 * VersionBean. The result goes back through mHandler, which stores it in the vb field and calls
 * check() on the handler's thread. check() compares the server code with one derived from the
 * local version name and shows a confirm dialog; loadFile() then starts the download. Every
 * outcome is reported through CallBack.checkfinish with one of its FLAG constants.
 */
package andr.members1.utils;

import andr.members1.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.text.Html;

import androidkun.com.versionupdatelibrary.entity.VersionUpdateConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class VersionManager {
    /**
     * Name of the private SharedPreferences file opened in the constructor.
     */
    private final String FILE = "mUpdate";
    /**
     * Server version info, written only by the handler when a parsed result arrives; check(),
     * loadFile() and update() read it, so they must run after a successful fetch.
     */
    VersionBean vb = null;
    Activity mActivity;
    CallBack callBack;
    SharedPreferences mPreferences = null;
    SharedPreferences.Editor mEditor = null;
    File dir = null;
    /**
     * Message codes for mHandler: fetched version, download finished, progress update, and
     * progress reset with the total size carried in obj.
     */
    final int KEY_GETVERSION = 0;
    final int KEY_UPDATE = 1;
    final int KEY_UPDATE_PRO = 2;
    final int KEY_INIT_PRO = 3;

    ProgressDialog prodialog;
    /**
     * Created without an explicit Looper, so it binds to the thread that constructs
     * VersionManager; that thread must have a Looper, and the dialog and callback work below runs
     * on it.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == KEY_GETVERSION) {
                // A null obj covers both a failed request and XML that did not parse, so both
                // report FLAG_NETFAIL.
                if (msg.obj != null) {
                    vb = (VersionBean) msg.obj;
                    check();
                } else {
                    callBack.checkfinish(CallBack.FLAG_NETFAIL);
                }
            } else if (msg.what == KEY_UPDATE) {
                // The progress dialog is closed before the installer for the downloaded APK is
                // launched.
                prodialog.dismiss();
                update();
            } else if (msg.what == KEY_UPDATE_PRO) {
                prodialog.setProgress(msg.arg1);
            } else if (msg.what == KEY_INIT_PRO) {
                prodialog.setProgress(0);
                // obj carries the total size as a Long and becomes the progress maximum, so later
                // arg1 values from KEY_UPDATE_PRO must use the same unit.
                long fileSize = (Long) msg.obj;
                prodialog.setMax((int) fileSize);
                prodialog.show();
            }
        }

        ;
    };
    private String urlStr;

    public VersionManager(Activity activity, CallBack callBack, String urlStr) {
        this.mActivity = activity;
        this.callBack = callBack;
        // Built once here with a default maximum of 100 and reused for every download; touching
        // outside it does not dismiss it.
        prodialog = new ProgressDialog(mActivity, R.style.BDAlertDialog);
        prodialog.setTitle("应用下载");
        prodialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        prodialog.setIndeterminate(false);
        prodialog.setMessage("下载中。。。");
        prodialog.setMax(100);
        prodialog.setCanceledOnTouchOutside(false);
        mPreferences = mActivity.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        mEditor = mPreferences.edit();
        this.urlStr = urlStr;
    }

    /**
     * Both entry points only start the background fetch; the result arrives later through mHandler
     * and CallBack.
     */
    public void start() {
        getServerVerCode();
    }

    public void autoChecked() {
        getServerVerCode();
    }

    public void check() {
        int versionCode = getVersionCodeByName();

        // Reported before the comparison, so a caller receives this flag first and then a second
        // one: FLAG_NEW, or FLAG_CANCELUPDATE after the user picks either button.
        callBack.checkfinish(CallBack.FLAG_GETVERSIONFINISH);

        // The local name 1.2.3 gives 123, so a server version_code of 124 shows the dialog and 123
        // does not.
        if (vb.version_code > versionCode) {
            StringBuffer sb = new StringBuffer();
            // Built as HTML so that <br> breaks lines and the server description may carry markup.
            sb.append("当前版本:").append(getVersionName()).append("<br>")
                    .append("最新版本:").append(vb.version_name).append("<br>")
                    .append(vb.description);
            new AlertDialog.Builder(mActivity, R.style.BDAlertDialog).
                    setTitle("软件升级").
                    setMessage(Html.fromHtml(sb.toString())).
                    setPositiveButton("确认", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            StringBuffer sb = new StringBuffer();
                            // apk_name is appended directly to the base URL with no separator, so
                            // one of them must supply the slash.
                            sb.append(urlStr).append(vb.apk_name);
                            loadFile(sb.toString());
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callBack.checkfinish(CallBack.FLAG_CANCELUPDATE);
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show();
        } else {
            callBack.checkfinish(CallBack.FLAG_NEW);
        }
    }


    /**
     * Download progress appears in a notification owned by VersionUpdateConfig; vb must already be
     * set because its version name is passed along.
     */
    public void loadFile(String url) {
        VersionUpdateConfig.getInstance()
                .setContext(mActivity)
                .setDownLoadURL(url)
                .setNewVersion(vb.version_name)
                .setNotificationIconRes(R.drawable.ic_logo)//设置下载icon
                .setNotificationSmallIconRes(R.drawable.ic_logo)//设置下载进度条小icon
                .setNotificationTitle("下载中。。。")  //设置通知栏显示的标题
                .startDownLoad();

        // Reported right after the download starts, using the same flag as a refusal; the
        // interface notes that fixed-version updates also return 3.
        callBack.checkfinish(CallBack.FLAG_CANCELUPDATE);
    }

    /**
     * 获取当前版本号（由版本名去掉点号得到）
     */
    private int getVersionCodeByName() {
        // Dots are removed and the rest is parsed, so 2.0.1 becomes 201; any other non-digit
        // character makes parseInt throw NumberFormatException.
        return Integer.parseInt(getVersionName().replace(".", ""));
    }

    /**
     * Returns the manifest versionCode, or -1 when the package lookup fails.
     */
    private int getVersionCode() {
        try {
            PackageInfo packageInfo = mActivity.getPackageManager()
                    .getPackageInfo(mActivity.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    private String getVersionName() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = mActivity.getPackageManager()
                    .getPackageInfo(mActivity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null ? packageInfo.versionName : "v1.0";
    }

    void update() {
        // Opens the file apk_name inside dir with the package-archive MIME type, which starts the
        // system installer; it runs when KEY_UPDATE arrives.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(dir, vb.apk_name)),
                "application/vnd.android.package-archive");
        mActivity.startActivity(intent);
    }

    /**
     * SD卡是否已挂载
     */
    private boolean isSdCardOK() {
        String sdStatus = Environment.getExternalStorageState();
        if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            return false;
        }
        return true;
    }

    /**
     * 系统分区可用空间是否不少于4MB
     */
    private boolean isSystemOK() {
        File path = Environment.getRootDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        long availableBlocks = stat.getAvailableBlocks();
        // Free bytes are converted to KB and compared with 4096 KB (4 MB); for example, 1000 free
        // blocks of 4096 bytes give 4000 KB, so the method returns false.
        long restSize = (availableBlocks * blockSize) / 1024;
        if (restSize < 4096) {
            return false;
        }
        return true;
    }

    /**
     * 在子线程中读取服务器上的 Supdate.xml 并解析版本信息
     */
    private void getServerVerCode() {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                // Runs on a new thread because getDt blocks on the network; results go back
                // through mHandler and this thread touches no UI.
                StringBuffer sb = new StringBuffer();
                sb.append(urlStr)
                        .append("/Supdate.xml");
                String xml = getDt(sb.toString());
                if (xml == null) {
                    mHandler.sendEmptyMessage(KEY_GETVERSION);
                    return;
                }

                // This local VersionBean shadows the field; the field is set only when the handler
                // receives this object.
                VersionBean vb = new VersionBean();
                boolean parseXml = vb.parseXml(xml);
                Message msg = new Message();
                msg.what = KEY_GETVERSION;
                if (parseXml) {
                    msg.obj = vb;
                }
                mHandler.sendMessage(msg);
            }
        };
        new Thread(r).start();
    }

    /**
     * Blocking GET that joins the response lines without separators; it returns null when
     * ClientProtocolException or IOException is thrown and must not run on the main thread.
     */
    public static String getDt(String urlstr) {
        System.out.println("VersionManager##urlstr:" + urlstr);
        HttpGet get = new HttpGet(urlstr);
        HttpClient client = new DefaultHttpClient();
        try {
            HttpResponse res = client.execute(get);
            StringBuilder sb = new StringBuilder();
            BufferedReader bf = new BufferedReader(new InputStreamReader(res.getEntity().getContent()));
            String s = "";
            while ((s = bf.readLine()) != null) {
                sb.append(s);
            }
            return sb.toString();

        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Receives each outcome of a check as one of the FLAG constants, either from the handler or
     * from the dialog buttons.
     */
    public interface CallBack {
        public static final int FLAG_NETFAIL = 0;
        public static final int FLAG_NEW = 1;
        public static final int FLAG_SDFAIL = 2;
        public static final int FLAG_CANCELUPDATE = 3;
        public static final int FLAG_NEEDNT = 4;
        public static final int FLAG_MEMORY_FULL = 5;
        public static final int FLAG_GETVERSIONFINISH = 6;


        /**
         * 0:（网络等）失败
         * <p>
         * 1：已经是新版本
         * <p>
         * 2：sd卡錯誤
         * <p>
         * 3：需要更新，拒绝安裝                            固定版本更新亦放回3
         * <p>
         * 4：有新版本，不需更新版本
         * <p>
         * 5：無儲存存儲空間
         * <p>
         * 6、成功獲取版本號
         */
        public void checkfinish(int result);
    }
}
