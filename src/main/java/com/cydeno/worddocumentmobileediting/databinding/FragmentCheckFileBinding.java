/*
 * Base type for the check-file page binding. It exposes the WebView as a final field and stores a
 * CheckFileFragment page variable that only the subclass's setPage writes. The static inflate
 * inflates R.layout.fragment_check_file through DataBindingUtil and returns the binding typed as
 * this class; attachToRoot decides whether the inflated view is added to root.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cydeno.worddocumentmobileediting.R;
import com.cydeno.worddocumentmobileediting.module.home_page.check_file.CheckFileFragment;

public abstract class FragmentCheckFileBinding extends ViewDataBinding {
    @NonNull
    public final WebView webview;

    /**
     * Read back through getPage, and null until setPage is called.
     */
    @Bindable
    protected CheckFileFragment mPage;

    protected FragmentCheckFileBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }

    public abstract void setPage(@Nullable CheckFileFragment page);

    @Nullable
    public CheckFileFragment getPage() {
        return mPage;
    }

    @NonNull
    public static FragmentCheckFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_check_file, root, attachToRoot);
    }
}
