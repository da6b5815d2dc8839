/*
 * Keeps one Bluetooth printer connection on MyApplication.binder and copies its state into the
 * application object and the local database. connectDevice drops any current port before it
 * connects to the new one. A successful connect sends an auto status command, starts reading from
 * the printer so that a failed read counts as a lost link, and posts the device name as a sticky
 * EventBus event. Callers learn the result through OnPrinterStateReturn. The bluetoothDevice and
 * isConnect fields change only through changeState.
 */
package andr.members2.presenter;

import andr.members1.MyApplication;
import andr.members2.bean.BluetoothBean;
import andr.members2.bean.EventBusMessage;
import andr.members2.constant.Constant;
import andr.members2.utils.DBManager;
import andr.members2.utils.SingletonPattern;
import andr.members2.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import net.posprinter.posprinterface.UiExecute;
import net.posprinter.utils.DataForSendToPrinterPos80;

import org.greenrobot.eventbus.EventBus;
import org.xutils.ex.DbException;
import org.xutils.x;

public class Printer {

    /**
     * The device of the current connection; null after a failed connect or a disconnect.
     */
    private BluetoothBean bluetoothDevice;
    private boolean isConnect;

    /**
     * 连接目标设备
     */
    public void connectDevice(final BluetoothBean device, final OnPrinterStateReturn onPrinterStateReturn) {
        // The stored address is matched with contains, not equality. On a match the method only
        // shows a toast, and the callback is not called.
        if (bluetoothDevice != null && Utils.getContent(bluetoothDevice.getDeviceAddress()).contains(device.getDeviceAddress())) {
            Utils.toast("已连接当前打印机");
            return;
        }
        if (bluetoothDevice == null) {
            startConnectDevice(device, onPrinterStateReturn);
        } else {
            // The new connection starts only once the old port reports that it is disconnected. If
            // the disconnect fails, nothing follows and the callback never fires.
            MyApplication.binder.disconnectCurrentPort(new UiExecute() {
                @Override
                public void onsucess() {

                    Utils.toast("设备已断开");
                    startConnectDevice(device, onPrinterStateReturn);
                }

                @Override
                public void onfailed() {
                }
            });
        }
    }

    /**
     * 连接设备
     */
    private void startConnectDevice(final BluetoothBean device, final OnPrinterStateReturn onPrinterStateReturn) {
        MyApplication.binder.connectBtPort(device.getDeviceAddress(), new UiExecute() {

            @Override
            public void onsucess() {
                changeState(device, true);
                listenerConnectState();
                // The event is sticky, so subscribers that register later still receive the
                // connected device name.
                EventBus.getDefault().postSticky(new EventBusMessage<String>(Constant.EVENT_CONNECTED_DEVICE_NAME, device.getDeviceName()));
                if (onPrinterStateReturn != null) {
                    onPrinterStateReturn.onPrinterStateResult(true);
                }
            }

            @Override
            public void onfailed() {
                // A failure clears the stored device. The toast and the callback happen only when
                // a callback was passed in.
                changeState(null, false);
                if (onPrinterStateReturn != null) {
                    Utils.toast("连接失败");
                    onPrinterStateReturn.onPrinterStateResult(false);
                }
            }
        });
    }

    /**
     * 监听连接状态
     */
    private void listenerConnectState() {

        // Only the failure of the read started after this write is handled; it marks the printer
        // disconnected and clears the stored device.
        byte[] data = DataForSendToPrinterPos80.openOrCloseAutoReturnPrintState(0x1f);
        MyApplication.binder.write(data, new UiExecute() {
            @Override
            public void onsucess() {
                MyApplication.binder.acceptdatafromprinter(new UiExecute() {
                    @Override
                    public void onsucess() {
                        //连接成功,不做处理

                    }

                    @Override
                    public void onfailed() {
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

    /**
     * 断开连接
     */
    public void disConnectDevice() {
        // The binder is asked for the link state first, and the port is disconnected only when it
        // reports that it is linked.
        checkConnectState(new OnPrinterStateReturn() {
            @Override
            public void onPrinterStateResult(boolean isConnect) {
                if (!isConnect) {
                    return;
                }
                MyApplication.binder.disconnectCurrentPort(new UiExecute() {
                    @Override
                    public void onsucess() {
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
     * 校验打印机连接状态
     */
    private void checkConnectState(final OnPrinterStateReturn onPrinterStateReturn) {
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
     * 操作成功后改变状态
     */
    private void changeState(BluetoothBean device, boolean isConnect) {
        // The local fields and the application-wide copies are set together so they agree. The
        // device is saved only on connect.
        this.isConnect = isConnect;
        bluetoothDevice = device;
        MyApplication.getmDemoApp().setConnect(isConnect);
        MyApplication.getmDemoApp().setConnectBluetoothDevice(device);
        if (isConnect) {
            persistenceDevice();
        }
    }

    private void persistenceDevice() {
        // Works on the shared list from SingletonPattern. A null or empty list leads to saving a
        // new one-entry list. Otherwise an entry with the same address is moved to the end,
        // replaced by the current device, and the whole list is saved. If no address matches,
        // nothing is saved.
        List<BluetoothBean> bluetoothBeans = SingletonPattern.getInstance().getBluetoothBeans();
        if (bluetoothBeans != null && bluetoothBeans.size() > 0) {
            for (int i = 0; i < bluetoothBeans.size(); i++) {
                if (Utils.getContent(bluetoothBeans.get(i).getDeviceAddress()).equals(Utils.getContent(bluetoothDevice.getDeviceAddress()))) {
                    bluetoothBeans.remove(bluetoothBeans.get(i));
                    bluetoothBeans.add(bluetoothDevice);
                    persistenceData(bluetoothBeans);
                }
            }
        } else {
            List<BluetoothBean> beanList = new ArrayList<>();
            beanList.add(bluetoothDevice);
            persistenceData(beanList);
        }
    }

    private void persistenceData(final List<BluetoothBean> beanList) {
        // saveOrUpdate runs on the xUtils task executor, off the caller's thread. A DbException is
        // only printed.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                try {
                    x.getDb(DBManager.daoConfig).saveOrUpdate(beanList);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public boolean isConnect() {
        return isConnect;
    }

    /**
     * Receives a connect or link-check result as a boolean.
     */
    public interface OnPrinterStateReturn {
        void onPrinterStateResult(boolean isConnect);
    }
}
