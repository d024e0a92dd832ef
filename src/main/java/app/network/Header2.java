package app.network;

import android.text.TextUtils;

/**
 * Immutable name and value pair for one HTTP header, compared by both fields.
 */
public final class Header2 {
    private final String name;
    private final String value;

    public Header2(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check rather than instanceof, so only Header2 objects can be equal.
        if (o == null ||
                Header2.class != o.getClass()) {
            return false;
        }

        Header2 h = (Header2) o;
        // TextUtils.equals treats two nulls as equal, so null fields compare without throwing.
        return TextUtils.equals(name, h.name) && TextUtils.equals(value, h.value);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return "Header[name=" + name + ",value=" + value + "]";
    }
}
