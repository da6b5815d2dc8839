/*
 * Runs a bulk SMS screen: it takes the indices of selected members from the launching intent,
 * loads the shop's SMS balance and signature, shows a live character and billing count, and posts
 * the message to every selected member. Member data arrives either as a sticky EventBus event or
 * through onResultData, and the indices in selectIndexSet are positions in that list. Sending
 * needs three things first: members are selected, the message is not empty, and the balance
 * response has been stored in infoBean. The two server calls share onSuccess and are told apart by
 * their request code, 1 for the balance and 2 for the send.
 */
package andr.members2;

import andr.members2.base.BaseActivity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityMessageSendBinding;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.MessageBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.wode.AccountInfoBean;
import andr.members2.constant.Constant;
import andr.members2.dialog.EditSignDialog;
import andr.members2.callback.NetCallBack;
import andr.members2.callback.NotifyChanged;
import andr.members2.callback.ResultData;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.PascalNameFilter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import andr.members2.ui.activity.NoticeActivity;
import andr.members2.ui.activity.PurchActivity;
import andr.members2.ui.activity.SelectMessageTemplateActivity;

/**
 * description: 群发短信
 */
public class MessageSendActivity extends BaseActivity implements ResultData<Set<Integer>,List<HYListbean>>
        ,NotifyChanged<String>,NetCallBack
{
    private ActivityMessageSendBinding dataBinding;
    /**
     * Positions into hyListbeans rather than member IDs, so the two must stay in step;
     * onResultData replaces both together.
     */
    private Set<Integer> selectIndexSet;
    private List<HYListbean> hyListbeans;
    /**
     * Stays null until the request-code-1 response is parsed, and the send button refuses to send
     * while it is null.
     */
    private AccountInfoBean infoBean;
    /**
     * Assigned only when the signature icon is clicked; the confirm handler later reads its
     * result.
     */
    private EditSignDialog dialog;
    /**
     * The cast means callers must pass an ArrayList, or a ClassCastException is thrown before the
     * activity starts.
     */
    public static void start(Context context, List<Integer> ints) {
        context.startActivity(new Intent(context, MessageSendActivity.class)
                .putIntegerArrayListExtra("selectIndex",(ArrayList<Integer>) ints));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding= DataBindingUtil.setContentView(this,R.layout.activity_message_send);
        selectIndexSet=new HashSet<>();
        hyListbeans=new ArrayList<>();
       // A missing or empty extra leaves the selection empty, and sending is then blocked until
       // members are picked.
       ArrayList<Integer> selectIntegers= getIntent().getIntegerArrayListExtra("selectIndex");
        if(selectIntegers!=null&&selectIntegers.size()>0)
        selectIndexSet.addAll(selectIntegers);
        dataBinding.include.toolbar.setBackgroundColor(getResources().getColor(R.color.new_tagbg));
        dataBinding.include.titleTv.setText("群发短信");
        dataBinding.include.backRightTv.setText("须知");
        dataBinding.include.backRightTv.setOnClickListener(this);
        dataBinding.include.backTv.setOnClickListener(this);
        dataBinding.include.backRightTv.setOnClickListener(this);
        dataBinding.setClickListener(this);
        // Every edit recomputes the character and billing counters in changeBottom.
        dataBinding.edtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                changeBottom();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Registering after setContentView matters because a pending sticky event is delivered
        // during registration, and its handler writes to dataBinding.
        EventBus.getDefault().register(this);
        requestMsgNumber();
    }

    /**
     * Fetches the account's SMS info under request code 1. Only InterfaceCode and Companyid carry
     * values; every other key is sent as an empty string, and the LinkedHashMap keeps the keys in
     * insertion order.
     */
    private void requestMsgNumber() {
        Map<String,String> map=new LinkedHashMap<>();
        map.put("InterfaceCode","2100110");
        map.put("Companyid",Utils.getContent(app.shopInfo.getCompanyID()));
        map.put("SMSAddCount","");
        map.put("SMSAddNumber","");
        map.put("SMSSendNumber","");
        map.put("SMSNumber","");
        map.put("InvalidDate","");
        map.put("ProductCode","");
        map.put("ProductName","");
        map.put("ProductRemark","");
        map.put("ShopNumber","");
        map.put("SmsSign","");
        map.put("IsUseSign","");
        map.put("CardMode","");
        map.put("name","");
        map.put("authcode","");
        map.put("tradeid","");
        map.put("shopnumber","");
        map.put("tradename","");
        map.put("phoneno","");
        map.put("linker","");
        map.put("address","");
        XUitlsHttp.http().post(map,this,this,1);
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layout_vip_select_tv:
                // Turns each selected index into that member's ID so the member picker can open
                // with them preselected; each index has to be valid in hyListbeans.
                List<String > list=new ArrayList<>();
                Iterator iterator=selectIndexSet.iterator();
                while (iterator.hasNext()){
                    Integer integer= (Integer) iterator.next();
                    list.add(hyListbeans.get(integer).getID());

                }
                VIPManagement1.start(this,1,this.getClass().getName(),list);
                break;
            case R.id.select_msg_tv:
                startActivity(new Intent(this,SelectMessageTemplateActivity.class));
                break;
            case R.id.msg_sign_iv:
                dialog=new EditSignDialog(this,R.style.dialog_custom,this, Utils.getContent(dataBinding.tvSign.getText().toString()));
                dialog.show();
                break;
            case R.id.buy_tv:
                startActivity(new Intent(this,PurchActivity.class));
                break;
            case R.id.btn_send:
              // The checks run in a fixed order: selection, message text, loaded balance, enough
              // balance, account code. The first one that fails shows a toast and stops.
              if (selectIndexSet!=null&&selectIndexSet.size()>0){
                  if (TextUtils.isEmpty(dataBinding.edtMessage.getText().toString())){
                      Utils.toast("请输入要短信内容");
                      return;
                  }
                  if (infoBean==null){
                      Utils.toast("正在获取短信余额，请稍后再试");
                      // Restarts the balance request so a later tap can get past this check.
                      requestMsgNumber();
                      return;
                  }
                  // The balance is compared with the number of selected members; an empty balance
                  // string is read through Utils.getContentZ before parsing.
                  if (Integer.parseInt(Utils.getContentZ(infoBean.getSMSNumber()))<selectIndexSet.size()){
                      Utils.toast("当前所剩短信数量不足");
                      return;
                  }
                  // Accounts whose CODE is 888 or 889 get the trial-account message and never
                  // reach requestSendMsg.
                  if (!MyApplication.getmDemoApp().mMDInfoBean.CODE.equals("889")&&!MyApplication.getmDemoApp().mMDInfoBean.CODE.equals("888")){
                      requestSendMsg();
                  }else {
                      showToast("体验账号不可发送短信，请注册登录之后体验");
                  }
              }else {
                  Utils.toast("请选择要发送的会员");
              }
                break;
            case R.id.tv_sure_jf:
                // Confirm from the signature dialog copies its text into the signature field and
                // recounts, because the signature length counts toward billing.
                dataBinding.tvSign.setText(dialog.getResult());
                dialog.dismiss();
                changeBottom();
                break;
            case R.id.back_tv:
                finish();
                break;
            case R.id.back_right_tv:
               startActivity(new Intent(this,NoticeActivity.class));
                break;
        }
    }
    /**
     * Sticky, so a member list posted before this screen opened is still delivered when the
     * activity registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onEvent(EventBusMessage message) {
        switch (message.getType()){
            case Constant.EVENT_SELECT_VIP:
                hyListbeans= (List<HYListbean>) message.getMessage();
                // The label shows the size of the selection set, not the size of the delivered
                // list.
                dataBinding.vipSelectTv.setText(selectIndexSet.size()+"人");
                break;
        }
    }

    /**
     * 请求发送短信
     */
    private void requestSendMsg() {
        // Sends one entry per selected member under request code 2. PascalNameFilter capitalises
        // the first letter of each JSON property name. SmsRemark carries the edit-box text only.
        showProgress();
        Map<String,String > map=new LinkedHashMap<>();
        map.put("InterfaceCode","2100126");
        List<MessageBean> list=new ArrayList<>();
        Iterator iterator=selectIndexSet.iterator();
        while (iterator.hasNext()){
            Integer integer= (Integer) iterator.next();
            HYListbean hyListbean=hyListbeans.get(integer);
            list.add(new MessageBean(Utils.getContent(hyListbean.getMOBILENO()),Utils.getContent(hyListbean.getNAME())));
        }
        String mobilList= JSONArray.toJSONString(list,new PascalNameFilter());
        map.put("MobileList",mobilList);
        map.put("SmsRemark",Utils.getContent(dataBinding.edtMessage.getText().toString()));
        XUitlsHttp.http().post(map,this,this,2);

    }

    /**
     * 改变底部
     */
    private void changeBottom() {
        // Counts message characters plus signature characters. The red span starts after the
        // five-character prefix and stops before the nine-character suffix, so only the number is
        // coloured.
        String msg1="当前已输入"+(dataBinding.edtMessage.getText().toString().length()+dataBinding.tvSign.getText().toString().length())+"个字（含短信签名）";
        SpannableString spannableString=new SpannableString(msg1);
        ForegroundColorSpan colorSpan=new ForegroundColorSpan(getResources().getColor(R.color.red2));
        spannableString.setSpan(colorSpan,5,msg1.length()-9,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        dataBinding.msgTotalNumberTv.setText(spannableString);
        int total=dataBinding.edtMessage.getText().toString().length()+dataBinding.tvSign.getText().toString().length();
        // Billing uses 70-character parts. Below 70 characters, including an empty message, it
        // counts as 1 part. At 70 or more it rounds up: 70 gives 1, 140 gives 2, and 150 gives
        // 150/70 = 2 plus a remainder of 10, so 3.
        int oneCount=1;
        if (total>=70){
            oneCount=total/70;
            int two=total%70;
            if (two>0){
                oneCount++;
            }
        }
        // Total charge is parts per message times selected members; for example, 3 parts for 4
        // members shows 12. The span skips the five-character prefix and the three-character
        // suffix.
        String msg2="当前内容按"+oneCount*selectIndexSet.size()+"条计费";
        SpannableString mssString2=new SpannableString(msg2);
        mssString2.setSpan(colorSpan,5,msg2.length()-3,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        dataBinding.msgCountFee.setText(mssString2);
    }

    @Override
    public void onResultData(Set<Integer> first, List<HYListbean> hyListbeans) {
        this.selectIndexSet=first;
        this.hyListbeans=hyListbeans;
        dataBinding.vipSelectTv.setText(first.size()+"人");
        changeBottom();
    }

    @Override
    public void dataChanged(String data) {
        // Both setText calls fire the TextWatcher, so the counters reflect the new text.
        dataBinding.edtMessage.setText("");
        dataBinding.edtMessage.setText(Utils.getContent(data));
    }

    @Override
    public void onSuccess(String s, int what) {
        // Called for both request codes, even though only the send request showed the progress
        // indicator.
        hideProgress();
        HttpBean httpBean=new HttpBean(HttpBean.FLAGSUCCESS,s);
        switch (what){
            case 1:
                if (httpBean.success){
                    String data=httpBean.content;
                    // Only a successful response fills infoBean and then shows the balance and
                    // signature; on failure infoBean stays null, so sending stays blocked.
                    infoBean= JSON.parseObject(data,AccountInfoBean.class);
                    initMsg();
                    initSign();
                }
                break;
            case 2:
                Utils.toast(httpBean.message);
                // On a successful send, the posted event asks listeners to clear their checked
                // states before this screen closes; the server message is shown either way.
                if(httpBean.success){
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_CLEAR_CHECK_STATE,null));
                    finish();
                }
                break;
        }
    }

    private void initSign() {
        // Guards against being called before a balance response has been parsed.
        if (infoBean!=null){
            dataBinding.tvSign.setText(Utils.getContent(infoBean.getSmsSign()));
        }
    }

    private void initMsg() {
            String msg="剩余短信"+Utils.getContentZ(infoBean.getSMSNumber())+"条";
            SpannableString spannableString=new SpannableString(msg);
            ForegroundColorSpan colorSpan=new ForegroundColorSpan(getResources().getColor(R.color.red2));
            // The span starts after the four-character prefix and leaves out the final character,
            // so only the balance number is coloured red.
            spannableString.setSpan(colorSpan,4,msg.length()-1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            dataBinding.msgNumberTv.setText(spannableString);
            // Recounts here as well, because the signature set by initSign changes the total.
            changeBottom();


    }

    @Override
    public void onFail(Object s, int what) {
        hideProgress();
        // Hides the progress indicator and shows the failure object's text as a toast.
        Utils.toast(s.toString());
    }
}
