/*
 * Bluetooth printer picker screen: it opens or closes Bluetooth, lists bonded devices and scan
 * results, and connects to the row the user taps, all through the inherited mBTService. Rows are
 * built as name, newline, address; the tap handler splits them to pass the address to
 * ConnectToDevice and keep the name in static devicesName. A background thread polls the service
 * every 200 ms and posts connection text to the status view until onDestroy clears tvFlag. Scan
 * events come back through mBTHandler, and leaving returns RESULT_OK, with "checked" when
 * connected, or with "print" true from the right button in print mode.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members1.widget.Tab;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.example.bluetoothprinter.BlueToothService;

import java.util.Set;

public class BlutoothPrint extends BaseActivity implements View.OnClickListener {
	private TextView bp_status_tv, bp_openclose_tv;
	private ListView bp_bluePrint_lv;
	private Set<BluetoothDevice> devices;
	private Tab mTab;
	/** print: 是否打印 */
	private boolean tvFlag = true, tvbtnFlag = true, print = false;
	/** 所连接设备的名称 */
	public static String devicesName;
	/**
	 * Static so listed devices outlive the activity; created only while still null, and onResume
	 * reattaches it to the list.
	 */
	public static ArrayAdapter<String> devicesArrayAdapter;
	/**
	 * Status poller, stopped only through tvFlag in onDestroy.
	 */
	private Thread tvstatus_update;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.blutooth_print);
		print = getIntent().getBooleanExtra("print", false);
		// A service is created only if none exists yet, and it reports to mBTHandler.
		if (mBTService == null) {
			mBTService = new BlueToothService(this, mBTHandler);
		}
		if (devicesArrayAdapter == null) {
			devicesArrayAdapter = new ArrayAdapter<String>(this,
					R.layout.device_name);
		}
		// Each discovered device is appended as a row; a null device marks the end of the scan and
		// triggers FINISH_SCAN.
		mBTService
				.setOnReceive(new BlueToothService.OnReceiveDataHandleEvent() {
					@Override
					public void OnReceive(BluetoothDevice device) {
						if (device != null)
							devicesArrayAdapter.add(device.getName() + "\n"
									+ device.getAddress());
						else {
							mBTHandler.sendEmptyMessage(FINISH_SCAN);
						}
					}
				});
		initView();
	}

	private void initView() {
		mTab = (Tab) findViewById(R.id.tab);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		// In print mode the right button becomes the print action handled in onClick.
		if (print)
			((Button) findViewById(R.id.btn_right)).setText("打印");
		bp_status_tv = (TextView) findViewById(R.id.bp_status_tv);
		bp_openclose_tv = (TextView) findViewById(R.id.bp_openclose_tv);
		bp_openclose_tv.setOnClickListener(this);
		findViewById(R.id.bp_disconnect_tv).setOnClickListener(this);
		findViewById(R.id.bp_scan_tv).setOnClickListener(this);
		findViewById(R.id.bp_matches_tv).setOnClickListener(this);
		bp_bluePrint_lv = (ListView) findViewById(R.id.bp_bluePrint_lv);
		bp_bluePrint_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// With Bluetooth off a tap only opens it; the user must tap again to connect.
				if (!mBTService.IsOpen())
					mBTService.OpenDevice();
				else {
					// 扫描状态 0 时先停止扫描
					if (mBTService.GetScanState() == 0) {
						mBTHandler.sendEmptyMessage(STOP_SCAN);
					}
					// 连接状态 2: 正在连接
					if (mBTService.getState() != 2) {
						String str = ((TextView) view).getText().toString();
						String address = null;
						// The address is the last 17 characters, the colon-separated MAC form.
						// Example: "Printer\n" plus a 17-character address is 25 characters, so
						// address = substring(8) and devicesName = substring(0, 7) = "Printer",
						// which also drops the newline.
						if (str.length() - 17 > 0
								&& str.length() - 17 < str.length()) {
							address = str.substring(str.length() - 17);
						}
						if (address != null) {
							// Any current connection is dropped before connecting to the new
							// address.
							mBTService.DisConnected();
							mBTService.ConnectToDevice(address);
							devicesName = str.substring(0, str.length() - 18);
						}
					}
				}
			}
		});
		// The button offers closing when Bluetooth is already on at start.
		if (mBTService.IsOpen()) {
			bp_openclose_tv.setText("关闭蓝牙");
		}
		tvstatus_update = new Thread() {
			@Override
			public void run() {
				// Runs until tvFlag is false; views are touched only inside post, on the main
				// thread.
				while (tvFlag) {
					try {
						Thread.sleep(200);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					bp_status_tv.post(new Runnable() {
						@Override
						public void run() {
							if (mBTService != null) {
								// 连接状态 3: 已连接, 2: 正在连接
								if (mBTService.getState() == 3) {
									bp_status_tv.setText("已连接("
											+ devicesName + ")");
									findViewById(R.id.bp_progressBar)
											.setVisibility(View.GONE);
								} else if (mBTService.getState() == 2) {
									bp_status_tv.setText("正在连接");
									findViewById(R.id.bp_progressBar)
											.setVisibility(View.VISIBLE);
								} else {
									bp_status_tv.setText("没有连接");
									findViewById(R.id.bp_progressBar)
											.setVisibility(View.GONE);
								}
							}
						}
					});
				}
			};
		};
		tvstatus_update.start();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			// Outside print mode this returns through goBack; in print mode it returns RESULT_OK
			// without the print flag.
			if (print == false)
				goBack();
			else {
				setResult(RESULT_OK, new Intent());
				finish();// 返回键
			}
			break;
		case R.id.btn_right:
			if (print == false)
				goBack();
			else {
				// Printing needs state 3; otherwise the screen stays open.
				if (mBTService.getState() != 3) {
					showToast("请连接打印设备！");
					return;
				}
				Intent it = new Intent();
				it.putExtra("print", true);
				setResult(RESULT_OK, it);
				finish();// 结束打印
			}
			break;
		case R.id.bp_openclose_tv:// 打开、关闭蓝牙
			if (!mBTService.IsOpen()) {
				mBTService.OpenDevice();
			} else {
				// A live connection is dropped, then the UI thread waits 200 ms before Bluetooth
				// is closed.
				if (mBTService.getState() == 3) {
					mBTService.DisConnected();
				}
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				mBTService.CloseDevice();
			}
			break;
		case R.id.bp_disconnect_tv:// 断开连接
			if (mBTService.getState() == 3) {
				mBTService.DisConnected();
			}
			break;
		case R.id.bp_scan_tv:// 扫描
			if (!mBTService.IsOpen())
				mBTService.OpenDevice();// 打开蓝牙
			else if (mBTService.GetScanState() != 0) {
				devicesArrayAdapter.clear();
				devices = mBTService.GetBondedDevice();
				if (devices.size() > 0) {
					for (BluetoothDevice device : devices) {
						devicesArrayAdapter.add(device.getName() + "\n"
								+ device.getAddress());
					}
				}
				bp_bluePrint_lv.setAdapter(devicesArrayAdapter);
				showProgress("正在扫描...");
				execute(new Runnable() {
					@Override
					public void run() {
						mBTService.ScanDevice();
					}
				});
			}
			break;
		case R.id.bp_matches_tv:// 查看已匹配的蓝牙设备
			if (!mBTService.IsOpen()) {
				mBTService.OpenDevice();// 打开蓝牙
			} else {
				// Shows bonded devices only; the placeholder row added when none exist is shorter
				// than 17 characters, so tapping it yields no address and does not connect.
				devicesArrayAdapter.clear();
				bp_bluePrint_lv.setAdapter(devicesArrayAdapter);
				devices = mBTService.GetBondedDevice();
				if (devices.size() > 0) {
					for (BluetoothDevice device : devices) {
						devicesArrayAdapter.add(device.getName() + "\n"
								+ device.getAddress());
					}
				} else {
					showToast("没有匹配设备！");
					devicesArrayAdapter.add("没有匹配设备！");
				}
			}
			break;
		}
	}

	@Override
	void requestData1() {
	}

	@Override
	void responseData1(HttpBean bean) {
	}

	@Override
	void handlerMessage(Message msg) {
	}

	public final int MESSAGE_STATE_CHANGE = 1;
	public final int MESSAGE_READ = 2;
	public final int MESSAGE_WRITE = 3;
	public final int MESSAGE_DEVICE_NAME = 4;
	public final int STOP_SCAN = 11, FINISH_SCAN = 12;
	Handler mBTHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Posted by the tap handler when a scan is running; unlike FINISH_SCAN it leaves the
			// progress shown.
			case STOP_SCAN:// 停止扫描
				mBTService.StopScan();
				if (devicesArrayAdapter.getCount() == 0) {
					showToast("附近没有蓝牙设备！");
				} else
					showToast("扫描完毕！");
				break;
			// Posted when OnReceive gets a null device.
			case FINISH_SCAN:// 完成扫描
				hideProgress();
				mBTService.StopScan();
				if (devicesArrayAdapter.getCount() == 0) {
					showToast("附近没有蓝牙设备！");
				} else
					showToast("扫描完毕！");
				break;
			case MESSAGE_STATE_CHANGE:
				// arg1 holds the service's connection result code.
				switch (msg.arg1) {
				case 6:// 连接成功
					showToast("连接成功!");
					System.out.println("连接成功!");
					break;
				case 4:// 断开连接
					System.out.println("断开连接!");
					break;
				case 5:// 连接失败
					showToast("连接失败!");
					System.out.println("连接失败!");
					break;
				}
				break;
			default:
				break;
			}
		};
	};

	@Override
	protected void onResume() {
		// Reattaches the shared adapter, which may still hold rows from an earlier visit.
		if (devicesArrayAdapter != null)
			bp_bluePrint_lv.setAdapter(devicesArrayAdapter);
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (tvstatus_update != null) {
			// Clearing the flag lets the poller exit after its current 200 ms sleep; the thread is
			// not interrupted.
			tvFlag = false;
			tvstatus_update = null;
		}
		System.out.println("onDestroy");
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back mirrors the left button; returning true marks every key event as consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (print == false)
				goBack();
			else {
				setResult(RESULT_OK, new Intent());
				finish();// 返回键
			}
		}
		return true;
	}

	private void goBack() {
		// 扫描状态为 0 或 2 时不返回
		if (mBTService.GetScanState() != 0 && mBTService.GetScanState() != 2) {
			Intent it = new Intent();
			// The result carries checked=true only when the state is 3.
			if (mBTService.getState() == 3)
				it.putExtra("checked", true);
			setResult(RESULT_OK, it);
			finish();
		}
	}
}
