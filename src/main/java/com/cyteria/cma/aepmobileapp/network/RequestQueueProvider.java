/*
 * Injectable source of Volley request queues; each call builds and starts a new queue with its own
 * threads and cache.
 */
package com.cyteria.cma.aepmobileapp.network;

import android.content.Context;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.Volley;

import javax.inject.Inject;

public class RequestQueueProvider {

  @Inject
  public RequestQueueProvider() {
  }

  public RequestQueue createRequestQueue(Context context) {
    return Volley.newRequestQueue(context);
  }
}
