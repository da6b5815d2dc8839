/*
 * Lets the user choose shops for a user passed in as UserManagerBean. On create it requests
 * interface 2100104 with that user's ID, or an empty ID when none was passed. It then fills
 * ShopChooseAdapter from the ShopList array in the reply. Save returns adapter.getReturnBeans()
 * under the ShopBean extra with RESULT_OK, and the caller reads the selection from that result.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.ShopBean;
import andr.members2.bean.dianpu.UserManagerBean;
import andr.members2.ui.adapter.newadapter.ShopChooseAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**多店的规定支持*/

public class New_ShopListActivity extends BaseActivity {
    private ListView lv;
    private List<ShopBean> beans;
    private ShopChooseAdapter adapter;
    private UserManagerBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_shop);
        userBean = (UserManagerBean) getIntent().getSerializableExtra("UserManagerBean");
        // The adapter must exist before requestData1 runs, because the response adds its rows to
        // it.
        initView();
        requestData1();
    }

    private void initView() {
        adapter = new ShopChooseAdapter(this);
        lv = (ListView) findViewById(R.id.lv);
        lv.setAdapter(adapter);
        lv.setDividerHeight(0);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_save:
                Intent intent = new Intent();
                // getReturnBeans decides which shops go back; the caller receives them under the
                // ShopBean key.
                intent.putExtra("ShopBean",adapter.getReturnBeans());
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    @Override
    public void requestData1() {
        showProgress();
        this.execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "2100104");
                // Sends an empty user ID when no bean was passed in.
                map.put("UserID",userBean == null ?"":userBean.getUSERID());//登录用户ID
                map.put("List", "");       //返回的列表
                map.put("ShopList","");//经营门店集合
                HttpBean hb = HttpServer.getInstance().getDt(map);
                postMessage(hb);
            }
        });
    }

    @Override
    public void responseData1(HttpBean hb) {
        hideProgress();
        Log.e("wangqin",hb.toString());
        // On failure only the progress is hidden, and the list keeps whatever it already showed.
        if (hb.success){
            JSONObject jsonObject = JSONObject.parseObject(hb.content);
            beans = JSON.parseArray(jsonObject.getString("ShopList"), ShopBean.class);
            // Rows are appended, so every successful response adds to the rows already shown.
            adapter.addData(beans);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
