/*
 * Drives a Bluetooth label printer through the application-wide binder. Connecting stores the
 * device and a connected flag, then starts reading from the printer, so a later read failure marks
 * the link as lost. Printing takes a map of goods records and builds one TSC command list per
 * copy: it sizes the label from the selected label size, adds one text line per checked field and
 * a barcode, then hands the bytes to the binder. The label origins textX and barX are instance
 * state written while commands are built, so the size setup has to run before any text or barcode
 * command.
 */
package andr.members2.presenter;

import andr.members1.MyApplication;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.SignBean;
import andr.members2.bean.TmPrinterField;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.constant.Constant;
import andr.members2.utils.SingletonPattern;
import andr.members2.utils.Utils;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.UiExecute;
import net.posprinter.utils.DataForSendToPrinterPos80;
import net.posprinter.utils.DataForSendToPrinterTSC;

import org.greenrobot.eventbus.EventBus;

public class TmPrinter {
    /**
     * Changed only through changeState, together with isConnect. It is null after any connect
     * failure, successful disconnect or read failure.
     */
    private BluetoothDevice bluetoothDevice;
    private boolean isConnect;
    /**
     * Horizontal dot offset for text commands. barX for the barcode is always twice this value,
     * and initPrinterState recomputes both for every label.
     */
    private int textX;
    private int barX;

    public void connectDevice(BluetoothDevice bluetoothDevice, OnPrinterStateReturn onPrinterStateReturn) {
        // Skips connecting when the stored device's address, through Utils.getContent, contains
        // the requested address. The caller's callback is not invoked in that case.
        if (this.bluetoothDevice!=null&& Utils.getContent(this.bluetoothDevice.getAddress()).contains(bluetoothDevice.getAddress())){
            Utils.toast("已连接当前打印机");
            return;
        }
        // The outcome reaches the caller only through these callbacks, and each one updates the
        // stored state before notifying.
        MyApplication.binder.connectBtPort(bluetoothDevice.getAddress(), new UiExecute() {
            @Override
            public void onsucess() {
                Utils.toast("连接成功");
                changeState(bluetoothDevice, true);
                // Monitoring starts only after the new device is recorded, so a later read failure
                // clears this device.
                listenerConnectState();
                if (onPrinterStateReturn != null) {
                    onPrinterStateReturn.onPrinterStateResult(true);
                }
            }

            @Override
            public void onfailed() {
                // A failed attempt also clears any device that was stored before this attempt.
                changeState(null, false);
                if (onPrinterStateReturn != null) {
                    onPrinterStateReturn.onPrinterStateResult(false);
                }
            }
        });
    }

    //监听连接状态
    private void listenerConnectState() {
        // The reading step starts only if this command is written. If the write fails, no
        // disconnect monitoring is set up.
        MyApplication.binder.write(DataForSendToPrinterPos80.openOrCloseAutoReturnPrintState(0x1f), new UiExecute() {
            @Override
            public void onsucess() {
                MyApplication.binder.acceptdatafromprinter(new UiExecute() {
                    @Override
                    public void onsucess() {
                    }

                    @Override
                    public void onfailed() {
                        // A failure while accepting data from the printer is treated as a dropped
                        // link.
                        Utils.toast("连接已断开");
                        changeState(null, false);
                    }
                });
            }

            @Override
            public void onfailed() {
            }
        });
    }

    public void disConnectDevice() {
        // Checks the link with the binder first. If it reports no link, nothing happens and the
        // stored device and flag stay as they are.
        checkConnectState(new OnPrinterStateReturn() {
            @Override
            public void onPrinterStateResult(boolean isConnect) {
                if (!isConnect) {
                    return;
                }
                MyApplication.binder.disconnectCurrentPort(new UiExecute() {
                    @Override
                    public void onsucess() {
                        // State is cleared only when the disconnect succeeds. A failed disconnect
                        // leaves the device marked as connected.
                        changeState(null, false);
                    }

                    @Override
                    public void onfailed() {
                    }
                });
            }
        });
    }

    /**
     * Passes the binder's link check to the callback as true or false and changes no stored state.
     */
    private void checkConnectState(OnPrinterStateReturn onPrinterStateReturn) {
        MyApplication.binder.checkLinkedState(new UiExecute() {
            @Override
            public void onsucess() {
                if (onPrinterStateReturn != null) {
                    onPrinterStateReturn.onPrinterStateResult(true);
                }
            }

            @Override
            public void onfailed() {
                if (onPrinterStateReturn != null) {
                    onPrinterStateReturn.onPrinterStateResult(false);
                }
            }
        });
    }

    /**
     * peace is the configured copy count: two entries with peace 3 send six labels, each built
     * from a fresh command list. Null values are skipped. If peace is zero nothing prints, but the
     * reset event is still posted once after the loops.
     */
    public void handle(Map<Object, Object> value) {
        int peace = SingletonPattern.getInstance().getConfigurablePrinterField().getPeace();
        List<SignBean> signBeans = SingletonPattern.getInstance().getConfigurablePrinterField().getSignBeans();
        for (Map.Entry<Object, Object> entry : value.entrySet()) {
            for (int i = 0; i < peace; i++) {
                List<byte[]> dataForCpcl = new ArrayList<>();
                Object o = entry.getValue();
                if (o != null) {
                    // 32 is the line pitch in dots, passed as hight.
                    handPrint(32, dataForCpcl, o, signBeans);
                }

            }
        }
        EventBus.getDefault().post(new EventBusMessage(Constant.EVENT_RESET_SP_LIST));
    }

    /**
     * Only SPGLBean values produce output. Any other type adds no commands and sends nothing.
     */
    private void handPrint(int hight, List<byte[]> dataForCpcl, Object o, List<SignBean> signBeans) {
        if (o instanceof SPGLBean) {
            initPrinterState(dataForCpcl, signBeans);
            // k counts only printed lines, so unchecked fields leave no gap. With fields 1 and 3
            // and the barcode checked, the name lands at y 20, the unit at 52 and the barcode at
            // 84.
            int k = 0;
            // Index 0 of the field list is never printed, because the loop starts at index 1.
            for (int k1 = 1; k1 < SingletonPattern.getInstance().getConfigurablePrinterField().getTmPrinterFields().size(); k1++) {
                TmPrinterField tmPrinterField = SingletonPattern.getInstance().getConfigurablePrinterField().getTmPrinterFields().get(k1);
                if (!tmPrinterField.isCheck()) continue;
                // The last field in the list always becomes a Code 128 barcode of the goods code,
                // even when its index also matches one of the text cases below.
                if (k1 == SingletonPattern.getInstance().getConfigurablePrinterField().getTmPrinterFields().size()-1){
                    dataForCpcl.add(DataForSendToPrinterTSC.barCode(barX,20+hight*k,"128",96,1,0,2,4,Utils.getContent(((SPGLBean) o).getCODE())));
                }
                else {
                    switch (k1) {
                        case 1:
                            SPGLBean spglBean = (SPGLBean) o;
                            // The printed prefix is the field value with 商品 removed plus a
                            // full-width colon, so 商品名称 gives 名称：. Without a specification, only
                            // the name follows. Otherwise the specification follows the name in
                            // parentheses.
                            if (TextUtils.isEmpty(Utils.getContent(spglBean.getSPECS()))) {
                                dataForCpcl.add(DataForSendToPrinterTSC.text(textX, 20 + hight * k, "TSS24.BF2",0,1,1,tmPrinterField.getValue().replace("商品", "") + "："
                                        + Utils.getContent(spglBean.getNAME())+Utils.getContent(spglBean.getSPECS())));
                            }else {
                                dataForCpcl.add(DataForSendToPrinterTSC.text(textX, 20 + hight * k, "TSS24.BF2",0,1,1,tmPrinterField.getValue().replace("商品", "") + "："
                                        + Utils.getContent(spglBean.getNAME()) + "(" + Utils.getContent(spglBean.getSPECS()) + ")"));
                            }
                            break;
                        case 2:
                            dataForCpcl.add(DataForSendToPrinterTSC.text(textX, 20 + hight * k, "TSS24.BF2",0,1,1,tmPrinterField.getValue().replace("商品", "") + "："
                                    + Utils.getContent(((SPGLBean) o).getTYPENAME())));
                            break;
                        case 3:
                            dataForCpcl.add(DataForSendToPrinterTSC.text(textX, 20 + hight * k, "TSS24.BF2",0,1,1,tmPrinterField.getValue().replace("商品", "") + "："
                                    + Utils.getContent(((SPGLBean) o).getUNITNAME())));
                            break;
                        case 4:
                            dataForCpcl.add(DataForSendToPrinterTSC.text(textX, 20 + hight * k, "TSS24.BF2",0,1,1,tmPrinterField.getValue().replace("商品", "") + "："
                                    + Utils.getContent(((SPGLBean) o).getREMARK())));
                            break;
                        case 5:
                            dataForCpcl.add(DataForSendToPrinterTSC.text(textX, 20 + hight * k, "TSS24.BF2", 0,1,1,tmPrinterField.getValue().replace("商品", "") + "："
                                    + Utils.getContent(((SPGLBean) o).getPRICE())));
                            break;
                    }
                }
                k++;
            }
            // Cut and a single print close every label before the list is handed to the TmPrinter
            // held by SingletonPattern.
            dataForCpcl.add(DataForSendToPrinterTSC.cut());
            dataForCpcl.add(DataForSendToPrinterTSC.print(1));
            SingletonPattern.getInstance().getTmPrinter().print( dataForCpcl);

        }
    }

    /**
     * Uses the first selected SignBean, whose value is width*height in millimetres. For 60*40,
     * textX is 60/14*8 = 32, because the cast applies before the integer division, and barX is 64.
     * The default 40*30 gives the same textX of 16. A value that does not split into two parts
     * falls back to 40x30, and a non-numeric part makes parseDouble throw.
     */
    private void initPrinterState(List<byte[]> datas, List<SignBean> signBeans) {
        SignBean selectedBean = null;
        if (signBeans != null) {
            for (int i = 0; i < signBeans.size(); i++) {
                if (signBeans.get(i).isSelect()) {
                    selectedBean = signBeans.get(i);
                    break;
                }
            }
        }
        if (selectedBean != null) {
            String[] strings = selectedBean.getValue().split("\\*");
            if (strings.length == 2) {
                datas.add(DataForSendToPrinterTSC.sizeBymm(Double.parseDouble(strings[0]), Double.parseDouble(strings[1])));
                textX =  (int)Double.parseDouble(strings[0])/14*8;
                barX = textX * 2;
            } else {
                textX=16;
                barX = textX * 2;
                datas.add(DataForSendToPrinterTSC.sizeBymm(40,30));
            }
        } else {
            datas.add(DataForSendToPrinterTSC.sizeBymm(40,30));
            textX=16;
            barX = textX * 2;
        }
        // Gap and clear follow the size command so each label starts from an empty image buffer.
        datas.add(DataForSendToPrinterTSC.gapBymm(1, 0));
        datas.add(DataForSendToPrinterTSC.cls());
    }

    /**
     * Both write callbacks are empty, so the result of a send is not reported and does not change
     * isConnect.
     */
    private void print(List<byte[]> datas) {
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
                        return datas;
                    }
                }
        );
    }

    /**
     * The one place where the device and the flag change, which keeps them in step.
     */
    private void changeState(BluetoothDevice bluetoothDevice, boolean isConnect) {
        this.isConnect = isConnect;
        this.bluetoothDevice = bluetoothDevice;
    }


    public boolean isConnect() {
        return isConnect;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    /**
     * Receives true for a live link and false otherwise, from both connect attempts and link
     * checks.
     */
    public interface OnPrinterStateReturn {
        public void onPrinterStateResult(boolean isConnect);
    }

}
