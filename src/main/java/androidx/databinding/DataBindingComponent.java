package androidx.databinding;

/**
 * The app's data-binding component. The data-binding compiler writes this interface for each app, so no artifact
 * holds it; the bindings only pass it around (none of their adapters is an instance method), so it has no members.
 */
public interface DataBindingComponent {
}
