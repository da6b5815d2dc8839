/*
 * PopupWindow that holds a RecyclerView and uses the adapter and layout manager passed in. Its
 * size is fixed at construction to half the display width and two fifths of its height, and it
 * closes when the user touches outside it.
 */
package andr.members2.widget;

import andr.members.R;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 自定义布局的PopupWindow
 */
public class RecyclerPopWindowView extends PopupWindow {
    private Activity mContext;
    private View contentView;
    private RecyclerView recyclerView;
    private int width;
    private int height;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private View desView;

    public RecyclerPopWindowView(Activity context, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {
        super(context);
        this.mContext = context;
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_window_recycler, null);
        width = mContext.getWindowManager().getDefaultDisplay().getWidth();
        height = mContext.getWindowManager().getDefaultDisplay().getHeight();

        initView();
        initPopWindow();
    }

    /**
     * 实例化PopupWindow,设置点击外面可销毁
     */
    private void initPopWindow() {

        setOutsideTouchable(true);
        setContentView(contentView);//设置的布局
        // 0xFFFFFF as an ARGB int has zero alpha, so the background is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFF));//(不加这个代码 点击外面不会销毁PopupWindow)

        //=====手动设置宽高

        setWidth(width / 2);
        setHeight(height * 2 / 5);


    }

    private void initView() {
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


    }


    public void show(View view) {

        // Uses the size from the constructor and opens below the anchor view.
        showAsDropDown(view);

    }


}
