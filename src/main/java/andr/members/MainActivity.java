/*
 * Home screen that shows a rotating ad banner, a grid of twelve function tiles and a shop summary
 * that is polled every 10 seconds while the screen is in the foreground. Tile taps go through
 * permission checks: the class-based check runs on a worker and sends FLAG_GOTOACTIVITY through
 * mHandler, while the module-code checks post their HttpBean with a flag that handlerMessage
 * dispatches on, and some denials chain to a second code. Ad images and updateAd.json are cached
 * in the app files dir under "cache"; the cached config is shown first, then a background thread
 * downloads newer images and refreshes the banner on the UI thread. A service is started in
 * onCreate and stopped in onDestroy.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.data.HttpServer;
import andr.members.data.MData;
import andr.members1.utils.ToolUtil;
import andr.members.widget.AdViewPager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {
	private AdViewPager advp;
	private List<View> adList = new ArrayList<View>();
	private GridView gridView;
	/**
	 * Maps an activity class to the module code that checkLimit(Class) sends to the server; a
	 * class with no entry opens without any server check.
	 */
	HashMap<Class<? extends Activity>, String> classMap;

	private LinearLayout ll_dot;

	/**
	 * Message "what" values read by handlerMessage; the four module flags come in fallback pairs,
	 * spLimit to lpLimit and mdLimit to ygLimit.
	 */
	private final int FLAG_GOTOACTIVITY = 1;
	private final int flag_spLimit = 11;
	private final int flag_lpLimit = 12;
	private final int flag_mdLimit = 13;
	private final int flag_ygLimit = 14;

	private boolean isCheckLimiting = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		initView();
		initADImages();

		// Only read in checkLimit, which runs after a tap, so loading it after initView is early
		// enough.
		classMap = MData.getLimitMap();

		startService(new Intent(this, MService.class));
	}

	/**
	 * 查找布局，添加监听等
	 */
	private void initView() {
		advp = (AdViewPager) findViewById(R.id.vp_ad);
		ll_dot = (LinearLayout) findViewById(R.id.ll_dot);

		InitViewPager();
		// InitViewPager must run first, because it replaces adList with the three ad ImageViews
		// that are handed over here.
		advp.start(this, adList, 4000, ll_dot, R.layout.ad_bottom_item,
				R.id.ad_item_v, R.drawable.dot_focused, R.drawable.dot_normal);

		gridView = (GridView) findViewById(R.id.gridView);
		gridView.setAdapter(new GridViewAdapter(this));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions follow the order of titles and imgs in GridViewAdapter, so moving a
				// tile means changing both arrays and this switch. Positions 5 and 6 check by
				// module code with a fallback, and 8 to 11 open with no check.
				switch (position) {
				case 0: {
					checkLimit(HYOpenCardActivity.class);
					break;
				}
				case 1: {
					checkSPEdit();
					break;
				}
				case 2: {
					checkLimit(HYAddMoneyActivity.class);
					break;
				}
				case 3: {
					checkLimit(HYConSumeActivity.class);
					break;
				}
				case 4: {
					checkLimit(HYFileActivity.class);
					break;
				}
				case 5: {
					checkLimit("70105", flag_spLimit);
					break;
				}
				case 6: {
					checkLimit("70107", flag_mdLimit);
					break;
				}
				case 7: {
					checkLimit(HYConSumeYuyue.class);
					break;
				}
				case 8: {
					gotoActivity(TJ_PayDetail.class);
					break;
				}
				case 9: {
					gotoActivity(ReportActivity.class);
					break;
				}
				case 10: {
					gotoActivity(AnalysisActivity.class);
					break;
				}
				case 11: {
					gotoActivity(SettingsActivity.class);
					break;
				}
				}
			}
		});

	}

	public class GridViewAdapter extends BaseAdapter {
		
		/**
		 * titles and imgs are parallel arrays; getCount uses titles.length, so imgs must be at
		 * least as long or getView throws.
		 */
		public String[] titles = { "新增会员", "新增商品", "会员充值", "消费结帐", "会员管理",
				"商品管理", "门店管理", "预约消费", "支出管理", "报表查询", "数据分析", "系统设置" };
		public int[] imgs = { R.drawable.yxt_ic_main_xzhy,
				R.drawable.yxt_ic_main_xzsp, R.drawable.yxt_ic_main_hycz,
				R.drawable.yxt_ic_main_xfjz, R.drawable.yxt_ic_main_hygl,
				R.drawable.yxt_ic_main_spgl, R.drawable.yxt_ic_main_mdgl,
				R.drawable.yxt_ic_main_yyxf, R.drawable.yxt_ic_main_zcgl,
				R.drawable.yxt_ic_main_bbcx, R.drawable.yxt_ic_main_sjfx,
				R.drawable.yxt_ic_main_xtsz };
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
			// A recycled view already carries its ViewHolder, so only a newly inflated view needs
			// the lookups and setTag.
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

	@Override
	protected void onRestart() {
		// Restarts the banner timer that onStop stopped.
		advp.startTimer();
		super.onRestart();
	}

	@Override
	protected void onResume() {
		// Posting the runnable starts the 10-second poll; onPause removes it, so the summary is
		// only requested while the screen is resumed.
		handler.post(runnable);
		super.onResume();
	}

	@Override
	public void onPause() {
		handler.removeCallbacks(runnable);
		super.onPause();
	}

	@Override
	protected void onStop() {
		advp.stopTimer();
		super.onStop();
	}

	public void stop(View v) {
		advp.stopTimer();
	}

	@Override
	protected void onDestroy() {
		System.out.println("Main_onDestroy");
		handler.removeCallbacks(runnable);
		stopService(new Intent(this, MService.class));
		super.onDestroy();
	}

	/**
	 * 初始化广告栏要显示的图片
	 */
	private void InitViewPager() {
		adList = new ArrayList<View>();

		int[] imageResId = { R.drawable.pic_ad1, R.drawable.pic_ad2,
				R.drawable.pic_ad3 };
		for (int i = 0; i < imageResId.length; i++) {
			ImageView imageView = new ImageView(this);
			imageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// updateADImages sets the tag to the entry's url; until then the tag is null
					// and a tap does nothing.
					String tag = (String) v.getTag();
					if (tag != null && !tag.equals("")) {
						String url = tag;
						Uri uri = Uri.parse(url);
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

	private JSONArray oldConfig = null;
	private JSONArray newConfig = null;
	private File ImgCache = null;

	private void initADImages() {
		String path = getFilesDir().getPath();
		ImgCache = new File(getFilesDir(), "cache");
		if (!ImgCache.exists())
			ImgCache.mkdir();
		try {
			oldConfig = null;
			// Name of the cached config, read here and rewritten by the download thread once all
			// of its images are saved.
			final String oPath = ImgCache.getPath() + "/updateAd.json";
			String content = ToolUtil.readStringFromFile(oPath);
			// An empty read counts as having no cached config, so no JSON parse is attempted.
			if (content.equals(""))
				content = null;
			if (content != null)
				oldConfig = new JSONArray(content);

			// Shows the cached images at once, before any network work.
			if (oldConfig != null)
				updateADImages();

			new Thread(new Runnable() {
				@SuppressWarnings("null")
				@Override
				public void run() {
					try {
						String configUrl = MData.HttpADImgUrl + "updateAd.json";
						String data = ToolUtil.getDateFromNet(configUrl);
						if (data != null) {
							System.err.println("广告date：" + data);
							// The comparison relies on oldConfig, which was read into memory earlier;
							// the cached config is overwritten only once every needed image is saved.
							newConfig = new JSONArray(data);
							boolean isRefreshADImages = false;
							boolean isAllLoaded = true;
							int count = newConfig.length();
							// With a cached config, an image is downloaded when its name is not in
							// the old config, or when its code is higher. Example: old {img a.jpg,
							// code 2} and new code 3 gives a download, while new code 2 skips it;
							// a missing code counts as -1.
							for (int i = 0; i < count; i++) {
								JSONObject jo = newConfig.getJSONObject(i);
								String img = jo.optString("img");
								int code = jo.optInt("code", -1);

								if (oldConfig != null) {
									boolean isLoad = true;
									int c = oldConfig.length();
									JSONObject joOld = null;
									for (int j = 0; j < c; j++) {
										joOld = oldConfig.optJSONObject(j);
										if (joOld == null)
											continue;
										String img2 = joOld.optString("img");
										int code2 = joOld
												.optInt("code", -1);
										if (img.equals(img2)) {
											if (code > code2)
												isLoad = true;
											else
												isLoad = false;
											break;
										}
									}

									// A name that cacheFile rejects is skipped here and does not
									// clear isAllLoaded.
									File imgFile = cacheFile(img);
									if (isLoad && imgFile != null) {
										byte[] b = HttpServer
												.getImageBytes(MData.HttpADImgUrl
														+ img);
										if (b != null) {
											FileOutputStream out2 = new FileOutputStream(
													imgFile);
											out2.write(b);
											out2.close();
											isRefreshADImages = true;
										} else {
											isAllLoaded = false;
										}
									}
								} else {
									File imgFile = cacheFile(img);
									// With no cached config every entry is downloaded; a rejected
									// name gives b null and counts as a failed download.
									byte[] b = imgFile == null ? null : HttpServer
											.getImageBytes(MData.HttpADImgUrl
													+ img);
									if (b != null) {
										FileOutputStream out2 = new FileOutputStream(
												imgFile);
										out2.write(b);
										out2.close();
										isRefreshADImages = true;
									} else {
										isAllLoaded = false;
									}
								}
							}
							// The config is saved only when no download failed, so the next launch
							// compares against the older config and tries again.
							if (isAllLoaded) {
								File file = new File(oPath);
								if (file.exists())
									file.delete();
								FileOutputStream out = new FileOutputStream(file);
								out.write(data.getBytes());
								out.flush();
								out.close();
							}
							if (isRefreshADImages) {
								// The banner ImageViews belong to the UI thread, so the refresh is
								// handed to it.
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										updateADImages();
									}
								});
							}
						}
					} catch (Exception e) {
					}
				}
			}).start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Prefers the newly fetched config over the cached one and pairs entries with banner views by
	 * index, so only the first adList.size() entries are used. A missing or undecodable file
	 * leaves that view's current image and tag as they are.
	 */
	private void updateADImages() {
		JSONArray ja = oldConfig;
		if (newConfig != null)
			ja = newConfig;

		if (ja != null)
			for (int i = 0; i < adList.size(); i++) {
				ImageView imgView = (ImageView) adList.get(i);
				JSONObject jo = ja.optJSONObject(i);
				if (jo == null)
					continue;
				String img = jo.optString("img");
				String url = jo.optString("url");

				File file = img != null ? cacheFile(img) : null;
				if (file != null) {
					long size = file.length();
					if (file.exists()) {
						Drawable d = Drawable.createFromPath(file.getPath());
						if (d == null)
							continue;
						int width = d.getBounds().width();
						int height = d.getBounds().height();
						imgView.setImageDrawable(d);

						imgView.setTag(url);
					}
				}
			}
	}

	private File cacheFile(String name) {
		try {
			File file = new File(ImgCache, name);
			// The trailing separator stops a sibling folder whose name starts with "cache" from
			// passing the prefix test.
			String base = ImgCache.getCanonicalPath() + File.separator;
			// Keeps only names that resolve inside the cache dir; for example "../x" resolves
			// outside it and yields null, and so does an IOException.
			if (file.getCanonicalPath().startsWith(base))
				return file;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// The first Back press, or one more than 2000 ms after the last, shows a toast and
			// records the time; a second press within 2000 ms finishes and exits the process.
			// exitTime starts at 0, so the first press always shows the toast.
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出！",
						Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				finish();
				System.exit(0);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * Created while the activity is built on the main thread, so the runnable runs there.
	 */
	Handler handler = new Handler();;

	private long exitTime = 0;

	Runnable runnable = new Runnable() {
		// 更新UI
		@Override
		public void run() {
			// Reschedules itself before the request is made, so polling goes on even when a
			// request fails.
			handler.postDelayed(this, 10000);
			requestData1();
		}
	};

	@Override
	void requestData1() {
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.mdDataTj(app.user.CompanyID,
						app.mMDInfoBean.ID);
				postMessage(bean);
			}
		});
	}

	@Override
	void responseData1(HttpBean bean) {
		// Each list entry writes to the same views, so the last entry is what stays on screen.
		hideProgress();
		boolean success = bean.success;
		try {
			if (success) {
				JSONObject jo = new JSONObject(bean.content);
				JSONArray ja = jo.getJSONArray("list");
				for (int i = 0; i < ja.length(); i++) {
					JSONObject jo_ = ja.getJSONObject(i);
					String NAME = jo_.getString("NAME");
					double CURTOTALMONEY = jo_.getDouble("CURTOTALMONEY");
					double YESTOTALMONEY = jo_.getDouble("YESTOTALMONEY");
					double CURADDMONEY = jo_.getDouble("CURADDMONEY");
					double YESADDMONEY = jo_.getDouble("YESADDMONEY");
					int CURREGCOUNT = jo_.getInt("CURREGCOUNT");
					int YESREGCOUNT = jo_.getInt("YESREGCOUNT");

					((TextView) findViewById(R.id.tv_shopName)).setText(NAME);
					((TextView) findViewById(R.id.tv_CurTotalMoney))
							.setText((CURTOTALMONEY) + "");
					((TextView) findViewById(R.id.tv_CurAddMoney))
							.setText(CURADDMONEY + "");
					((TextView) findViewById(R.id.tv_CurRegCount))
							.setText(CURREGCOUNT + "");
					((TextView) findViewById(R.id.tv_YesTotalMoney))
							.setText((YESTOTALMONEY) + "");
					((TextView) findViewById(R.id.tv_YesAddMoney))
							.setText(YESADDMONEY + "");
					((TextView) findViewById(R.id.tv_YesRegCount))
							.setText(YESREGCOUNT + "");
					
					// setCompoundDrawables uses the drawable's bounds, so they have to be set
					// first or the arrow is not drawn.
					Drawable drawableUp = getResources().getDrawable(R.drawable.ic_arrow_up);
			        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());

			    	Drawable drawableDown = getResources().getDrawable(R.drawable.ic_arrow_down);
			        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());

					// Equal values show the down arrow, as does a drop; only a strict rise shows
					// the up arrow. The same rule holds for the two checks below.
					if((CURTOTALMONEY)<=(YESTOTALMONEY)){
						((TextView) findViewById(R.id.tv_yes1))
								.setCompoundDrawables(drawableDown,null,null,null);
					}else{
						((TextView) findViewById(R.id.tv_yes1))
						.setCompoundDrawables(drawableUp,null,null,null);
					}
					
					if(CURADDMONEY<=YESADDMONEY){
						((TextView) findViewById(R.id.tv_yes2))
								.setCompoundDrawables(drawableDown,null,null,null);
					}else{
						((TextView) findViewById(R.id.tv_yes2))
						.setCompoundDrawables(drawableUp,null,null,null);
					}
					
					if(CURREGCOUNT<=YESREGCOUNT){
						((TextView) findViewById(R.id.tv_yes3))
								.setCompoundDrawables(drawableDown,null,null,null);
					}else{
						((TextView) findViewById(R.id.tv_yes3))
						.setCompoundDrawables(drawableUp,null,null,null);
					}
					
				}
			}
		} catch (Exception e) {
			// A missing key or malformed content in any entry stops the update and shows a
			// parse-error toast.
			e.printStackTrace();
			showToast("解析错误！");
		}
	}

	/**
	 * With MData.isLimitedLocation set, no server check is made. Otherwise a class without a
	 * module code opens directly, and one with a code opens only if the server allows it. A denial
	 * with a successful HTTP exchange shows the no-permission toast, and any other failure shows
	 * the bean's message. Navigation goes through mHandler, so startActivity runs in
	 * handlerMessage.
	 */
	void checkLimit(final Class<? extends Activity> mclass) {
		if (isCheckLimiting)
			return;
		execute(new Runnable() {
			@Override
			public void run() {
				if (MData.isLimitedLocation) {
					Message msg = mHandler.obtainMessage();
					msg.what = FLAG_GOTOACTIVITY;
					msg.obj = mclass;
					mHandler.sendMessage(msg);
				} else {
					String modelucode = classMap.get(mclass);
					if (modelucode == null) {
						Message msg = mHandler.obtainMessage();
						msg.what = FLAG_GOTOACTIVITY;
						msg.obj = mclass;
						mHandler.sendMessage(msg);
					} else {
						// This runs on a worker thread, so the async progress and toast variants
						// are used.
						showProgressAsyn();
						HttpBean bean = mHttpServer.checkLimit(modelucode,
								app.user.UserID);
						hideProgressAsyn();

						if (bean.success) {
							Message msg = mHandler.obtainMessage();
							msg.what = FLAG_GOTOACTIVITY;
							msg.obj = mclass;
							mHandler.sendMessage(msg);
						} else {
							if (bean.isHttpSuccess())
								showToastAsyn("您没有权限访问该内容!");
							else
								showToastAsyn(bean.getMessage());
						}
					}
				}

			}
		});

	}

	/**
	 * Starts the activity with the application context.
	 */
	void gotoActivityByModeleCode(Class<? extends Activity> c) {
		Intent intent = new Intent(this.getApplicationContext(), c);
		startActivity(intent);

	}

	/**
	 * Checks module "70112" with an extra "0" argument; the result comes back as FLAG_CHECKLIMIT1
	 * and opens SPFileSettingActivity.
	 */
	void checkSPEdit() {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.cLimit(app.user.CompanyID,
						app.user.UserID, "70112", "0");
				postMessage(bean, FLAG_CHECKLIMIT1);
			}
		});
	}

	/**
	 * Shows progress, checks ModuleCode for the current user on a worker, and posts the bean under
	 * flag so handlerMessage can choose the next step.
	 */
	void checkLimit(final String ModuleCode, final int flag) {

		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.checkLimit(ModuleCode,
						app.user.UserID);
				postMessage(bean, flag);
			}
		});

	}

	@Override
	void handlerMessage(Message msg) {
		// Progress is hidden for every message, including FLAG_GOTOACTIVITY, whose class-based
		// path shows no progress here.
		hideProgress();
		if (msg.what == FLAG_GOTOACTIVITY) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> c = (Class<? extends Activity>) msg.obj;
			gotoActivityByModeleCode(c);

		} else if (msg.what == FLAG_CHECKLIMIT1) {
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success)
				gotoActivity(SPFileSettingActivity.class);
			else
				showToast(bean.getMessage());

		} else if (msg.what == flag_spLimit) {
			HttpBean bean = (HttpBean) msg.obj;

			// When 70105 is denied, a second check for 70103 is made, which can open
			// LPFileActivity instead; only a denial of that second check shows a message.
			if (bean.success)
				gotoActivity(SPFileActivity.class);
			else
				checkLimit("70103", flag_lpLimit);

		} else if (msg.what == flag_lpLimit) {
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success)
				gotoActivity(LPFileActivity.class);
			else
				showToast(bean.getMessage());

		} else if (msg.what == flag_mdLimit) {
			HttpBean bean = (HttpBean) msg.obj;
			// Same fallback pattern: a denied 70107 leads to a check of 70108, which can open
			// StaffFileActivity.
			if (bean.success)
				gotoActivity(MDInfoActivity.class);
			else {
				checkLimit("70108", flag_ygLimit);
			}

		} else if (msg.what == flag_ygLimit) {
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success)
				gotoActivity(StaffFileActivity.class);
			else {
				showToast(bean.getMessage());
			}

		}
	}
}
