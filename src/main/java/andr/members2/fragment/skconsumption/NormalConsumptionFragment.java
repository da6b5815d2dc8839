/*
 * Runs a member checkout screen in one of two modes chosen by index: 0 is goods mode, where picked
 * goods are listed and summed, and 1 is amount mode, where an amount is typed in. Text watchers
 * keep the payable field equal to the amount minus the discount. The discount can be filled from a
 * coupon, which is validated by a server lookup. Pay types are fetched when the view is created.
 * Server calls run on a pool thread, and their replies come back on the UI thread to update views,
 * print and close the host activity.
 */
package andr.members2.fragment.skconsumption;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HYInfoBean;
import andr.members1.bean.HttpBean;
import andr.members1.bean.SPLPFileItemBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members2.base.BaseActivity;
import andr.members2.ui_new.setting.ui.New_ChoosePayModeActivity;
import andr.members2.New_CountActivity1;
import andr.members2.ui.activity.New_HYConSumeActivity1;
import andr.members2.ui.activity.New_StaffFileActivity;
import andr.members2.ui.activity.New_YHQFileActivity;
import andr.members2.ui.activity.New_ZKTypeActivity;
import andr.members2.ui.activity.PrintNewActivity;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members1.bean.StaffBean;
import andr.members2.bean.dianpu.YHQBean;
import andr.members2.bean.dianpu.YHQNewBean;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.bean.lingshou.GoodsSendInfoBean1;
import andr.members2.dialog.YHQDialog;
import andr.members2.base.BaseFragment;
import andr.members2.presenter.PrintAssist;
import andr.members2.utils.Utils;
import andr.qr_codescan.QRScanActivity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class NormalConsumptionFragment extends BaseFragment implements View.OnClickListener, YHQDialog.YHQInfo {

	/**
	 * Request codes for startActivityForResult; onActivityResult routes each result by these
	 * values.
	 */
	private static final int NORMAL_ZFFS = 11121, NORMAL_JFBL = 11122, NORMAL_SELLER = 11123, CHOOSE_ZKTYPE = 11124;
	private static final int QUICK_YOUHUI = 11114;
	/**
	 * Passed with the scan lookup reply to activity.postMessage, so the host activity handles that
	 * reply rather than this fragment.
	 */
	public static final int FLAG_SPFILE = 133;
	private ImageView mIvSaoMa;
	private EditText ed_yhje;
	private TextView tv_yfje;
	private CheckBox check_print, cb, check_msg;
	private LinearLayout mLl_ptjz, mLl_yc15, mLl_xfje, mLl_YHQ, mLl_zffs, mLl_seller, mLl_jfbl;
	HYInfoBean mHYInfoBean;
	private TextView mTvjfbl, mTvSeller, mTvzffs, tvhjprice;
	protected TextView dt_remark;
	private MyApplication app;
	private ChoosePayModeBean mode;
	private TextView mTvZKType, etName, etPhone, tvPrice;
	private View view;
	private TextView mTvAdd;

	SPLPFileItemBean item1 = new SPLPFileItemBean();
	/**
	 * One Intent is shared by the seller, discount-type and pay-mode launches; setClass swaps the
	 * target, but extras put by an earlier launch stay on it.
	 */
	Intent intent = new Intent();
	/**
	 * Assigned in onActivityCreated; yfjeChange's toast and requestSPFile both read it.
	 */
	private New_HYConSumeActivity1 activity;
	/**
	 * Pay types parsed by delPayType; null until that request succeeds.
	 */
	private List<ChoosePayModeBean> netData;
	/**
	 * Last coupon parsed in responseData1; cancelYHQ subtracts its money from the discount.
	 */
	private YHQBean yhBean;
	private Dialog yhqDialog; // 点击输入优惠券的 对话款
	/**
	 * Coupon code, written by the dialog through setYHQInfo or by the coupon picker result.
	 */
	private String yhqInfo; // 点击输入优惠券的编号
	private ListView lv;
	/**
	 * Null until the goods picker returns; initFllv and countMoney iterate it without a null
	 * check.
	 */
	private List<GoodsBean1> goodsResult;
	/**
	 * 0 selects goods mode and 1 selects amount mode; the no-argument constructor leaves it 0.
	 */
	private int index;
	private List<StaffBean> beans;
	private static final int FLAG_CHOSE = 12348;
	private PrintAssist printAssist;

	@SuppressLint("ValidFragment")
	public NormalConsumptionFragment() {
	}

	@SuppressLint("ValidFragment")
	public NormalConsumptionFragment(int index) {
		this.index = index;

	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept for requestSubmit, which reads the shop id from it.
		app = (MyApplication) getActivity().getApplication();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// PrintAssist takes a BaseActivity, so the cast throws if the host is not one.
		printAssist = new PrintAssist((BaseActivity) getActivity());
		tvhjprice = (TextView) view.findViewById(R.id.tvhjprice);
		view.findViewById(R.id.tvDelect).setOnClickListener(this);
		view.findViewById(R.id.check_All).setOnClickListener(this);
		view.findViewById(R.id.btn).setOnClickListener(this);
		ed_yhje = (EditText) view.findViewById(R.id.ed_yhje);
		view.findViewById(R.id.ll_yc1).setOnClickListener(this);
		tv_yfje = (TextView) view.findViewById(R.id.tv_yfje);
		check_print = (CheckBox) view.findViewById(R.id.check_print);
		// The print checkbox starts from the printer configuration's auto-print setting.
		check_print.setChecked(MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint());
		check_msg = (CheckBox) view.findViewById(R.id.check_msg);
		dt_remark = (TextView) view.findViewById(R.id.dt_remark);
		etName = (TextView) view.findViewById(R.id.etName);
		etPhone = (TextView) view.findViewById(R.id.etPhone);
		tvPrice = (TextView) view.findViewById(R.id.tvPrice);
		// The discount, goods total and entered amount each get a watcher that calls yfjeChange,
		// so the payable value follows a change to any of them.
		ed_yhje.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}

			@Override
			public void afterTextChanged(Editable e) {
				yfjeChange();
			}
		});
		tvhjprice.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}

			@Override
			public void afterTextChanged(Editable arg0) {
				yfjeChange();
			}
		});
		tvPrice.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}

			@Override
			public void afterTextChanged(Editable arg0) {
				yfjeChange();
			}
		});
		// Pay types are requested once for each view creation; delPayType then picks the default.
		requestDataPayType();
	}

	/**
	 * Payable = amount − discount. Goods mode reads the goods total; amount mode reads the entered
	 * amount. Empty, a lone "-" or a lone "." counts as 0. Example: 100 and 15.5 give Utils.m2(84.5). A zero
	 * amount shows "0.00" whatever the discount is.
	 */
	private void yfjeChange() {
		String priceStr;
		if (index == 0) {
			priceStr = tvhjprice.getText().toString();
		} else {
			priceStr = tvPrice.getText().toString();
		}
		String yhStr = ed_yhje.getText().toString();
		float price = 0, yh = 0;
		if (TextUtils.isEmpty(priceStr) || priceStr.equals("-") || priceStr.equals(".")) {
			price = 0;
		} else {
			// A price parse failure is not caught here, unlike the discount parse below.
			price = Float.parseFloat(priceStr);
		}
		if (TextUtils.isEmpty(yhStr) || yhStr.equals("-")) {
			yh = 0;
		} else {
			try {
				yh = Float.parseFloat(yhStr);
			} catch (NumberFormatException e) {
				// On an unparseable discount, tv_yfje keeps its previous text.
				Toast.makeText(activity, "输入格式不正确，请重新输入", Toast.LENGTH_SHORT).show();
				return;
			}
		}
		// Nothing caps the discount: price 10 with discount 15 passes -5 to Utils.m2.
		if (price != 0) {
			tv_yfje.setText(Utils.m2(price - yh));
		} else {
			tv_yfje.setText("0.00");
		}
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// This runs before onViewCreated and onActivityCreated, so the views found here are ready
		// when those methods wire listeners.
		view = inflater.inflate(R.layout.new_fragment_skconsumption, container, false);
		mLl_ptjz = (LinearLayout) view.findViewById(R.id.ll_ptjz);
		mLl_xfje = (LinearLayout) view.findViewById(R.id.ll_xfje);
		mLl_yc15 = (LinearLayout) view.findViewById(R.id.ll_yc15);

		mLl_xfje = (LinearLayout) view.findViewById(R.id.ll_xfje);
		mLl_ptjz = (LinearLayout) view.findViewById(R.id.ll_ptjz);
		mLl_YHQ = (LinearLayout) view.findViewById(R.id.ll_YHQ);
		mLl_zffs = (LinearLayout) view.findViewById(R.id.ll_zffs);
		mLl_seller = (LinearLayout) view.findViewById(R.id.ll_seller);
		mTvSeller = (TextView) view.findViewById(R.id.tvSeller);

		mTvzffs = (TextView) view.findViewById(R.id.tvzffs);
		mLl_jfbl = (LinearLayout) view.findViewById(R.id.ll_jfbl);
		mTvjfbl = (TextView) view.findViewById(R.id.tvjfbl);
		mIvSaoMa = (ImageView) view.findViewById(R.id.ivSaoMa);
		mTvAdd = (TextView) view.findViewById(R.id.tvAdd);
		mTvZKType = (TextView) view.findViewById(R.id.tvZKType);
		cb = (CheckBox) view.findViewById(R.id.cb);

		// Goods mode shows the goods section and hides the amount row and ll_yc15. Amount mode
		// swaps the two sections and leaves ll_yc15 as the layout sets it.
		if (index == 0) {
			mLl_ptjz.setVisibility(View.VISIBLE);
			mLl_xfje.setVisibility(View.GONE);

			mLl_yc15.setVisibility(View.GONE);
		} else {
			mLl_ptjz.setVisibility(View.GONE);
			mLl_xfje.setVisibility(View.VISIBLE);
		}
		// Container for the per-goods rows; initFllv clears and refills it.
		fllv = (LinearLayout) view.findViewById(R.id.fllv);
		return view;
	}

	private LinearLayout fllv;

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Any host other than New_HYConSumeActivity1 throws ClassCastException here.
		activity = (New_HYConSumeActivity1) getActivity();
		mTvAdd.setOnClickListener(this);
		mLl_zffs.setOnClickListener(this);
		mLl_seller.setOnClickListener(this);
		mIvSaoMa.setOnClickListener(this);
		mLl_yc15.setOnClickListener(this);

		// The dialog gets this fragment as its YHQInfo, so a typed code lands in yhqInfo. Being
		// non-cancelable, it stays open until dismiss is called, as the btn_back case and
		// responseData1 do.
		yhqDialog = new YHQDialog(getActivity(), R.style.DialogCenterHint, this);
		yhqDialog.setCancelable(false);
		// Programmatic setChecked calls also pass through this listener: unchecking after a failed
		// lookup runs cancelYHQ, and checking from the coupon picker shows the dialog.
		cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean isCheck) {
				if (isCheck) {
					yhqDialog.show();
				} else {
					cancelYHQ();
				}
			}
		});

	}

	/**
	 * Takes the coupon's money off the discount, with a floor of zero. For example, discount 20
	 * and coupon 15 give Utils.m2(5), while discount 10 and coupon 15 give "0.00". Nothing changes
	 * without a parsed coupon or with an empty discount, and yhBean itself is kept.
	 */
	private void cancelYHQ() {
		if (yhBean != null) {
			String money = yhBean.getMoney();
			if (!TextUtils.isEmpty(money)) {
				String yh = ed_yhje.getText().toString();
				if (!TextUtils.isEmpty(yh)) {
					float yhje = Float.parseFloat(yh);
					float yhq = Float.parseFloat(money);
					if ((yhje - yhq) > 0) {
						ed_yhje.setText(Utils.m2(yhje - yhq));
					} else {
						ed_yhje.setText("0.00");
					}
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn:
			checkData();
			break;
		// Unchecking cb here also triggers cancelYHQ through the checkbox listener.
		case R.id.btn_back:
			yhqDialog.dismiss();
			cb.setChecked(false);
			break;
		case R.id.tvDelect:
		// Both ids remove the goods whose rows were marked through isPay.
		case R.id.check_All:
			deleteItem();
			break;
		case R.id.btn_checkyhq: // 对话框的验证按钮
		// Opens the coupon list with whatever code was typed; the choice returns under
		// QUICK_YOUHUI.
		case R.id.ll_yc1: {
			Intent it = new Intent(getActivity(), New_YHQFileActivity.class);
			it.putExtra("cardNo", Utils.getContent(yhqInfo)); // 输入的优惠券
			startActivityForResult(it, QUICK_YOUHUI);
			break;
		}

		case R.id.ll_seller:
			intent.setClass(getActivity(), New_StaffFileActivity.class);
			// Passes the current sellers, which are null before the first pick.
			intent.putExtra("beans", (ArrayList) beans);
			startActivityForResult(intent, NORMAL_SELLER);
			break;
		case R.id.tvAdd: {
			Intent intent2 = new Intent(getActivity(), New_CountActivity1.class);
			// Passes the current goods; the result replaces the whole list.
			intent2.putExtra("goodsResult", (ArrayList) goodsResult);
			startActivityForResult(intent2, FLAG_CHOSE);
			break;
		}
		case R.id.ll_yc15:
			intent.setClass(getActivity(), New_ZKTypeActivity.class);
			intent.putExtra("isFromCheckOut", true);
			startActivityForResult(intent, CHOOSE_ZKTYPE);
			break;
		case R.id.ll_zffs:
			intent.setClass(getActivity(), New_ChoosePayModeActivity.class);
			intent.putExtra("netData", (ArrayList) netData);
			startActivityForResult(intent, NORMAL_ZFFS);
			break;
		case R.id.ivSaoMa:
			// The scan result returns under this same literal request code in onActivityResult.
			startActivityForResult(new Intent(getActivity(), QRScanActivity.class), 12361);
			break;
		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every branch requires RESULT_OK and then reads extras from data without a null check.
		if (requestCode == NORMAL_ZFFS && resultCode == getActivity().RESULT_OK) { // 支付方式返回
			mode = (ChoosePayModeBean) data.getSerializableExtra("mode");
			mTvzffs.setText(mode.getNAME());
		} else if (requestCode == NORMAL_JFBL && resultCode == getActivity().RESULT_OK) { // 积分比例返回
			String mode = data.getStringExtra("jfbl");
			mTvjfbl.setText(mode);
		} else if (requestCode == 12361 && resultCode == getActivity().RESULT_OK) { // 扫码添加积分商品
			Bundle bundle = data.getExtras();
			// 显示扫描到的内容
			String scanResult = bundle.getString("result");
			// The scanned text is looked up by requestSPFile, whose reply goes to the host
			// activity.
			requestSPFile(scanResult);
		} else if (requestCode == FLAG_CHOSE && resultCode == getActivity().RESULT_OK) {
			// Rebuilding the rows and re-summing the total writes tvhjprice, whose watcher updates
			// the payable value.
			goodsResult = (ArrayList<GoodsBean1>) data.getSerializableExtra("GoodsBean1");
			initFllv();
			countMoney();
		} else if (requestCode == NORMAL_SELLER && resultCode == getActivity().RESULT_OK) {
			beans = (List<StaffBean>) data.getSerializableExtra("ListStaff");
			changUI(beans);
		} else if (requestCode == CHOOSE_ZKTYPE && resultCode == getActivity().RESULT_OK) { // 折扣类型返回
			mTvZKType.setText(Utils.getContent(((DiscountTypeBean) data.getSerializableExtra("zknum")).getNAME()));
		} else if (requestCode == QUICK_YOUHUI && resultCode == getActivity().RESULT_OK) { // 优惠券返回
			// The chosen coupon's code goes into the dialog, whose dismiss in responseData1 keeps it.
			setYhqInfo(((YHQNewBean) data.getSerializableExtra("YHQNewBean")).getCOUPONCODE());
			// If cb was unchecked, this opens the dialog; requestData1 then validates the code,
			// and its reply closes the dialog.
			cb.setChecked(true);
			((YHQDialog) yhqDialog).setEdText(getYhqInfo());
			requestData1();
		}
	}

	/**
	 * Keeps only the items not marked through isPay; a null list becomes an empty one. Then the
	 * rows are rebuilt and the total is re-summed.
	 */
	private void deleteItem() {
		List<GoodsBean1> temp = new ArrayList<GoodsBean1>();
		if (goodsResult != null) {
			for (int i = 0; i < goodsResult.size(); i++) {
				GoodsBean1 GoodsBean = goodsResult.get(i);
				if (!GoodsBean.isPay()) {
					temp.add(GoodsBean);
				}
			}
		}
		goodsResult = temp;
		initFllv();
		countMoney();
	}

	/**
	 * Requires a non-null goodsResult; each inflated row is bound to its bean, and the row's
	 * listeners write edits back into that bean.
	 */
	private void initFllv() {
		fllv.removeAllViews();
		for (int i = 0; i < goodsResult.size(); i++) {
			View v = LayoutInflater.from(getActivity()).inflate(R.layout.new_item_goods_show, null);
			fllv.addView(v);
			initItem(v, goodsResult.get(i));
		}
	}

	private void initItem(View view, GoodsBean1 bean) {
		TextView tv_name, tv_price1, tv_price, tv_num;
		tv_name = (TextView) view.findViewById(R.id.tv_name);
		tv_price1 = (TextView) view.findViewById(R.id.tv_price1);
		tv_price = (TextView) view.findViewById(R.id.tv_price);
		tv_num = (TextView) view.findViewById(R.id.tv_num);
		View v_check = view.findViewById(R.id.v_click);
		final TextView tv_price_format = (TextView) view.findViewById(R.id.tv_price_format);
		final ImageView check = (ImageView) view.findViewById(R.id.check);
		tv_name.setText(Utils.getContent(bean.getNAME()));
		tv_price1.setText(Utils.getContent(bean.getPRICE()));
		// The editable price shows the edited temporary price when one is set, and otherwise the
		// list price.
		tv_price.setText(TextUtils.isEmpty(bean.getTempPrice()) ? Utils.getContent(bean.getPRICE()) : bean.getTempPrice());
		// The subtotal starts at the formatted list price, not price times quantity, until a
		// watcher fires.
		tv_price_format.setText(Utils.m2(Float.parseFloat(Utils.getContent(bean.getPRICE()))));

		tv_price.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}

			@Override
			public void afterTextChanged(Editable e) {
				// Partial input such as "12." or "-", or a quantity of "-", gives a 0.00 subtotal
				// and stores "0" as the temporary price, so countMoney can still parse it.
				if (TextUtils.isEmpty(e.toString()) || e.toString().equals("-") || e.toString().endsWith(".") || Utils.getContent(tv_num).equals("-")) {
					tv_price_format.setText("0.00");
					bean.setTempPrice("0");
				} else {
					float price = Float.parseFloat(e.toString());
					String numStr = Utils.getContent(tv_num);
					float num;
					if (TextUtils.isEmpty(numStr)) {
						num = 0;
					} else {
						num = Float.parseFloat(numStr);
					}
					// For example, price 12.5 and quantity 2 give Utils.m2(25).
					tv_price_format.setText(Utils.m2(price * num));
					bean.setTempPrice(e.toString());
				}
				// Each edit re-sums the total, which flows on into the payable value.
				countMoney();
			}
		});
		tv_num.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}

			@Override
			public void afterTextChanged(Editable e) {
				// Partial quantity input stores 0, so the row adds nothing to the total.
				if (TextUtils.isEmpty(e.toString()) || e.toString().equals("-") || e.toString().endsWith(".")) {
					tv_price_format.setText("0.00");
					bean.setSellerNum(0);
				} else {
					String priceStr = Utils.getContent(tv_price);
					float price;
					if(!TextUtils.isEmpty(priceStr)){
						price = Float.parseFloat(priceStr);
					}else{
						price = 0;
					}
					float num = Float.parseFloat(e.toString());
					tv_price_format.setText(Utils.m2(price * num));
					bean.setSellerNum(num);
				}
				countMoney();
			}
		});
		// The check image mirrors isPay; tapping v_click toggles both, and deleteItem later drops
		// the marked rows.
		boolean b = bean.isPay();
		if (b) {
			check.setImageResource(R.drawable.right);
		} else {
			check.setImageResource(R.drawable.blank);
		}
		v_check.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				boolean b = bean.isPay();
				if (b) {
					bean.setPay(false);
					check.setImageResource(R.drawable.blank);
				} else {
					bean.setPay(true);
					check.setImageResource(R.drawable.right);
				}

			}
		});
	}

	/**
	 * Sums tempPrice times sellerNum over every item, marked or not; each tempPrice must parse as
	 * a float. For example, 2 × 12.5 plus 1 × 3 gives 28, shown as Utils.m2(28), while a sum of 0
	 * shows "0.00". Writing tvhjprice fires yfjeChange.
	 */
	public void countMoney() {
		// tvhjprice
		float money = 0;
		for (int i = 0; i < goodsResult.size(); i++) {
			GoodsBean1 GoodsBean = goodsResult.get(i);
			float price = Float.parseFloat(GoodsBean.getTempPrice());
			float num = GoodsBean.getSellerNum();
			money += (price * num);
		}
		if (money == 0) {
			tvhjprice.setText("0.00");
		} else {
			tvhjprice.setText(Utils.m2(money));
		}

	}

	/**
	 * Shows the chosen sellers' names, or the multi-select hint when the list is null or empty.
	 */
	private void changUI(List<StaffBean> beans) {
		if (beans != null && beans.size() > 0) {
			mTvSeller.setText("");
			mTvSeller.setText(Utils.getSaleEmpListName(beans));
		} else {
			mTvSeller.setText("可多选");
		}
	}

	/**
	 * Runs on the host's executor and posts the reply with FLAG_SPFILE for the host to handle.
	 */
	private void requestSPFile(final String scanResult) {
		activity.showProgress();
		activity.execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = activity.mHttpServer.getSPFile(activity.app.user.CompanyID, activity.app.user.ShopID, scanResult);
				activity.postMessage(bean, FLAG_SPFILE);
			}
		});
	}

	// 验证数据
	private void checkData() {
		// Submission needs three things: a non-empty total in goods mode, a pay mode other than
		// the "请选择" placeholder, and an entered amount in amount mode. Only then does
		// requestSubmit run.
		String hjjf = tvhjprice.getText().toString().trim();
		if (TextUtils.isEmpty(hjjf) && index == 0) {
			Toast.makeText(getActivity(), "请选择商品", Toast.LENGTH_SHORT).show();
		} else {
			String zffs = mTvzffs.getText().toString().trim();
			if ("请选择".equals(zffs)) {
				Toast.makeText(getActivity(), "请选择支付方式", Toast.LENGTH_SHORT).show();
			} else {
				if (index == 1) {
					String money = Utils.getContent(tvPrice);
					if (TextUtils.isEmpty(money)) {
						Toast.makeText(getActivity(), "请输入消费金额", Toast.LENGTH_SHORT).show();
					} else {
						requestSubmit();
					}
				} else {
					requestSubmit();
				}
			}
		}

	}

	/*
	 * 优惠券验证
	 */
	void requestData1() {
		// Looks up the code in yhqInfo, with every other field sent empty. The blocking HttpServer
		// call runs on the MPools pool, and its reply goes to responseData1.
		showProgress(); // 显示进度条
		MPools.getPools().execute(new Runnable() {
			public void run() {
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "210020521"); // 优惠卷信息查询接口
				map.put("Code", Utils.getContent(getYhqInfo())); // 优惠卷cardId
				map.put("Money", "");
				map.put("OutTime", "");
				map.put("BeginDate", "");
				map.put("EndDate", "");
				map.put("VipId", "");
				map.put("VipCode", "");
				map.put("VipName", "");
				map.put("MobileNo", "");
				map.put("ReceiveTime", "");
				map.put("UseVipId", "");
				map.put("UseVipCode", "");
				map.put("UseVipName", "");
				map.put("UseTime", "");
				map.put("username", "");
				map.put("IsUse", "");
				map.put("StatusName", "");
				HttpBean bean = HttpServer.getInstance().getDt(map);
				responseData1(bean);
			}
		});
	}

	/*
	 * 优惠券验证 回调
	 */
	void responseData1(HttpBean bean) {
		// Switches to the UI thread. A successful lookup replaces yhBean, and an unused status
		// ("未使用") fills the discount field, which fires yfjeChange. Every other outcome unchecks
		// cb, which runs cancelYHQ. Progress is hidden and the dialog dismissed in all cases.
		getActivity().runOnUiThread(new Runnable() {
			public void run() {
				Log.e("debuglog", bean.toString());
				if (bean.success) { // 如果成功
					String content = bean.content;
					yhBean = JSON.parseObject(content, YHQBean.class);
					if (Utils.getContent(yhBean.getStatusName()).equals("未使用")) {
						String money = Utils.getContent(yhBean.getMoney());
						ed_yhje.setText(Utils.m2(Float.parseFloat(money)));
					} else {
						cb.setChecked(false);
						Toast.makeText(getActivity(), "请输入正确的优惠卡券", Toast.LENGTH_SHORT).show();
					}

				} else {
					cb.setChecked(false);
					Toast.makeText(getActivity(), "优惠卡查询失败，请重试", Toast.LENGTH_SHORT).show();
				}
				hideProgress();
				yhqDialog.dismiss();
			}
		});
	}

	// 结账
	private void requestSubmit() {
		// Builds the checkout request on a pool thread; the interface code depends on the mode,
		// and the reply goes to getDelSubmit.
		showProgress();
		MPools.getPools().execute(new Runnable() {
			public void run() {
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				if (index == 0) {
					map.put("InterfaceCode", "210020502"); // 普通结账交易接口 余额存储接口210020502
					// With no pay mode chosen, the literal "-199" is sent.
					if (mode == null) { // 支付方式
						map.put("Paytypeid", Utils.getContent("-199"));
					} else {
						map.put("Paytypeid", Utils.getContent(mode.getID()));
					}
				} else {
					map.put("InterfaceCode", "210020501"); // 普通结账交易接口
															// 余额存储接口210020501
					if (mode == null) { // 支付方式
						map.put("PaytypeId", Utils.getContent("-199"));
					} else {
						map.put("PaytypeId", Utils.getContent(mode.getID()));
					}
				}
				map.put("ShopId", app.mMDInfoBean.ID); // 地点
				// The coupon code is sent only while cb is checked.
				String YHQCardNo = cb.isChecked() ? getYhqInfo() : ""; // 优惠券卡号
				map.put("CouponNo", YHQCardNo);
				// Money is the payable text, which is already net of the discount; an empty
				// discount is sent as "0".
				String price = tv_yfje.getText().toString().trim();
				map.put("Money", price);
				String yhje = ed_yhje.getText().toString().trim();
				if (TextUtils.isEmpty(yhje)) {
					yhje = "0";
				}
				map.put("DiscountMoney", yhje);
				// In goods mode the map ends up with both "Paytypeid" and "PaytypeId". In amount
				// mode this put overwrites the same key with the same value, keeping its first
				// insertion position in the LinkedHashMap.
				if (mode == null) { // 支付方式
					map.put("PaytypeId", Utils.getContent("-199"));
				} else {
					map.put("PaytypeId", Utils.getContent(mode.getID()));
				}
				map.put("SaleEmpList", Utils.getSaleEmpListId(beans));
				map.put("Remark", Utils.getContent(dt_remark.getText().toString().trim()));
				map.put("IsSms", check_msg.isChecked() ? "1" : "0"); // 是否发送短信

				map.put("BillId", "");
				if (index == 0) {
					// Goods detail is sent only in goods mode.
					map.put("goodsdetail", getGoodsJSON());
				}
				map.put("CustomerName", Utils.getContent(etName.getText().toString().trim()));
				map.put("CustomerPhone", Utils.getContent(etPhone.getText().toString().trim()));

				HttpBean bean = HttpServer.getInstance().getDt(map);
				getDelSubmit(bean);
			}
		});
	}

	/**
	 * Runs on the UI thread. On success it toasts and prints if asked, using print type 4 for
	 * goods mode and 5 for amount mode. A connected printer prints through printAssist; otherwise
	 * PrintNewActivity opens. The host activity then finishes. On failure the screen stays open.
	 */
	private void getDelSubmit(final HttpBean bean) {
		getActivity().runOnUiThread(new Runnable() {
			public void run() {
				if (bean.success) {

					Toast.makeText(getActivity(), "操作成功", Toast.LENGTH_SHORT).show();
					if (check_print.isChecked()) {
						BillBean billBean = JSON.parseObject(bean.content, BillBean.class);
						switch (index) {
						case 0:
							if (MyApplication.getmDemoApp().isConnect()) {
								printAssist.loadData(4, MyApplication.getmDemoApp(), billBean);
							} else {
								PrintNewActivity.start(getContext(), billBean, 4);
							}
							break;
						case 1:
							if (MyApplication.getmDemoApp().isConnect()) {
								printAssist.loadData(5, MyApplication.getmDemoApp(), billBean);
							} else {
								PrintNewActivity.start(getContext(), billBean, 5);
							}
							break;
						}

					}
					getActivity().finish();
				} else {
					Toast.makeText(getActivity(), "操作失败，请重试", Toast.LENGTH_SHORT).show();
				}
				hideProgress();
			}
		});
	}

	/**
	 * 获取商品相关的参数
	 */
	private String getGoodsJSON() {
		// Sends only items whose isCheck is true, a flag separate from the isPay flag used for
		// deletion. Each entry carries a unit price from tempPrice, payPrice as price times
		// quantity (12.5 × 2 gives 25) and discount 1. PascalNameFilter capitalizes the property
		// names, so goodsId becomes GoodsId.
		List<GoodsBean1> returnBeans = goodsResult;
		List<GoodsSendInfoBean1> sendBean = new ArrayList<GoodsSendInfoBean1>();
		for (int i = 0; i < returnBeans.size(); i++) {
			GoodsBean1 GoodsBean = returnBeans.get(i);
			boolean check = GoodsBean.isCheck();
			if (check) {
				GoodsSendInfoBean1 bean = new GoodsSendInfoBean1();
				bean.setGoodsId(GoodsBean.getID());
				bean.setQty(GoodsBean.getSellerNum());
				bean.setPrice(Float.parseFloat(GoodsBean.getTempPrice()));
				bean.setPayPrice(Float.parseFloat(GoodsBean.getTempPrice()) * GoodsBean.getSellerNum());
				bean.setDiscount(1);
				sendBean.add(bean);
			}
		}
		return JSON.toJSONString(sendBean, new PascalNameFilter(), new SerializerFeature[0]);
	}

	public YHQBean getYhBean() {
		return yhBean;
	}

	public void setYhBean(YHQBean yhBean) {
		this.yhBean = yhBean;
	}

	public String getYhqInfo() {
		return yhqInfo;
	}

	public void setYhqInfo(String yhqInfo) {
		this.yhqInfo = yhqInfo;
	}

	/**
	 * These YHQInfo methods give the dialog read and write access to the same yhqInfo field.
	 */
	@Override
	public void setYHQInfo(String yhq) {
		setYhqInfo(yhq);
	}

	@Override
	public String getYHQInfo() {
		return getYhqInfo();
	}

	/*
	 * 线程获取支付方式
	 */
	void requestDataPayType() {
		// Fetches the pay types off the UI thread and hands the reply to delPayType.
		showProgress(); // 显示进度条
		MPools.pools.execute(new Runnable() {
			public void run() {
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "21002060301"); // 获取支付方式接口
				map.put("List", "");
				map.put("Name", "");
				HttpBean bean = HttpServer.getInstance().getDt(map);
				delPayType(bean);
			}
		});
	}

	/*
	 * 获取支付方式回调
	 */
	void delPayType(final HttpBean bean) {
		// Parsing runs on the worker thread, filling netData from the "List" array; a failed reply
		// leaves netData unchanged. The UI thread then picks the first type whose name contains
		// "现金" (cash) as the default; if none matches, the placeholder text stays.
		Log.e("debuglog", bean.toString());
		if (bean.success) {
			String content = bean.content;
			JSONObject parseObject = JSONObject.parseObject(content);
			String string = parseObject.getString("List");
			netData = JSON.parseArray(string, ChoosePayModeBean.class);
		}
		getActivity().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				hideProgress();
				if (netData != null) {
					for (int i = 0; i < netData.size(); i++) {
						ChoosePayModeBean bean = netData.get(i);
						if (bean.getNAME().contains("现金")) {
							mode = bean;
							mTvzffs.setText(mode.getNAME());
							break;
						}
					}
				}

			}
		});
	}
}
