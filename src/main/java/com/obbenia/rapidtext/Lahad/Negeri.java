/*
 * Lists the files in Tawau.myWorkFolder, sorted by last-modified time in descending order. Each
 * row decodes its file into a bitmap for the icon and shows the file name, and an empty folder
 * shows a message instead.
 */
package com.obbenia.rapidtext.Lahad;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbenia.rapidtext.R;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The saved pictures of the My Work folder, newest first.
 */
public class Negeri extends ListFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        File[] files = Tawau.myWorkFolder(getActivity()).listFiles();
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // The arguments are swapped so larger timestamps come first; times 200 and 100
                // give 200 then 100. Long.compare avoids the overflow of subtracting longs.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        // The empty text shows whenever the adapter has no rows.
        setEmptyText("No saved pictures yet.");
        setListAdapter(new ArrayAdapter<File>(getActivity(), R.layout.row_item, R.id.name, files) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The decoded bitmap replaces the icon, and the name is set to the file name in
                // place of File.toString's full path.
                View row = super.getView(position, convertView, parent);
                ((ImageView) row.findViewById(R.id.icon)).setImageBitmap(BitmapFactory.decodeFile(getItem(position).getPath()));
                ((TextView) row.findViewById(R.id.name)).setText(getItem(position).getName());
                return row;
            }
        });
    }
}
