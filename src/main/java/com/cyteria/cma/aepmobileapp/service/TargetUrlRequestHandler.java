/*
 * Handles a token authorization request whose response content is not needed. CONVERTER discards
 * the API response and returns an empty PlaceholderResult. onSuccess then ignores that result and
 * posts a CMATokenAuthorizationResponseEvent carrying the target URL and the optional found
 * account captured at construction.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.Nullable;

import app.authorization.TokenAuthorizationApiResponse;
import app.authorization.CMATokenAuthorizationResponseEvent;

import account.CmaFoundAccount;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.service.ApiCallback.ResponseConverter;

import org.greenrobot.eventbus.EventBus;

public class TargetUrlRequestHandler extends
    BaseNetworkService<TokenAuthorizationApiResponse, PlaceholderResult> {

  public static ResponseConverter<TokenAuthorizationApiResponse, PlaceholderResult> CONVERTER = TargetUrlRequestHandler::newPlaceholderResult;

  private static PlaceholderResult newPlaceholderResult(TokenAuthorizationApiResponse c) {
    return new PlaceholderResult();
  }


  private final String targetUrl;
  @Nullable
  private final CmaFoundAccount foundAccount;

  /**
   * foundAccount may be null and is passed on to the posted event as is.
   */
  public TargetUrlRequestHandler(String targetUrl, @Nullable CmaFoundAccount foundAccount,
      NetworkRequestEvent ev, EventBus bus) {
    super(bus, ev);
    this.targetUrl = targetUrl;
    this.foundAccount = foundAccount;
  }

  @Override
  public void onSuccess(PlaceholderResult workaround) {
    bus.post(new CMATokenAuthorizationResponseEvent(targetUrl, foundAccount));
  }


}
