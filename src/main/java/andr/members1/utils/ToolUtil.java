/*
 * Static helpers that convert date strings and timestamps, check IPv4 text, read app version and
 * device id, format money, read a file or a URL as text, round numbers and read numbers from
 * views. The methods are independent of one another, except that isCorrectInitDate builds on
 * StringTOLongDate. Most of them swallow failures and return a fallback such as "", 1, -1, null,
 * 0.0 or the current time. All date work uses the device's default time zone and locale.
 */
package andr.members1.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EncodingUtils;

/**
 * The lint rule suppressed here flags SimpleDateFormat built without an explicit Locale, which
 * every helper below does.
 */
@SuppressLint("SimpleDateFormat")
public class ToolUtil {
    /**
     * Parses dateString as yyyy-MM-dd HH:mm:ss and reformats it with patten, or with the
     * year-month-day pattern when patten is null. Any parse failure, including a string without a
     * time part, yields "".
     */
    public static String FormatDate(String dateString, String patten) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date d;
        String dateReturn = "";
        try {
            d = df.parse(dateString);
            SimpleDateFormat sdf;
            if (patten != null)
                sdf = new SimpleDateFormat(patten);
            else
                sdf = new SimpleDateFormat("yy年MM月dd日");

            dateReturn = sdf.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateReturn;
    }

    /**
     * long类型的日期转换为字符串
     */
    public static String LongDateTOString(Long dateL) {
        // Both null and 0 yield "", so the epoch instant itself can never be formatted.
        if (dateL == null || dateL == 0) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(dateL);
        return sdf.format(date);

    }

    /**
     * long类型的日期转换为字符串
     *
     * @param patten <br/>当patten是null时，默认为yyyy-MM-dd<br/>否则，为：yyyy-MM-dd HH:mm:ss
     */
    public static String LongDateTOString(Long dateL, String patten) {
        if (dateL == null || dateL == 0) {
            return "";
        }
        SimpleDateFormat sdf;
        // patten is only tested for null. Any non-null string, whatever its content, selects the
        // full date-time pattern.
        if (patten == null)
            sdf = new SimpleDateFormat("yyyy-MM-dd");
        else
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(dateL);
        return sdf.format(date);

    }

    /**
     * 将时间字符串转换成时间戳
     *
     * @param n          当传入0时，返回数据为该天的0时0分0秒；当传入1时，返回数据为该天的23时59分59秒
     */
    public static long StringTOLongDate(String dateString, int n) {
        // An empty string maps to 1 ms for a start bound and to now for an end bound, so an empty
        // filter field means an open range.
        if (dateString.equals("")) {
            if (n == 0)
                return 1;
            else
                return new Date().getTime();
        }
        long time = 1;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date result = sdf.parse(dateString);
            if (n == 0)
                time = result.getTime();
            else
                time = result.getTime() + 24 * 60 * 60 * 1000 - 1;
        } catch (Exception e) {
        }

        return time;
    }

    /**
     * 将时间字符串转换成时间戳
     *
     * @param n          当传入0时，返回数据为该天的0时0分0秒；当传入1时，返回数据为该天的23时59分59秒
     */
    public static long StringTOLongDate2(String dateString, int n) {
        if (dateString.equals("")) {
            if (n == 0)
                return 1;
            else
                return new Date().getTime();
        }
        long time = 1;
        // Without a year field, SimpleDateFormat fills in 1970. These values are therefore only
        // comparable with each other, not with real timestamps.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        try {
            Date result = sdf.parse(dateString);
            if (n == 0)
                time = result.getTime();
            else
                time = result.getTime() + 24 * 60 * 60 * 1000 - 1;
        } catch (Exception e) {
        }

        return time;
    }

    /**
     * Compares the start of the start-view day with the last millisecond of the end-view day. The
     * same date in both views is valid because start < start + 86,399,999.
     */
    public static boolean isCorrectInitDate(TextView startView, TextView endView) {
        long start = StringTOLongDate(startView.getText().toString(), 0);
        long end = StringTOLongDate(endView.getText().toString(), 1);
        return start < end;
    }

    /**
     * 将字符串转换为Calendar。
     *
     * @param dateString 待转换的日期字符串。
     * @param format     时间字符串的格式。默认为yyyy-MM-dd。
     * @return 转换后的Calendar对象。
     */
    public static Calendar StringTOCalendar(String dateString, String format) {
        // The calendar starts at the current time and is returned unchanged for null or empty
        // input or when parsing fails.
        Calendar calendar = Calendar.getInstance();
        if (dateString == null || dateString.equals("")) {
            return calendar;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            SimpleDateFormat sdf2;
            if (format == null || format.equals("")) {
                sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            } else {
                sdf2 = new SimpleDateFormat(format);
            }
            Date date = sdf2.parse(dateString);
            calendar.setTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendar;
    }

    public static String[] StringOfLateSevenDate() {
        String[] r = new String[2];
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        r[1] = sdf.format(date);
        // Calendar.add rolls over month and year boundaries. r[0] is seven days before today, so
        // with r[1] the range spans eight calendar dates.
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        date.setTime(calendar.getTimeInMillis());
        r[0] = sdf.format(date);
        return r;
    }

    /**
     * 本月第一天
     */
    public static String beginOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // Only the date is reset. The time of day stays current, which does not matter because
        // only yyyy-MM-dd is formatted.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return sDateFormat.format(new Date(calendar.getTimeInMillis()));

    }

    /**
     * 当前年
     */
    public static String currentYear() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR) + "";
    }

    /**
     * 当前月
     */
    public static String currentMonth() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12, with no leading zero.
        return (c.get(Calendar.MONTH) + 1) + "";
    }

    /**
     * 本月今天
     */
    public static String currentOfMonth() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return sDateFormat.format(new Date());

    }

    public static String currentOfMonth2() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("MM-dd");
        return sDateFormat.format(new Date());

    }

    /**
     * 上一个月的今天
     */
    public static String preOfMonth() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // Calendar clamps the day when the previous month is shorter. For example, day 31 becomes
        // day 30 of a 30-day month.
        c.add(Calendar.MONTH, -1);
        return sDateFormat.format(new Date(c.getTimeInMillis()));

    }

    public static String preOfMonth2() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("MM-dd");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        return sDateFormat.format(new Date(c.getTimeInMillis()));

    }

    /**
     * @return 将yyyy-MM-dd或yyyy-MM格式的日期字符串，返回本日或本月的起始时间戳
     */
    public static long[] spaceDate(String dateString) {
        long[] result = new long[2];
        try {
            // Only this match decides between the day and month branches. The two-to-four digit
            // year also lets short forms into the day branch.
            Pattern p = Pattern.compile("\\d{2,4}-\\d{1,2}-\\d{1,2}");//正则表达式
            Matcher m = p.matcher(dateString);
            if (m.matches()) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = sdf.parse(dateString);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                result[0] = calendar.getTimeInMillis();
                calendar.add(Calendar.DATE, 1);
                result[1] = calendar.getTimeInMillis();
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                Date date = sdf.parse(dateString);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                result[0] = calendar.getTimeInMillis();
                calendar.add(Calendar.MONTH, 1);
                result[1] = calendar.getTimeInMillis();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result[0] = 0;
            result[1] = Calendar.getInstance().getTimeInMillis();
        }
        return result;
    }

    public static boolean IPisCorrect(String IP) {

        // Each octet allows 0 to 255. The \d{1,2} alternative also accepts a leading zero such as
        // "01".
        Pattern pattern = Pattern
                .compile("^(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\."
                        + "(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\."
                        + "(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\."
                        + "(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])$");

        Matcher matcher = pattern.matcher(IP);

        return matcher.matches();
    }

    /**
     * 获取版本代码
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // -1 means the package lookup threw.
        return -1;
    }

    /**
     * 获取版本号
     */
    public static String getVersionText(Context context) {
        // Returns "" unless READ_PHONE_STATE is granted, even though reading the version name
        // needs no permission.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 将余额转换成字符型
     *
     * @param money 转化的余额
     * @return 转换的字符串，没有多余** .**0
     */
    public static String moneyToStr(double money) {
        // %.2f rounds half-up to two places and uses the default locale. Under a locale with a
        // comma decimal separator, indexOf finds no dot and nothing is stripped.
        String result = String.format("%.2f", money);
        if (result.indexOf(".") > 0) {
            // Trailing zeros after the dot are removed, then a bare dot. For example, "12.50"
            // becomes "12.5" and "100.00" becomes "100." and then "100". Zeros before the dot are
            // kept because the match must reach the end.
            result = result.replaceAll("0+?$", "");//去掉多余的0
            result = result.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return result;
    }

    /**
     * 获取手机的IMEI码
     *
     * @return 返回手机的IMEI码
     */
    public static String getIMEI(Context context) {
        // Returns "" when READ_PHONE_STATE is not granted. Otherwise the value comes straight from
        // TelephonyManager.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        return tm.getDeviceId();// 返回手机的IMEI码
    }

    public static String readStringFromFile(String absPath) {
        File file = new File(absPath);
        String result = "";
        try {
            FileInputStream inStream = new FileInputStream(file);
            // For a regular file, available() reports the remaining byte count, so one read fills
            // the buffer. A missing or unreadable file yields "".
            byte[] buffer = new byte[inStream.available()];
            inStream.read(buffer);
            result = EncodingUtils.getString(buffer, "UTF-8");
            inStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 从指定的地址下载内容
     */
    public static String getDateFromNet(String urlStr) {
        // Performs a blocking GET on the calling thread, so it must not run on the Android main
        // thread.
        System.out.println("VersionManager##urlstr:" + urlStr);

        HttpGet request = new HttpGet(urlStr);
        DefaultHttpClient httpClient = new DefaultHttpClient();
        try {
            HttpResponse response = httpClient.execute(request);// 开启

            // httpclient的execute发送请求，返回响应，显示响应体的内容
            StringBuilder stringBuilder = new StringBuilder();
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(response.getEntity().getContent()));
            String line = null;
            // readLine drops line terminators, so a multi-line body comes back as one joined line.
            // The reader decodes with the platform default charset.
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            return stringBuilder.toString();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // null means a protocol or I/O failure.
        return null;
    }

    /**
     * 获取设置精度的Double值
     */
    public static double getDecimalValue(double number, int digit) {
        // new BigDecimal(double) keeps the exact binary value. For example, 2.675 is stored
        // slightly below that figure, so rounding to two digits gives 2.67, not 2.68.
        BigDecimal bigDecimal = new BigDecimal(number);
        return bigDecimal.setScale(digit, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }

    /**
     * 获取设置精度的Float值
     */
    public static float getDecimalValue(float number, int digit) {
        // The float is widened exactly to double first, so the same binary-value effect applies as
        // in the double overload.
        BigDecimal bigDecimal = new BigDecimal(number);
        return bigDecimal.setScale(digit, BigDecimal.ROUND_HALF_UP)
                .floatValue();
    }

    /**
     * Only TextView and EditText give text. Any other object, including null, returns 0.0.
     */
    public static double getDoubleFromView(Object object) {
        double result = 0.0;
        String s = "";
        try {
            if (object instanceof TextView) {
                s = ((TextView) object).getText().toString().trim();
            } else if (object instanceof EditText) {
                s = ((EditText) object).getText().toString().trim();
            }
            // Blank text, a lone "." and unparsable text all end as 0.0. For example, " 1.5 " is
            // trimmed and parsed as 1.5.
            if (!s.equals("") && !s.equals("."))
                result = Double.parseDouble(s);
        } catch (Exception e) {
            result = 0.0;
        }


        return result;
    }
}
