/*
 * Lists one "ABC" sample for each text style, in that style's typeface and colour. A tap stores
 * the row's index in a static field, then restarts the host activity on the screen named
 * "ABCFragment". styled builds its spans from two parallel array resources indexed by style.
 * styleSamples calls it once for each entry of the font array, so a row's position equals its
 * style index.
 */
package com.obbenia.rapidtext.Lahad;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obbenia.rapidtext.R;

import java.util.ArrayList;

/**
 * TEXT: the text styles, each row "ABC" in its style; a tap keeps the style and restarts the host
 * on Kelantan.
 */
public class Perlis extends ListFragment {
    /**
     * The chosen style: an index into style_fonts and style_colors.
     */
    public static int style = 0;

    /**
     * The text in typeface and colour of the given style.
     */
    public static CharSequence styled(Context context, int style, CharSequence text) {
        SpannableString styledText = new SpannableString(text);
        // Both spans cover 0 to text.length() and are inclusive at each end, so text later
        // inserted at either edge keeps the style; for "ABC" the range is 0 to 3.
        styledText.setSpan(new TypefaceSpan(context.getResources().getStringArray(R.array.style_fonts)[style]),
                0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Color.BLACK is the fallback when the colour entry at this index is not set; the
        // TypedArray is recycled once it has been read.
        TypedArray colors = context.getResources().obtainTypedArray(R.array.style_colors);
        styledText.setSpan(new ForegroundColorSpan(colors.getColor(style, Color.BLACK)),
                0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        colors.recycle();
        return styledText;
    }

    /**
     * "ABC" in each style, in order.
     */
    public static ArrayList<CharSequence> styleSamples(Context context) {
        ArrayList<CharSequence> samples = new ArrayList<CharSequence>();
        // The number of rows is the length of style_fonts.
        for (int i = 0; i < context.getResources().getStringArray(R.array.style_fonts).length; i++) {
            samples.add(styled(context, i, "ABC"));
        }
        return samples;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListAdapter(new ArrayAdapter<CharSequence>(getActivity(), android.R.layout.simple_list_item_1,
                styleSamples(getActivity())));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        style = position;
        Intent intent = new Intent(getActivity(), getActivity().getClass());
        intent.putExtra("FragmentName", "ABCFragment");
        startActivity(intent);
        getActivity().finish();
    }
}
