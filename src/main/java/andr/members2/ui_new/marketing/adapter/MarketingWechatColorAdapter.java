/*
 * Renders a grid of colour swatches sized from the display width. Each swatch is filled with the
 * colour resource from its ColorListBean, and a check overlay shows on items whose check flag is
 * set. setDataDefualt marks only the first swatch and performClick clears every mark; neither
 * redraws the list.
 */
package andr.members2.ui_new.marketing.adapter;

import andr.members.R;
import andr.members2.ui_new.marketing.bean.ColorListBean;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import ruffian.library.widget.RView;
import ruffian.library.widget.helper.RBaseHelper;

public class MarketingWechatColorAdapter extends BaseQuickAdapter<ColorListBean, BaseViewHolder> {
    Activity activity;
    /**
     * The context must be an Activity, because the cast throws otherwise.
     */
    public MarketingWechatColorAdapter(Context mContext) {
        super(R.layout.ui_item_marketing_wechat_color);
        this.mContext = mContext;
        activity = (Activity) this.mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorListBean item) {
        RView r_view = helper.getView(R.id.img);
        RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) r_view
                .getLayoutParams();
        Window window = activity.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();

        wl.width = window.getWindowManager().getDefaultDisplay().getWidth(); // 设置宽度
        // On a 1080 px display a swatch is 180 px wide and 180 / 5 * 3 = 108 px tall; the division
        // is done before the multiply, so any remainder is dropped first.
        imageParams.width = wl.width / 6;
        imageParams.height = wl.width / 6/5*3;
        r_view.setLayoutParams(imageParams);
        RBaseHelper r_view_helper = r_view.getHelper();
        // Only a swatch named exactly "#FFFFFF" gets a one-pixel black6 border in every state, and
        // getName() must not be null here. getColor() is passed to Resources.getColor, so it must
        // be a colour resource id and not a colour value.
        if (item.getName().equals("#FFFFFF")){
            r_view_helper
                    .setBackgroundColorNormal(mContext.getResources().getColor(item.getColor()))
                    .setBorderWidthChecked(1)
                    .setBorderWidthNormal(1)
                    .setBorderWidthPressed(1)
                    .setBorderWidthUnable(1)
                    .setBorderColorChecked(mContext.getResources().getColor(R.color.black6))
                    .setBorderColorNormal(mContext.getResources().getColor(R.color.black6))
                    .setBorderColorPressed(mContext.getResources().getColor(R.color.black6))
                    .setBorderColorUnable(mContext.getResources().getColor(R.color.black6));
        }else{
            r_view_helper
                    .setBackgroundColorNormal(mContext.getResources().getColor(item.getColor()));
        }


        FrameLayout frame_check = helper.getView(R.id.fl_check);
        // Both branches set visibility because swatch views are reused between items.
        if (item.isCheck()) {
            frame_check.setVisibility(View.VISIBLE);
        } else {
            frame_check.setVisibility(View.GONE);
        }

    }

    public void setDataDefualt() {

        if (getData() != null && getData().size() > 0) {
            for (int i = 1; i < getData().size(); i++) {
                getData().get(i).setCheck(false);
            }

            getData().get(0).setCheck(true);

        }

    }

    public void performClick() {
        if (getData() != null) {
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setCheck(false);
            }
        }

    }
}
