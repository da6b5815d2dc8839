/*
 * Builds the marketing menu as a three-column grid of ReportGridEntry items and opens the matching
 * screen when a cell is tapped. Entries with span 3 (section titles with a coloured block icon,
 * and blank separators) fill a whole row. Entries with span 1 are the single cells. The span
 * lookup reads each entry's span from the same list that is handed to the adapter. onItemClick
 * acts only on view type 1 and picks the target from the cell's title string. It passes a numeric
 * code and an Intent to RouterUtil.skipActivityForQxCode.
 */
package andr.members2.ui_new.marketing.ui;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.databinding.UiFragmentMarketingManageBinding;
import andr.members2.base.NewBaseFragment;
import andr.members2.ui.activity.MessageSendActivity;
import andr.members2.ui.activity.New_DxYhqActivity;
import andr.members2.ui.activity.New_PreferentialActivity;
import andr.members2.ui.activity.service.YjslActivity;
import andr.members2.ui.activity.shop.marketing.IntegralClearActivity;
import andr.members2.ui_new.common.adapter.ReportGridAdapter;
import andr.members2.ui_new.common.entry.ReportGridEntry;
import andr.members2.utils.RouterUtil;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MarketingManageFragment extends NewBaseFragment<UiFragmentMarketingManageBinding> implements BaseQuickAdapter.OnItemClickListener{

    @Override
    public void init() {
        // The adapter starts with no data; the list is supplied later through setNewData, once the
        // span lookup is set.
        ReportGridAdapter adapter = new ReportGridAdapter(null);
        // There are three columns, so a span of 3 takes a full row and a span of 1 takes a third
        // of a row.
        mBinding.recycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.recycler.setAdapter(adapter);

        List<ReportGridEntry> mReportGridEntries = new ArrayList<>();
        mReportGridEntries.add(new ReportGridEntry(0, R.mipmap.ui_ic_marketing_block_red, "优惠券", 3));
        // This cell has the same title as the heading above it. Only the cell is clickable,
        // because onItemClick acts on view type 1 alone.
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.ui_ic_marketing_coupon, "优惠券", 1, false));
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.ui_ic_marketing_coupon_orient, "定向优惠券", 1, false));
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.ui_ic_marketing_coupon_batch, "批量优惠券", 1, false));

        mReportGridEntries.add(new ReportGridEntry(2, 0, "", 3));

        mReportGridEntries.add(new ReportGridEntry(0,R.mipmap.ui_ic_marketing_block_orange, "营销工具", 3));
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.ui_ic_marketing_register_gift, "注册有礼", 1, false));
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.ui_ic_marketing_recharge_presented, "充值赠送", 1, false));
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.ui_ic_marketing_limit_specials, "限时特价", 1, false));

        mReportGridEntries.add(new ReportGridEntry(2, 0, "", 3));

        mReportGridEntries.add(new ReportGridEntry(0,R.mipmap.ui_ic_marketing_block_green, "微信平台", 3));
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.ui_ic_marketing_wechat_vip_card, "微信会员卡", 1, false));
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.ui_ic_marketing_wechart_goods, "微信优惠商品", 1, false));
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.ui_ic_marketing_wechat_activity, "微信活动海报", 1, false));

        mReportGridEntries.add(new ReportGridEntry(2, 0, "", 3));

        mReportGridEntries.add(new ReportGridEntry(0, R.mipmap.ui_ic_marketing_block_blue, "店铺工具", 3));
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.ui_ic_marketing_mass_sms, "群发短信", 1, false));
        // Service-trade shops do not get the 意见受理 cell.
        if (!MyApplication.getmDemoApp().shopInfo.isServiceTrade()) {
            mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.ui_ic_marketing_opinion_accept, "意见受理", 1, false));
        }
        mReportGridEntries.add(new ReportGridEntry(1, R.mipmap.ui_ic_marketing_integral_reset, "积分清零", 1, false));
        // Service-trade shops get a blank cell instead, so the last row still holds three cells:
        // 群发短信, 积分清零 and the blank. Other shops get 群发短信, 意见受理 and 积分清零. The blank cell's empty
        // title matches no case in onItemClick, so tapping it does nothing.
        if (MyApplication.getmDemoApp().shopInfo.isServiceTrade()) {//服务版显示
            mReportGridEntries.add(new ReportGridEntry(1, 0, "", 1, false));
        }

        mReportGridEntries.add(new ReportGridEntry(2, 0, "", 3));

        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int
                    position) {

                // The position indexes the same list passed to setNewData, so each row's span
                // matches its entry.
                return mReportGridEntries.get(position).getSpanSize();
            }
        });
        adapter.setNewData(mReportGridEntries);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.ui_fragment_marketing_manage;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Headings and separators fall outside case 1, so tapping them does nothing.
        switch (adapter.getItemViewType(position)){
            case 1:
                ReportGridEntry entity = (ReportGridEntry) adapter.getData().get(position);

                // This intent is used only by the first three titles, which select a mode through
                // "type" 1, 2 or 3. The other titles build their own intents.
                Intent intent = new Intent(getActivity(), New_PreferentialActivity.class);
                // Navigation depends on the exact title text. Changing a title string in init
                // without changing its case here leaves that cell with nothing to open.
                switch (entity.getTitle()) {
                    case "优惠券":
                        intent.putExtra("type", 1);
                        RouterUtil.skipActivityForQxCode(558,intent);
                        break;

                    case "微信优惠商品":
                        intent.putExtra("type", 2);
                        RouterUtil.skipActivityForQxCode(561,intent);
                        break;

                    case "微信活动海报":
                        intent.putExtra("type", 3);
                        RouterUtil.skipActivityForQxCode(560,intent);
                        break;

                    case "微信会员卡":
                        RouterUtil.skipActivityForQxCode(949,new Intent(getActivity(), MarketingWechatVipCardActivity.class));
                        break;

                    case "定向优惠券":
                        RouterUtil.skipActivityForQxCode(896,new Intent(getActivity(), New_DxYhqActivity.class));
                        break;

                    case "批量优惠券":
                        RouterUtil.skipActivityForQxCode(945,new Intent(getActivity(), MarketingCouponBatchActivity.class));
                        break;

                    case "群发短信":
                        RouterUtil.skipActivityForQxCode(897,new Intent(getActivity(), MessageSendActivity.class));
                        break;
                    case "意见受理":
                        RouterUtil.skipActivityForQxCode(837, new Intent(getActivity(), YjslActivity.class));
                        break;

                    case "充值赠送":
                        RouterUtil.skipActivityForQxCode(947,new Intent(getActivity(), MarketingRechargeGiftActivity.class));
                        break;

                    case "注册有礼":
                        RouterUtil.skipActivityForQxCode(946, new Intent(getActivity(), MarketingRegisterGiftActivity.class));
                        break;

                    case "限时特价":
                        RouterUtil.skipActivityForQxCode(948, new Intent(getActivity(), MarketingLimitSpecialsActivity.class));
                        break;

                    case "积分清零":
                        RouterUtil.skipActivityForQxCode(839, new Intent(getActivity(), IntegralClearActivity.class));
                        break;
                }
        }

    }
}
