/*
 * Lists a member's count cards and time-period cards, split into an active list and an expired
 * list, and lets each card be adjusted or have its operation record opened. onCreate fills two
 * adapters from lists passed in the intent and fills the header from the member JZFSBean. When an
 * EventBusMessage of type EVENT_UPDATE_DATA_TIME_CARDS arrives, requestData1 reloads the cards
 * from the server and onSuccess rebuilds both lists. The activity stays registered with EventBus
 * from onCreate until onDestroy. Clicks on an item's child views branch on the card's class to
 * choose the target screen.
 */
package andr.members2.ui.activity.member;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityMemberTimeCardBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.New_HYSDTZActivity;
import andr.members2.ui.activity.New_HYYCTZActivity;
import andr.members2.ui_new.member.activity.MemberTimesCardsRecordActivity;
import andr.members2.ui_new.member.adapter.MemberTimesCardsAdapter;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberTimeCardActivity extends BaseActivity implements NetCallBack, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * These lists mix ObjTime and ObjCount items, so later code tells them apart with instanceof
     * checks.
     */
    private List<Object> objbeans;//次卡/时段卡
    private List<Object> objbeans1;//次卡/时段卡 已过期

    private MemberTimesCardsAdapter cAdapter;//次卡/时段卡
    private MemberTimesCardsAdapter cAdapter1;//次卡/时段卡已过期

    private JZFSBean mJZFSBean;

    private ActivityMemberTimeCardBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_member_time_card);
        setTitle("次卡/时段卡");
        // These are unchecked casts from the intent extras. If an extra is missing, the list is
        // null, and the visibility check below then keeps the expired section hidden.
        objbeans = (List<Object>) getIntent().getSerializableExtra("OBJECT");
        objbeans1 = (List<Object>) getIntent().getSerializableExtra("OBJECT1");
        mJZFSBean = (JZFSBean) getIntent().getSerializableExtra("JZFSBEAN");
        cAdapter = new MemberTimesCardsAdapter(objbeans);
        mBinding.recycler.setAdapter(cAdapter);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        cAdapter1 = new MemberTimesCardsAdapter(objbeans1);
        mBinding.recycleOverdue.setAdapter(cAdapter1);
        mBinding.recycleOverdue.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setNestedScrollingEnabled(false);
        mBinding.recycleOverdue.setNestedScrollingEnabled(false);
        mBinding.llOverdue.setVisibility(objbeans1 != null && objbeans1.size() > 0 ? View.VISIBLE : View.GONE);
        // mJZFSBean is required here: the header setters and requestData1 both dereference it.
        mBinding.tvMoney.setText(mJZFSBean.getMONEY());
        mBinding.tvName.setText(mJZFSBean.getNAME());
        mBinding.tvPhone.setText(mJZFSBean.getMOBILENO());

        Utils.ImageLoader(this, mJZFSBean.getIMAGEURL(), mBinding.ivIcon);
        cAdapter.setOnItemChildClickListener(this);
        cAdapter1.setOnItemChildClickListener(this);
        // This registration pairs with the unregister in onDestroy, so reload events stop reaching
        // the activity once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<>();
        // The trailing 1 is the request type handed back to onSuccess, which does not check it.
        map.put("InterfaceCode", "210020104_2");
        map.put("ID", mJZFSBean.getID());
        XUitlsHttp.http()
                .post(map, this, this, 1);
    }


    @Override
    public void onSuccess(String content, int type) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, content);
        //服务器返回数据【解析】
        if (httpBean.success) {
            // Only this branch touches the lists; on failure the message is toasted and the
            // current lists stay on screen.
            JSONObject object = JSONObject.parseObject(httpBean.content);
            List<ObjCount> objCounts = JSON.parseArray(object.getString("objCount"), ObjCount.class);//次卡
            List<ObjCount> objCount1s = JSON.parseArray(object.getString("objCount1"), ObjCount.class);//次卡已过期
            List<ObjTime> objTimes = JSON.parseArray(object.getString("objTime"), ObjTime.class);//时段卡
            List<ObjTime> objTime1s = JSON.parseArray(object.getString("objTime1"), ObjTime.class);//时段卡已过期
            // Every item from the two expired arrays is marked overdue before it is merged into
            // the expired list.
            for (int i = 0; i < objCount1s.size(); i++) {
                objCount1s.get(i).setOverdue(true);
            }
            for (int i = 0; i < objTime1s.size(); i++) {
                objTime1s.get(i).setOverdue(true);
            }
            // Fresh lists replace the old ones, with time cards placed before count cards. For
            // example, 2 time cards and 3 count cards give ObjTime at positions 0–1 and ObjCount
            // at positions 2–4.
            objbeans = new ArrayList<>();
            objbeans1 = new ArrayList<>();
            objbeans.addAll(objTimes);
            objbeans.addAll(objCounts);
            objbeans1.addAll(objTime1s);
            objbeans1.addAll(objCount1s);
            cAdapter.setNewData(objbeans);
            cAdapter1.setNewData(objbeans1);
            // The expired section is shown only when at least one expired card came back.
            mBinding.llOverdue.setVisibility(objbeans1 != null && objbeans1.size() > 0 ? View.VISIBLE : View.GONE);
        } else {
            Utils.toast(httpBean.message);
        }

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void onFail(Object content, int type) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage message) {
        //重新加载次卡/时段卡
        if (message.getType() == Constant.EVENT_UPDATE_DATA_TIME_CARDS) {
            requestData1();
        }
    }

    /*列表条目子控件点击监听*/
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_adjust) {
            Intent intent = new Intent();
            intent.putExtra("JZFSBean", mJZFSBean);
            // position indexes the clicked adapter's own data, so this one handler serves both the
            // active list and the expired list.
            Object object = adapter.getData().get(position);
            // A count card goes to New_HYYCTZActivity with its ObjCount, and a time card goes to
            // New_HYSDTZActivity with its ObjTime; both screens also receive the member bean.
            if (object instanceof ObjCount) {//次卡
                intent.setClass(this, New_HYYCTZActivity.class);
                intent.putExtra("ObjCount", (ObjCount) object);
            } else if (object instanceof ObjTime) {//时段卡
                intent.setClass(this, New_HYSDTZActivity.class);
                intent.putExtra("ObjTime", (ObjTime) object);
            }
            startActivity(intent);
        } else if (view.getId() == R.id.ll_record) {//次卡/时段卡操作记录
            Bundle bundle = new Bundle();
            Object object = adapter.getData().get(position);
            // The Serializable cast lets the card go into the Bundle. The record screen then
            // receives type 0 for a count card and type 1 for a time card.
            bundle.putSerializable("Object", (Serializable) object);
            if (object instanceof ObjCount) {//次卡
                bundle.putInt("MemberTimesCardsRecordActivity_type", 0);
            } else if (object instanceof ObjTime) {//时段卡
                bundle.putInt("MemberTimesCardsRecordActivity_type", 1);
            }
            RouterUtil.skipActivity(MemberTimesCardsRecordActivity.class, bundle);
        }

    }
}
