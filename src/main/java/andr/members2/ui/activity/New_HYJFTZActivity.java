/*
 * Shows a member's card details and lets staff adjust the member's points. The current points come
 * from the JZFSBean passed in the intent, and the signed amount typed into etPrice is added to
 * them live as a preview. Saving sends the amount, cut to an integer, with the remark and SMS
 * choice. On creation the screen also loads the member's count items and time-period cards into a
 * list whose rows open New_HYYCTZActivity or New_HYSDTZActivity. It also requests a parameter set
 * whose auto-SMS flag can pre-tick the SMS box. After a successful save it broadcasts a refresh,
 * prints or hands off the adjustment slip when printing is ticked, and closes.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.dianpu.AdjustBean;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.callback.NetCallBack;
import andr.members2.presenter.PrintAssist;
import andr.members2.ui.adapter.newadapter.CenterAdapter;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;
import andr.members2.widget.MyListView1;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_HYJFTZActivity extends BaseActivity implements NetCallBack{
  private EditText etPrice,etInstruction;
  private TextView tv_money,tv_jf,tv_youhui,mtvTo,mtvUpdate,mtvPrice1,mtvPrice2;
  private TextView mTv_hytype, mTv1, mTv3, mTv4, mTv5;
  private LinearLayout mllPostCard,mll_yejftz;
  private CheckBox cbsmg,check_print;
  private ImageView icon;
    private Tab tab;
  private Button btSave;
  private String shopid;
  /**
   * id is the member's ID from jzBean, or empty when no bean was passed; it is sent as VipId on
   * save and as ID when loading the list.
   */
  private String id,price,instruction;
  private BillBean bill;
  private JZFSBean jzBean;
  private List<ObjCount> objCounts;
  private List<ObjTime> objTime;
  /**
   * Rows shown in the list: time cards first, then count items, appended on each list reply.
   */
  private List<Object> objbeans=new ArrayList<>();
  /**
   * OBJCOUNT and OBJTIME are request codes for the two adjustment screens; LISTBEAN tags the list
   * reply so handlerMessage can recognise it.
   */
  private static final int OBJCOUNT=12361;
  private static final int OBJTIME = 12371;
  private static final int LISTBEAN=123500;
  private XListView mxlv;
  private MyListView1 mLv;
  private CenterAdapter cAdapter;
  private ParameterSetting parameterSetting;
  private TextView mtvFrom;
  private PrintAssist printAssist;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.new_activity_hydetail_update);
    // initData must run before initView, because initView reads jzBean and ends by calling
    // requestList, which sends id.
    initData();
    initView();
    //请求布尔参数
    requestParames();
  }

    /**
     * 布尔参数
     */
    private void requestParames() {
        // The last argument, 3, is the tag that onSuccess checks to recognise this reply.
        HashMap<String, String> parames = new LinkedHashMap<>();
        parames.put("InterfaceCode","2100127_01");
        XUitlsHttp.http().post(parames,this,this,3);
    }

  private void initData(){
      jzBean = (JZFSBean) getIntent().getSerializableExtra("JZFSBean");
      shopid = app.mMDInfoBean.ID;
      // A missing member bean leaves id empty rather than null.
      id = jzBean != null ? jzBean.getID() : "";
      printAssist = new PrintAssist(this);
  }

  private void initView() {
      tab= (Tab) findViewById(R.id.tab);
      tab.setTitle("积分调整");
      tab.setBtnRightVisible(View.INVISIBLE);
      mllPostCard = (LinearLayout) findViewById(R.id.postcard);
      mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
      mTv1 = (TextView) findViewById(R.id.tv1);
      mTv3 = (TextView) findViewById(R.id.tv3);
      mTv4 = (TextView) findViewById(R.id.tv4);
      mTv5 = (TextView) findViewById(R.id.tv5);
      icon = (ImageView) findViewById(R.id.icon);
      tv_money = (TextView) findViewById(R.id.tvCard);
      tv_jf = (TextView) findViewById(R.id.tvIntegral);
      tv_youhui = (TextView) findViewById(R.id.tv_youhui);
      cbsmg= (CheckBox) findViewById(R.id.check_msg);
      check_print = (CheckBox) findViewById(R.id.check_print);
      // The print box starts from the application's auto-print setting.
      check_print.setChecked(MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint());
      mLv = (MyListView1) findViewById(R.id.lv);
      cAdapter = new CenterAdapter(this);
      cAdapter.withArrow(true);
      mLv.setAdapter(cAdapter);
      // Each row holds either an ObjCount or an ObjTime; its type decides which adjustment screen
      // opens, and the member bean goes along in both cases. Rows of any other type do nothing.
      mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
              Intent intent = new Intent();
              intent.putExtra("JZFSBean", jzBean);
              Object object = cAdapter.getBeans().get(position);
              if (object instanceof ObjCount) {
                  intent.setClass(New_HYJFTZActivity.this, New_HYYCTZActivity.class);
                  intent.putExtra("ObjCount", (ObjCount) object);
                  startActivityForResult(intent, OBJCOUNT);
              } else if (object instanceof ObjTime) {
                  intent.setClass(New_HYJFTZActivity.this, New_HYSDTZActivity.class);
                  intent.putExtra("ObjTime", (ObjTime) object);
                  startActivityForResult(intent, OBJTIME);
              }
          }
      });
      mll_yejftz= (LinearLayout) findViewById(R.id.ll_yejftz);
      mtvFrom= (TextView) findViewById(R.id.tvFrom);
      mtvTo= (TextView) findViewById(R.id.tvTo);
      mtvUpdate= (TextView) findViewById(R.id.tvUpdate);
      mtvPrice1= (TextView) findViewById(R.id.tvPrice1);
      mtvPrice2= (TextView) findViewById(R.id.tvPrice2);
      etPrice= (EditText) findViewById(R.id.etPrice);
      etPrice.setHint("正数为增加积分，负数为减少积分");
      etInstruction = (EditText) findViewById(R.id.etInstruction);
      btSave = (Button) findViewById(R.id.bt_save);
      btSave.setOnClickListener(this);
      if (jzBean != null) {
          String sex = "";
          // SEX 0 shows 先生; any other value shows 女士.
          if (jzBean.getSEX() == 0) {
              sex = "先生";
          } else {
              sex = "女士";
          }
          // The name, four spaces and the title are joined, and lastIndexOf finds the title at the
          // end so only it is drawn at 85% size; e.g. a two-character name gives index 6, and the
          // span covers characters 6 to 8.
          String fristName =Utils.getContent(jzBean.getNAME())+"    "+ sex;
          int index = fristName.lastIndexOf(sex);
          SpannableString ss = new SpannableString(fristName);
          RelativeSizeSpan add = new RelativeSizeSpan(0.85f);
          if(index!=-1){
              ss.setSpan(add,index,fristName.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
              mTv1.setText(ss);
          }else{
              mTv1.setText(Utils.getContent(jzBean.getNAME())+"    "+sex);
          }
          mTv_hytype.setText("NO:"+Utils.getContent(jzBean.getCODE()));
          mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
          mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT())+"次");
          // The VIP flag badge is hidden when the flag is null or empty.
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
          tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));
          ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), icon, Utils.getOptions());
          // mtvPrice1 holds the current points and is the base that changePrice adds to; calling
          // changePrice here fills the "after" value before any typing.
          mtvPrice1.setText(Utils.getContent(jzBean.getINTEGRAL()));
          changePrice();

      }
            // Shows the adjustment block and labels its three columns as current, adjustment and
            // adjusted points.
            mll_yejftz.setVisibility(View.GONE);
            mll_yejftz.setVisibility(View.VISIBLE);
            mtvFrom.setText("当前积分");
            mtvTo.setText("调整积分");
            mtvUpdate.setText("调整后积分");

       // The preview is recomputed after every edit of the amount field.
       etPrice.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }

           @Override
           public void afterTextChanged(Editable s) {
               changePrice();
           }
       });
      // The list load starts only after the adapter is attached, so handlerMessage has an adapter
      // to fill.
      requestList();
  }

    /**
     * Adds the typed signed amount to the current points and shows the float sum in mtvPrice2.
     * Empty input, a lone "-", or text that fails to parse counts as 0, so partial input while
     * typing shows the unchanged total. E.g. current 120 with "-30" shows 90.0, and "-" shows
     * 120.0.
     */
    private void changePrice() {
        String current = mtvPrice1.getText().toString().trim();
        float costMoney = TextUtils.isEmpty(current) ? 0 : Float.parseFloat(current);
        String adjust = etPrice.getText().toString().trim();
        float adjustNum = 0;
        try {
            adjustNum = (adjust.equals("-") || TextUtils.isEmpty(adjust)) ? 0 : Float.parseFloat(adjust);
        } catch (NumberFormatException e) {
            adjustNum = 0;
        }
        float adjustMoney = adjustNum + costMoney;
        mtvPrice2.setText(String.valueOf(adjustMoney));
    }

  @Override
  public void onClick(View v) {

      // When Utils.isFastClick reports true, the click is ignored for both the back and the save
      // buttons.
      if(Utils.isFastClick()){
          return;
      }
      switch (v.getId()) {
          case R.id.btn_left:
              finish();
              break;
          case R.id.bt_save:
                requestData1();

              break;
      }
  }

    /**
     * Reads the amount and remark on the UI thread, then builds and sends the save request inside
     * execute and hands the reply to postMessage.
     */
    @Override
    public void requestData1() {
        showProgress();
        price = etPrice.getText().toString().trim();
        // The amount is parsed as a float and cast to int, which truncates toward zero: "12.7"
        // sends 12, "-12.7" sends -12, and "", "-", "." or "-." send 0. The preview keeps the
        // fraction, so the preview and the saved value can differ.
        int integral = (int)Float.parseFloat(TextUtils.isEmpty(price) || price.equals("-") || price.equals(".") || price.equals("-.") ? "0" : price);
        instruction = etInstruction.getText().toString().trim();
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> parames = new LinkedHashMap<>();
                parames.put("InterfaceCode", "210020121");
                parames.put("ShopId", shopid);
                parames.put("VipId", id);
                parames.put("Integral", integral + "");
                parames.put("Remark", instruction);
                // SMS notification is sent as "1" when ticked, else "0".
                parames.put("IsSms", cbsmg.isChecked() ? "1" : "0");
                HttpBean response = HttpServer.getInstance().getDt(parames);
                postMessage(response);
            }
        });
    }

  @Override
  public void responseData1(HttpBean response) {
      // The progress shown in requestData1 is hidden first, whatever the reply.
      hideProgress();
      Log.e("fbr", response.toString());
      if (response.success) {
          // A successful reply still counts as a failed save if its content does not parse to a
          // BillBean.
          bill = JSON.parseObject(response.content, BillBean.class);
          if (bill != null) {
              showToast("保存成功");
              // Broadcasts the action "MemberDetailActivity.class" so receivers registered for it
              // can reload.
              sendBroadcast(new Intent("MemberDetailActivity.class"));
              if(check_print.isChecked()) {
                  // The slip takes the on-screen texts, so it carries the typed amount and the
                  // float preview total rather than the truncated integer that was sent; type 1
                  // marks it as a points slip.
                  AdjustBean adjustBean = new AdjustBean();
                  adjustBean.setBean(jzBean);
                  adjustBean.setCurrent(mtvPrice1.getText().toString());
                  adjustBean.setAdjust(etPrice.getText().toString());
                  adjustBean.setAdjusted(mtvPrice2.getText().toString());
                  adjustBean.setRemark(etInstruction.getText().toString());
                  adjustBean.setType(1);
                  // With a connected printer the slip prints right away; otherwise
                  // PrintNewActivity is opened with it.
                  if (MyApplication.getmDemoApp().isConnect()) {
                      printAssist.printAdjust(adjustBean);
                  } else {
                      PrintNewActivity.start(New_HYJFTZActivity.this, adjustBean);
                  }
              }
              finish();
          } else {
              showToast("保存失败");
          }
      } else {
          // On failure the server's message is shown and the screen stays open.
          Utils.toast(response.message);
      }
  }

  @Override
  public void handlerMessage(Message msg) {
      // Only LISTBEAN replies are handled. The objCount and objTime arrays are parsed from the
      // content, and time cards are added first so they head the list. The adapter is fed only
      // when there is at least one row.
      switch (msg.what){
          case LISTBEAN:
              HttpBean response=(HttpBean) msg.obj;
              if (response.success){
                  Log.i("yci", response.toString());
                  JSONObject jsonObject = JSONObject.parseObject(response.content);
                  objCounts = JSON.parseArray(jsonObject.getString("objCount"),ObjCount.class);
                  objTime = JSON.parseArray(jsonObject.getString("objTime"), ObjTime.class);
                  objbeans.addAll(objTime);
                  objbeans.addAll(objCounts);
                  if(objbeans!=null&&objbeans.size()>0){
                      cAdapter.addData(objbeans);
                      cAdapter.notifyDataSetChanged();
                  }
              }
              break;
      }

  }


  /**
   * Loads the member's count and time items off the UI thread and tags the reply LISTBEAN for
   * handlerMessage.
   */
  private void requestList() {
      execute(new Runnable() {
          @Override
          public void run() {
              HashMap<String, Object> parames = new LinkedHashMap<>();
              parames.put("InterfaceCode", "210020104_2");
              parames.put("ID", id);
              HttpBean response = HttpServer.getInstance().getDt(parames);
              postMessage(response,LISTBEAN);
          }
      });
  }

    @Override
    public void onSuccess(String result, int tag) {
        // Only tag 3, the parameter request, is handled. The raw result is wrapped as a successful
        // HttpBean and its "obj" field is parsed into ParameterSetting; a set auto-send-change-SMS
        // flag ticks the SMS box. A false flag leaves the box unchanged, so nothing here unticks
        // it.
        if (tag == 3) {
            HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (httpBean.success) {
                JSONObject jsonObject = JSONObject.parseObject(httpBean.content);
                parameterSetting = JSON.parseObject(jsonObject.getString("obj"),ParameterSetting.class);
                if(parameterSetting != null && parameterSetting.isAUTOSENDCHANAGESMS()) {
                    cbsmg.setChecked(true);
                }
            }
        }
    }

    @Override
    public void onFail(Object result, int tag) {

    }



}
