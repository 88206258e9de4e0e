package androidx.databinding;

/**
 * The app's binding component, which ViewDataBinding and DataBindingUtil take by this name. The app
 * has no binding adapters that need an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
