package androidx.databinding;

/**
 * The component the binding classes take. The app declares no instance binding adapters, so it
 * has no methods.
 */
public interface DataBindingComponent {
}
