package andr.members2.utils;

import andr.members1.MyApplication;
import andr.members2.bean.SYSQXConfig;
import andr.members2.ui.activity.New_ShowPictureActivity;
import andr.members2.ui.activity.my.help.HelpWebViewActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of open activities (BaseActivity adds and removes itself) and opens screens
 * from the top one; the *ForQxCode helpers open a screen only when the user holds the right.
 */
public class RouterUtil {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void finishActivity(Activity activity) {
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public static void finishAllActivity() {
        List<Activity> copy = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : copy) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** The newest open activity of that class name, or null. */
    public static Activity getActivityByName(String name) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass().getName().equals(name)) {
                return activity;
            }
        }
        return null;
    }

    /** The activity on top, or null when none is open. */
    public static Activity topActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        return null;
    }

    private static void start(Intent intent) {
        Activity top = topActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getContext().startActivity(intent);
        }
    }

    private static Context context() {
        Activity top = topActivity();
        return top != null ? top : MyApplication.getContext();
    }

    public static void skipActivity(Class<?> clazz) {
        skipActivity(clazz, null);
    }

    public static void skipActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        start(intent);
    }

    public static void skipActivityForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Activity top = topActivity();
        Intent intent = new Intent(context(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (top != null) {
            top.startActivityForResult(intent, requestCode);
        } else {
            start(intent);
        }
    }

    /** Goes back to the open activity of that class, closing those above it; opens it if none is open. */
    public static void skipActivityByClass(Class<?> clazz) {
        int index = -1;
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass() == clazz) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            skipActivity(clazz);
            return;
        }
        List<Activity> above = new ArrayList<>(activities.subList(index + 1, activities.size()));
        for (Activity activity : above) {
            finishActivity(activity);
        }
    }

    private static boolean checkQx(int qxCode) {
        if (SYSQXConfig.getInstance().checkQX(qxCode)) {
            return true;
        }
        Utils.toast("您没有权限访问该内容!");
        return false;
    }

    /** Opens the intent only when the user holds the right with this code. */
    public static void skipActivityForQxCode(int qxCode, Intent intent) {
        if (checkQx(qxCode)) {
            start(intent);
        }
    }

    public static void skipActivityForQxCodeForResult(int qxCode, Intent intent, int requestCode) {
        if (!checkQx(qxCode)) {
            return;
        }
        Activity top = topActivity();
        if (top != null) {
            top.startActivityForResult(intent, requestCode);
        } else {
            start(intent);
        }
    }

    /** Shows the picture at url full screen, growing out of the view that showed it. */
    public static void skipPictureActivity(Context context, View view, String url) {
        Intent intent = new Intent(context, New_ShowPictureActivity.class);
        intent.putExtra("picture", url);
        if (context instanceof Activity) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, view, "picture");
            ActivityCompat.startActivity(context, intent, options.toBundle());
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** Opens the help web view on url. */
    public static void skipWebView(String url) {
        HelpWebViewActivity.start(context(), url, 0);
    }

    /** Brings up WeChat, or says it is not installed. */
    public static void skipWechatApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            Utils.toast("您还没有安装微信");
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Closes every screen and ends the process. */
    public static void exit(Context context) {
        finishAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
