/*
 * Binds feedback records to rows of a single customer-style layout. Each row shows the formatted
 * BILLDATE, the REREMARK and OVERREMARK texts, and an image for the current shop.
 */
package andr.members2.ui_new.mine.adapter;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members2.ui_new.mine.bean.YjfkBean;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 功能: 意见反馈列表的适配器
 */

public class MineOpinionFeedbackAdatper extends BaseQuickAdapter<YjfkBean, BaseViewHolder> {

    private ViewDataBinding dataBinding;

    public MineOpinionFeedbackAdatper(Context context, List<YjfkBean> data) {
        super(data);
        mLayoutResId = R.layout.ui_item_mine_opinion_feedback_customer;
        // The context is stored on the inherited field because convert hands it to the image
        // loader.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, YjfkBean item) {
        // setGone's flag means visible, so the remark block is shown only when ISOVER is true.
        helper.setText(R.id.tv_date, Utils.timedate1(item.getBILLDATE()))
                .setText(R.id.tv_answer, item.getREREMARK())
                .setText(R.id.tv_remark, item.getOVERREMARK())
                .setGone(R.id.ll_remark, item.getISOVER());
        // Every row requests the same image URL, built from the application's current shop company
        // ID rather than from the item.
        Utils.ImageLoader(mContext, ImgUtils.getImageShopUrl(MyApplication.getmDemoApp().shopInfo.getCompanyID()), ((ImageView) helper.getView(R.id.img)), R.mipmap.ui_ic_head_service);
    }
}
