// Stand-in for VersionUpdateLibrary's VersionUpdateConfig (library not served by any registry): the
// settings of an app update download, and startDownLoad, which fetches the new APK in the background
// with a progress notification and then offers it to the system installer.
package androidkun.com.versionupdatelibrary.entity;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class VersionUpdateConfig {
    private static final String CHANNEL = "version_update";
    private static final int NOTIFICATION_ID = 0x7f00;
    private static VersionUpdateConfig instance;

    private Activity context;
    private String downLoadURL;
    private String newVersion;
    private int notificationIconRes;
    private int notificationSmallIconRes;
    private String notificationTitle;

    public static synchronized VersionUpdateConfig getInstance() {
        if (instance == null) {
            instance = new VersionUpdateConfig();
        }
        return instance;
    }

    public VersionUpdateConfig setContext(Activity context) {
        this.context = context;
        return this;
    }

    public VersionUpdateConfig setDownLoadURL(String downLoadURL) {
        this.downLoadURL = downLoadURL;
        return this;
    }

    public VersionUpdateConfig setNewVersion(String newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public VersionUpdateConfig setNotificationIconRes(int notificationIconRes) {
        this.notificationIconRes = notificationIconRes;
        return this;
    }

    public VersionUpdateConfig setNotificationSmallIconRes(int notificationSmallIconRes) {
        this.notificationSmallIconRes = notificationSmallIconRes;
        return this;
    }

    public VersionUpdateConfig setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
        return this;
    }

    /** Downloads the APK on a worker thread; progress and the outcome show in a notification. */
    public void startDownLoad() {
        final Context app = context.getApplicationContext();
        final String url = downLoadURL;
        final File file = new File(app.getExternalFilesDir(null) != null ? app.getExternalFilesDir(null) : app.getFilesDir(),
                "update_" + newVersion + ".apk");
        final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, notificationTitle, NotificationManager.IMPORTANCE_LOW));
        }
        final Handler main = new Handler(Looper.getMainLooper());
        notify(app, manager, 0, notificationTitle);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download(app, manager, url, file);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            manager.cancel(NOTIFICATION_ID);
                            install(app, file);
                        }
                    });
                } catch (IOException e) {
                    VersionUpdateConfig.this.notify(app, manager, -1, e.getMessage());
                }
            }
        }).start();
    }

    private void download(Context app, NotificationManager manager, String url, File file) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            long length = conn.getContentLength();
            long done = 0;
            int shown = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    done += n;
                    int percent = length > 0 ? (int) (done * 100 / length) : 0;
                    if (percent >= shown + 5) {
                        shown = percent;
                        notify(app, manager, percent, notificationTitle);
                    }
                }
            }
        } finally {
            conn.disconnect();
        }
    }

    /** Shows the progress in percent, or with -1 that the download failed. */
    private void notify(Context app, NotificationManager manager, int percent, String text) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new Notification.Builder(app, CHANNEL) : new Notification.Builder(app);
        builder.setSmallIcon(notificationSmallIconRes != 0 ? notificationSmallIconRes : notificationIconRes)
                .setContentTitle(notificationTitle)
                .setContentText(percent < 0 ? text : newVersion + "  " + percent + "%")
                .setOnlyAlertOnce(true);
        if (percent >= 0) {
            builder.setProgress(100, percent, false);
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    private void install(Context app, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }
}
