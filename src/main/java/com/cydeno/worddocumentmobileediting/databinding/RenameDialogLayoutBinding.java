/*
 * Abstract base for a dialog view with two text views, dialogClose and dialogNotarize, and the
 * EditText simulatorNameEt. All three are public final fields set once by the constructor. It
 * declares no bindable variables, so any input handling lives in code that holds the binding.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RenameDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialogClose;
    @NonNull
    public final TextView dialogNotarize;
    @NonNull
    public final EditText simulatorNameEt;

    protected RenameDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogClose, TextView dialogNotarize, EditText simulatorNameEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogClose = dialogClose;
        this.dialogNotarize = dialogNotarize;
        this.simulatorNameEt = simulatorNameEt;
    }
}
