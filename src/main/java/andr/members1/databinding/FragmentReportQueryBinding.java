/*
 * Binds the report query screen's layout to a single click listener: it looks up the layout's
 * views once, keeps them in final fields, and routes one View.OnClickListener to the two toolbar
 * image buttons and every tappable row. setOnClick or invalidateAll sets bits in mDirtyFlags and
 * asks for a rebind, and executeBindings later reads and clears those bits under the object's lock
 * before attaching the listener. Instances come from the static inflate and bind methods, which
 * all end in the constructor; bind first checks the root view's tag, so a view from another layout
 * is refused.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentReportQueryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings returns; slots 21 to 35 hold views
     * found by id, while slots 0 to 20 hold views the layout marks with binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.rl_top, 23);
        sViewsWithIds.put(R.id.income_money, 24);
        sViewsWithIds.put(R.id.tvCenter, 25);
        sViewsWithIds.put(R.id.expend, 26);
        sViewsWithIds.put(R.id.expand_money, 27);
        sViewsWithIds.put(R.id.recharge, 28);
        sViewsWithIds.put(R.id.recharge_money, 29);
        sViewsWithIds.put(R.id.turnover_money, 30);
        sViewsWithIds.put(R.id.vip_consume, 31);
        sViewsWithIds.put(R.id.tv_jrcz, 32);
        sViewsWithIds.put(R.id.tv_xsyj, 33);
        sViewsWithIds.put(R.id.tv_hyxf, 34);
        sViewsWithIds.put(R.id.tv_skxf, 35);
    }
    // views
    public final ImageView btnLeft;
    public final ImageView btnRight;
    public final TextView expandMoney;
    public final TextView expend;
    public final TextView incomeMoney;
    public final RelativeLayout layoutCircle;
    public final LinearLayout llConsume;
    public final LinearLayout llDhlp;
    public final LinearLayout llDpjy;
    public final LinearLayout llHycz;
    public final LinearLayout llHyye;
    public final LinearLayout llHyzc;
    public final LinearLayout llHyzh;
    public final LinearLayout llJfbd;
    public final LinearLayout llSpxf;
    public final LinearLayout llSzjy;
    public final LinearLayout llTrunOver;
    public final LinearLayout llXfjz;
    public final LinearLayout llYetz;
    public final LinearLayout llYgyj;
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView8;
    public final TextView recharge;
    public final TextView rechargeMoney;
    public final RelativeLayout rlExpend;
    public final RelativeLayout rlRecharge;
    public final RelativeLayout rlTop;
    public final Toolbar toolbar;
    public final TextView turnoverMoney;
    public final TextView tvCenter;
    public final TextView tvHyxf;
    public final TextView tvJrcz;
    public final TextView tvSkxf;
    public final TextView tvTitle;
    public final TextView tvXsyj;
    public final TextView vipConsume;
    // variables
    private View.OnClickListener mOnClick;
    /**
     * Bit 0x1 means onClick changed and bit 0x2 means everything must be rebound; starting at -1
     * sets every bit before the constructor narrows it to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentReportQueryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 36 is the array length, one slot per indexed view from 0 to 35; each cast below relies
        // on its slot holding the view type the layout declares there.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.btnLeft = (ImageView) bindings[1];
        // Views reached through a binding tag get that tag cleared once stored; views found only
        // by id, such as expandMoney below, are left untouched.
        this.btnLeft.setTag(null);
        this.btnRight = (ImageView) bindings[2];
        this.btnRight.setTag(null);
        this.expandMoney = (TextView) bindings[27];
        this.expend = (TextView) bindings[26];
        this.incomeMoney = (TextView) bindings[24];
        this.layoutCircle = (RelativeLayout) bindings[3];
        this.layoutCircle.setTag(null);
        this.llConsume = (LinearLayout) bindings[7];
        this.llConsume.setTag(null);
        this.llDhlp = (LinearLayout) bindings[17];
        this.llDhlp.setTag(null);
        this.llDpjy = (LinearLayout) bindings[9];
        this.llDpjy.setTag(null);
        this.llHycz = (LinearLayout) bindings[10];
        this.llHycz.setTag(null);
        this.llHyye = (LinearLayout) bindings[19];
        this.llHyye.setTag(null);
        this.llHyzc = (LinearLayout) bindings[15];
        this.llHyzc.setTag(null);
        this.llHyzh = (LinearLayout) bindings[14];
        this.llHyzh.setTag(null);
        this.llJfbd = (LinearLayout) bindings[16];
        this.llJfbd.setTag(null);
        this.llSpxf = (LinearLayout) bindings[12];
        this.llSpxf.setTag(null);
        this.llSzjy = (LinearLayout) bindings[20];
        this.llSzjy.setTag(null);
        this.llTrunOver = (LinearLayout) bindings[6];
        this.llTrunOver.setTag(null);
        this.llXfjz = (LinearLayout) bindings[11];
        this.llXfjz.setTag(null);
        this.llYetz = (LinearLayout) bindings[18];
        this.llYetz.setTag(null);
        this.llYgyj = (LinearLayout) bindings[13];
        this.llYgyj.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.recharge = (TextView) bindings[28];
        this.rechargeMoney = (TextView) bindings[29];
        this.rlExpend = (RelativeLayout) bindings[4];
        this.rlExpend.setTag(null);
        this.rlRecharge = (RelativeLayout) bindings[5];
        this.rlRecharge.setTag(null);
        this.rlTop = (RelativeLayout) bindings[23];
        this.toolbar = (Toolbar) bindings[21];
        this.turnoverMoney = (TextView) bindings[30];
        this.tvCenter = (TextView) bindings[25];
        this.tvHyxf = (TextView) bindings[34];
        this.tvJrcz = (TextView) bindings[32];
        this.tvSkxf = (TextView) bindings[35];
        this.tvTitle = (TextView) bindings[22];
        this.tvXsyj = (TextView) bindings[33];
        this.vipConsume = (TextView) bindings[31];
        // setRootTag ties the root view back to this binding, and invalidateAll then schedules the
        // first pass so the listener, null until setOnClick is called, gets applied.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any pending 0x1 bit, which loses nothing
                // because 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit, including the initial -1 value, is still waiting for
            // executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 17 is the variable id this class answers for onClick; a value that is not a listener
            // makes the cast throw ClassCastException, and any other id returns false so the
            // caller knows it was not taken.
            case 17: {
                setOnClick((View.OnClickListener) variable);
                return true;
            }
        }
        return false;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        // The field is written outside the lock; only the dirty bit is guarded, and
        // executeBindings uses whatever listener is current when it runs.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks for id 17 are told first, and requestRebind defers the actual
        // setOnClickListener calls to executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so every change report is answered with false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one synchronized block means a setOnClick arriving
            // during a pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x3 covers both the onClick bit and the rebind-all bit; for example after setOnClick
        // alone the flags are 0x1, 0x1 & 0x3 is 1, and the listener is attached, while a result of
        // 0 skips all the calls.
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view listed here shares the same listener, so the handler has to tell them
            // apart from the View it receives, for instance by id.
            this.btnLeft.setOnClickListener(onClick);
            this.btnRight.setOnClickListener(onClick);
            this.layoutCircle.setOnClickListener(onClick);
            this.llConsume.setOnClickListener(onClick);
            this.llDhlp.setOnClickListener(onClick);
            this.llDpjy.setOnClickListener(onClick);
            this.llHycz.setOnClickListener(onClick);
            this.llHyye.setOnClickListener(onClick);
            this.llHyzc.setOnClickListener(onClick);
            this.llHyzh.setOnClickListener(onClick);
            this.llJfbd.setOnClickListener(onClick);
            this.llSpxf.setOnClickListener(onClick);
            this.llSzjy.setOnClickListener(onClick);
            this.llTrunOver.setOnClickListener(onClick);
            this.llXfjz.setOnClickListener(onClick);
            this.llYetz.setOnClickListener(onClick);
            this.llYgyj.setOnClickListener(onClick);
            this.rlExpend.setOnClickListener(onClick);
            this.rlRecharge.setOnClickListener(onClick);
        }
    }
    public static FragmentReportQueryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentReportQueryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only when attachToRoot is true, and
        // returns the binding for this layout.
        return (FragmentReportQueryBinding)DataBindingUtil.<FragmentReportQueryBinding>inflate(inflater, andr.members1.R.layout.fragment_report_query, root, attachToRoot, bindingComponent);
    }
    public static FragmentReportQueryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentReportQueryBinding inflate(LayoutInflater inflater,
        DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container's layout params apply, then passes through bind
        // for the tag check.
        return bind(inflater.inflate(andr.members1.R.layout.fragment_report_query, null, false), bindingComponent);
    }
    public static FragmentReportQueryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentReportQueryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag marks the view as this layout's root; any other tag, or null, raises
        // RuntimeException rather than mapping views into the wrong slots.
        if (!"layout/fragment_report_query_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReportQueryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
