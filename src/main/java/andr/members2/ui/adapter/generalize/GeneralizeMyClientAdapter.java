/*
 * Shows one item_generalize_my_client row per referred client, adding a label before most fields
 * and formatting the registration time with Utils.timedate.
 */
package andr.members2.ui.adapter.generalize;

import andr.members.R;
import andr.members2.bean.generalize.GeneralizeClientBean;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我的推广: 我的客户
 */
public class GeneralizeMyClientAdapter extends BaseQuickAdapter<GeneralizeClientBean, BaseViewHolder> {

    public GeneralizeMyClientAdapter(@Nullable List<GeneralizeClientBean> data) {
        super(R.layout.item_generalize_my_client, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeneralizeClientBean item) {
        helper.setText(R.id.tv_shop_name, Utils.getContent(item.getCOMPANYNAME()));
        helper.setText(R.id.tv_shop_code, "商户号: " + Utils.getContent(item.getCOMPANYCODE()));
        helper.setText(R.id.tv_product_name, Utils.getContent(item.getPRODUCTNAME()));
        // Shop count and login count are appended exactly as returned, without Utils.getContent.
        helper.setText(R.id.tv_shop_num, "店铺数: " + item.getSHOPNUMBER());
        helper.setText(R.id.tv_login_times, "登录次数: " + item.getLOGINCOUNT());
        helper.setText(R.id.tv_register_time, "注册时间: " + Utils.timedate(item.getREGTIME()));
        // ISPAY picks between the paid and unpaid text, so one of the two always shows.
        helper.setText(R.id.tv_pay, item.isISPAY() ? "已付费" : "未付费");
    }
}
