/*
 * Describes the binding for the activity_print_tm layout: the views that code can reach and three
 * bindable values, a click listener, a RecyclerView layout manager and an adapter. The views
 * arrive through the protected constructor and are fixed from then on. The values sit in protected
 * fields whose setters are abstract, so a subclass decides how a new value reaches the views, and
 * each getter returns whatever was last stored. The static inflate and bind methods create or
 * attach a binding. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package andr.members1.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityPrintTmBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText edtFenShu;
    @NonNull
    public final android.widget.EditText edtSignH;
    @NonNull
    public final android.widget.EditText edtSignW;

    @NonNull
    public final android.widget.LinearLayout llSpecifications;
    @NonNull
    public final android.widget.LinearLayout llWH;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.ImageView switchTv;
    @NonNull
    public final andr.members1.widget.Tab tab;
    @NonNull
    public final android.widget.TextView tvEnsure;
    @NonNull
    public final android.widget.TextView tvSpecifications;
    /**
     * These are filled in by the subclass setters. Until a setter runs they are null, and the
     * matching getter returns null.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;
    @Bindable
    protected android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected android.support.v7.widget.RecyclerView.Adapter mAdapter;

    protected ActivityPrintTmBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText edtFenShu
        , android.widget.EditText edtSignH
        , android.widget.EditText edtSignW
        , android.widget.LinearLayout llSpecifications
        , android.widget.LinearLayout llWH
        , android.support.v7.widget.RecyclerView recycler
        , android.widget.ImageView switchTv
        , andr.members1.widget.Tab tab
        , android.widget.TextView tvEnsure
        , android.widget.TextView tvSpecifications
    ) {
        // localFieldCount tells the base class how many observable fields to track, and the
        // subclass passes it in.
        super(bindingComponent, root, localFieldCount);
        this.edtFenShu = edtFenShu;
        this.edtSignH = edtSignH;
        this.edtSignW = edtSignW;
        this.llSpecifications = llSpecifications;
        this.llWH = llWH;
        this.recycler = recycler;
        this.switchTv = switchTv;
        this.tab = tab;
        this.tvEnsure = tvEnsure;
        this.tvSpecifications = tvSpecifications;
    }
    /**
     * Abstract, so each subclass both stores the listener and decides which views receive it on
     * the next binding pass.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public abstract void setLayoutManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager LayoutManager);
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public abstract void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter);
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static andr.members1.databinding.ActivityPrintTmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot set to true, the inflated tree is added to root as well as returned.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static andr.members1.databinding.ActivityPrintTmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (andr.members1.databinding.ActivityPrintTmBinding)android.databinding.DataBindingUtil.<ActivityPrintTmBinding>inflate(inflater, andr.members1.R.layout.activity_print_tm, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static andr.members1.databinding.ActivityPrintTmBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static andr.members1.databinding.ActivityPrintTmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view tree is built on its own, and the
        // caller has to add it to a container.
        return (andr.members1.databinding.ActivityPrintTmBinding)android.databinding.DataBindingUtil.<ActivityPrintTmBinding>inflate(inflater, andr.members1.R.layout.activity_print_tm, null, false, bindingComponent);
    }
    @NonNull
    public static andr.members1.databinding.ActivityPrintTmBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view is the root of an activity_print_tm layout. A view from any other
     * layout does not produce this type.
     */
    @NonNull
    public static andr.members1.databinding.ActivityPrintTmBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (andr.members1.databinding.ActivityPrintTmBinding)bind(bindingComponent, view, andr.members1.R.layout.activity_print_tm);
    }
}
