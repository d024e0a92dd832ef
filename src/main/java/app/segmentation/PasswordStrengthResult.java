package app.segmentation;

import java.util.List;

import lombok.Data;

/**
 * How hard a password is to guess: the estimated number of guesses and its log10, with the
 * pieces the password was split into.
 */
@Data
public class PasswordStrengthResult {
    private CharSequence sequence;
    private double probability;
    private double log10Probability;
    private List<?> tokens;

    /** The strength score: log10 of the estimated guesses (about 6 is weak, above 9 strong). */
    public double score() {
        return log10Probability;
    }
}
