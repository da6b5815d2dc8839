/*
 * Renders balance report rows of four bean kinds in one shared layout, choosing the fields by the
 * item's runtime type in convert. Turnover and consumption rows show the bill number, bill type,
 * member name with code, payment type with amount, shop, date and remark. Expense rows replace the
 * member with the handling employee and the bill type with the item name. Recharge rows use the
 * added amount and also reveal the extra detail block. Items of any other type get no field set by
 * convert.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.baobiao.BalanceExpendBean;
import andr.members2.bean.baobiao.BalanceRechargeBean;
import andr.members2.bean.baobiao.BalanceTurnOverBean;
import andr.members2.bean.baobiao.ConsumptionBean;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MultipleBalanceAdapter extends BaseQuickAdapter<Object,BaseViewHolder> {

    public static final int TURNOVER=0;
    public MultipleBalanceAdapter(@Nullable List<Object> data) {
        super(R.layout.new_item_balance_detail);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        // Every branch writes the same seven view ids, so for those fields a recycled row is fully
        // overwritten whichever kind of bean it showed before.
        if(item instanceof BalanceTurnOverBean){
            BalanceTurnOverBean bean = (BalanceTurnOverBean) item;
            // The bill number gets a No: prefix, so bill number A001 shows as No:A001.
            helper.setText(R.id.tvCode,"No:"+Utils.getContent(bean.getBILLNO()));
            helper.setText(R.id.tvType,Utils.getContent(bean.getBILLTYPENAME()));
            // Member name and code are joined as name(code).
            helper.setText(R.id.tvName, Utils.getContent(bean.getVIPNAME()) + "(" + Utils.getContent(bean.getVIPCODE()) + ")");
            // Payment type name and amount are joined with a colon, so type X and amount 50 show
            // as X:50.
            helper.setText(R.id.tvPrice,Utils.getContent(bean.getPAYTYPENAME())+":"+Utils.getContent(bean.getPAYMONEY()));
            helper.setText(R.id.tvShop,"门店:"+Utils.getContent(bean.getSHOPNAME()));
            helper.setText(R.id.tvDate,Utils.getContent(Utils.getContent(bean.getFDATE())));
            // The 备注: prefix is added before the outer getContent call, so that call always
            // receives a non-empty string.
            helper.setText(R.id.tvRemark,Utils.getContent("备注:"+Utils.getContent(bean.getREMARK())));
        }else if(item instanceof ConsumptionBean){
            ConsumptionBean bean= (ConsumptionBean) item;
            helper.setText(R.id.tvCode,"No:"+Utils.getContent(bean.getBILLNO()));
            helper.setText(R.id.tvType,Utils.getContent(bean.getBILLTYPENAME()));
            helper.setText(R.id.tvName,Utils.getContent(bean.getVIPNAME()) + "(" + Utils.getContent(bean.getVIPCODE()) + ")");
            helper.setText(R.id.tvPrice,Utils.getContent(bean.getPAYTYPENAME())+":"+Utils.getContent(bean.getPAYMONEY()));
            helper.setText(R.id.tvShop,"门店:"+Utils.getContent(bean.getSHOPNAME()));
            helper.setText(R.id.tvDate,Utils.getContent(Utils.getContent(bean.getFDATE())));
            helper.setText(R.id.tvRemark,Utils.getContent("备注:"+Utils.getContent(bean.getREMARK())));
        }else if(item instanceof BalanceExpendBean){
            BalanceExpendBean bean = (BalanceExpendBean) item;
            helper.setText(R.id.tvCode,"No:"+Utils.getContent(bean.getBILLNO()));
            // Expense rows have no member. The type slot shows the expense item name instead, and
            // the name slot shows the employee with the 经手人: prefix.
            helper.setText(R.id.tvType,Utils.getContent(bean.getITEMNAME()));
            helper.setText(R.id.tvName,"经手人:"+Utils.getContent(bean.getEMPNAME()));
            helper.setText(R.id.tvPrice,Utils.getContent(bean.getPAYTYPENAME())+":"+Utils.getContent(bean.getMONEY()));
            helper.setText(R.id.tvShop,"门店:"+Utils.getContent(bean.getSHOPNAME()));
            helper.setText(R.id.tvDate,Utils.getContent(Utils.getContent(bean.getFDATE())));
            helper.setText(R.id.tvRemark,Utils.getContent("备注:"+Utils.getContent(bean.getREMARK())));
        }else if(item instanceof BalanceRechargeBean){
            BalanceRechargeBean bean = (BalanceRechargeBean) item;
            helper.setText(R.id.tvCode,"No:"+Utils.getContent(bean.getBILLNO()));
            helper.setText(R.id.tvType,Utils.getContent(bean.getBILLTYPENAME()));
            helper.setText(R.id.tvName, Utils.getContent(bean.getVIPNAME()) + "(" + Utils.getContent(bean.getVIPCODE()) + ")");
            // The recharge amount comes from ADDMONEY rather than from PAYMONEY or MONEY.
            helper.setText(R.id.tvPrice,Utils.getContent(bean.getPAYTYPENAME())+":"+Utils.getContent(bean.getADDMONEY()));
            // Only this branch sets the detail block visible, filling it with the SM text after
            // the 详情 prefix.
            helper.setVisible(R.id.rlSM,true);
            helper.setText(R.id.tvSM,"详情"+Utils.getContent(bean.getSM()));
            helper.setText(R.id.tvShop,"门店:"+Utils.getContent(bean.getSHOPNAME()));
            helper.setText(R.id.tvDate,Utils.getContent(Utils.getContent(bean.getFDATE())));
            helper.setText(R.id.tvRemark,Utils.getContent("备注:"+Utils.getContent(bean.getREMARK())));
        }
    }
}
