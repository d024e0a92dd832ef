package androidx.databinding;

/** The component interface the Android build generates for data binding; the app has no binding adapters. */
public interface DataBindingComponent {
}
