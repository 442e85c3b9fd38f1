package androidx.databinding;

/**
 * Passed through the bindings unchanged. Every binding adapter of the app is a top-level (static)
 * function, so there is no adapter instance for this component to supply.
 */
public interface DataBindingComponent {
}
