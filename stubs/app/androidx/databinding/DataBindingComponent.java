// Stand-in for the data-binding runtime library (androidx.databinding:databinding-runtime), which
// no registry serves. No binding adapter here takes a component, so it declares nothing.
package androidx.databinding;

/**
 * The component handed to every generated binding. It is always null in this app.
 */
public interface DataBindingComponent {
}
