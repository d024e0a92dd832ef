/*
 * Finds the lowest-cost split of a sequence into tokens and reports that cost as a strength
 * estimate. segment files each supplied match under its end position and then walks the positions
 * left to right. At each position, relax extends every path that ends just before a match, and
 * expandLattice adds brute-force substrings so every position stays reachable. For each end
 * position and token count, the Lattice keeps the best cost, the score product and the last token.
 * backtrace follows those last tokens back from the cheapest entry at the final position.
 */
package app.segmentation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import scoring.ScoreCalculator;
import tokens.Token;
import tokens.TokenFactory;

public class BestPathSearcher {
    /**
     * Calendar field 1 is YEAR, and the value is fixed when the class loads.
     */
    public static final int CURRENT_YEAR = Calendar.getInstance().get(1);
    private final DictionaryData dictionaryData;

    public BestPathSearcher(DictionaryData dictionaryData) {
        this.dictionaryData = dictionaryData;
    }

    // Adds fallback tokens for every substring ending at endIndex.
    private void expandLattice(CharSequence sequence, int endIndex, Lattice lattice, boolean excludeAdditiveTermDistance) {
        // A single substring spanning 0..endIndex starts a one-token path.
        Token token = createToken(sequence, 0, endIndex);
        int tokenIndex = 1;
        relax(sequence, token, 1, lattice, excludeAdditiveTermDistance);
        while (tokenIndex <= endIndex) {
            token = createToken(sequence, tokenIndex, endIndex);
            // The prefixes ending at tokenIndex-1 are complete because that position was processed
            // earlier; an empty map adds nothing.
            Map<Integer, Token> candidateTokens = lattice.tokensByEnd.get(tokenIndex - 1);
            for (Map.Entry<Integer, Token> entry : candidateTokens.entrySet()) {
                int tokenCount = entry.getKey().intValue();
                // Prefixes whose last token has Bruteforce mode are not extended here.
                if (entry.getValue().mode != SearchMode.Bruteforce) {
                    relax(sequence, token, tokenCount + 1, lattice, excludeAdditiveTermDistance);
                }
            }
            tokenIndex++;
        }
    }

    // Results above 19! are capped at 2^53 - 1.
    private static long factorial(int n) {
        if (n < 2) {
            return 1;
        }
        if (n > 19) {
            return 9007199254740991L;
        }
        long acc = 1;
        for (int i = 2; i <= n; i++) {
            acc *= (long) i;
        }
        return acc;
    }

    public static double log10(double value) {
        // Divides natural logs, so log10(1000) gives 3 up to rounding, and an input of 0 gives
        // negative infinity.
        return Math.log(value) / Math.log(10.0d);
    }

    private static Token createToken(CharSequence sequence, int startIndex, int endIndex) {
        // endIndex is inclusive, so start 2 and end 4 take the three characters at 2, 3 and 4.
        return TokenFactory.create(startIndex, endIndex, sequence.subSequence(startIndex, endIndex + 1));
    }

    // Walks back from the cheapest entry at the last position to rebuild the token path.
    private static List<Token> backtrace(int length, Lattice lattice) {
        List<Token> tokens = new ArrayList<>();
        int n = length - 1;
        if (n >= 0) {
            // The strict comparison keeps the first minimum seen in HashMap order when costs tie.
            Double minPrefixCost = Double.valueOf(Double.POSITIVE_INFINITY);
            int prefixCount = 0;
            for (Map.Entry<Integer, Double> entry : lattice.costs.get(n).entrySet()) {
                if (entry.getValue().doubleValue() < minPrefixCost.doubleValue()) {
                    prefixCount = entry.getKey().intValue();
                    minPrefixCost = entry.getValue();
                }
            }
            // Each step moves to the entry that is one token shorter and ends just before the
            // current token's start.
            while (n >= 0) {
                Token token = lattice.tokensByEnd.get(n).get(Integer.valueOf(prefixCount));
                tokens.add(0, token);
                n = token.startIndex - 1;
                prefixCount--;
            }
        }
        return tokens;
    }

    // Records the token at its end position unless a cheaper path with no more tokens already exists.
    private void relax(CharSequence sequence, Token token, int tokenCount, Lattice lattice, boolean excludeAdditiveTermDistance) {
        // Example: with tokenCount 2, a token score of 5 and a prefix score of 10, score becomes
        // 50. The cost is then 2! * 50 = 100, and adding 10000^1 gives 10100.
        int i = token.endIndex;
        double score = new ScoreCalculator(this.dictionaryData, sequence).score(token);
        if (tokenCount > 1) {
            // The prefix that is one token shorter and ends at startIndex-1 must already have an
            // entry, or unboxing the missing value throws.
            score *= lattice.probabilities.get(token.startIndex - 1).get(Integer.valueOf(tokenCount - 1)).doubleValue();
        }
        if (Double.isInfinite(score)) {
            // Clamping keeps the later cost arithmetic and comparisons finite.
            score = Double.MAX_VALUE;
        }
        double count = ((double) factorial(tokenCount)) * score;
        if (Double.isInfinite(count)) {
            count = Double.MAX_VALUE;
        }
        if (!excludeAdditiveTermDistance) {
            // Adds a penalty that grows tenthousandfold with each extra token, so paths with fewer
            // tokens are favoured.
            count += Math.pow(10000.0d, (double) (tokenCount - 1));
            if (Double.isInfinite(count)) {
                count = Double.MAX_VALUE;
            }
        }
        for (Map.Entry<Integer, Double> entry : lattice.costs.get(i).entrySet()) {
            // An existing entry with no more tokens and no higher cost dominates the new path, so
            // the new path is dropped.
            if (entry.getKey().intValue() <= tokenCount && entry.getValue().doubleValue() <= count) {
                return;
            }
        }
        lattice.costs.get(i).put(Integer.valueOf(tokenCount), Double.valueOf(count));
        lattice.tokensByEnd.get(i).put(Integer.valueOf(tokenCount), token);
        lattice.probabilities.get(i).put(Integer.valueOf(tokenCount), Double.valueOf(score));
    }

    public PasswordStrengthResult segment(CharSequence sequence, List<Token> matches) {
        return segment(sequence, matches, false);
    }

    public PasswordStrengthResult segment(CharSequence sequence, List<Token> matches, boolean excludeAdditiveTermDistance) {
        int passwordLength = sequence.length();
        List<List<Token>> tokensByEnd = new ArrayList<>();
        for (int i = 0; i < passwordLength; i++) {
            tokensByEnd.add(new ArrayList<>());
        }
        for (Token match : matches) {
            // Each match needs an endIndex below the sequence length, or the bucket lookup throws.
            tokensByEnd.get(match.endIndex).add(match);
        }
        for (List<Token> tokens : tokensByEnd) {
            // Sorting by start index fixes the order in which matches are relaxed within one
            // position.
            Collections.sort(tokens, new StartIndexComparator());
        }
        Lattice lattice = new Lattice(passwordLength);
        int i = 0;
        while (i < passwordLength) {
            for (Token token : tokensByEnd.get(i)) {
                if (token.startIndex > 0) {
                    for (Map.Entry<Integer, Token> entry2 : lattice.tokensByEnd.get(token.startIndex - 1).entrySet()) {
                        relax(sequence, token, entry2.getKey().intValue() + 1, lattice, excludeAdditiveTermDistance);
                    }
                } else {
                    relax(sequence, token, 1, lattice, excludeAdditiveTermDistance);
                }
            }
            // Brute-force tokens for position i are added after that position's matches, so they
            // are kept only where no entry with fewer or equal tokens is already as cheap.
            expandLattice(sequence, i, lattice, excludeAdditiveTermDistance);
            i++;
        }
        List<Token> tokens2 = backtrace(passwordLength, lattice);
        double result = 1.0d;
        int segmentCount = tokens2.size();
        // An empty sequence skips the lookup and reports probability 1 and log10 probability 0,
        // with no tokens.
        if (sequence.length() != 0) {
            // Reads the cost back using the chosen path's token count.
            result = lattice.costs.get(passwordLength - 1).get(Integer.valueOf(segmentCount)).doubleValue();
        }
        PasswordStrengthResult psr = new PasswordStrengthResult();
        psr.setSequence(sequence);
        psr.setProbability(result);
        psr.setLog10Probability(log10(result));
        psr.setTokens(tokens2);
        return psr;
    }

    private static class Lattice {
        public final List<Map<Integer, Double>> costs = new ArrayList<>();
        public final List<Map<Integer, Double>> probabilities = new ArrayList<>();
        public final List<Map<Integer, Token>> tokensByEnd = new ArrayList<>();

        public Lattice(int size) {
            for (int i = 0; i < size; i++) {
                this.tokensByEnd.add(new HashMap<>());
                this.probabilities.add(new HashMap<>());
                this.costs.add(new HashMap<>());
            }
        }
    }

    private static class StartIndexComparator implements Comparator<Token>, Serializable {
        @Override
        public int compare(Token a, Token b) {
            // Orders tokens by ascending start index; indices are non-negative, so the difference
            // cannot overflow.
            return a.startIndex - b.startIndex;
        }
    }
}
