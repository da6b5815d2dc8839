/*
 * Lists payment modes in a pull-to-refresh list and either returns the tapped mode to the caller
 * or, in edit mode, lets the user add, rename, hide, delete and reorder modes. Intent extras read
 * in init decide edit mode, whether hidden modes are requested, and which system modes are
 * filtered out. Every server call goes through SettingPayModeModel.loadData with a request code:
 * REQUEST1 loads the list, REQUEST2 saves, REQUEST3 deletes and REQUEST4 sends the order. Results
 * for the first three come back through LiveData observers registered in initView. A successful
 * save or delete reloads the list, and each loaded list is also copied into a snapshot that a
 * finished drag compares against to decide whether to send a new order.
 */
package andr.members2.ui_new.setting.ui;

import andr.members.R;
import andr.members1.databinding.UiActivitySettingPayModeBinding;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.base.NewBaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.constant.Constant;
import andr.members2.dialog.BaseDialog;
import andr.members2.dialog.BaseInputDialog;
import andr.members2.ui_new.setting.adapter.SettingPayModeAdapter;
import andr.members2.ui_new.setting.viewmodel.SettingPayModeModel;
import andr.members2.utils.DialogUtils;
import andr.members2.utils.GsonUtil;
import andr.members2.utils.ItemDecorationUtils;
import andr.members2.utils.Utils;
import andr.members2.widget.SwipeItemLayout;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择支付方式
 */
public class New_ChoosePayModeActivity extends NewBaseActivity<UiActivitySettingPayModeBinding> {
    /**
     * 显示所有的数据
     */
    public static final int TYPE_SHOW_ALL = 0;
    /**
     * 隐藏掉扫码支付
     */
    public static final int TYPE_HIDE_SCAN = 1;
    /**
     * 隐藏掉扫码支付、欠款和ID为-199的支付方式
     */
    public static final int TYPE_HIDE_SCAN_DEBT_BALANCE = 2;

    private static final int SUCCESSEDIT = 55566;

    /**
     * True lets rows be edited, deleted and dragged; false makes a row tap pick the mode and close
     * the screen.
     */
    private boolean isEdit;
    /**
     * Sent unchanged as the "value" of the list request.
     */
    private boolean isShowHide;
    /**
     * One of the three TYPE_ constants; it picks which filter the list observer applies.
     */
    private int showDataType;
    /**
     * List from the last successful load after filtering; it is handed to the adapter in changeUI
     * and reordered in place by onMove.
     */
    private List<ChoosePayModeBean> netData;

    private BaseInputDialog mBaseInputDialog;
    private BaseDialog mBaseDialog;
    private SettingPayModeAdapter mPayAdapter;
    private SettingPayModeModel mPayModel;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Set on every row child click from the tapped row; the hide toggle and the delete request
     * both act on it.
     */
    private ChoosePayModeBean mSelectedPayModeBean;
    /**
     * Order of the rows as last loaded or last dropped; clearView compares the adapter data
     * against it so an order request is sent only when the order really changed.
     */
    private List<ChoosePayModeBean> mOldPayModes;
    /**
     * 当前换位前的位置
     */
    private int currentPagePosition = -1;
    /**
     * 当前换位后的新位置
     */
    private int currentPageNewPosition = -1;
    private boolean newOrder = false;

    @Override
    public int setLayoutId() {
        return R.layout.ui_activity_setting_pay_mode;
    }

    @Override
    public void init() {
        // Defaults: not editing, hidden modes included, and the strictest filter,
        // TYPE_HIDE_SCAN_DEBT_BALANCE.
        isEdit = getIntent().getBooleanExtra("ChoosePayModeIsEdit", false);
        isShowHide = getIntent().getBooleanExtra("ChoosePayModeIsShowHide", true);
        showDataType = getIntent().getIntExtra("ChoosePayModeIsShowDebtScan", TYPE_HIDE_SCAN_DEBT_BALANCE);
        mBinding.setOnClick(this);
        mBinding.tab.setTitle("支付方式");
        mBinding.tab.setRightImage(R.mipmap.ui_title_bar_add_dark);
        mBinding.tab.setBtnRightAddListener(this);
        // Must run before initView, because initView attaches this helper to the RecyclerView when
        // isEdit is true.
        initItemTouchHelper();
        initView();

        // requestData1 relies on mPayModel, which initView creates, so this load must come after
        // initView; the list observer hides the progress again.
        showProgress();
        //刷新网络
        requestData1();
    }

    private void initView() {
        // Created without data; rows arrive through changeUI once the first load answers.
        mPayAdapter = new SettingPayModeAdapter(this, null);
        mPayAdapter.setEdit(isEdit);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.addItemDecoration(ItemDecorationUtils.getItemDecoration15(this));
        mBinding.recycler.setAdapter(mPayAdapter);
        if (isEdit) {
            itemTouchHelper.attachToRecyclerView(mBinding.recycler);
            // Drag and swipe listeners are attached only in edit mode, so a picker list cannot be
            // reordered.
            mBinding.recycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        }
        mBinding.tvExplain.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        mPayAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ChoosePayModeBean payMode = (ChoosePayModeBean) adapter.getData().get(position);
                mSelectedPayModeBean = GsonUtil.copyJavaBean(payMode, ChoosePayModeBean.class);
                switch (view.getId()) {
                    case R.id.btn_edit:
                        // The row's own bean is handed to the dialog, so on submit the existing
                        // mode gets the new name and is saved as an update rather than as a new
                        // entry.
                        mBaseInputDialog.setData(payMode);
                        mBaseInputDialog.setTitle("编辑支付方式");
                        mBaseInputDialog.setDescribe(payMode.getNAME());
                        mBaseInputDialog.show();
                        break;
                    case R.id.iv_dx:
                        ImageView imageView = (ImageView) view.findViewById(R.id.iv_dx);
                        // The flag sent is taken from the icon's selected state at the moment of
                        // the click: selected gives "1", otherwise "0".
                        mSelectedPayModeBean.setISHIDE(imageView.isSelected() ? "1" : "0");
                        requestSave(mSelectedPayModeBean);
                        break;
                    case R.id.btn_del:
                        // No request is sent here; the confirm button later deletes
                        // mSelectedPayModeBean.
                        showDelDialog();
                        break;
                    case R.id.ll_item:
                        // Rows with item type 1 ignore taps in both modes.
                        if (payMode.getItemType() == 1) {
                            return;
                        }
                        // In edit mode a row tap does nothing. Otherwise the choice is returned
                        // both as the activity result and as an EventBus message with code
                        // EVENT_CHOOSE_PAY_MODE.
                        if (!isEdit) {
                            Intent data = new Intent();
                            data.putExtra("mode", payMode);
                            setResult(Activity.RESULT_OK, data);
                            EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_CHOOSE_PAY_MODE, payMode));
                            finish();
                        }
                        break;
                }
            }
        });

        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData1();
            }
        });
        // One dialog serves both add and edit; whatever data was set before show() decides which.
        mBaseInputDialog = new BaseInputDialog.Builder(this).setTitle("新增支付方式").setDescribeHint("请输入支付方式名称").setOnSubmitListener(new BaseInputDialog.Builder.OnSubmitListener() {
            @Override
            public void onClick(BaseInputDialog.InputBean inputBean) {
                ChoosePayModeBean data = (ChoosePayModeBean) inputBean.getData();
                // No attached bean means the dialog was opened by the add button, so a fresh bean
                // carrying only the typed name is saved.
                if (data == null) {
                    data = new ChoosePayModeBean();
                }
                data.setNAME(inputBean.getDescribe());
                requestSave(data);
            }
        }).build();

        //获取数据
        mPayModel = ViewModelProviders.of(this).get(SettingPayModeModel.class);
        // Hands the model's repository to a lifecycle observer tied to this activity.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mPayModel.getRepository()));
        mPayModel.getPayListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Progress and the refresh spinner are stopped before the result is checked, so a
                // failed load does not leave either one running.
                hideProgress();
                mBinding.smartRefreshLayout.finishRefresh();
                if (responseBean.isSuccess()) {
                    netData = responseBean.getValues("values1");
                    // In the filter, && binds tighter than ||, so a row is dropped when it is a
                    // system (ISSYS "1") 欠款, a system 扫码支付, or has ID "-199" whatever its name.
                    if (showDataType == TYPE_HIDE_SCAN_DEBT_BALANCE) {
                        //屏蔽系统的欠款、扫码支付以及ID为-199的支付方式
                        for (int index = 0; index < netData.size(); index++) {
                            if (netData.get(index).getNAME().equals("欠款") && netData.get(index).getISSYS().equals("1")
                                    || netData.get(index).getNAME().equals("扫码支付") && netData.get(index).getISSYS().equals("1")
                                    || netData.get(index).getID().equals("-199")) {
                                netData.remove(index);
                                // Stepping back after a removal keeps the next row from being
                                // skipped: with [A, 欠款, B], 欠款 at index 1 is removed, index goes
                                // back to 0, and the loop then checks B at index 1.
                                index--;
                            }
                        }
                    }
                    // TYPE_SHOW_ALL matches neither branch and keeps every row.
                    if (showDataType == TYPE_HIDE_SCAN) {
                        for (int index = 0; index < netData.size(); index++) {
                            if (netData.get(index).getNAME().equals("扫码支付") && netData.get(index).getISSYS().equals("1")) {
                                netData.remove(index);
                                index--;
                            }
                        }
                    }
                }
                //设置标识，判断移动动作是否需要请求接口
                mOldPayModes = new ArrayList<>();
                if (netData != null) {
                    mOldPayModes.addAll(netData);
                }
                // On an empty result the "no data" view replaces the list.
                changeUI(netData);
            }
        });
        mPayModel.getSaveLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                if (responseBean.isSuccess()) {
                    // On success the list is reloaded, and its observer hides the progress that
                    // requestSave showed.
                    requestData1();
                } else {
                    hideProgress();
                }
            }
        });
        mPayModel.getDeleteLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                if (responseBean.isSuccess()) {
                    // On success the list is reloaded so the deleted row disappears.
                    requestData1();
                } else {
                    hideProgress();
                }
            }
        });
    }

    private void initItemTouchHelper() {
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int dragFlags;
                // Grid layouts may drag in all four directions; the linear layout used here allows
                // only up and down. The swipe flags are always 0.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                Log.w("ItemTouchHelper", "{getMovementFlags}dragFlags=" + dragFlags + ";swipeFlags=" + 0);
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                //滑动事件
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                //移动事件
                int fromPosition = source.getAdapterPosition();//得到拖动ViewHolder的position
                int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                Log.w("ItemTouchHelper", "{onMove}fromPosition=" + fromPosition + ";toPosition=" + toPosition);
                //交换位置
                if (fromPosition < toPosition) {
                    //分别把中间所有的item的position重新交换
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(netData, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(netData, i, i - 1);
                    }
                }
                // Only the moved row is animated here; the full refresh waits until the drop in
                // clearView.
                mPayAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                Log.w("ItemTouchHelper", "{onSelectedChanged}actionState=" + actionState);
                // Pull-to-refresh is off while a row is held, so dragging a row down is not read
                // as a refresh gesture, and it comes back once the row is released.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    mBinding.smartRefreshLayout.setEnableRefresh(false);
                } else {
                    mBinding.smartRefreshLayout.setEnableRefresh(true);
                }
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    viewHolder.itemView.setPressed(true);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Runs when the dragged row is dropped, after all of its onMove steps.
                super.clearView(recyclerView, viewHolder);
                Log.w("ItemTouchHelper", "{clearView}viewHolder.getAdapterPosition="
                        + viewHolder.getAdapterPosition());
                viewHolder.itemView.setPressed(false);
                currentPageNewPosition = viewHolder.getAdapterPosition();
                //一次拖拽完成后记录下位置，记录下的数据和原始数据
                //做对比，如果不一样则请求保存顺序
                Log.w("ItemTouchHelper", "{clearView}currentPagePosition=" + currentPagePosition);
                Log.w("ItemTouchHelper", "{clearView}currentPageNewPosition=" + currentPageNewPosition);
                if (currentPagePosition != currentPageNewPosition) {
                    newOrder = true;
                }
                for (int i = 0; i < mPayAdapter.getData().size(); i++) {
                }
                mPayAdapter.notifyDataSetChanged();
                // A drag that ends where it began leaves the order equal to the snapshot, so no
                // order request is sent.
                if (!Utils.equalsList(mOldPayModes, mPayAdapter.getData())) {
                    //数据发生变化，请求接口
                    requestOrder(mPayAdapter.getData());
                }
                // The snapshot is reset to the current order after every drop, so the next drop is
                // compared against this one and not against the loaded order.
                mOldPayModes = new ArrayList<>();
                mOldPayModes.addAll(mPayAdapter.getData());
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // 长按拖动功能，返回true表示开启
                return true;
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                // 滑动删除功能，不开启，所以返回false
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.img_add:
                // Clearing data and text puts the shared dialog into add mode, so the submit
                // listener creates a new bean.
                mBaseInputDialog.setData(null);
                mBaseInputDialog.setTitle("新增支付方式");
                mBaseInputDialog.setDescribe("");
                mBaseInputDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void requestData1() {
        RequestBean requestBean = new RequestBean();
        // REQUEST1 is the code the model answers through getPayListLiveData.
        requestBean.addValueRequestCode(Constant.REQUEST1);
        requestBean.addValue("value", isShowHide);
        mPayModel.loadData(requestBean);
    }

    private void changeUI(List<ChoosePayModeBean> entity) {
        // When entity is null or empty the adapter is not updated; the old rows stay in it while
        // the list view is hidden.
        if (entity != null && entity.size() > 0) {
            mBinding.recycler.setVisibility(View.VISIBLE);
            mBinding.tvNoData.setVisibility(View.GONE);
            mPayAdapter.setNewData(entity);
        } else {
            mBinding.recycler.setVisibility(View.GONE);
            mBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    private void showDelDialog() {
        // The confirm dialog is built once and reused; because requestDel reads
        // mSelectedPayModeBean on confirm, it always deletes the row whose delete button was
        // tapped last.
        if (mBaseDialog == null) {
            mBaseDialog = DialogUtils.getSubmitCancelDialog(this, "是否确认删除？", new BaseDialog.Builder.OnDialogClickListener() {
                @Override
                public void onClick(BaseDialog baseDialog, View confirmView) {
                    requestDel();
                }
            });
        }
        mBaseDialog.show();
    }

    private void requestSave(ChoosePayModeBean bean) {
        RequestBean requestBean = new RequestBean();
        requestBean.addValueRequestCode(Constant.REQUEST2);
        requestBean.addValue("value", bean);
        mPayModel.loadData(requestBean);
        // This progress is hidden by the save observer on failure, or by the list observer after
        // the reload that follows success.
        showProgress();
    }

    private void requestDel() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValueRequestCode(Constant.REQUEST3);
        // Deletes the bean chosen by the latest row click.
        requestBean.addValue("value", mSelectedPayModeBean);
        mPayModel.loadData(requestBean);
        showProgress();
    }

    private void requestOrder(List<ChoosePayModeBean> mPaymodeBean) {
        RequestBean requestBean = new RequestBean();
        requestBean.addValueRequestCode(Constant.REQUEST4);
        // The whole list, in its current adapter order, is sent; unlike save and delete, no
        // progress indicator is shown for this request.
        requestBean.addValues("value", mPaymodeBean, true);
        mPayModel.loadData(requestBean);
    }
}
