/*
 * Fills each goods row in the return-visit notify list with the goods name, the RETURNVISITDAY
 * text and a goods image. The image URL is built from the item ID, with yhzq as the placeholder
 * image.
 */
package andr.members2.ui.adapter.service;

import andr.members.R;
import andr.members2.bean.service.HyhfNotifyBean;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HyhfNodifyListAdapter extends BaseQuickAdapter<HyhfNotifyBean, BaseViewHolder> {

    public HyhfNodifyListAdapter() {
        super(R.layout.servicemodule_hyhf_setting_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HyhfNotifyBean item) {
        TextView tvName  = helper.getView(R.id.tv_goods_name);
        TextView tvDay  = helper.getView(R.id.tv_notify_time);
        tvName.setText(Utils.getContent(item.getNAME()));
        // RETURNVISITDAY is shown as the raw text from the bean, with no unit or formatting added.
        tvDay.setText(Utils.getContent(item.getRETURNVISITDAY()));
        // The picture always comes from a URL derived from the goods ID, since the bean's own
        // image field is not used here.
        Utils.ImageLoader(mContext, ImgUtils.getImageGoodsUrl(item.getID()), (ImageView) helper.getView(R.id.img_goods), R.drawable.yhzq);
    }
}
