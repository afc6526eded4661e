/*
 * Base type for the add dialog's binding. It only stores the four text views that the subclass
 * constructor passes in and declares no variables, so callers attach their own click listeners to
 * these fields.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DocumentDialogAddBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialogCancel;
    @NonNull
    public final TextView documentDialogPAdd;
    @NonNull
    public final TextView documentDialogWAdd;
    @NonNull
    public final TextView documentDialogXAdd;

    /**
     * The argument order is cancel, P, W, X, and the subclass passes bindings slots 4, 3, 1 and 2
     * to match.
     */
    protected DocumentDialogAddBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogCancel, TextView documentDialogPAdd, TextView documentDialogWAdd, TextView documentDialogXAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCancel = dialogCancel;
        this.documentDialogPAdd = documentDialogPAdd;
        this.documentDialogWAdd = documentDialogWAdd;
        this.documentDialogXAdd = documentDialogXAdd;
    }
}
