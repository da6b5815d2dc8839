/*
 * Shows the marketing menu as a vertical list built in code and opens the screen for the tapped
 * entry. initItemDatas fills listDatas with named entries alternating with blank ones.
 * initItemView turns each entry into either a divider line or a clickable row whose view id is its
 * index. onClick maps that index back to the entry and calls RouterUtil.skipActivityForQxCode with
 * a code and an intent for that entry. checkLimit is a separate route: it queries the server
 * inside a Runnable and posts FLAG_GOTOACTIVITY to mHandler, which handlerMessage turns into
 * startActivity.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members.MyListItem;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.ui.activity.shop.marketing.IntegralClearActivity;
import andr.members2.utils.RouterUtil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 营销管理
 */
public class MarketingManagement extends BaseActivity {

    Tab tab;

    LinearLayout conTentView;

    /**
     * Order matters: each entry's position becomes the id of its row and is later used to find the
     * entry again.
     */
    ArrayList<MyListItem> listDatas;
    /**
     * Maps a target activity to the model code checkLimit sends to the server; a class with no
     * entry is opened without a server check.
     */
    HashMap<Class<? extends Activity>, String> classMap;
    /**
     * Value of Message.what that handlerMessage treats as a request to open the activity class
     * carried in msg.obj.
     */
    final int FLAG_GOTOACTIVITY = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mylistitem);
        tab=findViewById(R.id.tab);
        tab.setTitle("营销管理");
        tab.setBtnRightVisible(View.INVISIBLE);
        tab.setBtnLeftVisible(View.VISIBLE);
        tab.setBtnLeft("");
        // The back arrow gets its own listener instead of going through onClick, which reads every
        // view id as a list index.
        findViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        conTentView = (LinearLayout) this.findViewById(R.id.layoutContent);

        initItemDatas();
        initItemView();
    }

    private void initItemDatas() {

        listDatas = new ArrayList<MyListItem>();

        listDatas.add(new MyListItem(false, R.drawable.ic_yxkq3x, "优惠卡券"));
        listDatas.add(new MyListItem(true, 0, ""));

        listDatas.add(new MyListItem(false,  R.drawable.ic_dxyhq3x, "定向优惠券"));
        listDatas.add(new MyListItem(true, 0, "", false));


        listDatas.add(new MyListItem(false,  R.drawable.ic_yxsp3x, "微信优惠商品"));
        listDatas.add(new MyListItem(true, 0, ""));

        listDatas.add(new MyListItem(false, R.drawable.ic_yxhd3x, "微信活动海报"));
        listDatas.add(new MyListItem(true, 0, "", false));

        listDatas.add(new MyListItem(false,  R.drawable.ic_send_msg,  "群发短信"));
        listDatas.add(new MyListItem(true, 0,  ""));

        listDatas.add(new MyListItem(false,  R.drawable.ico_jfql,  "积分清零"));

    }

    private void initItemView() {

        LayoutInflater inflater = this.getLayoutInflater();
        for (int i = 0; i < listDatas.size(); i++) {

            MyListItem item = listDatas.get(i);

            // Separator entries become a thin line when isGounp is set and a thick line otherwise,
            // each full width and as tall as its dimension resource.
            if (item.isHead) {
                if (item.isGounp) {

                    View view = LayoutInflater.from(this).inflate(R.layout.ui_view_line_marketing, null);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.getResources().getDimensionPixelSize(R.dimen.ui_line_height));
                    view.setLayoutParams(params);
                    conTentView.addView(view, params);
                } else {
                    View view = LayoutInflater.from(this).inflate(R.layout.ui_view_line_thick, null);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.getResources().getDimensionPixelSize(R.dimen.height_line));
                    view.setLayoutParams(params);
                    conTentView.addView(view, params);
                }
            } else {

                LinearLayout itemLayout = new LinearLayout(this);
                itemLayout.setOrientation(LinearLayout.VERTICAL);

                conTentView.addView(itemLayout);

                View view = inflater.inflate(R.layout.item_mylist, null);
                TextView tv_itemName = (TextView) view.findViewById(R.id.tv_itemName);
                tv_itemName.setText(item.itemName);

                ImageView iv_imageID = (ImageView) view.findViewById(R.id.iv_imageID);
                iv_imageID.setImageResource(item.imageId);

                // The index doubles as the view id; for example the 群发短信 row is entry 8, after
                // four named entries and their four separators, so tapping it reads
                // listDatas.get(8).
                view.setId(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MarketingManagement.this.onClick(v);
                    }
                });
                itemLayout.addView(view);

            }
        }
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void onClick(View v) {
        // Ids come from initItemView and lie between 0 and listDatas.size() - 1; a view with any
        // other id would fail at get.
        int position = v.getId();
        MyListItem item = listDatas.get(position);
        Intent intent = new Intent(this, New_PreferentialActivity.class);
        // Entries are matched by display text, so renaming one in initItemDatas means changing it
        // here too, and an unmatched name does nothing. The first three branches open the same
        // activity and differ only in the type extra (1, 2 or 3) and the code passed along.
        if (item.itemName.equals("优惠卡券")) {
            intent.putExtra("type", 1);
            RouterUtil.skipActivityForQxCode(558,intent);
        }else if (item.itemName.equals("微信优惠商品")) {
            intent.putExtra("type", 2);
            RouterUtil.skipActivityForQxCode(561,intent);
        } else if (item.itemName.equals("微信活动海报")) {
            intent.putExtra("type", 3);
            RouterUtil.skipActivityForQxCode(560,intent);
        }else if (item.itemName.equals("群发短信")) {
            RouterUtil.skipActivityForQxCode(897,new Intent(this, MessageSendActivity.class));
        } else if(item.itemName.equals("定向优惠券")){
            RouterUtil.skipActivityForQxCode(896,new Intent(this, New_DxYhqActivity.class));
        } else if(item.itemName.equals("积分清零")){
            RouterUtil.skipActivityForQxCode(839,new Intent(this, IntegralClearActivity.class));
        }
    }

    void checkLimit(Class<? extends Activity> c) {
        if (isCheckLimiting) {
            return;
        }
        execute(new Runnable() {

            @Override
            public void run() {

                // When the static isLimitedLocation flag is set, the server check is skipped and
                // the activity is opened directly; being static, the flag is shared by every
                // instance.
                if (isLimitedLocation) {
                    Message msg = mHandler.obtainMessage();
                    msg.what = FLAG_GOTOACTIVITY;
                    msg.obj = c;
                    mHandler.sendMessage(msg);
                    return;
                }

                String modelCode = classMap.get(c);
                if (modelCode == null) {
                    {
                        Message msg = mHandler.obtainMessage();
                        msg.what = FLAG_GOTOACTIVITY;
                        msg.obj = c;
                        mHandler.sendMessage(msg);
                        return;
                    }
                }

                // Runs inside the Runnable given to execute, and the activity is started only
                // through a message to mHandler, not directly here.
                HttpBean data = mHttpServer.checkLimit(modelCode, app.user.UserID);
                hideProgress();
                if (data.success) {
                    Message msg = mHandler.obtainMessage();
                    msg.what = FLAG_GOTOACTIVITY;
                    msg.obj = c;
                    mHandler.sendMessage(msg);
                } else {
                    // A failed check that still got an HTTP reply counts as denied access;
                    // otherwise the message carried by data is shown.
                    if (data.isHttpSuccess()) {
                        showToast("您没有权限访问该内容!");
                    } else {
                        showToast(data.getMessage());
                    }
                }
            }
        });
    }

    public static boolean isLimitedLocation = false;

    void gotoActivityByModeleCode(Class<? extends Activity> c) {
        startActivity(new Intent(getApplicationContext(), c));
    }

    @Override
    public void handlerMessage(Message msg) {
        // Progress is hidden for every message, not only FLAG_GOTOACTIVITY.
        hideProgress();
        switch (msg.what) {
            case FLAG_GOTOACTIVITY:

                // msg.obj holds the class that checkLimit put there; the cast is unchecked.
                Class<? extends Activity> c = (Class<? extends Activity>) msg.obj;
                gotoActivityByModeleCode(c);
                break;
            default:
                break;
        }
    }

    boolean isCheckLimiting = false;

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity; true is returned for every key code, so other keys are
        // consumed as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
        }
        return true;
    }
}
