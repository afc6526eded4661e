/*
 * Abstract binding for a guide page layout. It exposes an ImageView and a TextView as public final
 * fields set once in the constructor, and it declares no bindable variables.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GuidePage1Binding extends ViewDataBinding {
    @NonNull
    public final ImageView guidePageIv;
    @NonNull
    public final TextView guideTv1;

    protected GuidePage1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView guidePageIv, TextView guideTv1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidePageIv = guidePageIv;
        this.guideTv1 = guideTv1;
    }
}
