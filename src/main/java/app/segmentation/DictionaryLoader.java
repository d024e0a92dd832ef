/*
 * Reads all dictionaries and word entries and indexes them by name and word in read order. A
 * repeated key replaces the earlier value but keeps its first position, and read failures
 * propagate as IOException.
 */
package app.segmentation;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import tokens.Dictionary;
import tokens.WordEntry;

class DictionaryLoader {
    static DictionaryData loadDictionaries() throws IOException {
        Map<String, Dictionary> dictionaries = new LinkedHashMap<>();
        for (Dictionary dictionary : DictionaryEntryReader.readDictionaries()) {
            dictionaries.put(dictionary.getName(), dictionary);
        }

        Map<String, WordEntry> wordEntries = new LinkedHashMap<>();
        for (WordEntry wordEntry : WordEntryReader.readWordEntries()) {
            wordEntries.put(wordEntry.getWord(), wordEntry);
        }
        return new DictionaryData(dictionaries, wordEntries);
    }
}
