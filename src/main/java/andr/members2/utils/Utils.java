/*
 * Static helpers shared across screens. The text helpers turn a null, a TextView or any other
 * object into a string, mapping empty or non-numeric input to "0" or "0.00". The money arithmetic
 * goes through BigDecimal built from the decimal text of a double. The date helpers convert
 * between milliseconds, formatted strings and midnight boundaries in the default time zone. The
 * screen and image helpers wrap toasts, permission checks, popups, clipboard and image loading,
 * and many of them use the application context from MyApplication, so the application must be
 * created first.
 */
package andr.members2.utils;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members2.bean.SYSQXConfig;
import andr.members1.bean.StaffBean;
import andr.members2.callback.NotifyData;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Shared helpers: null-safe texts, money and date formatting, toasts, image loading and the
 * permission-checked start of screens.
 */
public class Utils {

    /**
     * Shared by every caller of isFastClick, so a tap on one button also makes a quick tap on
     * another count as fast.
     */
    private static long lastClickTime;

    /** null gives "", a TextView gives its trimmed text, anything else its toString. */
    public static String getContent(Object o) {
        if (o == null) {
            return "";
        }
        if (o instanceof TextView) {
            return ((TextView) o).getText().toString().trim();
        }
        return o.toString();
    }

    /** Like getContent, but an empty value gives "0". */
    public static String getContentZ(Object o) {
        String s = getContent(o);
        // A whitespace-only TextView is trimmed to empty here and gives "0", but a plain string "
        // " is not trimmed and is returned as it is.
        return TextUtils.isEmpty(s) ? "0" : s;
    }

    /** Text that BigDecimal accepts: empty or not a number gives "0". */
    public static String getContentN(Object o) {
        String s = getContent(o).trim();
        return checkNumber(s) ? s : "0";
    }

    /** The amount with two decimals; empty or not a number gives "0.00". */
    public static String getContentMoney(Object o) {
        String s = getContent(o).trim();
        if (!checkNumber(s)) {
            return "0.00";
        }
        // Half-up rounding of the decimal text, e.g. "12.345" gives "12.35" and "-1" gives
        // "-1.00".
        return new BigDecimal(s).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static boolean isEmpty(Object o) {
        // Whitespace-only text counts as empty, e.g. " " gives true.
        return o == null || TextUtils.isEmpty(o.toString().trim());
    }

    public static void toast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static String getRMBUinit() {
        return "¥";
    }

    public static String getResourcesString(int id) {
        return MyApplication.getContext().getResources().getString(id);
    }

    public static String getStr(int id) {
        return getResourcesString(id);
    }

    /** True when the last call was less than a second ago. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // The time is recorded even for a fast call, so repeated taps 600 ms apart keep reporting
        // fast.
        boolean fast = now - lastClickTime < 1000;
        lastClickTime = now;
        return fast;
    }

    // ---------------- numbers ----------------

    public static boolean checkNumber(String s) {
        // Accepts an optional sign and digits with an optional fraction, such as "12", "-3.",
        // "+0.5" and ".5". It rejects "", "1e3", "1,000" and "." on its own.
        return s != null && Pattern.matches("^[-+]?(\\d+(\\.\\d*)?|\\.\\d+)$", s.trim());
    }

    /** Two decimals, rounded half up, e.g. 3.456 gives "3.46". */
    public static String m2(double d) {
        // Going through String.valueOf rounds the shortest decimal text rather than the binary
        // value, so 2.675 gives "2.68" and not "2.67".
        return new BigDecimal(String.valueOf(d)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static Float get2Point(double d) {
        return new BigDecimal(String.valueOf(d)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static Float get2Point(String s) {
        // Empty text becomes "0", but other non-numeric text such as "abc" makes parseDouble throw
        // NumberFormatException.
        return get2Point(Double.parseDouble(getContentZ(s)));
    }

    /** Drops a zero fraction: 12.0 gives "12", 12.5 gives "12.5". */
    public static String getNumOfFloat(float f) {
        return new BigDecimal(String.valueOf(f)).stripTrailingZeros().toPlainString();
    }

    public static String getNumOfFloat(double d) {
        return new BigDecimal(String.valueOf(d)).stripTrailingZeros().toPlainString();
    }

    /** Two decimals with trailing zeros dropped, e.g. 12.50 gives "12.5". */
    public static String getNoPointDate(BigDecimal d) {
        if (d == null) {
            return "0";
        }
        // The value is rounded to two places first, then "0.##" drops zero decimals: 12.50 gives
        // "12.5", 3.006 gives "3.01" and 7.00 gives "7".
        return new DecimalFormat("0.##").format(d.setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    public static String getNoPointDate(double d) {
        return getNoPointDate(new BigDecimal(String.valueOf(d)));
    }

    /** The sign turned round, two decimals: -5 gives "5.00". */
    public static String getOppositeNum(double d) {
        return m2(d == 0 ? 0 : -d);
    }

    /** Yuan to whole fen: "12.34" gives "1234". */
    public static String getPriceIntS(String price) {
        // Rounds half up to whole fen, e.g. "12.345" gives 1234.5, which becomes "1235".
        // Non-numeric text becomes "0".
        return new BigDecimal(getContentN(price)).multiply(new BigDecimal(100))
                .setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static double add(double a, double b) {
        return new BigDecimal(String.valueOf(a)).add(new BigDecimal(String.valueOf(b))).doubleValue();
    }

    public static double sub(double a, double b) {
        return new BigDecimal(String.valueOf(a)).subtract(new BigDecimal(String.valueOf(b))).doubleValue();
    }

    public static double mul(double a, double b) {
        return new BigDecimal(String.valueOf(a)).multiply(new BigDecimal(String.valueOf(b))).doubleValue();
    }

    /** a / b rounded to scale places; a zero divisor gives 0. */
    public static double div(double a, double b, int scale) {
        // A zero divisor returns 0 instead of letting BigDecimal.divide throw ArithmeticException.
        if (b == 0) {
            return 0;
        }
        // An explicit scale with rounding keeps non-terminating quotients from throwing, e.g.
        // div(10, 3, 2) gives 3.33.
        return new BigDecimal(String.valueOf(a)).divide(new BigDecimal(String.valueOf(b)), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double scale(double d, int scale) {
        return new BigDecimal(String.valueOf(d)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** The member's balance line; a debt is shown after it. */
    public static String getMemberHeadMoney(Context context, String money, String oweMoney) {
        String text = "余额:" + getRMBUinit() + getContentMoney(money);
        String owe = getContentN(oweMoney);
        // compareTo ignores scale, so "0.00" and "0" both count as no debt. BigDecimal.equals
        // would treat them as different.
        if (new BigDecimal(owe).compareTo(BigDecimal.ZERO) != 0) {
            text += "  欠款:" + getRMBUinit() + getContentMoney(owe);
        }
        return text;
    }

    public static String getSex(String sex) {
        // Accepts either the code or the character, so "1" and "男" give the same result. Any other
        // value is returned unchanged, and null becomes "".
        if ("1".equals(sex) || "男".equals(sex)) {
            return "男";
        }
        if ("2".equals(sex) || "女".equals(sex)) {
            return "女";
        }
        return getContent(sex);
    }

    /** The ids of the chosen staff, joined with commas. */
    public static String getSaleEmpListId(List<StaffBean> beans) {
        StringBuilder sb = new StringBuilder();
        if (beans != null) {
            for (StaffBean bean : beans) {
                // The comma is added only before the second and later items. A null or empty list
                // gives "".
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(getContent(bean.getID()));
            }
        }
        return sb.toString();
    }

    /** The names of the chosen staff, joined with commas. */
    public static String getSaleEmpListName(List<StaffBean> beans) {
        StringBuilder sb = new StringBuilder();
        if (beans != null) {
            for (StaffBean bean : beans) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(getContent(bean.getNAME()));
            }
        }
        return sb.toString();
    }

    /** Same size and equal items in the same order. */
    public static boolean equalsList(List<?> a, List<?> b) {
        if (a == null || b == null) {
            // Two null lists count as equal, but a null list and an empty list do not.
            return a == b;
        }
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            Object x = a.get(i);
            Object y = b.get(i);
            if (x == null ? y != null : !x.equals(y)) {
                return false;
            }
        }
        return true;
    }

    // ---------------- dates ----------------

    private static String format(long time, String pattern) {
        // A new SimpleDateFormat is made per call, because one instance keeps parse state and
        // cannot be shared across threads. Formatting uses the default locale and time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    private static long toLong(String s) {
        s = getContent(s).trim();
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        // Text that is not a whole number, such as "2019-05-03", makes parseLong throw
        // NumberFormatException.
        return Long.parseLong(s);
    }

    private static long parse(String text, String pattern) {
        Date date = parseDate(text, pattern);
        return date == null ? 0 : date.getTime();
    }

    private static Date parseDate(String text, String pattern) {
        try {
            // Any parse failure, including text that does not match the pattern, gives null.
            // Through parse, that null becomes 0.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(getContent(text).trim());
        } catch (Exception e) {
            return null;
        }
    }

    /** yyyy-MM-dd */
    public static String timedate(long time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String timedate(String time) {
        // Empty input gives "" rather than the 1970 date that 0 milliseconds would format to.
        return TextUtils.isEmpty(getContent(time)) ? "" : timedate(toLong(time));
    }

    /** yyyy-MM-dd HH:mm */
    public static String timedate1(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    public static String timedate1(String time) {
        return TextUtils.isEmpty(getContent(time)) ? "" : timedate1(toLong(time));
    }

    /** Parses the yyyy-MM-dd text of a view or string back to milliseconds; 0 when empty. */
    public static long datefortime(Object text) {
        return parse(getContent(text), "yyyy-MM-dd");
    }

    /** Parses a wheel date such as "1990年5月3日". */
    public static long datefortime1(String text) {
        return parse(text, "yyyy年MM月dd日");
    }

    /** Parses the yyyy-MM-dd HH:mm text of timedate1. */
    public static long datefortime2(String text) {
        return parse(text, "yyyy-MM-dd HH:mm");
    }

    /** Parses a wheel date and time such as "2019年05月03日 10时30分". */
    public static Date getNewDate(String text) {
        return parseDate(text, "yyyy年MM月dd日 HH时mm分");
    }

    /** Parses a wheel date such as "2019年05月03日". */
    public static Date getNewDate1(String text) {
        return parseDate(text, "yyyy年MM月dd日");
    }

    /** yyyy-MM-dd HH:mm:ss of now. */
    public static String getNowDate() {
        return format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    /** yyyy-MM-dd of the date. */
    public static String getNowDate(Date date) {
        return format(date.getTime(), "yyyy-MM-dd");
    }

    /** yyyy-MM-dd one month on from today. */
    public static String getOneMonthAgo() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, 1);
        return format(c.getTimeInMillis(), "yyyy-MM-dd");
    }

    /** yyyy-MM-dd of the expiry time in milliseconds. */
    public static String getInvalidDate(String time) {
        return timedate(time);
    }

    /** Whole days from the first date to the second. */
    public static int getTimeDistance(Date begin, Date end) {
        // Both ends are moved to midnight before subtracting, so the time of day does not count.
        // For example, 23:00 on the 1st to 01:00 on the 2nd gives 1, and a later begin gives a
        // negative count.
        return (int) ((dayStart(end.getTime()) - dayStart(begin.getTime())) / (24L * 60 * 60 * 1000));
    }

    private static long dayStart(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static long daysAgoStart(int field, int amount) {
        Calendar c = Calendar.getInstance();
        // Subtracts from the current time first and only then moves to midnight. For example,
        // MONTH with 1 on 31 March gives the start of the last day of February, because Calendar
        // clamps the day.
        c.add(field, -amount);
        return dayStart(c.getTimeInMillis());
    }

    /** Midnight of today. */
    public static long getTodayTimeLong() {
        return dayStart(System.currentTimeMillis());
    }

    public static long getYestodayTimeLong() throws ParseException {
        return daysAgoStart(Calendar.DAY_OF_MONTH, 1);
    }

    public static long getSevenDayTimeLong() throws ParseException {
        return daysAgoStart(Calendar.DAY_OF_MONTH, 7);
    }

    public static long get30DaysLong() throws ParseException {
        return daysAgoStart(Calendar.DAY_OF_MONTH, 30);
    }

    public static long getOneMonthTimeLong() {
        return daysAgoStart(Calendar.MONTH, 1);
    }

    public static long getOneYearTimeLong() throws ParseException {
        return daysAgoStart(Calendar.YEAR, 1);
    }

    /** A hundred years from now: expiry dates later than this count as unlimited. */
    public static long getLongHudredTime() {
        Calendar c = Calendar.getInstance();
        // The cutoff moves with the clock, so it is a hundred years from the moment of the call.
        c.add(Calendar.YEAR, 100);
        return c.getTimeInMillis();
    }

    // ---------------- screens ----------------

    /** Whether the logged-in user holds the right with this code. */
    public static boolean isCheckQX(int code) {
        // Depends on the rights already loaded into the SYSQXConfig instance. Before they are
        // loaded, the result comes from whatever that instance holds.
        return SYSQXConfig.getInstance().checkQX(code);
    }

    /** Opens the screen when the user holds the right, else says the user may not. */
    public static void startActivity(int code, Intent intent) {
        RouterUtil.skipActivityForQxCode(code, intent);
    }

    public static void call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getContent(phone)));
        // NEW_TASK is required when the context is not an Activity, such as the application
        // context. Without it startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void nodifyData(NotifyData notifyData) {
        if (notifyData != null) {
            notifyData.notifyData();
        }
    }

    public static void copyClipboard(String text) {
        ClipboardManager cm = (ClipboardManager) MyApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        toast("已复制到剪贴板");
    }

    public static boolean isNetWorkError() {
        // Shows the toast only when there is no network, so callers can simply return when this is
        // true.
        boolean error = !NetWorkUtil.isNetworkAvailable(MyApplication.getContext());
        if (error) {
            toast("网络连接失败，请检查网络");
        }
        return error;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Two thirds of the screen height. */
    public static int getCartDialogHeight() {
        // For example, a 1920-pixel-high screen gives 1280. The multiplication comes first, so
        // integer division drops only the final fraction.
        return MyApplication.getContext().getResources().getDisplayMetrics().heightPixels * 2 / 3;
    }

    public static void setBackgroundAlpha(float alpha, Context context) {
        // Only an Activity window can be dimmed, so any other context is ignored. An alpha of 0.5
        // darkens the whole screen until it is set back to 1.
        if (!(context instanceof Activity)) {
            return;
        }
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public static RecyclerView.ItemDecoration setHorizontalDivider(Context context) {
        return new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    }

    /** Shows the text in a small window under the anchor; a tap outside closes it. */
    public static void showTipsDialog(Context context, View anchor, String tips) {
        TextView tv = new TextView(context);
        tv.setText(tips);
        tv.setTextColor(Color.WHITE);
        tv.setBackgroundColor(Color.parseColor("#CC333333"));
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        // Two thirds of the screen wide. Focusable is true, so the popup takes touches and the
        // back key while it is shown.
        PopupWindow pw = new PopupWindow(tv, getScreenWidth(context) * 2 / 3, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that, together with outside touchable, a tap outside the
        // window closes it.
        pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pw.setOutsideTouchable(true);
        pw.showAsDropDown(anchor, 0, 0, Gravity.START);
    }

    /** Keeps characters other than letters, digits and Chinese out of the field. */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // If any character in the typed or pasted chunk is not allowed, the whole chunk is
                // dropped. For example, pasting "ab!c" inserts nothing. Returning null keeps the
                // input as typed.
                if (Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5]").matcher(source).find()) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces all filters already on the field, such as a length limit.
        editText.setFilters(new InputFilter[]{filter});
    }

    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file URI already holds the path, so no query is needed.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            // Asks the content provider for the media DATA column. If the query throws, including
            // when the column is missing, the method falls back to the URI's own path.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            return uri.getPath();
        } finally {
            if (cursor != null) {
                // The cursor is closed on every path, including the early return inside the try.
                cursor.close();
            }
        }
        return uri.getPath();
    }

    // ---------------- images ----------------

    public static DisplayImageOptions getOptions() {
        return getOptions(R.drawable.vip_icon);
    }

    public static DisplayImageOptions getOptions(int defaultImage) {
        // One default image is used for loading, empty and failed cases. RGB_565 uses two bytes
        // per pixel, half of ARGB_8888, and has no transparency.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultImage)
                .showImageForEmptyUri(defaultImage)
                .showImageOnFail(defaultImage)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    public static void ImageLoader(Context context, String url, ImageView imageView) {
        ImageLoader(context, url, imageView, R.drawable.vip_icon);
    }

    /** Loads the url into the view; an empty url shows the default image. */
    public static void ImageLoader(Context context, String url, ImageView imageView, int defaultImage) {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance()
                .displayImage(TextUtils.isEmpty(url) ? null : url, imageView, getOptions(defaultImage));
    }

    /** The image may be a File, a url or a Bitmap. */
    public static void new_ImageLoader(Context context, ImageView imageView, Object image) {
        // Checked in order: Bitmap, then File, then anything else as text. A null image goes
        // through getContent and reaches Glide as "".
        if (image instanceof Bitmap) {
            imageView.setImageBitmap((Bitmap) image);
        } else if (image instanceof File) {
            Glide.with(context).load((File) image).into(imageView);
        } else {
            Glide.with(context).load(getContent(image)).into(imageView);
        }
    }

    public static void cleanImageMemory() {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().clearMemoryCache();
        // Clears both the memory and the disk caches, so later images are downloaded again.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().clearDiskCache();
    }

    /** Crop settings shared by the screens that crop a photo. */
    public static UCrop.Options getUOptions() {
        UCrop.Options options = new UCrop.Options();
        // PNG is lossless, so the quality setting has little effect on the result. Free-style crop
        // is off, so the crop frame keeps its set aspect ratio.
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(80);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        return options;
    }
}
