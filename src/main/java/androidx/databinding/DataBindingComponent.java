package androidx.databinding;

/**
 * The app's binding component. Every binding adapter the layouts use is static, so no instance
 * adapter needs a getter here.
 */
public interface DataBindingComponent {
}
