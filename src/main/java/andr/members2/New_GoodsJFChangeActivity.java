/*
 * Lets the user set a whole-number sell quantity for a goods item and hands the updated bean back
 * to the caller. onCreate reads a GoodsBean from the "GoodsBean" extra and binds it to the layout.
 * Tapping btn parses the quantity, stores it in the bean and returns the bean with RESULT_OK.
 */
package andr.members2;

import andr.members2.base.BaseActivity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityGoodsChange1Binding;
import andr.members2.bean.dianpu.GoodsBean;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

public class New_GoodsJFChangeActivity extends BaseActivity {
	private NewActivityGoodsChange1Binding mBinding;
	private GoodsBean bean;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding=DataBindingUtil.setContentView(this, R.layout.new_activity_goods_change1);
		bean=(GoodsBean)getIntent().getSerializableExtra("GoodsBean");
		
		mBinding.setBean(bean);
		
		// Only btn is registered with this activity as its click listener here.
		mBinding.btn.setOnClickListener(this);
	}

	@Override
	public void requestData1() {
		
	}

	@Override
	public void responseData1(HttpBean httpBean) {
		
	}

	@Override
	public void handlerMessage(Message message) {
		
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_left:
			finish();
		break;
		case R.id.btn:
			// Integer.parseInt throws on empty or non-integer text, so such input is ignored
			// and the screen stays open.
			int num;
			try {
				num=Integer.parseInt(mBinding.edSellNum.getText().toString().trim());
			} catch (NumberFormatException e) {
				break;
			}
			// The parsed count goes through Utils.getContentZ and is parsed back to an int before
			// it is stored.
			bean.setSellerNum(Integer.parseInt(Utils.getContentZ(num)));
			Intent intent=new Intent();
			// The bean is returned under the same "GoodsBean" key it arrived under.
			intent.putExtra("GoodsBean",bean);
			setResult(RESULT_OK, intent);
			finish();
		break;
		}
	}
}
