package app.segmentation;

import com.nulabinc.zxcvbn.Strength;
import com.nulabinc.zxcvbn.Zxcvbn;

/**
 * Estimates a password's strength with the zxcvbn estimator (dictionaries, keyboard patterns,
 * dates, repeats and sequences).
 */
public class PasswordStrengthChecker {
    private static Zxcvbn zxcvbn;

    public PasswordStrengthResult check(String password) {
        Strength strength = estimator().measure(password);
        PasswordStrengthResult result = new PasswordStrengthResult();
        result.setSequence(password);
        result.setProbability(strength.getGuesses());
        result.setLog10Probability(strength.getGuessesLog10());
        result.setTokens(strength.getSequence());
        return result;
    }

    // The dictionaries load once, on first use.
    private static synchronized Zxcvbn estimator() {
        if (zxcvbn == null) {
            zxcvbn = new Zxcvbn();
        }
        return zxcvbn;
    }
}
