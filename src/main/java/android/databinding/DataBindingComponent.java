package android.databinding;

/**
 * The binding component passed through the binding classes. No layout of this app uses binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
