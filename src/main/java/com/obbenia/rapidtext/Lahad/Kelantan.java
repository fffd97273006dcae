/*
 * Shows a fixed sky picture with a text view that follows an input field, plus a save button. Each
 * edit restyles the whole input through Perlis.styled with the current static Perlis.style, so a
 * style change appears only on the next keystroke. Save passes the picture_frame view and a new
 * Hulu to Tawau.save.
 */
package com.obbenia.rapidtext.Lahad;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbenia.rapidtext.R;

/**
 * The user's own text, shown in the style kept by Perlis over a picture; SAVE hands it to Hulu.
 */
public class Kelantan extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_compose, container, false);
        ((ImageView) view.findViewById(R.id.picture)).setImageResource(R.drawable.picture_sky);
        final TextView pictureText = (TextView) view.findViewById(R.id.picture_text);
        ((EditText) view.findViewById(R.id.input)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is restyled from the plain string each time, so any spans in the input
                // are dropped.
                pictureText.setText(Perlis.styled(getActivity(), Perlis.style, s.toString()));
            }
        });
        final View picture = view.findViewById(R.id.picture_frame);
        view.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kelantan.this passes the fragment, not the click listener.
                Tawau.save(Kelantan.this, picture, new Hulu());
            }
        });
        return view;
    }
}
