/*
 * Concrete binding for activity_yj_share. The constructor takes ten slots from mapBindings: the
 * root, seven id'd views passed to ActivityYjShareBinding, and two views without ids. Those two
 * are a TextView showing activity.phone and an EditText two-way bound to activity.opinion.
 * setOnClick, setActivity and the observable callbacks each OR a bit into mDirtyFlags.
 * executeBindings copies and clears those flags, then uses bit masks to re-register the
 * observables and set text, attach the text watcher, or set click listeners. Typing in the
 * EditText flows back through mboundView9androidTextAttrChanged into activity.opinion.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of ActivityYjShareBinding: mapBindings finds each view of activity_yj_share by
 * its id (the slots in sViewsWithIds); the setters store the variables and executeBindings applies
 * them.
 */
public class ActivityYjShareBindingImpl extends ActivityYjShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.qq_kf, 1);
        sViewsWithIds.put(andr.members1.R.id.wx_kf, 2);
        sViewsWithIds.put(andr.members1.R.id.dh_kf, 3);
        sViewsWithIds.put(andr.members1.R.id.btn_left, 4);
        sViewsWithIds.put(andr.members1.R.id.iv, 5);
        sViewsWithIds.put(andr.members1.R.id.btn_save, 6);
        sViewsWithIds.put(andr.members1.R.id.tv_sure_jf, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 8 and 9 have no entry in sViewsWithIds; they are held only here, and their text is
     * bound in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.EditText mboundView9;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // The typed opinion goes into activity.opinion; while no activity is set the edit is dropped.
        @Override
        public void onChange() {
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            andr.members2.ui.activity.YJShareActivity activity = mActivity;
            if (activity != null && activity.opinion != null) {
                // Setting opinion fires its change, which sets bit 0x8 and writes the same text
                // back. TextViewBindingAdapter.setText skips text that has not changed, so the
                // round trip stops there.
                activity.opinion.set(callbackArg_0);
            }
        }
    };

    public ActivityYjShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityYjShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields: local field 0 holds activity.phone and local field
        // 1 holds activity.opinion.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is invalidate all. The lower bits are 0x1 for onClick, 0x2 for activity,
                // 0x4 for phone and 0x8 for opinion.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for BR.onClick and BR.activity only. A value of the wrong type throws
        // ClassCastException in the cast.
        if (andr.members1.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (andr.members1.BR.activity == variableId) {
            setActivity((andr.members2.ui.activity.YJShareActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.onClick);
        super.requestRebind();
    }

    public void setActivity(@Nullable andr.members2.ui.activity.YJShareActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 makes the next pass move the observable registrations to the new activity's
            // fields and leaves the click listeners untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(andr.members1.BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is activity.phone, 1 activity.opinion: a change of either rebinds the text.
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized(this) {
                mDirtyFlags |= localFieldId == 0 ? 0x4L : 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        andr.members2.ui.activity.YJShareActivity activity = mActivity;
        // 0x1e is 0x2 | 0x4 | 0x8 | 0x10, so a new activity, a phone or opinion change, or
        // invalidate all rebinds both texts. After setActivity alone the flags are 0x2: 0x2 & 0x1e
        // = 0x2 runs this block, while 0x2 & 0x10 and 0x2 & 0x11 are both 0, so the watcher and
        // the listeners stay as they were.
        if ((dirtyFlags & 0x1eL) != 0) {
            android.databinding.ObservableField<String> phone = activity == null ? null : activity.phone;
            android.databinding.ObservableField<String> opinion = activity == null ? null : activity.opinion;
            // updateRegistration drops the listener on the previous observable in this slot and
            // listens to the new one. With a null activity, both slots end up unregistered.
            updateRegistration(0, phone);
            updateRegistration(1, opinion);
            // A null activity, a null field or a null value inside the field all show as empty
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, phone == null ? null : phone.get());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, opinion == null ? null : opinion.get());
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached only on invalidate all (0x10), which the constructor sets.
            // It is not re-attached on every activity or text change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // 0x11 covers onClick changes and invalidate all. The seven id'd views share one
            // listener; the phone TextView and the EditText get none.
            this.btnLeft.setOnClickListener(onClick);
            this.dhKf.setOnClickListener(onClick);
            this.iv.setOnClickListener(onClick);
            this.btnSave.setOnClickListener(onClick);
            this.qqKf.setOnClickListener(onClick);
            this.wxKf.setOnClickListener(onClick);
            this.tvSureJf.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
