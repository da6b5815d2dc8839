/*
 * Builds member rows on the same new_item_hyfile_b_new layout as the other member list, but
 * without a checkbox or a mode. Each row shows name, phone, avatar and the LASTTIME text as it is
 * stored. The avatar is loaded from IMAGEURL directly, with no ID-based fallback.
 */
package andr.members2.ui.adapter.service;

import andr.members.R;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class YxHyListAdapter extends BaseQuickAdapter<HYListbean, BaseViewHolder> {


    public YxHyListAdapter(@Nullable List<HYListbean> data) {
        super(R.layout.new_item_hyfile_b_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HYListbean item) {
        // These four views of the shared layout are hidden on every bind.
        helper.setVisible(R.id.tv_num, false);
        helper.setVisible(R.id.tvState, false);
        helper.setVisible(R.id.tvState1, false);
        helper.setVisible(R.id.tv_arrears, false);
        helper.setText(R.id.tv_name, item.getNAME());
        helper.setText(R.id.tv_phone, item.getMOBILENO());
        Utils.ImageLoader(mContext, item.getIMAGEURL(), (ImageView) helper.getView(R.id.iv_ico));
        // LASTTIME is put into the date view unformatted, unlike the other lists, which pass their
        // dates through Utils.timedate.
        helper.setText(R.id.birthday_tv, item.getLASTTIME());
    }


}
