/*
 * Builds a request for totals over a date window and sends it on a pooled thread, logging the
 * reply. pageNo picks the window: 1 is midnight today to now, 2 is yesterday's calendar day, 3 and
 * 4 run from midnight 7 or 30 days back to midnight today. countNo picks the InterfaceCode.
 * initData1 writes the range into the shared cCount field and the background task reads it back,
 * so the range is always set before the task is queued. initDataPost does nothing.
 */
package andr.members2.ui.fragment.sell;

import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members2.bean.baobiao.Total;
import andr.members2.bean.parambean.CzCount;

import android.annotation.SuppressLint;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class Fragment_today_total_s extends BaseSellFragment<Total> {

    /**
     * Selects the date window in initData1: only 1 to 4 set a range, and any other value,
     * including the default 0 from the no-argument constructor, leaves cCount as it was.
     */
    private int pageNo;
    /**
     * Only 1 and 2 add an InterfaceCode; any other value sends the request without that key.
     */
    private int countNo;

    @SuppressLint("ValidFragment")
    public Fragment_today_total_s() {
    }

    @SuppressLint("ValidFragment")
    public Fragment_today_total_s(int pageNo, int countNo) {
        this.pageNo = pageNo;
        this.countNo = countNo;
    }

    /**
     * Written on the calling thread by initData1 and read on the pool thread by the Runnable; it
     * is the only channel between them.
     */
    CzCount cCount = new CzCount();

    @Override
    public void initDataPost() {
    }


    // Sets the date range for the selected page, then requests the totals in the background
    private void initData1() {
        // Formatting a time to a day string and parsing it back drops the time of day, which
        // yields local midnight of that day.
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd");

        if (pageNo == 1) {
            try {
                String format = sdf.format(new Date());
                Long time;

                // Example: called at 14:30, format gives today's date string and parse returns
                // today's 00:00 in milliseconds.
                time = sdf.parse(format).getTime();
                cCount.setBeginDate(time);
                // Unlike pages 2 to 4, the end is the current instant rather than a midnight.
                cCount.setEndDate(new Date().getTime());
                cCount.setPN(1);
                cCount.setAppType(1);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else if (pageNo == 2) {

            try {
                Calendar c = Calendar.getInstance();
                // Calendar.add rolls back across month and year boundaries, so 1 March gives the
                // last day of February.
                c.add(Calendar.DAY_OF_YEAR, -1);
                Date mdate = c.getTime();

                String beginDay = sdf.format(mdate.getTime());
                String endDay = sdf.format(new Date());

                Long beginTime = sdf.parse(beginDay).getTime();
                // Both ends are midnights, so the range is exactly yesterday's calendar day.
                Long endTime = sdf.parse(endDay).getTime();
                cCount.setBeginDate(beginTime);
                cCount.setEndDate(endTime);
                cCount.setPN(1);
                cCount.setAppType(1);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else if (pageNo == 3) {

            try {
                Calendar c = Calendar.getInstance();
                // Begin is midnight seven days ago and end is today's midnight, so today itself is
                // outside the range.
                c.add(Calendar.DAY_OF_YEAR, -7);
                Date mdate = c.getTime();

                String beginDay = sdf.format(mdate.getTime());
                String endDay = sdf.format(new Date());

                Long beginTime = sdf.parse(beginDay).getTime();
                Long endTime = sdf.parse(endDay).getTime();
                cCount.setBeginDate(beginTime);
                cCount.setEndDate(endTime);
                cCount.setPN(1);
                cCount.setAppType(1);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else if (pageNo == 4) {

            try {
                Calendar c = Calendar.getInstance();
                // Same scheme as page 3 with a 30-day span.
                c.add(Calendar.DAY_OF_YEAR, -30);
                Date mdate = c.getTime();

                String beginDay = sdf.format(mdate.getTime());
                String endDay = sdf.format(new Date());

                Long beginTime = sdf.parse(beginDay).getTime();
                Long endTime = sdf.parse(endDay).getTime();
                cCount.setBeginDate(beginTime);
                cCount.setEndDate(endTime);
                cCount.setPN(1);
                cCount.setAppType(1);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        // The blocking request runs on a shared pool thread, so the network call stays off the
        // caller's thread.
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // LinkedHashMap keeps insertion order, so the parameters go out in the order they
                // are put.
                HashMap<String, String> map = new LinkedHashMap<>();
                if (countNo == 1) {
                    map.put("InterfaceCode", "21002070801_V1");
                } else if (countNo == 2) {
                    map.put("InterfaceCode", "21002070803");
                }
                map.put("ShipIDList", "");
                // Concatenating with an empty string sends the epoch milliseconds as decimal text.
                map.put("BeginDate", "" + cCount.getBeginDate());
                map.put("EndDate", "" + cCount.getEndDate());
                map.put("List", "");
                map.put("Info", "");
                // Blocks this pool thread until the server call returns.
                HttpBean dt = HttpServer.getInstance().getDt(map);
                postMessage(dt);
            }
        });
    }

    private void postMessage(HttpBean dt) {
        // The reply is only written to the log under the tag dev_user.
        Log.e("dev_user", dt.toString());
    }
}
