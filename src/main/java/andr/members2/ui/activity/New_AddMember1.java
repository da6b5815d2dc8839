/*
 * Builds a QR code from the shop barcode URL when the screen is created and shows it as the page's
 * main image. Taps on that image, the save button and the tips icon are all handled in onClick.
 * The image can be opened full size in New_WXPicActivity or saved through a DownloadThread. The
 * tips popup dims the window while it is open and restores it when dismissed. The codeImage bitmap
 * is shared by the display, full-size and save paths, so all three use whatever loadShopBarCode
 * produced.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseActivity;
import andr.members2.utils.BitmapTool;
import andr.members2.utils.Utils;
import andr.members2.utils.download.DownloadBean;
import andr.members2.utils.download.DownloadListener;
import andr.members2.utils.download.DownloadThread;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.zxing.WriterException;

/**
 * 类说明：添加会员
 */

public class New_AddMember1 extends BaseActivity {


    private Button btnSave;//保存二维码按钮
    private ImageView ivCode;//二维码
    /**
     * Set once by loadShopBarCode; stays null if encoding fails, and the full-size and save
     * actions then receive null.
     */
    private Bitmap codeImage;//店铺二维码
    private PopupWindow tipsPop;//提示弹出框
    private ImageView iv_Tips;//小问号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_addmember1);
        initView();
    }

    private void initView() {
        btnSave = findViewById(R.id.btnSave);
        ivCode = findViewById(R.id.ivCode);
        iv_Tips = findViewById(R.id.iv_Tips);


        iv_Tips.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        ivCode.setOnClickListener(this);

        // Runs after the listeners are attached and the ImageView is found, since it writes
        // straight into ivCode.
        loadShopBarCode();//加载二维码
    }

    //加载二维码
    private void loadShopBarCode() {
        try {
            // Encodes the content derived from app.shopBarCodeUrl into a 300 by 300 pixel bitmap,
            // then shows it immediately.
            codeImage = BitmapTool.getQrCodeImage(300, 300, Utils.getContent(app.shopBarCodeUrl));
            ivCode.setImageBitmap(codeImage);
        } catch (WriterException e) {
            // On an encoding failure the stack trace is printed and the ImageView keeps whatever
            // it already showed.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                // Opens the screen with the scan-add and manual-add tabs.
                startActivity(new Intent(New_AddMember1.this, New_AddVipHYActivity.class));
                break;
            case R.id.ivCode:
                Intent intent = new Intent(New_AddMember1.this, New_WXPicActivity.class);
                // Passes the bitmap itself as an Intent extra rather than a URL, so the next
                // screen shows exactly the image displayed here.
                intent.putExtra("wxCode", codeImage);
                startActivity(intent);
                break;
            case R.id.iv_Tips:
                showTipsDialog();//弹出框
                break;
            case R.id.btnSave:
                // Saving runs on a separate thread, and the listener reports the result only as a
                // toast. The 0 passed to DownloadBean is handed on unchanged.
                new DownloadThread(new DownloadBean(0, codeImage), new DownloadListener() {
                    @Override
                    public void onDownloadSuccess(Object object) {
                        Utils.toast("保存成功");
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        Utils.toast("保存失败");
                    }
                }).start();
                break;
        }
    }

    //提示弹出框
    private void showTipsDialog() {
        // A new PopupWindow is created on every tap, so tipsPop only refers to the most recent
        // one.
        tipsPop = new PopupWindow(this);
        // Dims the whole window to 80 percent opacity; onDismiss puts it back to 1.
        setBackgroundAlpha(0.8f);
        tipsPop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipsPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipsPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.popupwindow_bg));//设置弹出框的背景
        //设置弹出窗体可点击
        tipsPop.setFocusable(true);
        // Together with the background drawable, focus and outside touch let a tap outside or the
        // back key close the popup, which in turn triggers the alpha reset.
        tipsPop.setOutsideTouchable(true);
        View view = LayoutInflater.from(this).inflate(R.layout.new_popupwindow_step, null);
        tipsPop.setContentView(view);
        //设置弹出框视图
        View rootview = LayoutInflater.from(this).inflate(R.layout.new_activity_addmember1, null);
        // The anchor passed here is a freshly inflated copy of the activity layout; with CENTER
        // gravity and zero offsets, the popup is centred.
        tipsPop.showAtLocation(rootview, Gravity.CENTER, 0, 0);
        // Registered after showing; this is the only place the dimming is undone.
        tipsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

    }

    /**
     * 设置屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Applies to the entire activity window, from 0.0 for fully transparent to 1.0 for opaque.
        // For example, 0.8 dims the screen behind the popup.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
