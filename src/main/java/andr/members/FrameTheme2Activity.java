/*
 * Hosts the main screen: an ad banner on top and a four-page ViewPager below, whose pages are the
 * decor views of four child activities started through the local activity manager. onCreate builds
 * the views first and then the ad images, because updateADImages walks adList, which InitViewPager
 * fills during initView. The bottom menu and page swipes share one highlight routine: initMenu
 * resets all four tabs, then the chosen tab is marked. Ad images come from a JSON config cached
 * under files/cache, and a background thread refreshes that config and its images from the
 * network.
 */
package andr.members;

import andr.members.data.HttpServer;
import andr.members.data.MData;
import andr.members1.utils.ToolUtil;
import andr.members.widget.AdViewPager;

import android.app.ActivityGroup;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FrameTheme2Activity extends ActivityGroup {

	/**
	 * Banner image views, rebuilt by InitViewPager; updateADImages maps config entry i onto view
	 * i.
	 */
	private List<View> adList = new ArrayList<View>();
	/**
	 * Pages in order 0 to 3; each view's tag equals its index, which onPageSelected reads back.
	 */
	private List<View> stList = new ArrayList<View>();
	private AdViewPager advp;
	private PagerAdapter stAdapter;
	private TextView tv_title;// 顶部标题

	// 设置四个要放置内容的布局
	private LinearLayout ll_hygl;
	private LinearLayout ll_bbfx;
	private LinearLayout ll_jczl;
	private LinearLayout ll_xtsz;
	// 点击后切换的图片
	private ImageView iv_hygl;
	private ImageView iv_bbfx;
	private ImageView iv_jczl;
	private ImageView iv_xtsz;
	// 点击后切换的文字
	private TextView tv_hygl;
	private TextView tv_bbfx;
	private TextView tv_jczl;
	private TextView tv_xtsz;
	private ViewPager vp; // 主要内容
	private LinearLayout ll_dot;

	FrameLayout fl_ad1;
	private View v_jczl, v_hygl, v_bbfx, v_xtsz;
	/**
	 * Time of the last back press that showed the exit hint; 0 makes the first press always show
	 * it.
	 */
	private long exitTime = 0;

	/**
	 * Config parsed from the cached updateAd.json, or null if that file is empty.
	 */
	private JSONArray oldConfig = null;
	/**
	 * Config just fetched in the background; when set, updateADImages prefers it over oldConfig.
	 */
	private JSONArray newConfig = null;
	/**
	 * The files/cache directory, the only place ad images and the config are written.
	 */
	private File ImgCache = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frame_theme2);
		startService(new Intent(this, MService.class));
		initView();
		initADImages();
	}

	@Override
	protected void onDestroy() {
		System.out.println("Main_onDestroy");
		stopService(new Intent(this, MService.class));
		super.onDestroy();
	}

	private void initView() {
		tv_title = (TextView) findViewById(R.id.tv_title);

		fl_ad1 = (FrameLayout) this.findViewById(R.id.fl_ad1);

		advp = (AdViewPager) findViewById(R.id.advp1);
		ll_dot = (LinearLayout) findViewById(R.id.vb1);
		// Must run before advp.start so the banner receives the filled image list.
		InitViewPager();
		advp.start(this, adList, 4000, ll_dot, R.layout.ad_bottom_item,
				R.id.ad_item_v, R.drawable.dot_focused, R.drawable.dot_normal);

		vp = (ViewPager) findViewById(R.id.vp);
		// createView fills stList before the adapter is built, since getCount reads its size.
		createView();
		stAdapter = new PagerAdapter() {

			@Override
			public boolean isViewFromObject(View arg0, Object arg1) {
				return arg0 == arg1;
			}

			@Override
			public int getCount() {
				return stList.size();
			}

			// Pages are kept in stList and only detached here, so instantiateItem re-adds the same
			// view rather than creating a new one.
			@Override
			public void destroyItem(ViewGroup container, int position,
					Object object) {
				container.removeView(stList.get(position));

			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				View v = stList.get(position);
				container.addView(v);
				return v;
			}
		};
		vp.setAdapter(stAdapter);
		// Opens on page 1, the member management page. The change listener is attached later, so
		// this selection does not run onPageSelected.
		vp.setCurrentItem(1);
		ll_hygl = (LinearLayout) findViewById(R.id.ll_hygl);
		ll_bbfx = (LinearLayout) findViewById(R.id.ll_bbfx);
		ll_jczl = (LinearLayout) findViewById(R.id.ll_jczl);
		ll_xtsz = (LinearLayout) findViewById(R.id.ll_xtsz);
		iv_hygl = (ImageView) findViewById(R.id.iv_hygl);
		iv_bbfx = (ImageView) findViewById(R.id.iv_bbfx);
		iv_jczl = (ImageView) findViewById(R.id.iv_jczl);
		iv_xtsz = (ImageView) findViewById(R.id.iv_xtsz);
		tv_hygl = (TextView) findViewById(R.id.tv_hygl);
		tv_bbfx = (TextView) findViewById(R.id.tv_bbfx);
		tv_jczl = (TextView) findViewById(R.id.tv_jczl);
		tv_xtsz = (TextView) findViewById(R.id.tv_xtsz);
		MenuOnclickListener menuOnclickListener = new MenuOnclickListener();

		ll_hygl.setOnClickListener(menuOnclickListener);
		ll_bbfx.setOnClickListener(menuOnclickListener);
		ll_jczl.setOnClickListener(menuOnclickListener);
		ll_xtsz.setOnClickListener(menuOnclickListener);
		// 滑动效果
		vp.setOnPageChangeListener(new OnPageChangeListener() {

			public void onPageScrollStateChanged(int position) {

			}

			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			// Maps the page's tag to its title and highlighted tab, e.g. swiping to page 2 reads
			// tag 2 and marks the report analysis tab.
			public void onPageSelected(int position) {
				initMenu();
				int flag = (Integer) stList.get(position).getTag();
				if (flag == 0) {
					tv_title.setText("基础资料");
					fl_ad1.setVisibility(View.VISIBLE);
					iv_jczl.setImageResource(R.drawable.ic_menu_jczl_pressed);
					tv_jczl.setTextColor(Color.parseColor("#00b9b9"));
				} else if (flag == 1) {
					tv_title.setText("会员管理");
					fl_ad1.setVisibility(View.VISIBLE);
					iv_hygl.setImageResource(R.drawable.ic_menu_hygl_pressed);
					tv_hygl.setTextColor(Color.parseColor("#00b9b9"));
				} else if (flag == 2) {
					tv_title.setText("报表分析");
					fl_ad1.setVisibility(View.VISIBLE);
					iv_bbfx.setImageResource(R.drawable.ic_menu_bbfx_pressed);
					tv_bbfx.setTextColor(Color.parseColor("#00b9b9"));
				} else if (flag == 3) {
					tv_title.setText("系统设置");
					fl_ad1.setVisibility(View.VISIBLE);
					iv_xtsz.setImageResource(R.drawable.ic_menu_xtsz_pressed);
					tv_xtsz.setTextColor(Color.parseColor("#00b9b9"));
				}
			}
		});
	}

	protected void onRestart() {
		advp.startTimer();
		super.onRestart();
	}

	protected void onStop() {
		advp.stopTimer();
		super.onStop();
	}

	/**
	 * Stops the banner timer the same way onStop does.
	 */
	public void stop(View v) {
		advp.stopTimer();
	}

	/**
	 * Builds three default banner images. A click opens the URL stored in the view's tag, which
	 * updateADImages sets; until then, clicks do nothing.
	 */
	private void InitViewPager() {
		adList = new ArrayList<View>();

		int[] imageResId = new int[] { R.drawable.pic_ad, R.drawable.pic_ad2,
				R.drawable.pic_ad2 };
		for (int i = 0; i < imageResId.length; i++) {

			ImageView imageView = new ImageView(this);

			imageView.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {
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
			imageView.setScaleType(ScaleType.CENTER_CROP);

			adList.add(imageView);
		}
	}

	/**
	 * Starts the four child activities under fixed ids. The add order here must match the tags and
	 * the indices used by MenuOnclickListener.
	 */
	private void createView() {
		v_jczl = getLocalActivityManager()
				.startActivity("jczl",
						new Intent(this, BaseDataTheme2Activity.class))
				.getDecorView();
		v_jczl.setTag(0);
		stList.add(v_jczl);
		v_hygl = getLocalActivityManager()
				.startActivity("hygl",
						new Intent(this, MembersManageTheme2Activity.class))
				.getDecorView();
		v_hygl.setTag(1);
		stList.add(v_hygl);
		v_bbfx = getLocalActivityManager()
				.startActivity("bbfx",
						new Intent(this, StatementAnalysisTheme2Activity.class))
				.getDecorView();
		v_bbfx.setTag(2);
		stList.add(v_bbfx);
		v_xtsz = getLocalActivityManager()
				.startActivity("xtsz",
						new Intent(this, SystemSettingTheme2Activity.class))
				.getDecorView();
		v_xtsz.setTag(3);
		stList.add(v_xtsz);
	}

	/**
	 * Jumps to the tapped tab's page without animation. When the page changes, onPageSelected also
	 * highlights the tab; when it does not, this handler's own highlighting covers it.
	 */
	private class MenuOnclickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			int mBtnid = v.getId();
			switch (mBtnid) {
			case R.id.ll_jczl:
				vp.setCurrentItem(0, false);
				fl_ad1.setVisibility(View.VISIBLE);
				initMenu();
				iv_jczl.setImageResource(R.drawable.ic_menu_jczl_pressed);
				tv_jczl.setTextColor(Color.parseColor("#00b9b9"));
				break;
			case R.id.ll_hygl:
				vp.setCurrentItem(1, false);
				fl_ad1.setVisibility(View.VISIBLE);
				initMenu();
				iv_hygl.setImageResource(R.drawable.ic_menu_hygl_pressed);
				tv_hygl.setTextColor(Color.parseColor("#00b9b9"));
				break;

			case R.id.ll_bbfx:
				vp.setCurrentItem(2, false);
				fl_ad1.setVisibility(View.VISIBLE);
				initMenu();
				iv_bbfx.setImageResource(R.drawable.ic_menu_bbfx_pressed);
				tv_bbfx.setTextColor(Color.parseColor("#00b9b9"));
				break;

			case R.id.ll_xtsz:
				vp.setCurrentItem(3, false);
				initMenu();
				fl_ad1.setVisibility(View.VISIBLE);
				iv_xtsz.setImageResource(R.drawable.ic_menu_xtsz_pressed);
				tv_xtsz.setTextColor(Color.parseColor("#00b9b9"));
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Clears every tab to its normal icon and text color before the caller marks one tab.
	 */
	private void initMenu() {
		iv_hygl.setImageResource(R.drawable.ic_menu_hygl_normal);
		iv_bbfx.setImageResource(R.drawable.ic_menu_bbfx_normal);
		iv_jczl.setImageResource(R.drawable.ic_menu_jczl_normal);
		iv_xtsz.setImageResource(R.drawable.ic_menu_xtsz_normal);
		tv_hygl.setTextColor(this.getResources().getColor(
				R.drawable.selector_menu_textcolor));
		tv_bbfx.setTextColor(this.getResources().getColor(
				R.drawable.selector_menu_textcolor));
		tv_jczl.setTextColor(this.getResources().getColor(
				R.drawable.selector_menu_textcolor));
		tv_xtsz.setTextColor(this.getResources().getColor(
				R.drawable.selector_menu_textcolor));
	}

	/**
	 * 按两次退出，手机的返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Two back presses within 2000 ms exit. For example, a press at t stores exitTime = t; a
		// second press at t+1500 gives 1500, which is not over 2000, so the activity finishes and
		// the process exits.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == KeyEvent.ACTION_DOWN)) {

			// 判断2次点击事件时间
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

	private void initADImages() {

		String ad = getFilesDir().getPath();

		// Creates files/cache on first run; the config and every image are stored flat in this
		// directory.
		ImgCache = new File(getFilesDir(), "cache");

		if (!ImgCache.exists()) {
			ImgCache.mkdir();
		}

		try {
			// 加载本地广告数据
			oldConfig = null;
			final String oPath = ImgCache.getPath() + "/updateAd.json";

			String content = ToolUtil.readStringFromFile(oPath);
			// An empty file counts as no cached config, so oldConfig stays null and every image is
			// downloaded.
			if (content.equals("")) {
				content = null;
			}
			if (content != null) {
				oldConfig = new JSONArray(content);
			}

			// 更新默认的图片
			if (oldConfig != null) {
				// Shows images cached by an earlier run before the network check starts.
				updateADImages();
			}
			// 加载网络广告数据

			new Thread(new Runnable() {
				public void run() {
					try {
						String configUrl = MData.HttpADImgUrl + "updateAd.json";

						String data = ToolUtil.getDateFromNet(configUrl);

						if (data != null) {

							// The comparison uses the oldConfig still held in memory. The local
							// config file is overwritten only after every needed image was fetched.
							newConfig = new JSONArray(data);

							boolean isRefreshADImages = false;
							boolean isAllLoaded = true;

							int count = newConfig.length();
							for (int i = 0; i < count; i++) {

								JSONObject jo = newConfig.getJSONObject(i);
								String img = jo.optString("img");

								// A missing code reads as -1, so any entry with a real code (0 or
								// above) counts as newer.
								int code = jo.optInt("code", -1);

								// With a cached config, an image is downloaded only if its name is
								// new or its code went up. For example, old {img a, code 2}
								// against new {img a, code 3} downloads; new code 2 keeps the
								// cached file.
								if (oldConfig != null) {
									boolean isLoad = true;
									int c = oldConfig.length();
									for (int j = 0; j < c; j++) {
										JSONObject joOld = oldConfig
												.optJSONObject(j);
										if (joOld != null) {
											String img2 = joOld.optString("img");

											int code2 = joOld.optInt("code", -1);

											if (img.equals(img2)) {
												if (code > code2) {
													isLoad = true;
												} else {
													isLoad = false;
												}

												break;
											}

										}
									}

									// isLoad stays true when no old entry has the same img, so
									// newly added images are fetched.
									if (isLoad) {
										byte[] bytes = HttpServer
												.getImageBytes(MData.HttpADImgUrl
														+ img);
										// A name that resolves outside the cache directory yields
										// null and is not written. Only a failed download clears
										// isAllLoaded, so a rejected name does not block saving
										// the config.
										File imgFile = resolveCacheFile(img);
										if (bytes != null && imgFile != null) {
											FileOutputStream out2 = new FileOutputStream(
													imgFile);
											out2.write(bytes);
											out2.close();
											isRefreshADImages = true;
										} else if (bytes == null) {
											isAllLoaded = false;
										}
									}

								} else {
									// 全部图片下载，并更新界面
									byte[] bytes = HttpServer
											.getImageBytes(MData.HttpADImgUrl
													+ img);
									File imgFile = resolveCacheFile(img);
									if (bytes != null && imgFile != null) {
										FileOutputStream out2 = new FileOutputStream(
												imgFile);
										out2.write(bytes);
										out2.close();
										isRefreshADImages = true;
									} else if (bytes == null) {
										isAllLoaded = false;
									}

								}
							}
							// The config is saved only when every needed download succeeded, so on
							// the next launch oldConfig still lacks the failed images and they are
							// retried.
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
							// View updates must run on the UI thread. This pass runs only when at
							// least one image file was written.
							if (isRefreshADImages) {
								runOnUiThread(new Runnable() {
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
	 * Canonicalizes both paths and accepts only files strictly inside the cache directory. For
	 * example, "a.png" resolves to cache/a.png and is kept, while "../x" resolves beside the cache
	 * directory and returns null; any I/O error also returns null.
	 */
	private File resolveCacheFile(String name) {
		try {
			File base = ImgCache.getCanonicalFile();
			File file = new File(ImgCache, name).getCanonicalFile();
			// Appending the separator also rejects a sibling directory whose name merely begins
			// with "cache".
			if (!file.getPath().startsWith(base.getPath() + File.separator)) {
				return null;
			}
			return file;
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Applies the freshest config to the existing banner views by position; entries past
	 * adList.size() are ignored.
	 */
	private void updateADImages() {

		JSONArray ja = oldConfig;
		if (newConfig != null) {
			ja = newConfig;
		}

		if (ja != null) {
			for (int i = 0; i < adList.size(); i++) {
				ImageView imgView = (ImageView) adList.get(i);
				JSONObject jo = ja.optJSONObject(i);
				if (jo != null) {
					// org.json's optString returns "" rather than null for a missing key. A
					// missing url therefore tags the view with "", which the click listener
					// ignores.
					String img = jo.optString("img");
					String url = jo.optString("url");
					if (img != null) {
						File file = resolveCacheFile(img);
						long size = file != null ? file.length() : 0;

						// If the file is absent or cannot be decoded, the view keeps its earlier
						// image and tag.
						if (file != null && file.exists()) {
							Drawable d = Drawable.createFromPath(file.getPath());
							if (d == null) {
								continue;
							}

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

}
