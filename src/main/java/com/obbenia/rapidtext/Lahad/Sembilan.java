/*
 * Ready-text list that passes a null category, so all texts are listed.
 */
package com.obbenia.rapidtext.Lahad;

/**
 * All ready texts.
 */
public class Sembilan extends Sandakan {

    @Override
    protected String categoryName() {
        return null;
    }
}
