/*
 * Feeds a RecyclerView with rows whose root view is an ImageView inflated from layout_image_item.
 * A private list of Image objects is edited through setList, append, remove and clear, while
 * onBindViewHolder and getItemCount take nothing from it: each row shows ic_launcher and the count
 * is fixed at 5.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;

import android.media.Image;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aspsine.irecyclerview.IViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<IViewHolder> {

    private List<Image> mImages = new ArrayList<>();

    /**
     * Clears first and then reuses append, so the contents are replaced while the same list object
     * is kept.
     */
    public void setList(List<Image> images) {
        mImages.clear();
        append(images);
    }

    public void append(List<Image> images) {
        final int size = mImages.size();
        final int addSize = images.size();
        mImages.addAll(images);
    }

    public void remove(int position) {
        mImages.remove(position);
    }

    public void clear() {
        mImages.clear();
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the cast requires the
        // layout's root to be an ImageView.
        ImageView imageView = (ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_image_item,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               int postion=viewHolder.getIAdapterPosition();//点击的位置

            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(IViewHolder viewHolder, int position) {
        ((ImageView) viewHolder.itemView).setImageResource(R.drawable.ic_launcher);
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    static class ViewHolder extends IViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
