/*
 * Satisfies every abstract ViewDataBinding hook with a no-op. No rebind is ever requested or
 * performed, no pending work is reported, and setVariable returns false for each id. Only the root
 * view, with zero observed fields, reaches the superclass constructor.
 */
package com.cydeno.worddocumentmobileediting.databinding;

import android.view.View;
import androidx.annotation.Nullable;

/** No job inflates this layout: it ships no layout file, and this binding binds nothing. */
public class ItemWordtemplateBindingImpl extends ItemWordtemplateBinding {
    public ItemWordtemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
    @Override
    public void invalidateAll() { }
    @Override
    public boolean hasPendingBindings() { return false; }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override
    protected void executeBindings() { }
}
