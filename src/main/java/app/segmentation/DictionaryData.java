/*
 * Holds dictionaries keyed by name and word entries keyed by word. The getters return read-only
 * views over the maps given to the constructor, so later changes to those maps show through, but
 * callers cannot modify them.
 */
package app.segmentation;

import java.util.Collections;
import java.util.Map;

import tokens.Dictionary;
import tokens.WordEntry;

public class DictionaryData {
    private final Map<String, Dictionary> dictionaries;
    private final Map<String, WordEntry> wordEntries;

    public DictionaryData(Map<String, Dictionary> dictionaries, Map<String, WordEntry> wordEntries) {
        this.dictionaries = dictionaries;
        this.wordEntries = wordEntries;
    }

    public Map<String, Dictionary> getDictionaries() {
        return Collections.unmodifiableMap(this.dictionaries);
    }

    public Map<String, WordEntry> getWordEntries() {
        return Collections.unmodifiableMap(this.wordEntries);
    }
}
