/*
 * Lists member expiry reminders with the servicemodule_hygqtx_adapter layout. For each row,
 * convert reads the bean's isInvalid text and picks one of two layouts. A not-expired row gets
 * goods name, quantity and expiry date written by hand, while an expired row is filled by the
 * layout binding. The two tvStyle views are toggled so that exactly one shows for either state.
 */
package andr.members2.ui.adapter.service;

import andr.members.R;
import andr.members1.databinding.ServicemoduleHygqtxAdapterBinding;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 会员过期提醒
 */
public class HygqtxAdapter extends BaseQuickAdapter<HYListbean, BaseViewHolder> {
    private ServicemoduleHygqtxAdapterBinding dataBinding;
    /**
     * Stored and returned through setWhich/getWhich; convert never reads it.
     */
    private int which;

    public HygqtxAdapter(Context mContext) {
        super(R.layout.servicemodule_hygqtx_adapter);
        // The given context is stored in the inherited mContext that the image loading below uses.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, HYListbean item) {
        dataBinding = DataBindingUtil.bind(helper.itemView);
        // A string switch throws NullPointerException on a null value. Any text other than "false"
        // or "true" matches no case and leaves the row's views unchanged.
        switch (item.getIsInvalid()) {
            case "false"://未过期
                // Pending bindings are flushed first so that the texts set just below are the last
                // values written to these views.
                dataBinding.executePendingBindings();
                dataBinding.tvName.setText(Utils.getContent(item.getVIPNAME()));
                // The second line combines goods name and quantity, for example a goods name
                // followed by " x2" when the quantity text is 2.
                dataBinding.tvPhone.setText(Utils.getContent(item.getGOODSNAME())+" x"+Utils.getContentZ(item.getQTY()));
                dataBinding.tvDate.setText(Utils.timedate(Utils.getContentZ(item.getINVALIDDATE())));
                Utils.ImageLoader(mContext, Utils.getContent(item.getIMAGEURL()), dataBinding.img, R.drawable.vip_icon);
                dataBinding.tvStyle1.setVisibility(View.VISIBLE);
                dataBinding.tvStyle2.setVisibility(View.GONE);
                break;
            case "true"://已经过期
                // Here the layout's own binding expressions fill the row from the bean, and only
                // the image and style views are set by hand.
                dataBinding.setBean(item);
                dataBinding.executePendingBindings();
                Utils.ImageLoader(mContext, Utils.getContent(item.getIMAGEURL()), dataBinding.img, R.drawable.vip_icon);
                dataBinding.tvStyle1.setVisibility(View.GONE);
                dataBinding.tvStyle2.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void setWhich(int which) {
        this.which = which;
    }

    public int getWhich() {
        return which;
    }
}
