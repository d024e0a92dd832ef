package androidx.databinding;

import android.view.View;

/**
 * The data-binding mapper that the Android build generates from the app's layouts. The app binds its
 * layouts only to get their views (tools/databinding/ActivityBinder), with no binding variables, so each
 * layout gets a plain binding over its root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return new LayoutBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return new LayoutBinding(component, views[0]);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    static class LayoutBinding extends ViewDataBinding {
        LayoutBinding(DataBindingComponent component, View root) {
            super(component, root, 0);
        }

        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override protected void executeBindings() { }
        @Override public void invalidateAll() { }
        @Override public boolean hasPendingBindings() { return false; }
    }
}
