/*
 * Resolves data-binding layouts in two directions for the layouts listed here. getLayoutId turns a
 * root view's string tag into an R.layout id. getDataBinder turns such an id, together with the
 * root view, into a new binding object of the matching class in andr.members1.databinding. The
 * class has no fields, so the two methods share no state. They are tied only by naming the same
 * R.layout constants: each switch holds the same 213 layouts in the same order, sorted by layout
 * name. Any id or tag that a switch does not name is passed unchanged to the superclass, so this
 * class only adds cases on top of DataBinderMapper.
 */
package android.databinding;

import andr.members.R;

import android.view.View;

/**
 * The mapper DataBindingUtil creates. DataBinderMapper lists the layouts of the old generated
 * mapper; the layouts of the other binding classes in andr.members1.databinding are listed here,
 * each by its id and by the "layout/<name>_0" tag its root carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one inflated layout. The int switch picks the case whose R.layout
   * constant equals layoutId, and that case constructs the matching BindingImpl with the same
   * bindingComponent and view it was given. The view is expected to be the root inflated from that
   * layout, because each constructor receives it as is and nothing here checks that the id and the
   * view agree. Each matched call returns a new object, so two calls with the same arguments give
   * two distinct bindings over one view. For example, passing R.layout.item_kcpd returns a new
   * ItemKcpdBindingImpl wrapping that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Case labels must be compile-time constants, so each R.layout field used here has to be a
    // static final int in the module that compiles this class; otherwise these lines do not
    // compile. Java also rejects two case labels with the same value, so a successful build proves
    // that no two of these layouts share an id. Every case ends in return, so none falls into the
    // next and no break is needed. The order of the cases has no effect on which one matches.
    switch(layoutId) {
      // Each class name is the layout name turned from snake_case into CamelCase with BindingImpl
      // appended, so activity_account_about becomes ActivityAccountAbout followed by BindingImpl.
      // A maintainer adding a layout can derive the class name the same way. The named class has
      // to exist in andr.members1.databinding, or this line will not compile.
      case R.layout.activity_account_about:
        return new andr.members1.databinding.ActivityAccountAboutBindingImpl(bindingComponent, view);
      case R.layout.activity_account_details:
        return new andr.members1.databinding.ActivityAccountDetailsBindingImpl(bindingComponent, view);
      case R.layout.activity_add_cgrk:
        return new andr.members1.databinding.ActivityAddCgrkBindingImpl(bindingComponent, view);
      case R.layout.activity_add_goods:
        return new andr.members1.databinding.ActivityAddGoodsBindingImpl(bindingComponent, view);
      case R.layout.activity_clear_jf:
        return new andr.members1.databinding.ActivityClearJfBindingImpl(bindingComponent, view);
      case R.layout.activity_coupon_list:
        return new andr.members1.databinding.ActivityCouponListBindingImpl(bindingComponent, view);
      case R.layout.activity_detail_cgrk:
        return new andr.members1.databinding.ActivityDetailCgrkBindingImpl(bindingComponent, view);
      case R.layout.activity_detail_kc:
        return new andr.members1.databinding.ActivityDetailKcBindingImpl(bindingComponent, view);
      case R.layout.activity_edit_gys:
        return new andr.members1.databinding.ActivityEditGysBindingImpl(bindingComponent, view);
      case R.layout.activity_edit_kc:
        return new andr.members1.databinding.ActivityEditKcBindingImpl(bindingComponent, view);
      case R.layout.activity_edit_kcpd:
        return new andr.members1.databinding.ActivityEditKcpdBindingImpl(bindingComponent, view);
      // The eight activity_generalize_ cases from here to activity_generalize_poster sit together
      // only because the list is sorted by name; each is independent of the others. Removing a
      // layout file removes its R.layout constant. Its case here and the return line of its tag
      // case in getLayoutId then both fail to compile until they are deleted, so the two switches
      // cannot quietly drift apart over a removed layout.
      case R.layout.activity_generalize_account:
        return new andr.members1.databinding.ActivityGeneralizeAccountBindingImpl(bindingComponent, view);
      case R.layout.activity_generalize_apply_schedule:
        return new andr.members1.databinding.ActivityGeneralizeApplyScheduleBindingImpl(bindingComponent, view);
      case R.layout.activity_generalize_apply_withdraw:
        return new andr.members1.databinding.ActivityGeneralizeApplyWithdrawBindingImpl(bindingComponent, view);
      case R.layout.activity_generalize_earnings_withdraw:
        return new andr.members1.databinding.ActivityGeneralizeEarningsWithdrawBindingImpl(bindingComponent, view);
      case R.layout.activity_generalize_main:
        return new andr.members1.databinding.ActivityGeneralizeMainBindingImpl(bindingComponent, view);
      case R.layout.activity_generalize_my_client:
        return new andr.members1.databinding.ActivityGeneralizeMyClientBindingImpl(bindingComponent, view);
      case R.layout.activity_generalize_my_earnings:
        return new andr.members1.databinding.ActivityGeneralizeMyEarningsBindingImpl(bindingComponent, view);
      case R.layout.activity_generalize_poster:
        return new andr.members1.databinding.ActivityGeneralizePosterBindingImpl(bindingComponent, view);
      // Digits in a layout name stay where they are in the class name. activity_guide4 maps to
      // ActivityGuide4BindingImpl, with the 4 kept directly after Guide rather than starting a new
      // capitalised word, and activity_newbie_guide5 further down follows the same rule.
      case R.layout.activity_guide4:
        return new andr.members1.databinding.ActivityGuide4BindingImpl(bindingComponent, view);
      case R.layout.activity_gys_dz:
        return new andr.members1.databinding.ActivityGysDzBindingImpl(bindingComponent, view);
      case R.layout.activity_gys_dz_detail:
        return new andr.members1.databinding.ActivityGysDzDetailBindingImpl(bindingComponent, view);
      case R.layout.activity_gys_pay:
        return new andr.members1.databinding.ActivityGysPayBindingImpl(bindingComponent, view);
      case R.layout.activity_help_document:
        return new andr.members1.databinding.ActivityHelpDocumentBindingImpl(bindingComponent, view);
      case R.layout.activity_help_web_view:
        return new andr.members1.databinding.ActivityHelpWebViewBindingImpl(bindingComponent, view);
      case R.layout.activity_hyhf:
        return new andr.members1.databinding.ActivityHyhfBindingImpl(bindingComponent, view);
      case R.layout.activity_initial_inventory:
        return new andr.members1.databinding.ActivityInitialInventoryBindingImpl(bindingComponent, view);
      case R.layout.activity_integral_clear:
        return new andr.members1.databinding.ActivityIntegralClearBindingImpl(bindingComponent, view);
      case R.layout.activity_integral_clear_detail:
        return new andr.members1.databinding.ActivityIntegralClearDetailBindingImpl(bindingComponent, view);
      case R.layout.activity_inventory:
        return new andr.members1.databinding.ActivityInventoryBindingImpl(bindingComponent, view);
      case R.layout.activity_jc_recharge:
        return new andr.members1.databinding.ActivityJcRechargeBindingImpl(bindingComponent, view);
      // activity_jcxf and activity_jcxfcard below are separate layouts with separate ids. The int
      // comparison is exact, so the shorter name never captures the longer one, and each id builds
      // only its own class.
      case R.layout.activity_jcxf:
        return new andr.members1.databinding.ActivityJcxfBindingImpl(bindingComponent, view);
      case R.layout.activity_jcxfcard:
        return new andr.members1.databinding.ActivityJcxfcardBindingImpl(bindingComponent, view);
      case R.layout.activity_kc_cxdetail:
        return new andr.members1.databinding.ActivityKcCxdetailBindingImpl(bindingComponent, view);
      // The three filter layouts activity_kc_filter, activity_kc_search_filter and
      // activity_kcdb_filter differ only in their middle words. Each has its own id and its own
      // binding class. Picking the wrong constant while editing one of these lines would still
      // compile, but it would hand the view to a different binding class than the one its layout
      // belongs to.
      case R.layout.activity_kc_filter:
        return new andr.members1.databinding.ActivityKcFilterBindingImpl(bindingComponent, view);
      case R.layout.activity_kc_search_filter:
        return new andr.members1.databinding.ActivityKcSearchFilterBindingImpl(bindingComponent, view);
      case R.layout.activity_kcdb_filter:
        return new andr.members1.databinding.ActivityKcdbFilterBindingImpl(bindingComponent, view);
      case R.layout.activity_kcpd_edit_pre_view:
        return new andr.members1.databinding.ActivityKcpdEditPreViewBindingImpl(bindingComponent, view);
      case R.layout.activity_kcpd_ypd:
        return new andr.members1.databinding.ActivityKcpdYpdBindingImpl(bindingComponent, view);
      // activity_member_detail and activity_member_time_card are unrelated to
      // ui_activity_times_card_record and view_member_follow_record further down despite the
      // shared words. The switch does not group entries by topic; each case maps exactly one id to
      // exactly one class.
      case R.layout.activity_member_detail:
        return new andr.members1.databinding.ActivityMemberDetailBindingImpl(bindingComponent, view);
      case R.layout.activity_member_time_card:
        return new andr.members1.databinding.ActivityMemberTimeCardBindingImpl(bindingComponent, view);
      case R.layout.activity_new_shop_operate:
        return new andr.members1.databinding.ActivityNewShopOperateBindingImpl(bindingComponent, view);
      case R.layout.activity_newbie_guide5:
        return new andr.members1.databinding.ActivityNewbieGuide5BindingImpl(bindingComponent, view);
      case R.layout.activity_pay_detail:
        return new andr.members1.databinding.ActivityPayDetailBindingImpl(bindingComponent, view);
      case R.layout.activity_pur_detail:
        return new andr.members1.databinding.ActivityPurDetailBindingImpl(bindingComponent, view);
      case R.layout.activity_quick_expenditure:
        return new andr.members1.databinding.ActivityQuickExpenditureBindingImpl(bindingComponent, view);
      case R.layout.activity_reconnection:
        return new andr.members1.databinding.ActivityReconnectionBindingImpl(bindingComponent, view);
      case R.layout.activity_search_kc:
        return new andr.members1.databinding.ActivitySearchKcBindingImpl(bindingComponent, view);
      case R.layout.activity_service_vip_list:
        return new andr.members1.databinding.ActivityServiceVipListBindingImpl(bindingComponent, view);
      case R.layout.activity_welcome:
        return new andr.members1.databinding.ActivityWelcomeBindingImpl(bindingComponent, view);
      case R.layout.activity_yj_share:
        return new andr.members1.databinding.ActivityYjShareBindingImpl(bindingComponent, view);
      case R.layout.activity_yjsl:
        return new andr.members1.databinding.ActivityYjslBindingImpl(bindingComponent, view);
      case R.layout.activity_yxvip:
        return new andr.members1.databinding.ActivityYxvipBindingImpl(bindingComponent, view);
      case R.layout.activity_yyfw:
        return new andr.members1.databinding.ActivityYyfwBindingImpl(bindingComponent, view);
      // Layouts whose names begin with adapter_, or end with _adapter like kc_cgrk_adapter below,
      // are handled exactly like the activity layouts above. The switch does not know what kind of
      // screen or list a layout is used in; it only looks at the id it is given.
      case R.layout.adapter_purchase_of_operations_header:
        return new andr.members1.databinding.AdapterPurchaseOfOperationsHeaderBindingImpl(bindingComponent, view);
      case R.layout.adapter_summary_of_operations_header:
        return new andr.members1.databinding.AdapterSummaryOfOperationsHeaderBindingImpl(bindingComponent, view);
      // A leading word such as baobiaomodule stays in the class name, which becomes
      // BaobiaomoduleDialogExchangeBindingImpl. It is part of the R.layout name itself, not
      // something this switch adds or strips, so the same spelling appears again in the tag case
      // in getLayoutId.
      case R.layout.baobiaomodule_dialog_exchange:
        return new andr.members1.databinding.BaobiaomoduleDialogExchangeBindingImpl(bindingComponent, view);
      case R.layout.dialog_date_select:
        return new andr.members1.databinding.DialogDateSelectBindingImpl(bindingComponent, view);
      case R.layout.dialog_inventory_taking_commodity:
        return new andr.members1.databinding.DialogInventoryTakingCommodityBindingImpl(bindingComponent, view);
      case R.layout.dialog_jfdx:
        return new andr.members1.databinding.DialogJfdxBindingImpl(bindingComponent, view);
      // Three layouts share the words add and goods: activity_add_goods above, fragment_add_goods
      // here, and item_goods_add further down. Each has its own id and class. When a binding of an
      // unexpected type comes back, checking which of these three constants was passed in is a
      // quick first step.
      case R.layout.fragment_add_goods:
        return new andr.members1.databinding.FragmentAddGoodsBindingImpl(bindingComponent, view);
      case R.layout.fragment_pay_analyze:
        return new andr.members1.databinding.FragmentPayAnalyzeBindingImpl(bindingComponent, view);
      case R.layout.fragment_vip_list:
        return new andr.members1.databinding.FragmentVipListBindingImpl(bindingComponent, view);
      case R.layout.fragment_vipyecx:
        return new andr.members1.databinding.FragmentVipyecxBindingImpl(bindingComponent, view);
      case R.layout.fragment_vipyecx_lv:
        return new andr.members1.databinding.FragmentVipyecxLvBindingImpl(bindingComponent, view);
      // hyczmodule_activity_jc_card and hyczmodule_bottom_dialog2 use the prefix spelled
      // hyczmodule, while the next case uses hyczmudule. They are different names, so a text
      // search for one spelling will not find the other.
      case R.layout.hyczmodule_activity_jc_card:
        return new andr.members1.databinding.HyczmoduleActivityJcCardBindingImpl(bindingComponent, view);
      case R.layout.hyczmodule_bottom_dialog2:
        return new andr.members1.databinding.HyczmoduleBottomDialog2BindingImpl(bindingComponent, view);
      // hyczmudule_goods_change1 is written as the resource is named, and its class follows that
      // spelling letter for letter. Renaming the layout file renames the R.layout constant, so
      // this case and the return line of its tag case in getLayoutId stop compiling until both are
      // changed. The tag string there has to be edited by hand, because the compiler cannot check
      // a string against a resource name.
      case R.layout.hyczmudule_goods_change1:
        return new andr.members1.databinding.HyczmuduleGoodsChange1BindingImpl(bindingComponent, view);
      case R.layout.item_cg_goods:
        return new andr.members1.databinding.ItemCgGoodsBindingImpl(bindingComponent, view);
      case R.layout.item_generalize_earning_withdraw_day:
        return new andr.members1.databinding.ItemGeneralizeEarningWithdrawDayBindingImpl(bindingComponent, view);
      case R.layout.item_generalize_earning_withdraw_month:
        return new andr.members1.databinding.ItemGeneralizeEarningWithdrawMonthBindingImpl(bindingComponent, view);
      case R.layout.item_generalize_my_client:
        return new andr.members1.databinding.ItemGeneralizeMyClientBindingImpl(bindingComponent, view);
      case R.layout.item_goods_add:
        return new andr.members1.databinding.ItemGoodsAddBindingImpl(bindingComponent, view);
      case R.layout.item_gys_dz_detail:
        return new andr.members1.databinding.ItemGysDzDetailBindingImpl(bindingComponent, view);
      case R.layout.item_gys_dzlist:
        return new andr.members1.databinding.ItemGysDzlistBindingImpl(bindingComponent, view);
      case R.layout.item_gys_list:
        return new andr.members1.databinding.ItemGysListBindingImpl(bindingComponent, view);
      case R.layout.item_gys_list_choose:
        return new andr.members1.databinding.ItemGysListChooseBindingImpl(bindingComponent, view);
      case R.layout.item_head_service:
        return new andr.members1.databinding.ItemHeadServiceBindingImpl(bindingComponent, view);
      case R.layout.item_integral_clear_list:
        return new andr.members1.databinding.ItemIntegralClearListBindingImpl(bindingComponent, view);
      case R.layout.item_integral_clear_vip:
        return new andr.members1.databinding.ItemIntegralClearVipBindingImpl(bindingComponent, view);
      case R.layout.item_jc_goods:
        return new andr.members1.databinding.ItemJcGoodsBindingImpl(bindingComponent, view);
      case R.layout.item_jcsale_card:
        return new andr.members1.databinding.ItemJcsaleCardBindingImpl(bindingComponent, view);
      case R.layout.item_kc_detail_list:
        return new andr.members1.databinding.ItemKcDetailListBindingImpl(bindingComponent, view);
      case R.layout.item_kc_search_list:
        return new andr.members1.databinding.ItemKcSearchListBindingImpl(bindingComponent, view);
      case R.layout.item_kcpd:
        return new andr.members1.databinding.ItemKcpdBindingImpl(bindingComponent, view);
      case R.layout.item_kcpd_ypd_goods:
        return new andr.members1.databinding.ItemKcpdYpdGoodsBindingImpl(bindingComponent, view);
      case R.layout.item_pur_detail:
        return new andr.members1.databinding.ItemPurDetailBindingImpl(bindingComponent, view);
      case R.layout.item_pur_list:
        return new andr.members1.databinding.ItemPurListBindingImpl(bindingComponent, view);
      case R.layout.item_text:
        return new andr.members1.databinding.ItemTextBindingImpl(bindingComponent, view);
      case R.layout.jz_jc_goods_change:
        return new andr.members1.databinding.JzJcGoodsChangeBindingImpl(bindingComponent, view);
      case R.layout.kc_cgrk_adapter:
        return new andr.members1.databinding.KcCgrkAdapterBindingImpl(bindingComponent, view);
      case R.layout.kc_kclist_adapter:
        return new andr.members1.databinding.KcKclistAdapterBindingImpl(bindingComponent, view);
      case R.layout.layout_searchbar:
        return new andr.members1.databinding.LayoutSearchbarBindingImpl(bindingComponent, view);
      // new_activity_checkout_base4 keeps its trailing digit, giving
      // NewActivityCheckoutBase4BindingImpl. The leading word new is simply the first word of the
      // name and becomes New in the class, just as ui becomes Ui in the cases further down.
      case R.layout.new_activity_checkout_base4:
        return new andr.members1.databinding.NewActivityCheckoutBase4BindingImpl(bindingComponent, view);
      case R.layout.new_activity_listview:
        return new andr.members1.databinding.NewActivityListviewBindingImpl(bindingComponent, view);
      case R.layout.new_activity_main:
        return new andr.members1.databinding.NewActivityMainBindingImpl(bindingComponent, view);
      case R.layout.new_activity_search_listview_new:
        return new andr.members1.databinding.NewActivitySearchListviewNewBindingImpl(bindingComponent, view);
      case R.layout.new_item_pre_card2:
        return new andr.members1.databinding.NewItemPreCard2BindingImpl(bindingComponent, view);
      case R.layout.new_toolbar:
        return new andr.members1.databinding.NewToolbarBindingImpl(bindingComponent, view);
      case R.layout.popwindow_recycle:
        return new andr.members1.databinding.PopwindowRecycleBindingImpl(bindingComponent, view);
      case R.layout.search_title:
        return new andr.members1.databinding.SearchTitleBindingImpl(bindingComponent, view);
      // service_hyhf_list_item and service_hyhfadapter_top begin with service_, and the cases
      // after them begin with servicemodule_. The service_ names come first in the sorted list
      // because the underscore after service sorts before the letter m. These are unrelated
      // prefixes, and an entry under one is never matched by an id from the other.
      case R.layout.service_hyhf_list_item:
        return new andr.members1.databinding.ServiceHyhfListItemBindingImpl(bindingComponent, view);
      case R.layout.service_hyhfadapter_top:
        return new andr.members1.databinding.ServiceHyhfadapterTopBindingImpl(bindingComponent, view);
      // From here to servicemodule_zz_dialog every name starts with servicemodule_. Each class
      // starts with Servicemodule with only its first letter raised, because the prefix is a
      // single word with no underscore inside it, so ServicemoduleGqtxDetailsBindingImpl comes
      // from servicemodule_gqtx_details.
      case R.layout.servicemodule_gqtx_details:
        return new andr.members1.databinding.ServicemoduleGqtxDetailsBindingImpl(bindingComponent, view);
      case R.layout.servicemodule_gzjl_dialog:
        return new andr.members1.databinding.ServicemoduleGzjlDialogBindingImpl(bindingComponent, view);
      case R.layout.servicemodule_hygqtx:
        return new andr.members1.databinding.ServicemoduleHygqtxBindingImpl(bindingComponent, view);
      case R.layout.servicemodule_hygqtx_adapter:
        return new andr.members1.databinding.ServicemoduleHygqtxAdapterBindingImpl(bindingComponent, view);
      case R.layout.servicemodule_hyhf_dialog:
        return new andr.members1.databinding.ServicemoduleHyhfDialogBindingImpl(bindingComponent, view);
      case R.layout.servicemodule_hyhf_setting:
        return new andr.members1.databinding.ServicemoduleHyhfSettingBindingImpl(bindingComponent, view);
      case R.layout.servicemodule_hyhfdetails:
        return new andr.members1.databinding.ServicemoduleHyhfdetailsBindingImpl(bindingComponent, view);
      case R.layout.servicemodule_my_toolbar:
        return new andr.members1.databinding.ServicemoduleMyToolbarBindingImpl(bindingComponent, view);
      case R.layout.servicemodule_yanqi_adapter:
        return new andr.members1.databinding.ServicemoduleYanqiAdapterBindingImpl(bindingComponent, view);
      case R.layout.servicemodule_yanqi_dialog:
        return new andr.members1.databinding.ServicemoduleYanqiDialogBindingImpl(bindingComponent, view);
      case R.layout.servicemodule_yjsl_adapter:
        return new andr.members1.databinding.ServicemoduleYjslAdapterBindingImpl(bindingComponent, view);
      case R.layout.servicemodule_yjsl_details:
        return new andr.members1.databinding.ServicemoduleYjslDetailsBindingImpl(bindingComponent, view);
      case R.layout.servicemodule_yxhy:
        return new andr.members1.databinding.ServicemoduleYxhyBindingImpl(bindingComponent, view);
      case R.layout.servicemodule_yxhy_adapter:
        return new andr.members1.databinding.ServicemoduleYxhyAdapterBindingImpl(bindingComponent, view);
      case R.layout.servicemodule_yxhy_add:
        return new andr.members1.databinding.ServicemoduleYxhyAddBindingImpl(bindingComponent, view);
      case R.layout.servicemodule_yxhy_detail:
        return new andr.members1.databinding.ServicemoduleYxhyDetailBindingImpl(bindingComponent, view);
      case R.layout.servicemodule_yxhydetail_top:
        return new andr.members1.databinding.ServicemoduleYxhydetailTopBindingImpl(bindingComponent, view);
      case R.layout.servicemodule_yxhygzjl_adapter:
        return new andr.members1.databinding.ServicemoduleYxhygzjlAdapterBindingImpl(bindingComponent, view);
      case R.layout.servicemodule_yyfw_details:
        return new andr.members1.databinding.ServicemoduleYyfwDetailsBindingImpl(bindingComponent, view);
      case R.layout.servicemodule_yyfwadapter_item:
        return new andr.members1.databinding.ServicemoduleYyfwadapterItemBindingImpl(bindingComponent, view);
      case R.layout.servicemodule_yyfwadapter_top:
        return new andr.members1.databinding.ServicemoduleYyfwadapterTopBindingImpl(bindingComponent, view);
      case R.layout.servicemodule_zz_dialog:
        return new andr.members1.databinding.ServicemoduleZzDialogBindingImpl(bindingComponent, view);
      // smart_refresh_layout is a layout resource like any other here. The word layout in its name
      // simply becomes Layout in SmartRefreshLayoutBindingImpl and has no special meaning to the
      // switch.
      case R.layout.smart_refresh_layout:
        return new andr.members1.databinding.SmartRefreshLayoutBindingImpl(bindingComponent, view);
      case R.layout.sp_service_fragment:
        return new andr.members1.databinding.SpServiceFragmentBindingImpl(bindingComponent, view);
      // The ui_ layouts from here to ui_view_report_vip_analysis_chart form the largest run of
      // cases, 85 of them. Their classes start with Ui, so UiActivityCommodityListBindingImpl
      // comes from ui_activity_commodity_list, and each of them follows the same one-id-one-class
      // rule as the rest of the switch.
      case R.layout.ui_activity_commodity_list:
        return new andr.members1.databinding.UiActivityCommodityListBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_login_shop_chose:
        return new andr.members1.databinding.UiActivityLoginShopChoseBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_login_shop_overdue:
        return new andr.members1.databinding.UiActivityLoginShopOverdueBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_main:
        return new andr.members1.databinding.UiActivityMainBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_marketing_coupon_batch:
        return new andr.members1.databinding.UiActivityMarketingCouponBatchBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_marketing_limit_special:
        return new andr.members1.databinding.UiActivityMarketingLimitSpecialBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_marketing_limit_specials_release:
        return new andr.members1.databinding.UiActivityMarketingLimitSpecialsReleaseBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_marketing_manage:
        return new andr.members1.databinding.UiActivityMarketingManageBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_marketing_recharge_gift:
        return new andr.members1.databinding.UiActivityMarketingRechargeGiftBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_marketing_recharge_gift_detail:
        return new andr.members1.databinding.UiActivityMarketingRechargeGiftDetailBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_marketing_register_gift:
        return new andr.members1.databinding.UiActivityMarketingRegisterGiftBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_marketing_register_gift_release:
        return new andr.members1.databinding.UiActivityMarketingRegisterGiftReleaseBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_marketing_ticket_use_detail:
        return new andr.members1.databinding.UiActivityMarketingTicketUseDetailBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_marketing_wechat_activity_detail:
        return new andr.members1.databinding.UiActivityMarketingWechatActivityDetailBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_marketing_wechat_activity_release:
        return new andr.members1.databinding.UiActivityMarketingWechatActivityReleaseBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_marketing_wechat_vip_card:
        return new andr.members1.databinding.UiActivityMarketingWechatVipCardBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_member_list_chose:
        return new andr.members1.databinding.UiActivityMemberListChoseBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_mine_faq:
        return new andr.members1.databinding.UiActivityMineFaqBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_mine_faq_detail:
        return new andr.members1.databinding.UiActivityMineFaqDetailBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_mine_opinion_feedback_list:
        return new andr.members1.databinding.UiActivityMineOpinionFeedbackListBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_report_allot_statistics_detail:
        return new andr.members1.databinding.UiActivityReportAllotStatisticsDetailBindingImpl(bindingComponent, view);
      // ui_activity_report_base and ui_activity_report_base_list are two layouts. The id
      // comparison is exact, so the first never stands in for the second, and each builds its own
      // binding class.
      case R.layout.ui_activity_report_base:
        return new andr.members1.databinding.UiActivityReportBaseBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_report_base_list:
        return new andr.members1.databinding.UiActivityReportBaseListBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_report_bills_detail:
        return new andr.members1.databinding.UiActivityReportBillsDetailBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_report_filter:
        return new andr.members1.databinding.UiActivityReportFilterBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_report_goods_analysis:
        return new andr.members1.databinding.UiActivityReportGoodsAnalysisBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_report_member_analyse_detail:
        return new andr.members1.databinding.UiActivityReportMemberAnalyseDetailBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_report_refund_exchange_goods:
        return new andr.members1.databinding.UiActivityReportRefundExchangeGoodsBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_report_sales_detail:
        return new andr.members1.databinding.UiActivityReportSalesDetailBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_report_sales_query_states:
        return new andr.members1.databinding.UiActivityReportSalesQueryStatesBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_report_sales_statistics_detail:
        return new andr.members1.databinding.UiActivityReportSalesStatisticsDetailBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_setting_pay_mode:
        return new andr.members1.databinding.UiActivitySettingPayModeBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_setting_theme_background:
        return new andr.members1.databinding.UiActivitySettingThemeBackgroundBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_setting_theme_setting:
        return new andr.members1.databinding.UiActivitySettingThemeSettingBindingImpl(bindingComponent, view);
      case R.layout.ui_activity_times_card_record:
        return new andr.members1.databinding.UiActivityTimesCardRecordBindingImpl(bindingComponent, view);
      case R.layout.ui_dialog_account_whole_single_discount:
        return new andr.members1.databinding.UiDialogAccountWholeSingleDiscountBindingImpl(bindingComponent, view);
      case R.layout.ui_dialog_customer_service:
        return new andr.members1.databinding.UiDialogCustomerServiceBindingImpl(bindingComponent, view);
      // ui_dialog_customer_service above, ui_fragment_customer_service here and
      // ui_view_customer_service further down are three separate layouts with three separate
      // binding classes. Sharing the words customer_service gives them nothing in common as far as
      // this switch is concerned.
      case R.layout.ui_fragment_customer_service:
        return new andr.members1.databinding.UiFragmentCustomerServiceBindingImpl(bindingComponent, view);
      case R.layout.ui_fragment_home_find:
        return new andr.members1.databinding.UiFragmentHomeFindBindingImpl(bindingComponent, view);
      case R.layout.ui_fragment_home_page:
        return new andr.members1.databinding.UiFragmentHomePageBindingImpl(bindingComponent, view);
      // ui_fragment_home_page and ui_fragment_home_page2 are two layouts with two ids. The 2 is
      // part of the name, giving UiFragmentHomePage2BindingImpl, and each id constructs only its
      // own class.
      case R.layout.ui_fragment_home_page2:
        return new andr.members1.databinding.UiFragmentHomePage2BindingImpl(bindingComponent, view);
      case R.layout.ui_fragment_home_personal:
        return new andr.members1.databinding.UiFragmentHomePersonalBindingImpl(bindingComponent, view);
      case R.layout.ui_fragment_home_service:
        return new andr.members1.databinding.UiFragmentHomeServiceBindingImpl(bindingComponent, view);
      case R.layout.ui_fragment_marketing_limit_special:
        return new andr.members1.databinding.UiFragmentMarketingLimitSpecialBindingImpl(bindingComponent, view);
      case R.layout.ui_fragment_marketing_manage:
        return new andr.members1.databinding.UiFragmentMarketingManageBindingImpl(bindingComponent, view);
      case R.layout.ui_fragment_marketing_recharge_gift:
        return new andr.members1.databinding.UiFragmentMarketingRechargeGiftBindingImpl(bindingComponent, view);
      case R.layout.ui_fragment_marketing_ticket_use_detail:
        return new andr.members1.databinding.UiFragmentMarketingTicketUseDetailBindingImpl(bindingComponent, view);
      case R.layout.ui_fragment_promotion_list:
        return new andr.members1.databinding.UiFragmentPromotionListBindingImpl(bindingComponent, view);
      case R.layout.ui_fragment_report_base_statistics:
        return new andr.members1.databinding.UiFragmentReportBaseStatisticsBindingImpl(bindingComponent, view);
      case R.layout.ui_fragment_report_business_situation:
        return new andr.members1.databinding.UiFragmentReportBusinessSituationBindingImpl(bindingComponent, view);
      case R.layout.ui_fragment_report_cashier_check:
        return new andr.members1.databinding.UiFragmentReportCashierCheckBindingImpl(bindingComponent, view);
      case R.layout.ui_fragment_report_goods_analysis:
        return new andr.members1.databinding.UiFragmentReportGoodsAnalysisBindingImpl(bindingComponent, view);
      case R.layout.ui_fragment_report_goods_details_list:
        return new andr.members1.databinding.UiFragmentReportGoodsDetailsListBindingImpl(bindingComponent, view);
      case R.layout.ui_fragment_report_sales_analysis:
        return new andr.members1.databinding.UiFragmentReportSalesAnalysisBindingImpl(bindingComponent, view);
      case R.layout.ui_fragment_report_vip_analysis:
        return new andr.members1.databinding.UiFragmentReportVipAnalysisBindingImpl(bindingComponent, view);
      // ui_item_marketing_limit_specials ends in specials, while
      // ui_activity_marketing_limit_special and ui_fragment_marketing_limit_special above end in
      // special. The extra s is part of each resource name and has to be copied exactly when
      // referring to these constants or their tags.
      case R.layout.ui_item_marketing_limit_specials:
        return new andr.members1.databinding.UiItemMarketingLimitSpecialsBindingImpl(bindingComponent, view);
      case R.layout.ui_item_marketing_limit_specials_release:
        return new andr.members1.databinding.UiItemMarketingLimitSpecialsReleaseBindingImpl(bindingComponent, view);
      case R.layout.ui_item_marketing_recharge_gift:
        return new andr.members1.databinding.UiItemMarketingRechargeGiftBindingImpl(bindingComponent, view);
      case R.layout.ui_item_marketing_recharge_gift_detail_goods:
        return new andr.members1.databinding.UiItemMarketingRechargeGiftDetailGoodsBindingImpl(bindingComponent, view);
      case R.layout.ui_item_marketing_recharge_gift_detail_retail:
        return new andr.members1.databinding.UiItemMarketingRechargeGiftDetailRetailBindingImpl(bindingComponent, view);
      case R.layout.ui_item_marketing_recharge_gift_detail_service:
        return new andr.members1.databinding.UiItemMarketingRechargeGiftDetailServiceBindingImpl(bindingComponent, view);
      case R.layout.ui_item_marketing_wechat_image_add:
        return new andr.members1.databinding.UiItemMarketingWechatImageAddBindingImpl(bindingComponent, view);
      case R.layout.ui_item_mine_opinion_feedback_customer:
        return new andr.members1.databinding.UiItemMineOpinionFeedbackCustomerBindingImpl(bindingComponent, view);
      case R.layout.ui_item_mine_opinion_feedback_merchant:
        return new andr.members1.databinding.UiItemMineOpinionFeedbackMerchantBindingImpl(bindingComponent, view);
      case R.layout.ui_item_new_filter:
        return new andr.members1.databinding.UiItemNewFilterBindingImpl(bindingComponent, view);
      case R.layout.ui_item_report_allot_statistics:
        return new andr.members1.databinding.UiItemReportAllotStatisticsBindingImpl(bindingComponent, view);
      case R.layout.ui_item_report_allot_statistics_detail:
        return new andr.members1.databinding.UiItemReportAllotStatisticsDetailBindingImpl(bindingComponent, view);
      case R.layout.ui_item_report_cashier_check_pay:
        return new andr.members1.databinding.UiItemReportCashierCheckPayBindingImpl(bindingComponent, view);
      case R.layout.ui_item_report_cashier_check_top:
        return new andr.members1.databinding.UiItemReportCashierCheckTopBindingImpl(bindingComponent, view);
      case R.layout.ui_item_report_content:
        return new andr.members1.databinding.UiItemReportContentBindingImpl(bindingComponent, view);
      // ui_item_report_content2 follows ui_item_report_content because the list is sorted by name,
      // but order does not affect matching. A new layout could go anywhere in the switch without
      // changing any result; keeping the sorted order makes it easy to check that both switches
      // list the same layouts.
      case R.layout.ui_item_report_content2:
        return new andr.members1.databinding.UiItemReportContent2BindingImpl(bindingComponent, view);
      case R.layout.ui_item_report_date:
        return new andr.members1.databinding.UiItemReportDateBindingImpl(bindingComponent, view);
      case R.layout.ui_item_report_refund_exchange_goods:
        return new andr.members1.databinding.UiItemReportRefundExchangeGoodsBindingImpl(bindingComponent, view);
      case R.layout.ui_item_report_sales_query_states:
        return new andr.members1.databinding.UiItemReportSalesQueryStatesBindingImpl(bindingComponent, view);
      case R.layout.ui_item_report_sales_statistics:
        return new andr.members1.databinding.UiItemReportSalesStatisticsBindingImpl(bindingComponent, view);
      case R.layout.ui_item_report_sales_statistics_details:
        return new andr.members1.databinding.UiItemReportSalesStatisticsDetailsBindingImpl(bindingComponent, view);
      case R.layout.ui_item_report_vip_analysis_content:
        return new andr.members1.databinding.UiItemReportVipAnalysisContentBindingImpl(bindingComponent, view);
      case R.layout.ui_item_report_vip_analysis_suminfo:
        return new andr.members1.databinding.UiItemReportVipAnalysisSuminfoBindingImpl(bindingComponent, view);
      case R.layout.ui_title_bar_search:
        return new andr.members1.databinding.UiTitleBarSearchBindingImpl(bindingComponent, view);
      case R.layout.ui_view_customer_service:
        return new andr.members1.databinding.UiViewCustomerServiceBindingImpl(bindingComponent, view);
      case R.layout.ui_view_report_bills_detail_bills:
        return new andr.members1.databinding.UiViewReportBillsDetailBillsBindingImpl(bindingComponent, view);
      case R.layout.ui_view_report_bills_detail_other:
        return new andr.members1.databinding.UiViewReportBillsDetailOtherBindingImpl(bindingComponent, view);
      case R.layout.ui_view_report_refund_exchange_goods_bottom:
        return new andr.members1.databinding.UiViewReportRefundExchangeGoodsBottomBindingImpl(bindingComponent, view);
      case R.layout.ui_view_report_sales_analysis_head:
        return new andr.members1.databinding.UiViewReportSalesAnalysisHeadBindingImpl(bindingComponent, view);
      case R.layout.ui_view_report_vip_analysis_chart:
        return new andr.members1.databinding.UiViewReportVipAnalysisChartBindingImpl(bindingComponent, view);
      // view_member_follow_record is the last of the 213 cases. An id that matched none of the
      // cases leaves the switch here and goes on to the superclass call.
      case R.layout.view_member_follow_record:
        return new andr.members1.databinding.ViewMemberFollowRecordBindingImpl(bindingComponent, view);
    }
    // Reached only when layoutId equals none of the constants above, which covers ids listed by
    // DataBinderMapper and ids that no list knows. The result is whatever the superclass returns
    // for that id. A layout added to getLayoutId but left out here would resolve by tag and then
    // be passed to the superclass instead of being built by this class.
    return super.getDataBinder(bindingComponent, view, layoutId);
  }

  @Override
  int getLayoutId(String tag) {
    // A switch on a String throws NullPointerException when the value is null, so a null tag has
    // to be caught before the switch. It returns 0 here and never reaches the superclass, so a
    // null tag gets 0 whatever DataBinderMapper would do with it.
    if (tag == null) {
      return 0;
    }
    // A String switch compares with String.equals, so the whole tag must equal a label exactly,
    // letter case included. layout/item_kcpd_0 returns R.layout.item_kcpd and
    // layout/item_kcpd_ypd_goods_0 returns the other constant; a tag that merely starts like a
    // shorter label does not match it. Layout/item_kcpd_0 with a capital L, or layout/item_kcpd
    // without the suffix, matches no case and goes to the superclass.
    switch(tag) {
      // Each tag is layout/ followed by the layout name and then _0.
      // layout/activity_account_about_0 is the tag for activity_account_about, whose id
      // getDataBinder then turns into ActivityAccountAboutBindingImpl. Only the _0 form is listed,
      // so a tag ending in _1 or any other number falls past every case.
      case "layout/activity_account_about_0":
        return R.layout.activity_account_about;
      case "layout/activity_account_details_0":
        return R.layout.activity_account_details;
      case "layout/activity_add_cgrk_0":
        return R.layout.activity_add_cgrk;
      case "layout/activity_add_goods_0":
        return R.layout.activity_add_goods;
      case "layout/activity_clear_jf_0":
        return R.layout.activity_clear_jf;
      case "layout/activity_coupon_list_0":
        return R.layout.activity_coupon_list;
      case "layout/activity_detail_cgrk_0":
        return R.layout.activity_detail_cgrk;
      case "layout/activity_detail_kc_0":
        return R.layout.activity_detail_kc;
      case "layout/activity_edit_gys_0":
        return R.layout.activity_edit_gys;
      case "layout/activity_edit_kc_0":
        return R.layout.activity_edit_kc;
      case "layout/activity_edit_kcpd_0":
        return R.layout.activity_edit_kcpd;
      // The eight generalize tags below mirror the eight generalize id cases in getDataBinder.
      // Adding a ninth layout of this kind needs a tag case here and an id case there; with only
      // one of the two, the tag or the id is passed to the superclass rather than handled by this
      // class.
      case "layout/activity_generalize_account_0":
        return R.layout.activity_generalize_account;
      case "layout/activity_generalize_apply_schedule_0":
        return R.layout.activity_generalize_apply_schedule;
      case "layout/activity_generalize_apply_withdraw_0":
        return R.layout.activity_generalize_apply_withdraw;
      case "layout/activity_generalize_earnings_withdraw_0":
        return R.layout.activity_generalize_earnings_withdraw;
      case "layout/activity_generalize_main_0":
        return R.layout.activity_generalize_main;
      case "layout/activity_generalize_my_client_0":
        return R.layout.activity_generalize_my_client;
      case "layout/activity_generalize_my_earnings_0":
        return R.layout.activity_generalize_my_earnings;
      case "layout/activity_generalize_poster_0":
        return R.layout.activity_generalize_poster;
      // The 4 in activity_guide4 belongs to the layout name and the _0 after it is the suffix, so
      // layout/activity_guide4_0 resolves to R.layout.activity_guide4. A name ending in a digit
      // still needs the full _0 suffix to match.
      case "layout/activity_guide4_0":
        return R.layout.activity_guide4;
      case "layout/activity_gys_dz_0":
        return R.layout.activity_gys_dz;
      case "layout/activity_gys_dz_detail_0":
        return R.layout.activity_gys_dz_detail;
      case "layout/activity_gys_pay_0":
        return R.layout.activity_gys_pay;
      case "layout/activity_help_document_0":
        return R.layout.activity_help_document;
      case "layout/activity_help_web_view_0":
        return R.layout.activity_help_web_view;
      case "layout/activity_hyhf_0":
        return R.layout.activity_hyhf;
      case "layout/activity_initial_inventory_0":
        return R.layout.activity_initial_inventory;
      case "layout/activity_integral_clear_0":
        return R.layout.activity_integral_clear;
      case "layout/activity_integral_clear_detail_0":
        return R.layout.activity_integral_clear_detail;
      case "layout/activity_inventory_0":
        return R.layout.activity_inventory;
      case "layout/activity_jc_recharge_0":
        return R.layout.activity_jc_recharge;
      case "layout/activity_jcxf_0":
        return R.layout.activity_jcxf;
      // layout/activity_jcxf_0 and layout/activity_jcxfcard_0 already differ before the suffix,
      // where one has _0 and the other continues with card, so neither can equal the other and
      // each returns its own id.
      case "layout/activity_jcxfcard_0":
        return R.layout.activity_jcxfcard;
      case "layout/activity_kc_cxdetail_0":
        return R.layout.activity_kc_cxdetail;
      case "layout/activity_kc_filter_0":
        return R.layout.activity_kc_filter;
      case "layout/activity_kc_search_filter_0":
        return R.layout.activity_kc_search_filter;
      case "layout/activity_kcdb_filter_0":
        return R.layout.activity_kcdb_filter;
      case "layout/activity_kcpd_edit_pre_view_0":
        return R.layout.activity_kcpd_edit_pre_view;
      case "layout/activity_kcpd_ypd_0":
        return R.layout.activity_kcpd_ypd;
      case "layout/activity_member_detail_0":
        return R.layout.activity_member_detail;
      case "layout/activity_member_time_card_0":
        return R.layout.activity_member_time_card;
      case "layout/activity_new_shop_operate_0":
        return R.layout.activity_new_shop_operate;
      case "layout/activity_newbie_guide5_0":
        return R.layout.activity_newbie_guide5;
      case "layout/activity_pay_detail_0":
        return R.layout.activity_pay_detail;
      case "layout/activity_pur_detail_0":
        return R.layout.activity_pur_detail;
      case "layout/activity_quick_expenditure_0":
        return R.layout.activity_quick_expenditure;
      case "layout/activity_reconnection_0":
        return R.layout.activity_reconnection;
      case "layout/activity_search_kc_0":
        return R.layout.activity_search_kc;
      case "layout/activity_service_vip_list_0":
        return R.layout.activity_service_vip_list;
      case "layout/activity_welcome_0":
        return R.layout.activity_welcome;
      case "layout/activity_yj_share_0":
        return R.layout.activity_yj_share;
      case "layout/activity_yjsl_0":
        return R.layout.activity_yjsl;
      case "layout/activity_yxvip_0":
        return R.layout.activity_yxvip;
      case "layout/activity_yyfw_0":
        return R.layout.activity_yyfw;
      case "layout/adapter_purchase_of_operations_header_0":
        return R.layout.adapter_purchase_of_operations_header;
      case "layout/adapter_summary_of_operations_header_0":
        return R.layout.adapter_summary_of_operations_header;
      case "layout/baobiaomodule_dialog_exchange_0":
        return R.layout.baobiaomodule_dialog_exchange;
      case "layout/dialog_date_select_0":
        return R.layout.dialog_date_select;
      case "layout/dialog_inventory_taking_commodity_0":
        return R.layout.dialog_inventory_taking_commodity;
      case "layout/dialog_jfdx_0":
        return R.layout.dialog_jfdx;
      case "layout/fragment_add_goods_0":
        return R.layout.fragment_add_goods;
      case "layout/fragment_pay_analyze_0":
        return R.layout.fragment_pay_analyze;
      case "layout/fragment_vip_list_0":
        return R.layout.fragment_vip_list;
      case "layout/fragment_vipyecx_0":
        return R.layout.fragment_vipyecx;
      case "layout/fragment_vipyecx_lv_0":
        return R.layout.fragment_vipyecx_lv;
      case "layout/hyczmodule_activity_jc_card_0":
        return R.layout.hyczmodule_activity_jc_card;
      case "layout/hyczmodule_bottom_dialog2_0":
        return R.layout.hyczmodule_bottom_dialog2;
      // The compiler does not check this string against the resource name. If
      // hyczmudule_goods_change1 were renamed, the return line would fail to compile, but the tag
      // text would keep its old spelling until edited, and a root carrying the new tag would go to
      // the superclass.
      case "layout/hyczmudule_goods_change1_0":
        return R.layout.hyczmudule_goods_change1;
      case "layout/item_cg_goods_0":
        return R.layout.item_cg_goods;
      case "layout/item_generalize_earning_withdraw_day_0":
        return R.layout.item_generalize_earning_withdraw_day;
      case "layout/item_generalize_earning_withdraw_month_0":
        return R.layout.item_generalize_earning_withdraw_month;
      case "layout/item_generalize_my_client_0":
        return R.layout.item_generalize_my_client;
      case "layout/item_goods_add_0":
        return R.layout.item_goods_add;
      case "layout/item_gys_dz_detail_0":
        return R.layout.item_gys_dz_detail;
      case "layout/item_gys_dzlist_0":
        return R.layout.item_gys_dzlist;
      // layout/item_gys_list_0 cannot match layout/item_gys_list_choose_0. After item_gys_list the
      // first tag has _0 where the second continues with _choose, so each tag reaches only its own
      // case.
      case "layout/item_gys_list_0":
        return R.layout.item_gys_list;
      case "layout/item_gys_list_choose_0":
        return R.layout.item_gys_list_choose;
      case "layout/item_head_service_0":
        return R.layout.item_head_service;
      case "layout/item_integral_clear_list_0":
        return R.layout.item_integral_clear_list;
      case "layout/item_integral_clear_vip_0":
        return R.layout.item_integral_clear_vip;
      case "layout/item_jc_goods_0":
        return R.layout.item_jc_goods;
      case "layout/item_jcsale_card_0":
        return R.layout.item_jcsale_card;
      case "layout/item_kc_detail_list_0":
        return R.layout.item_kc_detail_list;
      case "layout/item_kc_search_list_0":
        return R.layout.item_kc_search_list;
      case "layout/item_kcpd_0":
        return R.layout.item_kcpd;
      case "layout/item_kcpd_ypd_goods_0":
        return R.layout.item_kcpd_ypd_goods;
      case "layout/item_pur_detail_0":
        return R.layout.item_pur_detail;
      case "layout/item_pur_list_0":
        return R.layout.item_pur_list;
      case "layout/item_text_0":
        return R.layout.item_text;
      case "layout/jz_jc_goods_change_0":
        return R.layout.jz_jc_goods_change;
      case "layout/kc_cgrk_adapter_0":
        return R.layout.kc_cgrk_adapter;
      case "layout/kc_kclist_adapter_0":
        return R.layout.kc_kclist_adapter;
      // The tag layout/layout_searchbar_0 contains the word layout twice, once as the fixed prefix
      // and once as the start of the name. Only the whole string is compared, so the repetition
      // needs no special handling.
      case "layout/layout_searchbar_0":
        return R.layout.layout_searchbar;
      case "layout/new_activity_checkout_base4_0":
        return R.layout.new_activity_checkout_base4;
      case "layout/new_activity_listview_0":
        return R.layout.new_activity_listview;
      case "layout/new_activity_main_0":
        return R.layout.new_activity_main;
      case "layout/new_activity_search_listview_new_0":
        return R.layout.new_activity_search_listview_new;
      case "layout/new_item_pre_card2_0":
        return R.layout.new_item_pre_card2;
      case "layout/new_toolbar_0":
        return R.layout.new_toolbar;
      case "layout/popwindow_recycle_0":
        return R.layout.popwindow_recycle;
      case "layout/search_title_0":
        return R.layout.search_title;
      // The service_ tags here come before the servicemodule_ tags, in the same order as the id
      // cases in getDataBinder. The two prefixes never match each other's labels, because the
      // character after service differs.
      case "layout/service_hyhf_list_item_0":
        return R.layout.service_hyhf_list_item;
      case "layout/service_hyhfadapter_top_0":
        return R.layout.service_hyhfadapter_top;
      case "layout/servicemodule_gqtx_details_0":
        return R.layout.servicemodule_gqtx_details;
      case "layout/servicemodule_gzjl_dialog_0":
        return R.layout.servicemodule_gzjl_dialog;
      case "layout/servicemodule_hygqtx_0":
        return R.layout.servicemodule_hygqtx;
      case "layout/servicemodule_hygqtx_adapter_0":
        return R.layout.servicemodule_hygqtx_adapter;
      case "layout/servicemodule_hyhf_dialog_0":
        return R.layout.servicemodule_hyhf_dialog;
      case "layout/servicemodule_hyhf_setting_0":
        return R.layout.servicemodule_hyhf_setting;
      case "layout/servicemodule_hyhfdetails_0":
        return R.layout.servicemodule_hyhfdetails;
      case "layout/servicemodule_my_toolbar_0":
        return R.layout.servicemodule_my_toolbar;
      case "layout/servicemodule_yanqi_adapter_0":
        return R.layout.servicemodule_yanqi_adapter;
      case "layout/servicemodule_yanqi_dialog_0":
        return R.layout.servicemodule_yanqi_dialog;
      case "layout/servicemodule_yjsl_adapter_0":
        return R.layout.servicemodule_yjsl_adapter;
      case "layout/servicemodule_yjsl_details_0":
        return R.layout.servicemodule_yjsl_details;
      case "layout/servicemodule_yxhy_0":
        return R.layout.servicemodule_yxhy;
      case "layout/servicemodule_yxhy_adapter_0":
        return R.layout.servicemodule_yxhy_adapter;
      case "layout/servicemodule_yxhy_add_0":
        return R.layout.servicemodule_yxhy_add;
      case "layout/servicemodule_yxhy_detail_0":
        return R.layout.servicemodule_yxhy_detail;
      case "layout/servicemodule_yxhydetail_top_0":
        return R.layout.servicemodule_yxhydetail_top;
      case "layout/servicemodule_yxhygzjl_adapter_0":
        return R.layout.servicemodule_yxhygzjl_adapter;
      case "layout/servicemodule_yyfw_details_0":
        return R.layout.servicemodule_yyfw_details;
      case "layout/servicemodule_yyfwadapter_item_0":
        return R.layout.servicemodule_yyfwadapter_item;
      case "layout/servicemodule_yyfwadapter_top_0":
        return R.layout.servicemodule_yyfwadapter_top;
      case "layout/servicemodule_zz_dialog_0":
        return R.layout.servicemodule_zz_dialog;
      case "layout/smart_refresh_layout_0":
        return R.layout.smart_refresh_layout;
      case "layout/sp_service_fragment_0":
        return R.layout.sp_service_fragment;
      case "layout/ui_activity_commodity_list_0":
        return R.layout.ui_activity_commodity_list;
      case "layout/ui_activity_login_shop_chose_0":
        return R.layout.ui_activity_login_shop_chose;
      case "layout/ui_activity_login_shop_overdue_0":
        return R.layout.ui_activity_login_shop_overdue;
      // layout/ui_activity_main_0 and layout/new_activity_main_0 both end in activity_main_0 but
      // differ in their first word. Whole-string equality keeps them apart, and they return two
      // different ids.
      case "layout/ui_activity_main_0":
        return R.layout.ui_activity_main;
      case "layout/ui_activity_marketing_coupon_batch_0":
        return R.layout.ui_activity_marketing_coupon_batch;
      case "layout/ui_activity_marketing_limit_special_0":
        return R.layout.ui_activity_marketing_limit_special;
      case "layout/ui_activity_marketing_limit_specials_release_0":
        return R.layout.ui_activity_marketing_limit_specials_release;
      case "layout/ui_activity_marketing_manage_0":
        return R.layout.ui_activity_marketing_manage;
      case "layout/ui_activity_marketing_recharge_gift_0":
        return R.layout.ui_activity_marketing_recharge_gift;
      case "layout/ui_activity_marketing_recharge_gift_detail_0":
        return R.layout.ui_activity_marketing_recharge_gift_detail;
      case "layout/ui_activity_marketing_register_gift_0":
        return R.layout.ui_activity_marketing_register_gift;
      case "layout/ui_activity_marketing_register_gift_release_0":
        return R.layout.ui_activity_marketing_register_gift_release;
      case "layout/ui_activity_marketing_ticket_use_detail_0":
        return R.layout.ui_activity_marketing_ticket_use_detail;
      case "layout/ui_activity_marketing_wechat_activity_detail_0":
        return R.layout.ui_activity_marketing_wechat_activity_detail;
      case "layout/ui_activity_marketing_wechat_activity_release_0":
        return R.layout.ui_activity_marketing_wechat_activity_release;
      case "layout/ui_activity_marketing_wechat_vip_card_0":
        return R.layout.ui_activity_marketing_wechat_vip_card;
      case "layout/ui_activity_member_list_chose_0":
        return R.layout.ui_activity_member_list_chose;
      case "layout/ui_activity_mine_faq_0":
        return R.layout.ui_activity_mine_faq;
      case "layout/ui_activity_mine_faq_detail_0":
        return R.layout.ui_activity_mine_faq_detail;
      case "layout/ui_activity_mine_opinion_feedback_list_0":
        return R.layout.ui_activity_mine_opinion_feedback_list;
      case "layout/ui_activity_report_allot_statistics_detail_0":
        return R.layout.ui_activity_report_allot_statistics_detail;
      // layout/ui_activity_report_base_0 and layout/ui_activity_report_base_list_0 diverge right
      // after base, where the first has _0 and the second has _list. Each returns its own
      // constant.
      case "layout/ui_activity_report_base_0":
        return R.layout.ui_activity_report_base;
      case "layout/ui_activity_report_base_list_0":
        return R.layout.ui_activity_report_base_list;
      case "layout/ui_activity_report_bills_detail_0":
        return R.layout.ui_activity_report_bills_detail;
      case "layout/ui_activity_report_filter_0":
        return R.layout.ui_activity_report_filter;
      case "layout/ui_activity_report_goods_analysis_0":
        return R.layout.ui_activity_report_goods_analysis;
      case "layout/ui_activity_report_member_analyse_detail_0":
        return R.layout.ui_activity_report_member_analyse_detail;
      case "layout/ui_activity_report_refund_exchange_goods_0":
        return R.layout.ui_activity_report_refund_exchange_goods;
      case "layout/ui_activity_report_sales_detail_0":
        return R.layout.ui_activity_report_sales_detail;
      case "layout/ui_activity_report_sales_query_states_0":
        return R.layout.ui_activity_report_sales_query_states;
      case "layout/ui_activity_report_sales_statistics_detail_0":
        return R.layout.ui_activity_report_sales_statistics_detail;
      case "layout/ui_activity_setting_pay_mode_0":
        return R.layout.ui_activity_setting_pay_mode;
      case "layout/ui_activity_setting_theme_background_0":
        return R.layout.ui_activity_setting_theme_background;
      case "layout/ui_activity_setting_theme_setting_0":
        return R.layout.ui_activity_setting_theme_setting;
      case "layout/ui_activity_times_card_record_0":
        return R.layout.ui_activity_times_card_record;
      case "layout/ui_dialog_account_whole_single_discount_0":
        return R.layout.ui_dialog_account_whole_single_discount;
      case "layout/ui_dialog_customer_service_0":
        return R.layout.ui_dialog_customer_service;
      case "layout/ui_fragment_customer_service_0":
        return R.layout.ui_fragment_customer_service;
      case "layout/ui_fragment_home_find_0":
        return R.layout.ui_fragment_home_find;
      case "layout/ui_fragment_home_page_0":
        return R.layout.ui_fragment_home_page;
      // layout/ui_fragment_home_page2_0 ends in 2_0 where layout/ui_fragment_home_page_0 ends in
      // e_0. The digit belongs to the name, and the two tags return two ids.
      case "layout/ui_fragment_home_page2_0":
        return R.layout.ui_fragment_home_page2;
      case "layout/ui_fragment_home_personal_0":
        return R.layout.ui_fragment_home_personal;
      case "layout/ui_fragment_home_service_0":
        return R.layout.ui_fragment_home_service;
      case "layout/ui_fragment_marketing_limit_special_0":
        return R.layout.ui_fragment_marketing_limit_special;
      case "layout/ui_fragment_marketing_manage_0":
        return R.layout.ui_fragment_marketing_manage;
      case "layout/ui_fragment_marketing_recharge_gift_0":
        return R.layout.ui_fragment_marketing_recharge_gift;
      case "layout/ui_fragment_marketing_ticket_use_detail_0":
        return R.layout.ui_fragment_marketing_ticket_use_detail;
      case "layout/ui_fragment_promotion_list_0":
        return R.layout.ui_fragment_promotion_list;
      case "layout/ui_fragment_report_base_statistics_0":
        return R.layout.ui_fragment_report_base_statistics;
      case "layout/ui_fragment_report_business_situation_0":
        return R.layout.ui_fragment_report_business_situation;
      case "layout/ui_fragment_report_cashier_check_0":
        return R.layout.ui_fragment_report_cashier_check;
      case "layout/ui_fragment_report_goods_analysis_0":
        return R.layout.ui_fragment_report_goods_analysis;
      case "layout/ui_fragment_report_goods_details_list_0":
        return R.layout.ui_fragment_report_goods_details_list;
      case "layout/ui_fragment_report_sales_analysis_0":
        return R.layout.ui_fragment_report_sales_analysis;
      case "layout/ui_fragment_report_vip_analysis_0":
        return R.layout.ui_fragment_report_vip_analysis;
      // The specials spelling carries into the tags: layout/ui_item_marketing_limit_specials_0
      // would not match a tag written with special. A tag spelled the other way falls through to
      // the superclass instead of resolving here.
      case "layout/ui_item_marketing_limit_specials_0":
        return R.layout.ui_item_marketing_limit_specials;
      case "layout/ui_item_marketing_limit_specials_release_0":
        return R.layout.ui_item_marketing_limit_specials_release;
      case "layout/ui_item_marketing_recharge_gift_0":
        return R.layout.ui_item_marketing_recharge_gift;
      case "layout/ui_item_marketing_recharge_gift_detail_goods_0":
        return R.layout.ui_item_marketing_recharge_gift_detail_goods;
      case "layout/ui_item_marketing_recharge_gift_detail_retail_0":
        return R.layout.ui_item_marketing_recharge_gift_detail_retail;
      case "layout/ui_item_marketing_recharge_gift_detail_service_0":
        return R.layout.ui_item_marketing_recharge_gift_detail_service;
      case "layout/ui_item_marketing_wechat_image_add_0":
        return R.layout.ui_item_marketing_wechat_image_add;
      case "layout/ui_item_mine_opinion_feedback_customer_0":
        return R.layout.ui_item_mine_opinion_feedback_customer;
      case "layout/ui_item_mine_opinion_feedback_merchant_0":
        return R.layout.ui_item_mine_opinion_feedback_merchant;
      case "layout/ui_item_new_filter_0":
        return R.layout.ui_item_new_filter;
      case "layout/ui_item_report_allot_statistics_0":
        return R.layout.ui_item_report_allot_statistics;
      case "layout/ui_item_report_allot_statistics_detail_0":
        return R.layout.ui_item_report_allot_statistics_detail;
      case "layout/ui_item_report_cashier_check_pay_0":
        return R.layout.ui_item_report_cashier_check_pay;
      case "layout/ui_item_report_cashier_check_top_0":
        return R.layout.ui_item_report_cashier_check_top;
      case "layout/ui_item_report_content_0":
        return R.layout.ui_item_report_content;
      case "layout/ui_item_report_content2_0":
        return R.layout.ui_item_report_content2;
      case "layout/ui_item_report_date_0":
        return R.layout.ui_item_report_date;
      case "layout/ui_item_report_refund_exchange_goods_0":
        return R.layout.ui_item_report_refund_exchange_goods;
      case "layout/ui_item_report_sales_query_states_0":
        return R.layout.ui_item_report_sales_query_states;
      case "layout/ui_item_report_sales_statistics_0":
        return R.layout.ui_item_report_sales_statistics;
      case "layout/ui_item_report_sales_statistics_details_0":
        return R.layout.ui_item_report_sales_statistics_details;
      case "layout/ui_item_report_vip_analysis_content_0":
        return R.layout.ui_item_report_vip_analysis_content;
      case "layout/ui_item_report_vip_analysis_suminfo_0":
        return R.layout.ui_item_report_vip_analysis_suminfo;
      // ui_title_bar_search and search_title share the words search and title but are different
      // resource names. Their tags are compared whole, so one never resolves to the other's id.
      case "layout/ui_title_bar_search_0":
        return R.layout.ui_title_bar_search;
      case "layout/ui_view_customer_service_0":
        return R.layout.ui_view_customer_service;
      case "layout/ui_view_report_bills_detail_bills_0":
        return R.layout.ui_view_report_bills_detail_bills;
      case "layout/ui_view_report_bills_detail_other_0":
        return R.layout.ui_view_report_bills_detail_other;
      case "layout/ui_view_report_refund_exchange_goods_bottom_0":
        return R.layout.ui_view_report_refund_exchange_goods_bottom;
      case "layout/ui_view_report_sales_analysis_head_0":
        return R.layout.ui_view_report_sales_analysis_head;
      case "layout/ui_view_report_vip_analysis_chart_0":
        return R.layout.ui_view_report_vip_analysis_chart;
      // This is the last of the 213 tag cases, matching the last id case in getDataBinder. Keeping
      // both switches the same length and order lets a maintainer compare them side by side when
      // adding or removing a layout.
      case "layout/view_member_follow_record_0":
        return R.layout.view_member_follow_record;
    }
    // Reached for any non-null tag that equals none of the labels above. The tag is passed
    // unchanged, so the superclass sees exactly what the caller gave, whether it names a layout in
    // DataBinderMapper's own list, uses a suffix other than _0, or is not a layout tag at all.
    // What comes back for those cases is decided there.
    return super.getLayoutId(tag);
  }
}
