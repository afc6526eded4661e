/*
 * Base type for the document list page binding. It exposes the RecyclerView and stores two
 * variables: the DocumentFragment page used for click handlers, and the DocumentViewModel whose
 * fileType drives filter selection. Both are written only through the subclass setters. The static
 * inflate creates the binding from R.layout.fragment_document through DataBindingUtil.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cydeno.worddocumentmobileediting.R;
import com.cydeno.worddocumentmobileediting.module.document.DocumentFragment;
import com.cydeno.worddocumentmobileediting.module.document.DocumentViewModel;

public abstract class FragmentDocumentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Target of the filter, add and import click listeners built in executeBindings; while it is
     * null, those views get no listeners.
     */
    @Bindable
    protected DocumentFragment mPage;
    /**
     * Only its fileType LiveData is read, and the binding observes that LiveData for changes.
     */
    @Bindable
    protected DocumentViewModel mViewModel;

    protected FragmentDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setPage(@Nullable DocumentFragment page);

    @Nullable
    public DocumentFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable DocumentViewModel viewModel);

    @Nullable
    public DocumentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_document, root, attachToRoot);
    }
}
