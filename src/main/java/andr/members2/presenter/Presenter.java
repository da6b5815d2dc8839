/*
 * Runs a Bluetooth receipt-printing screen: it finds printers, connects to one and prints either
 * an adjustment slip or a bill receipt fetched from the server. Devices are found in two ways:
 * `scanBlueTooths` lists bonded devices from the adapter, and the `BroadcastReceiver` adds
 * unbonded ones seen during discovery. Both lists are the same instances handed to the view in the
 * constructor. `loadData` fetches a bill on a pool thread and turns it into either
 * `ConfigurableBean` rows (`datas`) or `BlockBean` blocks (`blockBeans`), depending on whether the
 * printer specification contains "110". `printData` later makes the same choice when it builds the
 * bytes to send. `bluetoothAdapter` is only assigned in `scanBlueTooths`, so a scan must run
 * before either connect method.
 */
package andr.members2.presenter;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members2.bean.BlockBean;
import andr.members2.bean.BluetoothBean;
import andr.members2.bean.ConfigurableBean;
import andr.members2.bean.ConfigurablePrinterField;
import andr.members2.bean.GoodsObjBean;
import andr.members2.bean.NotesConfigurationBean;
import andr.members2.bean.PrinterField;
import andr.members2.bean.dianpu.AdjustBean;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.BitmapTool;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.DateUtil;
import andr.members2.utils.SingletonPattern;
import andr.members2.utils.Utils;
import andr.members2.utils.compresshelper.StringUtil;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.zxing.WriterException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.UiExecute;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the view plus all printing state; the view owns the two device lists by reference, and the
 * singleton printer objects hold the connection.
 */
public class Presenter {
   IView iView;
   BluetoothAdapter bluetoothAdapter;
   /**
    * Mutated only in place with clear, add and remove, because the view holds this exact list;
    * assigning a new list would leave the view showing a stale one.
    */
   private List<BluetoothDevice> bondedDevices;
   private List<BluetoothDevice> unmatedDevices;

   /**
    * Creates the device lists, gives them to the view at once, and builds the shop QR bitmap once
    * so every later print can reuse it.
    */
   public Presenter(IView iView) {
       this.iView=iView;

       bondedDevices=new ArrayList<>();
       unmatedDevices=new ArrayList<>();
       iView.setData(bondedDevices,unmatedDevices);
       loadShopBarCode();
   }

    /**
     * Connects to the device at `position` in the bonded list (`flag` 0) or the discovered list
     * (`flag` 1), then prints. A non-null `adjustBean` is printed in preference to the loaded
     * receipt.
     */
    public void connectBluePrinter(int position,int flag,AdjustBean adjustBean) {
       // Discovery is stopped before connecting, since an ongoing Android discovery slows down or
       // disrupts a new connection.
       if(bluetoothAdapter!=null&&bluetoothAdapter.isDiscovering()){
           bluetoothAdapter.cancelDiscovery();
       }

       // When Bluetooth is off, the method asks the user to enable it with request code 1 and
       // returns; the caller has to repeat the connect after the result comes back.
       if (!bluetoothAdapter.isEnabled()){
           Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
           iView.startForResult(enableIntent,1);
            return;
       }

        BluetoothDevice device=null;
        switch (flag){
            case 0:
                device = bondedDevices.get(position);
                break;
            case 1:
                device= unmatedDevices.get(position);
                break;
        }
        final BluetoothDevice finalBlue=device;
        // `device` stays null only when `flag` is neither 0 nor 1.
        if (finalBlue==null)return;

        //已连接
        if(SingletonPattern.getInstance().getConfigurablePrinterField().getConnectedDevice()!= null&&
                SingletonPattern.getInstance().getConfigurablePrinterField().isConnected()
                &&SingletonPattern.getInstance().getConfigurablePrinterField().
                getConnectedDevice().equals(finalBlue.getAddress())){


            // The stored connected device is compared by address, so a reconnect to the same
            // printer skips `connectDevice` and goes straight to printing.
            iView.showBlueToothToast("连接成功");
            SystemClock.sleep(500);

            // When there is neither an adjust slip nor a loaded receipt, only the connection is
            // confirmed and nothing is printed.
            if(adjustBean!=null){
                printAdjust(adjustBean);
            }else if (notesConfigurationBean != null) {
                printData();
            }
            return;
        }

        iView.showBlueToothProgress("设备连接中..");
        final String address=finalBlue.getAddress();
        final String name=finalBlue.getName();


        // Connection is asynchronous: the callback hides the progress dialog and hands the result
        // to `introlPrint`, which records the device and prints.
        SingletonPattern.getInstance().getPrinter().connectDevice(new BluetoothBean(name,address), new Printer.OnPrinterStateReturn() {
            @Override
            public void onPrinterStateResult(boolean isOpen) {
                iView.hideBlueToothProgress();
                introlPrint(isOpen,finalBlue,address,adjustBean,name);
            }
        });

    }

    /**
     * Same device selection as `connectBluePrinter`, but uses the `TmPrinter` singleton and passes
     * `selectMap` to its `handle` method instead of printing a receipt.
     */
    public void connectTmPrinter(int position, int flag, final Map<Object, Object> selectMap) {

        if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }

        if (!bluetoothAdapter.isEnabled()) {
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            iView.startForResult(enableIntent, 1);
            return;
        }


        BluetoothDevice finalBlue = null;
        switch (flag) {
            case 0:
                finalBlue = bondedDevices.get(position);
                break;
            case 1:
                finalBlue = unmatedDevices.get(position);
                break;
        }
        if (finalBlue == null) return;

        iView.showBlueToothProgress("设备连接中..");


       // When `TmPrinter` already reports a connection, the selected device is not compared;
       // `selectMap` is handled on the existing connection.
       if(SingletonPattern.getInstance().getTmPrinter().isConnect()){
           iView.hideBlueToothProgress();
           SingletonPattern.getInstance().getTmPrinter().handle(selectMap);
       }else{

           SingletonPattern.getInstance().getTmPrinter().connectDevice(finalBlue,
                   new TmPrinter.OnPrinterStateReturn() {
                       @Override
                       public void onPrinterStateResult(boolean isOpen) {
                           iView.hideBlueToothProgress();
                           // On a failed connection, only the progress dialog is hidden;
                           // `selectMap` is dropped.
                           if(isOpen){
                               SingletonPattern.getInstance().getTmPrinter().handle(selectMap);
                           }
                       }
                   });
       }


    }


    /**
     * Runs only the success path; on failure it does nothing, because the caller has already
     * hidden the progress dialog. It stores the device and the connected flag in the shared
     * `ConfigurablePrinterField`, which the next call to `connectBluePrinter` checks.
     */
    private void introlPrint(boolean isOpen,final BluetoothDevice finalBlue,final String address,final AdjustBean adjustBean,String name){
        if(isOpen){
            SingletonPattern.getInstance().getConfigurablePrinterField().setConnectedDevice(finalBlue);
            SingletonPattern.getInstance().getConfigurablePrinterField().setConnected(true);
            Utils.toast("连接成功");
            // A freshly connected device is moved out of the discovered list, and the bonded list
            // is reloaded from the adapter so it appears there instead.
            refreshUnmatedDevices(address);
            displayBondedDevices();
            // When `isUsingQB()` is true, connecting does not trigger a print.
            if(!SingletonPattern.getInstance().getConfigurablePrinterField().isUsingQB()){
                SystemClock.sleep(500);
                if(adjustBean!=null){
                    printAdjust(adjustBean);
                }else if (notesConfigurationBean != null) {
                    printData();
                }
            }
        }
    }






    /**
     * Removes the first device whose address matches, then stops. The loop breaks right after
     * `remove`, so the shifted indexes are never walked; the receiver adds each address only once,
     * so one match is enough.
     */
    private void refreshUnmatedDevices(String address){
        for (int i = 0; i < unmatedDevices.size(); i++) {
            if (unmatedDevices.get(i).getAddress().equals(address)) {
                unmatedDevices.remove(i);
                iView.notifyunmatedDataChanged();
                break;
            }

        }
    }


    /**
     * Assigns `bluetoothAdapter` for the whole presenter and starts discovery. Discovered devices
     * only arrive if the caller has registered the receiver from `getReceiver` for `ACTION_FOUND`
     * and `ACTION_DISCOVERY_FINISHED`.
     */
    public void scanBlueTooths() {
        iView.showBlueToothProgress("正在搜索蓝牙设备..");

       bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled()){
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            iView.startForResult(enableIntent,1);
            return;
        }

        // A discovery already running is left alone rather than restarted.
        if(!bluetoothAdapter.isDiscovering()){
            bluetoothAdapter.startDiscovery();//开始搜索
        }

        // Bonded devices are listed at once, without waiting for discovery to finish.
        displayBondedDevices();
    }


    /**
     * Rebuilds the bonded list from the adapter's current bonded set. The view is notified after
     * the clear and after each add, so an empty set leaves the view showing an empty list.
     */
    private void displayBondedDevices(){
        Set<BluetoothDevice> devices=bluetoothAdapter.getBondedDevices();
        bondedDevices.clear();
        iView.notifyBondedDataChanged();
        if(bluetoothAdapter!=null&&bluetoothAdapter.isDiscovering()){
            iView.notifyBondedDataChanged();
        }
   if(devices.size()>0){
       for (BluetoothDevice device:devices){
           bondedDevices.add(device);
           iView.notifyBondedDataChanged();
       }
   }
    }



    /**
     * `datas` is built by `handleFormat`, `notesConfigurationBean` by `loadData`, and `blockBeans`
     * by `handleFormat110`; `bitmap` and `codeUrl` come from `loadShopBarCode`. They are written
     * on the pool thread and read when `printData` builds its bytes.
     */
    private List<ConfigurableBean> datas;
    private NotesConfigurationBean notesConfigurationBean;
    private List<BlockBean> blockBeans;
    private Bitmap bitmap;
    private String codeUrl;

    /**
     * Sends the loaded receipt through the application's printer binder. The bytes are produced
     * lazily in `processDataBeforeSend`. The success and failure callbacks only close the progress
     * dialog, and failure also shows a toast.
     */
    private void printData(){
        iView.showBlueToothProgress("正在打印中...");

                MyApplication.binder. writeDataByYouself(new UiExecute() {
                    @Override
                    public void onsucess() {
                        iView.hideBlueToothProgress();
                    }

                    @Override
                    public void onfailed() {
                        iView.hideBlueToothProgress();
                        iView.showBlueToothToast("打印失败");
                    }
                }, new ProcessData() {
                    @Override
                    public List<byte[]> processDataBeforeSend() {
                        // Printer field index 3 decides whether the shop QR code is appended; when
                        // unchecked, both the bitmap and the URL are passed as null.
                        if(MyApplication.getmDemoApp().getConfigurablePrinterField().
                                getPrinterFields().get(3).isCheck()){
                            //打印店铺二维码

                       if(Utils.getContent(MyApplication.getmDemoApp().
                               getConfigurablePrinterField().getSpecification()).contains("110")){
                           return NewPrintUtils.printData(blockBeans,bitmap,codeUrl);
                       }else{
                           return PrintUtils.printDatas(datas, notesConfigurationBean,mType,bitmap,codeUrl);
                       }
                        }else{
                            //不打印店铺二维码
                            if(Utils.getContent(MyApplication.getmDemoApp().
                                    getConfigurablePrinterField().getSpecification()).contains("110")){
                                return NewPrintUtils.printData(blockBeans,null,null);
                            }else{
                                return PrintUtils.printDatas(datas, notesConfigurationBean,mType,null,null);
                            }
                        }
                    }
                });
    }


    /**
     * Prints an adjustment slip built by `PrintUtils.printAdjust` straight from the given bean; it
     * does not use the loaded receipt state.
     */
    private void printAdjust(final AdjustBean adjustBean){
        iView.showBlueToothProgress("正在打印中...");

                MyApplication.binder. writeDataByYouself(new UiExecute() {
                    @Override
                    public void onsucess() {
                        iView.hideBlueToothProgress();
                    }

                    @Override
                    public void onfailed() {
                        iView.hideBlueToothProgress();
                        iView.showBlueToothToast("打印失败");
                    }
                }, new ProcessData() {
                    @Override
                    public List<byte[]> processDataBeforeSend() {
                        return PrintUtils.printAdjust(adjustBean);
                    }
                });
    }



   /**
    * Receipt type used for both formatting and printing. It is -1 until `loadData` runs, and the
    * worker turns 9 into 8.
    */
   private int mType=-1;
    /**
     * Records `type` synchronously, even when `billBean` is null and nothing is loaded, then
     * fetches the bill on the `MPools` executor. When the request fails or the JSON is invalid,
     * all receipt fields keep their values from the previous load.
     */
    public void loadData(final int type, final MyApplication app, BillBean billBean) {
        mType=type;

        if(billBean==null)return;
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {

                HashMap<String, Object> map = new HashMap<String, Object>();
                // Each type chooses an interface code; types 1 and 3 share one, and so do 8 and 9.
                // A type outside 1 to 9 sends no `InterfaceCode`.
                switch (type) {
                    case 1:
                    case 3:
                        map.put("InterfaceCode", "210020150");
                        break;
                    case 2:
                        map.put("InterfaceCode", "210020150_1");
                        break;
                    case 4:
                        map.put("InterfaceCode", "210020531");
                        break;
                    case 5:
                        map.put("InterfaceCode", "210020530");
                        break;
                    case 6:
                        map.put("InterfaceCode", "210020532_1");
                        break;
                    case 7:
                        // This `CompanyId` is written again with the same value below, so type 7
                        // ends up with the same keys as the others plus nothing extra.
                        map.put("CompanyId", app.shopInfo.getCompanyID());
                        map.put("InterfaceCode", "210020532");
                        break;
                    case 8:
                    case 9:
                        // Type 9 is folded into 8, so all later checks treat both alike. For
                        // example, `type` 9 gets its goods parsed from "GoodsObj" and its balance
                        // read from `VIPMONEY`.
                        mType=8;
                        map.put("InterfaceCode", "210020533");
                        //此处小票就用8
                        break;
                }
                map.put("ShopId", app.mMDInfoBean.ID);
                map.put("BillId", billBean.getBillId());
                map.put("CompanyId", app.shopInfo.getCompanyID());
                HttpBean dt = HttpServer.getInstance().getDt(map);
                if (dt.success) {
                    String content = dt.content;
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        // The "Obj" field is parsed into the bean; the goods list then comes from
                        // "GoodsObj" for types 4, 6 and 8, and from "GoodsList" for type 2.
                        notesConfigurationBean = JSON.parseObject(jsonObject.getString("Obj"), NotesConfigurationBean.class);
                        if(mType == 4||mType==8||mType==6){
                            List<GoodsObjBean> goodsObjBeanList = JSON.parseArray(jsonObject.getString("GoodsObj"),
                                    GoodsObjBean.class);
                            notesConfigurationBean.setGoodsObjBeanList(goodsObjBeanList);
                        }
                        if(mType==2){
                            List<GoodsObjBean> goodsObjBeanList=JSON.parseArray(jsonObject.getString("GoodsList"),
                                    GoodsObjBean.class);
                            notesConfigurationBean.setGoodsObjBeanList(goodsObjBeanList);
                        }



                        // The formatter runs on the worker thread right after parsing, so `datas`
                        // or `blockBeans` is ready once this task ends.
                        if(Utils.getContent(MyApplication.getmDemoApp().
                                getConfigurablePrinterField().getSpecification()).contains("110")){
                            handleFormat110(notesConfigurationBean,mType);
                        }else{
                            handleFormat(notesConfigurationBean,mType);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Takes the shop URL from the application and renders it as a 260 by 260 QR bitmap. If
     * encoding throws, `bitmap` stays null while `codeUrl` is still set.
     */
    private void loadShopBarCode() {
        codeUrl = Utils.getContent(MyApplication.getmDemoApp().shopBarCodeUrl);
        try {
            bitmap= BitmapTool.getQrCodeImage(260,260, Utils.getContent(MyApplication.getmDemoApp().shopBarCodeUrl));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the fixed sequence of label, value and show-flag rows used by the non-"110" printer
     * path. Show flags come from `printerFields` by index: 1 phone, 2 address, 4 cashier, 5
     * salesperson, 6 remark, 8 to 11 member fields. So `printerFields` must hold at least 12
     * entries.
     */
    private void handleFormat(NotesConfigurationBean bean,int mType) {
        ConfigurablePrinterField configurablePrinterField=MyApplication.getmDemoApp().
                getConfigurablePrinterField();

        List<PrinterField> printerFields = configurablePrinterField.getPrinterFields();
        
        datas =new ArrayList<>();
        // The configured title is used unless it is empty or equal to the default placeholder
        // text; in those cases the company name is printed.
        datas.add(new ConfigurableBean("商家名称",
               ((TextUtils.isEmpty(configurablePrinterField.getTitle()))||((configurablePrinterField.getTitle().equals("默认取商家名称"))))?bean.getCOMPANYNAME():configurablePrinterField.getTitle(),true));
        // Types 1 to 3 get recharge wording and the rest get consumption wording. For example,
        // shop name "A" with `mType` 5 gives "A_消费小票", and `mType` 2 gives "A_充值小票".
        datas.add(new ConfigurableBean("小标题",bean.getSHOPNAME()+"_"+(mType>=1&&mType<=3?"充值":"消费")+"小票",true));
        datas.add(new ConfigurableBean((mType>=1&&mType<=3?"充值":"结账")+"单号",bean.getBILLNO(),true));
        datas.add(new ConfigurableBean((mType>=1&&mType<=3?"充值":"结账")+"日期",DateUtil.getLongMinuteFromString(bean.getBILLDATE()),true));
        datas.add(new ConfigurableBean("收银员",bean.getUSERNAME(),printerFields.get(4).isCheck()));
        // The salesperson row is hidden when the name is empty, even if field 5 is checked.
        datas.add(new ConfigurableBean("销售员",bean.getSaleEmpName(),printerFields.get(5).isCheck()&&!TextUtils.isEmpty(bean.getSaleEmpName())));

        // Without a member code, the four member rows are still added but hidden, so the row count
        // does not depend on membership.
        if(StringUtil.isEmpty(bean.getVIPCODE())){
            datas.add(new ConfigurableBean("会员卡号",bean.getVIPCODE(),false));
            datas.add(new ConfigurableBean("会员姓名",bean.getVIPNAME(),false));
            datas.add(new ConfigurableBean("储值余额",bean.getCURRMONEY(),false));
            datas.add(new ConfigurableBean("积分",(bean.getGETINTEGRAL())+"/"+(bean.getCURRINTEGRAL()),false));

        }else{
            datas.add(new ConfigurableBean("会员卡号",bean.getVIPCODE(),printerFields.get(8).isCheck()));
            datas.add(new ConfigurableBean("会员姓名",bean.getVIPNAME(),printerFields.get(9).isCheck()));
            if(mType == 8)
                datas.add(new ConfigurableBean("储值余额",bean.getVIPMONEY(),printerFields.get(10).isCheck()));
            else
                datas.add(new ConfigurableBean("储值余额",bean.getCURRMONEY(),printerFields.get(10).isCheck()));


            // Count (6) and period (7) receipts show only the current points. Other types show
            // "earned/current"; for example, earned 5 and current 120 prints "5/120".
            if(mType==6||mType==7){
                datas.add(new ConfigurableBean("当前积分",(bean.getCURRINTEGRAL()),printerFields.get(11).isCheck()));
            }else{
                datas.add(new ConfigurableBean("积分",(bean.getGETINTEGRAL())+"/"+(bean.getCURRINTEGRAL()),printerFields.get(11).isCheck()));
            }

        }

        // Like the salesperson row, the remark row needs both the checkbox and a non-empty remark.
        datas.add(new ConfigurableBean("备注",Utils.getContent(bean.getREMARK())
                , printerFields.get(6).isCheck()&& !TextUtils.isEmpty(bean.getREMARK())));

        datas.add(new ConfigurableBean("联系电话",bean.getSHOPTEL(),printerFields.get(1).isCheck()));
        datas.add(new ConfigurableBean("联系地址",bean.getSHOPADDRESS(),printerFields.get(2).isCheck()));
        datas.add(new ConfigurableBean("注脚",configurablePrinterField.getFootnote(),true));
    }


    /**
     * Collects devices found during discovery. Only devices that are not bonded are added, because
     * bonded ones already come from `displayBondedDevices`.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = null;
            // 从Intent中获取设备对象
            String action=intent.getAction();
            if(BluetoothDevice.ACTION_FOUND.equals(action)){
                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                String address = device.getAddress();
                String name = device.getName();
                if (device == null)
                    return;

                // 当该设备没有绑定时
                if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    // 保存到ArrayList集合中

                    boolean isHave=true;
                    // `isHave` ends false only when the loop breaks on an address match, so a
                    // device found repeatedly during discovery is added once.
                    for (int i=0;i<unmatedDevices.size();i++){
                        if (unmatedDevices.get(i).getAddress().equals(device.getAddress())){
                            isHave=false;
                            break;
                        }else {
                            isHave=true;
                        }
                    }
                    if(isHave){
                        unmatedDevices.add(device);
                        iView.notifyunmatedDataChanged();
                    }

                }
            }else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // On discovery end, the progress dialog is closed. The view is notified even when
                // nothing was found, so it can show an empty list.
                iView.showBlueToothProgress("搜索蓝牙设备完毕..");
                iView.hideBlueToothProgress();
                if (unmatedDevices.size()==0){
                    iView.notifyunmatedDataChanged();
                }
            }
        }
    };

    /**
     * Returns the one receiver instance, so the caller can register and unregister it with the
     * same object.
     */
    public BroadcastReceiver getReceiver(){
        return receiver;
    }




    /**
     * Builds the block list for the "110" printer path in print order: shop name, subtitle, bill
     * number with date and cashier, a section chosen by type, member info, remark, contact, then
     * footnote.
     */
    private void handleFormat110(NotesConfigurationBean bean,int mType) {
        ConfigurablePrinterField configurablePrinterField=MyApplication.getmDemoApp().
                getConfigurablePrinterField();

        List<PrinterField> printerFields = configurablePrinterField.getPrinterFields();

        blockBeans =new ArrayList<>();

        /*商家信息*/
        List<String> shopData=new ArrayList<>();
        shopData.add(((TextUtils.isEmpty(configurablePrinterField.getTitle()))||((configurablePrinterField.getTitle().equals("默认取商家名称"))))?bean.getCOMPANYNAME():configurablePrinterField.getTitle());
        blockBeans.add(new BlockBean(1,false,true,2,shopData));

        /*商家小标题*/
        List<String> titleData=new ArrayList<>();
        titleData.add(bean.getSHOPNAME()+"_"+(mType>=1&&mType<=3?"充值":"消费")+"小票");
        blockBeans.add(new BlockBean(1,false,true,1,titleData));

       /*单号和日期和收银员*/
        List<String> singleData=new ArrayList<>();
        singleData.add((mType>=1&&mType<=3?"充值":"结账")+"单号："+bean.getBILLNO());
        singleData.add((mType>=1&&mType<=3?"充值":"结账")+"日期："+DateUtil.getLongMinuteFromString(bean.getBILLDATE()));
        if(printerFields.get(4).isCheck()){
            singleData.add("收银员："+bean.getUSERNAME());
        }
        blockBeans.add(new BlockBean(2,true,false,singleData));

        // Recharge types pick a section by `BILLTYPE` 0, 1 or 2; any other `BILLTYPE` adds no
        // section. `mType` 9 never arrives here, because `loadData` has already changed it to 8.
        switch (mType){

            case 1:
            case 2:
            case 3:

                if(bean.getBILLTYPE() ==0){
                    //按金额
                    cardRecharged(bean);
                }else if(bean.getBILLTYPE() ==1){
                    //按次数充值
                    countRecharged(bean);
                }else if(bean.getBILLTYPE() ==2){
                    //期限充值
                    periodRecharged(bean);
                }
                break;

            case 4:
                //商品消费详单
                configrationCommonConsume(bean);
                configrationCommonDetail(bean);
                break;

            case 5:
                //快消单
                configrationFastDetail(bean);
                break;

            case 6:
                //计次消费详单
                configrationCountDetail(bean);
                break;

            case 7:
                //期限详单
                configurationPeriodDetail(bean);
                break;

            case 8:
                //积分兑换详单
                configurationIntegralExchange(bean);
                break;
        }

        /*会员信息*/
        vipConfigration(bean,mType,printerFields);

        List<String> remarkData=new ArrayList<>();
        remarkData.add("备注："+ Utils.getContent(bean.getREMARK()));
        // Unlike `handleFormat`, this block is added whenever field 6 is checked, even with an
        // empty remark.
        if(printerFields.get(6).isCheck()){
            blockBeans.add(new BlockBean(1,true,false,remarkData));
        }


        List<String> telData=new ArrayList<>();
        if(printerFields.get(1).isCheck()){
            telData.add("联系电话："+Utils.getContent(bean.getSHOPTEL()));
        }

        if(printerFields.get(2).isCheck()){
            telData.add("联系地址："+Utils.getContent(bean.getSHOPADDRESS()));
        }
        // The contact block is appended even when both fields are unchecked, and then carries an
        // empty list.
        blockBeans.add(new BlockBean(1,false,false,telData));

        List<String> footnote=new ArrayList<>();
        footnote.add(Utils.getContent(configurablePrinterField.getFootnote()));
        blockBeans.add(new BlockBean(1,false,true,footnote));
    }

    /**
     * Adds the member block only for bills with a member code. Each line is gated by its printer
     * field (8 to 11), and type 8 reads its balance from `VIPMONEY` instead of `CURRMONEY`.
     */
    private void vipConfigration(NotesConfigurationBean bean,int mType,List<PrinterField> printerFields){
        if(TextUtils.isEmpty(bean.getVIPCODE())){
            return;
        }
        List<String> vipData=new ArrayList<>();
        if(printerFields.get(8).isCheck()){
            vipData.add("会员卡号："+bean.getVIPCODE());
        }

        if(printerFields.get(9).isCheck()){
            vipData.add("会员姓名："+bean.getVIPNAME());
        }

        if(printerFields.get(10).isCheck()){
            if(mType == 8)
                vipData.add("储值余额："+bean.getVIPMONEY());
            else
                vipData.add("储值余额："+bean.getCURRMONEY());

        }

        //充值和积分兑换不能显示积分详单
       if(printerFields.get(11).isCheck()&&mType!=1&&mType!=8){
           if(mType==6||mType==7){
               vipData.add("当前积分："+(bean.getCURRINTEGRAL()));
           }else{
               vipData.add("积分："+(bean.getGETINTEGRAL())+"/"+(bean.getCURRINTEGRAL()));
           }

        }

       blockBeans.add(new BlockBean(2,true,false,vipData));
    }


    /**
     * Section for a period recharge (`BILLTYPE` 2): item, expiry date, amount paid and payment
     * method.
     */
    private void periodRecharged(NotesConfigurationBean bean){
        List<String> periodData=new ArrayList<>();
        periodData.add("充值项目："+Utils.getContent(bean.getGOODSNAME()));
        periodData.add("有效日期："+Utils.getContent(bean.getINVALIDDATE()));
        periodData.add("支付金额："+Utils.getContentZ(bean.getADDSUMMONEY()));
        periodData.add("支付方式："+Utils.getContent(bean.getPAYTYPENAME()));
        blockBeans.add(new BlockBean(3,true,false,periodData));
    }


    /**
     * Section for a count recharge (`BILLTYPE` 1): item, counts added, amount, remaining counts,
     * expiry date and payment method.
     */
    private void countRecharged(NotesConfigurationBean bean){
        List<String> countData=new ArrayList<>();
        countData.add("充值项目："+Utils.getContent(bean.getGOODSNAME()));
        countData.add("充值次数："+Utils.getContentZ(bean.getADDQTY())+"次");
        countData.add("充值金额："+Utils.getContentZ(bean.getADDSUMMONEY()));
        countData.add("当前余次："+Utils.getContentZ(bean.getCURRQTY() )+"次");
        countData.add("有效日期："+Utils.getContent(bean.getINVALIDDATE()));
        countData.add("支付方式："+Utils.getContent(bean.getPAYTYPENAME()));
        blockBeans.add(new BlockBean(3,true,false,countData));
    }


    /**
     * Section for an amount recharge (`BILLTYPE` 0): amount, bonus, total and payment method.
     */
    private void cardRecharged(NotesConfigurationBean bean){
        List<String> cardData= new ArrayList<>();
        cardData.add("充值金额："+Utils.getContentZ(bean.getADDMONEY()));
        cardData.add("赠送金额："+Utils.getContentZ(bean.getGIFTMONEY()));
        cardData.add("充值合计："+Utils.getContentZ(bean.getADDSUMMONEY()));
        cardData.add("支付方式："+Utils.getContentZ(bean.getPAYTYPENAME()));
        blockBeans.add(new BlockBean(3,true,false,cardData));
    }

    /**
     * Builds a four-column gift table as one flat list: four header cells, then four cells per
     * gift. For example, two gifts give 4 + 8 = 12 strings. The table is skipped when there are no
     * goods, but the totals block is always added.
     */
    private void configurationIntegralExchange(NotesConfigurationBean bean) {
        List<String> exchangeData=new ArrayList<>();
        exchangeData.add("礼品");
        exchangeData.add("数量");
        exchangeData.add("积分");
        exchangeData.add("小计");

        List<GoodsObjBean> goodsObjBeanList = bean.getGoodsObjBeanList();
        if(!(goodsObjBeanList==null||goodsObjBeanList.size()<=0)){
            for (int i=0;i<goodsObjBeanList.size();i++){
                exchangeData.add(Utils.getContent(goodsObjBeanList.get(i).getGOODSNAME()));
                exchangeData.add(Utils.getContentZ(goodsObjBeanList.get(i).getQTY()));
                exchangeData.add(Utils.getContentZ(goodsObjBeanList.get(i).getIntegral()));
                exchangeData.add(Utils.getContentZ(goodsObjBeanList.get(i).getPayintegral()));
            }
            blockBeans.add(new BlockBean(4,true,false,exchangeData));
        }

        configrationIntegralDetail(bean);

    }

    /**
     * Totals for a points exchange: item count, points spent and points remaining.
     */
    private void configrationIntegralDetail(NotesConfigurationBean bean) {
        List<String> detailData=new ArrayList<>();
        detailData.add("兑换总数："+Utils.getContentZ(bean.getGoodsQty()));
        detailData.add("消耗积分："+Utils.getContentZ(bean.getPayintegral()));
        detailData.add("剩余积分："+Utils.getContentZ(bean.getCURRINTEGRAL()));
        blockBeans.add(new BlockBean(3,true,false,detailData));
    }


    /**
     * Section for a period consumption: item, quantity used this time, cumulative count and expiry
     * date.
     */
    private void configurationPeriodDetail(NotesConfigurationBean bean){
        List<String> periodDetail=new ArrayList<>();
        periodDetail.add("消费项目："+Utils.getContentZ(bean.getGOODSNAME()));
        periodDetail.add("本次消费："+Utils.getContentZ(bean.getQTY()));
        periodDetail.add("累计次数："+Utils.getContentZ(bean.getPaycalccount()));
        periodDetail.add("有效日期："+Utils.getContentZ(bean.getINVALIDDATE()));
        blockBeans.add(new BlockBean(3,true,false,periodDetail));
    }


    /**
     * Section for a count consumption: item, quantity used this time, remaining count and expiry
     * date.
     */
    private void configrationCountDetail(NotesConfigurationBean bean){
        List<String> countDetail= new ArrayList<>();
        countDetail.add("消费项目："+Utils.getContentZ(bean.getGOODSNAME()));
        countDetail.add("本次消费："+Utils.getContentZ(bean.getQTY()));
        countDetail.add("剩余次数："+Utils.getContentZ(bean.getCURCOUNT()));
        countDetail.add("有效日期："+Utils.getContentZ(bean.getINVALIDDATE()));
        blockBeans.add(new BlockBean(3,true,false,countDetail));
    }

    /**
     * The quick-consumption lines come entirely from `PrintInfoHelper.getQuickConsumeInfo`.
     */
    private void configrationFastDetail(NotesConfigurationBean bean){
        List<String> fastDetail=PrintInfoHelper.getQuickConsumeInfo(bean);
        blockBeans.add(new BlockBean(3,true,false,fastDetail));
    }


    /**
     * The totals for a product receipt come from `PrintInfoHelper.getCommodityConsumeInfo`.
     */
    private void configrationCommonDetail(NotesConfigurationBean bean){
        List<String> commonDetail=PrintInfoHelper.getCommodityConsumeInfo(bean);
        blockBeans.add(new BlockBean(3,true,false,commonDetail));
    }

    /**
     * Builds a five-column item table as one flat list: five header cells, then five per item. For
     * example, two items give 5 + 10 = 15 strings. Nothing is added when the goods list is null or
     * empty.
     */
    private void configrationCommonConsume(NotesConfigurationBean bean){
        List<String> commonData=new ArrayList<>();
        commonData.add("商品");
        commonData.add("单价");
        commonData.add("数量");
        commonData.add("折扣");
        commonData.add("小计");

        List<GoodsObjBean> goodsObjBeanList = bean.getGoodsObjBeanList();
        if(!(goodsObjBeanList==null||goodsObjBeanList.size()<=0)){
            for (int i=0;i<goodsObjBeanList.size();i++){
                commonData.add(Utils.getContent(goodsObjBeanList.get(i).getGOODSNAME()));
                commonData.add(Utils.getContentZ(goodsObjBeanList.get(i).getGOODSPRICE()));
                commonData.add(Utils.getContentZ(goodsObjBeanList.get(i).getQTY()));
                // The discount is rounded to two decimals by `keepDecimal`, parsed as a double,
                // then formatted by `removeZeroOfDot`. A value `Double.valueOf` cannot parse would
                // throw here.
                commonData.add(DataConvertUtil.removeZeroOfDot(Double.valueOf(BigDecimalUtils.keepDecimal(goodsObjBeanList.get(i).getDISCOUNT(),2))));
                commonData.add(Utils.getContentZ(goodsObjBeanList.get(i).getMONEY()));
            }
            blockBeans.add(new BlockBean(5,true,false,commonData));
        }
    }
}
