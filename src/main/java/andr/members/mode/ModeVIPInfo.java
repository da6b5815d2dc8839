/*
 * Shows the details of one member in a panel placed directly below searchVipBar. The constructor
 * inflates the panel and inserts it into the bar's parent, so the activity's content must already
 * hold that bar. It starts empty through setViewInfo(null). Callers pass a found member to
 * setViewInfo and null to clear it. The member held in info feeds both the labels and btn1's
 * click.
 */
package andr.members.mode;

import andr.members.CountActivity;
import andr.members.R;
import andr.members.bean.HYInfoBean;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The panel under the member search bar (searchVipBar) that shows the member found: card, name,
 * level, balance, points and expiry. The type says which card the screen works on ("0" stored
 * value, "1" count card, "2" time card, "-1" any); btn1 opens the member's count cards.
 */
public class ModeVIPInfo {

    Activity activity;
    String type;
    View layout;
    TextView tvCode, tvName, tvLevel, tvMoney, tvIntegral, tvDate;
    Button btn1;
    HYInfoBean info;

    public ModeVIPInfo(Activity activity) {
        // The default type "-1" leaves btn1 visible.
        this(activity, "-1");
    }

    public ModeVIPInfo(Activity activity, String type) {
        this.activity = activity;
        this.type = type;
        layout = activity.getLayoutInflater().inflate(R.layout.mode_vipinfo, null);
        View bar = activity.findViewById(R.id.searchVipBar);
        ViewGroup parent = (ViewGroup) bar.getParent();
        // Index plus one puts the panel right after the bar, whatever else the parent holds.
        parent.addView(layout, parent.indexOfChild(bar) + 1);
        tvCode = (TextView) layout.findViewById(R.id.tv_VipInfoCode);
        tvName = (TextView) layout.findViewById(R.id.tv_VipInfoName);
        tvLevel = (TextView) layout.findViewById(R.id.tv_VipInfoLevel);
        tvMoney = (TextView) layout.findViewById(R.id.tv_VipInfoMoney);
        tvIntegral = (TextView) layout.findViewById(R.id.tv_VipInfoIntegral);
        tvDate = (TextView) layout.findViewById(R.id.tv_VipInfoDate);
        btn1 = (Button) layout.findViewById(R.id.btn_VipInfoCount);
        // Only the "1" and "-1" types show the button; other types hide it without taking space.
        btn1.setVisibility("1".equals(type) || "-1".equals(type) ? View.VISIBLE : View.GONE);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled while info is null, but the click still checks so it
                // never reads ID from no member.
                if (info != null) {
                    Intent intent = new Intent(ModeVIPInfo.this.activity, CountActivity.class);
                    // CountActivity gets the member ID under the key "vipID".
                    intent.putExtra("vipID", info.ID);
                    ModeVIPInfo.this.activity.startActivity(intent);
                }
            }
        });
        setViewInfo(null);
    }

    public Button getBtn1() {
        return btn1;
    }

    public void clearViewInfo() {
        setViewInfo(null);
    }

    public void setViewInfo(HYInfoBean info) {
        this.info = info;
        btn1.setEnabled(info != null);
        if (info == null) {
            tvCode.setText("卡号:");
            tvName.setText("姓名:");
            tvLevel.setText("级别:");
            tvMoney.setText("余额:");
            tvIntegral.setText("积分:");
            tvDate.setText("有效期:");
            return;
        }
        tvCode.setText("卡号:" + info.CODE);
        tvName.setText("姓名:" + info.NAME);
        // A missing level shows as an empty value rather than the text "null".
        tvLevel.setText("级别:" + (info.LEVELNAME == null ? "" : info.LEVELNAME));
        // Always two decimals, e.g. a balance of 12.5 shows as "12.50".
        tvMoney.setText("余额:" + String.format("%.2f", info.MONEY));
        tvIntegral.setText("积分:" + info.INTEGRAL);
        // INVALIDDATE is read as milliseconds since the epoch and formatted in the default time
        // zone; a forever card or a value of zero or less shows the never-expiring text.
        tvDate.setText("有效期:" + (info.ISFOREVER || info.INVALIDDATE <= 0 ? "永久"
                : new SimpleDateFormat("yyyy-MM-dd").format(new Date(info.INVALIDDATE))));
    }
}
