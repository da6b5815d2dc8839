/*
 * Adds a new product category or edits an existing one, chosen by the "type" extra: 1 edits the
 * passed SPGLXMBean, and 2 adds a new one. Saving checks that a name was entered and then sends
 * the same interface code with either an empty ID (add) or the bean's ID (edit). On a successful
 * reply it posts REQUEST_UPDATE_TYPE_DATE on EventBus so the list screen reloads, and then closes;
 * on failure it only shows the server message.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityShopTypeEditAddBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.utils.compresshelper.StringUtil;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑,添加商品分类界面
 */

public class ShopTypeEditAddActivity extends BaseActivity implements NetCallBack {
    private ActivityShopTypeEditAddBinding binding;
    private SPGLXMBean bean;
    /**
     * 1 means edit, 2 means add; any other value leaves the title unset and makes save do nothing
     * after the name check.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_type_edit_add);
        Intent intent = this.getIntent();
        // Defaults to 0 when the extra is missing, which matches neither mode.
        type = intent.getIntExtra("type", 0);
        // Only present in edit mode; the list screen passes it as "value".
        bean = (SPGLXMBean) intent.getSerializableExtra("value");
        initData();
    }

    private void initData() {
        binding.tab.setBtnRigthListener(this);
        binding.tab.setBtnLeftVisible(View.VISIBLE);
        binding.tab.setBtnLeft("");
        binding.tab.setBtnLeftListener(this);
        binding.imgTip.setOnClickListener(this);
        switch (type) {
            case 1://编辑
                binding.tab.setTitle("编辑分类");
                // Edit mode needs the bean to prefill the fields and supply the ID, so the screen
                // closes without one.
                if (bean != null) {
                    binding.typeName.setText(Utils.getContent(bean.getNAME()));
                    binding.edtOrder.setText(Utils.getContentZ(bean.getORDERNO()));
                } else {
                    Log.e("ShopTypeEditAddActivity", "有错误");
                    finish();
                }
                break;
            case 2://新增
                binding.tab.setTitle("新增分类");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_right://保存
                // Returns without sending when Utils.isFastClick() reports true, so repeated taps
                // do not send duplicate saves.
                if (Utils.isFastClick()) {
                    return;
                }
                // The name is required; the order number is sent even when left empty.
                if (StringUtil.isEmpty(binding.typeName.getText().toString())) {
                    showToast("请输入分类名");
                    return;
                }
                if (type == 1) {
                    requestReserve();
                } else if (type == 2) {
                    requestAdd();
                }
                break;
            case R.id.btn_left://返回
                this.finish();
                break;
            case R.id.img_tip:
                Utils.showTipsDialog(ShopTypeEditAddActivity.this, binding.imgTip, "默认值100，设置的排序数越小，此商品在列表中越靠前");
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    private void requestAdd() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030107");
        // An empty ID makes this an add; requestReserve sends the same interface code with the
        // bean's ID to update it.
        map.put("ID", "");//	编辑为当前行的ID
        map.put("PID", "");//	父级分类ID，为空时则默认最上级ID
        map.put("Name", Utils.getContent(binding.typeName.getText().toString()));//	分类名称
        map.put("OrderNo", Utils.getContentZ(binding.edtOrder.getText().toString()));//	排序号，值越小越靠前

        XUitlsHttp.http().post(map,
                this,
                this,
                2);
    }

    private void requestReserve() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030107");
        map.put("ID", bean.getID());//	编辑为当前行的ID
        // In edit mode PID is taken from the bean's COMPANYID.
        map.put("PID", bean.getCOMPANYID());//	父级分类ID，为空时则默认最上级ID
        map.put("Name", Utils.getContent(binding.typeName.getText().toString()));//	分类名称
        map.put("OrderNo", Utils.getContentZ(binding.edtOrder.getText().toString()));//	排序号，值越小越靠前
        // Request code 1 marks an edit reply and code 2 an add reply; onSuccess handles both the
        // same way.
        XUitlsHttp.http().post(map,
                this,
                this,
                1);
    }

    @Override
    public void responseData1(HttpBean httpBean) {
    }

    @Override
    public void requestData1() {
    }

    @Override
    public void onFail(Object error, int requestCode) {

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                // The server message is shown either way; the screen stays open on failure so the
                // user can retry.
                Utils.toast(bean.message);
                if (bean.success) {
                    //发送消息,更新列表
                    EventBus.getDefault().post(new EventBusMessage(Constant.REQUEST_UPDATE_TYPE_DATE, ""));
                    this.finish();
                }
                break;
            case 2:
                Utils.toast(bean.message);
                if (bean.success) {
                    //发送消息,更新列表
                    EventBus.getDefault().post(new EventBusMessage(Constant.REQUEST_UPDATE_TYPE_DATE, ""));
                    this.finish();
                }
                break;
        }
    }
}
