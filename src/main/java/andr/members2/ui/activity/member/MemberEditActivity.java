/*
 * Hosts the shared member add-or-edit fragment as an edit screen. onCreate reads a JZFSBean from
 * the "JZFSBEAN" extra, then initView builds the fragment from that bean and places it in the
 * frame layout. The base-class request, response, message and click hooks are empty, so all
 * editing happens inside the fragment.
 */
package andr.members2.ui.activity.member;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.ui.fragment.member.MemberAddOrEditFragment;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

public class MemberEditActivity extends BaseActivity {

    private JZFSBean jzBean;

    @Override
    public void requestData1() {
    }

    @Override
    public void responseData1(HttpBean httpBean) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_edit);
        // The bean must be read before initView runs, because newInstance receives it; if the
        // extra is absent, null is passed to the fragment.
        jzBean = (JZFSBean) getIntent().getSerializableExtra("JZFSBEAN");
        initView();

    }


    private void initView() {
        setTitle("编辑会员");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        MemberAddOrEditFragment fragment = MemberAddOrEditFragment.newInstance(jzBean);
        // replace removes whatever fragment already sits in the frame, so on recreation the
        // restored fragment is swapped out rather than stacked under a second one.
        transaction.replace(R.id.frame_layout, fragment);
        transaction.commit();
    }

    @Override
    public void handlerMessage(Message message) {

    }

    @Override
    public void onClick(View view) {

    }

}
