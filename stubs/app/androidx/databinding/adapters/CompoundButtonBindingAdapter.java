// Stand-in for the data-binding runtime library (androidx.databinding:databinding-adapters), which
// no registry serves. Only the members that the generated bindings call.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/**
 * Setter for android:checked in binding expressions.
 */
public class CompoundButtonBindingAdapter {
    /**
     * Leaves the button alone when it already shows the value, so no change listener fires.
     */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
