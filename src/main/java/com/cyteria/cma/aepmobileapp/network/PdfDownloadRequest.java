/*
 * Volley request for a PDF file that passes header building, response parsing and delivery to a
 * PdfDownloadDelegate. A nested injectable factory builds instances, so callers do not need to
 * call the constructor.
 */
package com.cyteria.cma.aepmobileapp.network;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

import com.android.volley.NetworkResponse;
import com.cyteria.cma.aepmobileapp.network.authentication.OAuthToken;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

public class PdfDownloadRequest extends Request<File> {

  private PdfDownloadDelegate impl = new PdfDownloadDelegate();

  public PdfDownloadRequest(int method, String url, OAuthToken token,
      Listener<File> listener, ErrorListener errorListener, Context context) {
    // Volley keeps the error listener, and the delegate receives everything else. The delegate
    // must be initialised before the queue can call back.
    super(method, url, errorListener);
    impl.init(url, token, listener, context);
  }

  @Override
  protected Response<File> parseNetworkResponse(NetworkResponse response) {
    // Volley runs this off the main thread. A response that is not a PDF, or that cannot be
    // written, comes back as an error result.
    return impl.parseNetworkResponse(response);
  }

  @Override
  protected void deliverResponse(File response) {
    impl.deliverFile(response);
  }

  @Override
  public Map<String, String> getHeaders() throws AuthFailureError {
    return impl.getHeaders();
  }

  public static class PdfDownloadRequestFactory {

    @Inject
    public PdfDownloadRequestFactory() {}

    public PdfDownloadRequest create(int method, String url, OAuthToken token,
        Listener<File> listener, ErrorListener errorListener, Context context) {
      return new PdfDownloadRequest(method, url, token, listener, errorListener, context);
    }
  }
}
