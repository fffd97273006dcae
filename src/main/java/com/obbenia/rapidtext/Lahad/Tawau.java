package com.obbenia.rapidtext.Lahad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obbenia.rapidtext.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the picture handed to it as a PNG into the My Work folder on a worker thread, while
 * progressStatus runs from 0 to 100; at 100 it shows the saved picture and its file name.
 * Tengah, Territories and Hulu are this screen; the hosts tell them apart on back, so none of
 * them extends another.
 */
public abstract class Tawau extends Fragment {
    public static int progressStatus = 0;
    /**
     * The picture that save hands to the next saving screen; static, as a bitmap of the screen is
     * too large for the fragment's saved arguments.
     */
    static Bitmap composed;

    public static File myWorkFolder(Context context) {
        File folder = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "My Work");
        folder.mkdirs();
        return folder;
    }

    /**
     * Draws the picture view as it is shown and places the saving screen with it.
     */
    public static void save(Fragment from, View picture, Tawau to) {
        composed = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        picture.draw(new Canvas(composed));
        from.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, to).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_save, container, false);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress);
        final TextView name = (TextView) view.findViewById(R.id.name);
        final ImageView image = (ImageView) view.findViewById(R.id.picture);
        final Bitmap bitmap = composed;
        final File file = new File(myWorkFolder(getActivity()), "Textagram_" + System.currentTimeMillis() + ".png");
        final Handler handler = new Handler(Looper.getMainLooper());
        progressStatus = 0;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ByteArrayOutputStream png = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
                    byte[] data = png.toByteArray();
                    FileOutputStream out = new FileOutputStream(file);
                    for (int step = 1; step <= 100; step++) {
                        int from = data.length * (step - 1) / 100;
                        out.write(data, from, data.length * step / 100 - from);
                        if (step == 100) {
                            out.close();
                        }
                        progressStatus = step;
                        final int done = step;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setProgress(done);
                                if (done == 100) {
                                    image.setImageBitmap(bitmap);
                                    name.setText(file.getName());
                                }
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        return view;
    }
}
