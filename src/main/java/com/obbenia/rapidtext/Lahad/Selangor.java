package com.obbenia.rapidtext.Lahad;

import android.os.Bundle;
import android.view.View;

import com.obbenia.rapidtext.R;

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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
