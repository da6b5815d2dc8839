/*
 * Runs a barcode-driven sales cart: codes arrive from the camera view or from typed entry, each is
 * posted to the server as a lookup, and the returned product is added to the cart or has its count
 * raised by one. The cart list checkBeans1 is shared with the RecyclerView adapter, and every
 * count or price change goes through onDataChange to refresh the total quantity and amount labels.
 * Edits flow back either through onActivityResult from the goods-edit screen or through EventBus
 * product-change messages. The confirm button either posts the cart over EventBus and closes a
 * ScanGoodsActivity host, or opens the settlement screen. The camera is started and stopped from
 * lifecycle, visibility and permission callbacks.
 */
package andr.members2.ui.fragment.sy;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.BottomDialog1Binding;
import andr.members1.databinding.NewActivitySaomaPayBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.MyFragment;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.bean.lingshou.SPGLBean1;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.New_GoodsChangeActivity;
import andr.members2.ui.activity.New_SPJZActivity;
import andr.members2.ui.activity.New_SYActivity1;
import andr.members2.ui.activity.kucun.ScanGoodsActivity;
import andr.members2.ui.adapter.newadapter.SMSellAdapter;
import andr.members2.ui.adapter.newadapter.ShopCarAdapter;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.utils.recycle.MyLinearItemDecoration;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 扫码
 */
public class SMXFFragment extends MyFragment implements NetCallBack, View.OnClickListener, New_SYActivity1.Resume, QRCodeView.Delegate {

    /**
     * Set when the cart dialog is closed to edit an item, so that onResume or resume() can show
     * the same dialog again on return.
     */
    private boolean isShowDialog;
    /**
     * Inflated view kept across onCreateView calls so the cart screen is reused instead of
     * rebuilt.
     */
    View layout;
    private NewActivitySaomaPayBinding mBinding;
    /**
     * Mode read from the host intent, passed on to SMSellAdapter and to the goods-edit screen;
     * stays 0 unless the host is ScanGoodsActivity.
     */
    private int type;
    /**
     * Cart contents; the same list instance backs spAdapter, so changes to it show after a
     * notifyDataSetChanged call.
     */
    private ArrayList<SPGLBean1> checkBeans1 = new ArrayList<>();
    private SMSellAdapter spAdapter;
    private BottomDialog1Binding binding;
    private Dialog mCameraDialog;
    private BaseActivity mContext;
    /**
     * Product returned by the latest lookup; setDataNum merges it into the cart.
     */
    private SPGLBean1 checkBean;
    /**
     * Code to look up; callers set it before calling requestData1, which reads it.
     */
    private String searchStr = "";
    /**
     * Equal to Constant.KUCUN_SCAN_GOODS when an inventory screen opened this fragment to pick
     * goods; that mode starts the camera at once and makes the confirm button return the cart
     * instead of checking out.
     */
    private int scanGoods;

    @SuppressLint("ValidFragment")
    public SMXFFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires every host activity to extend BaseActivity.
        mContext = (BaseActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates; later calls detach the cached view from its old parent,
        // because a view can have only one parent when it is returned again.
        if (layout == null) {
            layout = inflater.inflate(R.layout.new_activity_saoma_pay, null);
        } else {
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) parent.removeView(layout);
        }
        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds to the cached view; EventBus registration here is undone in onDestroyView, keeping
        // one registration per view lifetime.
        mBinding = (NewActivitySaomaPayBinding) DataBindingUtil.bind(view);
        initView();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> message) {
        switch (message.getType()) {
            case Constant.EVENT_CHANGED_PRODUCT_NUM_OR_MONEY:
                // The payload is written to JSON and read back as SPGLBean1 objects, so any
                // payload with matching fields becomes a typed list.
                List<SPGLBean1> beans1 = JSONArray.parseArray(JSONArray.toJSONString(message.getMessage()), SPGLBean1.class);
                updateData(beans1);
                break;
        }
    }

    /**
     * Copies update flag, price, temp price and count from the incoming list onto cart items with
     * the same ID; cart items missing from the list keep their place but get count 0, e.g. cart
     * IDs A and B with a list holding only A leaves B at count 0.
     */
    private void updateData(List<SPGLBean1> list) {
        for (int i = 0; i < checkBeans1.size(); i++) {
            SPGLBean1 old = checkBeans1.get(i);
            SPGLBean1 newSPGLBean1 = null;
            boolean isHave = false;
            for (int i1 = 0; i1 < list.size(); i1++) {
                if (old.getID().equals(list.get(i1).getID())) {
                    newSPGLBean1 = list.get(i1);
                    isHave = true;
                    break;
                }
            }
            if (!isHave) {
                old.setSellerNum(0f);
            } else {
                old.setUpdate(newSPGLBean1.isUpdate());
                old.setPRICE(newSPGLBean1.getPRICE());
                old.setTempPrice(newSPGLBean1.getTempPrice());
                old.setSellerNum(newSPGLBean1.getSellerNum());
            }
        }
        onDataChange();
        spAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        // Only a ScanGoodsActivity host supplies scanGoods and type; any other host leaves both at
        // 0.
        if (mContext instanceof ScanGoodsActivity) {
            Intent intent = getActivity().getIntent();
            scanGoods = intent.getIntExtra("scanGoods", 0);
            type = intent.getIntExtra("type", 0);
        }
        // In inventory-pick mode the camera starts and scans without waiting for the visibility
        // callback.
        if (scanGoods == Constant.KUCUN_SCAN_GOODS) {
            mBinding.btn.setText("选好了");
            mBinding.zxingview.startCamera();
            mBinding.zxingview.showScanRect();
            mBinding.zxingview.startSpot();
        }
        // Scan results come back through onScanQRCodeSuccess.
        mBinding.zxingview.setDelegate(this);

        mBinding.rlCar.setOnClickListener(this);
        layout.findViewById(R.id.btn).setOnClickListener(this);
        mBinding.ivKeyboard.setOnClickListener(this);
        mBinding.ivScan.setOnClickListener(this);
        mBinding.ivSubmit.setOnClickListener(this);
        mBinding.imgDelete.setOnClickListener(this);
        mBinding.gdBtn.setOnClickListener(this);

        mBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rv.addItemDecoration(new MyLinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.ui_line_hint));
        spAdapter = new SMSellAdapter(checkBeans1, type);
        mBinding.rv.setAdapter(spAdapter);
        spAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                editGoodsActivity(position);
            }
        });
        spAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Plus adds one; minus removes the row when the count, truncated to int, is 1 or
                // less, e.g. 1.5 becomes 1 and the row is removed, while 2.5 drops to 1.5.
                SPGLBean1 cartBean = checkBeans1.get(position);
                float sellerNum = cartBean.getSellerNum();
                switch (view.getId()) {
                    case R.id.img_add: // 加
                        cartBean.setSellerNum(sellerNum + 1);
                        adapter.notifyDataSetChanged();
                        onDataChange();
                        break;
                    case R.id.img_sub: // 减
                        if ((int) sellerNum <= 1) checkBeans1.remove(position);
                        else cartBean.setSellerNum(sellerNum - 1);
                        adapter.notifyDataSetChanged();
                        onDataChange();
                        break;
                }
            }
        });

        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) mBinding.imgDelete.setVisibility(View.GONE);
                else mBinding.imgDelete.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.etCode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN keeps one Enter press from sending the code twice;
                // returning true consumes the key.
                if (event != null && KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    searchStr = mBinding.etCode.getText().toString().trim();
                    requestData1();
                    // The field is cleared and refocused so the next code can be typed straight
                    // away.
                    mBinding.etCode.setText("");
                    mBinding.etCode.requestFocus();
                    return true;
                }
                return false;
            }
        });

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Turns the cart item into a GoodsBean1 through a JSON round trip; request code 12348 is the
     * one onActivityResult checks for.
     */
    private void editGoodsActivity(int position) {
        // 编辑商品
        GoodsBean1 goodsBean1 = JSON.parseObject(JSON.toJSONString(checkBeans1.get(position)), GoodsBean1.class);
        Intent intent = new Intent(getActivity(), New_GoodsChangeActivity.class);
        intent.putExtra("GoodsBean", goodsBean1);
        intent.putExtra("type", type);
        startActivityForResult(intent, 12348);
    }

    /**
     * Looks up searchStr for the current shop; tag 1 sends the reply to the type 1 branch of
     * onSuccess.
     */
    void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030110");
        map.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
        map.put("Code", Utils.getContent(searchStr));
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void onSuccess(String res, int type) {
        Log.e("fbr", res);
        if (type == 1) {
            HttpBean h = new HttpBean(HttpBean.FLAGSUCCESS, res);
            // On success the product under obj is merged into the cart, the list is redrawn, and
            // spotting restarts so the camera can read the next code.
            if (h.success) {
                JSONObject jo = JSONObject.parseObject(h.content);
                checkBean = JSON.parseObject(jo.getJSONObject("obj").toString(), SPGLBean1.class);
                setDataNum();
                spAdapter.notifyDataSetChanged();
                mBinding.zxingview.startSpot();
            } else Utils.toast(h.message);
        }
    }

    /**
     * A missing product or one without an ID only shows a not-found toast; otherwise an existing
     * row with the same ID gains one, or the product is added with count 1.
     */
    public void setDataNum() {
        if (checkBean == null || checkBean.getID() == null) {
            Utils.toast("商品编码不存在");
            return;
        }
        boolean have = false;
        for (int i = 0; i < checkBeans1.size(); i++) {
            if (checkBeans1.get(i).getID().equals(checkBean.getID())) {
                checkBeans1.get(i).setSellerNum(checkBeans1.get(i).getSellerNum() + 1);
                have = true;
                break;
            }
        }
        if (!have) {
            checkBean.setSellerNum(1f);
            checkBeans1.add(checkBean);
        }
        onDataChange();
    }


    @Override
    public void onStop() {
        super.onStop();
        Log.e("fbr", "onStop: ");
        // The camera is released whenever the fragment stops and restarted in onResume or on
        // becoming visible.
        mBinding.zxingview.stopSpot();
        mBinding.zxingview.stopCamera();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding.zxingview.onDestroy();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // The scan and keyboard icons toggle between camera entry and typed entry; each hides
            // itself and shows the other.
            case R.id.iv_scan: {
                mBinding.ivScan.setVisibility(View.GONE);
                mBinding.ivSubmit.setVisibility(View.GONE);
                mBinding.ivKeyboard.setVisibility(View.VISIBLE);
                mBinding.etCode.setVisibility(View.GONE);
                break;
            }
            case R.id.iv_keyboard: {
                mBinding.ivScan.setVisibility(View.VISIBLE);
                mBinding.ivSubmit.setVisibility(View.VISIBLE);
                mBinding.ivKeyboard.setVisibility(View.GONE);
                mBinding.etCode.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.iv_submit: {
                // Same path as pressing Enter in the code field.
                searchStr = mBinding.etCode.getText().toString().trim();
                requestData1();
                mBinding.etCode.setText("");
                break;
            }
            case R.id.img_delete: {
                mBinding.etCode.setText("");
                mBinding.imgDelete.setVisibility(View.GONE);
                break;
            }
            case R.id.btn:
                // Takes a copy of the cart and turns it into GoodsBean1 objects through JSON; an
                // empty cart leaves an empty list.
                ArrayList<SPGLBean1> spglBeen1s = filterGoods();
                ArrayList<GoodsBean1> goodsBeens = new ArrayList<>();
                if (spglBeen1s.size() > 0) goodsBeens = (ArrayList<GoodsBean1>) JSON.parseArray(JSON.toJSONString(spglBeen1s), GoodsBean1.class);
                // Inventory-pick mode posts the goods, if any, under KUCUN_SCAN_GOODS and closes a
                // ScanGoodsActivity host without opening settlement.
                if (scanGoods == Constant.KUCUN_SCAN_GOODS) {
                    if (goodsBeens != null && goodsBeens.size() > 0)
                        EventBus.getDefault().post(new EventBusMessage<>(Constant.KUCUN_SCAN_GOODS, goodsBeens));
                    if (getActivity() instanceof ScanGoodsActivity) {
                        getActivity().finish();
                    }
                    return;
                }
                Intent intent = new Intent(mContext, New_SPJZActivity.class);
                // A New_SYActivity1 host adds the isDeleteHy flag to the settlement intent.
                if (mContext instanceof New_SYActivity1)
                    intent.putExtra("isDeleteHy", true);
                if (goodsBeens.size() > 0) {
                    intent.putExtra("SPGLBean", goodsBeens);
                    // Started from the activity, so the 0x4444 result goes to the host activity,
                    // not to this fragment's onActivityResult.
                    getActivity().startActivityForResult(intent, 0x4444);
                } else Utils.toast("请选择商品");
                break;

            case R.id.rl_car:
                setDialog();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reply from the edit screen: the cart row with the same ID takes the returned count,
        // takes tempPrice as its PRICE, and takes the update-price flag, then totals are
        // recomputed.
        if (requestCode == 12348 && resultCode == mContext.RESULT_OK) {
            GoodsBean1 goodsBean1 = (GoodsBean1) data.getSerializableExtra("GoodsBean1");
            if (goodsBean1 == null) return;
            for (int i = 0; i < checkBeans1.size(); i++) {
                if (checkBeans1.get(i).getID().equals(goodsBean1.getID())) {
                    checkBeans1.get(i).setSellerNum(goodsBean1.getSellerNum());
                    checkBeans1.get(i).setPRICE(goodsBean1.getTempPrice());
                    checkBeans1.get(i).setUpdatePrice(goodsBean1.isUpdatePrice());
                    onDataChange();
                    spAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }

    }

    /**
     * Returns a new list holding the same cart item objects, so changes to the items show in the
     * cart.
     */
    private ArrayList<SPGLBean1> filterGoods() {
        ArrayList<SPGLBean1> spglBeen1s = new ArrayList<>();
        for (int i = 0; i < checkBeans1.size(); i++) {
            SPGLBean1 spglBean1 = checkBeans1.get(i);
            spglBeen1s.add(spglBean1);
        }
        return spglBeen1s;
    }

    /**
     * Each item's unit price is tempPrice when isUpdate is set, else PRICE, and is stored back as
     * trueMoney; quantity is cast to int after every addition, so counts 1.5 and 1.5 give
     * int(0+1.5)=1 then int(1+1.5)=2, while the amount sums price times count as float.
     */
    public void onDataChange() {
        int numMax = 0;
        float moneyMax = 0;
        for (int i = 0; i < checkBeans1.size(); i++) {
            // Float.parseFloat throws on a null or non-numeric price string.
            Float money = Float.parseFloat(checkBeans1.get(i).getPRICE());
            if (checkBeans1.get(i).isUpdate())
                money = Float.parseFloat(checkBeans1.get(i).getTempPrice());
            checkBeans1.get(i).setTrueMoney(money + ""); // 暂存当前商品价
            float goodsnum = checkBeans1.get(i).getSellerNum();
            numMax = (int) (numMax + goodsnum);
            moneyMax += money * goodsnum;
        }

        mBinding.tvMoney.setText(Utils.getContentZ(moneyMax));
        mBinding.tvNum.setText(Utils.getContentZ(numMax));
    }

    /**
     * Empties the cart and resets both labels to zero directly rather than through onDataChange.
     */
    public void onPageClean() {
        checkBeans1.clear();
        mBinding.tvMoney.setText("0.00");
        mBinding.tvNum.setText("0");
    }

    /**
     * Builds a new bottom sheet on each call listing the cart with its kind count and the current
     * quantity label.
     */
    private void setDialog() {
        mCameraDialog = new Dialog(mContext, R.style.BottomDialog);
        binding = (BottomDialog1Binding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.bottom_dialog1, null, false);
        binding.tvDescrib.setText("共" + checkBeans1.size() + "种商品,总数量为:");
        binding.tvDescrib.append(Utils.getContent(mBinding.tvNum));

        binding.lv.setPullLoadEnable(false);
        binding.lv.setPullRefreshEnable(false);
        final ShopCarAdapter adapterShop = new ShopCarAdapter(mContext);
        adapterShop.addData(checkBeans1);
        binding.lv.setAdapter(adapterShop);
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows shift list positions, so the header count is subtracted to get the
                // data index used for the edit screen.
                int i = position - binding.lv.getHeaderViewsCount();
                SPGLBean1 bean = adapterShop.getBeans().get(i);
                isShowDialog = true;
                mCameraDialog.cancel();
                editGoodsActivity(i);
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCameraDialog.cancel();
            }
        });

        // Clearing empties the cart and the dialog adapter.
        binding.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPageClean();
                adapterShop.clean();
                adapterShop.notifyDataSetChanged();
            }
        });

        mCameraDialog.setContentView(binding.getRoot());
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // The sheet spans the screen width and takes its height from Utils.getCartDialogHeight.
        lp.width = getResources().getDisplayMetrics().widthPixels;
        binding.getRoot().measure(0, 0);
        lp.height = Utils.getCartDialogHeight();
        lp.alpha = 9f;
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("fbr", "onResume: ");
        // Restarts the camera in inventory-pick mode after onStop released it.
        if (scanGoods == Constant.KUCUN_SCAN_GOODS) {
            mBinding.btn.setText("选好了");
            mBinding.zxingview.startCamera();
            mBinding.zxingview.showScanRect();
            mBinding.zxingview.startSpot();
        }
        // Shows the dialog again after returning from the edit screen; unlike resume(), this does
        // not reset isShowDialog.
        if (isShowDialog) mCameraDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("fbr", "onPause: ");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("fbr", "isVisibleToUser: " + isVisibleToUser);
        // mBinding is null until onViewCreated, so hints that arrive earlier are ignored;
        // afterwards the camera runs only while the fragment is visible.
        if (mBinding != null) {
            if (isVisibleToUser) {
                mBinding.zxingview.startCamera();
                mBinding.zxingview.showScanRect();
                mBinding.zxingview.startSpot();
            } else {
                mBinding.zxingview.stopCamera();
                mBinding.zxingview.hiddenScanRect();
                mBinding.zxingview.stopSpot();
            }
        }
    }

    @Override
    public void getPermissionSuccess(Object type) {
        // Permission request 1 starts the camera and scanning.
        switch ((int) type) {
            case 1:
                mBinding.zxingview.startCamera();
                mBinding.zxingview.showScanRect();
                mBinding.zxingview.startSpot();
                break;
        }
    }

    @Override
    public void getPermissionFail(String[] deniedPermissions, Object type) {
        super.getPermissionFail(deniedPermissions, type);
    }

    /**
     * Host callback: shows the cart dialog again once and clears the flag so it does not reopen
     * later.
     */
    @Override
    public void resume() {
        if (isShowDialog) {
            mCameraDialog.show();
            isShowDialog = false;
        }
    }
    /**
     * Public entry for the host to empty the cart.
     */
    public void dataClean() {
        onPageClean();
    }

    //******************************************相机回调*********************************************//
    @Override
    public void onScanQRCodeSuccess(String result) {
        // Each decoded code gives a short vibration and a server lookup; spotting is restarted in
        // onSuccess.
        Log.e("fbr", "扫描结果： " + result);
        vibrate();
        searchStr = result;
        requestData1();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e("fbr", "未获取相机权限");
    }

    /**
     * Vibrates for 200 milliseconds to confirm a read.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    //******************************************相机回调*********************************************//
    @Override
    public void initDataPost() {

    }

    @Override
    public void onFail(Object res, int type) {

    }

}
