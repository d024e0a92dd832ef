/*
 * Sets up a flow screen's toolbar. init inflates a toolbar layout into the given AppBarLayout and
 * reads the title from styled attributes. It then installs the toolbar as the activity's support
 * action bar with the up button shown. The keyboard is hidden whenever the toolbar is touched. The
 * context given to init must be an AppCompatActivity, or the cast fails.
 */
package com.cyteria.cma.aepmobileapp.view.flow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.Styleables;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.google.android.material.appbar.AppBarLayout;

public class FlowScreenToolbarImpl {

    private static final int USE_DEFAULT = -1;
    private static final String DEFAULT_TITLE = "Title";

    static LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();

    @SuppressLint("ClickableViewAccessibility")
    private void setupToolbar(AppCompatActivity activity,
                              @NonNull View view,
                              @NonNull TypedArray arguments) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // An unset title attribute yields USE_DEFAULT, and in that case the literal DEFAULT_TITLE
        // is shown.
        int titleResourceId = arguments.getResourceId(
                0,
                USE_DEFAULT);
        if (titleResourceId != USE_DEFAULT) {
            toolbar.setTitle(titleResourceId);
        } else {
            toolbar.setTitle(DEFAULT_TITLE);
        }
        toolbar.setOnTouchListener(FlowScreenToolbarImpl::onToolbarTouch);
        // This must run before getSupportActionBar, so that the next call acts on this toolbar.
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private static boolean onToolbarTouch(View view, MotionEvent motionEvent) {
        CommonUtils.hideKeyboard(view);
        // Returning false leaves the touch unconsumed, so the toolbar still handles it as usual.
        return false;
    }

    public void init(Context context, AttributeSet attrs, AppBarLayout qtn) {
        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(context);
        View view = inflater.inflate(2131558654, qtn, true);
        TypedArray arguments = context.obtainStyledAttributes(attrs, Styleables.FlowScreenHeader);
        setupToolbar((AppCompatActivity)context, view, arguments);
        arguments.recycle();
        
    }
}
