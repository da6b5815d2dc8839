/*
 * Lists shop entries in a ListView from the static Total.MOCK_DATAS list, one row per entry, and
 * closes on the back button. No request is made, since requestData1 and responseData1 have empty
 * bodies.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.Total;
import andr.members2.ui.adapter.base.CommonAdapter;
import andr.members2.ui.adapter.base.ViewHolder;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

public class New_ChooseCXshopActivity extends BaseActivity{


    private ListView mLv;
    private Tab mTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_choose_shop);
        bindViews();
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
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {
    }

    private void bindViews() {
        mTab = (Tab) findViewById(R.id.tab);
        mLv = (ListView) findViewById(R.id.lv);
        // CommonAdapter inflates new_item_choose_shop for each row, and convert fills its two text
        // views from the entry's name and data.
        mLv.setAdapter(new CommonAdapter<Total>(this,R.layout.new_item_choose_shop,Total.MOCK_DATAS) {
            @Override
            protected void convert(ViewHolder holder, Total total, int position) {
                holder.setText(R.id.tv_cc_card,total.getName());
                holder.setText(R.id.tv_cc_date,total.getData());
            }
        });
    }
}
