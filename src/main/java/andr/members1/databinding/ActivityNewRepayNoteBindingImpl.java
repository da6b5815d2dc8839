/*
 * Fills the activity_new__repay_note views from four variables. These are a list adapter and
 * layout manager for the RecyclerView rv, a JZFSBean whose image, name, phone and owed amount are
 * shown, and a click listener. mapBindings fills an 11-slot array, and the constructor passes the
 * views to the superclass before calling invalidateAll. Each setter ORs in its own bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock and runs only the
 * blocks whose own bit, or the full-invalidate bit, is set.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of ActivityNewRepayNoteBinding: mapBindings finds each view of
 * activity_new__repay_note by its id (the slots in sViewsWithIds); the setters store the variables
 * and executeBindings applies them.
 */
public class ActivityNewRepayNoteBindingImpl extends ActivityNewRepayNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root LinearLayout; the ten ids fill slots 1 to 10.
        sViewsWithIds.put(andr.members1.R.id.divider, 1);
        sViewsWithIds.put(andr.members1.R.id.iv_imageID, 2);
        sViewsWithIds.put(andr.members1.R.id.ll_person, 3);
        sViewsWithIds.put(andr.members1.R.id.refreshLayout, 4);
        sViewsWithIds.put(andr.members1.R.id.rv, 5);
        sViewsWithIds.put(andr.members1.R.id.tab, 6);
        sViewsWithIds.put(andr.members1.R.id.tv_arrears, 7);
        sViewsWithIds.put(andr.members1.R.id.tvName, 8);
        sViewsWithIds.put(andr.members1.R.id.tvPhone, 9);
        sViewsWithIds.put(andr.members1.R.id.tvStatus, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewRepayNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNewRepayNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slots line up one to one with the superclass parameters; the divider is cast
        // only to View.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (andr.members1.widget.Tab) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a pass with bit 0x10 so the manager, adapter and bean views are all set even
        // if no setter runs. With no bean set, the text views get Utils.getContent(null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four variable bits 0x1 to 0x8, so it never collides with a
                // setter's bit.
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
        if (andr.members1.BR.adapter == variableId) {
            // Each cast must match the declared type; a wrong type throws ClassCastException
            // before the setter runs.
            setAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (andr.members1.BR.bean == variableId) {
            setBean((andr.members2.bean.dianpu.JZFSBean) variable);
        }
        else if (andr.members1.BR.manager == variableId) {
            setManager((android.support.v7.widget.LinearLayoutManager) variable);
        }
        else if (andr.members1.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x1 reaches only the setAdapter branch in executeBindings: 0x1 & 0x11 is nonzero,
            // while 0x1 & 0x14 and 0x1 & 0x12 are 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.adapter);
        super.requestRebind();
    }

    public void setBean(@Nullable andr.members2.bean.dianpu.JZFSBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x2 refreshes the image and the three texts and leaves rv untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(andr.members1.BR.bean);
        super.requestRebind();
    }

    public void setManager(@Nullable android.support.v7.widget.LinearLayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            // 0x4 re-applies only the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(andr.members1.BR.manager);
        super.requestRebind();
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(andr.members1.BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the bean do not rebind; setBean
        // has to be called again to refresh the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps a setter that runs mid-pass from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 adapter, 0x2 bean, 0x4 manager; 0x10 is the full invalidate.
        if ((dirtyFlags & 0x14L) != 0) {
            // On a full invalidate both rv blocks run, and the layout manager is set before the
            // adapter.
            this.rv.setLayoutManager(mManager);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.rv.setAdapter(mAdapter);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Read once into a local so all four views use the same bean.
            andr.members2.bean.dianpu.JZFSBean bean = mBean;
            // A null bean sends null for every bean value, so loadimage and getContent receive
            // null.
            andr.members2.bean.dianpu.JZFSBean.loadimage(this.ivImageID, bean == null ? null : bean.getIMAGEURL());
            this.tvName.setText(andr.members2.utils.Utils.getContent(bean == null ? null : bean.getNAME()));
            this.tvPhone.setText(andr.members2.utils.Utils.getContent(bean == null ? null : bean.getMOBILENO()));
            // The owed amount is shown as Utils.getRMBUinit() followed by getContent of OWEMONEY.
            this.tvArrears.setText(andr.members2.utils.Utils.getRMBUinit() + andr.members2.utils.Utils.getContent(bean == null ? null : bean.getOWEMONEY()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
