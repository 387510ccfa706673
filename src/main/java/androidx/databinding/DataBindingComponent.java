package androidx.databinding;

/**
 * The component interface data binding generates for the app; no binding adapter here needs an
 * instance, so it has no getters.
 */
public interface DataBindingComponent {
}
