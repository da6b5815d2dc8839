/*
 * Shows the fixed entries of Total.MOCK_DATAS in a plain ListView, with each row showing the
 * item's name and date; no request is sent and the other callbacks are empty.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.Total;
import andr.members2.ui.adapter.base.CommonAdapter;
import andr.members2.ui.adapter.base.ViewHolder;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

public class New_SelldetailActivity extends BaseActivity {

    ListView lv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);

        lv = (ListView) findViewById(R.id.listview);

        // The anonymous adapter's convert fills one row per item, and tv_time is made visible
        // before its text is set so the date shows in every row.
        lv.setAdapter(new CommonAdapter<Total>(this, R.layout.item_total_consumption_detail, Total.MOCK_DATAS) {
            @Override
            protected void convert(ViewHolder holder, Total item, int position) {
                holder.setText(R.id.tv_type, item.getName());
                holder.setVisible(R.id.tv_time, true);
                holder.setText(R.id.tv_time, item.getData());
            }
        });

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean hb) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {

    }
}
