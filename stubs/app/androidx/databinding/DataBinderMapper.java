// Stand-in for the data-binding runtime library (androidx.databinding:databinding-runtime), which
// no registry serves. Only the members that the app's DataBinderMapperImpl overrides.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns the root view of an inflated layout into its generated binding. Each module has one.
 */
public abstract class DataBinderMapper {
    /**
     * Returns null when layoutId is not one of this mapper's layouts.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /**
     * The same, for a layout that put several views into its parent.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /**
     * The mappers of the modules this one depends on. DataBindingUtil asks them after this one.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
