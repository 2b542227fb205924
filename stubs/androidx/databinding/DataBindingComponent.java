/* Stand-in for AndroidX Data Binding's DataBindingComponent: a marker type passed to the bindings. */
package androidx.databinding;

public interface DataBindingComponent {
}
