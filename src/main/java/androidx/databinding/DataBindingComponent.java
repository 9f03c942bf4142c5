package androidx.databinding;

/**
 * The component passed to bindings. No layout of this app uses an instance binding adapter, so
 * the interface declares no getters.
 */
public interface DataBindingComponent {
}
