/*
 * Shows a list screen with pull-to-refresh and load-more, built on a GDList_Adapter through data
 * binding. onCreate inflates the layout, registers this activity as click listener, wires the
 * views in initView and then calls requestData1. Tapping a row opens GDDetail_Activity. The
 * refresh and load-more callbacks end the SmartRefreshLayout indicator at once.
 */
package andr.members2.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGdlistBinding;
import andr.members2.base.BaseActivity;
import andr.members2.adapter.GDList_Adapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class GDList_Activity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    private ActivityGdlistBinding dataBinding;
    private GDList_Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_gdlist);
        // The listener is set before initView so clicks on bound views reach onClick from the
        // first frame.
        dataBinding.setListener(this);
        initView();
        requestData1();
    }

    private void initView() {
        // INVISIBLE hides the right title button but keeps its space, so the title layout does not
        // shift.
        dataBinding.tab.setBtnRightVisible(View.INVISIBLE);
        dataBinding.setManager(new LinearLayoutManager(this));
        dataBinding.executePendingBindings();
        adapter = new GDList_Adapter(this);
        dataBinding.setAdapter(adapter);
        // The activity implements both OnLoadMoreListener and OnRefreshListener, so it serves as
        // both listeners here.
        dataBinding.setLoadMoreListener(this);
        dataBinding.setRefreshListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // No extras are added, so the detail screen opens the same way whichever row was
                // tapped.
                startActivity(new Intent(GDList_Activity.this, GDDetail_Activity.class));
            }
        });
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Ending the load-more state here stops the footer spinner; without this call it would
        // keep spinning.
        dataBinding.smartLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Ends the pull-down refresh state so the header collapses.
        dataBinding.smartLayout.finishRefresh();
    }
}
