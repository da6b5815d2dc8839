/*
 * Lets the user edit receipt printer settings held in a shared ConfigurablePrinterField and send a
 * sample receipt to a connected printer. onCreate binds the layout to that object and builds two
 * sample receipts: a line list for the 58mm format and a block list for the 110mm format. It then
 * registers for EventBus printer events, which update the connection and paper-width views. Switch
 * clicks, the title and footnote dialogs, and the width list write straight into the shared
 * object, and onPause replaces its stored copy in the xUtils database.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityPrintSettingBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.BlockBean;
import andr.members2.bean.ConfigurableBean;
import andr.members2.bean.ConfigurablePrinterField;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.NotesConfigurationBean;
import andr.members2.bean.PrinterField;
import andr.members2.bean.SpecificationBean;
import andr.members2.bean.TmPrinterField;
import andr.members2.dialog.EditSignDialog;
import andr.members2.presenter.NewPrintUtils;
import andr.members2.presenter.PrintUtils;
import andr.members2.adapter.base.PrinterSettingAdapter;
import andr.members2.constant.Constant;
import andr.members2.utils.BitmapTool;
import andr.members2.utils.SingletonPattern;
import andr.members2.utils.Utils;
import andr.members2.widget.ListDialog;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.WriterException;

import java.util.ArrayList;
import java.util.List;

import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.UiExecute;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class PrintSettingActivity extends BaseActivity {

    private ActivityPrintSettingBinding dataBinding;
    /**
     * Set only from printer connection events in onEvent, where it also picks which connection
     * texts and test-print row are shown.
     */
    private boolean isConnect;
    private ConfigurablePrinterField configurablePrinterField;
    private EditSignDialog dialog;//标题/注脚编辑弹框
    /**
     * Re-enables the test print button on message 444, which onClick posts 3000 ms after disabling
     * the button, so repeated taps can't queue several prints.
     */
    private Handler testPrintHandler;
    /**
     * Sample lines for the 58mm formatter; each entry carries its own visibility flag taken from
     * the printer field checks when the list is built.
     */
    private List<ConfigurableBean> datas;//小票数据
    private Bitmap bitmap;//小票图片
    /**
     * Sample blocks for the 110mm formatter, kept in print order; only printData reads them, and
     * only when the stored width contains "110".
     */
    private List<BlockBean> blockBeans;
    private NotesConfigurationBean bean;
    private PrinterSettingAdapter adapter;
    private List specificationBeans;//小票规格数据
    private ListDialog listDialog;
    private PopupWindow tipsPop;
    private List<BluetoothDevice> bluetoothDevices;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same singleton object is what onPause saves, so every edit on this screen changes
        // the live configuration right away and is persisted on pause.
        configurablePrinterField = SingletonPattern.getInstance().getConfigurablePrinterField();
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_print_setting);
        // Dispatched on the thread that creates this Handler, so the button is touched only from
        // the UI thread.
        testPrintHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 444:
                        dataBinding.tvPrintTest.setEnabled(true);
                        break;
                }
            }
        };
        dataBinding.setListener(this);
        dataBinding.setField(configurablePrinterField);
        dataBinding.setShopName(Utils.getContent(configurablePrinterField.getTitle()));
        // The starting connection state comes from the application; later changes arrive as events
        // through onEvent.
        if (MyApplication.getmDemoApp().isConnect()) {
            dataBinding.layoutPrintTest.setVisibility(View.VISIBLE);
            dataBinding.tvSelectPrinter.setText(Utils.getContent(MyApplication.getmDemoApp().getConnectBluetoothDevice().getName()));
        } else {
            dataBinding.layoutPrintTest.setVisibility(View.GONE);
        }
        initSwitchState();
        initView();
        handMessage();
        handleFormat110();
        // Registered last because the subscriber is sticky: a stored event can be delivered during
        // register(), and onEvent writes to bound views that must already exist.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        // 保存配置类
        x.task().run(new Runnable() {
            @Override
            public void run() {
                DbManager db = SingletonPattern.getInstance().getConfigurablePrinterField().getDbManager();
                try {
                    // All three tables are cleared before saving, so after each pause they hold
                    // only the current configuration and its field lists, with no rows left over
                    // from earlier saves.
                    db.delete(ConfigurablePrinterField.class);
                    db.delete(PrinterField.class);
                    db.delete(TmPrinterField.class);
                    db.save(SingletonPattern.getInstance().getConfigurablePrinterField());
                    db.save(SingletonPattern.getInstance().getConfigurablePrinterField().getPrinterFields());
                    db.save(SingletonPattern.getInstance().getConfigurablePrinterField().getTmPrinterFields());
                } catch (DbException e) {
                    e.printStackTrace();
                }

            }
        });
    }
    private void initView() {
        dataBinding.tvSelectSpecification.setText(Utils.getContent(configurablePrinterField.getSpecification()));
        dataBinding.tab.setBtnLeftListener(this);
        // The adapter edits the check flags of this same printerFields list, which the sample
        // builders index into and onPause saves.
        adapter = new PrinterSettingAdapter(configurablePrinterField.getPrinterFields(), this);
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycler.setAdapter(adapter);
        // Each entry's value text is what gets stored as the specification, e.g. picking the
        // second entry stores "110mm".
        specificationBeans = new ArrayList<>();
        specificationBeans.add(new SpecificationBean("1", "58mm"));
        specificationBeans.add(new SpecificationBean("2", "110mm"));
        listDialog = new ListDialog(this);
        listDialog.setDatas(specificationBeans);
        listDialog.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object adapterData = adapter.getData().get(position);
                if (adapterData instanceof SpecificationBean) {
                    dataBinding.tvSelectSpecification.setText(Utils.getContent(((SpecificationBean) adapterData).getValue()));
                    // printData later checks this stored text for "110" to choose the 110mm block
                    // formatter; "58mm" falls through to the line formatter.
                    configurablePrinterField.setSpecification(((SpecificationBean) adapterData).getValue());
                }
                listDialog.dismiss();
            }
        });
    }
    private void initSwitchState() {
        dataBinding.switchTv.setSelected(configurablePrinterField.isAutoPrint());
    }

    /**
     * Sticky, so the last connection or device-name event posted before this screen opened is
     * delivered at registration as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEvent(EventBusMessage eventBusMessage) {
        switch (eventBusMessage.getType()) {
            case Constant.EVENT_CONNECT_PRINTER: //打印机连接状态变化
                isConnect = (boolean) eventBusMessage.getMessage();
                if (isConnect) {
                    dataBinding.connectPrintTv.setText("打印机已连接");
                    dataBinding.layoutPrintTest.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.connectPrintTv.setText("打印机未连接");
                    dataBinding.layoutPrintTest.setVisibility(View.GONE);
                    dataBinding.tvSelectPrinter.setText("请选择打印机");
                }
                break;
            case Constant.EVENT_CONNECTED_DEVICE_NAME: //已选择打印机
                dataBinding.tvSelectPrinter.setText((String) eventBusMessage.getMessage());
                // Device names containing "L51" switch the width to 110mm, and any other name sets
                // 58mm; the choice overwrites whatever the user picked from the list.
                if ((((String) eventBusMessage.getMessage()).contains("L51"))) {
                    configurablePrinterField.setSpecification("110mm");
                    dataBinding.tvSelectSpecification.setText("110mm");
                } else {
                    configurablePrinterField.setSpecification("58mm");
                    dataBinding.tvSelectSpecification.setText("58mm");
                }
                break;
            default:
                break;
        }
    }
    //处理打印数据源
    private void handMessage() {
        // Runs once from onCreate, so the flags and the title captured here stay as they were at
        // creation even if they are edited later on this screen.
        ConfigurablePrinterField configurablePrinterField = MyApplication.getmDemoApp().getConfigurablePrinterField();
        List<PrinterField> printerFields = configurablePrinterField.getPrinterFields();
        datas = new ArrayList<>();
        // An empty title, or one still equal to the default placeholder text, is replaced by the
        // sample shop name so the receipt header is never blank.
        datas.add(new ConfigurableBean("商家名称", TextUtils.isEmpty(configurablePrinterField.getTitle()) || configurablePrinterField.getTitle().equals("默认取商家名称") ? "活泉养生会所" : configurablePrinterField.getTitle(), true));
        datas.add(new ConfigurableBean("小标题", "天河城店_充值小票", true));
        datas.add(new ConfigurableBean("充值单号", "20182023S000", true));
        datas.add(new ConfigurableBean("充值日期", "2017-3-25 10:00", true));
        // Fixed indexes into printerFields choose each line's flag: 4 cashier, 6 to 9 card,
        // member, balance and points, 1 phone, 2 address. The first four lines and the footnote
        // are always shown.
        datas.add(new ConfigurableBean("收银员", "李小龙", printerFields.get(4).isCheck()));
        datas.add(new ConfigurableBean("会员卡号", "000001", printerFields.get(6).isCheck()));
        datas.add(new ConfigurableBean("会员姓名", "小明明", printerFields.get(7).isCheck()));
        datas.add(new ConfigurableBean("储值余额", "1200", printerFields.get(8).isCheck()));
        datas.add(new ConfigurableBean("积分", "100/1000", printerFields.get(9).isCheck()));
        datas.add(new ConfigurableBean("联系电话", "020-816688888", printerFields.get(1).isCheck()));
        datas.add(new ConfigurableBean("联系地址", "珠江新城", printerFields.get(2).isCheck()));
        datas.add(new ConfigurableBean("注脚", configurablePrinterField.getFootnote(), true));
        bean = new NotesConfigurationBean();
        bean.setGOODSNAME("洗剪吹");
        bean.setADDQTY("10");
        bean.setADDSUMMONEY("1000");
        bean.setCURRQTY("10");
        bean.setINVALIDDATE("2017-2-26");
        bean.setPAYTYPENAME("现金");
        bean.setBILLTYPE(2);
        // Makes a 260 by 260 pixel QR image; on WriterException the field stays null and the
        // sample is printed without a picture.
        try {
            bitmap = BitmapTool.getQrCodeImage(260, 260, "你的名字");
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }


    /**
     * The bitmap used below is this parameter and not the field, so a null argument leaves the
     * image out in both formats.
     */
    private void printData(final List<ConfigurableBean> datas, final NotesConfigurationBean bean, final int mType, final Bitmap bitmap) {
        MyApplication.binder.writeDataByYouself(
                new UiExecute() {
                    @Override
                    public void onsucess() {
                    }

                    @Override
                    public void onfailed() {
                    }
                },
                new ProcessData() {
                    @Override
                    public List<byte[]> processDataBeforeSend() {
                        // The width is read when the binder asks for the bytes, not when the
                        // button is tapped, so the latest stored choice decides the format. The
                        // 110mm path takes blockBeans and ignores datas, bean and mType.
                        if (Utils.getContent(MyApplication.getmDemoApp().getConfigurablePrinterField().getSpecification()).contains("110"))
                            return NewPrintUtils.printData(blockBeans, bitmap, "你的名字");
                        else
                            return PrintUtils.printDatas(datas, bean, mType, bitmap, "你的名字");
                    }
                }
        );
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.switch_tv:
                if (MyApplication.getmDemoApp().mMDInfoBean.isExperienceAccount()) {
                    showToast("体验账号不可修改此选项，请注册登录之后体验");
                    return;
                }
                configurablePrinterField.setAutoPrint(!configurablePrinterField.isAutoPrint());
                initSwitchState();
                break;
            case R.id.tv_sure_jf:
                // Dialog type 1 is the footnote dialog opened from tv_footnote; any other type is
                // treated as the title.
                if (dialog.getType()!=1) {
                    configurablePrinterField.setTitle(dialog.getResult());
                    dataBinding.tvTitle.setText(configurablePrinterField.getTitle());
                }else {
                    configurablePrinterField.setFootnote(dialog.getResult());
                    dataBinding.tvFootnote.setText(configurablePrinterField.getFootnote());
                }dialog.dismiss();
                break;
            case R.id.tv_print_test:
                // Checked against the application's own flag rather than isConnect, so it holds
                // even before any connection event reaches this screen.
                if (!MyApplication.getmDemoApp().isConnect()) {
                    Utils.toast("打印机未连接，请先连接打印机再进行尝试");
                    return;
                }
                dataBinding.tvPrintTest.setEnabled(false);
                // Pairs with the disable above; after 3000 ms the Handler turns the button back
                // on.
                testPrintHandler.sendEmptyMessageDelayed(444, 3000);
                Utils.toast("打印成功");
                // The check at index 3 decides whether the QR image goes onto the sample receipt.
                if (MyApplication.getmDemoApp().getConfigurablePrinterField().getPrinterFields().get(3).isCheck()) {
                    printData(datas, bean, 2, bitmap);
                } else {
                    printData(datas, bean, 2, null);
                }
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.layout_specification:
                listDialog.show(dataBinding.layoutSpecification.getBottom());
                break;
            case R.id.tv_title:
                // The dialog gets this activity as its click listener, so its confirm button comes
                // back to the tv_sure_jf case above; the current text is passed in to prefill the
                // field.
                dialog = new EditSignDialog(PrintSettingActivity.this, R.style.dialog_custom,this,Utils.getContent(dataBinding.tvTitle.getText().toString()));
                dialog.show();
                break;
            case R.id.tv_footnote:
                // The trailing 1 marks this as the footnote dialog, which is what the type check
                // in tv_sure_jf relies on.
                dialog = new EditSignDialog(PrintSettingActivity.this, R.style.dialog_custom,this,Utils.getContent(dataBinding.tvFootnote.getText().toString()), 1);
                dialog.show();
                break;
            case R.id.iv_Tips:
                showTipsDialog();
                break;
            case R.id.layout_select_print:
                startActivity(new Intent(PrintSettingActivity.this,PrintNewActivity.class));
                break;
        }

    }


    /**
     * A new popup is built on every tap, and the window is dimmed while it shows.
     */
    private void showTipsDialog() {
        tipsPop = new PopupWindow(PrintSettingActivity.this);
        setBackgroundAlpha(0.8f);
        tipsPop.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        tipsPop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        tipsPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.popupwindow_bg));
        tipsPop.setFocusable(true);
        // Focusable plus outside-touchable lets a tap outside close the popup, which fires the
        // dismiss listener that restores full opacity.
        tipsPop.setOutsideTouchable(true);
        View view = LayoutInflater.from(this).inflate(R.layout.new_popupwindow_step, null);
        TextView tv1 = (TextView) view.findViewById(R.id.tv1);
        TextView tv2 = (TextView) view.findViewById(R.id.tv2);
        tv2.setVisibility(View.GONE);
        tv1.setText("启用之后默认勾选打印小票功能，如果没有蓝牙打印机则不要启用此项");
        tipsPop.setContentView(view);
        tipsPop.showAsDropDown(dataBinding.layout, 0, 0);
        tipsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * Sets the whole window's alpha, from 0 for transparent to 1 for opaque; 0.8 dims the screen
     * behind the tips popup.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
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

    //处理110小票数据
    private void handleFormat110() {
        // Builds the 110mm sample once in onCreate, in print order: shop title, subtitle, order
        // block, member block, optional note, contact block and closing line.
        ConfigurablePrinterField configurablePrinterField = MyApplication.getmDemoApp().getConfigurablePrinterField();
        List<PrinterField> printerFields = configurablePrinterField.getPrinterFields();
        blockBeans = new ArrayList<>();
        //大标题
        List<String> syFontBlock1 = new ArrayList<>();
        // The same fallback as in the 58mm sample: a blank title or the placeholder is replaced by
        // the sample shop name.
        syFontBlock1.add(TextUtils.isEmpty(configurablePrinterField.getTitle()) || configurablePrinterField.getTitle().equals("默认取商家名称") ? "活泉养生会所" : configurablePrinterField.getTitle());
        blockBeans.add(new BlockBean(1, false, true, 2, syFontBlock1));
        //小标题
        List<String> syFontBlock2 = new ArrayList<>();
        syFontBlock2.add("天河城店_充值小票");
        blockBeans.add(new BlockBean(1, false, true, 1, syFontBlock2));
        List<String> compyFontBlock1 = new ArrayList<>();
        compyFontBlock1.add("充值单号：20182023S000");
        compyFontBlock1.add("充值日期：2017-3-25 10:00");
        compyFontBlock1.add("收银员：李小龙");
        blockBeans.add(new BlockBean(2, true, false, compyFontBlock1));
        List<String> compyFontBlock2 = new ArrayList<>();
        compyFontBlock2.add("会员卡号：6454515151");
        compyFontBlock2.add("会员姓名：哈士奇");
        compyFontBlock2.add("储值余额：555");
        compyFontBlock2.add("积分：12/100");
        blockBeans.add(new BlockBean(2, true, false, compyFontBlock2));
        List<String> notices = new ArrayList<>();
        notices.add("备注：来打我呀！！");
        // The note block is included only when the field at index 5 is checked; the 58mm sample
        // never reads index 5.
        if (printerFields.get(5).isCheck()) {
            blockBeans.add(new BlockBean(1, true, false, notices));
        }
        List<String> firm = new ArrayList<>();
        // Phone (index 1) and address (index 2) lines are added one by one, and the contact block
        // is added even when both are unchecked and it holds no lines.
        if (printerFields.get(1).isCheck()) {
            firm.add("联系电话：110");
        }
        if (printerFields.get(2).isCheck()) {
            firm.add("联系地址：广东省派出所");
        }
        blockBeans.add(new BlockBean(1, false, false, firm));
        List<String> welcome = new ArrayList<>();
        welcome.add("欢迎再次光临");
        blockBeans.add(new BlockBean(1, false, true, welcome));
    }

}
