/*
 * Declares the typed binding for the recycle page layout. It exposes the list view by id and
 * carries the page and view model variables used by the layout's edit controls. Subclasses
 * implement the setters so that each change marks a dirty bit and schedules a rebind, and the
 * getters return the stored values, which are null until set. inflate passes this layout id to
 * DataBindingUtil and returns its result as this type.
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
import com.cydeno.worddocumentmobileediting.module.mine.recycle.RecycleFragment;
import com.cydeno.worddocumentmobileediting.module.mine.recycle.RecycleViewModel;

public abstract class FragmentRecycleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected RecycleFragment mPage;
    @Bindable
    protected RecycleViewModel mViewModel;

    /**
     * The subclass finds and casts the list view before it is stored here.
     */
    protected FragmentRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setPage(@Nullable RecycleFragment page);

    @Nullable
    public RecycleFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable RecycleViewModel viewModel);

    @Nullable
    public RecycleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recycle, root, attachToRoot);
    }
}
