/*
 * Lists product units from the server, filters them by a search text, and lets the user edit,
 * create or delete units; when started with "isChoseUnit" true, tapping a row instead returns that
 * unit to the caller. Every server call runs on a background task through execute and hands its
 * HttpBean back with postMessage, using the request flag as msg.what, and handlerMessage routes
 * the reply by that flag. Typing in the search box goes through a PublishSubject debounced by 800
 * ms, so only the last text after a pause triggers a reload. Edit and create open
 * New_SPUnitSettingActivity for a result, and a RESULT_OK reply clears the search and reloads the
 * list.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.SPUnitBean2;
import andr.members2.dialog.BaseDialog;
import andr.menu_listview.swipemenulistview.SwipeMenu;
import andr.menu_listview.swipemenulistview.SwipeMenuCreator;
import andr.menu_listview.swipemenulistview.SwipeMenuItem;
import andr.menu_listview.swipemenulistview.SwipeMenuListView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class New_SPUnitActivity extends BaseActivity implements View.OnClickListener {

    SwipeMenuListView listView;
    /**
     * A new adapter is assigned on every list reply, so code that reaches it through this field
     * always sees the latest one.
     */
    MyAdapter ada;
    /**
     * Read from the intent in onCreate; when false, row taps do nothing and only the swipe menu
     * acts.
     */
    boolean isChoseUnit = false;
    /**
     * Current search text; the background task in getSelectList reads it at send time, so the most
     * recent value is the one sent.
     */
    String FilterStr = "";
    /**
     * Page number starting at 1; the footer's "more" tap increments it, and a search or a
     * returning edit resets it to 1.
     */
    int PN = 1;
    private LinearLayout lp_load_ll;
    private TextView lp_more_tv;
    private PublishSubject<String> mPublishSubject;
    /**
     * The unit whose deletion was confirmed; ada.remove() takes it out of the list once the server
     * reports success.
     */
    SPUnitBean2 unitBean;
    /**
     * These flags come back as msg.what in handlerMessage, which also uses FLAG_DELETE for delete
     * replies, so the values must stay distinct.
     */
    private final int flag_init = 0;
    private final int flag_addpage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_spunit);
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);
        findViewById(R.id.btn_Delete).setOnClickListener(this);

        listView = (SwipeMenuListView) findViewById(R.id.listView);

        ((ImageView) findViewById(R.id.btn_nfc)).setVisibility(View.GONE);

        initSubscribe();

        // Only in choose mode does a tap end the screen, returning the tapped SPUnitBean2 under
        // "SPUnitBean" with RESULT_OK.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isChoseUnit) {
                    SPUnitBean2 unitBean = (SPUnitBean2) ada.getItem(position);
                    Intent data = new Intent();
                    data.putExtra("SPUnitBean", unitBean);
                    setResult(RESULT_OK, data);
                    finish();

                }// 单位选择页面
            }
        });

        // Builds the same two swipe actions for every row; the order they are added in fixes the
        // index seen in onMenuItemClick, 0 for edit and 1 for delete.
        final SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "open" item
                SwipeMenuItem openItem = new SwipeMenuItem(
                        getApplicationContext());
                // Both items are 60 dp wide, converted to pixels by the display density, so at
                // density 2.0 each is 120 px.
                openItem.setIcon(R.drawable.ic_tree_edit);
                // set item background
                openItem.setBackground(new ColorDrawable(Color.rgb(0xC9, 0xC9,
                        0xCE)));
                // set item width
                openItem.setWidth((int) (60 * getResources().getDisplayMetrics().density));
                // add to menu
                menu.addMenuItem(openItem);

                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                deleteItem.setIcon(R.drawable.ic_tree_delete);
                // set item width
                deleteItem.setWidth((int) (60 * getResources().getDisplayMetrics().density));
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F,
                        0x25)));
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        listView.setMenuCreator(creator);
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The bean comes from the adapter's own list, so the later list.remove in
                // MyAdapter.remove finds this same instance.
                final SPUnitBean2 spUnitBean = (SPUnitBean2) ada.getItem(position);
                switch (index) {
                    case 0:
                        // open
                        Intent intent = new Intent(getApplicationContext(), New_SPUnitSettingActivity.class);
                        // The edit screen receives the unit under "SPUnitBean"; the create path in
                        // onClick starts the same screen without that extra.
                        intent.putExtra("SPUnitBean", spUnitBean);
                        // Edit and create share request code FLAG_UPDATE, so onActivityResult reloads
                        // after either one.
                        startActivityForResult(intent, FLAG_UPDATE);
                        break;
                    case 1:
                        // delete
                        new BaseDialog.Builder(New_SPUnitActivity.this  , R.layout.ui_dialog_submit_cancel)
                                .setTextViewMsg(R.id.tv_title, "提示")
                                .setTextViewMsg(R.id.tv_describe, "是否删除该商品单位？")
                                .setViewOnClick(new BaseDialog.Builder.OnDialogClickListener() {
                                    @Override
                                    public void onClick(BaseDialog dialog, View view) {
                                        // The dialog closes for both buttons; only submit goes on
                                        // to delete.
                                        dialog.dismiss();
                                        switch (view.getId()) {
                                            case R.id.tv_submit://确定
                                                requestDelete(spUnitBean.getID());
                                                // Remembers the confirmed unit so that the delete
                                                // reply can drop that row from the list.
                                                unitBean=spUnitBean;
                                                break;
                                        }
                                    }
                                }, R.id.tv_submit, R.id.tv_cancel).build().show();
                        break;
                }
            }
        });


        EditText edt_Search = (EditText) findViewById(R.id.edt_Search);
        edt_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while there is text to clear.
                if (s.length() == 0){findViewById(R.id.btn_Delete).setVisibility(View.INVISIBLE);}else{findViewById(R.id.btn_Delete).setVisibility(View.VISIBLE);}
                FilterStr = s.toString();
                // Each change is pushed into the subject; with the 800 ms debounce, typing "k" and
                // then "kg" quickly produces a single reload with "kg".
                mPublishSubject.onNext(FilterStr);
            }
        });

        isChoseUnit = getIntent().getBooleanExtra("isChoseUnit", false);
        // The first load uses flag_init, so an empty result shows the no-data toast.
        getSelectList(flag_init);
    }

    /**
     * Adds a "load more" footer to the list; tapping it swaps the text for a loading indicator,
     * advances PN and requests with flag_addpage.
     */
    private void addPageMore() {

        View view = LayoutInflater.from(this).inflate(R.layout.list_page_load, null);
        lp_more_tv = (TextView) view.findViewById(R.id.lp_more_tv);
        lp_load_ll = (LinearLayout) view.findViewById(R.id.lp_load_ll);
        lp_more_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                lp_more_tv.setVisibility(View.GONE);
                lp_load_ll.setVisibility(View.VISIBLE);
                PN++;
                getSelectList(flag_addpage);
            }
        });

        listView.addFooterView(view);

    }

    @Override
    public void onClick(View v) {
        // btn_Delete clears the search box and reloads at once with the empty filter; setting the
        // text also runs the text watcher, which pushes the empty filter into the debounced
        // subject.
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                // Creating a unit shares the request code FLAG_UPDATE with editing, so the same
                // reload in onActivityResult follows a create.
                Intent intent = new Intent(this, New_SPUnitSettingActivity.class);//新建商品单位
                startActivityForResult(intent, FLAG_UPDATE);
                break;
            case R.id.btn_Delete:
                EditText edt_Search = (EditText) findViewById(R.id.edt_Search);
                edt_Search.setText("");
                getSelectList(flag_init);
                break;
            case R.id.btn_Search:
                // A fresh search starts again from page 1.
                PN = 1;
                getSelectList(flag_init);
                break;
        }
    }

    /**
     * Shows progress on the calling thread, then builds and sends the query on a background task.
     * The reply returns through handlerMessage with the given flag as msg.what, and the flag also
     * decides whether an empty result is reported.
     */
    private void getSelectList(final int flag) {
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {


                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "2100206101");
                map.put("Filter", FilterStr);
                // getDt returns only once the reply is in, which is why it runs inside execute
                // rather than on the UI thread.
                HttpBean httpBean = HttpServer.getInstance().getDt(map);
                postMessage(httpBean, flag);
            }
        });
    }

    /**
     * Parses the "List" array of the reply into SPUnitBean2 objects and installs a new adapter
     * holding them, replacing whatever the list showed; on failure the list is left unchanged. The
     * no-data toast is only for flag_init, so a flag_addpage request that returns zero rows shows
     * no toast.
     */
    private void responseSelectList(HttpBean httpBean, int flag) {
        hideProgress();
        Log.e("dff", httpBean.message);
        if (httpBean.success) {
            JSONObject json = JSONObject.parseObject(httpBean.content);
            List<SPUnitBean2> list1 = new ArrayList<SPUnitBean2>();
            list1 = JSON.parseArray(json.getString("List"), SPUnitBean2.class);
            ada = new MyAdapter(this, list1);
            listView.setAdapter(ada);
            if(flag==flag_init)
            {
                //第一次就为0条
                if(list1.size()==0)
                {
                    showToast("暂无数据！");
                }

            }

        }
    }


    /**
     * Sends the delete request for one unit ID, passed as a string, and routes the reply back as
     * FLAG_DELETE.
     */
    void requestDelete(final String unitID) {
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {

                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "2100206103");
                map.put("id", "" + unitID);
                HttpBean httpBean = HttpServer.getInstance().getDt(map);
                postMessage(httpBean, FLAG_DELETE);
            }
        });

    }

    @Override
    public void handlerMessage(Message msg) {
        hideProgress();
        // A successful delete removes the row locally through ada.remove() instead of reloading; a
        // failure shows the server's message.
        if (msg.what == FLAG_DELETE) {//删除
            HttpBean s = (HttpBean) msg.obj;
            if (s.success) {
                showToast("删除成功!");
                ada.remove();
            } else {
                showToast(s.getMessage());
            }
        } else if (msg.what == flag_init) {
            responseSelectList((HttpBean) msg.obj, flag_init);
        } else if (msg.what == flag_addpage) {
            responseSelectList((HttpBean) msg.obj, flag_addpage);
        }

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a RESULT_OK return reloads; backing out of the settings screen leaves the list as
        // it is.
        if (requestCode == FLAG_UPDATE && resultCode == RESULT_OK) {
            EditText edt_Search = (EditText) findViewById(R.id.edt_Search);
            // Clearing the search here also runs the text watcher and its debounced reload.
            edt_Search.setText("");
            PN = 1;
            getSelectList(flag_init);
        }
    }


    private void initSubscribe() {
        mPublishSubject = PublishSubject.create();
        // debounce waits until 800 ms pass with no new text and then emits only the latest value;
        // observeOn moves that emission to the main thread, since getSelectList starts by showing
        // progress.
        mPublishSubject.debounce(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // The emitted string is not used because getSelectList reads FilterStr,
                        // which afterTextChanged has already set to the same value.
                        getSelectList(flag_init);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Adapter over the loaded units; each row shows a name and a remark and stores its bean as the
     * row view's tag.
     */
    class MyAdapter extends BaseAdapter {

        public Context context;
        public List<SPUnitBean2> list;
        public LayoutInflater mInflater;

        public MyAdapter(Context context, List<SPUnitBean2> list) {
            this.context = context;
            this.list = list;
            this.mInflater = LayoutInflater.from(this.context);
        }

        public int getCount() {
            // A null list counts as zero rows instead of failing.
            return list == null ? 0 : list.size();
        }

        public Object getItem(int position) {
            return list.get(position);
        }

        /**
         * Appends rows and refreshes the view; a null argument is ignored, but the adapter's own
         * list must not be null.
         */
        public void addDatas(List<SPUnitBean2> list) {
            if (list == null) {
                return;
            }
            this.list.addAll(list);
            notifyDataSetChanged();
        }

        public void remove() {
            // list.remove matches by equals, so this relies on unitBean being an element of this
            // list, as the instance taken from getItem is.
            list.remove(unitBean);
            notifyDataSetChanged();
        }

        public long getItemId(int position) {
            // Positions double as IDs, so IDs shift when rows are removed.
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row view when one is offered and inflates a new one only
            // otherwise.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_spunit, null);
            }

            TextView Title = (TextView) convertView.findViewById(R.id.tv_Title);
            TextView tv_SubTitle = (TextView) convertView.findViewById(R.id.tv_SubTitle);
            SPUnitBean2 llB = list.get(position);

            Title.setText(llB.getNAME());
            // A null remark is shown as empty text.
            tv_SubTitle.setText(llB.getREMARK() == null ? "" : llB.getREMARK());

            convertView.setTag(llB);

            return convertView;
        }
    }
}
