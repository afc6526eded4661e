/*
 * Abstract binding for a document list row. It exposes two ImageViews, documentIdMore and
 * documentIdShare, and two bindable variables: a DocumentInfoWrap view model and a click listener.
 * Subclasses implement the setters, and the getters only return the stored fields, so each read
 * gives back whatever was last set.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cydeno.worddocumentmobileediting.data.bean.DocumentInfoWrap;

public abstract class ItemDocumentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView documentIdMore;
    @NonNull
    public final ImageView documentIdShare;

    @Bindable
    protected DocumentInfoWrap mViewModel;
    @Bindable
    protected View.OnClickListener mOnItemClickListener;

    /**
     * Both image views are assigned once here and stay final.
     */
    protected ItemDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView documentIdMore, ImageView documentIdShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.documentIdMore = documentIdMore;
        this.documentIdShare = documentIdShare;
    }

    public abstract void setViewModel(@Nullable DocumentInfoWrap viewModel);

    @Nullable
    public DocumentInfoWrap getViewModel() {
        return mViewModel;
    }

    public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

    @Nullable
    public View.OnClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }
}
