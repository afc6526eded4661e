/*
 * Abstract binding for a deletable document row. It exposes one public check box ImageView and
 * three bindable variables: a DocumentInfoWrap view model, a click listener and an
 * ObservableBoolean manage flag. Only the view model has a getter, and subclasses implement all
 * three setters.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.cydeno.worddocumentmobileediting.data.bean.DocumentInfoWrap;

public abstract class ItemDeleteDocumentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheckbox;
    @Bindable
    protected DocumentInfoWrap mViewModel;
    @Bindable
    protected View.OnClickListener mOnItemClickListener;
    @Bindable
    protected ObservableBoolean mManage;

    protected ItemDeleteDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCheckbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheckbox = ivCheckbox;
    }

    public abstract void setViewModel(@Nullable DocumentInfoWrap viewModel);

    @Nullable
    public DocumentInfoWrap getViewModel() {
        return mViewModel;
    }

    public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

    /**
     * The setter takes an ObservableBoolean, not a plain boolean, so an implementation can follow
     * later changes of the flag without the setter being called again.
     */
    public abstract void setManage(@Nullable ObservableBoolean manage);
}
