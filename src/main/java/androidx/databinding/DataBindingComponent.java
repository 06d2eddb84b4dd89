package androidx.databinding;

/**
 * The app's binding component. It is empty because no layout uses instance binding adapters;
 * the generated bindings only pass it through.
 */
public interface DataBindingComponent {
}
