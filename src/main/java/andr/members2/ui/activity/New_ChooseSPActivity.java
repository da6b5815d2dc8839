/*
 * Shows a product picker filled from Total.MOCK_DATAS and returns the tapped Total to the caller
 * under the key total with RESULT_OK. bindViews looks up the tab, the search field, the search
 * button and the list, and sets the title. initView sets the search hint, builds the inner
 * Myadapter over that fixed list, and wires the row click. No request is made, because the
 * BaseActivity request hooks are empty, so the rows come only from that list.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.Total;
import andr.members2.ui.adapter.base.CommonAdapter;
import andr.members2.ui.adapter.base.ViewHolder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import java.util.List;

public class New_ChooseSPActivity extends BaseActivity {
    private Tab mTab;
    private EditText mEdt_Search;
    private Button mBtn_Search;
    private ListView mListView;
    private Myadapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_search_listview);
        // bindViews must run before initView, which uses the mEdt_Search and mListView views it
        // finds.
        bindViews();
        initView();
    }

    private void initView() {
        mEdt_Search.setHint("商品服务名称、编码、描述");

        adapter = new Myadapter(New_ChooseSPActivity.this, R.layout.new_item_choose_sp, Total.MOCK_DATAS);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header view is added to this plain ListView in this class, so position
                // indexes the adapter's data directly.
                Total item = (Total) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("total", item);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    private void bindViews() {
        mTab = (Tab) findViewById(R.id.tab);
        mEdt_Search = (EditText) findViewById(R.id.edt_Search);
        mBtn_Search = (Button) findViewById(R.id.btn_Search);
        mListView = (ListView) findViewById(R.id.listView);

        mTab.setTitle("选择商品");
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

    /**
     * Binds each Total to a row of new_item_choose_sp, writing only its name into tv1 through the
     * ViewHolder that CommonAdapter passes in.
     */
    class Myadapter extends CommonAdapter<Total> {

        public Myadapter(Context context, int layoutId, List<Total> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder viewHolder, Total item, int position) {
            viewHolder.setText(R.id.tv1, item.getName());
        }
    }
}
