package com.obbenia.rapidtext.Lahad;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obbenia.rapidtext.KotaBharu.Kulim;
import com.obbenia.rapidtext.Muar.Bintulu;
import com.obbenia.rapidtext.R;

import java.util.ArrayList;

/**
 * A list of ready texts; a tap opens Sungai with the text. The hosts tell Kubang, Selangor and
 * Sembilan apart on back, so each extends this rather than another.
 */
public abstract class Sandakan extends ListFragment {
    ArrayList<Bintulu> readyTexts;

    /**
     * The category whose texts are listed; null lists them all.
     */
    protected abstract String categoryName();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readyTexts = new Kulim(getActivity()).getAllReady(categoryName());
        setListAdapter(new ArrayAdapter<Bintulu>(getActivity(), android.R.layout.simple_list_item_1, readyTexts));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Sungai sungai = new Sungai();
        Bundle bundle = new Bundle();
        bundle.putString("Category", readyTexts.get(position).getCategory());
        bundle.putString("Text", readyTexts.get(position).getText());
        sungai.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, sungai).commit();
    }
}
