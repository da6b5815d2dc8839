/*
 * Binds ShopListBean search results into rows that show the goods name, the goods id, and an
 * image. The image is loaded from a URL built from the goods id, or the local yhzq drawable is set
 * directly when the id is empty.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members2.bean.baobiao.ShopListBean;
import andr.members2.utils.ImageLoaderUtils;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class FwListSearchAdapter extends BaseQuickAdapter<ShopListBean, BaseViewHolder> {


    public FwListSearchAdapter() {
        super(R.layout.servicemodule_fw_search_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_shopId = helper.getView(R.id.tv_shopid);
        ImageView iv_ico = helper.getView(R.id.iv_ico);

        tv_name.setText(Utils.getContent(item.getGOODSNAME()));
        tv_shopId.setText("" + Utils.getContent(item.getGOODSID()));

        // The load options are built from the same yhzq drawable that rows without an id show
        // directly.
        DisplayImageOptions options = Utils.getOptions(R.drawable.yhzq);

        // An id that Utils.getContent reduces to "" skips the network load, and setting the
        // drawable directly also replaces any image left in a reused row view.
        if (Utils.getContent(item.getGOODSID()).equals("")) {
            iv_ico.setImageResource(R.drawable.yhzq);
        } else {
            ImageLoaderUtils.displayImage(ImgUtils.getImageGoodsUrl(item.getGOODSID()), iv_ico, options);
        }


    }

}
