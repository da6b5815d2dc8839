/*
 * Provides a shared base for the worker-analysis list fragments. It inflates one layout the first
 * time, keeps it, and on later onCreateView calls detaches it from its old parent so it can be
 * attached again. initData runs only on that first inflate. The header captions and the
 * pull-to-refresh list are bound on every call.
 */
package andr.members2.ui.fragment.workeranalysis;

import andr.members.R;
import andr.members2.base.MyFragment;
import andr.members2.bean.baobiao.Total;
import andr.members2.ui.activity.New_EmployeeAnalysisActivity;
import andr.members2.views.XListView;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public abstract class BaseWorkerFragment<T extends Total> extends MyFragment {

    public XListView lv;
    public int type;
    public int date;
    public TextView mTvSellNum;
    public List<T> data;
    private TextView mTvSellprice;
    private TextView mTvMaoLi;
    private TextView mTvName;
    private View view;
    public TextView tvNoData;
    private New_EmployeeAnalysisActivity activity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view outlives the fragment's view lifecycle, so it is inflated with no parent and
        // reused on later calls instead of being inflated again.
        if (view == null) {
            view = inflater.inflate(R.layout.new_fragment_vip_goodssell, null);
            initData();
        } else {
            //将view从它的父容器中删除
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        // Runs on every onCreateView, including the reuse branch, so the header captions are set
        // again each time.
        bindViews();
        lv = (XListView) view.findViewById(R.id.lv);
        // Only pull-to-refresh is available; subclasses decide what a refresh reloads.
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
        return view;
    }

    private void bindViews() {
        lv = (XListView) view.findViewById(R.id.lv);
        mTvSellNum = (TextView) view.findViewById(R.id.tvSellNum);
        mTvSellprice = (TextView) view.findViewById(R.id.tvSellprice);
        mTvMaoLi = (TextView) view.findViewById(R.id.tvMaoLi);
        mTvName = (TextView) view.findViewById(R.id.tvName);

        // Sets fixed captions for the four header columns: count, amount, profit and name.
        mTvSellNum.setText("销售数");
        mTvSellprice.setText("销售额");
        mTvMaoLi.setText("毛利");
        mTvName.setText("姓名");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setListener();
    }

    private void setListener() {

    }

    public void initData1() {

    }
}
