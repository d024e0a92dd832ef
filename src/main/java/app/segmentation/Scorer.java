/*
 * Scores a single token; CURRENT_YEAR is fixed at class load.
 */
package app.segmentation;

import java.util.Calendar;

import tokens.Token;

public interface Scorer {
    int CURRENT_YEAR = Calendar.getInstance().get(1);

    double score(Token token);
}
