package com.obbenia.rapidtext.Lahad;

/**
 * The ready texts of the last chosen category. Kept static because the hosts recreate this
 * fragment without arguments (back from Sungai).
 */
public class Selangor extends Sandakan {
    /**
     * The category tapped on Datu, or that of the last text opened in Sungai.
     */
    public static String lastCategory;

    @Override
    protected String categoryName() {
        return lastCategory;
    }
}
