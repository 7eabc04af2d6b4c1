package androidx.databinding;

/** The data binding compiler's component interface: empty, as the app has no instance binding adapters. */
public interface DataBindingComponent {
}
