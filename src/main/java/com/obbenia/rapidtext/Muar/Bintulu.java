/*
 * Immutable category-and-text pair; toString gives only the text, which is what list adapters show
 * as the row.
 */
package com.obbenia.rapidtext.Muar;

/**
 * One ready text: its category and the text.
 */
public class Bintulu {
    private final String category;
    private final String text;

    public Bintulu(String category, String text) {
        this.category = category;
        this.text = text;
    }

    public String getCategory() {
        return category;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
