/*
 * Fills the coupon detail screen from a PreCardBean and attaches one click listener to the commit
 * button and the tab. setBean and setListenr each store a value, set a dirty bit under the lock
 * and request a rebind. executeBindings takes and clears the bits. For bean changes it reads the
 * bean's fields, formats them through Utils and writes eleven text views. isvalid decides both the
 * commit button label and the status text. The constructor maps the layout into an 18-slot array,
 * stores the views, clears their tags and calls invalidateAll so that the first pass runs every
 * branch.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityCoupondxDetailBindingImpl extends ActivityCoupondxDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 to 17 are views found by id only. Slots 0 to 13 hold the views that carry
        // bindings.
        sViewsWithIds.put(R.id.rl_top, 14);
        sViewsWithIds.put(R.id.tv_rmb, 15);
        sViewsWithIds.put(R.id.layout, 16);
        sViewsWithIds.put(R.id.rl_commit, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final andr.members1.widget.Tab mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityCoupondxDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot used (17), so every index read in the private
        // constructor is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCoupondxDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.btnCommit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (andr.members1.widget.Tab) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvFxsl.setTag(null);
        this.tvFxzt.setTag(null);
        this.tvGz.setTag(null);
        this.tvLqsl.setTag(null);
        this.tvLxfs.setTag(null);
        this.tvRq.setTag(null);
        this.tvSysl.setTag(null);
        this.tvSysm.setTag(null);
        setRootTag(root);
        // Called after all fields are set, because the rebind it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone drives a full pass: both the bean mask 0x6 and the listener mask 0x5
                // contain it.
                mDirtyFlags = 0x4L;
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
        // Routes the listener and bean ids to their setters. Any other id returns false and
        // changes nothing, and a wrong type fails at the cast.
        if (BR.listenr == variableId) {
            setListenr((android.view.View.OnClickListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((andr.members2.bean.dianpu.PreCardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListenr(@Nullable android.view.View.OnClickListener Listenr) {
        this.mListenr = Listenr;
        synchronized(this) {
            // Bit 0 is only in mask 0x5, so a new listener is reattached without rewriting any
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listenr);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable andr.members2.bean.dianpu.PreCardBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 1 is only in mask 0x6, so a new bean rewrites every text but leaves the
            // listeners in place.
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
            // Copy-and-clear under the lock means a setter running during this pass sets a new bit
            // and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listenr = mListenr;
        andr.members2.bean.dianpu.PreCardBean bean = mBean;
        // Locals start at null or zero so that a null bean still gives the Utils formatters
        // defined inputs.
        java.lang.String remark = null;
        int useqty = 0;
        int qty = 0;
        long enddate = 0;
        java.lang.String limitmoney = null;
        long beginDate = 0;
        int isvalid = 0;
        int receqty = 0;
        java.lang.String money = null;
        java.lang.String tel = null;
        java.lang.String card = null;
        java.lang.String moneyText = null;
        java.lang.String limitTextDesc = null;
        java.lang.String qtyText = null;
        java.lang.String status = null;
        java.lang.String condition = null;
        java.lang.String receqtyText = null;
        java.lang.String telText = null;
        java.lang.String dateText = null;
        java.lang.String useqtyText = null;
        java.lang.String remarkText = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean every field keeps its default. isvalid is then 0, so the
                // stopped branch is chosen for both the button label and the status, and the other
                // texts show the formatted empty or zero values.
                if (bean != null) {
                    remark = bean.getREMARK();
                    useqty = bean.getUSEQTY();
                    qty = bean.getQTY();
                    enddate = bean.getENDDATE();
                    limitmoney = bean.getLIMITMONEY();
                    beginDate = bean.getBEGINDATE();
                    isvalid = bean.getISVALID();
                    receqty = bean.getRECEQTY();
                    money = bean.getMONEY();
                    tel = bean.getTEL();
                }

                // getContent formats the String fields and getContentZ the int counts; what they
                // show for null or zero is decided in Utils.
                remarkText = andr.members2.utils.Utils.getContent(remark);
                useqtyText = andr.members2.utils.Utils.getContentZ(useqty);
                qtyText = andr.members2.utils.Utils.getContentZ(qty);
                // Both dates are longs formatted by timedate. dateText later joins them as start,
                // a literal separator, then end.
                java.lang.String endDate = andr.members2.utils.Utils.timedate(enddate);
                java.lang.String limitTextDescNumber = andr.members2.utils.Utils.getContent(limitmoney);
                java.lang.String fromText = andr.members2.utils.Utils.timedate(beginDate);
                // issuing and stopped are always opposites. Any nonzero isvalid gives issuing true
                // and stopped false; 0 gives the reverse.
                boolean issuing = isvalid != 0;
                boolean stopped = isvalid == 0;
                receqtyText = andr.members2.utils.Utils.getContentZ(receqty);
                moneyText = andr.members2.utils.Utils.getContent(money);
                telText = andr.members2.utils.Utils.getContent(tel);
            if((dirtyFlags & 0x6L) != 0) {
                if(issuing) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if((dirtyFlags & 0x6L) != 0) {
                    if(stopped) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // condition wraps the limit amount in fixed literals. limitTextDesc builds the
                // same pattern from string resources looked up through mboundView4, so only
                // limitTextDesc follows the device's resource configuration.
                condition = ("满"+limitTextDescNumber) + "元可用";
                limitTextDesc = ((mboundView4.getResources().getString(R.string.man))+limitTextDescNumber)
                        + mboundView4.getResources().getString(R.string.canuse);
                dateText = ((fromText+"至")+(endDate));
                // card sets the commit button label and status sets the status text; both switch
                // together on isvalid.
                card = ((issuing) ? "停止发行" : "恢复发行");
                status = ((stopped) ? "已停用" : "发行中");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All eleven texts are written together whenever the bean bit or a full invalidate is
            // pending. A null bean therefore replaces the old text with the default-derived
            // strings.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnCommit, card);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, moneyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, limitTextDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFxsl, qtyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFxzt, status);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGz, condition);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLqsl, receqtyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLxfs, telText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRq, dateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSysl, useqtyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSysm, remarkText);
        }
        // Mask 0x5 is the listener bit or a full invalidate. The same listener goes to the commit
        // button and, through DataBindingUtils.setTabListener, to the tab, so any distinction
        // between the two clicks has to be made inside the listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnCommit.setOnClickListener(listenr);
            andr.members2.utils.DataBindingUtils.setTabListener(this.mboundView1, listenr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listenr
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): bean.ISVALID == 0
        flag 4 (0x10L): bean.ISVALID != 0
        flag 5 (0x20L): bean.ISVALID != 0
        flag 6 (0x40L): bean.ISVALID == 0
    flag mapping end*/
}
