/*
 * Carries one translation between the metadata map and typed fields. The map constructor turns the
 * values into strings, toMap puts the same four keys back, and equals and hashCode compare all
 * four fields, so a translation read back from metadata can be compared with the one held.
 */
package com.soldeno.lysn.domains;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A translation of a message or post: the texts translated into targetLang from sourceLang, and
 * who translated them (translatedBy "0", "1" ...). It is kept in a message's metadata as a map,
 * which the map constructor reads and toMap writes.
 */
public class TranslateInfo {
    private String sourceLang;
    private String targetLang;
    private String translatedBy;
    private ArrayList<String> translated;

    /**
     * Leaves every field null; toMap on such an object gives four keys with null values.
     */
    public TranslateInfo() {
    }

    public TranslateInfo(Map<String, Object> map) {
        // A null map gives the same empty object as the no-argument constructor instead of
        // throwing.
        if (map == null) {
            return;
        }
        sourceLang = (String) map.get("sourceLang");
        targetLang = (String) map.get("targetLang");
        // translatedBy may arrive as a number or a string; String.valueOf turns an Integer 1 into
        // "1", so both compare alike.
        Object by = map.get("translatedBy");
        translatedBy = by == null ? null : String.valueOf(by);
        Object list = map.get("translated");
        // A missing or non-list value leaves translated null rather than empty; null elements stay
        // null, so the list keeps its length and order.
        if (list instanceof List) {
            translated = new ArrayList<>();
            for (Object text : (List<?>) list) {
                translated.add(text == null ? null : String.valueOf(text));
            }
        }
    }

    /**
     * Puts all four keys even when they are null, and hands out the held list itself, so a change
     * to that list in the map also shows here.
     */
    public Map<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sourceLang", sourceLang);
        map.put("targetLang", targetLang);
        map.put("translatedBy", translatedBy);
        map.put("translated", translated);
        return map;
    }

    public String getSourceLang() {
        return sourceLang;
    }

    public String getTargetLang() {
        return targetLang;
    }

    public String getTranslatedBy() {
        return translatedBy;
    }

    public ArrayList<String> getTranslated() {
        return translated;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranslateInfo)) {
            return false;
        }
        TranslateInfo info = (TranslateInfo) other;
        return Objects.equals(sourceLang, info.sourceLang) && Objects.equals(targetLang, info.targetLang)
                && Objects.equals(translatedBy, info.translatedBy) && Objects.equals(translated, info.translated);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceLang, targetLang, translatedBy, translated);
    }
}
