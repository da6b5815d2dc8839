/*
 * Shows a detail screen whose list is drawn by a GDDetail_Adapter through data binding. onCreate
 * inflates the bound layout, then initView gives the binding this activity as click listener, a
 * vertical LinearLayoutManager and the adapter. Clicks all arrive in onClick, where the back
 * button closes the screen and the delete button opens a confirmation dialog.
 */
package andr.members2.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGdDetailBinding;
import andr.members2.base.BaseActivity;
import andr.members2.adapter.GDDetail_Adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

public class GDDetail_Activity extends BaseActivity {

    private ActivityGdDetailBinding dataBinding;
    private GDDetail_Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding returned here is the only handle initView uses, so it must be assigned
        // before initView runs.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_gd_detail);
        initView();
    }

    private void initView() {
        dataBinding.setListener(this);
        dataBinding.setManager(new LinearLayoutManager(this));
        // Flushes the listener and layout manager to the views now rather than on the next frame.
        dataBinding.executePendingBindings();
        adapter = new GDDetail_Adapter(this);
        dataBinding.setAdapter(adapter);
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_delete:
                // The negative button has a null listener, so pressing it only dismisses the
                // dialog.
                AlertDialog dialog = new AlertDialog.Builder(this, R.style.BDAlertDialog)
                        .setTitle("提示")
                        .setMessage("是否确认删除？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                dialog.show();
                break;
        }
    }
}
