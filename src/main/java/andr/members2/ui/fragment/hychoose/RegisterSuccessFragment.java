/*
 * Inflates the fragment_rg_success layout and returns it without filling any of its views; setInfo
 * and the click and request hooks leave the screen unchanged.
 */
package andr.members2.ui.fragment.hychoose;

import andr.members.R;
import andr.members2.base.MyFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class RegisterSuccessFragment extends MyFragment implements View.OnClickListener {

    private TextView tv_login_user, tv_login_pwd, tv_company_code;

    @SuppressLint("ValidFragment")
    public RegisterSuccessFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root the view is not attached here and its root layout attributes are not
        // resolved against the container; the fragment manager adds it to the container
        // afterwards.
        View view = inflater.inflate(R.layout.fragment_rg_success, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initDataPost() {

    }

    @Override
    public void onClick(View v) {

    }


    public void setInfo(String companyCode, String loginUser, String loginPwd) {
    }
}
