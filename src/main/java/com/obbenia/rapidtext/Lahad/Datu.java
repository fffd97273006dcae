/*
 * Rebuilds its rows from Kulim each time its view is created. A tap swaps the activity's container
 * fragment, and a chosen category is handed over through the static Selangor.lastCategory, not
 * through arguments.
 */
package com.obbenia.rapidtext.Lahad;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obbenia.rapidtext.KotaBharu.Kulim;
import com.obbenia.rapidtext.R;

import java.util.ArrayList;

/**
 * HOME: "All", then the categories. "All" opens Sembilan, a category opens Selangor for it.
 */
public class Datu extends ListFragment {
    /**
     * Kept so onListItemClick can map a position back to its label; row 0 is always "All".
     */
    ArrayList<String> rows;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rows = new ArrayList<String>();
        rows.add("All");
        // Categories follow "All", so list position p holds entry p-1 of Kulim's result. With no
        // categories, the list is just "All".
        rows.addAll(new Kulim(getActivity()).getAllCategoryReady());
        setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Fragment next;
        if (position == 0) {
            next = new Sembilan();
        } else {
            // Selangor gets the category only through this static field, which is set before the
            // fragment is created.
            Selangor.lastCategory = rows.get(position);
            next = new Selangor();
        }
        // replace is used without addToBackStack, so the fragment manager's back stack does not
        // return to this list.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, next).commit();
    }
}
