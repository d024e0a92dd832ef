/*
 * Base for form fields that wrap a view with an ordered list of validation rules and a link to the
 * owning form. validate checks the rules in order, records the message id of the first failure for
 * setErrorVisible, and clears the error only when all pass. addListener lets several listeners of
 * one kind share a view: it finds the listener's interface whose name ends in "Listener", installs
 * one dynamic proxy through the view's matching setter the first time, and only appends later
 * listeners to the list that proxy forwards to. Subclasses attach their listeners in bind.
 */
package com.cyteria.cma.aepmobileapp.form.elements;

import com.cyteria.cma.aepmobileapp.form.validators.ValidationRule;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class FormElement<T extends View> {
    @StringRes
    public static final int NO_ERROR_MESSAGE = -1;
    /**
     * Keyed by listener interface only; each list is the very list given to that interface's
     * proxy, so appending to it changes what the proxy calls. A second view passed with an
     * interface already present gets no proxy of its own.
     */
    Map<Class, List<Object>> listenerLists;

    @StringRes
    protected int errorMsgId;
    protected T view;
    /**
     * Order matters: validate stops at the first rule that fails.
     */
    protected List<ValidationRule> validationList;
    protected forms.Form form;
    ListenerSetter listenerSetter = new ListenerSetter();

    public FormElement(T viewId, List<ValidationRule> validationList) {
        this.view = viewId;
        this.validationList = validationList;
        this.listenerLists = new HashMap<>();
    }

    @Nullable
    private Class findListenerInterface(@NonNull Class listenerClass) {
        // Depth-first search: the class itself, then its superclass branch, then its interfaces,
        // first match wins. Example: a lambda cast to TextView.OnEditorActionListener is found
        // among the lambda class's interfaces.
        if (listenerClass.isInterface() && isListenerName(listenerClass.getSimpleName())) {
            return listenerClass;
        } else {
            for (Class superType : getSuperTypes(listenerClass)) {
                Class listenerInterface = findListenerInterface(superType);
                if (listenerInterface != null) {
                    return listenerInterface;

                }
            }
            // Null when no interface in the hierarchy ends in "Listener"; addListener needs a
            // listener that implements one.
            return null;
        }
    }

    @NonNull
    private List<Class> getSuperTypes(@NonNull Class listenerClass) {
        List<Class> supertypes = new ArrayList<>();
        Class superclass = listenerClass.getSuperclass();
        if (superclass != null) {
            supertypes.add(superclass);
        }

        // The superclass is searched before the interfaces, which keep their declaration order.
        supertypes.addAll(Arrays.asList(listenerClass.getInterfaces()));
        return supertypes;
    }

    @NonNull
    private <T> T createListenerProxy(Class<T> listenerInterface, List<T> listeners) {


        return (T) Proxy.newProxyInstance(this.getClass().getClassLoader(), new Class[]{listenerInterface},
                new ListenerProxyHandler<>(listenerInterface, listeners));
    }

    private boolean isListenerName(@NonNull String className) {
        return className.endsWith("Listener");
    }

    // Listeners of the same interface are collected behind one proxy that is set on the view.
    public void addListener(View view, @NonNull Object listener) {
        Class listenerInterface = findListenerInterface(listener.getClass());
        // The first call for an interface creates the list and the proxy; later calls only append.
        List<Object> listeners = listenerLists.get(listenerInterface);
        if (listeners == null) {

            listeners = new ArrayList<>();
            listenerLists.put(listenerInterface, listeners);

            Object listenerProxy = createListenerProxy(listenerInterface, listeners);
            // The view must have a public setter named after the interface that takes it, or
            // ListenerSetter throws IllegalStateException.
            listenerSetter.setListener(view, listenerInterface, listenerProxy);
        }

        // Appended after the proxy is installed; since the proxy reads the live list, the order of
        // addListener calls is the order listeners are invoked.
        listeners.add(listener);
    }

    public View getView() {
        return view;
    }

    public abstract void setErrorVisible(boolean shown);

    /**
     * Goes through getView so subclasses can validate another view; TextInputFormElement returns
     * its EditText.
     */
    public boolean validate() {
        for (ValidationRule validationRule : validationList) {
            if (!validationRule.getValidator().isValid(getView())) {
                // Only records the message id; showing the error is left to a caller of
                // setErrorVisible(true).
                errorMsgId = validationRule.getValidator().getMessageId(getView());
                return false;
            }
        }

        setErrorVisible(false);

        return true;
    }

    public abstract void bind(FormElement action);

    /**
     * In some forms, field text flow focus might skip to next form element
     */
    public boolean shouldSkipFocus() {
        // Default true; in TextInputFormElement.handleNext a next element that returns true gets
        // no focus and the editor action is left unhandled.
        return true;
    }

    public void requestFocus() {
        view.requestFocus();
    }

    public void setForm(forms.Form form) {
        this.form = form;
    }

    static class ListenerSetter {
        // Calls the view's "set" + interface name method by reflection.
        public <T> void setListener(View view, Class<T> listenerClass, T listener) {
            try {
                // Example: TextView.OnEditorActionListener gives "setOnEditorActionListener",
                // since getSimpleName drops the enclosing class; getMethod finds only public
                // methods whose parameter type is exactly that interface.
                String methodName = "set" + listenerClass.getSimpleName();
                Class viewClass = view.getClass();

                Method setter = viewClass.getMethod(methodName, listenerClass);
                setter.invoke(view, listener);
            } catch (Exception e) {
                // Any reflection failure, including a missing setter, is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }
    }
}
