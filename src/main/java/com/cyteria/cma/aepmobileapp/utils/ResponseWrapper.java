/*
 * Base for wrappers that turn a response object into display strings. It shows "--" wherever a
 * value is null or reading the value fails.
 */
package com.cyteria.cma.aepmobileapp.utils;

public abstract class ResponseWrapper<T> {
    public static final String PLACEHOLDER = "--";
    protected T response;

    public ResponseWrapper(T response) {
        this.response = response;
    }

    protected String formatCurrencyOrPlaceholder(Double value) {
        if (value == null) {
            return PLACEHOLDER;
        }

        return CommonUtils.formatCurrency(value, true);
    }

    protected String safeGet(ThrowingSupplier<String> supplier) {
        try {
            // A NullPointerException or IllegalArgumentException inside the supplier, such as a
            // null link in a getter chain, gives "--", and so does a null result.
            return orPlaceholder(supplier.apply());
        } catch (NullPointerException | IllegalArgumentException e) {
            return PLACEHOLDER;
        } catch (Exception e) {
            // Other exceptions propagate unchanged without being declared.
            throw ResponseWrapper.<RuntimeException>sneakyThrow(e);
        }
    }

    protected String orPlaceholder(String value) {
        if (value == null) {
            return PLACEHOLDER;
        }
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (this == obj)
            return true;
        if (obj.getClass() != this.getClass())
            return false;

        ResponseWrapper that = (ResponseWrapper)obj;
        // A wrapper with a null response equals only itself, through the identity check above.
        // Otherwise equality needs the same runtime class and equal responses.
        return this.response == null ? false : this.response.equals(that.response);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // Erasure makes the cast unchecked, so the original exception is thrown as it is while the
        // compiler sees only RuntimeException. Returning that type lets callers write throw in
        // front of the call.
        throw (E) thrown;
    }

    public interface ThrowingSupplier<S> {
        S apply() throws Exception;
    }
}
