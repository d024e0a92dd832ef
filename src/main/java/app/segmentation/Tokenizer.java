/*
 * Splits a character sequence into a list of tokens.
 */
package app.segmentation;

import java.util.List;

import tokens.Token;

public interface Tokenizer {
    List<Token> tokenize(CharSequence sequence);
}
