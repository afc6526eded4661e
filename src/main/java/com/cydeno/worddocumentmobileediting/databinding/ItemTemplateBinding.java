/*
 * Abstract base for a template row. It exposes the row's root LinearLayout as a public field and
 * holds a Template and a click listener as bindable fields, whose setters the subclass implements.
 * Both bindable fields can be read back through getters.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cydeno.worddocumentmobileediting.data.bean.Template;

public abstract class ItemTemplateBinding extends ViewDataBinding {
    /**
     * Supplied by the subclass from slot 0 of its bindings array, so this field is also the row's
     * root view.
     */
    @NonNull
    public final LinearLayout itemTemplateLl;

    @Bindable
    protected Template mViewModel;
    @Bindable
    protected View.OnClickListener mOnItemClickListener;

    protected ItemTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemTemplateLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTemplateLl = itemTemplateLl;
    }

    public abstract void setViewModel(@Nullable Template viewModel);

    @Nullable
    public Template getViewModel() {
        return mViewModel;
    }

    public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

    @Nullable
    public View.OnClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }
}
