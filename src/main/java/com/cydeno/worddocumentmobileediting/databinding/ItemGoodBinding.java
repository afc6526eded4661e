/*
 * Abstract base for a row that shows a GoodInfoWrap. It holds the view model and a click listener
 * as bindable fields and leaves both setters to the subclass. Only the view model has a getter, so
 * the listener cannot be read back through this type.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ahzy.common.data.bean.GoodInfoWrap;

public abstract class ItemGoodBinding extends ViewDataBinding {
    @Bindable
    protected GoodInfoWrap mViewModel;
    @Bindable
    protected View.OnClickListener mOnItemClickListener;

    protected ItemGoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);

    @Nullable
    public GoodInfoWrap getViewModel() {
        return mViewModel;
    }

    public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);
}
