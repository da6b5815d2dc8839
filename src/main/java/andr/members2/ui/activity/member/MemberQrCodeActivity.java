/*
 * Shows a QR code that a customer scans to become a member. onCreate takes an optional member
 * JZFSBean and an optional ready Bitmap from the extras. A passed bitmap is shown directly.
 * Otherwise requestQRCode posts the shop and member identifiers to the server and renders the
 * returned "data" string as a 300×300 QR image in the same ImageView. The close button finishes
 * the screen; the NetCallBack methods are empty because the request uses its own callback.
 */
package andr.members2.ui.activity.member;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.callback.NetCallBack;
import andr.members2.utils.BitmapTool;
import andr.members2.utils.Utils;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.WriterException;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MemberQrCodeActivity extends BaseActivity implements NetCallBack {

    private JZFSBean mHyListBean;
    private Button btn_colse;
    private ImageView ll_bg;
    private Bitmap wxCode;

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_qrcode);
        // Both extras are optional; with no extras both fields stay null, which leads to the
        // request for a screen without a member below.
        if (getIntent().getExtras() != null) {
            mHyListBean = (JZFSBean) getIntent().getExtras().getSerializable("JZFSBEAN");
            wxCode = (Bitmap) getIntent().getExtras().getParcelable("wxCode");
        }
        btn_colse = (Button) findViewById(R.id.btn_colse);

        btn_colse.setOnClickListener(this);
        ll_bg = (ImageView) findViewById(R.id.ll_bg);
        setTitle("扫码成为会员");
        // An existing bitmap wins. With no member, BarCodeType "" is requested. With a member
        // whose OPENID is empty or "0", BarCodeType "2" is requested. A member with any other
        // OPENID and no bitmap triggers no request, and the image stays as the layout left it.
        if (wxCode != null) {
            ll_bg.setImageBitmap(wxCode);
        } else if (mHyListBean == null) {
            requestQRCode("");
        } else if (TextUtils.isEmpty(mHyListBean.getOPENID()) || "0".equals(mHyListBean.getOPENID())) {
            requestQRCode("2");
        }
    }

    private void requestQRCode(String type) {
        RequestParams params = new RequestParams("http://members.example/WeChatQrcodeCallBackApi");
        params.addQueryStringParameter("CompanyID", app.shopInfo.getCompanyID());
        params.addQueryStringParameter("CompanyName", app.shopInfo.getCompanyName());
        params.addQueryStringParameter("ShopID", app.shopInfo.getShopID());
        // With no member, VipID and VipName are sent as empty strings rather than being left out.
        params.addQueryStringParameter("VipID", mHyListBean == null ? "" : Utils.getContent(mHyListBean.getID()));
        params.addQueryStringParameter("VipName", mHyListBean == null ? "" : Utils.getContent(mHyListBean.getNAME()));
        params.addQueryStringParameter("BarCodeType", type);

        Log.i("devlog", "请求参数" + params.getStringParams() + " " + params.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // On a null body nothing is drawn; onFinished still runs afterwards and hides the
                // progress.
                if (result == null) return;
                Log.i("二维码", "获取成功" + result.toString());
                JSONObject object = JSON.parseObject(result);
                String qrCodeUrl = object.getString("data");
                try {
                    // The generated bitmap is kept in wxCode and set on the same view that a
                    // passed-in bitmap would use. If encoding fails, the stack trace is printed
                    // and the view keeps its previous content.
                    wxCode = BitmapTool.getQrCodeImage(300, 300, qrCodeUrl);
                    ll_bg.setImageBitmap(wxCode);
                } catch (WriterException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("二维码", "获取失败" + ex.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // onFinished follows success, error and cancellation alike, so progress is hidden
                // on every outcome.
                hideProgress();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The close button is the only view given this listener, so any click here ends the
        // screen.
        finish();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onSuccess(String content, int type) {

    }

    @Override
    public void onFail(Object content, int type) {

    }
}
