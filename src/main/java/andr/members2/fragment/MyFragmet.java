/*
 * Same date-range and filter logic as MyFragment, built directly on the support Fragment and also
 * tracking xUtils requests through the Cances callbacks. Requests registered with onCanceAdd are
 * cancelled in onDestroy, and onCanceSub drops one that no longer needs cancelling. Page 4 takes
 * its begin time from getOneMonthTimeLong rather than get30DaysLong, and there is no initView
 * hook.
 */
package andr.members2.fragment;

import andr.members.R;
import andr.members2.ui.adapter.newadapter.MyBaseAdapter;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.parambean.CzCount;
import andr.members2.callback.Cances;
import andr.members2.utils.Utils;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import java.text.ParseException;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.xutils.common.Callback;

public abstract class MyFragmet extends Fragment implements Cances {
    public int pageNo;
    public FilterBean fBean;
    public CzCount cCount = new CzCount();

    /**
     * pageNo values outside 1 to 5 leave cCount's dates unchanged. A caught exception is only
     * printed, and initDataPost still runs.
     */
    public void initData() {
        // Pages 1 and 4 catch only RuntimeException, while 2, 3 and 5 catch only ParseException,
        // so any other exception leaves initData before the request is sent.
        if (pageNo == 1) {
            try {
                cCount.setBeginDate(Utils.getTodayTimeLong());
                cCount.setEndDate(new Date().getTime());
                cCount.setAppType(1);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        } else if (pageNo == 2) {
            try {

                cCount.setBeginDate(Utils.getYestodayTimeLong());

                // The end is one millisecond below the value page 1 uses as its begin.
                cCount.setEndDate(Utils.getTodayTimeLong() - 1);
                cCount.setAppType(1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (pageNo == 3) {
            try {
                cCount.setBeginDate(Utils.getSevenDayTimeLong());
                cCount.setEndDate(new Date().getTime());
                cCount.setAppType(1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (pageNo == 4) {
            try {
                cCount.setBeginDate(Utils.getOneMonthTimeLong());
                cCount.setEndDate(new Date().getTime());
                cCount.setAppType(1);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        } else if (pageNo == 5) {
            try {
                cCount.setBeginDate(Utils.getOneYearTimeLong());
                cCount.setEndDate(new Date().getTime());
                cCount.setAppType(1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        initDataPost();
    }

    public abstract void initDataPost();

    void requstData() {
    }


    //根据筛选条件更新布局
    public void changeAdapter(MyBaseAdapter adapter, FilterBean fBean) {
        // Clears and invalidates the list first so the filtered first page replaces the old rows
        // instead of being appended.
        adapter.clean();
        adapter.notifyDataSetInvalidated();
        this.fBean = fBean;
        cCount.setPN(1);
        initData();
    }

    //设置虚线
    public void setXUX(ListView lv) {
        lv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        lv.setDivider(getResources().getDrawable(R.drawable.listview_point_line));
        lv.setDividerHeight(5);//这里的height为自定义值
    }

    /**
     * Requests registered through onCanceAdd; adding the same request twice stores it twice, and
     * each onCanceSub call removes one occurrence.
     */
    public List<Callback.Cancelable> cances = new LinkedList<>();

    @Override
    public void onCanceAdd(Callback.Cancelable post) {
        cances.add(post);
    }

    @Override
    public void onCanceSub(Callback.Cancelable post) {
        if (cances.contains(post)) {
            cances.remove(post);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels each request still registered when the fragment is destroyed; the list itself is
        // not emptied afterwards.
        for (int i = 0; i < cances.size(); i++) {
            Callback.Cancelable post = cances.get(i);
            post.cancel();
        }

    }
}
