/*
 * Runs an automatically turning banner: start() installs the caller's views as pages through an
 * adapter, builds one dot per page and starts a timer on the main looper. The timer Runnable moves
 * one page ahead on each tick, and the page-change listener repaints the dots whenever a page is
 * selected. The running flag and period are shared between start, the timer and stopTimer, so
 * stopTimer followed by startTimer resumes at the same pace.
 */
package andr.members.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The advertising banner: pages through the given views, turning to the next one every period
 * while the timer runs, with one dot a page in the dots row (the current one focused).
 */
public class AdViewPager extends ViewPager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<View> views = new ArrayList<View>();
    private final List<View> dots = new ArrayList<View>();
    private int period;
    private int focusedRes, normalRes;
    private boolean running;

    /**
     * Ticks on the main thread and posts itself again only while running, so clearing running ends
     * the loop. Paging wraps around: with 3 views, the step from page 2 goes to (2+1)%3 = 0. With
     * a single view it does not turn but keeps rescheduling.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (running && views.size() > 1) {
                setCurrentItem((getCurrentItem() + 1) % views.size());
            }
            if (running) {
                handler.postDelayed(this, period);
            }
        }
    };

    public AdViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each view gets one dot, inflated from dotLayout into dotsLayout, and dots keeps the child
     * found by dotViewId. With a null dotsLayout no dots are built, and showDot then changes
     * nothing.
     */
    public void start(Context context, List<View> views, int period, LinearLayout dotsLayout, int dotLayout,
                      int dotViewId, int focusedRes, int normalRes) {
        this.views = views;
        this.period = period;
        this.focusedRes = focusedRes;
        this.normalRes = normalRes;
        dots.clear();
        if (dotsLayout != null) {
            dotsLayout.removeAllViews();
            for (int i = 0; i < views.size(); i++) {
                View item = LayoutInflater.from(context).inflate(dotLayout, dotsLayout, false);
                dotsLayout.addView(item);
                dots.add(item.findViewById(dotViewId));
            }
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return AdViewPager.this.views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A View can have only one parent, so a page still held by an earlier container is
                // detached first; container.addView would throw otherwise.
                View view = AdViewPager.this.views.get(position);
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
        showDot(0);
        startTimer();
    }

    private void showDot(int position) {
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setBackgroundResource(i == position ? focusedRes : normalRes);
        }
    }

    public void startTimer() {
        // A period of 0 or less never starts the timer. The running check keeps a second call from
        // posting the Runnable twice, which would double the speed.
        if (!running && period > 0) {
            running = true;
            handler.postDelayed(next, period);
        }
    }

    public void stopTimer() {
        // Clearing the flag and removing the pending callback together ensure that no tick already
        // posted moves the page afterwards.
        running = false;
        handler.removeCallbacks(next);
    }
}
