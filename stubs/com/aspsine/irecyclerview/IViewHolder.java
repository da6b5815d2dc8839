// Replacement for IRecyclerView (com.aspsine.irecyclerview), which no registry serves:
// a ViewHolder that knows its position in the caller's adapter, past the list's own header rows.
package com.aspsine.irecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class IViewHolder extends RecyclerView.ViewHolder {
    public IViewHolder(View itemView) {
        super(itemView);
    }

    public final int getIAdapterPosition() {
        int position = getAdapterPosition();
        return itemView.getParent() instanceof IRecyclerView ? position - IRecyclerView.HEADER_ROWS : position;
    }
}
