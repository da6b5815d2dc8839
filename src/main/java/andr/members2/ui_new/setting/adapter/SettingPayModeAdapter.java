/*
 * Binds a two-type pay-mode settings list. Type 1 rows show a name and a remark. Type 2 rows show
 * a pay mode with an icon picked from its name, a selection marker and clickable controls. The
 * edit flag set by setEdit decides which views are shown on each bind, and child clicks go to the
 * adapter's item-child click listener.
 */
package andr.members2.ui_new.setting.adapter;

import andr.members.R;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SettingPayModeAdapter extends BaseMultiItemQuickAdapter<ChoosePayModeBean,
        BaseViewHolder> {

    /**
     * Read only in convert, so a change shows up only after the list is rebound. setEdit does not
     * refresh the adapter itself.
     */
    private boolean isEdit;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public SettingPayModeAdapter(Context mContext, List<ChoosePayModeBean> datas) {
        super(datas);
        this.mContext = mContext;
        // Types 1 and 2 must match the values ChoosePayModeBean.getItemType returns for header and
        // pay-mode rows.
        addItemType(1, R.layout.ui_item_setting_pay_mode_top);
        addItemType(2, R.layout.ui_item_setting_pay_mode_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoosePayModeBean item) {
        switch (item.getItemType()) {
            case 1:
                helper.setText(R.id.tv_name, Utils.getContent(item.getNAME()));
                helper.setText(R.id.tv_remark, Utils.getContent(item.getREMARK()));
                // setGone shows the view when the flag is true and sets it GONE otherwise, so the
                // remark appears only in edit mode.
                helper.setGone(R.id.tv_remark, isEdit);
                break;
            case 2:
                ImageView img = helper.getView(R.id.img);
                // The first matching keyword wins, so order matters: a name such as "微信扫码支付" gets
                // the 微信 icon, not the 扫码支付 one. NAME must be non-null here because contains is
                // called on it directly. The chosen icon is written back to the bean on every
                // bind.
                if (item.getNAME().contains("支付宝")) {
                    item.setIMG(R.drawable.ic_zhgl_zfbzf);
                } else if (item.getNAME().contains("微信")) {
                    item.setIMG(R.drawable.ic_zhgl_wxzf);
                } else if (item.getNAME().contains("刷卡")) {
                    item.setIMG(R.drawable.ic_zhgl_skzf);
                } else if (item.getNAME().contains("现金")) {
                    item.setIMG(R.drawable.ic_zhgl_xjzf);
                } else if (item.getNAME().contains("欠款")) {//欠款
                    item.setIMG(R.drawable.ic_arrears_3x);
                } else if (item.getNAME().contains("信用卡")) {//信用卡
                    item.setIMG(R.drawable.ic_bbcx_jfbd);
                } else if (item.getNAME().contains("余额支付")) {//余额支付
                    item.setIMG(R.drawable.ic_pay_yue);
                }else if(item.getNAME().contains("扫码支付")){//扫码支付
                    item.setIMG(R.drawable.ic_scanpay_3x);
                } else {
                    item.setIMG(R.drawable.ic_cz_default);
                }
                img.setImageResource(item.getIMG());
                helper.setText(R.id.tv_name, Utils.getContent(item.getNAME()));
                // The marker is selected when ISHIDE is the string "0". Like the remark, it is
                // visible only in edit mode.
                helper.getView(R.id.iv_dx).setSelected("0".equals(item.isISHIDE()));
                helper.setGone(R.id.iv_dx, isEdit);
                // These registrations let the item-child click listener receive clicks on the
                // marker, the edit and delete buttons, and the row container.
                helper.addOnClickListener(R.id.iv_dx);
                helper.addOnClickListener(R.id.btn_edit);
                helper.addOnClickListener(R.id.btn_del);
                helper.addOnClickListener(R.id.ll_item);
                // The divider is hidden on every pay-mode row, whatever the edit flag.
                helper.setGone(R.id.ll_divider15, false);
                break;
        }
    }
}
