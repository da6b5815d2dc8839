/*
 * Maps data-binding layouts to their binding objects in two steps. getLayoutId turns a root view's
 * tag string, such as "layout/toolbar_0", into an R.layout id. getDataBinder turns that id and the
 * inflated root view into a ViewDataBinding, either by constructing a ...BindingImpl or by calling
 * a binding class's static bind. Both switches cover the same layout names, so they must be kept
 * in step. convertBrIdToString maps a small integer id to a property name by indexing the static
 * key array in InnerBrLookup.
 */
package android.databinding;

import andr.members.R;
import andr.members1.databinding.ActivityBalanceSurplusBinding;
import andr.members1.databinding.ActivityBusinessMallBinding;
import andr.members1.databinding.ActivityBusinessMallDetailBinding;
import andr.members1.databinding.ActivityConsumeIntegralDetailBinding;
import andr.members1.databinding.ActivityCoupondxDetailBinding;
import andr.members1.databinding.ActivityCxDetailsBinding;
import andr.members1.databinding.ActivityGdDetailBinding;
import andr.members1.databinding.ActivityGdlistBinding;
import andr.members1.databinding.ActivityMessageSendBinding;
import andr.members1.databinding.ActivityMessageSendSelectBinding;
import andr.members1.databinding.ActivityNewArrearsBinding;
import andr.members1.databinding.ActivityNewKsjzBinding;
import andr.members1.databinding.ActivityNewRepayNoteBinding;
import andr.members1.databinding.ActivityNewSy1Binding;
import andr.members1.databinding.ActivityNewYejfchangeBinding;
import andr.members1.databinding.ActivityNoticeBinding;
import andr.members1.databinding.ActivityParameterSettingBinding;
import andr.members1.databinding.ActivityPaySuccessBinding;
import andr.members1.databinding.ActivityPrintConfigurationBinding;
import andr.members1.databinding.ActivityPrintSettingBinding;
import andr.members1.databinding.ActivityPrintTmBinding;
import andr.members1.databinding.ActivityPurchDetailBinding;
import andr.members1.databinding.ActivityPurchDetailsBinding;
import andr.members1.databinding.ActivityPurchInfoBinding;
import andr.members1.databinding.ActivityPurchPrinterBinding;
import andr.members1.databinding.ActivityPwdSetBinding;
import andr.members1.databinding.ActivitySelectMessageTemplateBinding;
import andr.members1.databinding.ActivityShopTypeBinding;
import andr.members1.databinding.ActivityShopTypeEditAddBinding;
import andr.members1.databinding.ActivitySystemResetBinding;
import andr.members1.databinding.AdapterItemConsumeIntegralDetailBinding;
import andr.members1.databinding.AdapterItemConsumeIntegralDetailYhqBinding;
import andr.members1.databinding.BottmSelectDialogBinding;
import andr.members1.databinding.BottomDialog1Binding;
import andr.members1.databinding.BottomDialog2Binding;
import andr.members1.databinding.DialogConsumeDetailBinding;
import andr.members1.databinding.DialogDeleteGoodsBinding;
import andr.members1.databinding.DialogListBinding;
import andr.members1.databinding.DialogMuchLayoutBinding;
import andr.members1.databinding.FragmentAddVipBinding;
import andr.members1.databinding.FragmentPrinterStandardBinding;
import andr.members1.databinding.FragmentReportQueryBinding;
import andr.members1.databinding.FragmentShop1Binding;
import andr.members1.databinding.HyChooseActivityBinding;
import andr.members1.databinding.HyChooseFragmentBinding;
import andr.members1.databinding.ItemAdapterShopTypeBinding;
import andr.members1.databinding.ItemHeadPrinterBinding;
import andr.members1.databinding.ItemReceiverBinding;
import andr.members1.databinding.ItemScrollviewBinding;
import andr.members1.databinding.ItemTotalConsumptionHeadBinding;
import andr.members1.databinding.KsxfFragmentBinding;
import andr.members1.databinding.LayoutRecyclerviewBinding;
import andr.members1.databinding.NewActivityAddGoodsBinding;
import andr.members1.databinding.NewActivityCheckoutBase6Binding;
import andr.members1.databinding.NewActivityCheckoutBase7Binding;
import andr.members1.databinding.NewActivityCzBinding;
import andr.members1.databinding.NewActivityDxYhqBinding;
import andr.members1.databinding.NewActivityEditBookBinding;
import andr.members1.databinding.NewActivityGoodsChange1Binding;
import andr.members1.databinding.NewActivityGoodsChangeBinding;
import andr.members1.databinding.NewActivityHydetailBinding;
import andr.members1.databinding.NewActivityInventoryBinding;
import andr.members1.databinding.NewActivityPersonalEnterBinding;
import andr.members1.databinding.NewActivityReleaseBookBinding;
import andr.members1.databinding.NewActivitySaomaPayBinding;
import andr.members1.databinding.NewActivityScanPayBinding;
import andr.members1.databinding.NewActivitySearchListview3Binding;
import andr.members1.databinding.NewActivitySearchListview4Binding;
import andr.members1.databinding.NewActivitySearchListview5Binding;
import andr.members1.databinding.NewActivitySearchListview6Binding;
import andr.members1.databinding.NewActivitySearchListviewBinding;
import andr.members1.databinding.NewActivitySetting1Binding;
import andr.members1.databinding.NewActivityShowPictureBinding;
import andr.members1.databinding.NewActivitySpCkBinding;
import andr.members1.databinding.NewActivitySpDetailsBinding;
import andr.members1.databinding.NewActivitySpRkBinding;
import andr.members1.databinding.NewActivityVipRegisterBinding;
import andr.members1.databinding.NewActivityVipRegisterDetailBinding;
import andr.members1.databinding.NewFragmentCheckPrecard1Binding;
import andr.members1.databinding.NewFragmentCheckPrecardBinding;
import andr.members1.databinding.NewFragmentCheckPregoodsBinding;
import andr.members1.databinding.NewFragmentCheckPromotionBinding;
import andr.members1.databinding.NewFragmentIssuePregoodsBinding;
import andr.members1.databinding.NewFragmentIssuePrepromotionBinding;
import andr.members1.databinding.NewFragmentListviewBinding;
import andr.members1.databinding.NewFragmentPreCardBinding;
import andr.members1.databinding.NewFragmentPreGoodsBinding;
import andr.members1.databinding.NewItemPreCard1Binding;
import andr.members1.databinding.NewItemRepayBinding;
import andr.members1.databinding.NewShopMainNewBinding;
import andr.members1.databinding.RecycleviewBinding;
import andr.members1.databinding.SearchLayoutTitleBinding;
import andr.members1.databinding.ShopChooseDialogBinding;
import andr.members1.databinding.SyChooseActivityBinding;
import andr.members1.databinding.SyksFragmentBinding;
import andr.members1.databinding.ToolbarBinding;
import andr.members1.databinding.ToolbarLayoutBinding;

import android.view.View;

/**
 * Holds no instance fields. The layout switches are pure functions of their arguments and the
 * property-name table is static, so separate instances answer every call the same way.
 */
class DataBinderMapper {
  /**
   * A static final int with a literal initializer is a compile-time constant. Code in other
   * classes that reads it compiles the value 16 into itself, so a change here reaches those
   * readers only after they are rebuilt.
   */
  final static int TARGET_MIN_SDK = 16;
  /**
   * Does no setup, since the mapper has nothing to initialize. The property-name table is filled
   * the first time InnerBrLookup is touched, not here.
   */
  public DataBinderMapper() {
  }
  /**
   * Returns the binding for a view inflated from layoutId, or null when layoutId is not one of the
   * listed layouts. A new layout needs two things: a case here and a tag case in getLayoutId.
   * Otherwise the id and tag lookups disagree about which layouts exist.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Case labels must be constant expressions, so this switch compiles only while every R.layout
    // field it names is a final constant. Each case returns at once, so nothing falls through. The
    // view is handed on without being inspected, so the caller must pair it with the layoutId it
    // was inflated from.
    switch(layoutId) {
      // The usual form constructs the binding implementation directly, passing the component first
      // and the root view second. The Impl classes are written with their full package name, while
      // the plain Binding types are imported at the top.
      case  R.layout.activity_balance_surplus:{
        return new andr.members1.databinding.ActivityBalanceSurplusBindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_business_mall:{
        return new andr.members1.databinding.ActivityBusinessMallBindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_business_mall_detail:{
        return new andr.members1.databinding.ActivityBusinessMallDetailBindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_consume_integral_detail:{
        return new andr.members1.databinding.ActivityConsumeIntegralDetailBindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_coupondx_detail:{
        return new andr.members1.databinding.ActivityCoupondxDetailBindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_cx_details:{
        return new andr.members1.databinding.ActivityCxDetailsBindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_gd_detail:{
        // This layout goes through its binding class's static bind instead of an Impl constructor,
        // and the argument order flips to view first, component second. The same form is used for
        // fragment_report_query, new_activity_hydetail, new_activity_inventory,
        // new_activity_personal_enter, new_shop_main_new and search_layout_title.
        return ActivityGdDetailBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_gdlist:{
        return new andr.members1.databinding.ActivityGdlistBindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_message_send:{
        return new andr.members1.databinding.ActivityMessageSendBindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_message_send_select:{
        return new andr.members1.databinding.ActivityMessageSendSelectBindingImpl(bindingComponent, view);
      }
      // The double underscore in activity_new__arrears and the next four layout names is part of
      // the resource name. It must appear the same way in the tag strings matched by getLayoutId.
      case  R.layout.activity_new__arrears:{
        return new andr.members1.databinding.ActivityNewArrearsBindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_new__ksjz:{
        return new andr.members1.databinding.ActivityNewKsjzBindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_new__repay_note:{
        return new andr.members1.databinding.ActivityNewRepayNoteBindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_new__sy1:{
        return new andr.members1.databinding.ActivityNewSy1BindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_new__yejfchange:{
        return new andr.members1.databinding.ActivityNewYejfchangeBindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_notice:{
        return new andr.members1.databinding.ActivityNoticeBindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_parameter_setting:{
        return new andr.members1.databinding.ActivityParameterSettingBindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_pay_success:{
        return new andr.members1.databinding.ActivityPaySuccessBindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_print_configuration:{
        return new andr.members1.databinding.ActivityPrintConfigurationBindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_print_setting:{
        return new andr.members1.databinding.ActivityPrintSettingBindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_print_tm:{
        return new andr.members1.databinding.ActivityPrintTmBindingImpl(bindingComponent, view);
      }
      // activity_purch_detail and activity_purch_details, the next case, differ only by the
      // trailing s. Each id must reach its own Impl class, so copying a case between them means
      // changing both the constant and the class name.
      case  R.layout.activity_purch_detail:{
        return new andr.members1.databinding.ActivityPurchDetailBindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_purch_details:{
        return new andr.members1.databinding.ActivityPurchDetailsBindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_purch_info:{
        return new andr.members1.databinding.ActivityPurchInfoBindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_purch_printer:{
        return new andr.members1.databinding.ActivityPurchPrinterBindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_pwd_set:{
        return new andr.members1.databinding.ActivityPwdSetBindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_select_message_template:{
        return new andr.members1.databinding.ActivitySelectMessageTemplateBindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_shop_type:{
        return new andr.members1.databinding.ActivityShopTypeBindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_shop_type_edit_add:{
        return new andr.members1.databinding.ActivityShopTypeEditAddBindingImpl(bindingComponent, view);
      }
      case  R.layout.activity_system_reset:{
        return new andr.members1.databinding.ActivitySystemResetBindingImpl(bindingComponent, view);
      }
      case  R.layout.adapter_item_consume_integral_detail:{
        return new andr.members1.databinding.AdapterItemConsumeIntegralDetailBindingImpl(bindingComponent, view);
      }
      // The _yhq layout is separate from the one just above it, with its own id and Impl class.
      // Its tag in getLayoutId likewise needs the full name, because equals compares whole
      // strings.
      case  R.layout.adapter_item_consume_integral_detail_yhq:{
        return new andr.members1.databinding.AdapterItemConsumeIntegralDetailYhqBindingImpl(bindingComponent, view);
      }
      // bottm_select_dialog, bottom_dialog1 and bottom_dialog2 are three different resources. Each
      // constant must be spelled exactly as the resource is named, or the case refers to a field
      // that does not exist.
      case  R.layout.bottm_select_dialog:{
        return new andr.members1.databinding.BottmSelectDialogBindingImpl(bindingComponent, view);
      }
      case  R.layout.bottom_dialog1:{
        return new andr.members1.databinding.BottomDialog1BindingImpl(bindingComponent, view);
      }
      case  R.layout.bottom_dialog2:{
        return new andr.members1.databinding.BottomDialog2BindingImpl(bindingComponent, view);
      }
      case  R.layout.dialog_consume_detail:{
        return new andr.members1.databinding.DialogConsumeDetailBindingImpl(bindingComponent, view);
      }
      case  R.layout.dialog_delete_goods:{
        return new andr.members1.databinding.DialogDeleteGoodsBindingImpl(bindingComponent, view);
      }
      case  R.layout.dialog_list:{
        return new andr.members1.databinding.DialogListBindingImpl(bindingComponent, view);
      }
      case  R.layout.dialog_much_layout:{
        return new andr.members1.databinding.DialogMuchLayoutBindingImpl(bindingComponent, view);
      }
      case  R.layout.fragment_add_vip:{
        return new andr.members1.databinding.FragmentAddVipBindingImpl(bindingComponent, view);
      }
      case  R.layout.fragment_printer_standard:{
        return new andr.members1.databinding.FragmentPrinterStandardBindingImpl(bindingComponent, view);
      }
      case  R.layout.fragment_report_query:{
        // Bound through static bind, as activity_gd_detail is. Its binding class is imported,
        // while the Impl classes in the other cases are named with their package.
        return FragmentReportQueryBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_shop1:{
        return new andr.members1.databinding.FragmentShop1BindingImpl(bindingComponent, view);
      }
      case  R.layout.hy_choose_activity:{
        return new andr.members1.databinding.HyChooseActivityBindingImpl(bindingComponent, view);
      }
      case  R.layout.hy_choose_fragment:{
        return new andr.members1.databinding.HyChooseFragmentBindingImpl(bindingComponent, view);
      }
      case  R.layout.item_adapter_shop_type:{
        return new andr.members1.databinding.ItemAdapterShopTypeBindingImpl(bindingComponent, view);
      }
      case  R.layout.item_head_printer:{
        return new andr.members1.databinding.ItemHeadPrinterBindingImpl(bindingComponent, view);
      }
      case  R.layout.item_receiver:{
        return new andr.members1.databinding.ItemReceiverBindingImpl(bindingComponent, view);
      }
      case  R.layout.item_scrollview:{
        return new andr.members1.databinding.ItemScrollviewBindingImpl(bindingComponent, view);
      }
      case  R.layout.item_total_consumption_head:{
        return new andr.members1.databinding.ItemTotalConsumptionHeadBindingImpl(bindingComponent, view);
      }
      case  R.layout.ksxf_fragment:{
        return new andr.members1.databinding.KsxfFragmentBindingImpl(bindingComponent, view);
      }
      // layout_recyclerview and recycleview further down are separate resources with separate
      // bindings. Only the exact constant decides which Impl class a view receives.
      case  R.layout.layout_recyclerview:{
        return new andr.members1.databinding.LayoutRecyclerviewBindingImpl(bindingComponent, view);
      }
      case  R.layout.new_activity_add_goods:{
        return new andr.members1.databinding.NewActivityAddGoodsBindingImpl(bindingComponent, view);
      }
      // checkout_base6 and checkout_base7 differ only in the digit. Each must keep the Impl class
      // carrying the same digit, or a view is bound by the class of the other layout.
      case  R.layout.new_activity_checkout_base6:{
        return new andr.members1.databinding.NewActivityCheckoutBase6BindingImpl(bindingComponent, view);
      }
      case  R.layout.new_activity_checkout_base7:{
        return new andr.members1.databinding.NewActivityCheckoutBase7BindingImpl(bindingComponent, view);
      }
      case  R.layout.new_activity_cz:{
        return new andr.members1.databinding.NewActivityCzBindingImpl(bindingComponent, view);
      }
      case  R.layout.new_activity_dx_yhq:{
        return new andr.members1.databinding.NewActivityDxYhqBindingImpl(bindingComponent, view);
      }
      case  R.layout.new_activity_edit_book:{
        return new andr.members1.databinding.NewActivityEditBookBindingImpl(bindingComponent, view);
      }
      case  R.layout.new_activity_goods_change:{
        return new andr.members1.databinding.NewActivityGoodsChangeBindingImpl(bindingComponent, view);
      }
      // The 1 suffix makes new_activity_goods_change1 a separate layout from
      // new_activity_goods_change above. Both get their own Impl class.
      case  R.layout.new_activity_goods_change1:{
        return new andr.members1.databinding.NewActivityGoodsChange1BindingImpl(bindingComponent, view);
      }
      case  R.layout.new_activity_hydetail:{
        // This and the next two cases use static bind rather than an Impl constructor. The switch
        // returns whatever that call gives, with no further checks.
        return NewActivityHydetailBinding.bind(view, bindingComponent);
      }
      case  R.layout.new_activity_inventory:{
        return NewActivityInventoryBinding.bind(view, bindingComponent);
      }
      case  R.layout.new_activity_personal_enter:{
        return NewActivityPersonalEnterBinding.bind(view, bindingComponent);
      }
      case  R.layout.new_activity_release_book:{
        return new andr.members1.databinding.NewActivityReleaseBookBindingImpl(bindingComponent, view);
      }
      case  R.layout.new_activity_saoma_pay:{
        return new andr.members1.databinding.NewActivitySaomaPayBindingImpl(bindingComponent, view);
      }
      // new_activity_saoma_pay above and new_activity_scan_pay here are two ids, and each one
      // builds its own Impl class.
      case  R.layout.new_activity_scan_pay:{
        return new andr.members1.databinding.NewActivityScanPayBindingImpl(bindingComponent, view);
      }
      // This layout and the numbered search_listview variants 3 to 6 below are five distinct
      // layouts. Each numbered id is paired with the Impl class carrying the same digit.
      case  R.layout.new_activity_search_listview:{
        return new andr.members1.databinding.NewActivitySearchListviewBindingImpl(bindingComponent, view);
      }
      case  R.layout.new_activity_search_listview3:{
        return new andr.members1.databinding.NewActivitySearchListview3BindingImpl(bindingComponent, view);
      }
      case  R.layout.new_activity_search_listview4:{
        return new andr.members1.databinding.NewActivitySearchListview4BindingImpl(bindingComponent, view);
      }
      case  R.layout.new_activity_search_listview5:{
        return new andr.members1.databinding.NewActivitySearchListview5BindingImpl(bindingComponent, view);
      }
      case  R.layout.new_activity_search_listview6:{
        return new andr.members1.databinding.NewActivitySearchListview6BindingImpl(bindingComponent, view);
      }
      case  R.layout.new_activity_setting1:{
        return new andr.members1.databinding.NewActivitySetting1BindingImpl(bindingComponent, view);
      }
      case  R.layout.new_activity_show_picture:{
        return new andr.members1.databinding.NewActivityShowPictureBindingImpl(bindingComponent, view);
      }
      case  R.layout.new_activity_sp_ck:{
        return new andr.members1.databinding.NewActivitySpCkBindingImpl(bindingComponent, view);
      }
      case  R.layout.new_activity_sp_details:{
        return new andr.members1.databinding.NewActivitySpDetailsBindingImpl(bindingComponent, view);
      }
      case  R.layout.new_activity_sp_rk:{
        return new andr.members1.databinding.NewActivitySpRkBindingImpl(bindingComponent, view);
      }
      case  R.layout.new_activity_vip_register:{
        return new andr.members1.databinding.NewActivityVipRegisterBindingImpl(bindingComponent, view);
      }
      case  R.layout.new_activity_vip_register_detail:{
        return new andr.members1.databinding.NewActivityVipRegisterDetailBindingImpl(bindingComponent, view);
      }
      case  R.layout.new_fragment_check_precard:{
        return new andr.members1.databinding.NewFragmentCheckPrecardBindingImpl(bindingComponent, view);
      }
      // new_fragment_check_precard1 is a separate layout from new_fragment_check_precard just
      // above, with its own id and Impl class.
      case  R.layout.new_fragment_check_precard1:{
        return new andr.members1.databinding.NewFragmentCheckPrecard1BindingImpl(bindingComponent, view);
      }
      case  R.layout.new_fragment_check_pregoods:{
        return new andr.members1.databinding.NewFragmentCheckPregoodsBindingImpl(bindingComponent, view);
      }
      case  R.layout.new_fragment_check_promotion:{
        return new andr.members1.databinding.NewFragmentCheckPromotionBindingImpl(bindingComponent, view);
      }
      case  R.layout.new_fragment_issue_pregoods:{
        return new andr.members1.databinding.NewFragmentIssuePregoodsBindingImpl(bindingComponent, view);
      }
      case  R.layout.new_fragment_issue_prepromotion:{
        return new andr.members1.databinding.NewFragmentIssuePrepromotionBindingImpl(bindingComponent, view);
      }
      case  R.layout.new_fragment_listview:{
        return new andr.members1.databinding.NewFragmentListviewBindingImpl(bindingComponent, view);
      }
      case  R.layout.new_fragment_pre_card:{
        return new andr.members1.databinding.NewFragmentPreCardBindingImpl(bindingComponent, view);
      }
      case  R.layout.new_fragment_pre_goods:{
        return new andr.members1.databinding.NewFragmentPreGoodsBindingImpl(bindingComponent, view);
      }
      case  R.layout.new_item_pre_card1:{
        return new andr.members1.databinding.NewItemPreCard1BindingImpl(bindingComponent, view);
      }
      case  R.layout.new_item_repay:{
        return new andr.members1.databinding.NewItemRepayBindingImpl(bindingComponent, view);
      }
      case  R.layout.new_shop_main_new:{
        // Static bind again. The tag "layout/new_shop_main_new_0" resolved by getLayoutId leads
        // here.
        return NewShopMainNewBinding.bind(view, bindingComponent);
      }
      case  R.layout.recycleview:{
        return new andr.members1.databinding.RecycleviewBindingImpl(bindingComponent, view);
      }
      case  R.layout.search_layout_title:{
        // Static bind with the view first. The tag "layout/search_layout_title_0" resolved by
        // getLayoutId leads here.
        return SearchLayoutTitleBinding.bind(view, bindingComponent);
      }
      case  R.layout.shop_choose_dialog:{
        return new andr.members1.databinding.ShopChooseDialogBindingImpl(bindingComponent, view);
      }
      case  R.layout.sy_choose_activity:{
        return new andr.members1.databinding.SyChooseActivityBindingImpl(bindingComponent, view);
      }
      case  R.layout.syks_fragment:{
        return new andr.members1.databinding.SyksFragmentBindingImpl(bindingComponent, view);
      }
      case  R.layout.toolbar:{
        return new andr.members1.databinding.ToolbarBindingImpl(bindingComponent, view);
      }
      // toolbar and toolbar_layout are separate resources. Each constant picks its own Impl class.
      case  R.layout.toolbar_layout:{
        return new andr.members1.databinding.ToolbarLayoutBindingImpl(bindingComponent, view);
      }
    }
    // Reached by any layoutId with no case, including 0, which getLayoutId returns for a null or
    // unknown tag. No R.layout id is 0, so that 0 ends here as null.
    return null;
  }

  /**
   * Overload for content made of several root views. It answers null for every layoutId and every
   * array, so a caller passing several roots gets null even for an id that the single-view
   * overload handles.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Turns a root view's tag into its R.layout id. Tags have the form "layout/<name>_0", and both
   * the prefix and the _0 suffix must match exactly, so "layout/toolbar" or "layout/toolbar_1"
   * yields 0. For example, "layout/dialog_list_0" reaches the case whose equals test names it and
   * returns R.layout.dialog_list.
   */
  int getLayoutId(String tag) {
    // Checked first because calling hashCode on a null tag would throw NullPointerException. A
    // view without a tag gets 0 instead.
    if (tag == null) {
      // The same 0 is returned at the end for an unrecognized tag, so the result alone cannot tell
      // a missing tag from an unknown one.
      return 0;
    }
    // The int hash narrows the search to one case. String.hashCode is computed the same way on
    // every JVM, so the fixed labels below hold across runs and devices.
    final int code = tag.hashCode();
    // Case labels must be distinct. If two known tags ever shared a hash, both equals tests would
    // have to sit inside one case, since a second case with the same label does not compile. The
    // order of the cases has no effect on the result.
    switch(code) {
      // Every case follows this pattern: the label picks a candidate and equals confirms it, since
      // a different string can have the same hash. A tag that reaches a case but fails equals hits
      // break, leaves the switch and ends at return 0.
      case -2068169379: {
        if(tag.equals("layout/fragment_printer_standard_0")) {
          return R.layout.fragment_printer_standard;
        }
        break;
      }
      case -2047039438: {
        if(tag.equals("layout/new_fragment_check_promotion_0")) {
          return R.layout.new_fragment_check_promotion;
        }
        break;
      }
      case -1987848031: {
        if(tag.equals("layout/activity_message_send_select_0")) {
          return R.layout.activity_message_send_select;
        }
        break;
      }
      case -1963717797: {
        if(tag.equals("layout/dialog_much_layout_0")) {
          return R.layout.dialog_much_layout;
        }
        break;
      }
      case -1958520167: {
        if(tag.equals("layout/new_activity_show_picture_0")) {
          return R.layout.new_activity_show_picture;
        }
        break;
      }
      case -1825139660: {
        if(tag.equals("layout/new_activity_dx_yhq_0")) {
          return R.layout.new_activity_dx_yhq;
        }
        break;
      }
      case -1799858119: {
        if(tag.equals("layout/activity_business_mall_0")) {
          return R.layout.activity_business_mall;
        }
        break;
      }
      case -1786625182: {
        // The double underscore is part of the tag and must match the resource name letter for
        // letter. A single underscore fails equals and gives 0.
        if(tag.equals("layout/activity_new__repay_note_0")) {
          return R.layout.activity_new__repay_note;
        }
        break;
      }
      case -1672415674: {
        // This id is one of those that getDataBinder serves through SearchLayoutTitleBinding.bind
        // rather than an Impl constructor.
        if(tag.equals("layout/search_layout_title_0")) {
          return R.layout.search_layout_title;
        }
        break;
      }
      case -1644488300: {
        if(tag.equals("layout/new_activity_cz_0")) {
          return R.layout.new_activity_cz;
        }
        break;
      }
      case -1621792391: {
        if(tag.equals("layout/activity_gd_detail_0")) {
          return R.layout.activity_gd_detail;
        }
        break;
      }
      case -1547353156: {
        if(tag.equals("layout/activity_message_send_0")) {
          return R.layout.activity_message_send;
        }
        break;
      }
      case -1546761138: {
        if(tag.equals("layout/new_item_pre_card1_0")) {
          return R.layout.new_item_pre_card1;
        }
        break;
      }
      case -1523476465: {
        if(tag.equals("layout/new_activity_sp_ck_0")) {
          return R.layout.new_activity_sp_ck;
        }
        break;
      }
      case -1523029600: {
        if(tag.equals("layout/new_activity_sp_rk_0")) {
          return R.layout.new_activity_sp_rk;
        }
        break;
      }
      case -1494191532: {
        if(tag.equals("layout/sy_choose_activity_0")) {
          return R.layout.sy_choose_activity;
        }
        break;
      }
      case -1493779646: {
        if(tag.equals("layout/new_fragment_check_precard_0")) {
          return R.layout.new_fragment_check_precard;
        }
        break;
      }
      case -1480046734: {
        if(tag.equals("layout/activity_pay_success_0")) {
          return R.layout.activity_pay_success;
        }
        break;
      }
      case -1457510595: {
        if(tag.equals("layout/new_activity_add_goods_0")) {
          return R.layout.new_activity_add_goods;
        }
        break;
      }
      case -1449961476: {
        if(tag.equals("layout/activity_coupondx_detail_0")) {
          return R.layout.activity_coupondx_detail;
        }
        break;
      }
      case -1440361597: {
        if(tag.equals("layout/new_activity_edit_book_0")) {
          return R.layout.new_activity_edit_book;
        }
        break;
      }
      case -1405610920: {
        if(tag.equals("layout/fragment_report_query_0")) {
          return R.layout.fragment_report_query;
        }
        break;
      }
      case -1400549901: {
        if(tag.equals("layout/item_head_printer_0")) {
          return R.layout.item_head_printer;
        }
        break;
      }
      case -1354245182: {
        if(tag.equals("layout/new_fragment_issue_prepromotion_0")) {
          return R.layout.new_fragment_issue_prepromotion;
        }
        break;
      }
      case -1292092353: {
        if(tag.equals("layout/hy_choose_activity_0")) {
          return R.layout.hy_choose_activity;
        }
        break;
      }
      case -1144410182: {
        if(tag.equals("layout/activity_new__arrears_0")) {
          return R.layout.activity_new__arrears;
        }
        break;
      }
      case -1099997062: {
        if(tag.equals("layout/activity_purch_detail_0")) {
          return R.layout.activity_purch_detail;
        }
        break;
      }
      // These two tags differ only in the digit 6 or 7. Each equals test compares the whole
      // string, so neither case can return the other's id.
      case -1099611863: {
        if(tag.equals("layout/new_activity_checkout_base6_0")) {
          return R.layout.new_activity_checkout_base6;
        }
        break;
      }
      case -1099610902: {
        if(tag.equals("layout/new_activity_checkout_base7_0")) {
          return R.layout.new_activity_checkout_base7;
        }
        break;
      }
      case -1003300026: {
        if(tag.equals("layout/fragment_add_vip_0")) {
          return R.layout.fragment_add_vip;
        }
        break;
      }
      case -873064986: {
        if(tag.equals("layout/activity_pwd_set_0")) {
          return R.layout.activity_pwd_set;
        }
        break;
      }
      case -831555532: {
        if(tag.equals("layout/activity_cx_details_0")) {
          return R.layout.activity_cx_details;
        }
        break;
      }
      case -814315778: {
        if(tag.equals("layout/activity_new__yejfchange_0")) {
          return R.layout.activity_new__yejfchange;
        }
        break;
      }
      case -787809302: {
        if(tag.equals("layout/activity_print_configuration_0")) {
          return R.layout.activity_print_configuration;
        }
        break;
      }
      case -706146689: {
        if(tag.equals("layout/new_activity_search_listview_0")) {
          return R.layout.new_activity_search_listview;
        }
        break;
      }
      case -679051653: {
        if(tag.equals("layout/activity_system_reset_0")) {
          return R.layout.activity_system_reset;
        }
        break;
      }
      case -647551747: {
        if(tag.equals("layout/item_adapter_shop_type_0")) {
          return R.layout.item_adapter_shop_type;
        }
        break;
      }
      case -581592665: {
        if(tag.equals("layout/item_receiver_0")) {
          return R.layout.item_receiver;
        }
        break;
      }
      case -519635291: {
        if(tag.equals("layout/ksxf_fragment_0")) {
          return R.layout.ksxf_fragment;
        }
        break;
      }
      case -500886853: {
        if(tag.equals("layout/adapter_item_consume_integral_detail_0")) {
          return R.layout.adapter_item_consume_integral_detail;
        }
        break;
      }
      // The four numbered search_listview tags sit in consecutive cases. Each equals test names
      // one digit and returns the R.layout constant with that same digit, which getDataBinder then
      // pairs with the matching Impl class.
      case -415751658: {
        if(tag.equals("layout/new_activity_search_listview3_0")) {
          return R.layout.new_activity_search_listview3;
        }
        break;
      }
      case -415750697: {
        if(tag.equals("layout/new_activity_search_listview4_0")) {
          return R.layout.new_activity_search_listview4;
        }
        break;
      }
      case -415749736: {
        if(tag.equals("layout/new_activity_search_listview5_0")) {
          return R.layout.new_activity_search_listview5;
        }
        break;
      }
      case -415748775: {
        if(tag.equals("layout/new_activity_search_listview6_0")) {
          return R.layout.new_activity_search_listview6;
        }
        break;
      }
      case -274671721: {
        if(tag.equals("layout/activity_purch_info_0")) {
          return R.layout.activity_purch_info;
        }
        break;
      }
      case -272999673: {
        if(tag.equals("layout/activity_print_tm_0")) {
          return R.layout.activity_print_tm;
        }
        break;
      }
      case -261726728: {
        // The tag must spell the name exactly as the R.layout constant it returns. A one-letter
        // difference sends the tag to 0.
        if(tag.equals("layout/bottm_select_dialog_0")) {
          return R.layout.bottm_select_dialog;
        }
        break;
      }
      case -244033724: {
        if(tag.equals("layout/recycleview_0")) {
          return R.layout.recycleview;
        }
        break;
      }
      case -238663993: {
        if(tag.equals("layout/activity_new__sy1_0")) {
          return R.layout.activity_new__sy1;
        }
        break;
      }
      case -184888923: {
        if(tag.equals("layout/dialog_delete_goods_0")) {
          return R.layout.dialog_delete_goods;
        }
        break;
      }
      case -140264309: {
        if(tag.equals("layout/bottom_dialog1_0")) {
          return R.layout.bottom_dialog1;
        }
        break;
      }
      case -140263348: {
        if(tag.equals("layout/bottom_dialog2_0")) {
          return R.layout.bottom_dialog2;
        }
        break;
      }
      case -118259165: {
        if(tag.equals("layout/new_activity_saoma_pay_0")) {
          return R.layout.new_activity_saoma_pay;
        }
        break;
      }
      case -111911104: {
        if(tag.equals("layout/hy_choose_fragment_0")) {
          return R.layout.hy_choose_fragment;
        }
        break;
      }
      case -72974296: {
        if(tag.equals("layout/new_fragment_pre_card_0")) {
          return R.layout.new_fragment_pre_card;
        }
        break;
      }
      case -28052993: {
        // "layout/new_activity_hydetail_0" returns R.layout.new_activity_hydetail, which
        // getDataBinder handles with NewActivityHydetailBinding.bind instead of an Impl
        // constructor.
        if(tag.equals("layout/new_activity_hydetail_0")) {
          return R.layout.new_activity_hydetail;
        }
        break;
      }
      case 82331511: {
        // "layout/activity_gdlist_0" and "layout/activity_gd_detail_0" are different strings in
        // different cases. Only the first returns the list layout's id.
        if(tag.equals("layout/activity_gdlist_0")) {
          return R.layout.activity_gdlist;
        }
        break;
      }
      case 126596315: {
        if(tag.equals("layout/activity_select_message_template_0")) {
          return R.layout.activity_select_message_template;
        }
        break;
      }
      case 149544080: {
        if(tag.equals("layout/new_activity_vip_register_detail_0")) {
          return R.layout.new_activity_vip_register_detail;
        }
        break;
      }
      case 212937398: {
        if(tag.equals("layout/new_activity_personal_enter_0")) {
          return R.layout.new_activity_personal_enter;
        }
        break;
      }
      case 259850171: {
        if(tag.equals("layout/activity_purch_details_0")) {
          return R.layout.activity_purch_details;
        }
        break;
      }
      case 283916673: {
        if(tag.equals("layout/dialog_list_0")) {
          return R.layout.dialog_list;
        }
        break;
      }
      case 411965568: {
        if(tag.equals("layout/activity_parameter_setting_0")) {
          return R.layout.activity_parameter_setting;
        }
        break;
      }
      case 436453267: {
        if(tag.equals("layout/activity_purch_printer_0")) {
          return R.layout.activity_purch_printer;
        }
        break;
      }
      case 438522751: {
        if(tag.equals("layout/new_fragment_listview_0")) {
          return R.layout.new_fragment_listview;
        }
        break;
      }
      case 442800170: {
        if(tag.equals("layout/item_scrollview_0")) {
          return R.layout.item_scrollview;
        }
        break;
      }
      case 519370695: {
        // equals compares the full string, so "layout/toolbar_0" never matches the case for
        // "layout/toolbar_layout_0", and the reverse holds too.
        if(tag.equals("layout/toolbar_0")) {
          return R.layout.toolbar;
        }
        break;
      }
      case 565282020: {
        if(tag.equals("layout/toolbar_layout_0")) {
          return R.layout.toolbar_layout;
        }
        break;
      }
      case 570005149: {
        if(tag.equals("layout/shop_choose_dialog_0")) {
          return R.layout.shop_choose_dialog;
        }
        break;
      }
      case 588229206: {
        if(tag.equals("layout/new_activity_goods_change_0")) {
          return R.layout.new_activity_goods_change;
        }
        break;
      }
      case 590576934: {
        if(tag.equals("layout/new_fragment_check_pregoods_0")) {
          return R.layout.new_fragment_check_pregoods;
        }
        break;
      }
      case 655504644: {
        if(tag.equals("layout/activity_print_setting_0")) {
          return R.layout.activity_print_setting;
        }
        break;
      }
      case 738260546: {
        if(tag.equals("layout/fragment_shop1_0")) {
          return R.layout.fragment_shop1;
        }
        break;
      }
      case 798250004: {
        if(tag.equals("layout/activity_notice_0")) {
          return R.layout.activity_notice;
        }
        break;
      }
      case 840257889: {
        if(tag.equals("layout/new_activity_inventory_0")) {
          return R.layout.new_activity_inventory;
        }
        break;
      }
      case 937428529: {
        if(tag.equals("layout/new_fragment_check_precard1_0")) {
          return R.layout.new_fragment_check_precard1;
        }
        break;
      }
      case 958502014: {
        if(tag.equals("layout/activity_new__ksjz_0")) {
          return R.layout.activity_new__ksjz;
        }
        break;
      }
      case 966273101: {
        if(tag.equals("layout/activity_balance_surplus_0")) {
          return R.layout.activity_balance_surplus;
        }
        break;
      }
      case 976870581: {
        if(tag.equals("layout/new_fragment_issue_pregoods_0")) {
          return R.layout.new_fragment_issue_pregoods;
        }
        break;
      }
      case 1055193501: {
        if(tag.equals("layout/new_activity_goods_change1_0")) {
          return R.layout.new_activity_goods_change1;
        }
        break;
      }
      case 1091107907: {
        if(tag.equals("layout/new_activity_scan_pay_0")) {
          return R.layout.new_activity_scan_pay;
        }
        break;
      }
      case 1092502845: {
        if(tag.equals("layout/new_activity_sp_details_0")) {
          return R.layout.new_activity_sp_details;
        }
        break;
      }
      case 1114839981: {
        if(tag.equals("layout/syks_fragment_0")) {
          return R.layout.syks_fragment;
        }
        break;
      }
      case 1372122903: {
        if(tag.equals("layout/item_total_consumption_head_0")) {
          return R.layout.item_total_consumption_head;
        }
        break;
      }
      case 1375239785: {
        if(tag.equals("layout/activity_shop_type_0")) {
          return R.layout.activity_shop_type;
        }
        break;
      }
      case 1405938558: {
        // This tag extends the one for adapter_item_consume_integral_detail with _yhq. The two sit
        // in different cases, and each equals test needs its exact full string.
        if(tag.equals("layout/adapter_item_consume_integral_detail_yhq_0")) {
          return R.layout.adapter_item_consume_integral_detail_yhq;
        }
        break;
      }
      case 1461799216: {
        // Resolves to the id that getDataBinder binds with NewShopMainNewBinding.bind, with the
        // view passed first.
        if(tag.equals("layout/new_shop_main_new_0")) {
          return R.layout.new_shop_main_new;
        }
        break;
      }
      case 1464746661: {
        if(tag.equals("layout/layout_recyclerview_0")) {
          return R.layout.layout_recyclerview;
        }
        break;
      }
      case 1502744414: {
        if(tag.equals("layout/new_item_repay_0")) {
          return R.layout.new_item_repay;
        }
        break;
      }
      case 1610457890: {
        if(tag.equals("layout/new_activity_vip_register_0")) {
          return R.layout.new_activity_vip_register;
        }
        break;
      }
      case 1642625982: {
        if(tag.equals("layout/new_activity_release_book_0")) {
          return R.layout.new_activity_release_book;
        }
        break;
      }
      case 1685869824: {
        if(tag.equals("layout/new_fragment_pre_goods_0")) {
          return R.layout.new_fragment_pre_goods;
        }
        break;
      }
      case 1787411159: {
        if(tag.equals("layout/dialog_consume_detail_0")) {
          return R.layout.dialog_consume_detail;
        }
        break;
      }
      case 1839433086: {
        if(tag.equals("layout/new_activity_setting1_0")) {
          return R.layout.new_activity_setting1;
        }
        break;
      }
      case 1981084548: {
        if(tag.equals("layout/activity_shop_type_edit_add_0")) {
          return R.layout.activity_shop_type_edit_add;
        }
        break;
      }
      case 2028244889: {
        if(tag.equals("layout/activity_business_mall_detail_0")) {
          return R.layout.activity_business_mall_detail;
        }
        break;
      }
      case 2055098183: {
        if(tag.equals("layout/activity_consume_integral_detail_0")) {
          return R.layout.activity_consume_integral_detail;
        }
        break;
      }
    }
    // Reached when no case matched, or when a case matched but its equals test failed. 0 is the
    // no-layout value here, as it is for a null tag.
    return 0;
  }

  /**
   * Maps a property id to its name by using the id as an index into InnerBrLookup.sKeys. So id 0
   * gives "_all", 1 gives "activity" and 28 gives "shopName".
   */
  String convertBrIdToString(int id) {
    // Both bounds are needed, since a negative index and an index equal to the length would each
    // throw ArrayIndexOutOfBoundsException. With the 29 keys, id 29 fails the second test and -1
    // fails the first.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      // None of the keys is null, so a null result always means the id was out of range.
      return null;
    }
    // The position in the array is the id, so inserting or reordering a key shifts the name
    // returned for every id after it.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Nested holder for the key table. Java initializes it on first access to sKeys, so the array is
   * built only when a property name is first requested.
   */
  private static class InnerBrLookup {
    /**
     * The keys are in character-code order with "_all" first. "onClick" at 17 and "onclick" at 23
     * are separate entries, as are "listener" and "listenr" and "manager" and "manger". The field
     * is static and not final, so every mapper reads the same array.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"activity"
      ,"adapter"
      ,"bean"
      ,"cardBean"
      ,"clickListener"
      ,"field"
      ,"fragment"
      ,"itemDecoration"
      ,"layoutManager"
      ,"listener"
      ,"listenr"
      ,"loadMore"
      ,"loadMoreListener"
      ,"manager"
      ,"manger"
      ,"message"
      ,"onClick"
      ,"onLoadListener"
      ,"onLoadMore"
      ,"onLoadMoreListener"
      ,"onRefresh"
      ,"onRefreshListener"
      ,"onclick"
      ,"presenter"
      ,"qTY"
      ,"refresh"
      ,"refreshListener"
      ,"shopName"};
  }
}
