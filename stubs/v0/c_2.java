/* Stand-in for AndroidX Data Binding's DataBindingComponent (scrambled name v0.c_2): a marker type. */
package v0;

import androidx.databinding.DataBindingComponent;

public interface c_2 extends DataBindingComponent {
}
