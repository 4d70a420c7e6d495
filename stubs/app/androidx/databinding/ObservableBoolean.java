// Stand-in for the data-binding runtime library (androidx.databinding:databinding-runtime), which
// no registry serves. Only the members that the app and its generated bindings call.
package androidx.databinding;

/**
 * A boolean that tells its callbacks, with property id 0 (BR._all), when set changes it.
 */
public class ObservableBoolean extends BaseObservable {
    private volatile boolean mValue;

    public boolean get() {
        return mValue;
    }

    /**
     * Setting the value it already holds notifies nobody.
     */
    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
