/*
 * Bottom sheet of four share actions over a ShareInfoBean. The content view is inflated and wired
 * in the constructor through init rather than in onCreate, so it is ready as soon as the object
 * exists. It can be built from just an activity, or through Builder, which also carries the share
 * data. Each handled click dismisses the sheet first, then forwards the data to ShareUtils or
 * opens the poster screen from the owning activity.
 */
package andr.members2.dialog;

import andr.members.R;
import andr.members2.ui.activity.generalize.GeneralizePosterActivity;
import andr.members2.utils.share.ShareInfoBean;
import andr.members2.utils.share.ShareUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.orhanobut.logger.Logger;

public class ShareGeneralizeDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept because an Activity, not just a Context, is passed on: to ShareUtils.shareQQ and as the
     * source for starting the poster activity.
     */
    private Activity mActivity;

    private LinearLayout mWeChatFriends,mWeChat,mQqFriends,mCreatePoster;
    private ShareInfoBean shareInfoBean;


    public static final class Builder {

        private Activity mActivity;
        private ShareInfoBean mShareInfoBean;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setShareInfoBean(ShareInfoBean shareInfoBean) {
            mShareInfoBean = shareInfoBean;
            return this;
        }

        public ShareGeneralizeDialog build() {
            return new ShareGeneralizeDialog(this);
        }
    }


    /**
     * Leaves shareInfoBean null, and nothing in this class sets it later. With this constructor
     * every click just logs and returns.
     */
    public ShareGeneralizeDialog(@NonNull Activity activity) {
        super(activity, R.style.dialog_custom);
        mActivity = activity;
        init();
    }


    /**
     * Builder's activity becomes both the dialog context and mActivity, and its bean becomes the
     * share data.
     */
    public ShareGeneralizeDialog(Builder builder) {
        super(builder.mActivity,R.style.dialog_custom);
        this.mActivity = builder.mActivity;
        this.shareInfoBean = builder.mShareInfoBean;
        init();
    }

    private void init(){
        @SuppressLint("InflateParams")
        View mView = getLayoutInflater().inflate(R.layout.dialog_share_generalize,null);
        mWeChatFriends = mView.findViewById(R.id.weChat_friends);
        mWeChat = mView.findViewById(R.id.weChat);
        mQqFriends = mView.findViewById(R.id.qq_Friends);
        mCreatePoster = mView.findViewById(R.id.create_poster);

        mWeChatFriends.setOnClickListener(this);
        mWeChat.setOnClickListener(this);
        mQqFriends.setOnClickListener(this);
        mCreatePoster.setOnClickListener(this);


        setContentView(mView);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        if (getWindow() != null) {
            // Full width, height wrapping content, pinned to the bottom, so the sheet sits along
            // the lower screen edge. The null check guards the window lookup.
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onClick(View v) {
        // Checked before dismiss, so with no share data the sheet stays open. This holds even for
        // the poster button, which does not use the data.
        if(shareInfoBean == null){
            Logger.i("分享信息为空");
            return;
        }
        dismiss();
        switch (v.getId()){
            case R.id.weChat_friends:
                // The 2 here and the 1 below are passed unchanged to ShareUtils.shareWeChat to
                // choose between its two destinations.
                ShareUtils.shareWeChat(shareInfoBean, 2);
                break;

            case R.id.weChat:
                ShareUtils.shareWeChat(shareInfoBean, 1);
                break;

            case R.id.qq_Friends:
                ShareUtils.shareQQ(mActivity, shareInfoBean);
                break;

            case R.id.create_poster:
                mActivity.startActivity(new Intent(mActivity, GeneralizePosterActivity.class));
                break;
            default:
                break;
        }
    }
}
