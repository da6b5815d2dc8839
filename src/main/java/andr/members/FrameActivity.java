/*
 * Hosts the main screen: a rotating ad banner above a swipeable pager of four embedded child
 * activities, with a bottom menu of four tabs that switches pages and highlights the current one.
 * onCreate starts a service, builds every view and only then loads ad images, because the image
 * step writes into the ad views that view setup creates. Ad images follow a JSON config cached
 * under the app's files directory. A cached config is applied at once, then a background thread
 * fetches the remote config, downloads new or newer images and posts a UI refresh. Back needs a
 * second press within two seconds to exit.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

/**
 * An ActivityGroup, so the four content pages can be real activities started through the local
 * activity manager and shown as plain views inside the pager.
 */
public class FrameActivity extends ActivityGroup {
    private AdViewPager advp;
    private ViewPager vp;
    private LinearLayout ll_dot;
    private LinearLayout ll_hygl;
    private LinearLayout ll_bbfx;
    private LinearLayout ll_jczl;
    private LinearLayout ll_xtsz;
    private ImageView iv_hygl;
    private ImageView iv_bbfx;
    private ImageView iv_jczl;
    private ImageView iv_xtsz;
    private TextView tv_hygl;
    private TextView tv_bbfx;
    private TextView tv_jczl;
    private TextView tv_xtsz;
    private TextView tv_title;
    /**
     * Ad banner pages, one ImageView per built-in image; updateADImages matches them to config
     * entries by index.
     */
    private List<View> adList = new ArrayList<View>();
    /**
     * Content pages in pager order; each page's integer tag equals its position, as set in
     * createView.
     */
    private List<View> stList = new ArrayList<View>();
    private PagerAdapter stAdapter;
    private View v_jczl, v_hygl, v_bbfx, v_xtsz;
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint.
     */
    private long exitTime = 0;
    FrameLayout fl_ad1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        // The service runs for this activity's lifetime and is stopped again in onDestroy.
        startService(new Intent(this, MService.class));
        // initView must run first, because it fills adList and updateADImages then iterates over
        // those views.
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
        fl_ad1 = (FrameLayout) findViewById(R.id.fl_ad1);
        tv_title = (TextView) findViewById(R.id.tv_title1);
        advp = (AdViewPager) findViewById(R.id.advp1);
        ll_dot = (LinearLayout) findViewById(R.id.vb1);
        // InitViewPager replaces adList with a new list, so it has to run before the list is
        // handed to the ad pager below.
        InitViewPager();
        advp.start(this, adList,
                4000,
                ll_dot,
                R.layout.ad_bottom_item,
                R.id.ad_item_v,
                R.drawable.dot_focused,
                R.drawable.dot_normal);

        vp = (ViewPager) findViewById(R.id.vp1);
        createView(); //创建内容View
        // Pages are the stored views themselves, never rebuilt: instantiateItem attaches the view
        // for a position and destroyItem detaches that same view, which is why isViewFromObject
        // can compare by identity.
        stAdapter = new PagerAdapter() {

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getCount() {
                return stList.size();
            }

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
        // Opens on the member management page (tag 1). The page-change listener is attached
        // further down, so this initial selection does not run the highlighting code in
        // onPageSelected.
        vp.setCurrentItem(1);
        ll_hygl = (LinearLayout) this.findViewById(R.id.ll_hygl1);
        ll_bbfx = (LinearLayout) this.findViewById(R.id.ll_bbfx1);
        ll_jczl = (LinearLayout) this.findViewById(R.id.ll_jczl1);
        ll_xtsz = (LinearLayout) this.findViewById(R.id.ll_xtsz1);
        iv_hygl = (ImageView) this.findViewById(R.id.iv_hygl1);
        iv_bbfx = (ImageView) this.findViewById(R.id.iv_bbfx1);
        iv_jczl = (ImageView) this.findViewById(R.id.iv_jczl1);
        iv_xtsz = (ImageView) this.findViewById(R.id.iv_xtsz1);
        tv_hygl = (TextView) this.findViewById(R.id.tv_hygl1);
        tv_bbfx = (TextView) this.findViewById(R.id.tv_bbfx1);
        tv_jczl = (TextView) this.findViewById(R.id.tv_jczl1);
        tv_xtsz = (TextView) this.findViewById(R.id.tv_xtsz1);
        MenuOnclickListener menuOnclickListener = new MenuOnclickListener();
        ll_hygl.setOnClickListener(menuOnclickListener);
        ll_bbfx.setOnClickListener(menuOnclickListener);
        ll_jczl.setOnClickListener(menuOnclickListener);
        ll_xtsz.setOnClickListener(menuOnclickListener);
        vp.setOnPageChangeListener(new android.support.v4.view.ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // All four tabs are reset first, so only the branch below leaves one tab
                // highlighted.
                initMenu();
                // The tag set in createView tells which page this is; since tags match positions,
                // flag 2 means the report page at position 2.
                int flag = (Integer) stList.get(position).getTag();//每个页面有标识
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

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

    }

    @Override
    protected void onRestart() {
        // Rotation is paused in onStop and resumed here when the activity comes back to the
        // foreground.
        advp.startTimer();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        advp.stopTimer();
        super.onStop();
    }

    public void stop(View v) {
        advp.stopTimer();
    }

    /**
     * 初始化广告页轮换
     */
    private void InitViewPager() {
        // Three built-in images give three banner pages; config entries past index 2 are never
        // shown.
        adList = new ArrayList<View>();
        // 数据
        int[] imageResId = {R.drawable.pic_ad,
                R.drawable.pic_ad2, R.drawable.pic_ad2, };
        for (int i = 0; i < imageResId.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The tag stays null until updateADImages stores a config url on this view, so
                    // tapping a default image does nothing; a non-empty tag is opened with a view
                    // intent.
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
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            adList.add(imageView);
        }
    }

    private void createView() {

        // Each child activity runs under its own id in the local activity manager, and its
        // window's decor view becomes a pager page.
        v_jczl = getLocalActivityManager().startActivity("jczl", new Intent(this, BaseDataActivity.class)).getDecorView();
        // Add order fixes page positions 0 to 3, and each tag repeats its position for
        // onPageSelected.
        v_jczl.setTag(0);
        stList.add(v_jczl);

        v_hygl = getLocalActivityManager().startActivity("hygl", new Intent(this, MembersManageActivity.class)).getDecorView();
        v_hygl.setTag(1);
        stList.add(v_hygl);

        v_bbfx = getLocalActivityManager().startActivity("bbfx", new Intent(this, StatementAnalysisTheme2Activity.class)).getDecorView();
        v_bbfx.setTag(2);
        stList.add(v_bbfx);

        v_xtsz = getLocalActivityManager().startActivity("xtsz", new Intent(this, SystemSettingTheme2Activity.class)).getDecorView();
        v_xtsz.setTag(3);
        stList.add(v_xtsz);
    }

    /**
     * One listener serves all four menu tabs: it switches by clicked view id, jumps to the
     * matching page without smooth scrolling, then resets the menu and highlights that tab.
     */
    private class MenuOnclickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int mBtnid = v.getId();
            switch (mBtnid) {
                case R.id.ll_jczl1:
                    vp.setCurrentItem(0, false);
                    initMenu();
                    fl_ad1.setVisibility(View.VISIBLE);
                    iv_jczl.setImageResource(R.drawable.ic_menu_jczl_pressed);
                    tv_jczl.setTextColor(Color.parseColor("#00b9b9"));
                    break;
                case R.id.ll_hygl1:
                    vp.setCurrentItem(1, false);
                    initMenu();
                    fl_ad1.setVisibility(View.VISIBLE);
                    iv_hygl.setImageResource(R.drawable.ic_menu_hygl_pressed);
                    tv_hygl.setTextColor(Color.parseColor("#00b9b9"));
                    break;
                case R.id.ll_bbfx1:
                    vp.setCurrentItem(2, false);
                    initMenu();
                    fl_ad1.setVisibility(View.VISIBLE);
                    iv_bbfx.setImageResource(R.drawable.ic_menu_bbfx_pressed);
                    tv_bbfx.setTextColor(Color.parseColor("#00b9b9"));
                    break;
                case R.id.ll_xtsz1:
                    vp.setCurrentItem(3, false);
                    initMenu();
                    fl_ad1.setVisibility(View.VISIBLE);
                    iv_xtsz.setImageResource(R.drawable.ic_menu_xtsz_pressed);
                    tv_xtsz.setTextColor(Color.parseColor("#00b9b9"));
                    break;
            }
        }
    }

    /**
     * 初始化菜单颜色
     */
    private void initMenu() {
        // Puts every menu icon back to its normal image; callers then mark the selected tab.
        iv_hygl.setImageResource(R.drawable.ic_menu_hygl_normal);
        iv_bbfx.setImageResource(R.drawable.ic_menu_bbfx_normal);
        iv_jczl.setImageResource(R.drawable.ic_menu_jczl_normal);
        iv_xtsz.setImageResource(R.drawable.ic_menu_xtsz_normal);
        tv_hygl.setTextColor(getResources().getColor(R.drawable.selector_menu_textcolor));
        tv_bbfx.setTextColor(getResources().getColor(R.drawable.selector_menu_textcolor));
        tv_jczl.setTextColor(getResources().getColor(R.drawable.selector_menu_textcolor));
        tv_xtsz.setTextColor(getResources().getColor(R.drawable.selector_menu_textcolor));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at 10000 ms stores exitTime 10000; another at 11500 ms is 1500 ms
            // later, not above 2000, so the app exits. A press at 12500 ms instead shows the hint
            // again and restarts the window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出！",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                // Ends the whole process after finishing the activity, which also stops the child
                // activities and the service.
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * oldConfig is the config read from disk at startup; newConfig is set by the background fetch
     * and, once set, takes precedence in updateADImages.
     */
    private JSONArray oldConfig = null, newConfig = null;
    /**
     * Directory holding downloaded ad images and the cached config file; getCacheFile keeps every
     * image path inside it.
     */
    private File ImgCache = null;

    /**
     * 初始化广告图片
     */
    private void initADImages() {
        String imgBackupPath = getFilesDir().getPath();
        // Images and the config live in a cache subdirectory of the app's private files directory,
        // created on first run.
        ImgCache = new File(getFilesDir(), "cache");
        if (!ImgCache.exists()) {
            ImgCache.mkdir();
        }
        try {
            oldConfig = null;
            //读取旧的配置
            final String oPath = ImgCache.getPath() + "/" + "updateAd.json";
            String content = ToolUtil.readStringFromFile(oPath);
            // An empty file counts as no cached config, so oldConfig stays null and nothing is
            // shown from cache.
            if (content.equals("")) content = null;
            if (content != null) oldConfig = new JSONArray(content);
            // A valid cached config is applied right away, before any network access, so the
            // banner shows previously downloaded images at startup.
            if (oldConfig != null) {
                updateADImages();
            }

            // Network and file work run off the main thread; the only UI work is posted back
            // through runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        //读取新的配置
                        String configUrl = MData.HttpADImgUrl + "updateAd.json";
                        String data = ToolUtil.getDateFromNet(configUrl);
                        if (data != null) {
                            System.err.println("广告date：" + data);
                            // oldConfig still holds the startup copy, so comparisons are
                            // against the previous run's config. The fetched config replaces the
                            // file on disk only after every needed image was downloaded.
                            newConfig = new JSONArray(data);
                            boolean isRefreshADImages = false;
                            boolean isAllLoaded = true;
                            int count = newConfig.length();
                            for (int i = 0; i < count; i++) {
                                JSONObject jo = newConfig.getJSONObject(i);
                                String img = jo.optString("img");
                                // An entry without a code reads as -1, so any real version number
                                // counts as newer.
                                int code = jo.optInt("code", -1);
                                if (oldConfig != null) {
                                    // 只有新图片或版本号更高的图片才重新下载
                                    boolean isLoad = true;
                                    int c = oldConfig.length();
                                    for (int j = 0; j < c; j++) {
                                        JSONObject joOld = oldConfig.optJSONObject(j);
                                        if (joOld != null) {
                                            String img2 = joOld.optString("img");
                                            int code2 = joOld.optInt("code", -1);
                                            if (img.equals(img2)) {
                                                if (code > code2) {
                                                    break;
                                                } else {
                                                    isLoad = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    if (isLoad) {
                                        File imgFile = getCacheFile(img);
                                        byte[] bytes = HttpServer.getImageBytes(MData.HttpADImgUrl + img);
                                        // A null file means the name would resolve outside the
                                        // cache directory; that entry is skipped without counting
                                        // as a failed download.
                                        if (bytes != null && imgFile != null) {
                                            FileOutputStream fos = new FileOutputStream(imgFile);
                                            fos.write(bytes);
                                            fos.close();
                                            isRefreshADImages = true;
                                        } else if (bytes == null) {
                                            isAllLoaded = false;
                                        }
                                    }
                                } else {
                                    // Without a cached config every listed image is downloaded.
                                    File imgFile = getCacheFile(img);
                                    byte[] bytes = HttpServer.getImageBytes(MData.HttpADImgUrl + img);
                                    if (bytes != null && imgFile != null) {
                                        FileOutputStream fos = new FileOutputStream(imgFile);
                                        fos.write(bytes);
                                        fos.close();
                                        isRefreshADImages = true;
                                    } else if (bytes == null) {
                                        isAllLoaded = false;
                                    }
                                }
                            }
                            // The new config is written to disk only when no download failed, so
                            // an entry that failed to load is tried again on the next start.
                            if (isAllLoaded) {
                                File file = new File(oPath);
                                if (file.exists()) file.delete();
                                FileOutputStream fileOutput = new FileOutputStream(file);   //建立文件输出流
                                fileOutput.write(data.getBytes());
                                fileOutput.flush();
                                fileOutput.close();
                            }
                            // The banner is refreshed only when at least one image file was
                            // written; view updates must run on the UI thread.
                            if(isRefreshADImages) {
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

    private void updateADImages() {
        // Uses the fetched config when present, else the startup copy.
        JSONArray ja = oldConfig;
        if (newConfig != null) ja = newConfig;
        if (ja != null) {
            // Config entry i feeds ad view i; views with no matching entry, no cached file or an
            // image that fails to decode keep their current picture.
            for (int i = 0; i < adList.size(); i++) {
                ImageView imgView = (ImageView) adList.get(i);
                JSONObject jo = ja.optJSONObject(i);
                if (jo != null) {
                    String img = jo.optString("img");
                    String url = jo.optString("url");
                    File file = img == null ? null : getCacheFile(img);
                    if (file != null) {
                        long fileLength = file.length();
                        if (file.exists()) {
                            Drawable d = Drawable.createFromPath(file.getPath());
                            if (d == null) continue;
                            int w = d.getBounds().width();
                            int h = d.getBounds().height();

                            imgView.setImageDrawable(d);
                            // The entry's url becomes the view's tag, which the click handler from
                            // InitViewPager opens.
                            imgView.setTag(url);
                        }
                    }
                }
            }
        }
    }

    private File getCacheFile(String name) {
        try {
            // Resolves the name relative to the cache directory and returns it only if its
            // canonical path stays inside that directory.
            File file = new File(ImgCache, name);
            // The trailing separator keeps a sibling such as cache2/x from passing the prefix test
            // against cache.
            String base = ImgCache.getCanonicalPath() + File.separator;
            // Example: "a.png" resolves to cache/a.png and is returned; "../x" resolves to
            // files/x, fails the prefix test and yields null, as does an IOException.
            return file.getCanonicalPath().startsWith(base) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }
}
