/*
 * Lists one picture set, named by the "Title" argument. It puts the title on the host's toolbar
 * when the host is one of five known activities. It then finds the title's index in
 * picture_titles, loads the drawables of the matching picture_sets entry, and shows them as rows
 * numbered from 1. A tap opens the editor in the container with that drawable id as its "Picture"
 * argument.
 */
package com.obbenia.rapidtext.Lahad;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obbenia.rapidtext.KualaLumpur.AmpangJaya;
import com.obbenia.rapidtext.KualaLumpur.JohorBahruTengah;
import com.obbenia.rapidtext.KualaLumpur.KotaKinabalu;
import com.obbenia.rapidtext.KualaLumpur.Kuantan;
import com.obbenia.rapidtext.KualaLumpur.SubangJaya;
import com.obbenia.rapidtext.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The pictures of the "Title" argument, with the title in the host's toolbar; a tap opens the
 * editor on that picture.
 */
public class Langat extends ListFragment {
    /**
     * Starts empty, so an unknown title gives an empty list with nothing to tap.
     */
    ArrayList<Integer> pictures = new ArrayList<Integer>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final String title = getArguments().getString("Title");
        Activity host = getActivity();
        // Each host type is checked and cast separately; any other host keeps its own title.
        if (host instanceof JohorBahruTengah) {
            ((JohorBahruTengah) host).setActionBarTitle(title);
        } else if (host instanceof AmpangJaya) {
            ((AmpangJaya) host).setActionBarTitle(title);
        } else if (host instanceof KotaKinabalu) {
            ((KotaKinabalu) host).setActionBarTitle(title);
        } else if (host instanceof Kuantan) {
            ((Kuantan) host).setActionBarTitle(title);
        } else if (host instanceof SubangJaya) {
            ((SubangJaya) host).setActionBarTitle(title);
        }
        // indexOf uses equals, so the title must match an entry exactly. For example, the second
        // title gives index 1 and so the second set of picture_sets.
        int index = Arrays.asList(getResources().getStringArray(R.array.picture_titles)).indexOf(title);
        if (index >= 0) {
            TypedArray sets = getResources().obtainTypedArray(R.array.picture_sets);
            pictures = JohorBahruinya.drawables(getActivity(), sets.getResourceId(index, 0));
            sets.recycle();
        }
        // The stock ArrayAdapter writes each Integer's toString into R.id.name, and getView then
        // overwrites it.
        setListAdapter(new ArrayAdapter<Integer>(getActivity(), R.layout.row_item, R.id.name, pictures) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView inflates or reuses the row. The label is then replaced by the
                // title and a 1-based number, e.g. "Title 3" for position 2.
                View row = super.getView(position, convertView, parent);
                ((ImageView) row.findViewById(R.id.icon)).setImageResource(getItem(position));
                ((TextView) row.findViewById(R.id.name)).setText(title + " " + (position + 1));
                return row;
            }
        });
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        JohorBahruinya editor = new JohorBahruinya();
        Bundle bundle = new Bundle();
        // Passes the drawable id itself, which the editor reads with getInt("Picture").
        bundle.putInt("Picture", pictures.get(position));
        editor.setArguments(bundle);
        // replace is used without a back stack entry.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, editor).commit();
    }
}
