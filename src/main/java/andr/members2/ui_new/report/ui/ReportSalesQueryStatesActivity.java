/*
 * Offers a fixed list of bill states for the calling screen to choose from. Tapping a row returns
 * that row as the "bean" extra with RESULT_OK and closes the screen. The back button closes the
 * screen without setting a result. The overridden BaseActivity message and network hooks are
 * empty.
 */
package andr.members2.ui_new.report.ui;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.UiActivityReportSalesQueryStatesBinding;
import andr.members2.base.BaseActivity;
import andr.members2.ui_new.report.adapter.ReportSalesQueryStatesAdapter;
import andr.members2.ui_new.report.bean.ReportSalesQueryStatesBean;
import andr.members2.utils.ItemDecorationUtils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReportSalesQueryStatesActivity extends BaseActivity {

    private UiActivityReportSalesQueryStatesBinding dataBinding;
    private ReportSalesQueryStatesAdapter filterAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be inflated before initView, because initData writes to dataBinding.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.ui_activity_report_sales_query_states);

        initView();

        dataBinding.tab.setTitle("选择单据状态");
        dataBinding.tab.setBtnLeftListener(this);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    public void initView() {
        initData();

    }


    public void initData() {
        List<ReportSalesQueryStatesBean> beans = new ArrayList<>();
        // Each state pairs a label with a string code: "-1" means all, then normal is 0, void is 1
        // and returned is 2.
        beans.add(new ReportSalesQueryStatesBean("全部", "-1"));
        beans.add(new ReportSalesQueryStatesBean("正常", "0"));
        beans.add(new ReportSalesQueryStatesBean("作废", "1"));
        beans.add(new ReportSalesQueryStatesBean("退货", "2"));

        dataBinding.setListener(this);
        // The layout manager and adapter are handed to the layout through data binding rather than
        // set on the RecyclerView directly; only the item decoration is added in code.
        dataBinding.setManager(new LinearLayoutManager(this));
        dataBinding.recycler.addItemDecoration(ItemDecorationUtils.getItemDecoration15(this));
        filterAdapter = new ReportSalesQueryStatesAdapter(this, beans);
        dataBinding.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped bean itself goes into the result, so the caller receives both the
                // label and the code.
                ReportSalesQueryStatesBean bean = (ReportSalesQueryStatesBean) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("bean", bean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            finish();
        }
    }
}
