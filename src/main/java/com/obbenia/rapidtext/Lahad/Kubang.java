package com.obbenia.rapidtext.Lahad;

/**
 * The ready texts of the "CategoryName" argument. Kuala, Batu, NegeriSembilan and Terengganu,
 * which the other hosts place, are this same list.
 */
public class Kubang extends Sandakan {

    @Override
    protected String categoryName() {
        return getArguments().getString("CategoryName");
    }
}
