/*
 * Screen for editing the shared printer configuration held by SingletonPattern: the print copies
 * count, which TmPrinterField entries are checked, and the label size, either picked in a
 * TmBottomDialog or typed as a custom width and height. Edits change the singleton's lists in
 * place. The ensure button checks the copies count, may append a custom SignBean, posts an
 * EventBus message and finishes. onStop then rewrites the four configuration tables from the
 * singleton on a background task, so whatever the singleton holds when the screen stops becomes
 * the stored state.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityPrintTmBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.ConfigurablePrinterField;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.PrinterField;
import andr.members2.bean.SignBean;
import andr.members2.bean.TmPrinterField;
import andr.members2.callback.OnItemClickListener;
import andr.members2.constant.Constant;
import andr.members2.ui.adapter.PrinterTmSettingAdapter;
import andr.members2.ui.adapter.TmBottomDialog;
import andr.members2.utils.DBManager;
import andr.members2.utils.SingletonPattern;
import andr.members2.utils.Utils;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class Print_Tm_Activity extends BaseActivity {

    private ActivityPrintTmBinding dataBinding;
    /**
     * Same list object as the singleton's, so toggling an item here changes what onStop saves.
     */
    private List<TmPrinterField> tmPrinterFields;

    /**
     * Shared with the singleton as well; a custom size added in onClick lands in the list that
     * onStop saves.
     */
    private List<SignBean> signBeans;

    private PrinterTmSettingAdapter adapter;
    private TmBottomDialog tmBottomDialog;
    private SignBean selectSign;
    private Map<Object, Object> selectMap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_print_tm);
        // Routes the layout's bound clicks (switch, specifications row, ensure button) to onClick
        // below.
        dataBinding.setListener(this);
        dataBinding.tab.setBtnLeftListener(this);

        // Read before initView, which hands this list to the adapter.
        tmPrinterFields = SingletonPattern.getInstance().getConfigurablePrinterField().getTmPrinterFields();

        signBeans = SingletonPattern.getInstance().getConfigurablePrinterField().getSignBeans();

        selectMap = (Map) getIntent().getSerializableExtra("beans");
        initView();
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }


    @Override
    public void onStop() {
        super.onStop();
        x.task().run(new Runnable() {
            @Override
            public void run() {
                // Delete-then-save order matters: clearing all four tables first keeps rows that
                // are no longer in memory from surviving next to the fresh copies.
                DbManager db = SingletonPattern.getInstance().getConfigurablePrinterField().getDbManager();
                // If any delete or save throws, the stack trace is printed and the remaining steps
                // of this block are skipped.
                try {
                    db.delete(ConfigurablePrinterField.class);
                    db.delete(PrinterField.class);
                    db.delete(TmPrinterField.class);
                    db.delete(SignBean.class);
                    // The parent object is saved before its child lists, mirroring the delete
                    // sequence above.
                    db.save(SingletonPattern.getInstance().getConfigurablePrinterField());
                    db.save(SingletonPattern.getInstance().getConfigurablePrinterField().getPrinterFields());
                    db.save(SingletonPattern.getInstance().getConfigurablePrinterField().getTmPrinterFields());
                    db.save(SingletonPattern.getInstance().getConfigurablePrinterField().getSignBeans());
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initView() {

        // Appending "" turns the int count into text for the edit field, e.g. 2 becomes "2".
        dataBinding.edtFenShu.setText(SingletonPattern.getInstance().getConfigurablePrinterField().getPeace() + "");
        dataBinding.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.executePendingBindings();
        adapter = new PrinterTmSettingAdapter(tmPrinterFields, this);
        adapter.setOnItemClickListener(new OnItemClickListener<TmPrinterField>() {
            @Override
            public void onItemClick(TmPrinterField tmPrinterField) {
                // Only flips the flag on the shared object; it is written to the database when
                // onStop runs.
                tmPrinterField.setCheck(!tmPrinterField.isCheck());

            }
        });
        dataBinding.setAdapter(adapter);

        tmBottomDialog = new TmBottomDialog(this);
        // A sign preselected in the dialog is shown with "*" swapped for "x", e.g. a value of
        // "40*30" displays as "40x30".
        if (tmBottomDialog.getSelectSign() != null) {
            String value = tmBottomDialog.getSelectSign().getValue();
            dataBinding.tvSpecifications.setText(value.replace("*", "x"));
        }


        tmBottomDialog.setOnSelectListener(new OnItemClickListener<SignBean>() {
            @Override
            public void onItemClick(SignBean item) {
                selectSign = item;
                // A null selection means the custom option: the width/height row appears and the
                // label reads "自定义" (custom); a real sign hides that row.
                if (item == null) {
                    dataBinding.llWH.setVisibility(View.VISIBLE);
                    dataBinding.tvSpecifications.setText("自定义");
                } else {
                    dataBinding.llWH.setVisibility(View.GONE);
                    String value = item.getValue();
                    dataBinding.tvSpecifications.setText(value.replace("*", "x"));
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();

                break;
            case R.id.switch_tv:

                // Only toggles the view's selected state; nothing else in this class reads it.
                dataBinding.switchTv.setSelected(!dataBinding.switchTv.isSelected());
                break;
            case R.id.ll_specifications:
                tmBottomDialog.show();
                break;
            case R.id.tv_ensure:

                int peace;

                // Text that parseInt rejects shows a prompt to enter the print copies and leaves
                // the screen open without saving anything.
                try {
                    peace = Integer.parseInt(Utils.getContentZ(dataBinding.edtFenShu.getText().toString()));
                } catch (NumberFormatException e) {
                    Utils.toast("请输入打印份数");
                    return;
                }
                // Zero or negative counts are refused, e.g. "0" parses but shows the message that
                // the count must be greater than 0.
                if (peace <= 0) {
                    Utils.toast("打印份数必须大于0");
                    return;
                }

                // Stored only after both checks pass, so an invalid entry never reaches the
                // singleton.
                SingletonPattern.getInstance().getConfigurablePrinterField().setPeace(peace);

                // Overwrites whatever the select listener stored; the dialog's current selection
                // is what counts at confirm time.
                selectSign = tmBottomDialog.getSelectSign();
                // The custom branch runs only when sign options exist and none is selected; an
                // empty or null list skips it.
                if (signBeans != null && signBeans.size() > 0 && selectSign == null) {
                    // 自定义
                    String content = Utils
                            .getContent(dataBinding.edtSignW.getText().toString());
                    // Width and height are each required; a blank one shows its own prompt and
                    // aborts the confirm.
                    if (TextUtils.isEmpty(content)) {
                        Utils.toast("请输入自定义标签宽度");
                        return;
                    }
                    content = Utils.getContent(dataBinding.edtSignH.getText().toString());
                    if (TextUtils.isEmpty(content)) {
                        Utils.toast("请输入自定义标签高度");
                        return;
                    }
                    // The new size is stored as width and height joined by "*", e.g. 50 and 40
                    // give "50*40", the same format the dialog values use before display.
                    signBeans.add(new SignBean(Utils.getContentZ(dataBinding.edtSignW.getText().toString()) + "*" + Utils.getContentZ(dataBinding.edtSignH.getText().toString()), true));
                    // Success or failure is only reported by toast; either way the flow continues
                    // to posting the event and finishing.
                    try {
                        DbManager db = x.getDb(DBManager.daoConfig);
                        db.saveOrUpdate(signBeans);
                        Utils.toast("自定义标签成功");
                    } catch (DbException e) {
                        Utils.toast("自定义标签失败");

                    }
                }


                // Listeners subscribed to EVENT_PEASE_CAHNGED learn that the count changed;
                // finishing then leads to onStop, which persists the configuration.
                EventBus.getDefault().post(new EventBusMessage(Constant.EVENT_PEASE_CAHNGED));
                finish();

                break;
        }
    }
}
