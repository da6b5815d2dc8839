/*
 * Printer settings mapped to the printer_setting table: receipt title, footnote, copy count,
 * auto-print and other flags, plus the connected Bluetooth device. getInstance returns one shared
 * instance. Its field defaults read the application's shopInfo at construction, so the application
 * must be set up before first use. The default lists for sign sizes and tm fields are built on
 * first get, and the dot-matrix list is loaded from PrintInfoHelper. savaData writes only the
 * @Column fields; the device, connection state, lists and device name stay in memory.
 */
package andr.members2.bean;

import andr.members1.MyApplication;
import andr.members2.presenter.PrintInfoHelper;
import andr.members2.utils.DBManager;
import andr.members2.utils.Utils;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 可配置的打印字段
 */
@Table(name = "printer_setting")
public class ConfigurablePrinterField {

    private DbManager dbManager = x.getDb(DBManager.daoConfig);
    /**
     * Holder idiom: the singleton is built the first time getInstance touches Helper, and JVM
     * class initialisation makes that creation happen once across threads.
     */
    private static class Helper{
        private static final ConfigurablePrinterField singleton = new ConfigurablePrinterField();
    }

    public static ConfigurablePrinterField getInstance(){
        return Helper.singleton;
    }

    public DbManager getDbManager() {
        return dbManager;
    }

    private BluetoothDevice connectedDevice; // 当前已连接的
    /**
     * The default comes from the current shop's ID, passed through Utils.getContent when the
     * instance is constructed.
     */
    @Column(name="shopId")
    private String shopId = Utils.getContent(MyApplication.getmDemoApp().shopInfo.getShopID());
    /**
     * Primary key generated by the database and used by saveOrUpdate to match this row.
     */
    @Column(isId = true, autoGen = true,name = "id",property = "NOT NULL")
    private int id;

    private boolean isConnected; // 是否连接
    /**
     * Defaults to the shop's company name, read at construction in the same way as shopId.
     */
    @Column(name="title")
    private String title = Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyName()); // 标题
    @Column(name="footnote")
    private String footnote = "谢谢惠顾，欢迎下次光临！"; // 脚注 如 “谢谢惠顾，欢迎下次光临”

    @Column(name="autoPrint")
    private boolean autoPrint; // 是否自动打印
    /**
     * Default of one copy per print.
     */
    @Column(name="peace")
    private int peace = 1; // 打印份数

    @Column(name="specification")
    private String specification; // 选中的规格

    @Column(name="isUsingQB")
    private boolean isUsingQB;

    @Column(name="isPrintWihtKc")
    private boolean isPrintWihtKc; // 是否 包括库存

    // 一维码
    private List<SignBean> signBeans; // 一维码的尺寸

    // 针式打印机
    private volatile List<PrinterField> printerFields; // 选择项目

    // tm 打印机
    private volatile List<TmPrinterField> tmPrinterFields;

    private String selectDeviceName; // 当前选择的名字

    public BluetoothDevice getConnectedDevice() {
        return connectedDevice;
    }

    /**
     * 设置连接设备 ，同时也就自动将其名字绑定
     */
    public void setConnectedDevice(BluetoothDevice connectedDevice) {
        // The device must not be null, because its name is read at once. The name is copied into
        // selectDeviceName, which setSelectDeviceName can later change on its own.
        this.connectedDevice = connectedDevice;
        selectDeviceName = this.connectedDevice.getName();
    }

    public String getShopId(){
        return shopId;
    }

    public void setShopId(String shopId){
        this.shopId = shopId;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
        // Also pushes the flag to the application object, so code that reads the connection state
        // there sees the same value.
        MyApplication.getmDemoApp().setConnect(isConnected);
    }

    public String getTitle() {
        return title;
    }

    public boolean isAutoPrint() {
        return autoPrint;
    }

    public void setAutoPrint(boolean autoPrint) {
        this.autoPrint = autoPrint;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public List<PrinterField> getPrinterFields() {
        // The first call loads the list from PrintInfoHelper. Passing null to setPrinterFields
        // makes the next call load it again.
        if(printerFields == null){
            printerFields = PrintInfoHelper.getPrinterField();
        }
        return printerFields;
    }

    public void setPrinterFields(List<PrinterField> printerFields) {
        this.printerFields = printerFields;
    }

    public String getSelectDeviceName() {
        return selectDeviceName;
    }

    public void setSelectDeviceName(String selectDeviceName) {
        this.selectDeviceName = selectDeviceName;
    }

    public int getPeace() {
        return peace;
    }

    public void setPeace(int peace) {
        this.peace = peace;
    }

    private void bindSignBean()
    {
        // Two default sizes; the first is built with the extra true argument, the second with the
        // one-argument constructor.
        signBeans = new ArrayList<>();
        signBeans.add(new SignBean("40*30",true));
        signBeans.add(new SignBean("40*50"));
    }

    /**
     * 针式 绑定 打印项目
     */
    private void bindPrinterFields() {
        if(printerFields == null){
            printerFields = new ArrayList<>();
        }
        printerFields.add(new PrinterField("","店铺信息（可选打印选项）",-1,false));
        printerFields.add(new PrinterField("shopPhone","店铺电话",1,true));
        printerFields.add(new PrinterField("shopAddress","店铺地址",1,true));
        printerFields.add(new PrinterField("shopQXCode","店铺二维码",1,true));
        printerFields.add(new PrinterField("cashier","收银员",1,true));
        printerFields.add(new PrinterField("saleEmpName","销售员",1,false));
        printerFields.add(new PrinterField("cashier","备注",1,true));
        printerFields.add(new PrinterField("","会员信息（可选打印选项）",-1,false));
        printerFields.add(new PrinterField("vipCode","会员卡号",1,true));
        printerFields.add(new PrinterField("vipName","会员姓名",1,true));
        printerFields.add(new PrinterField("vipBalance","会员余额",1,true));
        printerFields.add(new PrinterField("vipIntegral","会员积分",1,true));
    }

    /**
     * TM 绑定打印项目
     */
    private void bindTmPrinterFields() {
        // Reached only from getTmPrinterFields when the list is null, so a fresh list always takes
        // the seven entries. The first entry has an empty key with -1 and false, while the six
        // item entries use 1 and true.
        if(tmPrinterFields == null){
            tmPrinterFields = new ArrayList<>();
        }
        tmPrinterFields.add(new TmPrinterField("","打印选项设置",-1,false));
        tmPrinterFields.add(new TmPrinterField("productName","商品名称",1,true));
        tmPrinterFields.add(new TmPrinterField("productType","商品分类",1,true));
        tmPrinterFields.add(new TmPrinterField("productDw","商品单位",1,true));
        tmPrinterFields.add(new TmPrinterField("productMs","商品描述",1,true));
        tmPrinterFields.add(new TmPrinterField("productPrice","商品售价",1,true));
        tmPrinterFields.add(new TmPrinterField("productBm","商品编码",1,true));
    }

    public void savaData() {
        try {
            // On success a toast confirms the save. On DbException only the stack trace is
            // printed, so the user sees no message and the caller cannot tell the save failed.
            dbManager.saveOrUpdate(this);
            Utils.toast("设置成功");
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public boolean isUsingQB() {
        return isUsingQB;
    }

    public void setUsingQB(boolean usingQB) {
        isUsingQB = usingQB;
    }

    /**
     * Fills the default signs (bindSignBean) on first use.
     */
    public List<SignBean> getSignBeans() {
        if (signBeans == null) {
            bindSignBean();
        }
        return signBeans;
    }

    public void setSignBeans(List<SignBean> signBeans) {
        this.signBeans = signBeans;
    }

    public boolean isPrintWihtKc() {
        return isPrintWihtKc;
    }

    public void setPrintWihtKc(boolean printWihtKc) {
        isPrintWihtKc = printWihtKc;
    }

    /**
     * Like getPrinterFields, fills the default fields (bindTmPrinterFields) on first use.
     */
    public List<TmPrinterField> getTmPrinterFields() {
        // Passing null to setTmPrinterFields restores the seven default entries on the next call.
        if (tmPrinterFields == null) {
            bindTmPrinterFields();
        }
        return tmPrinterFields;
    }

    public void setTmPrinterFields(List<TmPrinterField> tmPrinterFields) {
        this.tmPrinterFields = tmPrinterFields;
    }
}
