/*
 * Base type for the guide page binding. It exposes the ViewPager and three ImageViews as final
 * fields, and stores a GuideViewModel and a GuideFragment page variable, each written only through
 * the abstract setters the subclass implements. The getters return the last value set, or null
 * before any set. The static inflate builds the binding from R.layout.fragment_guide through
 * DataBindingUtil and returns it typed as this class.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cydeno.worddocumentmobileediting.R;
import com.cydeno.worddocumentmobileediting.module.splash.GuideFragment;
import com.cydeno.worddocumentmobileediting.module.splash.GuideViewModel;

public abstract class FragmentGuideBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager guideVp;
    @NonNull
    public final ImageView indexIv1;
    @NonNull
    public final ImageView indexIv2;
    @NonNull
    public final ImageView indexIv3;
    @Bindable
    protected GuideViewModel mViewModel;
    @Bindable
    protected GuideFragment mPage;

    /**
     * Parameter order matters: the subclass passes bindings slots 1 to 4 in this order, so guideVp
     * is slot 1 and indexIv3 is slot 4.
     */
    protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager guideVp, ImageView indexIv1, ImageView indexIv2, ImageView indexIv3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideVp = guideVp;
        this.indexIv1 = indexIv1;
        this.indexIv2 = indexIv2;
        this.indexIv3 = indexIv3;
    }

    public abstract void setViewModel(@Nullable GuideViewModel viewModel);

    @Nullable
    public GuideViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPage(@Nullable GuideFragment page);

    @Nullable
    public GuideFragment getPage() {
        return mPage;
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_guide, root, attachToRoot);
    }
}
