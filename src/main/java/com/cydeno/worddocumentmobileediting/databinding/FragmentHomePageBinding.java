/*
 * Declares the typed view holder for the home page layout. It exposes the list view found in that
 * layout and keeps the page and view model variables. A subclass must supply the setters, so that
 * dirty bits and rebinds are handled there. Callers get an instance through inflate, which hands
 * this layout id to DataBindingUtil, and the getters return only the values last stored by those
 * setters.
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
import com.cydeno.worddocumentmobileediting.module.home_page.HomePageFragment;
import com.cydeno.worddocumentmobileediting.module.home_page.HomePageViewModel;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
    /**
     * The field is final and set once from the constructor argument, so it is the same view for
     * the whole life of the binding.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected HomePageFragment mPage;
    @Bindable
    protected HomePageViewModel mViewModel;

    protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setPage(@Nullable HomePageFragment page);

    @Nullable
    public HomePageFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

    @Nullable
    public HomePageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Returns whatever DataBindingUtil builds for this layout id, typed as this class;
     * attachToRoot decides whether the inflated view is also added to root.
     */
    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home_page, root, attachToRoot);
    }
}
