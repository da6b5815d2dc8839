/*
 * Lists paired and unpaired Bluetooth printers and connects to the one tapped, so that a bill, an
 * adjustment or a selection can be printed. onCreate reads the extras, wires the views, creates
 * the Presenter and registers its receiver for device-found and discovery-finished broadcasts. It
 * then asks for coarse location permission, and scanning starts only once that is granted. The
 * Presenter drives the screen through the IView callbacks: setData installs the two adapters, and
 * the notify methods refresh them later. onDestroy stops any running discovery and unregisters the
 * receiver, while the back key asks the printer binder to drop a linked port before closing.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.AdjustBean;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.presenter.IView;
import andr.members2.presenter.Presenter;
import andr.members2.ui.adapter.PrinterAdapter;
import andr.members2.utils.Utils;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;
import java.util.Map;

import net.posprinter.posprinterface.UiExecute;

public class PrintNewActivity extends BaseActivity implements IView,AdapterView.OnItemClickListener{

    private ListView bondedListView,unmatedListView;
    private PrinterAdapter bondedAdapter,unmatedAdapter;
    private BillBean billBean;
    private AdjustBean adjustBean;
    private Tab mTab;
    private Presenter blueToothPresenter;
    private int type;
    /**
     * Used only when type is 10, for the TM printer path. It is read from the "selectMap" extra
     * and is null when absent.
     */
    private Map<Object, Object> selectMap;

    /**
     * Opens the picker with a bill and a type. getPermissionSuccess later hands both to the
     * Presenter before scanning.
     */
    public static void start(Context context, BillBean billBean,int type){
        context.startActivity(new Intent(context,PrintNewActivity.class).putExtra("billBean",billBean).putExtra("type",type));
    }

    /**
     * Opens with an adjustment only, so type stays -1 and no bill is preloaded. Taps then call
     * connectBluePrinter with this adjustment.
     */
    public static void start(Context context, AdjustBean adjustBean){
        context.startActivity(new Intent(context,PrintNewActivity.class).putExtra("adjustBean",adjustBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_printer);
        billBean = (BillBean) getIntent().getSerializableExtra("billBean");
        type = getIntent().getIntExtra("type",-1);
        adjustBean = (AdjustBean) getIntent().getSerializableExtra("adjustBean");
        billBean = (BillBean) getIntent().getSerializableExtra("billBean");
        selectMap = (Map<Object, Object>) getIntent().getSerializableExtra("selectMap");
        initView();

        // The Presenter must exist before the next line, because the registered receiver is the
        // one it owns.
        blueToothPresenter = new Presenter(this);

        registerReceiver(blueToothPresenter.getReceiver());

        // The outcome arrives in getPermissionSuccess or getPermissionFail, with the empty second
        // argument passed back as obj.
        getPermission(Manifest.permission.ACCESS_COARSE_LOCATION,"");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Discovery is cancelled first, so the adapter does not keep scanning after the page is
        // gone.
        if (BluetoothAdapter.getDefaultAdapter().isDiscovering())
            BluetoothAdapter.getDefaultAdapter().cancelDiscovery();

        if(blueToothPresenter.getReceiver()!=null){
            unRegisterReceiver(blueToothPresenter.getReceiver());
        }

    }

    @Override
    public void getPermissionSuccess(Object obj) {
        // Print data is loaded only when a bill and a real type were supplied. Scanning runs in
        // every case.
        if(billBean!=null && type!=-1) {
            blueToothPresenter.loadData(type, app, billBean);
        }
        blueToothPresenter.scanBlueTooths();
    }

    @Override
    public void getPermissionFail(String[] permissions, Object obj) {
        // Without the permission the page cannot scan, so it toasts and closes.
        Utils.toast("请打开手机相应权限后再试");
        finish();
    }

    private void initView(){
        mTab = (Tab) findViewById(R.id.mTab);
        // The right tab button restarts the scan through the same Presenter.
        mTab.setBtnRight("重新搜索");
        mTab.setBtnRigthListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blueToothPresenter.scanBlueTooths();
            }
        });
        mTab.setBtnLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        unmatedListView = (ListView) findViewById(R.id.unmatedListView);
        bondedListView = (ListView) findViewById(R.id.bondedListView);
        unmatedListView.setOnItemClickListener(this);
        bondedListView.setOnItemClickListener(this);
    }

    @Override
    public void handlerMessage(Message message) {
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void onBackPressed() {
        // When the binder reports a linked port through onsucess, that port is disconnected. The
        // results of both calls are ignored, and finish() runs without waiting for them.
        MyApplication.binder.checkLinkedState(new UiExecute() {
            @Override
            public void onsucess() {

                /**
                 * 断开已有连接
                 */
                MyApplication.binder.disconnectCurrentPort(new UiExecute() {
                    @Override
                    public void onsucess() {
                    }

                    @Override
                    public void onfailed() {

                    }
                });

            }

            @Override
            public void onfailed() {

            }
        });

        finish();
    }

    @Override
    public void responseData1(HttpBean response) {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 comes back from an activity the Presenter started through startForResult.
        // A result of RESULT_OK rescans, any other result closes the page, and other request codes
        // go to the superclass.
        switch (requestCode){
            case 1:
                if (resultCode == RESULT_OK) {
                    blueToothPresenter.scanBlueTooths();
                } else {
                    finish();
                }
                break;
            default:super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            default:
                break;
        }
    }

    /**
     * Lets the Presenter launch an activity for a result on this activity; the result returns
     * through onActivityResult.
     */
    @Override
    public void startForResult(Intent intent, int requestCode) {
        startActivityForResult(intent,requestCode);
    }

    /**
     * 通知配套了的蓝牙设备列表数据发生变化
     */
    @Override
    public void notifyBondedDataChanged() {
        bondedAdapter.notifyDataSetChanged();
    }

    /**
     * 通知未配套的蓝牙设备列表发生变化
     */
    @Override
    public void notifyunmatedDataChanged() {
        unmatedAdapter.notifyDataSetChanged();
    }

    /**
     * 显示蓝牙toast
     */
    @Override
    public void showBlueToothToast(String msg) {
        showToast(msg);
    }

    /**
     * 展现蓝牙相关进度条
     */
    @Override
    public void showBlueToothProgress(String msg) {
        showProgress(msg,true);
    }

    /**
     * 隐藏蓝牙相关进度条
     */
    @Override
    public void hideBlueToothProgress() {
        hideProgress();
    }

    /**
     * 设置数据
     * @param bondedDevices 已配对打印机
     * @param unmatedDevices 未配对打印机
     */
    @Override
    public void setData(List<BluetoothDevice> bondedDevices, List<BluetoothDevice> unmatedDevices) {

        // New adapters are built on each call over the Presenter's lists. The last argument, 0 or
        // 1, marks which list each adapter shows, and the notify methods refresh these same
        // instances afterwards.
        bondedAdapter = new PrinterAdapter(this, bondedDevices, 0);
        unmatedAdapter = new PrinterAdapter(this, unmatedDevices, 1);
        bondedListView.setAdapter(bondedAdapter);
        unmatedListView.setAdapter(unmatedAdapter);
    }

    /**
     * 关闭页面
     */
    @Override
    public void closePage() {
        finish();
    }

    /**
     * Listens only for found devices and for the end of discovery, which is what the Presenter's
     * receiver needs to fill the unpaired list.
     */
    private void registerReceiver(BroadcastReceiver receiver){
        // Register for broadcasts when a device is found and when discovery has finished
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(receiver, filter);
    }
    
    private void unRegisterReceiver(BroadcastReceiver receiver){
        unregisterReceiver(receiver);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position and the list flag (0 for paired, 1 for unpaired) tell the Presenter which
        // device to connect. Type 10 takes the TM printer path with selectMap, and every other
        // type uses connectBluePrinter with adjustBean, which is null when the page was started
        // with a bill.
        switch (parent.getId()){
            case R.id.bondedListView:
                if(type!=10) {
                     blueToothPresenter.connectBluePrinter(position, 0, adjustBean);
                }else{
                       blueToothPresenter.connectTmPrinter(position, 0, selectMap);
                }

                break;
            case R.id.unmatedListView:
                if(type!=10) {
                    blueToothPresenter.connectBluePrinter(position, 1, adjustBean);
                }else{
                    blueToothPresenter.connectTmPrinter(position, 1, selectMap);
                }
                break;
        }
    }
}
