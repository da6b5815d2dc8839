/*
 * Lists the static Total.MOCK_DATAS entries, one row per item, with its name in the type view and
 * its data value in the time view. The BaseActivity callbacks and the click handler are left
 * empty.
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

public class New_FXdetailActivity extends BaseActivity {
    ListView lv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        lv = (ListView) findViewById(R.id.listview);
        // The adapter is built once in onCreate, and nothing in this activity reloads it
        // afterwards.
        lv.setAdapter(new CommonAdapter<Total>(New_FXdetailActivity.this, R.layout.item_xf_details, Total.MOCK_DATAS) {

            @Override
            protected void convert(ViewHolder holder, Total item, int position) {
                holder.setText(R.id.tv_type, item.getName());
                // The time view is made visible before its text is set, so every row shows the
                // data value.
                holder.setVisible(R.id.tv_time, true);
                holder.setText(R.id.tv_time, item.getData());
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean hb) {

    }
}
