/*
 * Data binding adapters for custom layout attributes on EditText, RecyclerView, SmartRefreshLayout
 * and ImageView. Most setters return early on a null value, so the view keeps what it already had.
 * The two image adapters hand the loading to Utils.
 */
package andr.members2.utils;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

@SuppressWarnings("unchecked")
public class BindingUtils {

    @BindingAdapter("textWatcher")
    public static void addTextWatcher(EditText editText, TextWatcher watcher) {
        // Each call adds one more watcher instead of replacing the old one, so rebinding a new
        // watcher leaves the earlier one attached.
        editText.addTextChangedListener(watcher);
    }

    @BindingAdapter("manager")
    public static void setRecyclerLayoutManager(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        if (layoutManager == null) {
            return;
        }
        recyclerView.setLayoutManager(layoutManager);
    }

    @BindingAdapter("adapter")
    public static void setRecyclerAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        if (adapter == null) {
            return;
        }
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter("refreshListener")
    public static void setOnRefreshListener(SmartRefreshLayout layout, OnRefreshListener refreshListener) {
        if (refreshListener == null) {
            return;
        }
        layout.setOnRefreshListener(refreshListener);
    }

    @BindingAdapter("loadListener")
    public static void setOnLoadListener(SmartRefreshLayout layout, OnLoadMoreListener onLoadMoreListener) {
        if (onLoadMoreListener == null) {
            return;
        }
        layout.setOnLoadMoreListener(onLoadMoreListener);
    }

    @BindingAdapter("itemDecoration")
    public static void addItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        if (decoration == null) {
            return;
        }
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * This adapter applies only when both attributes are set on the same view; error is passed to
     * Utils.ImageLoader along with the URL.
     */
    @BindingAdapter(value = {
            "imgUrl",
            "imgError"})
    public static void setImgUrl(ImageView img, String url, int error) {
        Utils.ImageLoader(img.getContext(), url, img, error);
    }

    @BindingAdapter("imgUrlNoCache")
    public static void setImgUrlWithOutCache(ImageView img, String url) {
        // Utils.cleanImageMemory runs before every load through this attribute, not just the first
        // one.
        Utils.cleanImageMemory();
        Utils.ImageLoader(img.getContext(), url, img);
    }
}
