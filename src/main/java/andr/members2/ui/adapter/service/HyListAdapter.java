/*
 * Builds member rows on the shared new_item_hyfile_b_new layout. Each row shows a checkbox, name,
 * phone and avatar, plus one date that depends on the mode set through setType. The caller sets
 * the mode before rows are drawn. A tap on layout_check is reported as a child click on the
 * adapter, while the checkbox's state is read only from the bean's isChecked.
 */
package andr.members2.ui.adapter.service;

import andr.members.R;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.constant.Constant;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HyListAdapter extends BaseQuickAdapter<HYListbean, BaseViewHolder> {

    /**
     * Display mode, compared against Constant.SERVICE_NEW_ADD_VIP and
     * Constant.SERVICE_BRITHDAY_REMIND. It starts at 0 until setType is called.
     */
    private int type;

    public HyListAdapter(@Nullable List<HYListbean> data) {
        super(R.layout.new_item_hyfile_b_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HYListbean item) {
        // These four views belong to the shared layout but are not used in this list, so they are
        // hidden on every bind.
        helper.setVisible(R.id.tv_num, false);
        helper.setVisible(R.id.tvState, false);
        helper.setVisible(R.id.tvState1, false);
        helper.setVisible(R.id.tv_arrears, false);
        helper.addOnClickListener(R.id.layout_check);
        // Both states are set explicitly because row views are recycled; setting only the true
        // case would leave a stale tick from an earlier row.
        if (item.isChecked()) {
            helper.setChecked(R.id.cb, true);
        } else {
            helper.setChecked(R.id.cb, false);
        }
        helper.setText(R.id.tv_name, item.getNAME());
        helper.setText(R.id.tv_phone, item.getMOBILENO());
        // The stored IMAGEURL is used when present; otherwise an avatar URL is built from the
        // member ID.
        if (!TextUtils.isEmpty(item.getIMAGEURL())) {
            Utils.ImageLoader(mContext, Utils.getContent(item.getIMAGEURL()), (ImageView) helper.getView(R.id.iv_ico));
        } else {
            Utils.ImageLoader(mContext, ImgUtils.getImageVipUrl(item.getID()), (ImageView) helper.getView(R.id.iv_ico));
        }
        // Any other mode value matches neither case and leaves the date views as the layout or a
        // recycled row left them.
        switch (type) {
            // registration date
            case Constant.SERVICE_NEW_ADD_VIP:
                helper.setText(R.id.birthday_tv, Utils.timedate(item.getCREATEDATE()));
                helper.setText(R.id.tv_birthday, "注册日期");
                break;
            // birthday
            case Constant.SERVICE_BRITHDAY_REMIND:
                helper.setText(R.id.birthday_tv, Utils.timedate(item.getBIRTHDATE()));
                helper.setImageResource(R.id.birthday_img, R.drawable.ic_brithday);
                helper.setText(R.id.tv_birthday, "生日");
                break;
        }
    }


    public int getType() {
        return type;
    }

    /**
     * Only later calls to convert read this. Rows already on screen change only once the adapter
     * redraws them.
     */
    public void setType(int type) {
        this.type = type;
    }
}
