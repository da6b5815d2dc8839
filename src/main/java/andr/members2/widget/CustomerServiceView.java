/*
 * Customer-service panel that shows a greeting and a QR-code image from the shop's info, and
 * reacts to taps. Mode 0 shows a general greeting, while mode 1 says the store's subscription has
 * expired. Once the image loads, a reference image's aspect ratio and the view's width give the
 * scale for tap hit-testing. A tap in one region of the image dials the shop's support number, and
 * the copy button copies that number and opens WeChat. Both paths report to an optional listener.
 */
package andr.members2.widget;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.databinding.UiFragmentCustomerServiceBinding;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class CustomerServiceView extends RelativeLayout implements View.OnClickListener {

    UiFragmentCustomerServiceBinding mBinding;
    private andr.members2.callback.OnClickListener mOnClickListener;
    private Context mContext;
    private int mode;
    public CustomerServiceView(Context context) {
        // Defaults to mode 0, the general greeting.
        this(context,0);
    }

    public CustomerServiceView(Context context,int mode) {
        super(context);
        this.mode = mode;
        this.mContext = context;
        init();
    }

    /**
     * The binding is inflated without a parent and added as the only child last, after the text,
     * the image load and the touch handler are set up.
     */
    public void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.ui_fragment_customer_service,null,false);
        mBinding.setOnClick(this);

        // A mode other than 0 or 1 keeps whatever text the layout defines.
        if (mode == 0) {
            mBinding.tvDesc.setText("哈喽！我是您的专属客服顾问，专门对接您 的产品使用，随时为您服务");
        } else if (mode == 1) {
            mBinding.tvDesc.setText("哈喽！我是您的专属客服顾问，你登陆的【"+ MyApplication.getmDemoApp().mMDInfoBean.NAME+"】已到期，请联系我续费后继续使用。");
        }
        // Skips the memory cache, so each new view decodes the image again, but the disk cache is
        // still used.
        Glide.with(mContext).asBitmap()
                .load(MyApplication.getmDemoApp().shopInfo.getWechatImage2())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // The ratio comes from the bundled mipmap resource, not from the
                        // downloaded bitmap, so tap zones assume the image has the same shape as
                        // that resource.
                        BitmapFactory.Options opts = new BitmapFactory.Options();//获取原始图片大小
                        opts.inJustDecodeBounds = true;// 只读取尺寸，不解码像素
                        BitmapFactory.decodeResource(getResources(), R.mipmap.ui_customer_service_bg1, opts);
                        int w = opts.outWidth;
                        int h = opts.outHeight;
                        width = mBinding.ivQrCode.getWidth();
                        // With a view 900 wide and a 750×1334 resource, height = 900 / 750 × 1334
                        // = 1600.8. The division is float, because width is a float.
                        height = width / w * h;
                        Log.i("kdb","width："+width+",height:"+height);
                        return false;
                    }
                })
                .into(mBinding.ivQrCode);
        measure();
        addView(mBinding.getRoot());
    }

    /**
     * Static, so the size is shared by every instance and holds the last loaded value. Before any
     * load it is 0, so taps give Infinity or NaN percentages and never match the hit region.
     */
    private static float width ;
    private static  float height ;
    @SuppressLint("ClickableViewAccessibility")
    private void measure() {

        // Converts the tap into fractions of the image size. For example, (200, 500) on a
        // 900×1600.8 image gives 0.222 and 0.312, which falls inside the call region.
        mBinding.ivQrCode.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    float posX = event.getX();
                    float posY = event.getY();
                    Log.i("kdb", "X:" + posX+",Y:"+posY);
                    float xPercent = posX / width;
                    float yPercent = posY / height;
                    Log.i("kdb", "xPercent:" + xPercent+",yPercent:"+yPercent);

                    // The call region spans 5–45% of the width and 29–38% of the height. A tap
                    // there dials the shop's WeChat-bound mobile number and then reports the image
                    // view's id.
                    if (xPercent > 0.05 && xPercent < 0.45 && yPercent > 0.29 && yPercent < 0.38) {
                        //拨打客服电话
                        Utils.call(mContext, MyApplication.getmDemoApp().shopInfo.getWechatMobileNo());
                        if (mOnClickListener != null) {
                            mOnClickListener.onClick(v.getId(),"");
                        }
                    }
                }

                // Returning false leaves the touch unconsumed, so other handlers still receive it.
                return false;
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Copies the shop's number to the clipboard and opens WeChat, so the user can paste it
        // there; the listener then gets the button id.
        switch (v.getId()) {
            case R.id.tv_copy_open_wechat:
                Utils.copyClipboard(MyApplication.getmDemoApp().shopInfo.getWechatMobileNo());
                RouterUtil.skipWechatApp(mContext);
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v.getId(),"");
                }

                break;
        }
    }

    /**
     * Has a different signature from View.setOnClickListener; this one sets only the callback used
     * for the dial and copy actions.
     */
    public void setOnClickListener(andr.members2.callback.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }
}
