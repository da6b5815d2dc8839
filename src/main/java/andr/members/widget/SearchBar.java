package andr.members.widget;

import andr.members.BaseActivity;
import andr.members.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The search row of the old member screens: a text field and a search button. Until a screen sets
 * its own listener with setSearchBtnOnclick, the button looks the typed member up in
 * HYSearChActivity (toSearchViP), limited to the level set with setVipLevelID and, after
 * setChooseValid(true), to members in use.
 */
public class SearchBar extends LinearLayout {

    public EditText edt_Search;
    private Button btnSearch;
    private int VipLevelID = -1;
    private boolean chooseValid = false;

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        edt_Search = new EditText(context);
        edt_Search.setId(R.id.edt_Search);
        edt_Search.setSingleLine(true);
        edt_Search.setHint("会员卡号/姓名/手机号");
        addView(edt_Search, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        btnSearch = new Button(context);
        btnSearch.setId(R.id.btn_Search);
        btnSearch.setText("搜索");
        addView(btnSearch, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        btnSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toSearchViP();
            }
        });
    }

    public void setSearchBtnOnclick(OnClickListener listener) {
        btnSearch.setOnClickListener(listener);
    }

    public String getSearchText() {
        return edt_Search.getText().toString().trim();
    }

    public void setSearchText(String text) {
        edt_Search.setText(text);
    }

    public void setSearchHintText(String hint) {
        edt_Search.setHint(hint);
    }

    public void setVipLevelID(int vipLevelID) {
        VipLevelID = vipLevelID;
    }

    public void setChooseValid(boolean chooseValid) {
        this.chooseValid = chooseValid;
    }

    /** Opens the member search with the typed text; the chosen member comes back as FLAG_SEARCH. */
    public void toSearchViP() {
        ((BaseActivity) getContext()).toSearchView(getSearchText(), -1, VipLevelID,
                chooseValid ? 0 : -1, chooseValid ? 1 : 0);
    }
}
