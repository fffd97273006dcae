/*
 * Lists the picture titles from a string array resource. A tap starts a new instance of the host's
 * own activity class, carrying the tapped title, then finishes the current instance.
 */
package com.obbenia.rapidtext.Lahad;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obbenia.rapidtext.R;

/**
 * PICTURES: the picture titles; a tap restarts the host on that title's pictures.
 */
public class Pahat extends ListFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.picture_titles)));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The target is getActivity().getClass(), so whichever host shows this list is the one
        // that restarts.
        Intent intent = new Intent(getActivity(), getActivity().getClass());
        intent.putExtra("FragmentName", "BackgroundFragmentdawer");
        intent.putExtra("Title", (String) l.getItemAtPosition(position));
        startActivity(intent);
        // Finishing here keeps back from returning to this instance of the list.
        getActivity().finish();
    }
}
