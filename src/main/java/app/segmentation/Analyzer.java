/*
 * Segments text using shared dictionaries plus the caller's own word list. The constructor adds
 * the user inputs as an extra dictionary and computes each dictionary's counts once. Every analyze
 * call reuses those counts in a fresh Segmentation.
 */
package app.segmentation;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tokens.Dictionary;
import tokens.Segmentation;
import tokens.Token;

public class Analyzer {
    private final DictionaryData dictionaryData;
    protected final Map<String, Map<String, Integer>> countsByDictionary;

    public Analyzer(DictionaryData dictionaryData, List<String> userInputs) {
        this.dictionaryData = dictionaryData;
        Map<String, Dictionary> dictionaries = new LinkedHashMap<>(dictionaryData.getDictionaries());
        // Puts the user inputs into a copy so the shared data is left untouched; any existing
        // entry keyed user_inputs is replaced.
        dictionaries.put("user_inputs", new Dictionary("user_inputs", userInputs));
        this.countsByDictionary = buildCounts(dictionaries);
    }

    private static Map<String, Map<String, Integer>> buildCounts(Map<String, Dictionary> dictionaries) {
        Map<String, Map<String, Integer>> countsByDictionary = new HashMap<>();
        for (Dictionary dictionary : dictionaries.values()) {
            countsByDictionary.put(dictionary.getName(), dictionary.getCounts());
        }
        return countsByDictionary;
    }

    public List<Token> analyze(CharSequence sequence) {
        return new Segmentation(this.dictionaryData, this.countsByDictionary).tokenize(sequence);
    }
}
