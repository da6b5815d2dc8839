/*
 * Offers three text choices and returns the label of the tapped one to the caller. bindViews
 * registers this activity as the click listener for the three TextViews. onClick puts the tapped
 * label's text under the key type, sets RESULT_OK and finishes, while the back button finishes
 * without setting a result. The request and message hooks from BaseActivity are left empty, so no
 * data is fetched.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

public class New_ChooseKCActivity extends BaseActivity {

    private Tab mTab;
    private TextView mTv_add;
    private TextView mTv_remove;
    private TextView mTv_miss;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_choose_kc);
        bindViews();
        initView();
    }


    private void bindViews() {
        mTab = (Tab) findViewById(R.id.tab);
        mTv_add = (TextView) findViewById(R.id.tv_add);
        mTv_remove = (TextView) findViewById(R.id.tv_remove);
        mTv_miss = (TextView) findViewById(R.id.tv_miss);

        // Each of the three labels routes to onClick, which tells them apart by view id.
        mTv_add.setOnClickListener(this);
        mTv_remove.setOnClickListener(this);
        mTv_miss.setOnClickListener(this);
    }

    private void initView() {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                // No setResult call is made here, so the caller receives Android's default
                // canceled result.
                finish();
                break;
            case R.id.tv_add:
                Intent intent_add = new Intent();
                // The caller receives the visible label text itself, so changing the text in the
                // layout changes the returned value.
                intent_add.putExtra("type", mTv_add.getText().toString());
                setResult(RESULT_OK, intent_add);
                finish();
                break;
            case R.id.tv_remove:
                Intent intent_remove = new Intent();
                intent_remove.putExtra("type", mTv_remove.getText().toString());
                setResult(RESULT_OK, intent_remove);
                finish();
                break;
            case R.id.tv_miss:
                Intent intent = new Intent();
                intent.putExtra("type", mTv_miss.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
