/*
 * Drives a row of sort headers, each with a clickable view, a label, an optional icon and its own
 * three icons for the unselected, ascending and descending states. All state lives in parallel
 * lists indexed by add order. Clicking a header selects it, flips its direction and resets every
 * other header, then reports the clicked view's id and direction to the listener. Colors and icons
 * are resource ids, so setTextColor and setIcon must come before the three-argument addView, and
 * initStatus after every header is added.
 */
package andr.members2.helper;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SortViewManager {
    private List<ImageView> mIconList;
    private List<View> mTList;
    private List<TextView> mTextList;
    private List<Boolean> isAscList;
    /**
     * Holds each header's icon ids, copied at add time, so a later setIcon does not change headers
     * already added.
     */
    private List<Map<String,Integer>> mIconStateList;

    private Context mContext;
    private int textSelectedColor;
    private int textUnSelectedColor;
    private int unSelectedIcon;
    private int ascSelectedIcon;
    private int descSelectedIcon;

    private static final String KeyUnselectedIcon = "KeySelectedIcon";
    private static final String KeyAscSelectedIcon = "KeyAscSelectedIcon";
    private static final String KeyDescSelectedIcon = "KeyDescSelectedIcon";

    private OnSelectedListener mOnSelectedListener;
    
    /**
     * The direction a header reaches on its first click, because unselected headers are reset to
     * the opposite value.
     */
    private boolean isFirstAsc;
    
    public SortViewManager(Context context) {
        this.mContext = context;
        this.mTextList = new ArrayList<>();
        this.mTList = new ArrayList<>();
        this.mIconList = new ArrayList<>();
        this.isAscList = new ArrayList<>();
        this.mIconStateList = new ArrayList<>();
    }

    public void setTextColor(int textUnSelectedColor, int textSelectColor){
        this.textSelectedColor = textSelectColor;
        this.textUnSelectedColor = textUnSelectedColor;
    }

    public void setIcon(int unSelectedIcon, int ascSelectedIcon, int descSelectedIcon){
        this.unSelectedIcon = unSelectedIcon;
        this.ascSelectedIcon = ascSelectedIcon;
        this.descSelectedIcon = descSelectedIcon;
    }

    public void initStatus(boolean isFirstDown){
        if(mTList == null)
            return;
        this.isFirstAsc = isFirstDown;
        for (int i = 0; i < mTList.size(); i++){
            TextView textView = mTextList.get(i);
            textView.setTextColor(mContext.getResources().getColor(i == 0? textSelectedColor:textUnSelectedColor));
            // Uses set on isAscList, so every header must be added first. The first header becomes
            // selected with direction isFirstDown, and the rest get the opposite.
            isAscList.set(i, i == 0? isFirstDown: !isFirstDown);
            if (mIconList.get(i) == null){
                continue;
            }
            ImageView iconView = mIconList.get(i);
            iconView.setImageResource(i ==0? (isFirstDown? mIconStateList.get(i).get(KeyAscSelectedIcon) : mIconStateList.get(i).get(KeyDescSelectedIcon)) : mIconStateList.get(i).get(KeyUnselectedIcon));
        }
    }

    public void addView(View view, TextView textView, ImageView imageView){
        addView(view, textView, imageView, unSelectedIcon, ascSelectedIcon, descSelectedIcon);

    }

    public void addView(View view, TextView textView, ImageView imageView, int unSelectedIcon, int ascSelectedIcon, int descSelectedIcon){
        mTList.add(view);
        mTextList.add(textView);
        mIconList.add(imageView);
        isAscList.add(false);
        Map<String,Integer> iconstateMap = new HashMap<>();
        iconstateMap.put(KeyUnselectedIcon, unSelectedIcon);
        iconstateMap.put(KeyAscSelectedIcon, ascSelectedIcon);
        iconstateMap.put(KeyDescSelectedIcon, descSelectedIcon);
        mIconStateList.add(iconstateMap);
        final int index = mTList.size() - 1;
        mTList.get(index).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               for (int i = 0; i < mTextList.size(); i++){
                   if (index == i){
                       // With isFirstAsc true, an unselected header holds false, so its first
                       // click turns it to true with the ascending icon and a second click turns
                       // it to false with the descending icon.
                       isAscList.set(i, !isAscList.get(i));
                       mTextList.get(i).setTextColor(mContext.getResources().getColor(textSelectedColor));
                       // A header without an icon still has its label recolored before the icon
                       // step is skipped.
                       if (mIconList.get(i) == null)
                           continue;
                       ImageView iconView = mIconList.get(i);
                       iconView.setImageResource(isAscList.get(i)? mIconStateList.get(i).get(KeyAscSelectedIcon) : mIconStateList.get(i).get(KeyDescSelectedIcon));
                   }
                   else{
                       isAscList.set(i, !isFirstAsc);
                       mTextList.get(i).setTextColor(mContext.getResources().getColor(textUnSelectedColor));
                       if (mIconList.get(i) == null)
                           continue;
                       mIconList.get(i).setImageResource(mIconStateList.get(i).get(KeyUnselectedIcon));
                   }
               }

               // The reported id belongs to the clicked header view, paired with its new
               // direction.
               if (mOnSelectedListener != null)
                   mOnSelectedListener.onSelectedClick(view.getId(), isAscList.get(index));
           }
        });
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.mOnSelectedListener = onSelectedListener;
    }
    
    public interface OnSelectedListener{
        void onSelectedClick(int id, boolean isAsc);
    }
}
