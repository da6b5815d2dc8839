/*
 * Binds each YjslBean into the servicemodule_yjsl_adapter layout and loads a member image. The
 * bean's IMAGEURL is used when it is not empty. Otherwise a URL built from VIPID is loaded, with
 * vip_icon as the placeholder in both cases.
 */
package andr.members2.ui.adapter.service;

import andr.members.R;
import andr.members1.databinding.ServicemoduleYjslAdapterBinding;
import andr.members2.bean.service.YjslBean;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class YjslAdapter extends BaseQuickAdapter<YjslBean, BaseViewHolder> {
    private ServicemoduleYjslAdapterBinding dataBinding;

    public YjslAdapter(Context mContext) {
        super(R.layout.servicemodule_yjsl_adapter);
        // The given context is kept in the inherited mContext used for image loading.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, YjslBean item) {
        dataBinding = DataBindingUtil.bind(helper.itemView);
        dataBinding.setBean(item);
        // An empty or null IMAGEURL selects the ID-based URL, and getContent wraps VIPID before
        // the URL is built.
        if (TextUtils.isEmpty(item.getIMAGEURL())) {
            Utils.ImageLoader(mContext, ImgUtils.getImageVipUrl(Utils.getContent(item.getVIPID())), dataBinding.img, R.drawable.vip_icon);
        } else {
            Utils.ImageLoader(mContext, Utils.getContent(item.getIMAGEURL()), dataBinding.img, R.drawable.vip_icon);
        }
        // The layout's binding expressions are applied here, after the image request has been
        // started.
        dataBinding.executePendingBindings();

    }
}
