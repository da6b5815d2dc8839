/*
 * Binding adapters that let layout XML attributes wire listeners, adapters, layout managers, item
 * decorations and images onto views. Data binding calls each static method when its attribute is
 * set on a matching view type, and passes the value of the bound expression. requireAll = false
 * lets each attribute be used on its own. Most adapters ignore a null value, so a binding variable
 * that is not yet set leaves what the view already had. setTabListener and addTextWatcher pass the
 * value straight through, and add2CheckBoxManager only logs an error for null.
 */
package andr.members2.utils;

import andr.members.R;
import andr.members1.widget.Tab;
import andr.members2.helper.CheckBoxManager;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class DataBindingUtils {
    /**
     * 添加顶部选项的回调
     */
    @BindingAdapter(value = {"setTabListener"} , requireAll = false )
    public static void setTabListener(Tab view, View.OnClickListener listener){
        // The same listener is given to both setBtnLeftListener and setBtnRigthListener, so it has
        // to tell the clicks apart by the View it receives.
        view.setBtnLeftListener(listener);
        view.setBtnRigthListener(listener);
    }

    /**
     * 添加输入框监听
     */
    @BindingAdapter(value = {"addTextWatcher",} , requireAll = false )
    public static void addTextWatcher(EditText view, TextWatcher watcher){
        // This adds a watcher rather than replacing one, so each call appends another watcher to
        // the field.
        view.addTextChangedListener(watcher);
    }

    @BindingAdapter(value = { "setRecyclerLayoutManager",} , requireAll = false )
    public static void setRecyclerLayoutManager(RecyclerView view, RecyclerView.LayoutManager layoutManager){
        if (layoutManager == null) {
            return;
        }
        view.setLayoutManager(layoutManager);
    }

    @BindingAdapter(value = {"setRecyclerAdapter",} , requireAll = false )
    public static void setRecyclerAdapter(RecyclerView view, RecyclerView.Adapter adapter){
        if (adapter == null) {
            return;
        }
        view.setAdapter(adapter);
    }

    /**
     * 添加CheckBoxManager
     */
    @BindingAdapter(value = {"add2CheckBoxManager",} , requireAll = false )
    public static void add2CheckBoxManager(CheckBox view, CheckBoxManager checkBoxManager){
        if (checkBoxManager == null) {
            Log.e("Utils", "CheckBoxManager为空");
            return;
        }
        checkBoxManager.addBox(view);
    }

    /**
     * 加载图片
     * @param view
     * @param url
     */
    @BindingAdapter(value = {"setImageUri",} , requireAll = false )
    public static void setImageUri(ImageView view, String url){
        // Options come from Utils.getOptions with the yhzq drawable. The raw url is rewritten by
        // ImgUtils.getImageGoodsUrl before the shared ImageLoader singleton loads it into the
        // view.
        DisplayImageOptions options = Utils.getOptions(R.drawable.yhzq);
        ImageLoader.getInstance().displayImage(ImgUtils.getImageGoodsUrl(url), view, options);
    }

    /**
     * 添加刷新监听
     */
    @BindingAdapter(value = {"setOnRefreshListener"} , requireAll = false )
    public static void setOnRefreshListener(SmartRefreshLayout view, OnRefreshListener listener){
        if (listener == null) {
            return;
        }
        view.setOnRefreshListener(listener);
    }

    /**
     * 添加加载更多监听
     */
    @BindingAdapter(value = {"setOnLoadListener"} , requireAll = false)
    public static void setOnLoadListener(SmartRefreshLayout view, OnLoadMoreListener listener){
        if (listener == null) {
            return;
        }
        view.setOnLoadMoreListener(listener);
    }

    /**
     * 添加ItemDecoration
     */
    @BindingAdapter(value = {"addItemDecoration"} , requireAll = false)
    public static void addItemDecoration(RecyclerView view, RecyclerView.ItemDecoration itemDecoration){
        if (itemDecoration == null) {
            return;
        }
        // Each call adds one more decoration, and binding a new decoration leaves the earlier ones
        // in place.
        view.addItemDecoration(itemDecoration);
    }
}
