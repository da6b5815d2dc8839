/*
 * Shows a grid of selectable background images. Each cell is sized from the screen width and has a
 * check mark and an optional delete icon. convert takes the image from IMAGE, or from SMALLIMAGE
 * when IMAGE is null, and lays out the cell. The public isDelete flag, set through setDelete,
 * switches cells between pick mode and delete mode. setDataDefualt and performClick rewrite the
 * checked flags on the whole list and redraw it.
 */
package andr.members2.ui_new.setting.ui;

import andr.members.R;
import andr.members2.ui_new.marketing.bean.ImageListBean;
import andr.members2.utils.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;

public class SettingThemeBackGroundAdapter extends BaseQuickAdapter<ImageListBean, BaseViewHolder> {

    /**
     * Read only while binding, and setDelete doesn't redraw, so visible rows change only after the
     * caller calls notifyDataSetChanged.
     */
    public boolean isDelete = false;
    Activity activity;
    private ImageListBean imageListBean;

    public SettingThemeBackGroundAdapter(Context mContext) {
        super(R.layout.ui_item_marketing_wechat_activity_release_image);
        this.mContext = mContext;
        // The context must be an Activity or this cast throws ClassCastException; convert reads
        // the display width through its window.
        activity = (Activity) this.mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageListBean item) {

        ImageView iv_yhhd = helper.getView(R.id.iv_yhhd);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_yhhd.getLayoutParams();
        WindowManager wm = activity.getWindow().getWindowManager();
        WindowManager.LayoutParams p = activity.getWindow().getAttributes();
        // Sizing example: a 1080 px wide display gives a 360 px wide image that is 360 * 34 / 100
        // = 122 px high after integer division, plus 45 px square delete and check icons.
        p.width = wm.getDefaultDisplay().getWidth();
        layoutParams.width = p.width / 3;
        layoutParams.height = layoutParams.width * 34 / 100;
        iv_yhhd.setLayoutParams(layoutParams);
        ImageView iv_delete = helper.getView(R.id.iv_delete);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) iv_delete.getLayoutParams();
        layoutParams1.width = layoutParams1.height = layoutParams.width / 8;
        iv_delete.setLayoutParams(layoutParams1);
        ImageView iv_check = helper.getView(R.id.iv_check);
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) iv_check.getLayoutParams();
        layoutParams2.width = layoutParams2.height = layoutParams.width / 8;
        iv_check.setLayoutParams(layoutParams2);

        // A File or a String goes through Utils.new_ImageLoader, the String first passed through
        // Utils.getContent, and a Bitmap is set directly; any other type leaves the view as it
        // was.
        if (item.getIMAGE() != null) {
            if (item.getIMAGE() instanceof File) {
                Utils.new_ImageLoader(mContext, iv_yhhd, (File) item.getIMAGE());
            } else if (item.getIMAGE() instanceof String) {
                Utils.new_ImageLoader(mContext, iv_yhhd, Utils.getContent(item.getIMAGE()));
            } else if (item.getIMAGE() instanceof Bitmap) {
                iv_yhhd.setImageBitmap((Bitmap) item.getIMAGE());
            }
        } else {
            if (item.getSMALLIMAGE() != null) {
                if (item.getSMALLIMAGE() instanceof File) {
                    Utils.new_ImageLoader(mContext, iv_yhhd, (File) item.getSMALLIMAGE());
                } else if (item.getSMALLIMAGE() instanceof String) {
                    Utils.new_ImageLoader(mContext, iv_yhhd, Utils.getContent(item.getSMALLIMAGE()));
                } else if (item.getSMALLIMAGE() instanceof Bitmap) {
                    iv_yhhd.setImageBitmap((Bitmap) item.getSMALLIMAGE());
                }
            }
        }


        FrameLayout frame_check = helper.getView(R.id.frame_check);
        // In delete mode, only items whose ISSYS is exactly "0" are dimmed to alpha 100 of 255 and
        // get the delete icon with a click listener on R.id.iv_delete; all other items stay at
        // full alpha with no icon.
        if (isDelete) {
            if (item.isChecked()) {
                frame_check.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getISSYS()) && item.getISSYS().equals("0")) {
                iv_yhhd.setImageAlpha(100);
                iv_delete.setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.iv_delete);
            } else {
                iv_delete.setVisibility(View.GONE);
                iv_yhhd.setImageAlpha(255);
            }

        } else {
            iv_delete.setVisibility(View.GONE);
            iv_yhhd.setImageAlpha(255);

            if (item.isChecked()) {
                frame_check.setVisibility(View.VISIBLE);
            }
        }
        // Runs after the mode branch, so in either mode the check frame's visibility rests on
        // isChecked alone.
        if (item.isChecked()) {
            frame_check.setVisibility(View.VISIBLE);
        } else {
            frame_check.setVisibility(View.GONE);
        }

    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    /**
     * Makes the first item the only checked one; a null or empty list is left untouched and
     * nothing is redrawn.
     */
    public void setDataDefualt() {
        if (getData() != null) {
            if (getData().size() > 0) {
                for (int i = 1; i < getData().size(); i++) {
                    getData().get(i).setChecked(false);
                }
                getData().get(0).setChecked(true);
                notifyDataSetChanged();
            }
        }

    }

    /**
     * Unchecks every item and redraws; it fires no view click.
     */
    public void performClick() {
        if (getData() != null) {

            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setChecked(false);
            }
            notifyDataSetChanged();
        }
    }

}
