/*
 * Shows the current shop's bar code as a QR image and lets the user save it, view it full size or
 * open a tips popup. initView, called from onCreateView, wires the click listeners and requests
 * the bar code text from interface 2100130. onSuccess encodes that text into a 300 by 300 QR
 * bitmap kept in codeImage. Saving goes through a storage permission request with code 1111, after
 * which getPermissionSuccess writes codeImage on a DownloadThread. The tips popup dims the window
 * and is placed above or below layout_show_tip by calculatePopWindwPos.
 */
package andr.members2.ui.fragment;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseFragment;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.activity.New_AddVipHYActivity;
import andr.members2.ui.activity.New_WXPicActivity;
import andr.members2.utils.BitmapTool;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.utils.download.DownloadBean;
import andr.members2.utils.download.DownloadListener;
import andr.members2.utils.download.DownloadThread;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.google.zxing.WriterException;

import java.util.LinkedHashMap;
import java.util.Map;

import ruffian.library.widget.RTextView;

public class VIP_Scan_Add_Fragment extends BaseFragment implements View.OnClickListener, NetCallBack {
    private View view;
    private RTextView btnSave;
    /**
     * codeImage is null until a successful reply has been encoded; saving and the full-size view
     * both read it.
     */
    private Bitmap codeImage;
    private ImageView ivCode, iv_Tips;
    private TextView handle_method;
    private RelativeLayout layout_show_tip;
    /**
     * A new popup is created and stored here on each tips tap.
     */
    private PopupWindow tipsPop;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A new view is inflated on every call, so each recreation sends another bar code request
        // through initView.
        view = View.inflate(getContext(), R.layout.new_activity_addmember1, null);
        initView();
        return view;

    }

    public void initView() {
        btnSave = view.findViewById(R.id.btnSave);
        ivCode = view.findViewById(R.id.ivCode);
        handle_method = view.findViewById(R.id.handle_method);

        iv_Tips = view.findViewById(R.id.iv_Tips);
        layout_show_tip = view.findViewById(R.id.layout_show_tip);
        iv_Tips.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        ivCode.setOnClickListener(this);
        requestBarCode();
    }

    private void requestBarCode() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100130");
        // ShopID is the app-wide current shop, read when the request is built.
        map.put("ShopID", MyApplication.getmDemoApp().mMDInfoBean.ID);
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                getActivity().finish();
                break;
            case R.id.btn_right:
                //手动添加会员
                startActivity(new Intent(getActivity(), New_AddVipHYActivity.class));
                break;
            case R.id.ivCode:
                Intent intent = new Intent(getActivity(), New_WXPicActivity.class);
                // The bitmap itself is put in the extra, which works because Bitmap is Parcelable;
                // before a reply arrives it is null.
                intent.putExtra("wxCode", codeImage);
                startActivity(intent);
                break;
            case R.id.btnSave:
                //保存二维码
                getPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1111);
                break;
            case R.id.iv_Tips:
                showTipsDialog();
                break;
        }
    }

    @Override
    public void getPermissionSuccess(Object o) {
        super.getPermissionSuccess(o);
        // The object is cast to int and matched against the 1111 from onClick; other values are
        // ignored. Without a code image only a failure toast is shown and nothing is written.
        final int type = (int) o;
        if (type == 1111) {
            if (codeImage != null) {
                //下边的这行代码就是下载、保存
                new DownloadThread(new DownloadBean(0, codeImage), new DownloadListener() {
                    @Override
                    public void onDownloadSuccess(Object o) {
                        Toast.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        Toast.makeText(getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
                    }
                }).start();
            } else {
                Toast.makeText(getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void getPermissionFail(String[] per, Object o) {
        super.getPermissionFail(per, o);
    }

    private void showTipsDialog() {
        //设置contentView
        tipsPop = new PopupWindow(getActivity());
        // Dims the whole window to 0.8 opacity while the popup shows; the dismiss listener
        // restores it to 1.
        setBackgroundAlpha(0.8f);
        tipsPop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipsPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipsPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.popupwindow_bg));
        // Focusable together with outside-touchable lets a tap outside the popup or the back key
        // dismiss it.
        tipsPop.setFocusable(true);
        tipsPop.setOutsideTouchable(true);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.new_popupwindow_step, null);
        contentView.findViewById(R.id.tv3).setVisibility(View.VISIBLE);
        tipsPop.setContentView(contentView);

        View rootview = LayoutInflater.from(getActivity()).inflate(R.layout.new_activity_addmember1, null);

        int[] i = calculatePopWindwPos(layout_show_tip, contentView);
        // The returned pair is the x and y offset passed to showAtLocation.
        tipsPop.showAtLocation(layout_show_tip, android.view.Gravity.TOP, i[0], i[1]);
        //监听
        tipsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * Measures the popup with unspecified size specs and places it in screen coordinates. It goes
     * above anchorView when the anchor's top is further below the fragment root's top than the
     * popup is tall, otherwise just below the anchor; x puts the popup's right edge at the
     * screen's right edge. Example: root top 200, anchor top 900, popup 400 by 300, screen width
     * 1080 gives a gap of 700, so y = 900 - 300 - 15 = 585 and x = 680.
     */
    private int[] calculatePopWindwPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        final int viewLoc[] = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        final int screenWidth = getActivity().getResources().getDisplayMetrics().widthPixels;
        final int screenHeight = getActivity().getResources().getDisplayMetrics().heightPixels;
        contentView.measure(0, 0);
        final int windowWidth = contentView.getMeasuredWidth();
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowPosY;
        view.getLocationOnScreen(viewLoc);
        final boolean isNeedShowOnTop = (anchorLoc[1] - viewLoc[1] > windowHeight) ? true : false;
        if (isNeedShowOnTop) {
            windowPosY = anchorLoc[1] - windowHeight - 15;
            windowPos[0] = screenWidth - windowWidth;
        } else {
            windowPosY = anchorLoc[1] + anchorHeight;
            windowPos[0] = screenWidth - windowWidth;
        }
        windowPos[1] = windowPosY;
        return windowPos;
    }


    /**
     * 设置屏幕透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the host activity's window attributes, so the whole screen dims and not just
        // this fragment.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onSuccess(String content, int type) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, content);
        switch (type) {
            case 1:
                // On failure the reply's message is toasted and codeImage keeps whatever it held
                // before.
                if (httpBean.success) {
                    String wxCode = JSON.parseObject(httpBean.content).getString("BarCode");
                    try {
                        // A WriterException from encoding is only printed, which leaves the
                        // previous image in place.
                        codeImage = BitmapTool.getQrCodeImage(300, 300, wxCode);
                        ivCode.setImageBitmap(codeImage);
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                } else {
                    Utils.toast(httpBean.message);
                }
                break;
        }
    }

    @Override
    public void onFail(Object o, int type) {

    }
}
