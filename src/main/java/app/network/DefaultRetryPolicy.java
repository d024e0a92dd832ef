package app.network;

import com.android.volley.VolleyError;

public class DefaultRetryPolicy implements RetryPolicy {

    /** The current timeout in milliseconds. */
    private int totalTimeoutMs;

    /** The current retry count. */
    private int currentRetryCount;

    /** The maximum number of retries. */
    private final int maxNumRetries;

    /** The backoff multiplier for the policy. */
    private final float backoffMultiplier;

    /**
     * Defaults: 2500 ms initial timeout, one retry and multiplier 1.
     */
    public DefaultRetryPolicy() {
        this(2500, 1, 1f);
    }

    public DefaultRetryPolicy(
            int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.totalTimeoutMs = initialTimeoutMs;
        this.maxNumRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    @Override
    public int getCurrentTimeout() {
        return this.totalTimeoutMs;
    }

    @Override
    public int getCurrentRetryCount() {
        return this.currentRetryCount;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        this.currentRetryCount++;
        // Each retry adds timeout × multiplier, so with 1f the 2500 ms timeout becomes 5000 ms,
        // then 10000 ms.
        this.totalTimeoutMs += (int) (this.totalTimeoutMs * this.backoffMultiplier);
        // The count is raised before this check, so exactly maxNumRetries retries pass; the next
        // one rethrows the error.
        if (!hasAttemptRemaining()) {
            throw error;
        }
    }

    /**
     * Returns true if this policy has attempts remaining, false otherwise.
     */
    protected boolean hasAttemptRemaining() {
        return this.currentRetryCount <= this.maxNumRetries;
    }
}
