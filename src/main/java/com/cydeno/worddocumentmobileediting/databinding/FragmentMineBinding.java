/*
 * Declares the typed binding for the mine page layout. It exposes no views by id and only carries
 * the page and view model variables. A subclass must implement both setters so that changes are
 * marked and rebound, and the getters return just the stored values, which are null until set.
 * inflate passes this layout id to DataBindingUtil and returns the result as this type.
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

import com.cydeno.worddocumentmobileediting.R;
import com.cydeno.worddocumentmobileediting.module.mine.MineFragment;
import com.cydeno.worddocumentmobileediting.module.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @Bindable
    protected MineFragment mPage;
    @Bindable
    protected MineViewModel mViewModel;

    /**
     * There are no view fields, so the constructor only forwards the component, the root and the
     * observable count.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPage(@Nullable MineFragment page);

    @Nullable
    public MineFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable MineViewModel viewModel);

    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot);
    }
}
