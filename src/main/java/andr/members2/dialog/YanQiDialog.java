/*
 * Picks a new expiry date, either from preset durations laid out five to a row or from a free date
 * picker. Both paths store the choice in yanQiBean and show the resulting date in tvDate. A
 * preset's date is startTime plus its duration, and a picked date must not fall before startTime.
 * Confirm hands yanQiBean to the OnItemClickListener, or shows a toast if nothing is chosen;
 * cancel closes. startTime is first shown when onCreate runs, so setStartTime belongs before the
 * first show.
 */
package andr.members2.dialog;

import andr.members.R;
import andr.members1.databinding.ServicemoduleYanqiDialogBinding;
import andr.members2.bean.service.YanQiBean;
import andr.members2.callback.OnItemClickListener;
import andr.members2.ui.adapter.service.YanQiAdapter;
import andr.members2.utils.Utils;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class YanQiDialog extends Dialog implements View.OnClickListener {
    private DateSelectDialog2 dateSelectDialog;
    private ServicemoduleYanqiDialogBinding dataBinding;
    private OnItemClickListener onItemClickListener;
    private YanQiAdapter yanQiAdapter;
    private YanQiBean yanQiBean;
    /**
     * Defaults to the moment the dialog object is built, and is replaced through setStartTime.
     */
    private Long startTime = Calendar.getInstance().getTimeInMillis();
    /**
     * Milliseconds in one day: 24 * 60 * 60 * 1000 = 86,400,000, which fits in int arithmetic.
     */
    private long dayTime = 24 * 60 * 60 * 1000;
    private Long time;

    private List<YanQiBean> yanQiBeans = new ArrayList<>();

    public YanQiDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);
        // A month counts as 30 days, so the first preset is 30 * 86,400,000 = 2,592,000,000 ms.
        // The last preset is 3600 days, 311,040,000,000 ms. This stays exact because dayTime is a
        // long.
        yanQiBeans.add(new YanQiBean("1个月", dayTime*30));
        yanQiBeans.add(new YanQiBean("3个月", dayTime*3*30));
        yanQiBeans.add(new YanQiBean("6个月", dayTime*6*30));
        yanQiBeans.add(new YanQiBean("一年", dayTime*12*30));
        yanQiBeans.add(new YanQiBean("长期", dayTime*12*30*10));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.servicemodule_yanqi_dialog, null, false);
        setContentView(dataBinding.getRoot());
        initView();
    }

    private void initView() {
        dataBinding.setListener(this);
        // Before any choice is made, the field shows startTime itself.
        dataBinding.tvDate.setText(Utils.timedate(startTime));

        yanQiAdapter = new YanQiAdapter(getContext());
        yanQiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                YanQiBean clickedBean = yanQiAdapter.getData().get(position);
                // The shown date changes even when this tap unchecks the preset. The field's
                // selected state, which the date picker path turns on, is turned off.
                dataBinding.tvDate.setText(Utils.timedate(startTime + clickedBean.getTime()));
                dataBinding.tvDate.setSelected(false);
                // Tapping toggles the preset. When it becomes checked it becomes the choice and
                // every other preset is unchecked, leaving at most one checked. When it becomes
                // unchecked, yanQiBean keeps its earlier value.
                clickedBean.setCheck(!clickedBean.isCheck());
                if (clickedBean.isCheck()) {
                    yanQiBean = clickedBean;
                    for (int i = 0; i < yanQiAdapter.getData().size(); i++) {
                        if (i != position) {
                            yanQiAdapter.getData().get(i).setCheck(false);
                        }
                    }
                }
                yanQiAdapter.notifyDataSetChanged();
            }
        });
        // Five columns, so the five default presets fill one row.
        dataBinding.setManager(new GridLayoutManager(getContext(), 5));
        dataBinding.setAdapter(yanQiAdapter);
        yanQiAdapter.replaceData(yanQiBeans);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_ensure) {
            // No preset or date chosen yet: a toast is shown and the dialog stays open.
            if (yanQiBean == null) {
                Utils.toast("请选择时间");
                return;
            }
            // Confirm does not dismiss; closing is left to the listener.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(yanQiBean);
            }
        } else if (v.getId() == R.id.tv_date) {
            showDateDialog();
        }
    }

    private void showDateDialog() {
        dateSelectDialog = new DateSelectDialog2(getContext());
        Window window = dateSelectDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dateSelectDialog.getWindow().getAttributes();
        WindowManager wm = window.getWindowManager();
        // Divides first, then multiplies: 1080 / 5 * 4 = 864 px, and 1081 gives 864 too because
        // the remainder is dropped.
        layoutParams.width = wm.getDefaultDisplay().getWidth() / 5 * 4;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dateSelectDialog.setAttributes(layoutParams);

        dateSelectDialog.setOnBirthListener(new DateSelectDialog2.OnBirthListener() {
            @Override
            public void onClick(String year, String month, String day) {
                String s = Utils.getContent(year) + "-" + Utils.getContent(month) + "-" + Utils.getContent(day);

                // The three parts are joined with dashes and must match this pattern, including
                // the unit character after each part. A mismatch throws ParseException, which is
                // only printed, so the current choice stays as it was.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年-MM月-dd日");
                try {
                    Date date = sdf.parse(s);
                    // The parsed date is midnight of the picked day. Picking today's date is
                    // therefore rejected whenever startTime lies later that same day.
                    if (date.getTime() < startTime) {
                        Utils.toast("延期时间不能小于当前有效期");
                        return;
                    }
                    // A custom choice is a new bean whose name holds the picked date in
                    // milliseconds as text. Its time is not set, unlike the presets.
                    yanQiBean = new YanQiBean();
                    yanQiBean.setName(date.getTime() + "");
                    String timedate = Utils.timedate(date.getTime());
                    dataBinding.tvDate.setText(timedate);
                    dataBinding.tvDate.setSelected(true);
                    // Unchecks every preset, so the picked date is the only visible choice.
                    for (int i =0;i<yanQiAdapter.getData().size();i++){
                        yanQiAdapter.getData().get(i).setCheck(false);
                    }
                    yanQiAdapter.notifyDataSetChanged();

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });
        dateSelectDialog.show();
    }

    public void setYanQiBeans(List<YanQiBean> yanQiBeans) {
        // Replaces the list. If onCreate has not run yet, initView shows this list later;
        // otherwise the adapter gets it right away.
        this.yanQiBeans = yanQiBeans;
        if (yanQiAdapter != null) {
            yanQiAdapter.replaceData(yanQiBeans);
            yanQiAdapter.notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
}
