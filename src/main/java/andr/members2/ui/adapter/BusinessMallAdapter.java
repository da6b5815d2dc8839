/*
 * Binds purchasable items into rows of item_business_mall. Each row gets a name, a remark, and a
 * price prefixed with the currency unit from Utils.getRMBUinit. The item's TYPE string then picks
 * the icon. For some types the price is rewritten without the prefix. The quick adapter library
 * calls convert for each row it binds.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members2.bean.wode.PurchBean;
import andr.members2.utils.Utils;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BusinessMallAdapter extends BaseQuickAdapter<PurchBean, BaseViewHolder> {
    public BusinessMallAdapter() {
        super(R.layout.item_business_mall);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchBean item) {
        // Every field passes through Utils.getContent before display, and the price gets the
        // currency unit prefix as its default form.
        helper.setText(R.id.tv_name, Utils.getContent(item.getNAME()))
                .setText(R.id.tv_remark, Utils.getContent(item.getREMARK()))
                .setText(R.id.tv_price, Utils.getRMBUinit() + Utils.getContent(item.getPRICE()));
        // This is a switch on a String, so a null TYPE throws NullPointerException before any case
        // is tried.
        switch (item.getTYPE()) {
            case "0"://开通年费
                Utils.ImageLoader(mContext, null, (ImageView) helper.getView(R.id.img_icon), R.drawable.ico_year);
                break;
            case "1"://短信
                Utils.ImageLoader(mContext, null, (ImageView) helper.getView(R.id.img_icon), R.drawable.ico_msg);
                break;
            case "3"://微信公众号
                Utils.ImageLoader(mContext, null, (ImageView) helper.getView(R.id.img_icon), R.drawable.ico_gzh);
                break;
            case "4"://微信会员
                Utils.ImageLoader(mContext, null, (ImageView) helper.getView(R.id.img_icon), R.drawable.ico_wxhy);
                // Types 4, 5 and 6 overwrite the prefixed price with the bare value. For example,
                // a price of "30" shows as "30" instead of the unit followed by "30".
                helper.setText(R.id.tv_price, Utils.getContent(item.getPRICE()));
                break;
            case "5"://扫码支付
                Utils.ImageLoader(mContext, null, (ImageView) helper.getView(R.id.img_icon), R.drawable.ico_smzf);
                helper.setText(R.id.tv_price, Utils.getContent(item.getPRICE()));
                break;
            case "6"://有求有礼
                Utils.ImageLoader(mContext, null, (ImageView) helper.getView(R.id.img_icon), R.drawable.ico_yqyl);
                helper.setText(R.id.tv_price, Utils.getContent(item.getPRICE()))
                        .setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.grey71));
                break;
            case "10":
                Utils.ImageLoader(mContext, null, (ImageView) helper.getView(R.id.img_icon), R.drawable.ico_cpsyj);
                break;
            case "11":
                Utils.ImageLoader(mContext, null, (ImageView) helper.getView(R.id.img_icon), R.drawable.ico_bxdyj);
                break;
            case "12":
                Utils.ImageLoader(mContext, null, (ImageView) helper.getView(R.id.img_icon), R.drawable.ico_gxjdyj);
                break;
            case "13":
                Utils.ImageLoader(mContext, null, (ImageView) helper.getView(R.id.img_icon), R.drawable.ico_tmdyj);
                break;
            // Any TYPE not listed, such as "2", gets the same icon as type 6 but keeps the
            // prefixed price and its colour.
            default:
                Utils.ImageLoader(mContext, null, (ImageView) helper.getView(R.id.img_icon), R.drawable.ico_yqyl);
                break;
        }
    }
}
