/*
 * Shows a shop's home screen inside MainActivity, with a rotating banner of four built-in images,
 * a grid of eight shortcuts that open other screens, and today-versus-yesterday figures fetched
 * from the server on every resume. onCreateView inflates the layout once and reuses it, and
 * initData then wires views and listeners. initProfit sends the request on a pool thread, and
 * delProfit moves back to the UI thread to parse three JSON sections and fill six text views. The
 * parsed objects are also stored in the shared Intent `it`, which the three summary rows later
 * send to the details screen. A separate routine keeps banner images in a local cache, comparing a
 * saved JSON config with a downloaded one.
 */
package andr.members2.fragment;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members.data.MData;
import andr.members1.utils.MPools;
import andr.members1.utils.ToolUtil;
import andr.members.widget.AdViewPager;
import andr.members2.ui.activity.MarketingManagement;
import andr.members2.ui.activity.New_AddVipHYActivity;
import andr.members2.ui.activity.New_CZActivity;
import andr.members2.ui_new.main.ui.MainActivity;
import andr.members2.ui.activity.New_PayModeActivity;
import andr.members2.ui.activity.New_SPGLActivity;
import andr.members2.ui.activity.New_SYActivity1;
import andr.members2.ui.activity.New_SZDetailsActivity;
import andr.members2.ui.activity.New_SystemSettings;
import andr.members2.ui.activity.New_ZCManagement;
import andr.members2.ui.activity.VIPManagement1;
import andr.members2.bean.dianpu.InInfo;
import andr.members2.bean.dianpu.OtherInfo;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;

public class Fragment_Shop1 extends Fragment implements View.OnClickListener{
	
	
	private AdViewPager advp;
	private LinearLayout ll_dot;
	private GridView gridView;
	/**
	 * Replaced by InitViewPager on each view setup; updateADImages casts every entry back to
	 * ImageView, so only ImageViews may be added.
	 */
	private List<View> adList = new ArrayList<View>();
	private View layout;
	/**
	 * Set by casting getActivity(), so the fragment must be hosted by MainActivity or onCreateView
	 * throws ClassCastException.
	 */
	private MainActivity ctx;
	private TextView tv_shopName;
	private final int FLAG_GOTOACTIVITY = 1;

	@SuppressLint("ValidFragment")
	public Fragment_Shop1() {
	}
	private final int flag_spLimit = 11;
	private final int flag_lpLimit = 12;
	private final int flag_mdLimit = 13;
	private final int flag_ygLimit = 14;

	private boolean isCheckLimiting = false; // 判断是否查看权限
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated layout outlives view recreation. On later calls it is detached from its old
		// parent, because Android rejects adding a view that still has a parent.
		if (layout == null) {
			ctx = (MainActivity) getActivity();
			layout = ctx.getLayoutInflater().inflate(
					R.layout.new_shop_main1, null);
		} else {
			ViewGroup parent = (ViewGroup) layout.getParent();
			if (parent != null) {
				parent.removeView(layout);
			}
		}
		// Cleared so UI callbacks that arrive after the view is recreated are applied again.
		destroy = false;
		// Runs even when the layout is reused, so listeners are rebound and the banner list is
		// rebuilt each time.
		initData();
		return layout;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshing on every resume updates the figures after the user returns from the screens
		// this fragment opens.
		initProfit();
	}

	private void initProfit() {
		// The request runs on a pool thread, and the result is handed to delProfit from that same
		// thread.
		MPools.getPools().execute(new Runnable() {

			@Override
			public void run() {

				// A LinkedHashMap keeps the keys in insertion order; ShopID comes from the shop
				// currently held by the application.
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

	private void delProfit(final HttpBean bean) {
		Log.e("wangqin", bean.toString());
		// Views may only be changed on the UI thread, so all parsing and display happens inside
		// this posted runnable.
		ctx.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Skips the update when the request failed or when onDestroyView ran after the
				// request was posted, so detached views are left alone.
				if (bean.success && !destroy) {
					String content = bean.content;
					JSONObject obj = JSON.parseObject(content);
					InInfo inInfo = JSON.parseObject(obj.getString("InInfo"),
							InInfo.class);
					// Each refresh overwrites these extras on the shared Intent, so the details
					// screen always gets the most recent figures.
					it.putExtra("inInfo", inInfo);
					OtherInfo saleInfo = JSON
							.parseObject(obj.getString("SaleInfo"),
									OtherInfo.class);
					it.putExtra("saleInfo", saleInfo);
					OtherInfo outInfo = JSON.parseObject(
							obj.getString("OutInfo"), OtherInfo.class);
					it.putExtra("outInfo", outInfo);

					// The getters return boxed numbers, so each must be non-null. Example: MONEY1
					// = 120.5 and MONEY2 = 100 give inInfoM = 20.5, shown as "+" plus
					// Utils.m2(20.5) and an up arrow in red2. A difference of exactly zero matches
					// neither branch, so the text and colour set earlier remain.
					tv_CurTotal.setText(inInfo.getMONEY1().toString());
					float inInfoM = inInfo.getMONEY1() - inInfo.getMONEY2();
					if (inInfoM > 0) {
						tv_YesTotal.setTextColor(getActivity().getResources().getColor(R.color.red2));
						tv_YesTotal
								.setText("+" + Utils.m2(inInfoM) + " \u2191");
					} else if (inInfoM < 0) {
						tv_YesTotal.setTextColor(getActivity().getResources().getColor(R.color.green1));
						tv_YesTotal.setText(Utils.m2(inInfoM) + " \u2193");
					}
					// OutInfo fills the CurAddMoney pair, using the same sign rule as above.
					tv_CurAddMoney.setText( outInfo.getSUMMONEY1().toString());
					float outInfoM = outInfo.getSUMMONEY1()
							- outInfo.getSUMMONEY2();
					if (outInfoM > 0) {
						tv_YesAddMoney.setTextColor(getActivity().getResources().getColor(R.color.red2));
						tv_YesAddMoney.setText("+" + Utils.m2(outInfoM) + " \u2191");
					} else if (outInfoM < 0) {
						tv_YesAddMoney.setTextColor(getActivity().getResources().getColor(R.color.green1));
						tv_YesAddMoney.setText(Utils.m2(outInfoM) + " \u2193");
					}
					
					// SaleInfo fills the CurRegCount pair; the view names do not decide which
					// section is shown where.
					tv_CurRegCount.setText(saleInfo.getSUMMONEY1().toString());
					float saleInfoM = saleInfo.getSUMMONEY1()
							- saleInfo.getSUMMONEY2();
					if (saleInfoM > 0) {
						tv_YesRegCount.setTextColor(getActivity().getResources().getColor(R.color.red2));
						tv_YesRegCount.setText("+" + Utils.m2(saleInfoM) + " \u2191");
					} else if (saleInfoM < 0) {
						tv_YesRegCount.setTextColor(getActivity().getResources().getColor(R.color.green1));
						tv_YesRegCount.setText(Utils.m2(saleInfoM) + " \u2193");
					}
				}
			}
		});
	}

	private void initData() {
		// Must run first because it builds the banner and grid before the figure views are bound.
		initView();
		tv_shopName = (TextView) layout.findViewById(R.id.tv_shopName);
		tv_shopName.setText(MyApplication.getmDemoApp().mMDInfoBean.NAME);

		tv_CurTotal = (TextView) layout.findViewById(R.id.tv_CurTotalMoney);
		tv_YesTotal = (TextView) layout.findViewById(R.id.tv_YesTotalMoney);
		tv_CurAddMoney = (TextView) layout.findViewById(R.id.tv_CurAddMoney);
		tv_YesAddMoney = (TextView) layout.findViewById(R.id.tv_YesAddMoney);
		tv_CurRegCount = (TextView) layout.findViewById(R.id.tv_CurRegCount);
		tv_YesRegCount = (TextView) layout.findViewById(R.id.tv_YesRegCount);
		// The three summary rows are handled by onClick, which sends each to the details screen
		// with a different flag.
		layout.findViewById(R.id.ll_today_sr).setOnClickListener(this);
		layout.findViewById(R.id.ll_today_zc).setOnClickListener(this);
		layout.findViewById(R.id.ll_today_yye).setOnClickListener(this);
	}

	private void initView() {
		layout.findViewById(R.id.text1).setOnClickListener(this);
		layout.findViewById(R.id.text2).setOnClickListener(this);
		advp = (AdViewPager) layout.findViewById(R.id.vp_ad);
		ll_dot = (LinearLayout) layout.findViewById(R.id.ll_dot);
		// Fills adList before it is handed to the banner view, so the pager receives the freshly
		// built images.
		InitViewPager();
		advp.start(ctx, adList, 4000, ll_dot, R.layout.ad_bottom_item,
				R.id.ad_item_v, R.drawable.dot_focused,
				R.drawable.dot_normal);
		gridView = (GridView) layout.findViewById(R.id.gridView);
		// The adapter inflates items with the application context, not the activity.
		gridView.setAdapter(new GridViewAdapter(ctx.getApplicationContext()));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Log.e("hyh", "触发选择" + position);
				// Positions follow the order of titles and imgs in GridViewAdapter, so any
				// reordering must change both arrays and these cases together. Position 3 only
				// shows a toast.
				switch (position) {
				case 0:
					startActivity(new Intent(getActivity(),New_AddVipHYActivity.class));
					break;
				case 1:
					startActivity(new Intent(getActivity(),VIPManagement1.class));
					break;

				case 2:
					startActivity( new Intent(getActivity(),
							New_CZActivity.class));
					break;

				case 3:
					Utils.toast("此功能暂未开放，敬请期待");
					break;

				case 4:	
					startActivity(new Intent(getActivity(),
							New_ZCManagement.class));
					break;

				case 5:
					startActivity(new Intent(getActivity(),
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
				}
			}
		});
	}

	@Override
	public void onDestroy() {
		System.out.println("Main_onDestroy");
		// The runnable reposts itself every ten seconds, so without this removal it would keep
		// calling into ctx after the fragment is destroyed.
		handler.removeCallbacks(runnable);
		super.onDestroy();
	}

	/**
	 * Builds one ImageView per built-in banner. A click opens the view's tag as a URI with
	 * ACTION_VIEW, and the tag is only set by updateADImages, so until then clicks do nothing.
	 */
	private void InitViewPager() {
		adList = new ArrayList<View>();
		final int[] imageResId = { R.drawable.ic_banner1,R.drawable.ic_banner2, R.drawable.ic_banner3, R.drawable.ic_banner4 };
		for (int i = 0; i < imageResId.length; i++) {
			ImageView imageView = new ImageView(ctx);
			imageView.setOnClickListener(new View.OnClickListener() {
				public void onClick(final View v) {
					final String tag = (String) v.getTag();
					if (tag != null && !tag.equals("")) {
						Uri uri = Uri.parse(tag);
						Intent it = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(it);
					}
				}
			});
			imageView.setImageResource(imageResId[i]);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			adList.add(imageView);
		}
	}

	/**
	 * Keeps banners in a "cache" folder under the app files directory. It first shows images
	 * listed in the saved config, then downloads the remote config on a new thread and fetches the
	 * images it needs.
	 */
	private void initADImages() {
		ctx.getFilesDir().getPath();
		ImgCache = new File(ctx.getFilesDir(), "cache");
		if (!ImgCache.exists())
			ImgCache.mkdir();
		try {

			oldConfig = null;
			final String oPath = ImgCache.getPath() + "/updateAd.json";
			String content = ToolUtil.readStringFromFile(oPath);
			// An empty file is treated the same as no saved config.
			if (content.equals(""))
				content = null;
			if (content != null)
				oldConfig = new JSONArray(content);

			// Showing cached images at once means the banner does not wait for the network.
			if (oldConfig != null)
				updateADImages();

			new Thread(new Runnable() {
				@Override
				public void run() {

					try {
						String configUrl = MData.HttpADImgUrl +"updateAd.json";
						String data = ToolUtil.getDateFromNet(configUrl);
						if (data != null) {

							System.err.println("广告date："+data);
							newConfig = new JSONArray(data); // 更新广告

							boolean isRefreshADImages = false;
							boolean isAllLoaded = true;
							int count = newConfig.length();
							for (int i = 0; i < count; i++) {
								org.json.JSONObject jo = newConfig
										.getJSONObject(i);
								String img = jo.optString("img");

								int code = jo.optInt("code", -1);

								// With a saved config, each new entry is matched to an old one by
								// image name. Example: new a.png with code 3 against old a.png
								// with code 2 is downloaded again; an old code of 3 or more skips
								// it; a name missing from the old list is always downloaded.
								if (oldConfig != null) { // 判断是否有新广告
															// 有新广告，下载覆盖
									boolean isLoad = true;
									int oldCount = oldConfig.length();
									for (int j = 0; j < oldCount; j++) {
										org.json.JSONObject joOld = oldConfig
												.optJSONObject(j);
										if (joOld != null) {
											String oldImg = joOld
													.optString("img");
											int oldCode = joOld
													.optInt("code", -1);
											if (img.equals(oldImg)) {
												if (code > oldCode)
													break;
												else
													isLoad = false;
												break;
											}
										}
									}
									if (isLoad) {
										byte[] bytes = HttpServer
												.getImageBytes(MData.HttpADImgUrl
														+ img);
										FileOutputStream out = new FileOutputStream(
												ImgCache.getPath() + "/" + img);
										out.write(bytes);
										out.close();
										isRefreshADImages = true;
									}
								} else { // 原本没有广告，直接下载

									// Without a saved config, every image is downloaded, and a
									// null result clears isAllLoaded so the config is not saved
									// and the next run tries again.
									byte[] bytes = HttpServer
											.getImageBytes(MData.HttpADImgUrl
													+ img);
									if (bytes != null) {
										FileOutputStream out = new FileOutputStream(
												ImgCache.getPath() + "/" + img);
										out.write(bytes);
										out.close();
										isRefreshADImages = true;
									} else {
										isAllLoaded = false;
									}
								}
							}
							// The new config overwrites the cached file only after every needed image
							// was downloaded.
							if (isAllLoaded) {
								File file = new File(oPath);
								if (file.exists()) {
									file.delete();
								}
								FileOutputStream out = new FileOutputStream(file);
								out.write(data.getBytes());
								out.flush();
								out.close();
							}
							// The banner is refreshed on the UI thread only when at least one
							// image file was written.
							if (isRefreshADImages)
								ctx.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										updateADImages();
									}
								});
						}
					} catch (Exception e) {
					}

				}
			}).start();
		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	private File ImgCache = null;

	/**
	 * Prefers the downloaded config over the saved one. Entry i sets banner i, so config entries
	 * beyond the four banners are ignored. An entry whose file is missing or cannot be decoded
	 * leaves the built-in image in place, and the entry's url becomes the click tag.
	 */
	private void updateADImages() {

		JSONArray ja = oldConfig;

		if (newConfig != null) {
			ja = newConfig;
		}
		if (ja != null) {
			for (int i = 0; i < adList.size(); i++) {
				ImageView imgView = (ImageView) adList.get(i);
				org.json.JSONObject jo = ja.optJSONObject(i);
				if (jo != null) {
					String img = jo.optString("img");
					String url = jo.optString("url");
					if (img != null) {
						File file = new File(ImgCache.getPath() + "/" + img);
						long l = file.length();

						if (file.exists()) {
							Drawable d = Drawable.createFromPath(file.getPath());
							if (d == null)
								continue;
							int w = d.getBounds().width();
							int h = d.getBounds().height();
							imgView.setImageDrawable(d);
							imgView.setTag(url);
						}
					}
				}
			}
		}
	}

	private TextView tv_CurTotal;
	private TextView tv_YesTotal;
	private TextView tv_CurAddMoney;
	private TextView tv_YesAddMoney;
	private TextView tv_CurRegCount;
	private TextView tv_YesRegCount;

	/**
	 * Bound to the looper of the thread that creates the fragment.
	 */
	Handler handler = new Handler();
	/**
	 * Schedules its next run 10,000 ms later before asking the activity for data, so the cycle
	 * repeats until onDestroy removes it.
	 */
	Runnable runnable = new Runnable() {
		public void run() {
			handler.postDelayed(this, 1000 * 10);
			ctx.requestData1();
		}
	};

	/**
	 * oldConfig comes from the cached file and newConfig from the network. Both are assigned on
	 * the background thread and read on the UI thread.
	 */
	private JSONArray oldConfig = null;
	private JSONArray newConfig = null;

	/**
	 * titles and imgs are parallel arrays of eight entries. getCount uses titles, and item and id
	 * are both the position.
	 */
	public class GridViewAdapter extends BaseAdapter {
		public String titles[] = { "添加会员", "会员管理", "会员充值", "商品盘点",
				"支出管理", "账目管理", "营销管理", "系统设置" };
		public int imgs[] = { R.drawable.ic_sy_wxhy, R.drawable.ic_sy_hygl,
				R.drawable.ic_sy_spfw, R.drawable.ic_sy_yygl,
				R.drawable.ic_sy_zcgl, R.drawable.ic_sy_zmgl,
				R.drawable.ic_sy_yxgl, R.drawable.ic_sy_xtsz };

		private Context mContext;

		public GridViewAdapter(Context context) {
			this.mContext = context;
		}

		@Override
		public int getCount() {
			return titles.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			// A new row is inflated only when none is recycled; its child views are kept in a
			// ViewHolder tag so recycled rows skip findViewById.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.grid_item_main, parent, false);
				viewHolder.image = (ImageView) convertView
						.findViewById(R.id.iv_img);
				viewHolder.title = (TextView) convertView
						.findViewById(R.id.tv_title);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			viewHolder.image.setImageResource(imgs[position]);
			viewHolder.title.setText(titles[position]);
			return convertView;
		}

		public class ViewHolder {
			public ImageView image;
			public TextView title;
		}
	}

	/**
	 * Set in onDestroyView and cleared in onCreateView, so it is true only while no view exists.
	 */
	boolean destroy;

	/**
	 * Queries the figures for the current company and shop on the activity's executor, and the
	 * result is passed to ctx.postMessage.
	 */
	public void requestData1() {
		ctx.execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = ctx.mHttpServer.mdDataTj(ctx.getApp().user.CompanyID,ctx.getApp().mMDInfoBean.ID);
				ctx.postMessage(bean);
			}
		});
	}

	/**
	 * Parses the "list" array and, for each entry, sets the shop name and one arrow per figure. A
	 * down arrow is used when today is less than or equal to yesterday, so CURREGCOUNT = 5 with
	 * YESREGCOUNT = 5 shows down. With several entries the last one wins, and any parse failure
	 * shows a toast.
	 */
	void responseData1(HttpBean bean) {
		ctx.hideProgress();
		if (bean.success) {
			try {

				JSONArray ja = new org.json.JSONObject(bean.content)
						.getJSONArray("list");
				for (int i = 0; i < ja.length(); i++) {
					org.json.JSONObject jo = ja.getJSONObject(i);
					String NAME = jo.getString("NAME");
					double CURTOTALMONEY = jo.getDouble("CURTOTALMONEY");
					double YESTOTALMONEY = jo.getDouble("YESTOTALMONEY");
					double CURADDMONEY = jo.getDouble("CURADDMONEY");
					double YESADDMONEY = jo.getDouble("YESADDMONEY");
					int CURREGCOUNT = jo.getInt("CURREGCOUNT");
					int YESREGCOUNT = jo.getInt("YESREGCOUNT");
					((TextView) layout.findViewById(R.id.tv_shopName))
							.setText(NAME);

					Drawable drawableUp = getResources().getDrawable(
							R.drawable.ic_arrow_up);
					// setCompoundDrawables draws using the drawable's bounds, so bounds are set to
					// the intrinsic minimum size first.
					drawableUp.setBounds(0, 0,
							drawableUp.getMinimumWidth(),
							drawableUp.getMinimumHeight());
					Drawable drawableDown = getResources().getDrawable(
							R.drawable.ic_arrow_down);
					drawableDown.setBounds(0, 0,
							drawableDown.getMinimumWidth(),
							drawableDown.getMinimumHeight());
					if (CURTOTALMONEY <= YESTOTALMONEY) {
						((TextView) layout.findViewById(R.id.tv_yes1))
								.setCompoundDrawables(drawableDown, null, null,
										null);
					} else {
						((TextView) layout.findViewById(R.id.tv_yes1))
								.setCompoundDrawables(drawableUp, null, null,
										null);
					}
					if (CURADDMONEY <= YESADDMONEY) {
						((TextView) layout.findViewById(R.id.tv_yes2))
								.setCompoundDrawables(drawableDown, null, null,
										null);
					} else {
						((TextView) layout.findViewById(R.id.tv_yes2))
								.setCompoundDrawables(drawableUp, null, null,
										null);
					}
					if (CURREGCOUNT <= YESREGCOUNT) {
						((TextView) layout.findViewById(R.id.tv_yes3))
								.setCompoundDrawables(drawableDown, null, null,
										null);
					} else {
						((TextView) layout.findViewById(R.id.tv_yes3))
								.setCompoundDrawables(drawableUp, null, null,
										null);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				ctx.showToast("解析错误！");
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Marks the view as gone so a pending delProfit update skips its view changes.
		destroy = true;
	}
	
	/**
	 * One Intent is shared by the three summary rows and by delProfit. enterFlag is overwritten on
	 * each click, and the data extras are present only after a successful refresh.
	 */
	Intent it = new Intent();
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.text2:
			startActivity(new Intent(getActivity(), New_SYActivity1.class));
			break;
		case R.id.text1:
			startActivity(new Intent(getActivity(), New_SPGLActivity.class));
			break;
		// Rows 0, 1 and 2 open the same details screen and differ only in enterFlag.
		case R.id.ll_today_sr:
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
