/*
 * Adjusts the end date of one time-period card belonging to a member. It is opened from the points
 * screen with the member bean and the chosen ObjTime, shows the member header with the card's
 * current begin and end dates, and lets staff pick a new end date from a date dialog. Saving
 * converts the shown end date to a long through DateUtil and sends it with the card's goods ID, a
 * remark and the SMS choice. On success it broadcasts a refresh, sets RESULT_OK for the caller,
 * posts an EventBus time-card update and closes.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.constant.Constant;
import andr.members2.utils.DateUtil;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

public class New_HYSDTZActivity extends BaseActivity{
  private  TextView tv_date_later,tv_end_date_later;
  private EditText etInstruction;
  private TextView tv_money,tv_jf,tv_youhui ;
  private  TextView mTv_hytype, mTv1, mTv3, mTv4, mTv5;
  private LinearLayout mllPostCard,ll_yc,ll_sd,ll_endDate;
  private CheckBox cbsmg;
  private  ImageView icon;
    private Tab tab;
 private Button btSave;
  private  String shopid;
  private String id,instruction;
  private BillBean bill;
  private  JZFSBean jzBean;
  private static final int LISTBEAN=1235;
  private ObjTime objTime;
  private TextView tvBeginYC,tvEndYC,tvDate,tvEndDate;
  private String goodsid;
  /**
   * year, month and day seed the date picker; getDate refills them just before each dialog opens,
   * with month zero-based as Calendar returns it.
   */
  private int year,month,day;
  /**
   * endTime holds the end-date text read at save time.
   */
  private String endTime;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.new_activity_hydetail_update2);
    initData();
    initView();
  }
  /**
   * Expects both the JZFSBean and ObjTime extras, since id and goodsid are read straight from
   * them.
   */
  private void initData(){
      Intent intent=getIntent();
      if (intent!= null) {
          jzBean = (JZFSBean) intent.getSerializableExtra("JZFSBean");
          shopid =Utils.getContent(app.mMDInfoBean.ID);
          id=jzBean.getID();
          objTime= (ObjTime) intent.getSerializableExtra("ObjTime");
          goodsid= objTime.getGOODSID();
      }
  }

  private void initView() {
	  tab= (Tab) findViewById(R.id.tab);
	  tab.setBtnRightVisible(View.INVISIBLE);
	  tab.setTitle("时段卡调整");
      mllPostCard = (LinearLayout) findViewById(R.id.postcard);
      ll_yc= (LinearLayout) findViewById(R.id.ll_yc);
      ll_sd= (LinearLayout) findViewById(R.id.ll_sd);
      ll_endDate= (LinearLayout) findViewById(R.id.ll_endDate);
      // Tapping the end-date row opens the date picker through onClick.
      ll_endDate.setOnClickListener(this);
      mTv1 = (TextView) findViewById(R.id.tv1);
      mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
      mTv3 = (TextView) findViewById(R.id.tv3);
      mTv4 = (TextView) findViewById(R.id.tv4);
      mTv5 = (TextView) findViewById(R.id.tv5);
      icon = (ImageView) findViewById(R.id.icon);
      tv_money = (TextView) findViewById(R.id.tvCard);
      tv_youhui = (TextView) findViewById(R.id.tv_youhui);
      tv_jf = (TextView) findViewById(R.id.tvIntegral);
      cbsmg= (CheckBox) findViewById(R.id.check_msg);
        tvDate= (TextView) findViewById(R.id.tvDate);
        tvEndDate= (TextView) findViewById(R.id.tvEndDate);
        etInstruction = (EditText) findViewById(R.id.etInstruction);
        tv_date_later = (TextView) findViewById(R.id.tv_date_later);
        tv_end_date_later = (TextView) findViewById(R.id.tv_end_date_later);
      btSave = (Button) findViewById(R.id.bt_save);
      btSave.setOnClickListener(this);
      if (jzBean != null) {
          String sex = "";
          if (jzBean.getSEX() == 0) {
              // SEX 0 is shown as (男); any other value is shown as (女).
              sex = "(男)";
          } else {
              sex = "(女)";
          }
          mTv1.setText(Utils.getContent(jzBean.getNAME())+" "+ sex);
          mTv_hytype.setText("NO:"+Utils.getContent(jzBean.getCODE()));
          mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
          mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT())+"次");
          if(jzBean.getVIPFLAG() != null && jzBean.getVIPFLAG().length() > 0) {
              mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
          }else{
              mTv5.setVisibility(View.GONE);
          }
          TextView tv_discount = (TextView) findViewById(R.id.tv_discount);
          if(jzBean.getDISCOUNTNAME() != null && jzBean.getDISCOUNTNAME().length() > 0){
              tv_discount.setText(Utils.getContent(jzBean.getDISCOUNTNAME()));
              tv_discount.setVisibility(View.VISIBLE);
          }else{
              tv_discount.setVisibility(View.GONE);
          }

          tv_money.setText(Utils.getContent(jzBean.getMONEY()));
          tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
          ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), icon, Utils.getOptions());
          tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));
          ImageView iv_icon = (ImageView) findViewById(R.id.iv_icon);
          // The card image is loaded from a URL built from goodsid, with R.drawable.yhzq passed as
          // its default image.
          Utils.ImageLoader(this,ImgUtils.getImageGoodsUrl(goodsid),iv_icon,R.drawable.yhzq);
      }
        // The "before" and "after" fields both start with the card's stored dates; only the end
        // date changes later, through the dialog.
        if (objTime != null) {
            tvDate.setText(Utils.getContent(objTime.getBEGINDATE()));
            tvEndDate.setText(Utils.getContent(objTime.getINVALIDDATE()));
            tv_date_later.setText(Utils.getContent(objTime.getBEGINDATE()));
            tv_end_date_later.setText(Utils.getContent(objTime.getINVALIDDATE()));

            TextView tv_card_name= (TextView) findViewById(R.id.tv_card_name);
            TextView tv_time= (TextView) findViewById(R.id.tv_time);
            TextView tv_card_num= (TextView) findViewById(R.id.tv_card_num);
            tv_card_name.setText(objTime.getGOODSNAME());
            tv_card_num.setText("");
            // Each date's "-" separators become ".", and the two dates are joined by "-", so a
            // yyyy-MM-dd pair shows as yyyy.MM.dd-yyyy.MM.dd.
            tv_time.setText(Utils.getContent(objTime.getBEGINDATE().replace("-",".") + "-" + Utils.getContent(objTime.getINVALIDDATE().replace("-", "."))));
        }
      // Of the two adjustment sections, only the time-card one is shown.
      ll_yc.setVisibility(View.GONE);
      ll_sd.setVisibility(View.GONE);
          ll_sd.setVisibility(View.VISIBLE);
  }

  @Override
  public void onClick(View v) {
      switch (v.getId()) {
          case R.id.btn_left:
              finish();
              break;
        case R.id.bt_save:
      		requestData1();
              break;
          case R.id.ll_endDate:
              showDateDialog();
      }
    
  }

    /**
     * getDate runs first, so the picker always opens at the card's stored end date, not at the
     * last date picked. A pick writes year-month-day into both end-date fields, with the month
     * made one-based and no zero padding; e.g. selectedMonth 2 and day 5 give year-3-5.
     */
    private void showDateDialog() {
        getDate();
        DatePickerDialog datePickerDialog = new DatePickerDialog(New_HYSDTZActivity.this, DatePickerDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int selectedYear, int selectedMonth, int selectedDay) {
                        tvEndDate.setText(selectedYear + "-" + (selectedMonth + 1) + "-" + selectedDay);
                        tv_end_date_later.setText(selectedYear + "-" + (selectedMonth + 1) + "-" + selectedDay);
                    }
                }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * Parses the card's end date as yyyy-MM-dd. If parsing fails, the calendar keeps the current
     * time, so the picker opens on today.
     */
    private void getDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(objTime.getINVALIDDATE());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        GregorianCalendar gc=new GregorianCalendar();
        if (date != null) {
            gc.setTime(date);
        }
        year = gc.get(Calendar.YEAR);
        month = gc.get(Calendar.MONTH);
        day = gc.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The end-date text may be the stored date or an unpadded picker value; either way it goes to
     * DateUtil.getLongFromString, and an empty field sends 0. endDate is a final copy so that the
     * Runnable can use it.
     */
    @Override
    public void requestData1() {
        endTime = tvEndDate.getText().toString().trim();
        long endTimeL = 0;
        if(!TextUtils.isEmpty(endTime)) {
            endTimeL = DateUtil.getLongFromString(endTime);
        }
        instruction = etInstruction.getText().toString().trim();
        final long endDate = endTimeL;

        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> parames = new LinkedHashMap<>();
                parames.put("InterfaceCode", "210020123");
                parames.put("ShopId", shopid);
                parames.put("VipId", id);
                parames.put("GoodsId", Utils.getContent(goodsid));
                // The end date is sent as the decimal string of the converted long.
                parames.put("EndDate", endDate + "");
                parames.put("Remark", instruction);
                parames.put("IsSms", cbsmg.isChecked() ? "1" : "0");
                HttpBean response = HttpServer.getInstance().getDt(parames);
                postMessage(response);
            }
        });
    }

  /**
   * Only successful replies are acted on; a reply with success false leaves the screen open with
   * no message.
   */
  @Override
  public void responseData1(HttpBean response) {

      Log.e("fbr", response.toString());
      if (response.success) {
          bill = JSON.parseObject(response.content, BillBean.class);
          if (bill != null) {
              showToast("保存成功");
              sendBroadcast(new Intent("MemberDetailActivity.class"));
              // RESULT_OK reaches the points screen, which opened this one with request code
              // OBJTIME; the EventBus message reaches subscribers listening for
              // EVENT_UPDATE_DATA_TIME_CARDS.
              setResult(RESULT_OK);
              EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_UPDATE_DATA_TIME_CARDS));
              finish();
          } else {
              showToast("保存失败");
          }
      }
  }

  @Override
  public void handlerMessage(Message msg) {

  }
}
