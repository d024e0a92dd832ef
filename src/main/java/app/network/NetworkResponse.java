/*
 * Result of one network request: status code, body bytes, headers, a not-modified flag and timing.
 * Headers are kept in two forms, an ordered list and a name-keyed map. Whichever form a
 * constructor receives is converted into the other, so both fields are either filled or both null.
 */
package app.network;

import androidx.annotation.Nullable;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class NetworkResponse {

    public final int statusCode;

    public final byte[] data;

    @Nullable
    public final List<Header2> headers;

    @Nullable
    public final Map<String, String> allHeaders;

    public final boolean notModified;

    public final long networkTimeMs;

    @Deprecated
    public NetworkResponse(byte[] data, @Nullable Map<String, String> headers) {
        // Defaults to HTTP 200, with not-modified false and zero network time.
        this(HttpURLConnection.HTTP_OK, data, headers, false, 0);
    }

    @Deprecated
    public NetworkResponse(int statusCode, byte[] data, @Nullable Map<String, String> headers,
            boolean notModified, long networkTimeMs) {
        this(statusCode, data, headers, toHeaderList(headers), notModified, networkTimeMs);
    }

    public NetworkResponse(int statusCode, byte[] data, boolean notModified, long networkTimeMs,
                           @Nullable List<Header2> headers) {
        this(statusCode, data, toHeaderMap(headers), headers, notModified, networkTimeMs);
    }

    private NetworkResponse(int statusCode, byte[] data, @Nullable Map<String, String> allHeaders,
                            @Nullable List<Header2> headers, boolean notModified, long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.allHeaders = allHeaders;
        if (headers == null) {
            this.headers = null;
        } else {
            // This is a read-only view over the given list; allHeaders is stored exactly as
            // passed.
            this.headers = Collections.unmodifiableList(headers);
        }
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }

    @Nullable
    private static List<Header2> toHeaderList(@Nullable Map<String, String> headers) {
        if (headers == null) {
            return null;
        } else if (headers.isEmpty()) {
            // An empty map yields the shared immutable empty list rather than a new ArrayList.
            return Collections.emptyList();
        }

        List<Header2> result = new ArrayList<>(headers.size());
        // The list follows the map's own iteration order.
        for (Map.Entry<String, String> header : headers.entrySet()) {
            result.add(new Header2(header.getKey(), header.getValue()));
        }
        return result;
    }

    @Nullable
    private static Map<String, String> toHeaderMap(@Nullable List<Header2> headers) {
        if (headers == null) {
            return null;
        } else if (headers.isEmpty()) {
            return Collections.emptyMap();
        }

        // Keys are case-insensitive, and a later duplicate name replaces the earlier value. For
        // example, [Set-Cookie=a, set-cookie=b] becomes a single entry, Set-Cookie=b.
        Map<String, String> result = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Header2 header : headers) {
            result.put(header.getName(), header.getValue());
        }
        return result;
    }
}
