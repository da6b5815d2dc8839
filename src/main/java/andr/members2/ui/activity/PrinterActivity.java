/*
 * Screen that binds to PosprinterService and leaves the printing flow to a PrinterManager
 * presenter. Callers launch it through a start overload, which packs either an AdjustBean, or a
 * ConfigurableBean list with a peace value, a NotesConfigurationBean and optionally an ObjCount,
 * into the intent. onCreate unpacks these into fields that public getters expose, together with
 * the two ListViews found in initView. The service binder is kept in a static field once
 * connected. The presenter registers a receiver in onCreate and unregisters it in onDestroy, and
 * scanning is restarted after coarse location is granted or after request code 1 returns OK.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.ConfigurableBean;
import andr.members2.bean.NotesConfigurationBean;
import andr.members2.bean.dianpu.AdjustBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.presenter.PrinterManager;
import andr.members2.presenter.PrinterPresenter;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.service.PosprinterService;

public class PrinterActivity extends BaseActivity {
    /**
     * Tags the location permission request so onRequestPermissionsResult can match its answer.
     */
    private final int PERMISSION_REQUEST_COARSE_LOCATION = 2817;
    private Tab mTab;
    private ListView unmatedListView,bondedListView;

    private PrinterPresenter printerPresenter;

    //    IMyBinder接口，提供连接、发送数据的方法
    public static IMyBinder binder;


    private List<ConfigurableBean> datas;
    private int peace;
    private NotesConfigurationBean notesConfigurationBean;
    private ObjCount count;
    private AdjustBean adjustBean;

    ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The service's IBinder is cast to IMyBinder, the interface the comment above says
            // offers connecting and sending data.
            binder = (IMyBinder) service;
            Logger.getLogger("IMyBinder获取成功");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger.getLogger("IMyBinder获取失败");
        }
    };

    /**
     * Sets only the AdjustBean extra, so datas, count and notesConfigurationBean read as null in
     * onCreate and peace falls back to 1.
     */
    public static void start(Context c, AdjustBean adjustBean) {
        c.startActivity(new Intent(c, PrinterActivity.class).putExtra("adjustBean", adjustBean));
    }

    public static void start(Context c, ArrayList<ConfigurableBean> datas, int peace, NotesConfigurationBean bean) {
        c.startActivity(new Intent(c, PrinterActivity.class).putParcelableArrayListExtra("datas", datas).putExtra("peace", peace).putExtra("notesConfigurationBean", bean));
    }

    /**
     * Same as the overload above plus the ObjCount extra; without it getCount returns null.
     */
    public static void start(Context c, ArrayList<ConfigurableBean> datas, int peace, NotesConfigurationBean bean, ObjCount count) {
        c.startActivity(new Intent(c, PrinterActivity.class).putParcelableArrayListExtra("datas", datas).putExtra("peace", peace).putExtra("notesConfigurationBean", bean).putExtra("count", count));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_printer);
        // BIND_AUTO_CREATE starts the service if it is not running; the binder arrives
        // asynchronously through conn.
        bindService(new Intent(PrinterActivity.this, PosprinterService.class), conn, BIND_AUTO_CREATE);
        notesConfigurationBean = (NotesConfigurationBean) getIntent().getSerializableExtra("notesConfigurationBean");
        // Defaults to 1 when the launching intent carries no peace extra.
        peace = getIntent().getIntExtra("peace", 1);
        datas = getIntent().getParcelableArrayListExtra("datas");
        count = (ObjCount) getIntent().getSerializableExtra("count");
        adjustBean = (AdjustBean) getIntent().getSerializableExtra("adjustBean");
        // Views are looked up before the presenter is created, so the getters return real
        // ListViews by the time it is constructed.
        initView();
        printerPresenter = new PrinterManager(this);
        // Paired with unRegisterReceiver in onDestroy; registering without that call would leave
        // the receiver attached after the screen is gone.
        printerPresenter.registerReceiver();
        //Android 6.0申请权限
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_COARSE_LOCATION);
            }
        }
        // Scanning starts immediately whether or not permission is held; a later grant triggers a
        // second scan in onRequestPermissionsResult.
        printerPresenter.scanBlueTooths();
        printerPresenter.excute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        printerPresenter.unRegisterReceiver();
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    private void initView() {
        mTab = (Tab)findViewById(R.id.mTab);
        mTab.setBtnLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        unmatedListView = (ListView) findViewById(R.id.unmatedListView);
        bondedListView = (ListView) findViewById(R.id.bondedListView);
    }

    //动态权限
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Every check must hold, so a denial or an empty result array leaves the first scan as the
        // only one.
        if (requestCode == PERMISSION_REQUEST_COARSE_LOCATION && permissions.length > 0
                && grantResults.length > 0 && permissions[0]
                .equals(Manifest.permission.ACCESS_COARSE_LOCATION) && grantResults[0]
                == PackageManager.PERMISSION_GRANTED) {
            printerPresenter.scanBlueTooths();
        }
    }

    //请求本机打开蓝牙
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the only one handled here: OK rescans, any other result closes the
        // screen, and all other codes go to the superclass.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    printerPresenter.scanBlueTooths();
                } else {
                    finish();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    public ListView getUnmatedListView() {
        return unmatedListView;
    }

    public ListView getBondedListView() {
        return bondedListView;
    }

    public List<ConfigurableBean> getDatas() {
        return datas;
    }

    public int getPeace() {
        return peace;
    }

    public NotesConfigurationBean getNotesConfigurationBean() {
        return notesConfigurationBean;
    }

    public ObjCount getCount() {
        return count;
    }

    public AdjustBean getAdjustBean() {
        return adjustBean;
    }
}
