/*
 * Abstract base for a row with an icon, a title and content. It holds an Integer image resource
 * and two strings as bindable fields and leaves their setters to the subclass; none of them has a
 * getter here.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MineItemBinding extends ViewDataBinding {
    @Bindable
    protected Integer mImg;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mContent;

    protected MineItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setImg(@Nullable Integer img);

    public abstract void setTitle(@Nullable String title);

    public abstract void setContent(@Nullable String content);
}
