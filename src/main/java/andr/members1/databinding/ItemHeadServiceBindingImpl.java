/*
 * Implements the head-service item binding: it maps the inflated views into the parent's fields,
 * records which inputs changed as bits, and copies the inputs into the views on rebind. Each
 * setter sets a bit and requests a rebind. executeBindings snapshots and clears the bits under the
 * lock and applies only the affected parts: the listener goes to the four rows, and each HeadBean
 * count is passed through Utils.getContent and given the 位 suffix before it reaches its text. The
 * bean itself is never observed, so edits inside a HeadBean appear only after setBean or
 * invalidateAll.
 */
package andr.members1.databinding;

import andr.members1.BR;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemHeadServiceBindingImpl extends ItemHeadServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ll_head_service is found by id, into slot 9; slots 0 to 8 are filled from the
        // layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.ll_head_service, 9);
    }

    public ItemHeadServiceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the hierarchy once into a 10-slot array, holding indexes 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHeadServiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the argument order: for example llBirthday is slot 3
        // and llOutRemind slot 7. A local field count of 0 means no observable is ever registered.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags used during lookup; llHeadService is not in this list because it
        // was found by id, not by tag.
        this.clHeadService.setTag(null);
        this.llAdd.setTag(null);
        this.llBirthday.setTag(null);
        this.llBookRemind.setTag(null);
        this.llOutRemind.setTag(null);
        this.tvAdd.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvBookRemind.setTag(null);
        this.tvOutRemind.setTag(null);
        // Tags root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind while both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of OR-ing them; 0x4 alone passes both the 0x6
                // and 0x5 masks, so every part rebinds.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare changes nothing and makes the method return false.
        boolean variableSet = true;
        // 52: onClick, 12: bean
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((andr.members2.bean.service.HeadBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // notifyPropertyChanged informs observers of this binding, then requestRebind schedules
        // executeBindings with bit 0x1 set.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setBean(@Nullable andr.members2.bean.service.HeadBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter called during the bind sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String bookRemindContent = null;
        andr.members2.bean.service.HeadBean bean = mBean;
        java.lang.String outRemindContent = null;
        java.lang.String birthText = null;
        java.lang.String bookRemind = null;
        java.lang.String add = null;
        java.lang.String outRemind = null;
        java.lang.String addContent = null;
        java.lang.String birthContent = null;
        java.lang.String birth = null;

        // 0x6 means the bean changed or everything was invalidated. Example: after only setBean
        // the flags are 0x2, so the texts are rebuilt but the listeners are not touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the four raw values stay null and still pass through getContent
                // and the suffix.
                if (bean != null) {
                    // read bean.getInvallVip()
                    outRemind = bean.getInvallVip();
                    // read bean.getServiceVip()
                    bookRemind = bean.getServiceVip();
                    // read bean.getBirthVip()
                    birth = bean.getBirthVip();
                    // read bean.getAddVip()
                    add = bean.getAddVip();
                }


                // read Utils.getContent(outRemind)
                outRemindContent = andr.members2.utils.Utils.getContent(outRemind);
                // read Utils.getContent(bookRemind)
                bookRemindContent = andr.members2.utils.Utils.getContent(bookRemind);
                // read Utils.getContent(birth)
                birthContent = andr.members2.utils.Utils.getContent(birth);
                // read Utils.getContent(add)
                addContent = andr.members2.utils.Utils.getContent(add);


                // read (Utils.getContent(birth)) + ("位")
                birthText = (birthContent) + ("位");
                // read (Utils.getContent(outRemind)) + ("位")
                outRemind = (outRemindContent) + ("位");
                // read (Utils.getContent(bookRemind)) + ("位")
                bookRemind = (bookRemindContent) + ("位");
                // read (Utils.getContent(add)) + ("位")
                add = (addContent) + ("位");
        }
        // 0x5 means the listener changed or everything was invalidated; a null listener is set as
        // it is on all four rows.
        if ((dirtyFlags & 0x5L) != 0) {

            this.llAdd.setOnClickListener(onClick);
            this.llBirthday.setOnClickListener(onClick);
            this.llBookRemind.setOnClickListener(onClick);
            this.llOutRemind.setOnClickListener(onClick);
        }
        // Uses the same mask as the computation, so texts are written only when rebuilt;
        // outRemind, bookRemind and add now hold the suffixed values, not the raw ones.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdd, add);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, birthText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookRemind, bookRemind);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutRemind, outRemind);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: onClick
        0x2L: bean
        0x4L: invalidate all
    */
}
