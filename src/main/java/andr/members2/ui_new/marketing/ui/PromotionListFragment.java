/*
 * Shows one paged list of coupons, goods or activities, picked by the currentType argument, and
 * sends the Type argument as the IsValid filter on every request. onViewCreated reads the
 * arguments, builds the one matching adapter and sends the first request. Pull-to-refresh sets pn
 * back to 1, load-more raises it, and an EventBus message also reloads from page 1. Each POST
 * carries request id 1, 2 or 3, which onSuccess uses to parse PageData into the matching bean list
 * and pass it to the matching UI update. That update replaces the list on page 1 and appends on
 * later pages. Tapping an item opens a coupon detail screen, a goods fragment or an activity
 * detail screen.
 */
package andr.members2.ui_new.marketing.ui;

import andr.members.R;
import andr.members1.BR;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseFragment;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.PreCardBean;
import andr.members2.bean.dianpu.PreGoodsBean;
import andr.members2.bean.dianpu.PrePromotionBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui.adapter.newadapter.PreCardAdapter;
import andr.members2.ui.adapter.newadapter.PreGoodsAdapter;
import andr.members2.ui.adapter.newadapter.PrePromotionAdapter;
import andr.members2.ui.fragment.CouponDxDetailActivity;
import andr.members2.ui.fragment.Preferential.goods.FragmentCheckGoods;
import andr.members2.ui_new.marketing.bean.ColorListBean;
import andr.members2.ui_new.marketing.bean.ImageListBean;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PromotionListFragment extends BaseFragment implements NetCallBack {
    private View view;
    private TextView tvEmpty;
    private XListView lv;
    public static final int TypeCard = 0;//优惠券
    public static final int TypeGoods = 1;//商品
    public static final int TypeActivity = 2;//活动
    /**
     * Filter value sent as IsValid. It is 0 unless the "Type" argument sets it; requestGoods
     * rewrites it before sending.
     */
    private int type = 0;
    /**
     * Chooses which of the three adapters is created; every switch on currentType must use only
     * the adapter made for the same case.
     */
    private int currentType = TypeCard;
    private PreCardAdapter mCardAdapter;
    private PreGoodsAdapter mGoodsAdapter;
    private PrePromotionAdapter mPrePromotionAdapter;
    /**
     * Paging data from the most recent successful response; the goods and activity updates read it
     * to decide whether load-more stays on.
     */
    private PageInfo pageInfo;
    /**
     * Page number sent as PN, starting at 1; the update methods treat pn == 1 as "replace the
     * list" and any higher value as "append".
     */
    private int pn = 1;


    /**
     * The bundle keys "Type" and "currentType" must match the keys initView reads back.
     */
    public static PromotionListFragment newInstance(int currentType, int type) {
        PromotionListFragment fragment = new PromotionListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Type", type);
        bundle.putInt("currentType", currentType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Kept in a field because initView finds its child views through it.
        view = inflater.inflate(R.layout.fragment_promotion_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the isRegistered-guarded unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        // Runs after initView because the request handlers use the list and the adapter that
        // initView creates.
        requestData1();

    }

    private void initView() {
        // Without arguments, type stays 0 and currentType stays TypeCard, so coupons are requested
        // with IsValid "0".
        if (getArguments() != null) {
            type = getArguments().getInt("Type");
            currentType = getArguments().getInt("currentType");
        }
        tvEmpty = (TextView) view.findViewById(R.id.tvEmpty);
        lv = (XListView) view.findViewById(R.id.lv);
        // Load-more starts enabled; the update methods later turn it off once the responses show
        // no more pages.
        lv.setPullLoadEnable(true);
        lv.setPullRefreshEnable(true);
        lv.setDivider(null);
        // Only the adapter for currentType is created; the other two stay null.
        switch (currentType) {
            case TypeCard://优惠券
                mCardAdapter = new PreCardAdapter(getActivity(), BR.bean);
                lv.setAdapter(mCardAdapter);
                break;
            case TypeGoods://商品
                mGoodsAdapter = new PreGoodsAdapter(getActivity());
                lv.setAdapter(mGoodsAdapter);
                break;
            case TypeActivity://活动
                mPrePromotionAdapter = new PrePromotionAdapter(getActivity());
                lv.setAdapter(mPrePromotionAdapter);
                break;
        }
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position XListView passes in counts its header rows, so the header count is
                // subtracted to get an index into the adapter's beans; with one header, position 1
                // becomes index 0.
                i = i - lv.getHeaderViewsCount();

                switch (currentType) {
                    case TypeCard://优惠券
                        PreCardBean preCardBean = mCardAdapter.getBean().get(i);
                        // ISLITMITVIP only sets the isDxYhq extra to true or false; both branches
                        // send the same billid.
                        if (preCardBean.isISLITMITVIP()) {
                            startActivity(new Intent(getActivity(), CouponDxDetailActivity.class)
                                    .putExtra("billid", preCardBean.getBILLID())
                                    .putExtra("isDxYhq", true));
                        } else {
                            startActivity(new Intent(getActivity(), CouponDxDetailActivity.class)
                                    .putExtra("billid", preCardBean.getBILLID())
                                    .putExtra("isDxYhq", false)
                            );
                        }
                        break;
                    case TypeGoods://商品
                        // The goods detail opens as a fragment inside this activity through
                        // showFragment, with only BILLID passed in.
                        Bundle bundle1 = new Bundle();
                        PreGoodsBean preGoodsBean = mGoodsAdapter.getBean().get(i);
                        bundle1.putString("BILLID", preGoodsBean.getBILLID());
                        FragmentCheckGoods instance = FragmentCheckGoods.newInstance(bundle1);
                        showFragment(instance, "FragmentCheckGoods");
                        break;
                    case TypeActivity://活动
                        Bundle bundle2 = new Bundle();
                        // A non-empty TEXTCOLOR adds a ColorListBean under "colorListBean"; both
                        // branches put the bean under "value" and which = 1.
                        if (!TextUtils.isEmpty(mPrePromotionAdapter.getBean().get(i).getTEXTCOLOR())) {
                            ColorListBean colorListBean = new ColorListBean();
                            colorListBean.setName(mPrePromotionAdapter.getBean().get(i).getTEXTCOLOR());
                            bundle2.putSerializable("colorListBean", colorListBean);
                            bundle2.putSerializable("value", (Serializable) mPrePromotionAdapter.getBean().get(i));
                            bundle2.putInt("which", 1);
                        } else {
                            bundle2.putSerializable("value", (Serializable) mPrePromotionAdapter.getBean().get(i));
                            bundle2.putInt("which", 1);

                        }
                        // The "seletelistBean" image key is added only when IMGNAME is non-empty,
                        // so the detail screen may receive no image entry.
                        if (!TextUtils.isEmpty(mPrePromotionAdapter.getBean().get(i).getIMGNAME())) {
                            ImageListBean imageListBean = new ImageListBean();
                            imageListBean.setIMAGE(mPrePromotionAdapter.getBean().get(i).getIMGNAME());
                            bundle2.putSerializable("seletelistBean", imageListBean);
                        }
                        RouterUtil.skipActivity(MarketingWechatActivityDetailActivity.class, bundle2);
                        break;
                }
            }
        });
        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the response replace the list instead of appending to
                // it.
                pn = 1;
                requestData1();
            }

            @Override
            public void onLoadMore() {
                // pn is raised before the request, so the response is appended because pn is then
                // above 1.
                ++pn;
                requestData1();

            }
        });
    }

    /**
     * Sends exactly one request type, chosen by currentType; each one tags its call with a
     * different request id for onSuccess.
     */
    private void requestData1() {
        switch (currentType) {
            case TypeCard://优惠券
                requestCard();
                break;
            case TypeGoods://商品
                requestGoods();
                break;
            case TypeActivity://活动
                requestActivity();
                break;

        }
    }

    private void requestCard() {
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "210021023_01");
        params.put("IsValid", "" + type);
        // PN carries the current page; IsValid above passes type unchanged for coupons.
        params.put("PN", pn + "");
        // The response comes back to onSuccess or onFail with requestId 1.
        XUitlsHttp.http().post(params, this, this, 1);
    }

    private void requestGoods() {
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "210021012");
        // Goods map type 0 to "0" and any other type to "2"; for example, type 1 is sent as
        // IsValid "2".
        params.put("IsValid", type == 0 ? "0" : "2");
        params.put("PN", pn + "");
        XUitlsHttp.http().post(params, this, this, 2);
    }

    private void requestActivity() {
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "210021002");
        params.put("IsValid", type + "");
        params.put("PN", pn + "");
        // Request id 3 sends the response to the activity branch in onSuccess.
        XUitlsHttp.http().post(params, this, this, 3);
    }

    @Override
    public void onSuccess(String result, int requestId) {
        // The raw response is wrapped in HttpBean; its success flag decides between parsing the
        // content and showing its message as a toast.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (httpBean.success) {
            JSONObject obj = JSONObject.parseObject(httpBean.content);
            // PageData must hold both the paging fields, parsed into PageInfo, and a DataArr array
            // holding the rows for the list.
            JSONObject obj_data = obj.getJSONObject("PageData");
            pageInfo = JSON.parseObject(obj_data.toString(), PageInfo.class);
            // request ids: 1 = coupons, 2 = goods, 3 = activities
            switch (requestId) {
                case 1:
                    // The new page replaces the field; the value of pn when the response arrives
                    // decides whether the list is replaced or appended to.
                    mPreCardBeanList = JSON.parseArray(obj_data.getString("DataArr"), PreCardBean.class);
                    changeUiFromCard();
                    break;
                case 2:
                    mPreGoodsBeanList = JSON.parseArray(obj_data.getString("DataArr"), PreGoodsBean.class);
                    changeUiFromGoods();
                    break;
                case 3:
                    mPrePromotionBeanList = JSON.parseArray(obj_data.getString("DataArr"), PrePromotionBean.class);
                    changeUiFromPromition();
                    break;
            }
        } else {
            Utils.toast(httpBean.message);
        }
    }

    private List<PreCardBean> mPreCardBeanList = new ArrayList<>();

    private void changeUiFromCard() {
        // Both indicators are stopped because the same handler serves refresh and load-more.
        lv.stopLoadMore();
        lv.stopRefresh();
        // On page 1 the adapter is cleared and refilled; an empty or null result hides the list
        // and shows tvEmpty.
        if (pn == 1) {
            mCardAdapter.clean();
            mCardAdapter.addData(mPreCardBeanList);
            mCardAdapter.notifyDataSetInvalidated();
            if (mPreCardBeanList != null && mPreCardBeanList.size() > 0) {
                lv.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            } else {
                lv.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            }
            // Coupons do not use pageInfo: load-more is turned back on after every page-1 load.
            lv.setPullLoadEnable(true);
        } else {
            // Load-more turns off only when a later page comes back empty, so with 2 pages of
            // data, the request for page 3 is the one that disables it.
            if (mPreCardBeanList == null || mPreCardBeanList.size() <= 0)
                lv.setPullLoadEnable(false);
            mCardAdapter.addData(mPreCardBeanList);
            mCardAdapter.notifyDataSetChanged();
        }
    }

    private List<PreGoodsBean> mPreGoodsBeanList = new ArrayList<>();

    private void changeUiFromGoods() {
        lv.stopLoadMore();
        lv.stopRefresh();
        if (pn == 1) {
            // Same replace-or-append logic as coupons, but the load-more state is decided
            // afterwards from pageInfo.
            mGoodsAdapter.clean();
            mGoodsAdapter.addData(mPreGoodsBeanList);
            mGoodsAdapter.notifyDataSetInvalidated();
            if (mPreGoodsBeanList != null && mPreGoodsBeanList.size() > 0) {
                lv.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            } else {
                lv.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            mGoodsAdapter.addData(mPreGoodsBeanList);
            mGoodsAdapter.notifyDataSetChanged();
        }
        // Load-more stays on only while PageNumber exceeds pn; with PageNumber 3 it stays on at pn
        // 2 and turns off at pn 3.
        if (pageInfo.getPageNumber() > pn) {
            lv.setPullLoadEnable(true);
        } else {
            lv.setPullLoadEnable(false);
        }

    }

    private List<PrePromotionBean> mPrePromotionBeanList = new ArrayList<>();

    private void changeUiFromPromition() {
        lv.stopLoadMore();
        lv.stopRefresh();
        if (pn == 1) {
            // Activities follow the same replace-or-append and empty-view rules as goods.
            mPrePromotionAdapter.clean();
            mPrePromotionAdapter.addData(mPrePromotionBeanList);
            mPrePromotionAdapter.notifyDataSetInvalidated();
            if (mPrePromotionBeanList != null && mPrePromotionBeanList.size() > 0) {
                lv.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            } else {
                lv.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            mPrePromotionAdapter.addData(mPrePromotionBeanList);
            mPrePromotionAdapter.notifyDataSetChanged();
        }
        // Same pageInfo test as goods: PageNumber 2 with pn 2 disables load-more.
        if (pageInfo.getPageNumber() > pn) {
            lv.setPullLoadEnable(true);
        } else {
            lv.setPullLoadEnable(false);
        }
    }

    /**
     * Delivered on the main thread because the reload ends by updating views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMessage msg) {
        switch (msg.getType()) {
            // A message of type EVENT_UPDATE_DATA_PROMOTION_LIST reloads the list from page 1.
            // Other message types are ignored.
            case Constant.EVENT_UPDATE_DATA_PROMOTION_LIST:
                pn = 1;
                requestData1();
                break;
        }
    }

    /**
     * A failed request changes nothing here; the list, pn and any running refresh or load-more
     * indicator stay as they were.
     */
    @Override
    public void onFail(Object result, int requestId) {

    }

    /**
     * 显示fragment：已添加的直接show，否则add
     *
     * @param target
     * @param name
     */
    private void showFragment(Fragment target, String name) {
        // A null target does nothing.
        if (target != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // This list is hidden and the target is shown or added in the R.id.fragment container;
            // the back-stack entry lets Back undo the transaction and show the list again.
            fragmentTransaction.hide(this);

            if (target.isAdded()) {
                fragmentTransaction.show(target);
            } else {
                fragmentTransaction.add(R.id.fragment, target, name);
            }
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }
}
