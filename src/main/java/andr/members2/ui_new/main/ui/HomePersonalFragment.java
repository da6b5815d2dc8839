/*
 * Shows the personal tab of the main screen: a header with the shop's name, user name and image,
 * and a list of menu rows that open other screens or a logout prompt. onViewCreated sets up the
 * adapter, fills the header from the application's shared shopInfo, builds the menu, attaches
 * click handling and then requests a banner manifest over HTTP. The reply arrives in onSuccess,
 * which creates one ImageView per listed file and loads each image, clearing its disk cache entry
 * when the manifest's version differs from the one kept in preferences. The EventBus registration
 * made in onViewCreated lets a shop-data update event redraw the header, and onDestroy removes it.
 */
package andr.members2.ui_new.main.ui;

import andr.members.R;
import andr.members1.LoginActivity;
import andr.members1.MyApplication;
import andr.members.data.Config;
import andr.members1.databinding.UiFragmentHomePersonalBinding;
import andr.members1.utils.VersionManager;
import andr.members2.base.MyFragment;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.ImageBean;
import andr.members2.bean.dianpu.ShopInfoBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.dialog.BaseDialog;
import andr.members2.dialog.InvaliDateDialog;
import andr.members2.dialog.ShareDialog;
import andr.members2.ui.activity.AccountAboutActivity;
import andr.members2.ui.activity.AccountDetailsActivity;
import andr.members2.ui.activity.PrintNewActivity;
import andr.members2.ui.activity.generalize.GeneralizeMainActivity;
import andr.members2.ui.activity.my.businessmall.BusinessMallActivity;
import andr.members2.ui.activity.my.help.HelpDocumentActivity;
import andr.members2.ui_new.common.adapter.IconTextAdapter;
import andr.members2.ui_new.common.entry.IconTextEntry;
import andr.members2.ui_new.mine.ui.MineOpinionFeedbackActivity;
import andr.members2.utils.GlideUtil;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.utils.compresshelper.StringUtil;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePersonalFragment extends MyFragment implements View.OnClickListener, VersionManager.CallBack, NetCallBack {
    /**
     * Kept across view recreation: onCreateView inflates only once and afterwards returns this
     * same root.
     */
    public  UiFragmentHomePersonalBinding mBinding;
    /**
     * Host activity cast taken in onCreate, which assumes the fragment is hosted by MainActivity;
     * it serves as the Context for new views, the layout manager, the header image load and the
     * help screen.
     */
    private MainActivity ctx;
    /**
     * Created with this fragment as its click listener, so a click on its confirm button arrives
     * in onClick, which reads getResult from it.
     */
    private InvaliDateDialog invalDialog;
    /**
     * Holds one ImageView per file in the banner manifest; InitViewPager rebuilds it right before
     * checkVesion indexes into it.
     */
    private List<View> adList = new ArrayList<>();
    private ShareDialog shareDialog;
    private IconTextAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.ui_fragment_home_personal, container, false);
        } else {
            // The reused root may still be attached to the previous container, and a view can have
            // only one parent, so it is detached before being returned.
            ViewGroup mParent = (ViewGroup) mBinding.getRoot().getParent();
            if (null != mParent) {
                mParent.removeView(mBinding.getRoot());
            }
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Order matters: initDataNew creates mAdapter, which initListData and initListener use,
        // and loadData runs last so its reply finds the fragment set up.
        initDataNew();
        changUi();
        initListData();
        initListener();
        loadData();
        EventBus.getDefault().register(this);
    }

    /**
     * Replaces adList with size fresh center-cropped ImageViews, so the list length matches the
     * number of files checkVesion is about to load. Each click handler treats the view's tag as a
     * URI and opens it with ACTION_VIEW, doing nothing when the tag is null or empty.
     */
    private void InitViewPager(int size) {
        adList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ImageView icon = new ImageView(ctx);
            View.OnClickListener l = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String tag = (String) view.getTag();
                    if (tag != null && !tag.equals("")) {
                        Uri uri = Uri.parse(tag);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                }
            };
            icon.setOnClickListener(l);
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            adList.add(icon);
        }
    }

    private void initDataNew() {
        mBinding.llPerson.setOnClickListener(this);
        mAdapter = new IconTextAdapter(null);
        mBinding.recycler.setAdapter(mAdapter);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(ctx));
        invalDialog = new InvaliDateDialog(getActivity(), R.style.dialog_custom, this);
    }

    /**
     * Rows built from a single number are interleaved between the titled rows. The click listener
     * dispatches only rows whose view type is 0 and matches them by title text, so a title changed
     * here must be changed the same way in the switch in initListener.
     */
    private void initListData() {
        List<IconTextEntry> titles = new ArrayList<>();
        titles.add(new IconTextEntry(1));
        titles.add(new IconTextEntry(R.mipmap.personal_ic_business_store, "生意商城", 0));
        titles.add(new IconTextEntry(1));
        titles.add(new IconTextEntry(R.mipmap.personal_ic_help_document, "帮助文档", 0));
        titles.add(new IconTextEntry(2));
        titles.add(new IconTextEntry(R.mipmap.personal_ic_opinion_feedback, "意见反馈", 0));
        titles.add(new IconTextEntry(2));
        titles.add(new IconTextEntry(R.mipmap.personal_ic_generalize, "推荐有礼", 0));
        titles.add(new IconTextEntry(2));
        titles.add(new IconTextEntry(R.mipmap.personal_ic_about_us, "关于我们", 0));
        titles.add(new IconTextEntry(1));
        titles.add(new IconTextEntry(R.mipmap.personal_ic_log_out, "退出登录", 0));
        mAdapter.setNewData(titles);
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows of any other view type are ignored, and a title with no case in the switch
                // also does nothing.
                int itemType = adapter.getItemViewType(position);
                if (itemType == 0) {
                    IconTextEntry group = (IconTextEntry) adapter.getData().get(position);
                    switch (group.getTitle()) {
                        case "生意商城":
                            startActivity(new Intent(getActivity(), BusinessMallActivity.class));
                            break;
                        case "意见反馈":
                            Intent intent = new Intent(getActivity(), MineOpinionFeedbackActivity.class);
                            startActivity(intent);
                            break;
                        case "推荐有礼":
                            startActivity(new Intent(getActivity(), GeneralizeMainActivity.class));
                            break;
                        case "退出登录":
                            clearLoginInfo();
                            break;
                        case "帮助文档":
                            HelpDocumentActivity.start(ctx);
                            break;
                        case "关于我们":
                            Intent intentAbout = new Intent(getActivity(), AccountAboutActivity.class);
                            startActivity(intentAbout);
                            break;
                    }
                }
            }
        });
    }

    private void changUi() {
        // Also called from onEvent, so the header can be redrawn whenever the shared shop data is
        // replaced.
        ShopInfoBean info = MyApplication.getmDemoApp().shopInfo;
        mBinding.tvName.setText(Utils.getContent(info.getCompanyName()));
        mBinding.tvAddr.setText(MyApplication.getmDemoApp().shopInfo.getUserName());
        // The image URL is derived from the company ID; ic_wdl is passed as the placeholder
        // resource.
        GlideUtil.loadImage(ctx, ImgUtils.getImageShopUrl(info.getCompanyID()),
                mBinding.ivImageID, R.drawable.ic_wdl);
    }

    /**
     * Posts with an empty parameter map and request type 1; onSuccess uses that type to route the
     * reply to checkVesion.
     */
    private void loadData() {
        String url = "http://203.0.113.10:8080/resources/banners/version.txt";
        HashMap params = new HashMap<>();
        XUitlsHttp.http().post(url, params, this, this, 1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Confirm button of invalDialog: passes the dialog's result to Utils.call, then closes
            // the dialog.
            case R.id.tv_sure_bh:
                Utils.call(getActivity(), invalDialog.getResult());
                invalDialog.dismiss();
                break;
            case R.id.ll_person:
                startActivity(new Intent(getActivity(), AccountDetailsActivity.class));
                break;
            default:
                startActivity(new Intent(getActivity(), PrintNewActivity.class));
                break;
        }
    }

    /**
     * 退出登陆
     */
    public void clearLoginInfo() {
        // Asks for confirmation first. Both buttons dismiss the dialog; only the submit button
        // shows a toast, starts LoginActivity and then calls RouterUtil.finishAllActivity.
        new BaseDialog.Builder(getActivity(), R.layout.ui_dialog_submit_cancel)
                .setTextViewMsg(R.id.tv_title, "提示")
                .setTextViewMsg(R.id.tv_describe, "是否清空登陆信息")
                .setViewOnClick(new BaseDialog.Builder.OnDialogClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                        if (view.getId() == R.id.tv_submit) {
                            Utils.toast("操作成功!");
                            //界面跳转
                            RouterUtil.skipActivity(LoginActivity.class);
                            RouterUtil.finishAllActivity();
                        }
                    }
                }, R.id.tv_submit, R.id.tv_cancel)
                .build()
                .show();
    }

    @Override
    public void onSuccess(String response, int type) {
        // Only request type 1 is handled; replies of other types are dropped.
        if (type == 1) {
            checkVesion(response);
        }
    }

    /**
     * Parses the manifest as a JSON object with a version string and a files array mapped to
     * ImageBean, then loads each file name appended to the base path into the ImageView at the
     * same index. An empty response is ignored.
     */
    private void checkVesion(String response) {
        if (!StringUtil.isEmpty(response)) {
            JSONObject obj = JSONObject.parseObject(response);
            String version = obj.getString("version");
            String path = "http://203.0.113.10:8080/resources/banners/";
            List<ImageBean> list = JSON.parseArray(obj.getString("files"), ImageBean.class);
            InitViewPager(list.size());
            Config config = new Config(getContext());
            // The stored version is read before the new one is written, so the comparison below
            // still sees the previous value.
            String versionPre = config.getPreFerences().getString("version_image", "");
            config.getEditor().putString("version_image", version).commit();
            // True when no version was stored yet or the stored one differs. Example: stored "3"
            // and received "3" gives false and cached images are reused; stored "3" and received
            // "4", or nothing stored, gives true and each image's disk cache entry is removed
            // before display so the file is fetched again.
            boolean isNewVersion = !(!StringUtil.isEmpty(versionPre) && versionPre.equals(version));
            for (int i = 0; i < list.size(); i++) {
                String uri = path + list.get(i).getName();
                // The index is in range because InitViewPager just built adList with list.size()
                // entries.
                ImageView imageView = (ImageView) adList.get(i);
                if (isNewVersion) {
                    ImageLoader.getInstance().getDiskCache().remove(uri);
                }
                ImageLoader.getInstance().displayImage(uri, imageView);
            }
        }
    }

    @Override
    public void onFail( Object response, int type) {
        // Failures are only logged; nothing is retried and no banner image is loaded.
        Log.i("mian", "失败");
    }

    /**
     * Interface callback with no body; calling it has no effect.
     */
    @Override
    public void checkfinish(int value) {
    }

    /**
     * Interface callback with no body; calling it has no effect.
     */
    @Override
    public void initDataPost() {
    }

    /**
     * Delivered on the main thread, so changUi can touch views directly; only the shop-data update
     * type triggers a redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage message) {
        if (message.getType() == Constant.EVENT_UPDATE_DATA_SHOP_BEAN) {
            changUi();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, pairing with the registration made in onViewCreated so
        // the bus keeps no reference to the destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
