/*
 * Sends back presses and activity results to the presenter from getPresenter, and injects the
 * EventBus from the application component during onCreate. Screens register handlers with
 * dispatchRequest and dispatchAction, which set the presenter's listeners. superOnBackPressed
 * still reaches the default back behaviour, and touches not consumed by any view hide the soft
 * keyboard.
 */
package com.cyteria.cma.aepmobileapp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.BusProvider;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.GatedActivity;
import com.cyteria.cma.aepmobileapp.view.modal.information.InformationDialogFactory;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("Registered")
public abstract class BaseActivity extends GatedActivity implements BusProvider {
    @Inject
    protected EventBus bus;
    public ActivityWrapper activityWrapper;
    InformationDialogFactory cmaInformationalModalFactory;
    public BaseActivity() {
        this.activityWrapper = new ActivityWrapper();
        this.cmaInformationalModalFactory = new InformationDialogFactory();
    }

    @Override
    public EventBus getBus() { return bus; }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super is not called, so the lint check is suppressed; every result goes only to the
        // presenter.
        getPresenter().dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Default back handling does not run here; superOnBackPressed is the way to reach it.
        getPresenter().handleBackPressed();
    }

    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate, so bus is null until then; subclasses must call
        // through, as @CallSuper requires.
        activityWrapper.getCmaApplication(this).getApplicationComponent().inject(this);
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        super.onDestroy();
    }

    @CallSuper
    @Override
    protected void onPause() {
        super.onPause();
    }

    @CallSuper
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @CallSuper
    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs only for touches that no child view consumed.
        hideKeyboard();
        return super.onTouchEvent(event);
    }

    protected abstract BaseActivity2 getPresenter();

    public void hideKeyboard() {
        View view = activityWrapper.getCurrentFocusView(this);
        InputMethodManager imm = activityWrapper.getInputMethodManager(this);
        // Nothing happens when no view has focus; otherwise the focused view loses focus and its
        // window token is used to hide the keyboard.
        if (view != null) {
            view.clearFocus();
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showSoftKeyboard(View view) {
        CommonUtils.showKeyboardWhenReady(view);
    }

    public void dispatchRequest(ActivityResultHandler resultHandler) {
        getPresenter().setOnActivityResultListener(resultHandler);
    }

    public void dispatchAction(Dismissable action) {
        getPresenter().setOnBackPressedListener(action);
    }

    public void superOnBackPressed() {
        super.onBackPressed();
    }
}
