/*
 * Shows selectable images in a grid whose tiles are sized from the display width. Each picture
 * comes from SMALLIMAGE if it is set and from IMAGE otherwise, and it may be a File, a String or a
 * Bitmap. The public isDelete flag switches convert into a delete mode, where items whose ISSYS is
 * "0" are dimmed and get a delete button whose clicks go to the adapter's child-click listener.
 * The checked flag on each ImageListBean drives the check overlay. setDataDefualt and performClick
 * change those flags without redrawing, so the list must be notified after calling them.
 */
package andr.members2.ui_new.marketing.adapter;

import andr.members.R;
import andr.members2.ui_new.marketing.bean.ImageListBean;
import andr.members2.utils.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;

public class MarketingWechatActivityImageAdapter extends BaseQuickAdapter<ImageListBean, BaseViewHolder> {
    /**
     * Read on every bind, so after setDelete the list must be refreshed for rows to switch mode.
     */
    public boolean isDelete = false;
    Activity activity;
    private ImageListBean imageListBean;

    /**
     * The context must be an Activity, because the cast throws otherwise; its window supplies the
     * display width used for sizing.
     */
    public MarketingWechatActivityImageAdapter(Context mContext) {
        super(R.layout.ui_item_marketing_wechat_activity_release_image);
        this.mContext = mContext;
        activity = (Activity) this.mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageListBean item) {
        ImageView iv_yhhd = helper.getView(R.id.iv_yhhd);
        RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) iv_yhhd
                .getLayoutParams();
        Window window = activity.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();

        // The display width is stored in the window attributes' width field and used as the sizing
        // base. On a 1080 px display the image is 216 px wide and 216 + 108 = 324 px tall.
        wl.width = window.getWindowManager().getDefaultDisplay().getWidth(); // 设置宽度
        imageParams.width = wl.width / 5;
        imageParams.height = wl.width / 5 + imageParams.width / 2;
        iv_yhhd.setLayoutParams(imageParams);

        ImageView iv_delete = helper.getView(R.id.iv_delete);
        RelativeLayout.LayoutParams imageDeleteParams = (RelativeLayout.LayoutParams) iv_delete
                .getLayoutParams();
        // The delete and check icons are a fifth of the image width, 43 px for a 216 px image,
        // because integer division drops the remainder.
        imageDeleteParams.width = imageParams.width / 5;
        imageDeleteParams.height = imageDeleteParams.width;
        iv_delete.setLayoutParams(imageDeleteParams);

        ImageView iv_check = helper.getView(R.id.iv_check);
        FrameLayout.LayoutParams checkParams = (FrameLayout.LayoutParams) iv_check
                .getLayoutParams();
        checkParams.width = imageParams.width / 5;
        checkParams.height = imageParams.width / 5;
        iv_check.setLayoutParams(checkParams);

        // A non-null SMALLIMAGE always wins, and IMAGE is used only when SMALLIMAGE is null. A
        // value of any other type leaves the ImageView untouched, so a reused row keeps its
        // previous picture.
        if (item.getSMALLIMAGE() != null) {
            if (item.getSMALLIMAGE() instanceof File) {
                Utils.new_ImageLoader(mContext, iv_yhhd, (File) item.getSMALLIMAGE());
            } else if (item.getSMALLIMAGE() instanceof String) {
                Utils.new_ImageLoader(mContext, iv_yhhd, Utils.getContent(item.getSMALLIMAGE()));
            } else if (item.getSMALLIMAGE() instanceof Bitmap) {
                iv_yhhd.setImageBitmap((Bitmap) item.getSMALLIMAGE());
            }
        } else if (item.getIMAGE() != null) {
            if (item.getIMAGE() instanceof File) {
                Utils.new_ImageLoader(mContext, iv_yhhd, (File) item.getIMAGE());
            } else if (item.getIMAGE() instanceof String) {
                Utils.new_ImageLoader(mContext, iv_yhhd, Utils.getContent(item.getIMAGE()));
            } else if (item.getIMAGE() instanceof Bitmap) {
                iv_yhhd.setImageBitmap((Bitmap) item.getIMAGE());
            }
        }

        FrameLayout fl_check = helper.getView(R.id.frame_check);


        // Alpha and delete visibility are reset first because views are reused. Only an ISSYS of
        // exactly "0" draws the image at alpha 100 of 255 and shows the delete button; a null,
        // empty or other ISSYS keeps it opaque with no button.
        if (isDelete) {
            if (item.isChecked()) {
                fl_check.setVisibility(View.GONE);
            }
            iv_delete.setVisibility(View.GONE);
            iv_yhhd.setImageAlpha(255);
            if (!TextUtils.isEmpty(item.getISSYS())) {
                if (item.getISSYS().equals("0")) {
                    iv_yhhd.setImageAlpha(100);
                    iv_delete.setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.iv_delete);
                }
            }
        } else {
            iv_delete.setVisibility(View.GONE);
            iv_yhhd.setImageAlpha(255);
            if (item.isChecked()) {
                fl_check.setVisibility(View.VISIBLE);
            }
        }
        // This block runs last in both modes, so it alone decides whether the check overlay shows.
        if (item.isChecked()) {
            fl_check.setVisibility(View.VISIBLE);
        } else {
            fl_check.setVisibility(View.GONE);
        }

    }

    public void setDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setDataDefualt() {

        if (getData() != null && getData().size() > 0) {
            for (int i = 1; i < getData().size(); i++) {
                getData().get(i).setChecked(false);
            }

            getData().get(0).setChecked(true);

        }

    }

    public void performClick() {
        if (getData() != null) {
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setChecked(false);
            }
        }

    }

}
