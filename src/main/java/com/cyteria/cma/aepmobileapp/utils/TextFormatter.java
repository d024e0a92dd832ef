/*
 * Base for text formatters whose subclasses implement formatText. insertAt splices content before
 * index, so insertAt("1234", 2, "-") gives "12-34".
 */
package com.cyteria.cma.aepmobileapp.utils;

import androidx.annotation.NonNull;

public abstract class TextFormatter {
  public abstract String formatText(String text);

  /**
   * index must lie between 0 and source length, or substring throws.
   */
  public String insertAt(@NonNull String source, int index, String content) {
    return source.substring(0, index) + content + source.substring(index);
  }
}
