package androidx.databinding;

/** Written in the shape the data-binding compiler generates per app (one getter per class with instance @BindingAdapters). */
public interface DataBindingComponent {
}
