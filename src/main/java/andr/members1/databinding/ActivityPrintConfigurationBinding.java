/*
 * Gives typed access to the activity_print_configuration layout through six final view fields and
 * no bindable variables. The static inflate and bind factories go through DataBindingUtil with
 * either the default component or a supplied one and cast the result to this type, while a
 * concrete subclass does the view lookup and binding passes.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

public abstract class ActivityPrintConfigurationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView availableRm;
    @NonNull
    public final Button btn;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtNotes;
    @NonNull
    public final Tab mTab;
    @NonNull
    public final Spinner spinner;

    /**
     * Arguments are positional, so a subclass passing the two EditTexts in the wrong order would
     * still compile but swap edtName and edtNotes.
     */
    protected ActivityPrintConfigurationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView availableRm, Button btn, EditText edtName, EditText edtNotes,
        Tab mTab, Spinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availableRm = availableRm;
        this.btn = btn;
        this.edtName = edtName;
        this.edtNotes = edtNotes;
        this.mTab = mTab;
        this.spinner = spinner;
    }
    @NonNull
    public static ActivityPrintConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrintConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only because R.layout.activity_print_configuration maps to a binding of
        // this type.
        return (ActivityPrintConfigurationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_print_configuration, root, attachToRoot, component);
    }
    @Nullable
    public static ActivityPrintConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrintConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a container.
        return (ActivityPrintConfigurationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_print_configuration, null, false, component);
    }
    @NonNull
    public static ActivityPrintConfigurationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrintConfigurationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an existing view that was inflated from activity_print_configuration instead of
        // inflating a new one.
        return (ActivityPrintConfigurationBinding)bind(component, view, R.layout.activity_print_configuration);
    }
}
