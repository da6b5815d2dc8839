/*
 * Shows a shop report screen with four tappable panels (sales, card opening, top-ups, stock) that
 * each open a detail screen. onCreateView inflates the layout and binds the panels, and
 * onActivityCreated then runs the initView hook and attaches this fragment as the click listener.
 * onClick passes the inherited cCount to the sales, card and top-up screens. Subclasses that
 * replace onCreateView must still fill the four panel fields, because setListener uses them
 * without a null check.
 */
package andr.members2.ui.fragment.shop;

import andr.members.R;
import andr.members2.base.MyFragment;
import andr.members2.bean.baobiao.Total;
import andr.members2.ui.activity.New_CzDetailsActivity;
import andr.members2.ui.activity.New_KaiKDetailsActivity;
import andr.members2.ui.activity.New_SPFileActivity;
import andr.members2.ui.activity.New_SaleDetailsActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

public abstract  class BaseShopFragment <T extends Total> extends MyFragment implements View.OnClickListener {
    /**
     * Public so that subclasses which inflate their own layout can assign them; all four must be
     * set before onActivityCreated runs.
     */
    public LinearLayout llsell,llcard,llpay,llstock;
    public List<T> data;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment_shop_operate, null);
        llsell= (LinearLayout) view.findViewById(R.id.ll_sell);
        llcard= (LinearLayout) view.findViewById(R.id.ll_card);
        llpay= (LinearLayout) view.findViewById(R.id.ll_pay);
        llstock= (LinearLayout) view.findViewById(R.id.ll_stock);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initView runs before setListener, so a subclass hook sees the bound panels before any
        // click can arrive.
        super.onActivityCreated(savedInstanceState);
        initView();
        setListener();
    }

    private void setListener() {
       llsell.setOnClickListener(this);
        llcard.setOnClickListener(this);
        llpay.setOnClickListener(this);
        llstock.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One Intent carries the cCount extra into the three detail branches; only the view id
        // decides the target screen.
        Intent intent = new Intent();
        intent.putExtra("cCount",cCount);
        switch (v.getId()) {
            //销售明细
            case R.id.ll_sell:
                intent.setClass(getActivity(), New_SaleDetailsActivity.class);
                getActivity().startActivity(intent);
                break;
            //开卡明细
            case R.id.ll_card:
                intent.setClass(getActivity(), New_KaiKDetailsActivity.class);
                getActivity().startActivity(intent);
                break;
            //充值明细
            case R.id.ll_pay:
                intent.setClass(getActivity(), New_CzDetailsActivity.class);
                getActivity().startActivity(intent);
                break;
            //库存
            case R.id.ll_stock:
                // The stock branch builds a new Intent, so it carries only the "shopkc" extra and
                // not cCount.
                intent = new Intent(getActivity(), New_SPFileActivity.class);
                //设置进入商品档案的方式
                intent.putExtra("shopkc", 9);
                getActivity().startActivity(intent);
                break;
        }
    }

    /**
     * Empty by default; subclasses override it to set up extra views once the activity exists.
     */
    @Override
    public void initView() {

    }
}
