/*
 * Record screen for a member's count card or period card. The card passed in the "Object" extra
 * fills the header, read as ObjCount when type is 0 and as ObjTime for any other value. The list
 * gets an adapter, but the request and response hooks are empty, so nothing is loaded over the
 * network here.
 */
package andr.members2.ui_new.member.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.UiActivityTimesCardRecordBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.ui_new.member.adapter.MemberTimesCardsRecordAdapter;
import andr.members2.utils.Utils;
import andr.members2.utils.recycle.MyLinearItemDecoration;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

/**
 * 次卡 / 时段卡记录
 */
public class MemberTimesCardsRecordActivity extends BaseActivity {

    private UiActivityTimesCardRecordBinding mBinding ;
    /**
     * Defaults to 0 when the extras or the key are missing, so the count-card labels are used.
     */
    private int type = 0; //0:次卡  1:时段
    private MemberTimesCardsRecordAdapter mRecordAdapter;
    /**
     * Must match type, ObjCount for 0 and ObjTime otherwise, or the cast below throws
     * ClassCastException.
     */
    private Object mObject ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this , R.layout.ui_activity_times_card_record);
        // Without extras, type and mObject keep their defaults and the header text stays unset.
        if (getIntent().getExtras() != null){
            type = getIntent().getExtras().getInt("MemberTimesCardsRecordActivity_type",0);
            mObject = getIntent().getExtras().getSerializable("Object");
        }
        mBinding.tab.setTitle(type == 0 ? "次卡记录" : "时段卡记录");
        mBinding.tab.setBtnLeftListener(this);
        mBinding.tvNumName.setText(type == 0 ? "剩余次数" : "消费次数");
        mRecordAdapter = new MemberTimesCardsRecordAdapter();
        mBinding.recycler.addItemDecoration(new MyLinearItemDecoration(this , LinearLayoutManager.VERTICAL ,R.drawable.ui_line_thick));
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(mRecordAdapter);
        if (mObject != null){
            if (type == 0){
                ObjCount objCount = (ObjCount) mObject;
                mBinding.tvName.setText(objCount.getGOODSNAME());
                // Time-limited cards show INVALIDDATE as the expiry; unlimited ones show fixed
                // no-limit text.
                if (objCount.isLimitTime()){
                    mBinding.tvTime.setText(Utils.getContent("有效期至：" + Utils.getContent(objCount.getINVALIDDATE())));
                }else {
                    mBinding.tvTime.setText(Utils.getContent("有效期至：" + "不限期限"));
                }
                // Count cards put CALCCOUNT in tvNum; the period branch leaves tvNum unset.
                mBinding.tvNum.setText(((ObjCount) mObject).getCALCCOUNT());
            }else {
                ObjTime objCount = (ObjTime) mObject;
                mBinding.tvName.setText(objCount.getGOODSNAME());
                // Period cards show BEGINDATE and INVALIDDATE joined by a dash, each passed
                // through Utils.getContent.
                mBinding.tvTime.setText(Utils.getContent(objCount.getBEGINDATE()) + "-"
                        + Utils.getContent(objCount.getINVALIDDATE()));
            }
        }

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean hb) {

    }

    @Override
    public void onClick(View view) {

    }

}
