/*
 * Fills the views of the new_fragment_check_precard1 layout from a PreCardCheckBean, a PreCardBean
 * and a click listener. Each setter ORs a bit into mDirtyFlags and requests a rebind, and so does
 * a whole-object or qTY change reported by the registered PreCardCheckBean. executeBindings later
 * takes and clears those bits under the lock and recomputes only the texts that depend on them.
 * The constructor must locate every view before calling invalidateAll, so that the first pass can
 * write them all. Bits 0x1 bean, 0x2 card, 0x4 listener, 0x8 quantity and 0x10 full refresh select
 * the groups that run.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class NewFragmentCheckPrecard1BindingImpl extends NewFragmentCheckPrecard1Binding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab is the one view looked up by id rather than by binding tag; it lands in slot 12
        // of the 13-slot bindings array.
        sViewsWithIds.put(R.id.tab, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public NewFragmentCheckPrecard1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 13 view slots, indices 0 to 12, which the
        // private constructor casts to their widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewFragmentCheckPrecard1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable locals: only the PreCardCheckBean is watched, as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (andr.members1.widget.Tab) bindings[12]
            );
        // Tags that marked these views for mapBindings are cleared once the views are found.
        this.btnCommit.setTag(null);
        this.llStatus.setTag(null);
        this.llUseNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root, so later lookups on that view return it.
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x10, which every mask in
        // executeBindings includes, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, because 0x10 alone selects every group: 0x10 & 0x12, 0x10 &
                // 0x11, 0x10 & 0x14 and 0x10 & 0x19 are all nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or bean notification until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An id this layout does not use returns false and changes
        // nothing, while a value of the wrong type throws ClassCastException in the cast.
        if (BR.cardBean == variableId) {
            setCardBean((andr.members2.bean.dianpu.PreCardBean) variable);
        }
        else if (BR.OnClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((andr.members2.bean.dianpu.PreCardCheckBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardBean(@Nullable andr.members2.bean.dianpu.PreCardBean CardBean) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new card.
        this.mCardBean = CardBean;
        synchronized(this) {
            // Bit 0x2 reruns only the card texts: the limit line in mboundView2 and the count in
            // mboundView8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardBean);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x4 only reattaches the listener to btnCommit; no text is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.OnClick);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable andr.members2.bean.dianpu.PreCardCheckBean Bean) {
        // Moves the change listener from the previous bean to this one before storing it, so
        // notifications from the old bean stop reaching onFieldChange; a null bean just
        // unregisters.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 recomputes every text derived from the bean, the quantity included.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the PreCardCheckBean registered in setBean; it is the only local, since
        // the count passed to super is 1.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((andr.members2.bean.dianpu.PreCardCheckBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(andr.members2.bean.dianpu.PreCardCheckBean Bean, int fieldId) {
        // A whole-object notification marks all bean texts dirty; returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.qTY) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property of the bean is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        andr.members2.bean.dianpu.PreCardBean cardBean = mCardBean;
        java.lang.String boundView2Resources = null;
        java.lang.String stringValueOfCardBeanRECEQTY = null;
        java.lang.String cardBeanLIMITMONEY = null;
        int cardBeanRECEQTY = 0;
        java.lang.String boundView2Text = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String beanMONEY = null;
        java.lang.String androidStringValueOfBeanMONEY = null;
        java.lang.String beanQTY = null;
        int beanISVALID = 0;
        int beanUSEQTY = 0;
        java.lang.String androidStringValueOfBeanUSEQTY = null;
        java.lang.String btnCommitAndroidStringValueOfBtnCommitAndroidStringResu = null;
        boolean beanISVALIDIsZero = false;
        boolean beanISVALIDNotZero = false;
        andr.members2.bean.dianpu.PreCardCheckBean bean = mBean;
        java.lang.String texViewStatusBooleanTrueTexViewStatusBooleanFal = null;

        // Card group, bits 0x2 or 0x10. With a null card, LIMITMONEY reaches Utils.getContent as
        // null and the count prints as "0". Otherwise the line is @string/man, then the processed
        // LIMITMONEY, then @string/canuse, with no separators.
        if ((dirtyFlags & 0x12L) != 0) {

                if (cardBean != null) {
                    // read cardBean.LIMITMONEY
                    cardBeanLIMITMONEY = cardBean.getLIMITMONEY();
                    // read cardBean.RECEQTY
                    cardBeanRECEQTY = cardBean.getRECEQTY();
                }

                // read Utils.getContent(cardBean.LIMITMONEY)
                cardBeanLIMITMONEY = andr.members2.utils.Utils.getContent(cardBeanLIMITMONEY);

                // read String.valueOf(cardBean.RECEQTY)
                stringValueOfCardBeanRECEQTY = java.lang.String.valueOf(cardBeanRECEQTY);
                // read @string/man
                boundView2Resources = mboundView2.getResources().getString(R.string.man);
                // read @string/canuse
                boundView2Text = mboundView2.getResources().getString(R.string.canuse);

                // read ((@string/man) + (Utils.getContent(cardBean.LIMITMONEY))) + (@string/canuse)
                boundView2Text = boundView2Resources + cardBeanLIMITMONEY + boundView2Text;
        }
        // Bean group, bits 0x1, 0x8 or 0x10; the inner 0x11 check keeps a lone quantity change
        // from rereading MONEY, USEQTY and ISVALID.
        if ((dirtyFlags & 0x19L) != 0) {

            // For bits 0x1 or 0x10: ISVALID 0 picks the first literal for the button and
            // @string/stop for mboundView4, while any other value, e.g. 1, picks the second
            // literal and @string/released.
            if ((dirtyFlags & 0x11L) != 0) {

                    // A null bean leaves USEQTY and ISVALID at 0, so it shows "0" uses and counts
                    // as ISVALID == 0.
                    if (bean != null) {
                        // read bean.USEQTY
                        beanUSEQTY = bean.getUSEQTY();
                        // read bean.ISVALID
                        beanISVALID = bean.getISVALID();
                        // read bean.MONEY
                        beanMONEY = bean.getMONEY();
                    }

                    // read String.valueOf(bean.USEQTY)
                    androidStringValueOfBeanUSEQTY = java.lang.String.valueOf(beanUSEQTY);
                    // read bean.ISVALID == 0
                    beanISVALIDIsZero = (beanISVALID) == (0);
                    // read bean.ISVALID != 0
                    beanISVALIDNotZero = (beanISVALID) != (0);
                    // read Utils.getContent(bean.MONEY)
                    androidStringValueOfBeanMONEY = andr.members2.utils.Utils.getContent(beanMONEY);

                if((dirtyFlags & 0x11L) != 0) {
                    if(beanISVALIDIsZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(beanISVALIDNotZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read bean.ISVALID == 0 ? "恢复发行" : "停止发行"
                    btnCommitAndroidStringValueOfBtnCommitAndroidStringResu = ((beanISVALIDIsZero) ? ("恢复发行") : ("停止发行"));
                    // read bean.ISVALID == 0 ? @string/stop : @string/released
                    texViewStatusBooleanTrueTexViewStatusBooleanFal = ((beanISVALIDIsZero) ? (mboundView4.getResources().getString(R.string.stop)) : (mboundView4.getResources().getString(R.string.released)));
            }

            // read String.valueOf(bean.QTY)
            beanQTY = java.lang.String.valueOf((bean != null) ? (bean.getQTY()) : (0));
        }
        // Listener group, bits 0x4 or 0x10; a null listener clears the click handler.
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnCommit.setOnClickListener(onClick);
        }
        // Writes the button label, money, used count and status computed in the 0x11 branch; the
        // identical mask guarantees that branch has run.
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnCommit, btnCommitAndroidStringValueOfBtnCommitAndroidStringResu);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidStringValueOfBeanMONEY);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, androidStringValueOfBeanUSEQTY);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, texViewStatusBooleanTrueTexViewStatusBooleanFal);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Card texts from the 0x12 branch.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, boundView2Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueOfCardBeanRECEQTY);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for 0x8 as well as 0x1 and 0x10, so a qTY notification alone refreshes this
            // count; a null bean shows "0".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanQTY);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): cardBean
        flag 2 (0x4L): onClick
        flag 3 (0x8L): bean.STATUS
        flag 4 (0x10L): null
        flag 5 (0x20L): bean.ISVALID != 0 ? "停止发行" : "恢复发行"
        flag 6 (0x40L): bean.ISVALID != 0 ? "停止发行" : "恢复发行"
        flag 7 (0x80L): bean.ISVALID == 0 ? @string/stop : @string/released
        flag 8 (0x100L): bean.ISVALID == 0 ? @string/stop : @string/released
    flag mapping end*/
}
