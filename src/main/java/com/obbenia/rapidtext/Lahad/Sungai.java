/*
 * Shows a ready text from the fragment arguments over a fixed sea picture and hides the text
 * input. SAVE renders the picture frame to a bitmap and replaces this screen with a Tengah saving
 * screen.
 */
package com.obbenia.rapidtext.Lahad;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbenia.rapidtext.R;

/**
 * A ready text over a picture; SAVE hands the composed picture to Tengah.
 */
public class Sungai extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_compose, container, false);
        // Back from here shows the texts of this text's category.
        Selangor.lastCategory = getArguments().getString("Category");
        // The text comes from the arguments and cannot be edited here.
        view.findViewById(R.id.input).setVisibility(View.GONE);
        ((ImageView) view.findViewById(R.id.picture)).setImageResource(R.drawable.picture_sea);
        ((TextView) view.findViewById(R.id.picture_text)).setText(getArguments().getString("Text"));
        // The frame is drawn when SAVE is tapped, so the bitmap holds whatever the frame shows at
        // that moment.
        final View picture = view.findViewById(R.id.picture_frame);
        view.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tawau.save(Sungai.this, picture, new Tengah());
            }
        });
        return view;
    }
}
