/*
 * Base binding type of the permanent-delete dialog: it holds the text views dialogClose and
 * dialogNotarize, set once in the constructor so pages can set their listeners, and adds nothing
 * else.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermanentDeleteBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialogClose;
    @NonNull
    public final TextView dialogNotarize;

    protected DialogPermanentDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dialogClose, TextView dialogNotarize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogClose = dialogClose;
        this.dialogNotarize = dialogNotarize;
    }
}
