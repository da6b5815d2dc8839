/*
 * Shows initial inventory entries passed in through the intent and returns the adapter's list to
 * the caller. onCreate reads the parcelable list under "INITIALINVENTORYBEAN_LIST" before initView
 * hands it to the adapter. The right title button sends the adapter's current data back with
 * RESULT_OK under the same key, and the left button finishes without setting a result.
 */
package andr.members2.ui.fragment.kucun;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityInitialInventoryBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.params.InitialInventoryBean;
import andr.members2.ui.adapter.kucun.InitialInventoryAdapter;
import andr.members2.utils.recycle.MyLinearItemDecoration;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class InitialInventoryActivity extends BaseActivity {

  private ActivityInitialInventoryBinding mBinding;
  private InitialInventoryAdapter mInitialInventoryAdapter;
  private List<InitialInventoryBean> mInitialInventoryBeanList;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_initial_inventory);
    // The caller must use this same key; if the extra is absent, the list is null.
    mInitialInventoryBeanList = getIntent()
        .getParcelableArrayListExtra("INITIALINVENTORYBEAN_LIST");
    initView();
  }

  private void initView() {

    mBinding.tab.setBtnRight("确定");

    // The activity is the click listener for both title buttons; onClick tells them apart by view
    // id.
    mBinding.tab.setBtnRigthListener(this);
    mBinding.tab.setBtnLeftListener(this);

    mInitialInventoryAdapter = new InitialInventoryAdapter();
    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    mBinding.recyclerView
        .addItemDecoration(new MyLinearItemDecoration(this, LinearLayoutManager.VERTICAL,
            R.drawable.ui_line_hint));
    mBinding.recyclerView.setAdapter(mInitialInventoryAdapter);
    mInitialInventoryAdapter.setNewData(mInitialInventoryBeanList);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_left:
        finish();
        break;
      case R.id.btn_right:
        Logger.i("初始库存(全店铺):" + mInitialInventoryAdapter.getData().toString());
        Intent intent = new Intent();
        // The cast requires the adapter's backing list to be an ArrayList, and the caller reads
        // the result under the same key it used for input.
        intent
            .putExtra("INITIALINVENTORYBEAN_LIST",
                (ArrayList<InitialInventoryBean>) mInitialInventoryAdapter.getData());
        // Leaving through the left button sets no result, so the caller receives Android's default
        // RESULT_CANCELED.
        setResult(RESULT_OK, intent);
        finish();
        break;
    }
  }

  /**
   * Empty overrides required by BaseActivity; this screen makes no requests and handles no
   * messages.
   */
  @Override
  public void requestData1() {

  }

  @Override
  public void responseData1(HttpBean bean) {

  }

  @Override
  public void handlerMessage(Message msg) {

  }
}
