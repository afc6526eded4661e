/*
 * Declares the typed binding for the preview page layout. It exposes a back text view and a second
 * text view found by id, and it carries the page and view model variables. Subclasses supply the
 * setters, which mark dirty bits and request a rebind, and the getters return the values last
 * stored. inflate hands this layout id to DataBindingUtil.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.worddocumentmobileediting.R;
import com.cydeno.worddocumentmobileediting.module.preview.PreviewFragment;
import com.cydeno.worddocumentmobileediting.module.preview.PreviewViewModel;

public abstract class FragmentPreviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView documentBack;
    @NonNull
    public final TextView vipTv2;
    @Bindable
    protected PreviewFragment mPage;
    @Bindable
    protected PreviewViewModel mViewModel;

    /**
     * The two views arrive already cast; the subclass keeps the title view privately, so only
     * these two are public.
     */
    protected FragmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView documentBack, TextView vipTv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.documentBack = documentBack;
        this.vipTv2 = vipTv2;
    }

    public abstract void setPage(@Nullable PreviewFragment page);

    @Nullable
    public PreviewFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable PreviewViewModel viewModel);

    @Nullable
    public PreviewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_preview, root, attachToRoot);
    }
}
