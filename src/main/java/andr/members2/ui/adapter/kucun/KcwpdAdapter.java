/*
 * Lists goods not yet counted in a stock count, setting the stock quantity, name and image of each
 * KcwpdBean by view id through the view holder rather than through data binding.
 */
package andr.members2.ui.adapter.kucun;

import andr.members.R;
import andr.members2.bean.kucun.KcwpdBean;
import andr.members2.utils.ImageLoaderUtils;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

/**
 * 库存未盘点的商品页面
 */
public class KcwpdAdapter extends BaseQuickAdapter<KcwpdBean, BaseViewHolder> {
    private Context context;
    public KcwpdAdapter(@Nullable List<KcwpdBean> data) {
        super(data);
        // The list-only super constructor sets no layout, so the inherited mLayoutResId is
        // assigned here, before any row is created.
        mLayoutResId = R.layout.activity_kcwpd_item;
    }

    @Override
    protected void convert(BaseViewHolder helper, KcwpdBean item) {
        //获得库存
        helper.setText(R.id.tv_kc, item.getSTOCKQTY() + "");
        //名称
        helper.setText(R.id.tv_name, item.getNAME());
        //图片
        DisplayImageOptions options = Utils.getOptions(R.drawable.yhzq);
        // The image URL is built from the goods ID.
        ImageLoaderUtils.displayImage(ImgUtils.getImageGoodsUrl(item.getID()), (ImageView) helper.getView(R.id.iv_ico), options);
    }
}
