/*
 * Classifies the active network. A connected or connecting network that is metered gives CELLULAR,
 * so a metered Wi-Fi network also reports CELLULAR, and an unmetered one gives WIFI. A missing
 * ConnectivityManager, no active network, an idle network or any thrown exception all give
 * NO_CONNECTIVITY.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStatusChecker {
  private Context context;

  public NetworkStatusChecker(Context context) {
    this.context = context;
  }

  public ConnectivityType getConnectionType() {

    NetworkInfo info;
    try {
      ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

      // The assignment inside the condition runs only when cm is non-null, so info is never read
      // unset.
      if ((cm != null) && ((info = cm.getActiveNetworkInfo()) != null)) {
        if (info.isConnectedOrConnecting()) {
          if (cm.isActiveNetworkMetered()) {
            return ConnectivityType.CELLULAR;
          } else {
            return ConnectivityType.WIFI;
          }
        }
      }
    } catch (Exception exception) {
      return ConnectivityType.NO_CONNECTIVITY;
    }
    return ConnectivityType.NO_CONNECTIVITY;
  }
}
