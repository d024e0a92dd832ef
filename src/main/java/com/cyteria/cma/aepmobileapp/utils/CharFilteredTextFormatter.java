/*
 * TextFormatter whose subclasses also decide, character by character, which characters are
 * accepted.
 */
package com.cyteria.cma.aepmobileapp.utils;

public abstract class CharFilteredTextFormatter extends TextFormatter {
  public abstract boolean isAllowedChar(char theChar);
}
