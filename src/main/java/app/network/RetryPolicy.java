package app.network;

import com.android.volley.VolleyError;

/**
 * Request timeout and retry count; retry may rethrow a VolleyError.
 */
public interface RetryPolicy {
    int getCurrentTimeout();

    int getCurrentRetryCount();

    void retry(VolleyError error) throws VolleyError;
}
