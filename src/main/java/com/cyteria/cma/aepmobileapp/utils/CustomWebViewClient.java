package com.cyteria.cma.aepmobileapp.utils;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyteria.cma.aepmobileapp.bus.WebViewErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.WebViewLoadedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts WebViewLoadedEvent when a page finishes without an error. Posts WebViewErrorEvent if no
 * clean finish has happened 10 seconds after a page starts.
 */
public class CustomWebViewClient extends WebViewClient {

  private static final long DELAY_MILLIS = 10_000;

  private boolean receivedAnError;

  HandlerFactory handlerFactory = new HandlerFactory();
  LooperProvider looperWrapper = new LooperProvider();
  Logger logWrapper = new Logger();

  private final EventBus bus;
  /**
   * Starts true and is cleared only by an error-free onPageFinished. onPageStarted sets it back to true.
   */
  private boolean pageTimedOut = true;

  public CustomWebViewClient(EventBus bus) {
    this.bus = bus;
  }

  // Posts an error event if the page has not finished loading when the delay expires
  private void postTimeoutError() {
    if (pageTimedOut) {
      bus.post(new WebViewErrorEvent());
    }
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    // Once an error has been seen for this page, its finish is ignored. pageTimedOut then stays true, and the
    // pending timeout posts the error event.
    if (receivedAnError) {
      return;
    }

    pageTimedOut = false;

    logWrapper.debug(getClass().getName(), "=== Page finished ===");
    bus.post(new WebViewLoadedEvent());
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {

    logWrapper.debug(getClass().getName(), "=== Loading page ===");

    receivedAnError = false;
    pageTimedOut = true;

    // Every page start schedules its own check, and earlier checks are not cancelled.
    Runnable r = () -> postTimeoutError();

    // The check runs on the looper of the thread that called onPageStarted.
    handlerFactory
        .createHandler(looperWrapper.getCurrentLooper())
        .postDelayed(r, DELAY_MILLIS);
  }

  @Override
  public void onReceivedError(
      WebView view, WebResourceRequest request,
      WebResourceError error) {

    logWrapper.debug(getClass().getName(), "=== Error rendering in the webview ===");

    receivedAnError = true;
  }

  public static class CustomWebViewClientFactory {
    public CustomWebViewClient create(EventBus bus) {
      return new CustomWebViewClient(bus);
    }
  }
}
