/*
 * Base binding type for the list fragment layout; it adds no views or variables to
 * ViewDataBinding.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFragmentListBinding extends ViewDataBinding {
    protected BaseFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
