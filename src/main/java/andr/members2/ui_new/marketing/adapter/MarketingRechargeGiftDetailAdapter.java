/*
 * Shows AddCzzsBean rows in one of two layouts, chosen by item type 0 or 1. Editable fields stay
 * in step with their bean. Before text is set, the TextWatcher kept in the field's tag is removed,
 * and then a new watcher that writes edits into this row's bean is tagged and added. Type 1 rows
 * also host a nested goods adapter over getCzzsCkBeans, whose minus and plus buttons change each
 * entry's sellerNum. The which flag, set from outside, hides the delete control on type 0 rows
 * when it equals 1.
 */
package andr.members2.ui_new.marketing.adapter;

import andr.members.R;
import andr.members1.databinding.UiItemMarketingRechargeGiftDetailRetailBinding;
import andr.members1.databinding.UiItemMarketingRechargeGiftDetailServiceBinding;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.ui_new.marketing.bean.AddCzzsBean;
import andr.members2.utils.ItemDecorationUtils;
import andr.members2.utils.Utils;
import andr.members2.utils.recycle.MyLinearItemDecoration;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import ruffian.library.widget.REditText;
import ruffian.library.widget.helper.RBaseHelper;

public class MarketingRechargeGiftDetailAdapter extends BaseMultiItemQuickAdapter<AddCzzsBean, BaseViewHolder> {

    /**
     * Both binding fields are reassigned on every bind and refer only to the last bound row of
     * their type.
     */
    private UiItemMarketingRechargeGiftDetailRetailBinding dataBinding;
    private UiItemMarketingRechargeGiftDetailServiceBinding dataBindingService;
    /**
     * A value of 1 makes the delete control of type 0 rows invisible, and any other value shows
     * it. The flag is read at bind time, so a change affects only rows bound afterwards.
     */
    private int which;
    /**
     * One decoration instance is shared by every type 1 row's inner list. convert removes it
     * before adding it, so rebinding never stacks it twice.
     */
    private MyLinearItemDecoration mItemDecoration;

    public int getWhich() {
        return which;
    }

    public void setWhich(int which) {
        this.which = which;
    }

    public MarketingRechargeGiftDetailAdapter(Context context) {
        super(null);
        addItemType(0, R.layout.ui_item_marketing_recharge_gift_detail_retail);// 零售
        addItemType(1, R.layout.ui_item_marketing_recharge_gift_detail_service);// 服务
        // Set here so the decoration below and the colour lookups in convert have a context before
        // any row is bound.
        mContext = context;
        mItemDecoration = ItemDecorationUtils.getItemDecoration15(mContext);

    }

    @Override
    protected void convert(BaseViewHolder helper, AddCzzsBean item) {

        switch (helper.getItemViewType()) {
            case 0:
                dataBinding = (UiItemMarketingRechargeGiftDetailRetailBinding) DataBindingUtil.bind(helper.itemView);
                dataBinding.setBean(item);
                dataBinding.executePendingBindings();

                // Taps on ll_delete reach the outer adapter's item-child click listener, for both
                // row types.
                helper.addOnClickListener(R.id.ll_delete);

                if(which==1){
                    // INVISIBLE keeps the control's space, so the row layout doesn't shift with
                    // which.
                    dataBinding.llDelete.setVisibility(View.INVISIBLE);
                }else{
                    dataBinding.llDelete.setVisibility(View.VISIBLE);
                }

                break;

            case 1:
                dataBindingService = (UiItemMarketingRechargeGiftDetailServiceBinding) DataBindingUtil.bind(helper.itemView);

                // A new inner adapter is made on every bind, so the buttons act only on this row's
                // current goods.
                MarketingRechargeGiftDetailGoodsAdapter BaseAdapter = new MarketingRechargeGiftDetailGoodsAdapter();
                dataBindingService.setAdapter(BaseAdapter);

                dataBindingService.setManager(new LinearLayoutManager(mContext));
                dataBindingService.recyclerMoney.removeItemDecoration(mItemDecoration);
                dataBindingService.recyclerMoney.addItemDecoration(mItemDecoration);

                // The inner list is kept unfocusable so that it does not take focus from the edit
                // fields around it.
                dataBindingService.recyclerMoney.setFocusableInTouchMode(false);
                dataBindingService.recyclerMoney.setFocusable(false);
                /*
                * 监听内部点击
                * */
                BaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                        SPGLBean spglBean = (SPGLBean) adapter.getData().get(position);

                        if (view.getId() == R.id.img_sub) {

                            // For example, an entry at sellerNum 1 drops to 0 on minus and is
                            // removed. At 2 it drops to 1 and stays. Plus has no upper bound.
                            spglBean.setSellerNum(spglBean.getSellerNum() - 1);
                            if (spglBean.getSellerNum() == 0)
                                adapter.getData().remove(position);
                            adapter.notifyDataSetChanged();

                        } else if (view.getId() == R.id.img_add) {

                            spglBean.setSellerNum(spglBean.getSellerNum() + 1);
                            adapter.notifyDataSetChanged();

                        }
                    }
                });

                // Only a non-empty list is handed over. With null or empty data, the new inner
                // adapter stays empty.
                if (null != item.getCzzsCkBeans() && item.getCzzsCkBeans().size() > 0) {
                    BaseAdapter.setNewData(item.getCzzsCkBeans());
                    BaseAdapter.notifyDataSetChanged();
                }

                // The old watcher must be detached before setBean and setText below. Otherwise
                // those writes would run the watcher of the row this view showed earlier and
                // overwrite that row's integral.
                if (null != dataBindingService.edtJf.getTag()) {
                    TextWatcher tag = (TextWatcher) dataBindingService.edtJf.getTag();
                    dataBindingService.edtJf.removeTextChangedListener(tag);
                }


                dataBindingService.setBean(item);
                dataBindingService.executePendingBindings();

                // A null or empty integral shows an empty field instead of text left over from a
                // recycled view.
                if (!TextUtils.isEmpty(item.getIntegral())) {
                    dataBindingService.edtJf.setText(item.getIntegral());
                } else {
                    dataBindingService.edtJf.setText("");
                }
                helper.addOnClickListener(R.id.ll_delete);

                // Taps on the check boxes and tv_ck go to the outer listener. This adapter only
                // draws the resulting flags.
                helper.addOnClickListener(R.id.check_jf);
                helper.addOnClickListener(R.id.check_ck);
                helper.addOnClickListener(R.id.check_money);
                helper.addOnClickListener(R.id.tv_ck);

                  RBaseHelper mHelper = dataBindingService.edtJf.getHelper();
                RBaseHelper mHelperCk = dataBindingService.tvCk.getHelper();
                RBaseHelper mHelperMoney = dataBindingService.edtGiveMoney.getHelper();


                // The integral flag sets whether edtJf can take focus, its checked state, and a
                // white or unchecked background. The blocks below do the same for the ck and money
                // flags, except that ck sets no focus.
                if (item.isCheckJf()) {
                    dataBindingService.edtJf.setFocusableInTouchMode(true);
                    dataBindingService.edtJf.setFocusable(true);
                    dataBindingService.checkJf.setChecked(true);
                    mHelper.setBackgroundColorNormal(mContext.getResources().getColor(R.color.white));
                } else {
                    dataBindingService.edtJf.setFocusable(false);
                    dataBindingService.edtJf.setFocusableInTouchMode(false);
                    dataBindingService.checkJf.setChecked(false);
                    mHelper.setBackgroundColorNormal(mContext.getResources().getColor(R.color.ui_marketing_recharge_gift_uncheck));
                }

                if (item.isCheckCk()){
                    dataBindingService.checkCk.setChecked(true);
                    mHelperCk.setBackgroundColorNormal(mContext.getResources().getColor(R.color.white));
                }else{
                    dataBindingService.checkCk.setChecked(false);
                    mHelperCk.setBackgroundColorNormal(mContext.getResources().getColor(R.color.ui_marketing_recharge_gift_uncheck));
                }

                if (item.isCheckMoney()) {
                    dataBindingService.edtGiveMoney.setFocusableInTouchMode(true);
                    dataBindingService.edtGiveMoney.setFocusable(true);
                    dataBindingService.checkMoney.setChecked(true);
                    mHelperMoney.setBackgroundColorNormal(mContext.getResources().getColor(R.color.white));
                } else {
                    dataBindingService.edtGiveMoney.setFocusable(false);
                    dataBindingService.edtGiveMoney.setFocusableInTouchMode(false);
                    dataBindingService.checkMoney.setChecked(false);
                    mHelperMoney.setBackgroundColorNormal(mContext.getResources().getColor(R.color.ui_marketing_recharge_gift_uncheck));
                }

                // Writes edits into the bean bound in this call and stores "" when the field is
                // empty.
                TextWatcher jfWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String content = s.toString();
                        if (!TextUtils.isEmpty(content)) {
                            item.setIntegral(Utils.getContent(content));
                        } else {
                            item.setIntegral("");
                        }
                    }
                };
                // The tag keeps the watcher so that the next bind of this view can remove it.
                dataBindingService.edtJf.setTag(jfWatcher);
                dataBindingService.edtJf.addTextChangedListener(jfWatcher);
                break;
        }

        // This runs for both types, so each layout needs views with ids edt_recharge_money and
        // edt_give_money.
        REditText editText = helper.getView(R.id.edt_recharge_money);
        if (null != editText.getTag()) {   //删除老的监听
            TextWatcher textWatcher = (TextWatcher) editText.getTag();
            editText.removeTextChangedListener(textWatcher);
        }
        // This is filled only after the old watcher is gone, so the previous row's addmoney is
        // left untouched.
        if (!TextUtils.isEmpty(item.getAddmoney())) {
            editText.setText(item.getAddmoney());
        } else {
            editText.setText("");
        }

        TextWatcher addWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (!TextUtils.isEmpty(content)) {
                    item.setAddmoney(Utils.getContent(content));
                } else {
                    item.setAddmoney("");
                }

            }
        };
        editText.setTag(addWatcher);
        editText.addTextChangedListener(addWatcher);


        // Uses the same remove, fill and re-attach order for the give-money field, which stores
        // into money.
        REditText editTextMoney = helper.getView(R.id.edt_give_money);
        if (null != editTextMoney.getTag()) {   //删除老的监听
            TextWatcher textWatcher = (TextWatcher) editTextMoney.getTag();
            editTextMoney.removeTextChangedListener(textWatcher);
        }
        if (!TextUtils.isEmpty(item.getMoney())) {
            editTextMoney.setText(item.getMoney());
        } else {
            editTextMoney.setText("");
        }

        TextWatcher giveWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (!TextUtils.isEmpty(content)) {
                    item.setMoney(Utils.getContent(content));
                } else {
                    item.setMoney("");
                }

            }
        };
        editTextMoney.setTag(giveWatcher);
        editTextMoney.addTextChangedListener(giveWatcher);
    }
}
