/*
 * Shows a screen for composing an SMS to chosen members, with the remaining balance and an
 * estimated billing count. On create it registers for EventBus and posts request 1 to fetch
 * account info. When that succeeds, onSuccess stores the info, fills in the signature and balance,
 * and recomputes the billing line. Member choices arrive as sticky EventBus events carrying either
 * a list or an all-members count, and typing, sign edits and selections all refresh changeBottom.
 * The send button validates, then posts request 2. The `what` codes 1 and 2 route each response in
 * onSuccess.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityMessageSendBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.MessageBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.wode.AccountInfoBean;
import andr.members2.callback.NetCallBack;
import andr.members2.callback.NotifyChanged;
import andr.members2.callback.ResultData;
import andr.members2.constant.Constant;
import andr.members2.dialog.EditSignDialog;
import andr.members2.ui.activity.my.businessmall.BusinessMallActivity;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：短信发送
 */

public class MessageSendActivity extends BaseActivity implements ResultData<List<HYListbean>>, NotifyChanged<String>, NetCallBack {

    private ActivityMessageSendBinding dataBinding;
    /**
     * Members chosen one by one. An all-members event empties it, and a member-selection event
     * replaces it with the list carried by the event.
     */
    private List<HYListbean> selectBeans;
    /**
     * Becomes true only after an all-members event with a non-empty count. An individual selection
     * sets it back to false.
     */
    private boolean isSelectAll = false;
    /**
     * Member count from the all-members event, kept as a string and parsed in changeBottom when
     * isSelectAll is set.
     */
    private String totalMenber;
    /**
     * Created when the sign icon is clicked; the tv_sure_jf case reads its result, so that case
     * relies on the dialog having been created first.
     */
    private EditSignDialog dialog;
    /**
     * Stays null until request 1 succeeds; the send path refuses to continue while it is null.
     */
    private AccountInfoBean infoBean;

    public static void start(Context context) {
        Intent starter = new Intent(context, MessageSendActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_send);
        // Must exist before EventBus registration, because sticky events are delivered during
        // register and changeBottom reads selectBeans.size() when not in all-members mode.
        selectBeans = new ArrayList<>();
        dataBinding.tab.setBtnRigthListener(this);
        dataBinding.tab.setBtnLeftListener(this);
        dataBinding.setClickListener(this);
        dataBinding.edtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the character and billing counts on every edit, including
                // programmatic setText calls.
                changeBottom();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Registered after the binding is ready, since sticky events delivered here update views
        // immediately.
        EventBus.getDefault().register(this);
        requestMsgNumber();
    }

    /**
     * 查询剩余短信条数
     */
    private void requestMsgNumber() {
        // LinkedHashMap keeps the parameters in insertion order. Only the interface code and
        // company id carry values; every other key is sent as an empty string. The response comes
        // back to onSuccess with what = 1.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100110");
        map.put("Companyid", Utils.getContent(app.shopInfo.getCompanyID()));
        map.put("SMSAddCount", "");
        map.put("SMSAddNumber", "");
        map.put("SMSSendNumber", "");
        map.put("SMSNumber", "");
        map.put("InvalidDate", "");
        map.put("ProductCode", "");
        map.put("ProductName", "");
        map.put("ProductRemark", "");
        map.put("ShopNumber", "");
        map.put("SmsSign", "");
        map.put("IsUseSign", "");
        map.put("CardMode", "");
        map.put("name", "");
        map.put("authcode", "");
        map.put("tradeid", "");
        map.put("shopnumber", "");
        map.put("tradename", "");
        map.put("phoneno", "");
        map.put("linker", "");
        map.put("address", "");
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                startActivity(new Intent(this, NoticeActivity.class));
                break;
            case R.id.select_msg_tv:
                startActivity(new Intent(this, SelectMessageTemplateActivity.class));
                break;
            case R.id.msg_sign_iv:
                // The dialog is seeded with the current sign text and receives this activity as
                // listener, so its confirm button lands in the tv_sure_jf case.
                dialog = new EditSignDialog(this, R.style.dialog_custom, this, Utils.getContent(dataBinding.tvSign.getText().toString()));
                dialog.show();
                break;
            case R.id.tv_sure_jf:
                // Copies the dialog's result into the sign and recomputes the counts, because the
                // sign length is part of the total.
                dataBinding.tvSign.setText(dialog.getResult());
                dialog.dismiss();
                changeBottom();
                break;
            case R.id.layout_vip_select_tv:
                // Opens the member picker with the current selection; the picked list returns
                // through an EVENT_SELECT_VIP event.
                VIPManagement1.start(this, selectBeans, 2);
                break;
            case R.id.buy_tv:
                startActivity(new Intent(this, BusinessMallActivity.class));
                break;
            case R.id.btn_send:
                // Ignores rapid repeat taps so one press cannot post two send requests.
                if (Utils.isFastClick())
                    return;
                // Sending needs either all-members mode or at least one individually selected
                // member.
                if (!(isSelectAll || (selectBeans != null && selectBeans.size() > 0))) {
                    Utils.toast("请选择要发送的会员");
                    return;
                }
                if (TextUtils.isEmpty(dataBinding.edtMessage.getText().toString())) {
                    Utils.toast("请输入要短信内容");
                    return;
                }
                // The balance is still unknown, so the query is repeated and this tap is dropped.
                if (infoBean == null) {
                    Utils.toast("正在获取短信余额，请稍后再试");
                    requestMsgNumber();
                    return;
                }
                // Parses the remaining SMS count from the account info and compares it with the
                // size of the individual selection list.
                if (Integer.parseInt(Utils.getContentZ(infoBean.getSMSNumber())) < selectBeans.size() || Integer.parseInt(Utils.getContentZ(infoBean.getSMSNumber())) < selectBeans.size()) {
                    Utils.toast("当前所剩短信数量不足");
                    return;
                }
                if (MyApplication.getmDemoApp().mMDInfoBean.isExperienceAccount()) {
                    showToast("体验账号不可发送短信，请注册登录之后体验");
                    return;
                }
                requestSendMsg();
                break;
        }
    }

    /**
     * EventBus
     */

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onEvent(EventBusMessage<Object> message) {
        // Handled with POSTING mode, so the handler runs on the thread that posted the event, or
        // during register for sticky ones.
        switch (message.getType()) {
            case Constant.EVENT_SELECT_VIP:
                isSelectAll = false;
                // Unchecked cast of the picker's list. It replaces the selection and leaves
                // all-members mode.
                selectBeans = (List<HYListbean>) message.getMessage();
                dataBinding.vipSelectTv.setText(selectBeans.size() + "人");
                changeBottom();
                break;
            case Constant.EVENT_SELECT_ALL_VIP:
                totalMenber = (String) message.getMessage();
                // Clears the individual list so that only all-members mode defines the recipients.
                if (selectBeans != null && selectBeans.size() > 0)
                    selectBeans.clear();
                if (!TextUtils.isEmpty(totalMenber)) {
                    isSelectAll = true;
                }
                // The label is updated even when the count is empty, but isSelectAll stays false
                // in that case.
                dataBinding.vipSelectTv.setText("全部会员(" + Utils.getContent(totalMenber) + "人)");
                changeBottom();
                break;
            default:
                break;
        }
        // Removes the latest sticky EventBusMessage after handling, so it is not delivered again
        // on a later registration.
        EventBusMessage stickyEvent = EventBus.getDefault().getStickyEvent(EventBusMessage.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    /**
     * 发送短信
     */
    private void requestSendMsg() {
        // The progress indicator is hidden in onSuccess or onFail.
        showProgress();
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100126");
        List<MessageBean> beans = new ArrayList<>();
        for (HYListbean hyListbean : selectBeans) {
            MessageBean bean = new MessageBean(Utils.getContent(hyListbean.getMOBILENO()), Utils.getContent(hyListbean.getNAME()));
            beans.add(bean);
        }
        // PascalNameFilter makes the serialized property names start with an upper-case letter.
        String replce = JSONArray.toJSONString(beans, new PascalNameFilter(),
                new SerializerFeature[0]);
        // In all-members mode no numbers are sent and the AllVip flag selects every member;
        // otherwise the JSON list is the recipient set.
        if (isSelectAll) {
            map.put("MobileList", "");
            map.put("AllVip", "1");
        } else {
            map.put("MobileList", replce);
            map.put("AllVip", "0");
        }
        map.put("SmsRemark", Utils.getContent(dataBinding.edtMessage.getText().toString()));
        // The response is routed with what = 2.
        XUitlsHttp.http().post(map, this, this, 2);
    }

    private void changeBottom() {
        int length = dataBinding.edtMessage.getText().toString().length();
        // The sign length is counted with 2 extra characters, and fixed allowances of 4 and 3 are
        // added below.
        int signLength = dataBinding.tvSign.getText().toString().length() + 2;
        int siteLength = 4;
        int tuiLength = 3;
        int totalLength = length + signLength + siteLength + tuiLength;
        int totalCount = 1;//计费条数
        if (totalLength > 70) {
            // The first segment holds 70 characters and each further one holds 68. For example,
            // message 60 and sign 4 give 60+6+4+3 = 73, so (73-70)/68+2 = 2 segments; a total of
            // 138 gives 68/68+2 = 3.
            totalCount = (totalLength - 70) / 68 + 1 + 1;
        }
        int totalFeeCount = totalCount;
        // Segments are multiplied by recipients. For example, 2 segments for 5 selected members
        // gives 10; in all-members mode the count string is parsed instead.
        if (isSelectAll)
            totalCount = totalCount * Integer.parseInt(Utils.getContentZ(totalMenber));
        else
            totalCount = totalCount * selectBeans.size();
        String totalStr = "当前已输入" + totalLength + "个字（含退订回T、会员名和【短信签名】）";
        SpannableString spannable = new SpannableString(totalStr);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.ui_price_red));
        // Colors only the number, which starts at index 5, right after the five-character prefix.
        spannable.setSpan(span, 5, String.valueOf(totalLength).length() + 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        dataBinding.msgTotalNumberTv.setText(spannable);

        String countFee = "当前内容按" + totalFeeCount + "条计费，共" + totalCount + "条";
        SpannableStringBuilder so = new SpannableStringBuilder(countFee);
        ForegroundColorSpan span1 = new ForegroundColorSpan(getResources().getColor(R.color.ui_price_red));
        ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color.ui_price_red));
        so.setSpan(span1, 5, String.valueOf(totalFeeCount).length() + 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Colors the digits of the overall count, which end just before the final character of the
        // string.
        so.setSpan(span2, countFee.length() - 1 - String.valueOf(totalCount).length(), countFee.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        dataBinding.msgCountFee.setText(so);
    }

    @Override
    public void onResultData(List<HYListbean> hyListbeans) {
    }

    @Override
    public void requestData1() {
    }

    @Override
    public void dataChanged(String addContent) {
        // Each setText fires onTextChanged, so the counts are recomputed after the new content is
        // placed.
        dataBinding.edtMessage.setText("");
        dataBinding.edtMessage.setText(Utils.getContent(addContent));
    }

    @Override
    public void onSuccess(String response, int what) {
        hideProgress();
        // Every response is wrapped as a success-flagged HttpBean; its success, content and
        // message fields decide the handling below.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, response);
        switch (what) {
            case 1:
                if (httpBean.success) {
                    // Account info feeds both the sign and the balance display, and it unblocks
                    // the send path.
                    infoBean = JSON.parseObject(httpBean.content, AccountInfoBean.class);
                    initSign();
                    initMsg();
                }
                break;
            case 2:
                // The server message is shown whether or not the send succeeded.
                Utils.toast(httpBean.message);
                if (httpBean.success) {
                    // On success it broadcasts a clear-check-state event before closing the
                    // screen.
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_CLEAR_CHECK_STATE, null));
                    finish();
                }
                break;
        }
    }

    private void initSign() {
        if (infoBean == null)
            return;
        // Replaces any sign already shown with the one stored on the account.
        dataBinding.tvSign.setText(Utils.getContent(infoBean.getSmsSign()));
    }

    private void initMsg() {
        String s = "剩余短信" + Utils.getContentZ(infoBean.getSMSNumber()) + "条";
        SpannableString spannableString = new SpannableString(s);
        ForegroundColorSpan span1 = new ForegroundColorSpan(getResources().getColor(R.color.ui_price_red));
        // Colors from index 4, after the four-character prefix, up to the final character, so only
        // the count is highlighted.
        spannableString.setSpan(span1, 4, s.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        dataBinding.msgNumberTv.setText(spannableString);
        // Recomputes because initSign may have changed the sign length.
        changeBottom();
    }

    @Override
    public void responseData1(HttpBean httpBean) {
    }

    @Override
    public void onFail(Object value, int what) {
        // Also dismisses the progress shown by requestSendMsg when a request fails.
        hideProgress();
        Utils.toast(value.toString());
    }
}
