package ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The members the data binding compiler writes into every binding: no binding here takes its
 * variables by BR id or watches observable fields, so both answer false.
 */
public abstract class BindingBase extends ViewDataBinding {

    protected BindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False tells the caller the variable id is unknown here. The typed setters are the only
        // way in.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no field change ever triggers a rebind.
        return false;
    }
}
