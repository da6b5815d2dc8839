/*
 * Shows one picture full screen with no title bar. The picture comes from the "picture" string
 * extra and is loaded through Glide. Tapping the root layout closes the screen.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityShowPictureBinding;
import andr.members2.base.BaseActivity;
import andr.members2.utils.GlideCacheUtil;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.transition.Fade;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;

public class New_ShowPictureActivity extends BaseActivity {
    private NewActivityShowPictureBinding mBinding;
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes before the
        // data-binding setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mBinding  = DataBindingUtil.setContentView(this,R.layout.new_activity_show_picture);
        Intent intent = getIntent();
        String picture = intent.getStringExtra("picture");
        // Clears the image cache through GlideCacheUtil before the load starts.
        GlideCacheUtil.getInstance().clearImageAllCache(this);
        // Loads the picture as a bitmap scaled to fit inside the view, and shows the placeholder
        // drawable until the load finishes.
        Glide.with(this)
                .asBitmap()
                .load(picture)
                .fitCenter()
                .placeholder(R.drawable.yhzq)
                .into(mBinding.imageView);
        // Any tap on the root layout closes the viewer.
        mBinding.constrain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initAimation() {
        //透明动画
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        // Uses a fade for the entering, exiting and re-entering transitions. Content transitions
        // have to be requested before the content is set.
        getWindow().setEnterTransition(new Fade());
        getWindow().setExitTransition(new Fade());
        getWindow().setReenterTransition(new Fade());
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean mbean) {

    }
}
