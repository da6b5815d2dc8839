/*
 * Shows a paged, searchable list of product types loaded from the server. Each row can be swiped
 * to edit or delete it, and when the screen is opened with isChoseType a tap returns the picked
 * entry to the caller. Requests run as background tasks through execute, and handlerMessage routes
 * each reply by its message code to responseSelectList or to the delete branch. PN and FilterStr
 * are shared state: the first load, a search and a successful edit reset PN to 1 and rebuild the
 * adapter, while the footer's "more" link increments PN and appends rows. A confirmed delete
 * stores its bean in typeBean so that MyAdapter.remove can drop it once the server reports
 * success.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.SPTypeBean;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SPTypeActivity extends BaseActivity implements View.OnClickListener {
    SwipeMenuListView listView;
    MyAdapter ada;
    SPTypeBean typeBean;//要删除的项
    boolean isChoseType = false;//是否去选择的
    /**
     * Holds the current search text. It is updated on every edit but only sent to the server when
     * getSelectList runs.
     */
    String FilterStr = "";
    /**
     * One-based page number for list requests. A next-page load increments it first and rolls it
     * back on failure, so it matches the last page actually shown.
     */
    int PN = 1;
    private TextView lp_more_tv;
    private LinearLayout lp_load_ll;
    /**
     * These are message codes for postMessage; handlerMessage uses them to pick the branch, and
     * responseSelectList uses them to decide whether to replace the rows (flag_init) or append
     * them (flag_addpage).
     */
    private final int flag_init = 0;
    private final int flag_addpage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sptype);
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);
        findViewById(R.id.btn_Delete).setOnClickListener(this);
        findViewById(R.id.btn_Search).setOnClickListener(this);
        listView = (SwipeMenuListView) findViewById(R.id.listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position check skips the footer row added by addPageMore, whose position
                // equals the adapter count. In pick mode the chosen bean is returned to the caller
                // and the screen closes.
                if (isChoseType && position < ada.getCount()) {
                    SPTypeBean spTypeBean = (SPTypeBean) ada.getItem(position);
                    Intent data = new Intent();
                    data.putExtra("SPTypeBean", spTypeBean);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
        // 滑动出菜单
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // create "edit" item
                SwipeMenuItem itemEdit = new SwipeMenuItem(getApplicationContext());
                itemEdit.setIcon(R.drawable.ic_tree_edit);
                itemEdit.setBackground(new ColorDrawable(Color.rgb(0xC9, 0xC9, 0xCE)));
                // The width is 90 dp converted to pixels, so at density 3 it comes to 270 px.
                itemEdit.setWidth((int) (getResources().getDisplayMetrics().density * 90));
                menu.addMenuItem(itemEdit);
                // create "delete" item
                SwipeMenuItem itemDelete = new SwipeMenuItem(getApplicationContext());
                itemDelete.setIcon(R.drawable.ic_tree_delete);
                itemDelete.setWidth((int) (getResources().getDisplayMetrics().density * 90));
                // set item background
                itemDelete.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
                menu.addMenuItem(itemDelete);
            }
        };
        // set creator
        listView.setMenuCreator(creator);
        // 监听菜单操作
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Index 0 is edit and index 1 is delete, matching the order in which create adds
                // the menu items.
                final SPTypeBean spTypeBean = (SPTypeBean) ada.getItem(position);
                if (index == 0) { // 编辑
                    Intent intent = new Intent(getApplicationContext(), SPTypeSettingActivity.class);
                    intent.putExtra("SPTypeBean", spTypeBean);
                    // The FLAG_UPDATE result is handled in onActivityResult, which reloads page 1
                    // when the settings screen reports RESULT_OK.
                    startActivityForResult(intent, FLAG_UPDATE);
                } else if (index == 1) {//删除
                    AlertDialog.Builder builder = new AlertDialog.Builder(SPTypeActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage("是否删除该商品类型");
                    builder.setNegativeButton("取消", null);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestDelete(spTypeBean.ID);
                            // The bean is saved so that handlerMessage's success branch can remove
                            // this same entry through MyAdapter.remove.
                            typeBean = spTypeBean;
                        }
                    });
                    builder.create().show();
                }
            }
        });
        //添加Text监听事件
        final EditText edtSearch = (EditText) findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the field holds text.
                if (s.length() == 0) {
                    findViewById(R.id.btn_Delete).setVisibility(View.INVISIBLE);
                } else {
                    findViewById(R.id.btn_Delete).setVisibility(View.VISIBLE);
                }

                String str = s.toString();
                // This only stores the text; the list is not reloaded until the search button is
                // pressed.
                FilterStr = str;
            }
        });
        // In pick mode a row tap returns the bean instead of doing nothing.
        isChoseType = this.getIntent().getBooleanExtra("isChoseType", false);

        // responseSelectList changes the visibility of lp_load_ll and lp_more_tv, so the footer
        // built by addPageMore must exist by the time a reply is handled.
        getSelectList(flag_init);
        addPageMore();
    }

    private void addPageMore() {
        // The footer holds a "more" link and a loading row that replace each other during a
        // next-page load.
        View view = LayoutInflater.from(this).inflate(R.layout.list_page_load, null);
        lp_more_tv = (TextView) view.findViewById(R.id.lp_more_tv);
        lp_load_ll = (LinearLayout) view.findViewById(R.id.lp_load_ll);
        lp_more_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is swapped for the loading row before the next page is requested.
                // responseSelectList then hides the loading row and decides whether the link comes
                // back.
                lp_more_tv.setVisibility(View.GONE);
                lp_load_ll.setVisibility(View.VISIBLE);
                PN++;
                getSelectList(flag_addpage);
            }
        });
        listView.addFooterView(view);//添加到尾部
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                startActivityForResult(new Intent(this, SPTypeSettingActivity.class), FLAG_UPDATE);
                break;
            case R.id.btn_Search:
                // A new search starts again from page 1 and replaces the whole list.
                PN = 1;
                getSelectList(flag_init);
                break;
            case R.id.btn_Delete:
                ((EditText) findViewById(R.id.edt_Search)).setText("");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FLAG_UPDATE && resultCode == RESULT_OK) {
            ((EditText) findViewById(R.id.edt_Search)).setText("");
            PN = 1;
            getSelectList(flag_init);
        }
    }

    private void getSelectList(final int flag) {
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                // This call runs off the UI thread and reads FilterStr and PN when the task runs.
                // The flag travels with the reply so that handlerMessage knows how to apply it.
                HttpBean b = mHttpServer.getSPTypeList_New(app.user.CompanyID, FilterStr, PN);
                postMessage(b, flag);
            }
        });
    }

    private void responseSelectList(HttpBean bean, int flag) {
        hideProgress();
        // The loading row is hidden on every reply, whether it succeeded or failed.
        lp_load_ll.setVisibility(View.GONE);
        if (!bean.success) {
            if (flag == flag_addpage) {
                // A failed next-page load undoes the increment from the footer click and shows the
                // link again so the user can retry.
                PN--;
                lp_more_tv.setVisibility(View.VISIBLE);
            }
            showToast(bean.getMessage());
        } else {
            try {
                List<SPTypeBean> list = new ArrayList<SPTypeBean>();
                // The expected reply is a PageData object holding a DataArr array of entries and a
                // PageNumber that is treated as the last page.
                JSONObject jo1 = new JSONObject(bean.content).getJSONObject("PageData");
                JSONArray ja = jo1.getJSONArray("DataArr");
                // PageNumber is compared with PN below. For example, PN 2 with PageNumber 3 keeps
                // the "more" link visible, while PN 3 hides it; a missing value defaults to 0 and
                // also hides it.
                int PageNumber = jo1.optInt("PageNumber", 0);
                for (int i = 0; i < ja.length(); i++) {
                    SPTypeBean spTypeBean = new SPTypeBean();
                    // Each array element is passed as its string form to SPTypeBean.init.
                    spTypeBean.init(ja.getString(i));
                    list.add(spTypeBean);
                }
                System.out.println("-------" + list.size() + PN + PageNumber);
                if (PN < PageNumber) {
                    lp_more_tv.setVisibility(View.VISIBLE);
                } else {
                    lp_more_tv.setVisibility(View.GONE);
                }
                // A fresh load replaces the adapter. An appended page adds to the existing one, so
                // ada must already exist from an earlier init load.
                if (flag == flag_init) {
                    if (list.size() == 0) {
                        showToast("暂无数据！");
                    }
                    ada = new MyAdapter(this, list);
                    listView.setAdapter(ada);
                } else if (flag == flag_addpage) {
                    if (list.size() == 0) {
                        showToast("没有更多数据了！");
                    } else {
                        ada.addDatas(list);
                    }
                } else if (flag == flag_init) {
                    ada = new MyAdapter(this, list);
                    listView.setAdapter(ada);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A parse failure rolls back a next-page load the same way a failed request does.
                if (flag == flag_addpage) {
                    PN--;
                    lp_more_tv.setVisibility(View.VISIBLE);
                }
                showToast("解析错误！");
            }
        }
    }

    /**
     * These base-class hooks are left empty because this screen handles its replies in
     * handlerMessage.
     */
    @Override
    void requestData1() {

    }

    @Override
    void responseData1(HttpBean bean) {
    }

    /**
     * Deletes the type with the given ID on the server; the reply comes back to handlerMessage
     * under FLAG_DELETE.
     */
    void requestDelete(final String typeID) {
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                HttpBean b = mHttpServer.deleteSPType(app.user.CompanyID, typeID);
                postMessage(b, FLAG_DELETE);
            }
        });

    }

    @Override
    void handlerMessage(Message msg) {
        // The progress indicator is hidden for every message code before the code is checked.
        hideProgress();
        if (msg.what == FLAG_DELETE) {
            HttpBean bean = (HttpBean) msg.obj;
            if (bean.success) {
                showToast("删除成功!");
                // Removes the entry that was saved in typeBean when the delete was confirmed.
                ada.remove();
            } else {
                showToast(bean.getMessage());
            }
        } else if (msg.what == flag_init) {
            responseSelectList((HttpBean) msg.obj, flag_init);
        } else if (msg.what == flag_addpage) {
            responseSelectList((HttpBean) msg.obj, flag_addpage);
        }
    }

    /**
     * Backs the list view with SPTypeBean rows; each row's position doubles as its item ID, and
     * each row shows the name and the remark.
     */
    class MyAdapter extends BaseAdapter {

        public Context context;
        public List<SPTypeBean> list;
        public LayoutInflater mInflater;

        public MyAdapter(Context context, List<SPTypeBean> list) {
            this.context = context;
            this.list = list;
            this.mInflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            // A null list counts as empty.
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void addDatas(List<SPTypeBean> ls) {
            if (ls != null) {
                // Appends rows for next-page loads and leaves the existing rows in place.
                list.addAll(ls); //追加到列表末尾
                this.notifyDataSetChanged();
            }
        }

        public void remove() {
            list.remove(typeBean);
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // item_spunit is inflated only when no recycled view is given. The text views are
                // looked up again on every call because no holder is kept.
                convertView = getLayoutInflater().inflate(R.layout.item_spunit, null);
            }
            TextView tv1 = (TextView) convertView.findViewById(R.id.tv_Title);
            TextView tv2 = (TextView) convertView.findViewById(R.id.tv_SubTitle);

            SPTypeBean bean = list.get(position);
            tv1.setText(bean.NAME);
            // A null remark is shown as empty text.
            tv2.setText((bean.REMARK == null ? "" : bean.REMARK));
            // The row's bean is stored as the view's tag.
            convertView.setTag(bean);
            return convertView;
        }

    }

}
