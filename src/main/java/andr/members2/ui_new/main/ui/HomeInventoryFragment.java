/*
 * Builds the inventory tab: a vertical list of icon-and-title menu entries, each opening a stock
 * or supplier screen. onViewCreated runs three steps in a fixed order: find the RecyclerView and
 * attach an empty adapter, fill the adapter with entries, then register the click handler. Clicks
 * on entries of view type 0 are matched by title and turned into an Intent that
 * RouterUtil.skipActivityForQxCode receives together with a numeric code.
 */
package andr.members2.ui_new.main.ui;

import andr.members.R;
import andr.members2.base.BaseLazyFragment;
import andr.members2.ui.activity.kucun.CgrkActivity;
import andr.members2.ui.activity.kucun.GysDZActivity;
import andr.members2.ui.activity.kucun.GysListActivity;
import andr.members2.ui.activity.kucun.KCmanageActivity;
import andr.members2.ui.activity.kucun.KcSearchActivity;
import andr.members2.ui.activity.kucun.KcpdActivity;
import andr.members2.ui.activity.kucun.PurchaseReportActivity;
import andr.members2.ui_new.common.adapter.IconTextAdapter;
import andr.members2.ui_new.common.entry.IconTextEntry;
import andr.members2.ui_new.report.ui.ReportAllotStatisticsActivity;
import andr.members2.utils.RouterUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存
 */

public class HomeInventoryFragment extends BaseLazyFragment implements View.OnClickListener {


    /**
     * Host activity, used as the Context for menu Intents; the cast in onAttach throws
     * ClassCastException if the fragment is attached to anything other than MainActivity.
     */
    private MainActivity activity;
    private IconTextAdapter mAdapter;
    RecyclerView recycler;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (MainActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so layout attributes on the layout's root are not resolved
        // against a container.
        return getLayoutInflater().inflate(R.layout.ui_fragment_home_inventory, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initListData and initListener both use mAdapter, which initView creates.
        initView();
        initListData();
        initListener();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    @Override
    public void initView() {
        // The list is looked up through the host activity's view hierarchy rather than through
        // this fragment's own view.
        recycler = (RecyclerView)getActivity().findViewById(R.id.recycler_inventory);
        // Starts with no data; initListData supplies the entries through setNewData.
        mAdapter = new IconTextAdapter(null);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(mAdapter);

    }

    private void initListData() {
        // Titled entries, built with an icon, a label and 0, are interleaved with number-only
        // entries built with 1 or 2; the titles double as the keys matched in the click handler
        // below.
        List<IconTextEntry> datas = new ArrayList<>();
        datas.add(new IconTextEntry(R.mipmap.inventory_ic_procurement_add_storage, "采购入库",0));
        datas.add(new IconTextEntry(2));
        datas.add(new IconTextEntry(R.mipmap.inventory_ic_procurement_return_storage, "采购退货", 0));
        datas.add(new IconTextEntry(1));
        datas.add(new IconTextEntry(R.mipmap.inventory_ic_allot, "库存调拨", 0));
        datas.add(new IconTextEntry(2));
        datas.add(new IconTextEntry(R.mipmap.inventory_ic_check, "库存盘点", 0));
        datas.add(new IconTextEntry(1));
        datas.add(new IconTextEntry(R.mipmap.inventory_ic_provider_manage, "供应商管理", 0));
        datas.add(new IconTextEntry(2));
        datas.add(new IconTextEntry(R.mipmap.inventory_ic_provider_account_check, "供应商对账",0));
        datas.add(new IconTextEntry(1));
        datas.add(new IconTextEntry(R.mipmap.inventory_ic_query, "库存查询", 0));
        datas.add(new IconTextEntry(2));
        datas.add(new IconTextEntry(R.mipmap.inventory_ic_procurement_statistics,"采购统计",0));
        datas.add(new IconTextEntry(2));
        datas.add(new IconTextEntry(R.mipmap.inventory_ic_allot_statistics,"调拨统计",0));
        mAdapter.setNewData(datas);
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions of any other view type are ignored, so the cast and title lookup run
                // only for type 0 items.
                if (adapter.getItemViewType(position) == 0) {
                    Intent intent = new Intent();
                    IconTextEntry item = (IconTextEntry) adapter.getData().get(position);
                    // Dispatches on the exact label string, so a title changed in initListData
                    // without the matching case here makes that entry do nothing; each destination
                    // is paired with its own code for RouterUtil.
                    switch (item.getTitle()) {
                        case "采购入库":
                            // 采购入库 and 采购退货 open the same CgrkActivity and differ only in the type
                            // extra, type1 versus type2.
                            intent.setClass(HomeInventoryFragment.this.activity, CgrkActivity.class);
                            intent.putExtra("type", "type1");
                            RouterUtil.skipActivityForQxCode(813, intent);
                            break;
                        case "采购退货":
                            intent.setClass(HomeInventoryFragment.this.activity, CgrkActivity.class);
                            intent.putExtra("type", "type2");
                            RouterUtil.skipActivityForQxCode(814, intent);
                            break;
                        case "库存调拨":
                            // KCmanageActivity and KcpdActivity also receive a type extra, type1
                            // and type2 respectively.
                            intent.setClass(HomeInventoryFragment.this.activity, KCmanageActivity.class);
                            intent.putExtra("type", "type1");
                            RouterUtil.skipActivityForQxCode(816,intent);
                            break;
                        case "库存盘点":
                            intent.setClass(HomeInventoryFragment.this.activity, KcpdActivity.class);
                            intent.putExtra("type", "type2");
                            RouterUtil.skipActivityForQxCode(817, intent);
                            break;
                        case "供应商对账":
                            // The supplier and stock-query screens get no extra, only the target
                            // class and code.
                            intent.setClass(HomeInventoryFragment.this.activity, GysDZActivity.class);
                            RouterUtil.skipActivityForQxCode(831,intent);
                            break;
                        case "供应商管理":
                            intent.setClass(HomeInventoryFragment.this.activity, GysListActivity.class);
                            RouterUtil.skipActivityForQxCode(832, intent);
                            break;
                        case "库存查询":
                            intent.setClass(HomeInventoryFragment.this.activity, KcSearchActivity.class);
                            RouterUtil.skipActivityForQxCode(833,intent);
                            break;
                        case "采购统计":
                            intent.setClass(HomeInventoryFragment.this.activity,PurchaseReportActivity.class);
                            RouterUtil.skipActivityForQxCode(830,intent);
                            break;
                        case "调拨统计":
                            // This case builds a fresh Intent from getActivity() instead of
                            // reusing the empty one created above.
                            intent = new Intent(getActivity(), ReportAllotStatisticsActivity.class);
                            RouterUtil.skipActivityForQxCode(944, intent);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

}
