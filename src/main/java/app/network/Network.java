/*
 * Contract for running a Volley Request and returning its response.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public interface Network {
    NetworkResponse performRequest(Request<?> request) throws VolleyError;
}
