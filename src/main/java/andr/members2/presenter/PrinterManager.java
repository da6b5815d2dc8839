/*
 * Presenter for PrinterActivity that lists paired and discovered Bluetooth devices in two list
 * views, connects to the tapped one, and then prints the activity's receipt getPeace() times.
 * Discovered devices reach unmatedDevices through BlueToothDeviceReceiver, and paired devices are
 * read from the adapter. The receiver must be registered for discovery results to arrive.
 * scanBlueTooths sets bluetoothAdapter, which connectBlue then relies on, so a scan has to come
 * before a tap. Progress dialogs are shown and hidden through the handler.
 */
package andr.members2.presenter;

import andr.members2.receiver.BlueToothDeviceReceiver;
import andr.members2.ui.activity.PrinterActivity;
import andr.members2.ui.adapter.PrinterAdapter;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.UiExecute;
import net.posprinter.utils.DataForSendToPrinterPos80;

public class
PrinterManager implements PrinterPresenter {

    /**
     * Message codes the handler switches on.
     */
    private static final int SHOW_PRO = 1;
    private static final int HIDE_PRO = 0;

    private PrinterActivity activity;
    BluetoothAdapter bluetoothAdapter;
    //注册广播接收者，扫描蓝牙设备使用.
    private BlueToothDeviceReceiver receiver;
    private List<BluetoothDevice> unmatedDevices;
    private List<BluetoothDevice> bondedDevices;
    private PrinterAdapter unmatedAdapter;
    private PrinterAdapter bondedAdapter;



    /**
     * With no Looper argument, the Handler is bound to the looper of the thread that constructs
     * the presenter.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_PRO:
                    String str = (String) msg.obj;
                    activity.showProgress(str, true);
                    break;
                case HIDE_PRO:
                    activity.hideProgress();
                    break;
                default:
                    break;
            }

        }

        ;
    };

    /**
     * The list views and the receiver's activity come from the PrinterActivity, so act has to be
     * one.
     */
    public PrinterManager(Activity act) {
        //初始化各种变量
        if (act instanceof PrinterActivity) {
            activity = (PrinterActivity) act;
        }
            unmatedDevices = new ArrayList<>();
        bondedDevices = new ArrayList<>();
        // Type 1 marks the discovered list and type 0 the paired list; connectBlue uses the same
        // codes to pick its source list.
        unmatedAdapter = new PrinterAdapter(act, unmatedDevices, 1);
        bondedAdapter = new PrinterAdapter(act, bondedDevices, 0);
        activity.getBondedListView().setAdapter(bondedAdapter);
        activity.getUnmatedListView().setAdapter(unmatedAdapter);
        //接收到蓝牙设备后.加入集合并当adapter数据源
        receiver = new BlueToothDeviceReceiver(unmatedDevices, unmatedAdapter,activity.getUnmatedListView());

        receiver.setActivity(activity);

    }

    @Override
    public void displaying() {

    }

    //扫描蓝牙设备
    @Override
    public void scanBlueTooths() {
        //开始寻找蓝牙
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // When Bluetooth is off, this asks the system to enable it with request code 1 and does
        // not scan; a new scan is needed afterwards.
        if (bluetoothAdapter.isEnabled() == false) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            activity.startActivityForResult(enableBtIntent, 1);
        } else {
            if (activity != null) {
                Message msg = Message.obtain();
                msg.obj = "扫描设备中";
                msg.what = SHOW_PRO;
                handler.sendMessage(msg);
                // Discovery runs asynchronously. Found devices arrive later through the receiver,
                // while the paired list is filled at once.
                bluetoothAdapter.startDiscovery();
                displayBondedDevices();
            }

        }
    }

    public void displayBondedDevices() {
        // Replaces the contents of bondedDevices with the adapter's current paired set. An empty
        // set leaves the list empty and shows a toast.
        Set<BluetoothDevice> devices = bluetoothAdapter.getBondedDevices();
        bondedDevices.clear();
        bondedAdapter.notifyDataSetChanged();
        if ((bluetoothAdapter != null) && (bluetoothAdapter.isDiscovering())) {
            bondedAdapter.notifyDataSetChanged();
        }
        if (devices.size() > 0) {
            for (BluetoothDevice bluetoothDevice : devices) {
                bondedDevices.add(bluetoothDevice);
                bondedAdapter.notifyDataSetChanged();
            }
        } else {
            activity.showToast("没有匹配到蓝牙设备");

        }
    }

    /**
     * 注册广播接收者
     */
    @Override
    public void registerReceiver() {
        // Only ACTION_FOUND and ACTION_DISCOVERY_FINISHED broadcasts are delivered to the
        // receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        activity.registerReceiver(receiver, filter);
    }

    //注销广播.
    @Override
    public void unRegisterReceiver() {
        // Android throws IllegalArgumentException if this receiver is not registered.
        activity.unregisterReceiver(receiver);
    }

    @Override
    public void excute() {
        setItemClickListener();
    }

    /**
     * The position of the tapped row is used directly as an index into the matching backing list.
     */
    private void setItemClickListener() {
        activity.getBondedListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //选择连接的蓝牙处理.
                connectBlue(position, 0);
            }
        });
        activity.getUnmatedListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                connectBlue(position, 1);
            }
        });
    }

    private void connectBlue(int position, int type) {
        //尝试连接的时候关闭搜索
        if ((bluetoothAdapter != null) && (bluetoothAdapter.isDiscovering()))
            bluetoothAdapter.cancelDiscovery();
        // As in scanBlueTooths, a disabled adapter triggers an enable request, and the tap is
        // dropped.
        if (bluetoothAdapter.isEnabled() == false) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            activity.startActivityForResult(enableBtIntent, 1);
            return;
        }
        BluetoothDevice device = null;
        // Any type other than 0 or 1 leaves device null, and the method returns.
        switch (type) {
            case 0:
                device = bondedDevices.get(position);
                break;
            case 1:
                device = unmatedDevices.get(position);
                break;
        }
        if (device == null)
            return;

        Message msg = Message.obtain();
        msg.obj = "正在连接设备中..";
        msg.what = SHOW_PRO;
        handler.sendMessage(msg);

        //根据蓝牙地址，连接蓝牙端口号
        PrinterActivity.binder.connectBtPort(device.getAddress(), new UiExecute() {
            @Override
            public void onsucess() {
                activity.hideProgress();
                activity.showToast("连接成功");
                // Starts link monitoring. A later failed read shows a toast and closes the
                // activity.
                byte[] data = DataForSendToPrinterPos80.openOrCloseAutoReturnPrintState(0x1f);
                PrinterActivity.binder.write(data, new UiExecute() {
                    @Override
                    public void onsucess() {
                        PrinterActivity.binder.acceptdatafromprinter(new UiExecute() {
                            @Override
                            public void onsucess() {
                                //连接成功,不做处理

                            }

                            @Override
                            public void onfailed() {
                                activity.showToast("连接已断开");
                                activity.finish();
                            }
                        });
                    }

                    @Override
                    public void onfailed() {

                    }
                });
                // Blocks the callback thread for 500 ms after the status write has been started
                // and before printing. Each loop pass queues one receipt, so getPeace() of 2
                // prints two copies.
                SystemClock.sleep(500);
                for(int i =0; i < activity.getPeace(); i++){
                    printData();
                }
            }

            @Override
            public void onfailed() {
                activity.hideProgress();
                activity.showToast("连接失败");
            }
        });


    }



    //打印pos data小票.
    private void printData() {
        // The bytes are built inside processDataBeforeSend. Both UiExecute results are ignored, so
        // a print failure is not reported.
        PrinterActivity.binder.writeDataByYouself(new UiExecute() {
            @Override
            public void onsucess() {

            }

            @Override
            public void onfailed() {

            }
        }, new ProcessData() {
            @Override
            public List<byte[]> processDataBeforeSend() {
                // An adjustment bean, when present, is printed instead of the sale data, its item
                // count and its notes configuration.
                if(activity.getAdjustBean() != null){
                    return PrintUtils.printAdjust(activity.getAdjustBean());
                }
                return  PrintUtils.printDatas(activity.getDatas(), activity.getNotesConfigurationBean(), activity.getCount());

            }
        });
    }


}
