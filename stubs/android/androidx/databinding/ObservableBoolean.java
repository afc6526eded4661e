// Stands in for the androidx data-binding runtime: an observable boolean value.
package androidx.databinding;

import java.io.Serializable;

public class ObservableBoolean extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    /** Stores the value and notifies the callbacks, only when it differs from the current one. */
    public void set(boolean value) {
        if (value == mValue) return;
        mValue = value;
        notifyChange();
    }
}
