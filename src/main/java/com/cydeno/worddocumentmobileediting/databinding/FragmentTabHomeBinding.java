/*
 * Abstract binding for fragment_tab_home. It exposes the ViewPager view and two bindable
 * variables, a HomeTabFragment page and an Integer position. Subclasses implement the setters, the
 * getters only return the stored fields, and inflate leaves the layout lookup to DataBindingUtil.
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
import androidx.viewpager.widget.ViewPager;
import com.cydeno.worddocumentmobileediting.R;
import com.cydeno.worddocumentmobileediting.module.home.HomeTabFragment;

public abstract class FragmentTabHomeBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected HomeTabFragment mPage;
    @Bindable
    protected Integer mPosition;

    protected FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    /**
     * The implementation stores the value in mPage and schedules a rebind, and getPage reads only
     * that field back.
     */
    public abstract void setPage(@Nullable HomeTabFragment page);

    @Nullable
    public HomeTabFragment getPage() {
        return mPage;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding that DataBindingUtil creates for R.layout.fragment_tab_home, typed
        // as this class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tab_home, root, attachToRoot);
    }
}
