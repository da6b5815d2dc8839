/*
 * Builds the shop home screen hosted by MainActivity: a header with the shop name, today's money
 * totals, two checkout and recharge buttons, a 4-column grid of eight feature tiles, and an image
 * banner. onCreateView inflates the data-bound layout once and reuses it on later calls. It then
 * runs initNewData, which fills the tile list and calls initViewNew to bind views, listeners and
 * the adapter. Totals are re-requested through XUitlsHttp on every onResume and whenever the
 * fragment is shown again, and onSuccess routes replies by request code: 3 fills the totals, and 2
 * parses a banner list. Taps on the header views need permission data from SYSQXConfig first, and
 * several targets and labels switch on whether the shop's trade type equals "1".
 */
package andr.members2.fragment;

import andr.members2.base.BaseFragment;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members.data.Config;
import andr.members1.data.HttpServer;
import andr.members1.databinding.NewShopMainNewBinding;
import andr.members1.utils.MPools;
import andr.members2.MarketingManagement;
import andr.members2.ui.activity.New_AddVipHYActivity;
import andr.members2.ui.activity.New_BookingManagement;
import andr.members2.ui.activity.New_CZActivity;
import andr.members2.New_ConsumptionNew;
import andr.members2.ui.activity.New_HYFile_NewActivity;
import andr.members2.ui_new.main.ui.MainActivity;
import andr.members2.ui.activity.New_PayModeActivity;
import andr.members2.ui.activity.New_SPGLActivity;
import andr.members2.ui.activity.New_SZDetailsActivity;
import andr.members2.ui.activity.New_SystemSettings;
import andr.members2.ui.activity.New_ZCManagement;
import andr.members2.VIPManagement1;
import andr.members2.activity.New_BalanceDetailActivity;
import andr.members2.activity.New_BalanceStatisticsActivity;
import andr.members2.activity.New_InventoryActivity;
import andr.members2.activity.New_SYActivity1;
import andr.members2.ui.adapter.ShopItemAdapter;
import andr.members2.bean.ImageBean;
import andr.members2.bean.SYSQXConfig;
import andr.members2.bean.ShopItemBean;
import andr.members2.bean.dianpu.InInfo;
import andr.members2.bean.dianpu.OtherInfo;
import andr.members2.utils.compresshelper.StringUtil;
import andr.members2.utils.DateUtil;
import andr.members2.callback.NetCallBack;
import andr.members2.utils.TextTypeUtils;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.xutils.x;

/**
 * Implements NetCallBack so that XUitlsHttp replies come back to onSuccess or onFail together with
 * the request code passed to post, and OnClickListener for the header views registered in
 * initViewNew.
 */
public class Fragment_Shop extends BaseFragment implements
		OnClickListener, NetCallBack{

	private ShopItemAdapter adapter;
	HashMap<Class<? extends Activity>, String> classMap;

	/**
	 * Tile models for the grid; their order is the contract for onItemClick, which switches on the
	 * adapter position rather than on the bean.
	 */
	private List<ShopItemBean> datas;
	private RecyclerView recyclerView;
	private NewShopMainNewBinding mBinding;
	
	private TextView tv_shopName;
	/**
	 * These views are looked up in initViewNew, but onSuccess writes today's totals through the
	 * generated mBinding fields, not through these references.
	 */
	private TextView recharge_money, turnover_money, expand_money,
			income_money, tvCenter, vip_consume, vip_recharge,consume_paying,vip_recharge_small,consume_paying_small;
	/**
	 * Set in onDestroyView and checked in delProfit, so a reply that arrives after the view is
	 * gone changes nothing.
	 */
	boolean destroy;
	/**
	 * Root of mBinding; it is kept for the fragment's life, so every findViewById here searches
	 * the same view tree.
	 */
	private View layout;
	/**
	 * Set in onCreate, so any method that uses it must run after that callback.
	 */
	private MainActivity ctx;

	/**
	 * The framework recreates fragments through a public no-argument constructor, so this one must
	 * stay.
	 */
	@SuppressLint("ValidFragment")
	public Fragment_Shop(){
	}
	


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The host must be MainActivity; any other activity makes this cast throw
		// ClassCastException.
		ctx = (MainActivity) getActivity();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// The binding is inflated with no parent and attachToRoot false, so the container adds it.
		// On a later onCreateView the kept root may still sit in its old parent, and it is
		// detached first because adding a view that already has a parent throws
		// IllegalStateException.
		if (mBinding == null) {
			mBinding = DataBindingUtil.inflate(inflater,
					R.layout.new_shop_main_new, null, false);
			layout = mBinding.getRoot();
		}else{
			ViewGroup parent = (ViewGroup) mBinding.getRoot().getParent();
			if(parent != null){
				parent.removeView(mBinding.getRoot());
			}
		}

		// Both calls run on every onCreateView, so the tile list, listeners and adapter are
		// rebuilt even when the binding is reused.
		initTileColor();
		initNewData();
		return mBinding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		requestTopData();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Showing a fragment through a show/hide transaction does not call onResume, so the totals
		// are refreshed here as well.
		if(hidden==false)
			requestTopData();
	}

	/**
	 * Builds the totals request in a LinkedHashMap, which keeps insertion order. The shop ID is
	 * sent wrapped in single quotes as a one-item list. BeginDate comes from
	 * DateUtil.getTodayLongDate(0), and EndDate is the current epoch milliseconds. Request code 3
	 * sends the reply to the matching case in onSuccess.
	 */
	private void requestTopData() {
		HashMap<String, String> map = new LinkedHashMap<>();
		map.put("InterfaceCode", "21002071201");
		String ipId=MyApplication.getmDemoApp().mMDInfoBean.ID;
		map.put("ShipIDList", "'"+MyApplication.getmDemoApp().mMDInfoBean.ID+"'");
		map.put("BeginDate", DateUtil.getTodayLongDate(0)+"");
		long time = new Date().getTime();
		map.put("EndDate", time+"");
		XUitlsHttp.http().post(map, this, this, 3);
	}

	/**
	 * Posts to the banner version file with request code 2, so onSuccess hands the body to
	 * checkVesion.
	 */
	private void initDataNew() {
		XUitlsHttp http = XUitlsHttp.http();
		Map<String,String> map = new HashMap<>();
		http.post("http://203.0.113.10:8080/resources/banners/version.txt",map,this,this,2);
	}

	private void initTileColor() {
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.top);

		// Palette.generate with a listener works asynchronously; the swatch is only read inside
		// onGenerated.
		Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
			@Override
			public void onGenerated(Palette palette) {
				Palette.Swatch lightVibrantSwatch = palette.getLightVibrantSwatch();
			}
		});
	}

	/**
	 * HttpServer.getDt returns its HttpBean directly, so the call runs on an MPools worker instead
	 * of the UI thread. delProfit then moves back to the UI thread.
	 */
	private void initProfit() {
		MPools.getPools().execute(new Runnable() {
			@Override
			public void run() {
				HashMap<String, Object> map = new LinkedHashMap<>();
				map.put("InterfaceCode", "210020201");
				map.put("OutInfo", "");
				map.put("SaleInfo", "");
				map.put("ShopID", ctx.app.mMDInfoBean.ID);
				HttpBean bean = HttpServer.getInstance().getDt(map);

				delProfit(bean);

			}
		});
	}
	/**
	 * Parses the InInfo, SaleInfo and OutInfo objects from the reply and stores each one as an
	 * extra on the shared field it, which onClick later reuses to open New_SZDetailsActivity. The
	 * work is posted with runOnUiThread because the caller is a pool thread.
	 */
	private void delProfit(final HttpBean bean) {
		Log.e("wangqin", bean.toString());
		ctx.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (bean.success && !destroy) {
					String content = bean.content;
					JSONObject obj = JSON.parseObject(content);
					String inInfo = obj.getString("InInfo");
					InInfo inInfoBean = JSON.parseObject(inInfo, InInfo.class);
					it.putExtra("inInfo", inInfoBean);

					String sale = obj.getString("SaleInfo");
					OtherInfo saleInfo = JSON.parseObject(sale, OtherInfo.class);
					it.putExtra("saleInfo", saleInfo);

					String out = obj.getString("OutInfo");
					OtherInfo outInfo = JSON.parseObject(out, OtherInfo.class);
					it.putExtra("outInfo", outInfo);

					// Each figure is the first amount minus the second; for example, MONEY1 250.5
					// and MONEY2 80 give a profitInfo of 170.5.
					float profitInfo = inInfoBean.getMONEY1() - inInfoBean.getMONEY2();
					float outInfoMoney = outInfo.getSUMMONEY1() - outInfo.getSUMMONEY2();
					float saleInfoMoney = saleInfo.getSUMMONEY1() - saleInfo.getSUMMONEY2();
				}
			}
		});
	}

	/**
	 * Tile indexes 0–7 must match the cases in onItemClick; inserting or reordering an entry
	 * changes which screen each tile opens.
	 */
	private void initNewData() {
		datas = new ArrayList<>();
		datas.add(new ShopItemBean(R.drawable.tjhy3x, "添加会员", "微信会员 营销利器 效果倍增"));
		datas.add(new ShopItemBean(R.drawable.hygl3x, "会员管理", "会员全面分析提高二次消费率"));
		datas.add(new ShopItemBean(R.drawable.spgl3x, "商品管理", "商品库存轻松管理"));
		datas.add(new ShopItemBean(R.drawable.yygl3x, "预约管理", "微信一键预约，后台轻松管理"));
		datas.add(new ShopItemBean(R.drawable.zcgl3x, "支出管理", "轻松记账，理清开支"));
		datas.add(new ShopItemBean(R.drawable.zmgl3x, "账目管理", "账户资金，一目了然"));
		datas.add(new ShopItemBean(R.drawable.yxgl3x, "营销管理", "微信卡券、会员沉淀方法多"));
		datas.add(new ShopItemBean(R.drawable.xtgl3x, "营业设置", "店铺经营基础设置"));

		initViewNew();

		// The name comes from the application's mMDInfoBean and is drawn in the font returned by
		// TextTypeUtils.getCharaterFont().
		tv_shopName = (TextView) layout.findViewById(R.id.tv_shopName);
		tv_shopName.setTypeface(TextTypeUtils.getCharaterFont());
		tv_shopName.setText(MyApplication.getmDemoApp().mMDInfoBean.NAME);
	}

	private void initViewNew() {

		layout.findViewById(R.id.text1).setOnClickListener(this);
		layout.findViewById(R.id.text2).setOnClickListener(this);

		recharge_money = (TextView) layout.findViewById(R.id.recharge_money);
		expand_money = (TextView) layout.findViewById(R.id.expand_money);
		income_money = (TextView) layout.findViewById(R.id.income_money);
		tvCenter = (TextView) layout.findViewById(R.id.tvCenter);
		tvCenter.setOnClickListener(this);
		income_money.setOnClickListener(this);
		turnover_money = (TextView) layout.findViewById(R.id.turnover_money);
		vip_consume = (TextView) layout.findViewById(R.id.vip_consume);
		recyclerView = (RecyclerView) layout.findViewById(R.id.recycler);
		vip_recharge = (TextView) layout.findViewById(R.id.vip_recharge);
		consume_paying = (TextView)layout.findViewById(R.id.consume_paying);
		vip_recharge_small = (TextView) layout.findViewById(R.id.vip_recharge_small);
		consume_paying_small = (TextView) layout.findViewById(R.id.consume_paying_small);

		vip_recharge_small = (TextView) layout.findViewById(R.id.vip_recharge_small);
		consume_paying_small = (TextView) layout.findViewById(R.id.consume_paying_small);


		// The four summary blocks all open New_BalanceDetailActivity, and only the int extra
		// "type" (1 to 4) tells them apart.
		layout.findViewById(R.id.llTrunOver).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View view) {
						Intent intent = new Intent(getActivity(),
								New_BalanceDetailActivity.class);
						intent.putExtra("type", 1);
						startActivity(intent);
					}
				});
		layout.findViewById(R.id.llConsume).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View view) {
						Intent intent = new Intent(getActivity(),
								New_BalanceDetailActivity.class);
						intent.putExtra("type", 2);
						startActivity(intent);
					}
				});
		layout.findViewById(R.id.rlExpend).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View view) {
						Intent intent = new Intent(getActivity(),
								New_BalanceDetailActivity.class);
						intent.putExtra("type", 3);
						startActivity(intent);
					}
				});
		layout.findViewById(R.id.rlRecharge).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View view) {
						Intent intent = new Intent(getActivity(),
								New_BalanceDetailActivity.class);
						intent.putExtra("type", 4);
						startActivity(intent);
					}
				});

		//根据经营类型，展示不同的界面
		if(MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1")){
			// This branch is reached only when getTradeType() returns exactly "1"; the value must
			// be non-null, or the equals call above throws.
			consume_paying.setText("消费结账");
			vip_recharge_small.setText("储值、计次、时段");
			consume_paying_small.setText("电子小票实时推送");
		}else{
			consume_paying.setText("收银结账");
			vip_recharge_small.setText("快速充值");
			consume_paying_small.setText("电子小票实时推送");
		}
		//结账按钮字体颜色
		consume_paying.setTextColor(Color.rgb(242,151,37));

		//设置适配器
		adapter = new ShopItemAdapter(getActivity(), datas);
		//按钮点击事件
		adapter.setOnItemClickListener(new ShopItemAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(ShopItemBean shopItemBean, int position) {
				// Positions 0–7 match the order of datas. Some cases launch through
				// Utils.startActivity with a numeric code, and others call startActivity directly.
				switch (position){
					case 0:
						startActivity(new Intent(getActivity(),
								New_AddVipHYActivity.class));
						break;
					case 1:
						Utils.startActivity(562, new Intent(getActivity(),
								VIPManagement1.class));
						break;
					case 2:
						//商品管理
						Utils.startActivity(
								549,
								new Intent(getActivity(),
										New_SPGLActivity.class));
						break;
					case 3:
						//预约管理
						Utils.startActivity(559, new Intent(getActivity(),
								New_BookingManagement.class));
						break;
					case 4:
						Utils.startActivity(
								554,
								new Intent(getActivity(),
										New_ZCManagement.class));
						break;
					case 5:

						Utils.startActivity(
								553,
								new Intent(getActivity(),
										New_PayModeActivity.class));

						break;
					case 6:
						startActivity(new Intent(getActivity(),
								MarketingManagement.class));
						break;
					case 7:
						startActivity(new Intent(getActivity(),
								New_SystemSettings.class));
						break;
					case 8:
						startActivity(new Intent(getActivity(),
								New_InventoryActivity.class));
						break;

					default:
						break;

				}
			}
		});

		// With 4 columns, the eight tiles fill two rows. Nested scrolling is turned off so the
		// grid moves with the outer scrolling container instead of taking scroll events itself.
		GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
		layoutManager.setOrientation(GridLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setHasFixedSize(true);
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setAdapter(adapter);


	}

	/**
	 * The Handler is created with the fragment, and the runnable reposts itself 10000 ms ahead
	 * before calling ctx.requestData1. Once posted, it therefore repeats until onDestroy removes
	 * it.
	 */
	Handler handler = new Handler();
	Runnable runnable = new Runnable() {

		@Override
		public void run() {
			handler.postDelayed(this, 10000);//执行这段代码，自己在继续
			ctx.requestData1();
		}
	};

	@Override
	public void onDestroy() {
		System.out.println("Main_onDestroy");
		// Removing the callbacks ends the self-reposting loop; otherwise it would keep calling ctx
		// after the fragment is gone.
		handler.removeCallbacks(runnable);
		super.onDestroy();
	}

	/**
	 * Runs mdDataTj with the company and shop IDs on ctx's executor, then passes the blocking
	 * call's result to ctx.postMessage.
	 */
	public void requestData1() {

		ctx.execute(new Runnable() {// 启动线程取出数据

			@Override
			public void run() {

				HttpBean bean = ctx.mHttpServer.mdDataTj(ctx.getApp().user.CompanyID,
						ctx.getApp().mMDInfoBean.ID);
				ctx.postMessage(bean);
			}
		});
	}

	/**
	 * Each entry in "list" sets the shop name and three trend arrows, so when there are several
	 * entries the last one is what stays on screen. A current value equal to yesterday's counts as
	 * a drop: CURTOTALMONEY 500 against YESTOTALMONEY 500 shows the down arrow. A missing key or a
	 * malformed body lands in the catch block and shows a toast.
	 */
	void responseData1(HttpBean bean) {
		ctx.hideProgress();
		if (bean.success) {
			try {
				org.json.JSONObject jo = new org.json.JSONObject(bean.content);
				JSONArray ja = jo.getJSONArray("list");
				for (int i = 0; i < ja.length(); i++) {
					jo = ja.getJSONObject(i);
					String NAME = jo.getString("NAME");
					double CURTOTALMONEY = jo.getDouble("CURTOTALMONEY");
					double YESTOTALMONEY = jo.getDouble("YESTOTALMONEY");
					double CURADDMONEY = jo.getDouble("CURADDMONEY");
					double YESADDMONEY = jo.getDouble("YESADDMONEY");
					int CURREGCOUNT = jo.getInt("CURREGCOUNT");
					int YESREGCOUNT = jo.getInt("YESREGCOUNT");

					((TextView) layout.findViewById(R.id.tv_shopName)).setText(NAME);

					Drawable up = getResources().getDrawable(R.drawable.ic_arrow_up);
					// setCompoundDrawables draws using the drawable's own bounds, so they must be
					// set first or the arrow has no size.
					up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
					Drawable down = getResources().getDrawable(R.drawable.ic_arrow_down);
					down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
							if (CURTOTALMONEY <= YESTOTALMONEY) {
								((TextView) layout.findViewById(R.id.tv_yes1)).setCompoundDrawables(down, null, null, null);
							} else {
								((TextView) layout.findViewById(R.id.tv_yes1)).setCompoundDrawables(up, null, null, null);
					}
							if (CURADDMONEY <= YESADDMONEY) {
								((TextView) layout.findViewById(R.id.tv_yes2)).setCompoundDrawables(down, null, null, null);
							} else {
								((TextView) layout.findViewById(R.id.tv_yes2)).setCompoundDrawables(up, null, null, null);
					}

					if (CURREGCOUNT <= YESREGCOUNT) {
						((TextView) layout.findViewById(R.id.tv_yes3)).setCompoundDrawables(down, null, null, null);
					} else {
						((TextView)layout.findViewById(R.id.tv_yes3)).setCompoundDrawables(up, null, null, null);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				ctx.showToast("解析错误！");
			}
		}
	}

	@Override
	public void onSuccess(String result, int requestCode) {
		// Every body that reaches here is wrapped as a successful HttpBean; request codes other
		// than 2 and 3 are ignored.
		HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS,result);
		switch (requestCode) {
			case 2:
				checkVesion(result);
				break;
			case 3:
				if (bean.success) {
					String content = bean.content;
					// Field values are shown as the server sends them. A missing key makes
					// fastjson's getString return null, and TextView.setText(null) shows empty
					// text.
					JSONObject jsonObject = JSONObject.parseObject(content);
					String saleMoney = jsonObject.getString("SaleMoney");
					String saleVipMoney = jsonObject.getString("SaleVipMoney");
					String expMoney = jsonObject.getString("ExpMoney");
					String addMoney = jsonObject.getString("AddMoney");
					String gainMoney = jsonObject.getString("GainMoney");
					mBinding.turnoverMoney.setText(saleMoney);
					mBinding.vipConsume.setText(saleVipMoney);
					mBinding.incomeMoney.setText(gainMoney);
					mBinding.expandMoney.setText(expMoney);
					mBinding.rechargeMoney.setText(addMoney);
				}
				break;

		}
	}

	/**
	 * Failures are dropped, so the totals keep whatever text they showed before.
	 */
	@Override
	public void onFail(Object e, int requestCode) {

	}

	/**
	 * An empty body does nothing. Otherwise parsing runs on an xUtils background task and stops if
	 * the fragment is no longer attached to an activity. The stored "version_image" is overwritten
	 * with the new version, one URL per file is built from a fixed prefix plus the file name, and
	 * the banner is started on the UI thread.
	 */
	private void checkVesion(final String result) {
		if(!StringUtil.isEmpty(result)){
			x.task().run(new Runnable() {
				@Override
				public void run() {
					final Activity activity = getActivity();
					if (activity == null) {
						return;
					}

					JSONObject jsonObject = JSONObject.parseObject(result);
					String version = jsonObject.getString("version");
					String files = jsonObject.getString("files");

					// InitViewPager receives the file count, so it makes one ImageView per entry
					// in "files".
					List<ImageBean> list = JSON.parseArray(files, ImageBean.class);

					InitViewPager(list.size());

					Config config = new Config(activity);
					String old_version = config.getPreFerences().getString("version_image", "");
					// commit writes to disk synchronously, which is acceptable here because this
					// code is already off the UI thread.
					config.getEditor().putString("version_image", version).commit();
					if(!StringUtil.isEmpty(old_version)){
						if(!old_version.equals(version)){

						}
					}
					String url = "http://203.0.113.10:8080/resources/banners/";
					// The URLs are appended to the imgUrls field, which this method does not
					// clear, so every call adds to what earlier calls left there.
					for (int i = 0; i < list.size(); i++) {
						String s = url+list.get(i).getName();
						imgUrls.add(s);
					}


					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mBinding.banner.setImageLoader(new ImageLoader() {
								@Override
								public void displayImage(Context context, Object path, ImageView imageView) {
									imageView.setScaleType(ImageView.ScaleType.FIT_XY);
									// The cast to String depends on setImages being given imgUrls,
									// whose items are all URL strings.
									Glide.with(context).load((String) path).into(imageView);
								}
							}).setImages(imgUrls).start();
						}
					});


				}
			});

		}
	}

	private ArrayList<View> adList = new ArrayList<>();
	private ArrayList<String> imgUrls = new ArrayList<>();
	/**
	 * One Intent shared by delProfit and the ll_today_* branches of onClick. putExtra replaces an
	 * earlier value under the same key, so "enterFlag" always holds the last branch taken.
	 */
	Intent it = new Intent();

	/**
	 * Replaces adList with size new ImageViews. A tap opens the view's tag as a URI with
	 * ACTION_VIEW, and a null or empty tag does nothing.
	 */
	private void InitViewPager(int size) {
		adList = new ArrayList<>();
		ImageView imageView;
		for (int i = 0; i < size; i++) {
			imageView = new ImageView(ctx);
			imageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					String tag = (String)v.getTag();
					if(tag!=null&&!tag.equals("")){
						Uri uri = Uri.parse(tag);
						Intent it = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(it);
					}

				}
			});
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			adList.add(imageView);
		}

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		destroy = true;
	}

	@Override
	public void onClick(View v) {
		// While SYSQXConfig has no permission beans, a tap only asks MainActivity to load them and
		// shows a retry toast; the user must tap again after they arrive.
		if(SYSQXConfig.getInstance().getSysQXBeans() == null){
			((MainActivity)getActivity()).initQX();
			Utils.toast("正在获取用户权限,请重试");
		}else{
			Intent intent=null;
			switch (v.getId()) {

				case R.id.text2:
					// flt_flag is set on the application object before either launch: true for
					// this button and false for text1.
					ctx.getApp().flt_flag = true;
					if(MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1")){
						Utils.startActivity(
								557,
								new Intent(getActivity(),
										New_ConsumptionNew.class));
					}else{
					intent = new Intent(getActivity(),New_SYActivity1.class);
					startActivity(intent);
					}
					break;
				case R.id.text1:
					ctx.getApp().flt_flag = false;
					if(MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1")){
						Utils.startActivity(556, new Intent(getActivity(),
								New_HYFile_NewActivity.class));
					}else{
						Utils.startActivity(556, new Intent(getActivity(),
								New_CZActivity.class));
					}
					break;
				case R.id.tvCenter:
				case R.id.income_money:
					startActivity(new Intent(getContext(),
							New_BalanceStatisticsActivity.class));
					break;
				case R.id.ll_today_sr:
					// The shared it may also carry the inInfo, saleInfo and outInfo extras from
					// delProfit. The three branches differ only in enterFlag: 0, 1 or 2.
					it.putExtra("enterFlag", 0);
					it.setClass(getActivity(), New_SZDetailsActivity.class);
					getActivity().startActivity(it);
					break;
				case R.id.ll_today_zc:
					it.putExtra("enterFlag", 1);
					it.setClass(getActivity(), New_SZDetailsActivity.class);
					getActivity().startActivity(it);
					break;
				case R.id.ll_today_yye:
					it.putExtra("enterFlag", 2);
					it.setClass(getActivity(), New_SZDetailsActivity.class);
					getActivity().startActivity(it);
					break;
			}
		}

	}

	/**
	 * Titles and icons are paired by index, and getCount uses titles.length, so the two arrays
	 * must keep the same length and order.
	 */
	public class GridViewAdapter extends BaseAdapter {
		public String[] titles = new String[]{"添加会员", "会员管理",
				"商品管理", "预约管理", "支出管理", "账目管理", "营销管理", "系统设置"};

		public int[] imgs = new int[]{R.drawable.ic_sy_wxhy,
				R.drawable.ic_sy_hygl, R.drawable.ic_sy_spfw,
				R.drawable.ic_sy_yygl, R.drawable.ic_sy_zcgl,
				R.drawable.ic_sy_zmgl, R.drawable.ic_sy_yxgl,
				R.drawable.ic_sy_xtsz};

		private Context mContext;

		public GridViewAdapter(Context mContext) {
			this.mContext = mContext;
		}

		@Override
		public int getCount() {
			return titles.length;
		}

		@Override
		public Object getItem(int i) {
			// Returns the position itself, boxed as an Integer, rather than a model object.
			return i;
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(final int i, View view, ViewGroup viewGroup) {
			ViewHolder holder;
			// The image and title are set only when a new row view is inflated; a view passed back
			// in reuses its ViewHolder from the tag.
			if (view == null) {
				holder = new ViewHolder();
				view = LayoutInflater.from(mContext).inflate(
						R.layout.grid_item_main, viewGroup,false);
				holder.image = (ImageView) view.findViewById(R.id.iv_img);
				holder.image.setImageResource(imgs[i]);
				holder.title = (TextView) view.findViewById(R.id.tv_title);
				holder.title.setText(titles[i]);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			return view;
		}

		public class ViewHolder {
			public ImageView image;
			public TextView title;
		}
	}


}
