/*
 * Activity that sets its toolbar, titled "My Work", as the action bar and places a Negeri list in
 * R.id.container.
 */
package com.obbenia.rapidtext.KualaLumpur;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.obbenia.rapidtext.Lahad.Negeri;
import com.obbenia.rapidtext.R;

/**
 * MY WORK: the saved pictures, under a toolbar titled "My Work".
 */
public class PetalingJaya extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_work);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("My Work");
        setSupportActionBar(toolbar);
        // replace runs on every onCreate, including after a rotation, and puts a new Negeri in
        // place of any restored fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new Negeri()).commit();
    }
}
