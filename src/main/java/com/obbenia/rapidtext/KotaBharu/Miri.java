/*
 * ArrayAdapter that draws each KubangPasu in the row_item layout, taking the icon resource and the
 * name from its getters.
 */
package com.obbenia.rapidtext.KotaBharu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbenia.rapidtext.Muar.KubangPasu;
import com.obbenia.rapidtext.R;

import java.util.List;

/**
 * The drawer's rows: icon and name.
 */
public class Miri extends ArrayAdapter<KubangPasu> {

    public Miri(Context context, List<KubangPasu> items) {
        super(context, R.layout.row_item, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is. Both fields are overwritten below, so nothing from
        // the row's earlier item stays visible.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_item, parent, false);
        }
        // getItem reads from the list given to the constructor, so position must be below that
        // list's size.
        KubangPasu item = getItem(position);
        ((ImageView) convertView.findViewById(R.id.icon)).setImageResource(item.getIcon());
        ((TextView) convertView.findViewById(R.id.name)).setText(item.getName());
        return convertView;
    }
}
