/*
 * Base for every binding here. It registers zero observable fields with ViewDataBinding and turns
 * each binding hook into a no-op, since no layout carries expressions.
 */
package com.sytetor.allvideosdownloader.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** A layout without variables or expressions: there is never anything to bind. */
abstract class PlainBinding extends ViewDataBinding {
    PlainBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells ViewDataBinding there are no local observable fields to track.
        super(bindingComponent, root, 0);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller this layout has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
