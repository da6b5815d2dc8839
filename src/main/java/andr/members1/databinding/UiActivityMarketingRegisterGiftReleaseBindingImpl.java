/*
 * Binds the views of the register-gift-release layout to one click listener. The public
 * constructor has mapBindings collect the views into a 27-slot array, and the private one passes
 * slots 1 to 26 to the superclass fields. setListener stores the listener, sets bit 0x1 in
 * mDirtyFlags and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags, and if either bit was set it attaches the listener to ten views; mDirtyFlags
 * is only read or written while holding the lock on this.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementation of UiActivityMarketingRegisterGiftReleaseBinding: mapBindings finds each view of
 * ui_activity_marketing_register_gift_release by its id (the slots in sViewsWithIds); the setters
 * store the variables and executeBindings applies them.
 */
public class UiActivityMarketingRegisterGiftReleaseBindingImpl extends UiActivityMarketingRegisterGiftReleaseBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the slots run from 1 to 26 because
        // slot 0 holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.edIntegral, 1);
        sViewsWithIds.put(andr.members1.R.id.edSendMoney, 2);
        sViewsWithIds.put(andr.members1.R.id.etHd, 3);
        sViewsWithIds.put(andr.members1.R.id.etHddetail, 4);
        sViewsWithIds.put(andr.members1.R.id.iv_card_ticket, 5);
        sViewsWithIds.put(andr.members1.R.id.iv_deliver_balance, 6);
        sViewsWithIds.put(andr.members1.R.id.iv_enable, 7);
        sViewsWithIds.put(andr.members1.R.id.iv_open_integral, 8);
        sViewsWithIds.put(andr.members1.R.id.iv_tips_data, 9);
        sViewsWithIds.put(andr.members1.R.id.layout_smart, 10);
        sViewsWithIds.put(andr.members1.R.id.ll_begin, 11);
        sViewsWithIds.put(andr.members1.R.id.ll_end, 12);
        sViewsWithIds.put(andr.members1.R.id.llIsenable, 13);
        sViewsWithIds.put(andr.members1.R.id.ll_select_coupon, 14);
        sViewsWithIds.put(andr.members1.R.id.llSendCoupon, 15);
        sViewsWithIds.put(andr.members1.R.id.llSendIntegral, 16);
        sViewsWithIds.put(andr.members1.R.id.llSendMoney, 17);
        sViewsWithIds.put(andr.members1.R.id.llYyr, 18);
        sViewsWithIds.put(andr.members1.R.id.recycler, 19);
        sViewsWithIds.put(andr.members1.R.id.tv_begin, 20);
        sViewsWithIds.put(andr.members1.R.id.tvCardTicketNum, 21);
        sViewsWithIds.put(andr.members1.R.id.tv_delete, 22);
        sViewsWithIds.put(andr.members1.R.id.tvEnd, 23);
        sViewsWithIds.put(andr.members1.R.id.tvHdname, 24);
        sViewsWithIds.put(andr.members1.R.id.tv_sure, 25);
        sViewsWithIds.put(andr.members1.R.id.tvYyr, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiActivityMarketingRegisterGiftReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one root slot plus the 26 id slots; it must stay above the largest slot number in
        // sViewsWithIds, or that view has no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private UiActivityMarketingRegisterGiftReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle; each cast must match the view's real class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // Slot 0 holds the root LinearLayout, which has no superclass field, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so every view field is assigned before a rebind can run; it replaces the
        // all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x2 alone already makes executeBindings apply
                // everything.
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
        boolean variableSet = true;
        // Only BR.listener is accepted; for any other id nothing is stored and false is returned.
        // A value that is not an OnClickListener throws ClassCastException.
        if (andr.members1.BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks a new listener; OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(andr.members1.BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, so no field change can start a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear inside the lock: a setter that runs after this point sets fresh bits
            // and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // 0x3 covers both bits. After setListener alone the flags are 0x1, and 0x1 & 0x3 = 1;
        // after construction they are 0x2. Either way all ten views get the current listener, and
        // a null listener removes their click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            // One shared listener gets clicks from all ten views and has to tell them apart by the
            // View passed to onClick.
            this.llBegin.setOnClickListener(listener);
            this.llEnd.setOnClickListener(listener);
            this.ivTipsData.setOnClickListener(listener);
            this.ivEnable.setOnClickListener(listener);
            this.ivOpenIntegral.setOnClickListener(listener);
            this.ivDeliverBalance.setOnClickListener(listener);
            this.ivCardTicket.setOnClickListener(listener);
            this.tvSure.setOnClickListener(listener);
            this.llSelectCoupon.setOnClickListener(listener);
            this.tvDelete.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
