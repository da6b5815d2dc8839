/*
 * Shows a fixed list of SMS template texts, picked by the integer type passed in the launch
 * intent, and returns the tapped text to the message-sending screen. onCreate reads the extras and
 * initView builds the list, adapter and listeners before the first requestData1 call.
 * Pull-to-refresh, load-more and the first load all call requestData1, which refills the shared
 * datas list and then, on the UI thread, notifies the adapter. The isRefresh flag is set by
 * refresh and read by that UI-thread step to choose which loading indicator to reset.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityMessageSendSelectBinding;
import andr.members2.base.BaseActivity;
import andr.members2.callback.OnItemClickListener;
import andr.members2.ui.adapter.base.MessageSendSelectAdapter;
import andr.members2.utils.Utils;
import andr.members2.widget.footer.LoadMoreFooterView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 短信发送_模版选择
 *
 */
public class MessageSendSelectActivity extends BaseActivity implements OnItemClickListener<String> {

    private ActivityMessageSendSelectBinding dataBinding;
    private String title;
    /**
     * Stays -1 until onCreate reads the intent; requestData1 only fills the list for values 1 to
     * 9.
     */
    private int type = -1;
    private List<String> datas;
    private MessageSendSelectAdapter adapter;
    private LoadMoreFooterView loadMoreFooterView;
    /**
     * Only pull-to-refresh sets this, and the UI-thread step in requestData1 clears it after
     * stopping the refresh spinner.
     */
    private boolean isRefresh = false;

    /**
     * The "title" and "type" keys written here are the ones onCreate reads back, so renaming one
     * side means renaming the other.
     */
    public static void start(Context context, String title, int type) {
        context.startActivity(new Intent(context, MessageSendSelectActivity.class)
                .putExtra("title", title)
                .putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_send_select);

        // A launch without this extra yields -1, which matches no case in requestData1, so the
        // list shows no items.
        type = getIntent().getIntExtra("type", -1);
        title = getIntent().getStringExtra("title");

        initView();
    }

    private void initView() {
        // The list is created before the adapter receives it; requestData1 refills this same
        // object in place and then calls notifyDataSetChanged.
        datas = new ArrayList<>();

        dataBinding.tab.setTitle(Utils.getContent(title));
        dataBinding.tab.setBtnLeftListener(this);

        adapter = new MessageSendSelectAdapter(this, datas);
        adapter.setOnItemClickListener(this);
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycler.setIAdapter(adapter);
        // Kept in a field so the load-more listener and requestData1 can switch the footer between
        // LOADING and GONE.
        loadMoreFooterView = (LoadMoreFooterView) dataBinding.recycler.getLoadMoreFooterView();

        dataBinding.recycler.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                dataBinding.recycler.setRefreshing(true);
                // Set before requestData1 so that its UI-thread step takes the refresh branch and
                // stops the spinner.
                isRefresh = true;
                requestData1();
            }
        });
        dataBinding.recycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
                requestData1();
            }
        });

        // The first load runs with isRefresh false, so it ends by hiding the load-more footer.
        requestData1();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {
        // Clearing first makes every call replace the list rather than append to it, so load-more
        // never grows it; for type 2, each call ends with exactly four entries.
        datas.clear();

        switch (type) {
            case 1:
                datas.add("尊敬的顾客，因×××将于×月×日至×月X日歇业×天，期间如为您带来不便，尽情谅解。×月×日后将继续廾业，祝您生活怵快！");
                datas.add("亲爱的客，XXX节日就快来临了，本店将于X月X日歇业休息一天，给您带来的不便尽情谅解，祝您节日愉快！");
                break;
            case 2:
                datas.add("亲！告诉您一个好消息！当季新品上架，现在进店选购即享X折新品优惠！新款新货，不容错过！");
                datas.add("【商铺名称】新货不断，百余新品明日上架，感谢您一直以来的关照与支持，6折放送，还等什么，赶快来抢购吧！");
                datas.add("尊敬的【会员名称】：【商铺名称】百余新品明日上架，想您所想，应有尽有，赶快来抢购吧！");
                datas.add("新品来袭，不容错过！本店刚刚到达今春/夏/秋/冬最新单品，限时X折，手慢无！赶快进店选购吧！");
                break;
            case 3:
                datas.add("感谢在今天这个特别的日子里，等到了你，成为我们VIP中最特别的一个~从此以后，风雨同舟，一路有你~");
                datas.add("亲爱的XXX先生/女士，欢迎加入我们本店的尊贵VIP！我们等您已经很久了~会员积分可享购物优惠哦~");
                datas.add("尊敬的XXX先生/女士，欢迎您成为本店的会员，您的信任是我们继续努力的动力！");
                break;
            case 4:
                datas.add("尊敬的顾客，因×××将于×月×日至×月X日歇业×天，期间如为您带来不便，尽情谅解。×月×日后将继续廾业，祝您生活怵快！");
                datas.add("亲爱的客，XXX节日就快来临了，本店将于X月X日歇业休息一天，给您带来的不便尽情谅解，祝您节日愉快！");
                datas.add("亲爱的客，XXX节日就快来临了，本店将于X月X日歇业休息一天，给您带来的不便尽情谅解，祝您节日愉快！");
                break;
            case 5:
                datas.add("工作辛苦，多休息。听听音乐，玩玩游戏。少发脾气，要是无聊，来这happy。周末到了，【商铺名称】祝你事事顺利！");
                datas.add("我们把关心发给彼此，一样的日子一样的心情，周末到来好好休息，提前祝福您周末愉快！");
                datas.add("感谢您一直以来对【商铺名称】的支持与关照，借此周末到来之际，祝您与您的家人周末愉快！");
                break;
            case 6:
                datas.add("今天是您的生日，愿所有的快乐、所有的幸福、所有的温馨、所有的好运围绕在您身边。生日快乐！健康！幸福！");
                datas.add("您好，您有一份包裹待收！送件人是本店全体员工，包裹内是一份真挚的祝福，请注意及时签收，谨祝您：生日快乐！");
                datas.add("轻轻捎给你我的祝福小小言语，浓浓情谊都在这一份真挚的心意永远伴随着你我祝你生日快乐。");
                break;
            case 7:
                datas.add("大量优惠券已在e会员公众平台发布！欢迎您前来领取，更多优惠请关注e会员公众平台");
                datas.add("一张X元的优惠券已经发给您了！X月X日至X月X日出示此短信即可使用！限时活动！不可错过！！");
                datas.add("【商铺名称】为感谢您长期的支持，X月X日至X月X日进店即可获得价值30元的代金券，下次购物可以使用，别错过哦！");
                break;
            case 8:
                datas.add("【商铺名称】10月疯狂大放送，价格降至冰点！全场满100减30，满300减100，优惠活动截止X月X日，期待您的光临！");
                datas.add("【商铺名称】为感谢您长期的支持，X月X日至X月X日，本店全场满100减30，满300减100，期待您的光临。");
                datas.add("X月X日至X月X日在【商铺名称】消费满100元即可获取50元代金券，下次消费即可使用，优惠不容错过！");
                break;
            case 9:
                datas.add("尊敬的【会员名称】：您在【商铺名称】的积分已满1000，本店近期新进一批优质礼品，赶快来兑换回家啦！");
                datas.add("尊敬的【会员名称】：您在【商铺名称】的积分已满1000，非常感谢您一直以来的关照和支持，为您精心准备了礼品，期待您的光临。");
                datas.add("X月X日至X月X日在【商铺名称】消费满100元即可获取50元代金券，下次消费即可使用，优惠不容错过！");
                break;
        }

        // The list is already filled synchronously above; the new thread only posts the adapter
        // and view updates back to the UI thread, where they run after this method has started
        // them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both branches notify the adapter; only the indicator reset differs, the
                        // refresh spinner here and the load-more footer below.
                        if (isRefresh) {
                            adapter.notifyDataSetChanged();
                            dataBinding.recycler.setRefreshing(false);
                            isRefresh = false;
                        } else {
                            adapter.notifyDataSetChanged();
                            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                        }
                    }
                });

            }
        }).start();
    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void onClick(View v) {
        // Only the tab's left button is handled, and initView registered this activity as its
        // listener.
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(String s) {
        // A null result means no such activity is registered, so nothing is closed.
        Activity activity = MyApplication.getmDemoApp().getActivityByName(SelectMessageTemplateActivity.class.getName());
        if (activity != null) activity.finish();

        // The instanceof check guards the cast before the chosen template text is passed to the
        // send screen through dataChanged.
        activity = MyApplication.getmDemoApp().getActivityByName(MessageSendActivity.class.getName());
        if (activity != null && activity instanceof MessageSendActivity) {
            ((MessageSendActivity) activity).dataChanged(s);
        }

        finish();
    }
}
