/*
 * Lets the user set how many of each count-card item to use before checkout. The member (jzBean)
 * and the item list come in through the Intent, and the list is shown with this activity as the
 * adapter's change listener. Items given a count are collected in checkBeans, which feeds the
 * bottom-bar total, the cart dialog and the submit step. Counts are edited in JcChangeActivity,
 * and the returned item is merged back by equals. A pay-success event on EventBus closes the
 * screen.
 */
package andr.members2.ui.activity.shop.sale;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityJcxfBinding;
import andr.members1.databinding.HyczmoduleBottomDialog2Binding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.constant.Constant;
import andr.members2.ui.adapter.JcSaleCarAdapter;
import andr.members2.ui.adapter.JcSaleListAdapter;
import andr.members2.utils.Utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 计次卡消费
 */

public class JCXFActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, JcSaleListAdapter.OnDataChangeListner, BaseQuickAdapter.OnItemClickListener {
    private ActivityJcxfBinding mBinding;
    private JZFSBean jzBean;
    private List<ObjCount> mListBeans;
    /**
     * Cart bottom sheet, kept in a field so onItemClick can dismiss it before opening the edit
     * screen.
     */
    private Dialog mCameraDialog;
    /**
     * Items with a chosen count; entries can still hold zero until submit or the cart dialog
     * filters them.
     */
    private List<ObjCount> checkBeans = new ArrayList<>();
    private JcSaleListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_jcxf);
        // Paired with the unregister in onDestroy so the pay-success event can close this screen.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        setTitle("计次卡消费");
        Intent intent = getIntent();
        jzBean = (JZFSBean) intent.getSerializableExtra("jzBean");
        mListBeans = (ArrayList<ObjCount>) intent.getSerializableExtra("listBean");
        adapter = new JcSaleListAdapter(this);
        mBinding.setAdapter(adapter);
        mBinding.setManager(new LinearLayoutManager(this));
        mBinding.setOnRefresh(this);
        mBinding.setOnLoadMore(this);
        // Refresh and load-more are both off, so onRefresh and onLoadMore stay empty: the list
        // arrives whole from the Intent.
        mBinding.layoutSmart.setEnableLoadMore(false);
        mBinding.layoutSmart.setEnableRefresh(false);
        adapter.setNewData(mListBeans);
        adapter.setOnItemClickListener(this);
        // Child-view clicks inside rows are handled by the list adapter itself.
        adapter.setOnItemChildClickListener(adapter);
        mBinding.rlCar.setOnClickListener(this);
        mBinding.chooseHyFrame.setOnClickListener(this);
        mBinding.btn.setOnClickListener(this);
        initHy();
    }

    /**
     * Fills the member header, and does nothing when no member was passed in.
     */
    private void initHy() {
        if (jzBean != null) {
            mBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
            Utils.ImageLoader(this, jzBean.getIMAGEURL(), mBinding.imgIcon, R.drawable.vip_icon);
            mBinding.tvMoney.setText("余额：" + Utils.getContent(jzBean.getMONEY()));
        }
    }


    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_car) {
            setDialog();
        } else if (id == R.id.btn) {
            if (checkBeans == null || checkBeans.size() == 0) {
                Utils.toast("请选择商品");
                return;
            }
            // Drops zero-count entries in place; i-- re-checks the slot the next element shifts
            // into. For [A:0, B:2], A is removed at i=0, i becomes -1 and then 0, so B is still
            // checked.
            for (int i = 0; i < checkBeans.size();i++){
                ObjCount bean=checkBeans.get(i);
                if (bean.getSaleNumf()==0){
                    checkBeans.remove(bean);
                    i--;
                }
            }
            float allnum = 0;
            for (int i = 0; i < checkBeans.size(); i++) {
                allnum = allnum + checkBeans.get(i).getSaleNumf();
            }
            // Catches the case where every chosen item had zero, which leaves the list empty and
            // the sum 0.
            if (allnum == 0) {
                Utils.toast("请选择商品");
                return;
            }

            Intent intent = new Intent(this, JCXFCardActivity.class);
            // Sent as an ArrayList so it is Serializable; JCXFCardActivity reads it back under the
            // same "spList" key.
            intent.putExtra("spList", (ArrayList) checkBeans);
            intent.putExtra("jzBean", jzBean);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * Any EVENT_SUCCESS_PAY closes this picker, so the user does not come back to it after paying.
     */
    @Subscribe
    public void onEvent(EventBusMessage mess) {
        if (mess.getType() == Constant.EVENT_SUCCESS_PAY) {
            finish();
        }
    }

    /**
     * The edited item from JcChangeActivity is matched to list rows by equals, and its count is
     * copied into each row that matches.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.REQUEST1 && resultCode == RESULT_OK) {
            ObjCount objUse = (ObjCount) data.getSerializableExtra("spList");
            for (int i = 0; i < adapter.getData().size(); i++) {
                ObjCount obj = adapter.getData().get(i);
                if (objUse.equals(obj)) {
                    obj.setSaleNumf(objUse.getSaleNumf());
                }
            }
            // Adds the returned item to checkBeans only if no equal entry exists, then redraws the
            // bar and the list. refreshList puts checkBeans entries into the list, so the count
            // set above also reaches the matching checkBeans entry.
            onDataChange(objUse);
        }
    }

    /**
     * The cart lists only checkBeans entries with a non-zero count. The type count is the number
     * of rows and the total is the sum of counts. For A:2, B:0, C:1 it shows 2 rows and a total of
     * 3.
     */
    private void setDialog() {
        mCameraDialog = new Dialog(this, R.style.BottomDialog);
        final HyczmoduleBottomDialog2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hyczmodule_bottom_dialog2, null, false);
        // This local adapter hides the field; its row clicks go to onItemClick, which closes the
        // dialog and opens the edit screen.
        JcSaleCarAdapter adapter = new JcSaleCarAdapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        float allnum = 0;
        for (ObjCount objCount : checkBeans) {
            if (objCount.getSaleNumf() == 0) {
                continue;
            }
            allnum = allnum + objCount.getSaleNumf();
            adapter.addData(objCount);
        }
        adapter.notifyDataSetChanged();
        binding.tvTypeNum.setText(Utils.getContentZ(Integer.valueOf(adapter.getData().size())));
        binding.tvCountNum.setText(Utils.getNumOfFloat(allnum));
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCameraDialog.dismiss();
            }
        });
        binding.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing after the clean also runs the dismiss listener below, which redraws
                // the page.
                onPageClean();
                mCameraDialog.dismiss();
            }
        });
        mCameraDialog.setContentView(binding.getRoot());
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = (getResources().getDisplayMetrics().widthPixels);
        binding.getRoot().measure(0, 0);
        lp.height = Utils.getCartDialogHeight();
        lp.alpha = 9.0f;
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
        // On any close, onDataChange(null) adds nothing and only recalculates the bar and rebuilds
        // the list. The activity's list adapter is named explicitly because the local adapter
        // hides it.
        mCameraDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onDataChange(null);
                JCXFActivity.this.adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Counts are zeroed before the list is cleared. This resets the shared objects the list rows
     * show, and the bar is recalculated while the entries still exist, so it reads 0.
     */
    private void onPageClean() {
        for (int i = 0; i < checkBeans.size(); i++) {
            checkBeans.get(i).setSaleNumf(0);
        }
        changeBottomBar();
        checkBeans.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataChange(ObjCount bean) {
        if (bean != null && !checkBeans.contains(bean)) {
            checkBeans.add(bean);
        }
        onPageRefresh();
    }

    @Override
    public void onDataChangeNotRefresh(ObjCount bean) {
        if (bean != null && !checkBeans.contains(bean)) {
            checkBeans.add(bean);
        }
        changeBottomBar();
    }

    private void onPageRefresh() {
        changeBottomBar();
        refreshList();
    }

    /**
     * Swaps each row for its equal checkBeans entry, so rows and cart share the same objects.
     */
    private void refreshList() {
        List<ObjCount> beans = setTagertCheck(adapter.getData());
        adapter.setNewData(beans);
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps the list's order and length, and uses the first equal checkBeans entry in place of a
     * row where one exists. List [A, B, C] with checkBeans [B'], where B' equals B, gives [A, B',
     * C].
     */
    private List<ObjCount> setTagertCheck(List<ObjCount> spCodeBeen) {
        List<ObjCount> venCodeBeanList = new ArrayList<>();
        for (ObjCount code : spCodeBeen) {
            if (checkBeans.contains(code)) {
                for (int i = 0; i < checkBeans.size(); i++) {
                    if (checkBeans.get(i).equals(code)) {
                        venCodeBeanList.add(checkBeans.get(i));
                        break;
                    }
                }
            } else {
                venCodeBeanList.add(code);
            }
        }
        return venCodeBeanList;
    }

    /**
     * Sums all counts, zero entries included, as an int, and writes the same total to both labels
     * in different formats.
     */
    public void changeBottomBar() {
        int count = 0;
        for (int i = 0; i < checkBeans.size(); i++) {
            count = count + checkBeans.get(i).getSaleNumf();
        }
        mBinding.tvJe.setText(Utils.getContentZ(Integer.valueOf(count)));
        mBinding.tvNum.setText(Utils.getContentZ(Utils.getNumOfFloat(count)));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mCameraDialog != null) {
            mCameraDialog.dismiss();
        }
        Intent intent = new Intent(this, JcChangeActivity.class);
        intent.putExtra("spList", (Serializable) adapter.getData().get(position));
        startActivityForResult(intent, Constant.REQUEST1);
    }
}
