/*
 * Shows one image full screen, loading the string passed in the "picture" extra with Glide, and
 * closes when the image is tapped.
 */
package andr.members2.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityShowPictureBinding;
import andr.members2.base.BaseActivity;
import andr.members2.utils.GlideCacheUtil;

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

/**
 * 展示大图的Activity
 *
 */

public class New_ShowPictureActivity extends BaseActivity {
    private NewActivityShowPictureBinding mBinding;
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is removed and the fullscreen flags are set before setContentView, since
        // window features must be requested before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mBinding= DataBindingUtil.setContentView(this,R.layout.new_activity_show_picture);
        String picture = getIntent().getStringExtra("picture");

        // GlideCacheUtil's clearImageAllCache runs on every open of this screen, before the
        // picture is requested.
        GlideCacheUtil.getInstance().clearImageAllCache(this);
        // asBitmap decodes the source as a bitmap, and the yhzq drawable is shown in the ImageView
        // until the load completes.
        Glide.with(this)
                .load(picture)
                .asBitmap()
                .placeholder(R.drawable.yhzq)
                .into(mBinding.imageView);
        mBinding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initAimation() {
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setEnterTransition(new Fade());
        getWindow().setExitTransition(new Fade());
        getWindow().setReenterTransition(new Fade());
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

    }
}
