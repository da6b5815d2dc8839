/*
 * Hosts the add and edit screen for an ordinary good or a service item by placing one or two
 * fragments in a tabbed view pager and forwarding the bottom buttons to whichever fragment is
 * showing. The intent's "type" extra controls the delete button and the main button's style, while
 * the presence of a serialized GoodsManageBean chooses between add mode and edit mode. In edit
 * mode a single fragment receives the bean under "value". Saving and deleting are done by the
 * fragment's requestData1 and requestDelete; the activity only shows progress and, through
 * showDialog, the reusable confirmation dialog.
 */
package andr.members2.ui.activity.shop.good;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityAddGoodsBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.GoodsManageBean;
import andr.members2.dialog.DeleteGoodsDialog;
import andr.members2.ui.fragment.shop.good.GoodsFragment;
import andr.members2.ui.fragment.shop.good.ServiceFragment;
import andr.members2.utils.TextTypeUtils;
import andr.members2.utils.Utils;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AddGoodsActivity   extends BaseActivity {

    private ActivityAddGoodsBinding mBinding;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Both labels are always handed to the tab layout, even when only one fragment is added; in
     * those cases the tab strip is hidden.
     */
    private String[] titles = new String[] {"普通商品","服务项目"};
    private GoodsFragment goodsFragment;
    private ServiceFragment serviceFragment;
    private int type;//0为添加，1为编辑
    private GoodsManageBean goodsManageBean;
    private DeleteGoodsDialog deleteGoodsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_goods);

        // A missing extra gives 0. The type only drives button visibility and style; the title and
        // fragments follow whether the bean is present.
        type = getIntent().getIntExtra("type",0);
        goodsManageBean = (GoodsManageBean) getIntent().getSerializableExtra("GoodsManageBean");
        mBinding.setOnClick(this);

        if(type == 1){
            mBinding.btnDelete.setVisibility(View.VISIBLE);
        }else{
            mBinding.btnDelete.setVisibility(View.GONE);
        }
        // The style index passed is 1 in edit mode and 0 otherwise.
        TextTypeUtils.setTextClickStyle(this, mBinding.btn, type == 1 ? 1 : 0);

        // Built once here and reused by every showDialog call.
        deleteGoodsDialog = new DeleteGoodsDialog(this, this);

        initFragment();
    }

    private void initFragment() {

        if(goodsManageBean == null){
            mBinding.toolbar.tvTitle.setText("新增商品");
            // Trade type "1" gets both a goods tab and a service tab; any other value shows the
            // goods fragment alone with the tabs hidden.
            if(MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1")){

                goodsFragment = new GoodsFragment();
                mFragments.add(goodsFragment);
                serviceFragment = new ServiceFragment();
                mFragments.add(serviceFragment);

            }else{
                mBinding.tabLayout.setVisibility(View.GONE);
                goodsFragment = new GoodsFragment();
                mFragments.add(goodsFragment);
            }
        }else{
            //编辑
            mBinding.tabLayout.setVisibility(View.GONE);

            // GOODSMODE "0" means an ordinary good; every other value is edited as a service.
            if(goodsManageBean.getGOODSMODE().equals("0")){
                //编辑商品
                mBinding.toolbar.tvTitle.setText("编辑商品");
                goodsFragment = new GoodsFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("value", goodsManageBean);
                goodsFragment.setArguments(bundle);
                mFragments.add(goodsFragment);
            }else{
                //编辑服务
                mBinding.toolbar.tvTitle.setText("编辑服务");
                serviceFragment = new ServiceFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("value", goodsManageBean);
                serviceFragment.setArguments(bundle);
                mFragments.add(serviceFragment);
            }

        }

        // The pager is built from mFragments, so a pager index is also a valid index into that
        // list.
        mBinding.tabLayout.setViewPager(mBinding.vp,titles,this,(ArrayList)mFragments);
    }

    @Override
    public void onClick(View v) {
        // Relies on the pager and mFragments sharing the same order, so the visible page is the
        // fragment that receives the request.
        int currentItem = mBinding.vp.getCurrentItem();
        Fragment fragment = mFragments.get(currentItem);
        switch (v.getId()){
            case R.id.btn:
                // A rapid second tap returns before the progress indicator is shown, so the save
                // request is not sent twice.
                if(Utils.isFastClick()){
                    return;
                }
                showProgress();
                if(fragment instanceof GoodsFragment){
                    ((GoodsFragment) fragment).requestData1();
                }else if(fragment instanceof ServiceFragment){
                    ((ServiceFragment) fragment).requestData1();
                }

                break;
            // btn_delete sends flag "0" and tv_sure_bh sends "1"; the meaning of the flag is
            // decided inside each fragment's requestDelete.
            case R.id.btn_delete:
                showProgress();
                if(fragment instanceof GoodsFragment){
                    ((GoodsFragment) fragment).requestDelete("0");
                }else if(fragment instanceof ServiceFragment){
                    ((ServiceFragment) fragment).requestDelete("0");
                }
                break;
            case R.id.tv_sure_bh:
                showProgress();
                if(fragment instanceof GoodsFragment){
                    ((GoodsFragment) fragment).requestDelete("1");
                }else if(fragment instanceof ServiceFragment){
                    ((ServiceFragment) fragment).requestDelete("1");
                }
                break;
        }

    }


    /**
     * Empty because the network work for this screen is done by the fragments.
     */
    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * Public so callers outside the activity can ask for confirmation; the message is applied
     * after show(), on the single dialog created in onCreate.
     */
    public void showDialog(String message){
        deleteGoodsDialog.show();
        deleteGoodsDialog.setMessage(message);
    }
}
