/*
 * Fragment that only inflates the fragment_privacy layout; it holds no state and handles no input.
 */
package com.obbenia.rapidtext.Lahad;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obbenia.rapidtext.R;

/**
 * PRIVACY: the privacy policy, scrollable.
 */
public class Kota extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to container itself.
        return inflater.inflate(R.layout.fragment_privacy, container, false);
    }
}
