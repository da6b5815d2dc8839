/*
 * Shows one value-added service passed in as a PurchBean under the "PurchBean" extra, as a single
 * picture plus an action button. initView finishes at once if the extra is absent. Otherwise it
 * titles the page with the bean name and picks the picture and button state by TYPE. In onClick,
 * TYPE "4" opens New_AddVipHYActivity, other types show InvaliDateDialog with a contact title, and
 * the tv_sure_bh case passes the dialog's result to Utils.call.
 */
package andr.members2.ui.activity.my.businessmall;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityBusinessMallDetailBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.wode.PurchBean;
import andr.members2.dialog.InvaliDateDialog;
import andr.members2.ui.activity.New_AddVipHYActivity;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

public class BusinessMallDetailActivity extends BaseActivity {

    private ActivityBusinessMallDetailBinding mDataBinding;
    private PurchBean purchBean;
    private InvaliDateDialog invalDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_mall_detail);
        purchBean = (PurchBean) getIntent().getSerializableExtra("PurchBean");
        initView();
    }

    private void initView() {
        // Title, picture and button all read the bean, so with none the activity finishes and
        // return stops initView there.
        if (purchBean == null){
            finish();
            return;
        }
        setTitle(Utils.getContent(purchBean.getNAME()));
        mDataBinding.setOnClick(this);
        invalDialog = new InvaliDateDialog(this, R.style.dialog_custom, this);
        // The picture is built in code: CENTER_CROP fills the view, and adjustViewBounds lets the
        // view's size follow the drawable's proportions.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        // Types "3" to "6" each have their own picture. "4" and "5" relabel the button, and "6"
        // hides it so no click reaches the dialog. Any other type leaves the ImageView with no
        // drawable.
        switch (purchBean.getTYPE()) {
            case "3":
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_scr_gzh));
                break;
            case "4":
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_scr_wxhy));
                mDataBinding.btn.setText("立即使用");
                break;
            case "5":
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_scr_smsk));
                mDataBinding.btn.setText("立即开通");
                break;
            case "6":
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_scr_yqyl));
                mDataBinding.btn.setVisibility(View.GONE);
                break;
        }
        // Earlier children of llContainer are cleared so only this picture shows.
        mDataBinding.llContainer.removeAllViews();
        mDataBinding.llContainer.addView(imageView);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean HttpBean) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn: {
                // Uses return rather than break, so TYPE "4" never shows the dialog.
                if (purchBean.getTYPE().equals("4")){
                    startActivity(new Intent(BusinessMallDetailActivity.this, New_AddVipHYActivity.class));
                    return;
                }

                invalDialog.show();
                // Type "3" gets a fixed title; other types name the bean, so NAME X gives
                // "开通X,请联系客服".
                if (purchBean.getTYPE().equals("3")){
                    invalDialog.setTopTitle("开通独立公众号,请联系客服");
                }else {
                    invalDialog.setTopTitle("开通" + purchBean.getNAME() + ",请联系客服");
                }

                break;
            }
            case R.id.tv_sure_bh: {
                // The result is read before dismiss and passed to Utils.call with this activity.
                Utils.call(this, invalDialog.getResult());
                invalDialog.dismiss();
                break;
            }
        }

    }
}
