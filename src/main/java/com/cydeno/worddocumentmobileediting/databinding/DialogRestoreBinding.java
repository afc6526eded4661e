/*
 * Base binding of the restore dialog: it exposes the cancel view and holds the titles variable.
 * getTitles reads that variable, and a subclass's setTitles must store it and schedule it for
 * display; @Bindable makes titles a property that can send change notifications.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRestoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;
    @Bindable
    protected String mTitles;

    protected DialogRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
    }

    public abstract void setTitles(@Nullable String titles);

    @Nullable
    public String getTitles() {
        return mTitles;
    }
}
