/*
 * Does the work behind a Volley request that downloads a PDF. init stores the URL, token, listener
 * and context that the other methods read, so it must run first. getHeaders adds bearer
 * authorization, parseNetworkResponse checks the content type and writes the body to a private app
 * file, and deliverFile hands that file to the listener.
 */
package com.cyteria.cma.aepmobileapp.network;

import android.content.Context;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.cyteria.cma.aepmobileapp.network.authentication.OAuthToken;
import com.cyteria.cma.aepmobileapp.utils.FileFactory;
import com.cyteria.cma.aepmobileapp.utils.Logger;
import com.android.volley.Cache;
import com.android.volley.Response;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PdfDownloadDelegate {

  /**
   * Package-visible collaborators, so code in this package can swap them for other implementations
   * of the static calls they wrap.
   */
  Logger logWrapper = new Logger();
  UrlUtilWrapper urlUtilWrapper = new UrlUtilWrapper();
  FileFactory fileFactory = new FileFactory();
  HttpHeaderParserWrapper httpHeaderParserWrapper = new HttpHeaderParserWrapper();

  private String url;
  private OAuthToken token;
  private Listener<File> listener;
  private Context context;

  private void logResponse(@NonNull NetworkResponse response) {
    logWrapper.debug(
        getClass().getName(), "View Bill network response status code: " + response.statusCode);
    for (Map.Entry<String, String> header : response.headers.entrySet()) {
      logWrapper.debug(
          getClass().getName(), "Header: " + header.getKey() + ":" + header.getValue());
    }
  }

  private Response<File> buildFileResponse(@NonNull NetworkResponse response) {
    String fileName = urlUtilWrapper.guessFileName(url,
        response.headers.get("Content-Disposition"), "application/pdf");

    try {

      // openFileOutput takes only the file's name and writes inside the app's files directory in
      // private mode, replacing any existing file of that name.
      File file = fileFactory.createFile(context.getFilesDir(), fileName);
      FileOutputStream outputStream = context.openFileOutput(file.getName(), Context.MODE_PRIVATE);
      try {
        outputStream.write(response.data);
      } finally {
        // Closing in finally releases the stream even when the write fails; the IOException then
        // reaches the catch below.
        outputStream.close();
      }

      Response<File> fileResponse = Response.success(file,
          httpHeaderParserWrapper.parseHeaders(response));

      return fileResponse;

    } catch (IOException e) {
      // Any IOException from creating, opening, writing or closing becomes a Volley error carrying
      // the raw response.
      return Response.error(new VolleyError(response));
    }
  }

  public void deliverFile(File file) {
    listener.onResponse(file);
  }

  public Map<String, String> getHeaders() {
    Map<String, String> params = new HashMap<>();
    String accessToken = token.getAccessToken();
    // Without an access token the map stays empty and the request is sent with no authorization
    // header.
    if (accessToken != null) {
      params.put("AEP-Authorization", "Bearer " + accessToken);
    }
    return params;
  }

  public void init(String url, OAuthToken token,
      Listener<File> listener, Context context) {
    this.url = url;
    this.token = token;
    this.listener = listener;
    this.context = context;
  }

  public Response<File> parseNetworkResponse(NetworkResponse response) {
    if (response != null) {
      logResponse(response);
    }

    String contentType = response.headers.get("Content-Type");

    // This is an exact string match, so a missing header or application/pdf followed by a charset
    // parameter is rejected.
    if (!"application/pdf".equals(contentType)) {
      return Response.error(new VolleyError(response));
    }

    return buildFileResponse(response);
  }

  /**
   * Instance wrapper around the static {@link URLUtil#guessFileName} call.
   */
  public static class UrlUtilWrapper {
    public String guessFileName(String url, String contentDisposition, String mimeType) {
      return URLUtil.guessFileName(url, contentDisposition, mimeType);
    }
  }

  /**
   * Instance wrapper around the static {@link HttpHeaderParser#parseCacheHeaders} call.
   */
  public static class HttpHeaderParserWrapper {
    public Cache.Entry parseHeaders(NetworkResponse response) {
      return HttpHeaderParser.parseCacheHeaders(response);
    }
  }
}
