/*
 * Shows the detail of one discounted-goods promotion bill and lets the user delete it or open an
 * edit screen for it. The bill id is read from the "BILLID" argument in onCreate and sent with
 * both requests. initData sends request 1, whose JSON "obj" field is parsed into dataBean and
 * bound to the layout, and the commit button sends request 2. Both responses arrive through
 * onSuccess, where the request code 1 or 2 picks the handler. After a successful request 2, an
 * EventBus message asks listening promotion lists to reload, and the back stack is popped.
 */
package andr.members2.ui.fragment.Preferential.goods;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewFragmentCheckPregoodsBinding;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.PreGoodsCheckBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.New_PreferentialActivity;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

public class FragmentCheckGoods extends MyBaseFragment implements View.OnClickListener, NetCallBack {

    private View view;
    private NewFragmentCheckPregoodsBinding mBinding;
    private String billid;
    private Button btnCommit;
    private Button btnRight;
    private TextView tvPrice;
    private ImageView ivGoods;
    private PreGoodsCheckBean dataBean;
    private TextView tvDate;
    private New_PreferentialActivity activity;

    DisplayImageOptions ops = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_yhsp) // resource or drawable
            .showImageForEmptyUri(R.drawable.ic_yhsp) // resource or drawable
            .showImageOnFail(R.drawable.ic_yhsp) // resource or drawable
            .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
            .displayer(new RoundedBitmapDisplayer(10))
            .build();

    @SuppressLint("ValidFragment")
    public FragmentCheckGoods() {

    }

    /**
     * A null bundle leaves the arguments unset, so billid stays null and both requests send a null
     * BillId.
     */
    public static FragmentCheckGoods newInstance(Bundle bundle) {
        FragmentCheckGoods checkPreGoods = new FragmentCheckGoods();
        if (bundle != null) {
            checkPreGoods.setArguments(bundle);
        }
        return checkPreGoods;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle b = getArguments();
            billid = b.getString("BILLID");
        }
        // The cast only holds while this fragment is hosted by New_PreferentialActivity, otherwise
        // it throws ClassCastException. The reference is later used for the toast and for popping
        // the back stack.
        activity = (New_PreferentialActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_check_pregoods, container, false);

        view = mBinding.getRoot();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    protected void initData() {
        requestData1();
    }

    @Override
    protected void initView() {
        view.findViewById(R.id.btn_left).setOnClickListener(this);
        btnCommit = (Button) view.findViewById(R.id.btnCommit);
        btnCommit.setOnClickListener(this);
        btnRight = (Button) view.findViewById(R.id.btn_right);
        // The right title button is made non-clickable. Its edit image is wired through
        // setBtnRightAddListener, and its clicks arrive in onClick as R.id.img_add.
        btnRight.setClickable(false);
        mBinding.tab.setRightImage(R.mipmap.ui_title_bar_edit_dark);
        mBinding.tab.setBtnRightAddListener(this);
        tvPrice = (TextView) view.findViewById(R.id.tvPrice);
        tvDate = (TextView) view.findViewById(R.id.tvDate);
        ivGoods = (ImageView) view.findViewById(R.id.ivGoods);
        // setFlags replaces every existing paint flag with strike-through plus anti-alias, so the
        // original price is drawn crossed out.
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCommit:
                requestData2();
                break;
            case R.id.img_add:
                // dataBean is passed as it stands, so it is still null if request 1 has not
                // answered yet.
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", dataBean);
                FragmentIssuePreGoods fragmentIssuePreGoods = FragmentIssuePreGoods.newInstance(bundle);
                showFragment(fragmentIssuePreGoods, "FragmentIssuePreGoods");
                break;
            case R.id.btn_left:
                // Popping the activity's back stack undoes the transaction that showed this
                // fragment and returns to the previous screen.
                activity.getSupportFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }

    private void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210021013");
        map.put("BillId", billid);
        // Request code 1 routes the reply to postMessage in onSuccess.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    private void postMessage(HttpBean httpBean) {
        Log.e("fbr", httpBean.toString());
        // On failure dataBean is not replaced, but changeUI still runs with whatever value it
        // already holds.
        if (httpBean.success) {
            JSONObject jsonObj = JSONObject.parseObject(httpBean.content);
            String str = jsonObj.getString("obj");
            dataBean = JSON.parseObject(str, PreGoodsCheckBean.class);
        }
        changeUI();
    }

    /**
     * Removes the first occurrence of params from data. For data "ab:cd" and params "b:", s=1, v=2
     * and k=5, giving "a" + "cd" = "acd". If params is absent, s is -1 and substring(0, -1) throws
     * StringIndexOutOfBoundsException.
     */
    public String getString(String data, String params) {
        int s = data.indexOf(params);
        int v = params.length();
        int k = data.length();
        return data.substring(0, s) + data.substring(s + v, k);
    }

    private void changeUI() {
        mBinding.setBean(dataBean);
        tvPrice.setText("(原价:" + dataBean.getPRICE() + ")");
        // Strips the leading label from the date text so that the layout can show only the period.
        tvDate.setText(getString(dataBean.getDATENAME(), "活动时间:"));
        String imageGoodsUrl = ImgUtils.getImageGoodsUrl(dataBean.getGOODSID());
        // The goods image URL is built from the goods id, with ic_yhsp as the fallback drawable.
        Utils.ImageLoader(mContext, Utils.getContent(imageGoodsUrl), ivGoods, R.drawable.ic_yhsp);
    }

    private void requestData2() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210021014");
        map.put("BillId", billid);
        // Request code 2 routes the reply to postMessage2.
        XUitlsHttp.http().post(map, this, this, 2);
    }

    private void postMessage2(HttpBean httpBean) {
        Log.e("fbr", httpBean.toString());
        if (httpBean.success) {
            activity.showToast("成功删除");
            // The event is posted before the pop, so subscribed lists reload while this screen
            // closes. On failure nothing happens and the screen stays open.
            EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_UPDATE_DATA_PROMOTION_LIST));
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onSuccess(String string, int what) {
        // Every response is wrapped with FLAGSUCCESS, and each handler then branches on
        // httpBean.success.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, string);
        switch (what) {
            case 1:
                postMessage(httpBean);
                break;
            case 2:
                postMessage2(httpBean);
                break;
            default:
                break;
        }
    }

    /**
     * Failed requests are ignored, which leaves the screen unchanged.
     */
    @Override
    public void onFail(Object string, int what) {

    }

    /**
     * fragment的展示与隐藏
     */
    private void showFragment(Fragment to, String tag) {
        // Hides this fragment and adds the target to the R.id.fragment container only if it is not
        // already added. The back-stack entry lets popBackStack restore this fragment.
        // commitAllowingStateLoss commits even after the activity's state is saved, but then the
        // transaction can be lost on restore.
        if (to != null) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.hide(this);
            if (!to.isAdded()) {
                fragmentTransaction.add(R.id.fragment, to, tag);
            }
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.show(to).commitAllowingStateLoss();
        }
    }
}
