/*
 * Abstract binding for the share dialog layout: it holds the dialog's two text views as non-null
 * final fields.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShareDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView shareQq;
    @NonNull
    public final TextView shareWechat;

    /**
     * The subclass has already found the views; this constructor only stores them.
     */
    protected ShareDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView shareQq, TextView shareWechat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareQq = shareQq;
        this.shareWechat = shareWechat;
    }
}
