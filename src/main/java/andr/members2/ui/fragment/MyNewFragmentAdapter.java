/*
 * Pager adapter over a list of MyFragment pages, where position i returns the i-th entry of that
 * list.
 */
package andr.members2.ui.fragment;

import andr.members2.base.MyFragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.LinkedList;
import java.util.List;

public class MyNewFragmentAdapter extends FragmentPagerAdapter {

    List<MyFragment> fragments;
    public MyNewFragmentAdapter(FragmentManager fm, List<MyFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public MyNewFragmentAdapter(FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * Creates the list on first use and notifies the pager so the new page is counted; getCount
     * reports 0 while the list is null.
     */
    public void addFragment(MyFragment fragment){
        if(fragments==null)
            fragments=new LinkedList<MyFragment>();
        fragments.add(fragment);
        this.notifyDataSetChanged();
    }

    public void replaceFragments(List<MyFragment> fragments){
        this.fragments = fragments;
    }

    public List<MyFragment> getFragments(){
        return fragments;
    }

}
