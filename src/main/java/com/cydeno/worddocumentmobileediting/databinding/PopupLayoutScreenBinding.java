/*
 * Abstract base for a three-item menu. It exposes its delete, download and rename text views as
 * public final fields, so code holding the binding can reach them directly. It declares no
 * bindable variables, and the constructor sets the fields once, in delete, download, rename order.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupLayoutScreenBinding extends ViewDataBinding {
    @NonNull
    public final TextView documentIdDelete;
    @NonNull
    public final TextView documentIdDown;
    @NonNull
    public final TextView documentIdRename;

    protected PopupLayoutScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView documentIdDelete, TextView documentIdDown, TextView documentIdRename) {
        super(_bindingComponent, _root, _localFieldCount);
        this.documentIdDelete = documentIdDelete;
        this.documentIdDown = documentIdDown;
        this.documentIdRename = documentIdRename;
    }
}
