/*
 * Base type for the empty-list binding; it only keeps the isEmpty text view that the subclass
 * passes in from bindings slot 1.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView isEmpty;

    protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView isEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isEmpty = isEmpty;
    }
}
