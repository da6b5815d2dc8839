/*
 * Connects a PreCardBean to three text views of the pre-card item row. setBean stores the bean,
 * marks bit 0x1 dirty and asks for a rebind, while invalidateAll marks bit 0x2. executeBindings
 * later swaps the dirty word for zero under the lock. If either bit was set, it reads DATENAME,
 * MONEY and REMARK from the bean and writes them to tvDate, tvName and tvIssueNum. Every access to
 * mDirtyFlags is synchronized on this instance.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.bean.dianpu.PreCardBean;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class NewItemPreCard1BindingImpl extends NewItemPreCard1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the views listed here are found by id; slots 1 to 3 (tvName, tvDate and tvIssueNum)
        // have no entry and are filled by mapBindings from the views' tags, which the constructor
        // then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_left, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.tvLimit, 6);
        sViewsWithIds.put(R.id.ll_detail, 7);
        sViewsWithIds.put(R.id.llState, 8);
        sViewsWithIds.put(R.id.tvState1, 9);
        sViewsWithIds.put(R.id.tvState3, 10);
        sViewsWithIds.put(R.id.tvState2, 11);
        sViewsWithIds.put(R.id.tvDetail, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public NewItemPreCard1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 covers slots 0 through 12: the root, the three bound text views and the
        // nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewItemPreCard1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order; e.g. bindings[1]
        // becomes tvName and bindings[3] becomes tvIssueNum.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The three text views written by executeBindings have their tags cleared, just as the
        // root does.
        this.tvDate.setTag(null);
        this.tvIssueNum.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit alone is enough to refresh all three texts, since executeBindings
                // tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.bean returns false, and the value is ignored.
        boolean variableSet = true;
        // 12 is the id of the "bean" variable
        if (BR.bean == variableId) {
            setBean((andr.members2.bean.dianpu.PreCardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable PreCardBean Bean) {
        // Marks bit 0x1 under the lock before notifying, so a pass that runs after requestRebind
        // sees the bean as dirty; notifyPropertyChanged informs any listeners on BR.bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them in one locked step means a setBean during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once into a local, so one pass uses one bean even if setBean runs on another
        // thread.
        andr.members2.bean.dianpu.PreCardBean bean = mBean;
        java.lang.String beanREMARK = null;
        java.lang.String stringValueBeanDATENAME = null;
        java.lang.String beanDATENAME = null;
        java.lang.String beanMONEY = null;
        java.lang.String stringValueBeanMONEY = null;
        boolean beanREMARKIsNull = false;

        // The mask 0x3 covers the bean bit and the invalidate bit; e.g. after setBean alone, 0x1 &
        // 0x3 = 0x1, so the texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all three values stay null: REMARK then counts as null, and
                // both String.valueOf calls return the text "null".
                if (bean != null) {
                    // read bean.REMARK
                    beanREMARK = bean.getREMARK();
                    // read bean.DATENAME
                    beanDATENAME = bean.getDATENAME();
                    // read bean.MONEY
                    beanMONEY = bean.getMONEY();
                }

                // read bean.REMARK == null
                beanREMARKIsNull = (beanREMARK) == (null);
                // read String.valueOf(bean.DATENAME)
                stringValueBeanDATENAME = java.lang.String.valueOf(beanDATENAME);
                // read String.valueOf(bean.MONEY)
                stringValueBeanMONEY = java.lang.String.valueOf(beanMONEY);
            // Records which branch of the REMARK fallback applies, 0x8 for null and 0x4 otherwise,
            // in the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanREMARKIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        java.lang.String beanREMARKOrEmpty = null;
        // A null REMARK is shown as an empty string rather than "null", unlike DATENAME and MONEY.
        if ((dirtyFlags & 0x3L) != 0) {
            // read ((bean.REMARK == null) ? "" : bean.REMARK)
            beanREMARKOrEmpty = ((beanREMARKIsNull) ? ("") : (beanREMARK));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvDate shows DATENAME and tvName shows MONEY; e.g. a MONEY of "50" gives "50", and a
            // null MONEY gives "null".
            TextViewBindingAdapter.setText(this.tvDate, stringValueBeanDATENAME);
            TextViewBindingAdapter.setText(this.tvIssueNum, beanREMARKOrEmpty);
            TextViewBindingAdapter.setText(this.tvName, stringValueBeanMONEY);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): (bean.REMARK == null) ? "" : bean.REMARK, REMARK not null
        flag 3 (0x8L): (bean.REMARK == null) ? "" : bean.REMARK, REMARK null
    flag mapping end*/
}
