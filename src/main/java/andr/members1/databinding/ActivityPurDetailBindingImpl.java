/*
 * Binds a PurHeadBean to a purchase detail layout. Text views show the bean's money, number,
 * quantity and average money, and the money, number and quantity views also write user edits back
 * into the bean. Changes are kept as bits in mDirtyFlags: setBean and the bean's property
 * callbacks set bits, and executeBindings snapshots and clears them, then refreshes only the views
 * whose masks match. The included toolbar and recycler bindings are invalidated, checked for
 * pending work, given the lifecycle owner and executed along with this one. The constructor must
 * call invalidateAll before the first pass so that the text watchers are attached.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.bean.kucun.PurHeadBean;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityPurDetailBindingImpl extends ActivityPurDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven view slots. Slot 1 holds the layouts included as toolbar (slot 6) and
        // layout_recyclerview (slot 7), which mapBindings turns into child bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar", "layout_recyclerview"},
            new int[] {6, 7},
            new int[] {R.layout.toolbar,
                R.layout.layout_recyclerview});
        // These views are found by id rather than by tag: the date row and the start and end date
        // texts, in slots 8 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_date, 8);
        sViewsWithIds.put(R.id.tv_startDate, 9);
        sViewsWithIds.put(R.id.tv_endDate, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when tvMoney's text changes and copies the text into the bean's MONEY. mBean is
            // read once into a local, so the null check and the setter use the same reference.
            // Edits made while no bean is set are dropped.
            String text = TextViewBindingAdapter.getTextString(tvMoney);
            PurHeadBean bean = mBean;
            if (bean != null) {
                bean.setMONEY(text);
            }
        }
    };
    private InverseBindingListener tvNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back, from tvNum into NUM.
            String text = TextViewBindingAdapter.getTextString(tvNum);
            PurHeadBean bean = mBean;
            if (bean != null) {
                bean.setNUM(text);
            }
        }
    };
    private InverseBindingListener tvQtyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back, from tvQty into QTY.
            String text = TextViewBindingAdapter.getTextString(tvQty);
            PurHeadBean bean = mBean;
            if (bean != null) {
                bean.setQTY(text);
            }
        }
    };

    public ActivityPurDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 11-entry array indexed by the slot numbers
        // above. The private constructor then casts each entry to its view or child binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPurDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 is the recycler binding, 1 the toolbar binding and 2 the bean,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            , (andr.members1.databinding.LayoutRecyclerviewBinding) bindings[7]
            , (andr.members1.databinding.ToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only for mapBindings to find these views, so they are cleared once
        // the references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMoney.setTag(null);
        this.tvMoney1.setTag(null);
        this.tvNum.setTag(null);
        this.tvQty.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the single 0x80 bit, so the first pass sets
        // every text and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every mask in executeBindings includes it, and
                // only this bit attaches the text watchers.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own flags, so each is invalidated separately.
        toolbar.invalidateAll();
        recycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or either included binding has changes not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (recycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than onClick and bean, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((andr.members2.bean.kucun.PurHeadBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Only stores the listener: no dirty bit is set and no rebind is requested.
        this.mOnClick = OnClick;
    }
    @Override
    public void setBean(@Nullable andr.members2.bean.kucun.PurHeadBean Bean) {
        // Registers this binding on the bean in slot 2, replacing any earlier bean, so the bean's
        // property notifications reach onChangeBean.
        updateRegistration(2, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x4 marks the whole bean as replaced. Every bean mask includes it, so all four texts
            // are read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included bindings observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        recycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids are the ones set up by the super constructor and updateRegistration. Any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRecycler((andr.members1.databinding.LayoutRecyclerviewBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((andr.members1.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeBean((andr.members2.bean.kucun.PurHeadBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycler(andr.members1.databinding.LayoutRecyclerviewBinding Recycler, int fieldId) {
        // Only a whole-object change of the recycler binding is tracked, as bit 0x1. Its
        // single-field changes return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(andr.members1.databinding.ToolbarBinding Toolbar, int fieldId) {
        // A whole-object change of the toolbar binding sets 0x2. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // field id 0 marks a change of the whole bean, the others single bindable properties
    private boolean onChangeBean(andr.members2.bean.kucun.PurHeadBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.nUM) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.qTY) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.mONEY) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfMBeanGetAVGMONEY = null;
        java.lang.String beanNUM = null;
        java.lang.String stringValueOfMBeanGetQTY = null;
        java.lang.String beanMONEY = null;
        andr.members2.bean.kucun.PurHeadBean bean = mBean;

        // 0xf4 is the union of the four bean masks. With no bean, the values stay null and are
        // passed to the views as null.
        if ((dirtyFlags & 0xf4L) != 0) {
            // Example: a QTY notification leaves only 0x20. 0x20 & 0xa4 is nonzero, while 0x20
            // masked with 0x94, 0x84 or 0xc4 is zero, so only getQTY is called and only tvQty is
            // set.
            if ((dirtyFlags & 0xa4L) != 0) {
                    if (bean != null) {
                        // read bean.qTY
                        stringValueOfMBeanGetQTY = bean.getQTY();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                    if (bean != null) {
                        // read bean.nUM
                        beanNUM = bean.getNUM();
                    }
            }
            if ((dirtyFlags & 0x84L) != 0) {
                    if (bean != null) {
                        // read bean.aVGMONEY
                        stringValueOfMBeanGetAVGMONEY = bean.getAVGMONEY();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (bean != null) {
                        // read bean.mONEY
                        beanMONEY = bean.getMONEY();
                    }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.tvMoney, beanMONEY);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached only on the 0x80 pass. From then on, edits in tvMoney, tvNum and tvQty call
            // the inverse listeners above.
            TextViewBindingAdapter.setTextWatcher(this.tvMoney, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvMoneyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvNum, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvNumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvQty, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvQtyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.tvMoney1, stringValueOfMBeanGetAVGMONEY);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            TextViewBindingAdapter.setText(this.tvNum, beanNUM);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.tvQty, stringValueOfMBeanGetQTY);
        }
        // The child bindings run their pending work after this layout's own texts are set.
        executeBindingsOn(toolbar);
        executeBindingsOn(recycler);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
