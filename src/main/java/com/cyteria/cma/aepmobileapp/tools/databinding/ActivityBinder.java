/*
 * Inflates a screen's layout through Android data binding and picks the layout from the
 * @BindingInfo annotation on the object passed to bind. getBindingId reads that annotation and
 * maps it through ActivityResource to a layout id. ContentViewWrapper then sets that layout as the
 * given Activity's content view. The annotated object and the Activity whose content is set are
 * separate arguments, so the annotation is read from the first while the second is the one
 * changed.
 */
package com.cyteria.cma.aepmobileapp.tools.databinding;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class ActivityBinder {

    ContentViewWrapper wrapper = new ContentViewWrapper();

    private int getBindingId(@NonNull Class<?> activityClass) {
        BindingInfo info = activityClass.getAnnotation(BindingInfo.class);
        if(info == null){
            throw new IllegalArgumentException("bind() must be called on an object of a class annotated with @BindingInfo");
        }
        // The constant is looked up again by its own name, so the result is the same
        // ActivityResource the annotation holds; its layout id comes from getResourceId.
        return ActivityResource.valueOf(info.resource().name()).getResourceId();
    }

    public Object bind(@NonNull Object activity, Activity binder) {
        int resourceId = getBindingId(activity.getClass());

        ViewDataBinding resourceBinding = wrapper.setContentView(binder, resourceId);

        // DataBindingUtil yields null when the layout is not a data-binding layout, so a wrong
        // resource mapping surfaces here as an IllegalStateException rather than a null binding.
        if(resourceBinding == null) {
            throw new IllegalStateException("Activity class " + binder.getClass().getName() + " is not " +
                    "configured to produce a ViewDataBinding");
        }

        return resourceBinding;
    }

    /**
     * Instance wrapper around the static DataBindingUtil.setContentView; the binding type T is
     * inferred from where the result is assigned.
     */
    static class ContentViewWrapper {
        public <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
            return DataBindingUtil.setContentView(activity, layoutId);
        }
    }
}
