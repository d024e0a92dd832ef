/*
 * Invocation handler behind the proxies that FormElement installs, fanning one listener call out
 * to a shared list of listeners. For each call a fresh combiner is created from the interface's
 * entry in a static map, or the default one, and listeners are called in list order until the
 * combiner reports done; its result becomes the proxy's return value. Only
 * TextView.OnEditorActionListener has an entry, so for editor actions the first listener returning
 * true stops the rest and makes the proxy return true.
 */
package com.cyteria.cma.aepmobileapp.form.elements;

import android.widget.TextView;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ListenerProxyHandler<T> implements InvocationHandler {
    private static final Map<Class, Class> COMBINER_CLASSES = createCombinerMap();

    private Class<T> listenerInterfaces;
    /**
     * The same list object that FormElement keeps in its map, so listeners added after the proxy
     * was built are still called.
     */
    private List<T> listeners;

    ListenerProxyHandler(Class<T> listenerInterface, List<T> listeners) {
        this.listenerInterfaces = listenerInterface;
        this.listeners = listeners;
    }

    @NonNull
    private ListenerResultCombiner createCombiner() throws InstantiationException, IllegalAccessException {
        // A new combiner for every call, so state such as EventHandledCombiner's flag never
        // carries over from one event to the next.
        Class combinerClass = COMBINER_CLASSES.get(listenerInterfaces);
        if (combinerClass == null) {
            combinerClass = DefaultResultCombiner.class;
        }

        // Combiner classes need a no-argument constructor that newInstance can reach; both nested
        // combiners have the default one.
        return (ListenerResultCombiner) combinerClass.newInstance();
    }

    @NonNull
    private static Map<Class, Class> createCombinerMap() {
        Map<Class, Class> combinerMap = new HashMap<>();
        combinerMap.put(TextView.OnEditorActionListener.class, EventHandledCombiner.class);
        return combinerMap;
    }

    // Forwards the call to every listener until the combiner reports it is done.
    @Override
    public Object invoke(Object proxy, @NonNull Method method, Object[] args) {
        Object result;
        // toString is answered directly without calling any listener.
        if (method.getName().equals("toString")) {
            return proxy.getClass().getName();
        } else {
            try {
                ListenerResultCombiner listenerCombiner = this.createCombiner();
                for (T listener : this.listeners) {
                    if (listenerCombiner.isDone()) {
                        break;
                    }

                    // Exceptions thrown by a listener arrive wrapped by reflection and are
                    // rethrown below as IllegalStateException, stopping the remaining listeners.
                    result = method.invoke(listener, args);
                    listenerCombiner.combine(result);
                }

                Object combined = listenerCombiner.getResult();
                // A primitive boolean return cannot be null, so false is returned instead.
                // Example: with an empty list, the default combiner gives null, so a boolean
                // method returns false and a void method returns null.
                return combined == null && method.getReturnType() == boolean.class ? false : combined;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * isDone is checked before each listener and getResult is read once after the loop.
     */
    interface ListenerResultCombiner<T> {
        T getResult();

        void combine(T result);

        boolean isDone();
    }

    /**
     * Used for interfaces with no entry in the map. Every listener is called, and the proxy
     * returns null, or false when the method returns a primitive boolean.
     */
    static class DefaultResultCombiner implements ListenerResultCombiner<Object> {
        @Override
        public Object getResult() {
            return null;
        }

        @Override
        public void combine(Object result) {
        }

        @Override
        public boolean isDone() {
            return false;
        }
    }


    static class EventHandledCombiner implements ListenerResultCombiner<Boolean> {
        private boolean eventWasHandled = false;

        @Override
        public boolean isDone() {
            return this.eventWasHandled;
        }

        @Override
        public void combine(Boolean result) {
            // Example: listeners returning false then true set the flag on the second call, and
            // isDone keeps a third from running.
            this.eventWasHandled = this.eventWasHandled || result;
        }

        @Override
        public Boolean getResult() {
            return this.eventWasHandled;
        }
    }
}
