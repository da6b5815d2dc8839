/*
 * Edits the quantity and unit price of one goods item and returns the edited GoodsBean1 to the
 * caller. onCreate binds the bean from the "GoodsBean" extra, shows its seller quantity and seeds
 * the price field. Seeding the price fires twPrice, which fills the discount field from price over
 * list PRICE and attaches twZk; twZk then turns a typed discount back into a price. The add and
 * sub icons step the quantity by one. btn writes quantity and price into the bean, sets its update
 * flag and returns it with RESULT_OK.
 */
package andr.members2;

import andr.members2.base.BaseActivity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityGoodsChangeBinding;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class New_GoodsChangeActivity extends BaseActivity {
	private NewActivityGoodsChangeBinding mBinding;
	private GoodsBean1 bean;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding=DataBindingUtil.setContentView(this, R.layout.new_activity_goods_change);
		bean=(GoodsBean1)getIntent().getSerializableExtra("GoodsBean");
		
		mBinding.setBean(bean);
		mBinding.setListener(this);
		float sn=bean.getSellerNum();
		// A whole quantity is shown without a decimal part: 3.0 gives "3", while 2.5 keeps "2.5".
		float f=sn-(int)sn;
		if(f==0){
			mBinding.edSellNum.setText((int)sn+"");
		}else{
			mBinding.edSellNum.setText(sn+"");
		}
		// The minus icon starts hidden when the quantity is zero.
		if(sn!=0){
			mBinding.imgSub.setVisibility(View.VISIBLE);
		}else{
			mBinding.imgSub.setVisibility(View.INVISIBLE);
		}
		
		// The watcher is attached before the price is seeded below, so seeding already runs
		// twPrice, which fills the discount field and attaches twZk to it.
		mBinding.edPrice.addTextChangedListener(twPrice);
		
		if (bean != null) {
			// An item edited before shows its saved tempPrice; a fresh one first copies its list
			// PRICE into tempPrice and shows PRICE.
			if (bean.isUpdate()) {
				mBinding.edPrice.setText(Utils.getContentZ(bean.getTempPrice()));
			} else {
				bean.setTempPrice(Utils.getContentMoney(bean.getPRICE()));
				mBinding.edPrice.setText(Utils.getContentZ(bean.getPRICE()));
			}
		}
		
		mBinding.btn.setOnClickListener(this);
	}
	
	/**
	 * Sets the price from the typed discount times the bean's PRICE, e.g. 0.8 × 10 gives "8.0". Each
	 * watcher detaches the other while it writes.
	 */
	TextWatcher twZk=new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
		}
		
		@Override
		public void afterTextChanged(Editable editable) {
			mBinding.edPrice.removeTextChangedListener(twPrice);
			String cs=editable.toString();
			// The partial entries ".", "-" and "-." are skipped because Float.parseFloat throws on
			// them; the price field is then left as it was.
			if(!android.text.TextUtils.isEmpty(cs)&&!cs.equals(".")&&!cs.equals("-")&&!cs.equals("-.")){
				Float discount=Float.parseFloat(cs);
				Float listPrice=Float.parseFloat(Utils.getContentZ(bean.getPRICE()));
				mBinding.edPrice.setText(discount*listPrice+"");
			}
			mBinding.edPrice.addTextChangedListener(twPrice);
		}
	};
	TextWatcher twPrice=new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
		}
		
		@Override
		public void afterTextChanged(Editable editable) {
			mBinding.edZk.removeTextChangedListener(twZk);
			String cs=editable.toString();
			if(!android.text.TextUtils.isEmpty(cs)&&!cs.equals(".")&&!cs.equals("-")&&!cs.equals("-.")){
				Float price=Float.parseFloat(cs);
				Float listPrice=Float.parseFloat(Utils.getContentZ(bean.getPRICE()));
				// A zero list price leaves the discount field unchanged instead of writing an
				// infinite ratio; otherwise a price of 8 over a list price of 10 gives 0.8 before
				// Utils.get2Point formats it.
				if(listPrice!=0){
					mBinding.edZk.setText(Utils.get2Point(price/listPrice)+"");
				}
			}
			mBinding.edZk.addTextChangedListener(twZk);
		}
	};
	/**
	 * Steps the quantity by one, up when flag is true and down otherwise, keeping the whole-number
	 * display rule: "3" plus one gives "4", "2.5" minus one gives "1.5".
	 */
	private void checkData(boolean flag) {
		float f = Float.parseFloat(mBinding.edSellNum.getText().toString().trim());
		if(f-(int)f==0){
			mBinding.edSellNum.setText((int)(flag ? f + 1 : f - 1) + "");
		}else{
			mBinding.edSellNum.setText((flag ? f + 1 : f - 1) + "");
		}
	}
	
	@Override
	public void onClick(View view) {
		float f;
		switch (view.getId()) {
		default:
		break;
		case R.id.btn_left:
		finish();
		break;
		// Both icons share this branch; after stepping, the minus icon is hidden once the quantity
		// is zero or less.
		case R.id.img_sub:
		case R.id.img_add:
		checkData(view.getId() == R.id.img_add);
		f = Float.parseFloat(mBinding.edSellNum.getText().toString().trim());
		if (f <= 0) {
			mBinding.imgSub.setVisibility(View.INVISIBLE);
		}else{
			mBinding.imgSub.setVisibility(View.VISIBLE);
		}
		break;
		case R.id.btn:
		f = Float.parseFloat(Utils.getContentZ(Utils.getContent(mBinding.edSellNum)));
		bean.setSellerNum(f);
		bean.setUpdate(true);
		// A price left as "-" or "-." cannot be parsed, so it is saved as "0".
		if(mBinding.edPrice.getText().toString().equals("-.")||mBinding.edPrice.getText().toString().equals("-")){
			bean.setTempPrice("0");
		}else{
			bean.setTempPrice(""+Float.parseFloat(Utils.getContentZ(Utils.getContent(mBinding.edPrice))));
		}
		Intent intent=new Intent();
		// The result goes under the key "GoodsBean1", not the "GoodsBean" key the bean arrived
		// under, so the caller must read that key.
		intent.putExtra("GoodsBean1",bean);
		setResult(RESULT_OK, intent);
		finish();
		}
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
}
