/*
 * Fragment that shows a QR code members can scan to register themselves. When the view is created
 * it posts a request (code 1) for the shop's bar code text, draws it into a 300×300 bitmap held in
 * codeImage, and shows it. Tapping the image opens a full view with that bitmap. The save button
 * requests storage permissions and, once they are granted, writes codeImage to the gallery. The
 * tips icon opens a popup placed beside layout_show_tip while the window is dimmed. requestData1
 * gets a code link from a separate callback service and draws it the same way.
 */
package andr.members2.fragment;

import andr.members2.base.BaseFragment;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.ui.activity.New_AddVipHYActivity;
import andr.members2.ui.activity.New_WXPicActivity;
import andr.members2.utils.BitmapTool;
import andr.members2.utils.ImgUtils;
import andr.members2.callback.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.google.zxing.WriterException;

import java.util.LinkedHashMap;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class VIP_Scan_Add_Fragment extends BaseFragment implements View.OnClickListener, NetCallBack {

    private Button btnSave;
    private ImageView ivCode;
    private View view;
    private TextView handle_method;
    /**
     * Shared by both code requests and read by the image tap and the gallery save; it stays null
     * until a request succeeds.
     */
    private Bitmap codeImage;
    private ImageView iv_Tips;
    private PopupWindow tipsPop;
    private RelativeLayout layout_show_tip;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = View.inflate(getContext(), R.layout.new_activity_addmember1, null);

        initView();
        return view;
    }

    private void initView() {
        btnSave = view.findViewById(R.id.btnSave);
        ivCode = view.findViewById(R.id.ivCode);
        handle_method = view.findViewById(R.id.handle_method);
        iv_Tips = view.findViewById(R.id.iv_Tips);
        layout_show_tip = view.findViewById(R.id.layout_show_tip);
        iv_Tips.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        ivCode.setOnClickListener(this);

        // The bar code is requested as soon as the views are found, so the image fills in when the
        // reply arrives.
        requestBarCode();
    }

    private void requestBarCode() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100130");
        map.put("ShopID", MyApplication.getmDemoApp().mMDInfoBean.ID);
        XUitlsHttp.http().post(map, VIP_Scan_Add_Fragment.this, VIP_Scan_Add_Fragment.this, 1);
    }

    void requestData1() {
        // Company ID, company name and shop ID are sent as query parameters, taken from the
        // application's current shop data.
        RequestParams params = new RequestParams("http://qrcode-service.example/WeChatQrcodeCallBackApi");
        params.addQueryStringParameter("CompanyID", MyApplication.getmDemoApp().shopInfo.getCompanyID());
        params.addQueryStringParameter("CompanyName", MyApplication.getmDemoApp().shopInfo.getCompanyName());
        params.addQueryStringParameter("ShopID", MyApplication.getmDemoApp().mMDInfoBean.ID);
        Log.i("fbrurl", params.toString());
        // The xUtils callback delivers on the main thread, so the ImageView can be set directly.
        // Errors and cancellation are ignored, which leaves the previous image in place.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("fbr2", result.toString());
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(result);
                // The reply is expected to carry the code link in its "data" member.
                String codeUrl =  jsonObject.getString("data");
                try {
                    codeImage = BitmapTool.getQrCodeImage(300, 300, codeUrl);
                    ivCode.setImageBitmap(codeImage);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                getActivity().finish();
                break;
            case R.id.btn_right:
                //会员注册
                Intent intent = new Intent(getActivity(), New_AddVipHYActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_Tips:
                showTipsDialog();
                break;
            case R.id.ivCode:
                Intent intent2 = new Intent(getActivity(), New_WXPicActivity.class);
                // Bitmap is Parcelable, so the image itself is passed in the intent; it is null if
                // no code has loaded yet.
                intent2.putExtra("wxCode", codeImage);
                startActivity(intent2);
                break;
            case R.id.btnSave:
                // 1111 must match the tag checked in getPermissionSuccess, which does the saving
                // once both storage permissions are granted.
                String[] permissons = {Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
                getPermission(permissons,1111);
                break;

        }
    }

    @Override
    public void getPermissionSuccess(Object tag) {
        super.getPermissionSuccess(tag);
        if((int)tag ==1111){
            // With no code loaded, nothing is saved and no toast is shown.
            if (codeImage == null) {
                return;
            }
            ImgUtils.saveImageToGallery(getActivity(), codeImage);
            Toast.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getPermissionFail(String[] permission, Object tag) {
        super.getPermissionFail(permission, tag);
    }

    private void showTipsDialog() {

        // A new popup is built on every tap of the tips icon.
        tipsPop = new PopupWindow(getActivity());
        // Dims the whole window to 0.8; the dismiss listener set below restores it to 1.0.
        setBackgroundAlpha(0.8f);
        tipsPop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipsPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipsPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.popupwindow_bg));
        // Focusable plus outside-touchable, with a background drawable set, lets a tap outside the
        // popup dismiss it.
        tipsPop.setFocusable(true);
        tipsPop.setOutsideTouchable(true);

        //设置contentView
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.new_popupwindow_step, null);
        view.findViewById(R.id.tv3).setVisibility(View.VISIBLE);

        tipsPop.setContentView(view);
        LayoutInflater.from(getActivity()).inflate(R.layout.new_activity_addmember1, null);
        // The popup content must be measured before it is shown, so its position is computed from
        // the content view and the tip layout.
        int[] windwPos = calculatePopWindwPos(layout_show_tip, view);
        tipsPop.showAtLocation(layout_show_tip, Gravity.TOP, windwPos[0], windwPos[1]);

        tipsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // popupWindow隐藏时恢复屏幕正常透明度
                setBackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * Places the popup flush with the right screen edge. It opens above the anchor when the gap
     * between the fragment's top and the anchor's top exceeds the popup height, otherwise just
     * below the anchor. Example: fragment top 200, anchor top 900, popup 600×400 on a 1080-wide
     * screen: 700 > 400, so x = 1080 − 600 = 480 and y = 900 − 400 − 15 = 485. With the anchor top
     * at 500 and its height at 60, the gap of 300 is not more than 400, so y = 500 + 60 = 560.
     */
    private int[] calculatePopWindwPos(final View anchorView, View contentView) {
        int windowPos[] = new int[2];
        final int anchorLos[] = new int[2];
        int fragmentPos[] = new int[2];

        anchorView.getLocationOnScreen(anchorLos);
        final int anchorViewHeight = anchorView.getHeight();

        final int screenWidth = getActivity().getResources().getDisplayMetrics().widthPixels;
        final int screenHeight = getActivity().getResources().getDisplayMetrics().heightPixels;
        // measure(0, 0) measures with unspecified size limits, giving the popup's natural size.
        contentView.measure(0, 0);
        int contentViewWidth = contentView.getMeasuredWidth();// 获取测量后的宽度
        int contentViewHeight = contentView.getMeasuredHeight();// 获取测量后的高度
        // Uses the fragment's root view field, not the contentView parameter, as the top
        // reference.
        view.getLocationOnScreen(fragmentPos);
        boolean isNeedShowUp = (anchorLos[1] - fragmentPos[1]) > contentViewHeight;
        if (isNeedShowUp) {
            windowPos[0] = screenWidth - contentViewWidth;
            windowPos[1] = anchorLos[1] - contentViewHeight - 15;
        } else {
            windowPos[0] = screenWidth - contentViewWidth;
            windowPos[1] = anchorLos[1] + anchorViewHeight;
        }
        return windowPos;
    }

    /**
     * Changes the alpha of the whole activity window, not only this fragment's view.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Only request code 1 is handled; if the request fails, the server message is shown and
        // codeImage keeps its previous value.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                if (httpBean.success) {
                    String content = httpBean.content;
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(content);
                    // The reply content is expected to carry the code text in its "BarCode"
                    // member.
                    String codeUrl = jsonObject.getString("BarCode");

                    try {
                        codeImage = BitmapTool.getQrCodeImage(300, 300, codeUrl);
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
    public void onFail(Object e, int requestCode) {

    }
}
