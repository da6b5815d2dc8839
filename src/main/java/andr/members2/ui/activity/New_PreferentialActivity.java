/*
 * Shows one preferential fragment chosen by the "type" intent extra: 1 for FragmentCard, 2 for
 * FragmentGoods, 3 for FragmentPromotion, in the R.id.fragment container. Fragments are added only
 * on a first start, so after recreation the one restored by the fragment manager stays. Activity
 * results are passed on to a fragment tagged "FragmentIssuePreGoods" when one is found; the other
 * hooks do nothing.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseActivity;
import andr.members2.ui.fragment.Preferential.Promotion.FragmentPromotion;
import andr.members2.ui.fragment.Preferential.card.FragmentCard;
import andr.members2.ui.fragment.Preferential.goods.FragmentGoods;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

public class New_PreferentialActivity extends BaseActivity{

    private FragmentCard fragmentCard;
    private FragmentPromotion fragmentPromotion;
    private FragmentGoods fragmentGoods;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_paymode);
        // A missing extra defaults to 1, so the card fragment is shown.
        type  = getIntent().getIntExtra("type",1);
        // On recreation savedInstanceState is non-null and the fragment manager has restored the
        // fragment already; adding again here would stack a second copy.
        if (savedInstanceState == null) {
            initView();
        }
    }

    private void initView() {
        // Any type other than 1, 2 or 3 adds no fragment and leaves the container empty.
        if(type == 1){
            fragmentCard = new FragmentCard();
            showFragment(fragmentCard,"FragmentCard");
        }else if(type == 2){
            fragmentGoods = new FragmentGoods();
            showFragment(fragmentGoods,"FragmentCard");
        }else if(type == 3){
            fragmentPromotion = new FragmentPromotion();
            showFragment(fragmentPromotion,"FragmentPromotion");
        }

    }
    /**
     * An already-added fragment is shown; any other is added under the given tag. A null fragment
     * does nothing.
     */
    private void showFragment(Fragment fragment,String tag) {
        if(fragment!=null){
            FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
            if(fragment.isAdded())
                fragmentTransaction.show(fragment);
            else
                fragmentTransaction.add(R.id.fragment, fragment,tag);

            fragmentTransaction.commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When no fragment has this tag the result is ignored after the base class sees it.
        Fragment iFragment = getSupportFragmentManager().findFragmentByTag("FragmentIssuePreGoods");
        if (iFragment != null) {
            iFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {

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
}
