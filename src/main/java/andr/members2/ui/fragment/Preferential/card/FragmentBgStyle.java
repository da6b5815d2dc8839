/*
 * Lets the user pick one of five background rows and reports the choice as an index to the
 * registered OnCheckBgListener. After any click, including back, it closes itself by popping the
 * activity's back stack.
 */
package andr.members2.ui.fragment.Preferential.card;

import andr.members.R;
import andr.members2.ui.activity.New_PreferentialActivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

@SuppressLint("ValidFragment")
public class FragmentBgStyle extends Fragment implements View.OnClickListener {

    private New_PreferentialActivity activity;
    private View view;

    public FragmentBgStyle() {
    }

    private OnCheckBgListener onCheckBgListener;

    /**
     * Must be called before any colour row is tapped, because onClick calls the listener directly.
     */
    public void setOnCheckBgListener(OnCheckBgListener mOnCheckBgListener) {
        this.onCheckBgListener = mOnCheckBgListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (New_PreferentialActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView runs right after inflation because it looks up the children of view.
        view = inflater.inflate(R.layout.new_fragment_bg_style, container, false);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initView() {
        view.findViewById(R.id.btn_left).setOnClickListener(this);
        view.findViewById(R.id.ll_red).setOnClickListener(this);
        view.findViewById(R.id.ll_orange).setOnClickListener(this);
        view.findViewById(R.id.ll_green).setOnClickListener(this);
        view.findViewById(R.id.ll_blue).setOnClickListener(this);
        view.findViewById(R.id.ll_pink).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each row maps to a fixed index: ll_red is 0, ll_orange 1, ll_green 2, ll_blue 3 and
        // ll_pink 4. btn_left matches no case and only closes the screen.
        switch (v.getId()) {
            case R.id.ll_red:
                onCheckBgListener.checkBg(0);

                break;

            case R.id.ll_orange:
                onCheckBgListener.checkBg(1);
                break;

            case R.id.ll_green:
                onCheckBgListener.checkBg(2);
                break;

            case R.id.ll_blue:
                onCheckBgListener.checkBg(3);
                break;

            case R.id.ll_pink:
                onCheckBgListener.checkBg(4);
                break;


        }

        // Runs for every click, back included, and pops one entry so the previous screen returns
        // after a choice.
        getActivity().getSupportFragmentManager().popBackStack();
    }


    /**
     * Receives the chosen index, from 0 to 4 as assigned in onClick.
     */
    public interface OnCheckBgListener {
        void checkBg(int pos);
    }


}
