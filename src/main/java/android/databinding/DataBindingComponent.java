package android.databinding;

/**
 * The app's binding component. No layout declares a binding adapter that needs an instance, so it
 * has no getters; DataBindingUtil passes null for it by default.
 */
public interface DataBindingComponent {
}
