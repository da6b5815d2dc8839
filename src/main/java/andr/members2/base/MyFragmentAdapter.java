/*
 * Serves each fragment of the list as a page, in list order, with the title at the same index of
 * the optional title array.
 */
package andr.members2.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments for a ViewPager, with the tab titles in the same order.
 */
public class MyFragmentAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;
    private final String[] titles;

    public MyFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        // No titles here, so every page title is null.
        this(fm, fragments, null);
    }

    public MyFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of failing.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Also null when the array is shorter than the list, e.g. 3 fragments and 2 titles leave
        // page 2 untitled.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
