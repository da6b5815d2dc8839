/*
 * Shows a bitmap passed as the parcelable "wxCode" extra in an ImageView and closes when the close
 * button is tapped. No request is made, so the request, response and message overrides are empty.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class New_WXPicActivity extends BaseActivity{
    private Button btn_colse;
    private ImageView ll_bg;
    private Tab tab;
    private Bitmap wxCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_weixin_pic);
        wxCode=getIntent().getParcelableExtra("wxCode");
        btn_colse=(Button) findViewById(R.id.btn_colse);
        // The close button is the only view given this activity as its click listener.
        btn_colse.setOnClickListener(this);
        ll_bg=(ImageView) findViewById(R.id.ll_bg);
        ll_bg.setImageBitmap(wxCode);
        tab=(Tab) findViewById(R.id.tab);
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
    public void onClick(View view) {
        // Every click finishes the screen without checking the view id.
        finish();
    }
}
