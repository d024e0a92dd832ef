/*
 * Instance wrappers over Uri creation: FileProvider content URIs for files under an authority,
 * Uri.fromParts from scheme, scheme-specific part and fragment, and Uri.parse of a whole string.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class UriFactory {

  public Uri getFileUri(Context context, String authority, File file) {
    return FileProvider.getUriForFile(
        context,
        authority,
        file);
  }

  public Uri buildUri(String scheme, String ssp, String fragment) {
    return Uri.fromParts(scheme, ssp, fragment);
  }

  public Uri parseUri(String uriString) {
    return Uri.parse(uriString);
  }
}
