/*
 * Base for list fragments that load records for a date range. Each subclass gets a page number, a
 * filter and a CzCount holding the request's dates, app type and page number. initData fills the
 * range from pageNo and then calls the subclass's initDataPost, which sends the request.
 * changeAdapter stores a new filter, resets to page 1 and reloads the same way.
 */
package andr.members2.fragment;

import andr.members2.base.BaseFragment;

import andr.members.R;
import andr.members2.ui.adapter.newadapter.MyBaseAdapter;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.parambean.CzCount;
import andr.members2.utils.Utils;

import android.view.View;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.ParseException;
import java.util.Date;

public abstract class MyFragment extends BaseFragment {
    /**
     * Set by the subclass; only the values 1 to 5 change the dates in initData.
     */
    public int pageNo;
    public FilterBean fBean;
    /**
     * Dates are milliseconds and persist between calls, so a pageNo outside 1 to 5 reuses whatever
     * range was set before.
     */
    public CzCount cCount = new CzCount();

    public void initData() {
        if (pageNo == 1) {
            try {
                // A ParseException from the Utils calls is only printed, and initDataPost still
                // runs with the dates set before the failure.
                cCount.setBeginDate(Utils.getTodayTimeLong());
                cCount.setEndDate(new Date().getTime());
                cCount.setAppType(1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (pageNo == 2) {
            try {

                cCount.setBeginDate(Utils.getYestodayTimeLong());

                // The end is one millisecond below the value page 1 uses as its begin, so the
                // range stops just short of it.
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
                cCount.setBeginDate(Utils.get30DaysLong());
                cCount.setEndDate(new Date().getTime());
                cCount.setAppType(1);
            } catch (ParseException e) {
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

    public void initView() {

    }

    //根据筛选条件更新布局
    public void changeAdapter(MyBaseAdapter adapter, FilterBean fBean) {
        // This overload clears and invalidates the list before reloading so filtered rows replace
        // the old ones; the BaseQuickAdapter overload below does not touch its adapter.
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
        // setDividerHeight takes pixels, so 5 is not scaled for screen density.
        lv.setDividerHeight(5);//这里的height为自定义值
    }

    //BaseQuickAdaper
    public void changeAdapter(BaseQuickAdapter adapter, FilterBean fBean) {
        this.fBean = fBean;
        cCount.setPN(1);
        initData();
    }
}
