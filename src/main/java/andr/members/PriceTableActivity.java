/*
 * Shows two pages in a ViewSwitcher. The right-hand button slides between them, and the left
 * button closes the screen.
 */
package andr.members;

import andr.members.bean.HttpBean;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ViewSwitcher;

public class PriceTableActivity extends BaseActivity implements View.OnClickListener {

	ViewSwitcher mViewSwitcher;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pricetable);
		mViewSwitcher = (ViewSwitcher) findViewById(R.id.viewSwitcher1);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.btn_left).setOnClickListener(this);
	}

	@Override
	void requestData1() {
	}

	@Override
	void responseData1(HttpBean bean) {
	}

	@Override
	void handlerMessage(Message msg) {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			// If page 0 is showing, the switcher slides left to page 1 and the button is
			// relabelled "price list". Otherwise it slides right back to page 0 and the button
			// reads "remittance account". The label always names the page the next tap will show.
			int index = mViewSwitcher.getDisplayedChild();
			if (index == 0) {
				// Animations are set before setDisplayedChild so that this switch uses the
				// matching slide direction.
				mViewSwitcher.setInAnimation(getApplicationContext(),
						R.anim.push_left_in);
				mViewSwitcher.setOutAnimation(getApplicationContext(),
						R.anim.push_left_out);
				mViewSwitcher.setDisplayedChild(1);
				((Button) findViewById(R.id.btn_right)).setText("价格清单");
			} else {
				mViewSwitcher.setInAnimation(getApplicationContext(),
						R.anim.push_right_in);
				mViewSwitcher.setOutAnimation(getApplicationContext(),
						R.anim.push_right_out);
				mViewSwitcher.setDisplayedChild(0);
				((Button) findViewById(R.id.btn_right)).setText("汇款账户");
			}

			break;

		default:
			break;
		}
	}
}
