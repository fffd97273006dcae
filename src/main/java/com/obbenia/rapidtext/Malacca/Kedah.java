/*
 * Activity that lists promoted apps from four static lists and hands the tapped app's package name
 * to Lumpur.openStorePage. The exit bar is shown only when the intent's "Exit Dialog" extra equals
 * "Exit". Its YES finishes this activity, and its NO goes through onBackPressed, which starts the
 * home host on "HomeFragment" and then finishes. Each row's text is its app's toString, which is
 * the app's name.
 */
package com.obbenia.rapidtext.Malacca;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obbenia.rapidtext.Kajan.Lumpur;
import com.obbenia.rapidtext.KualaLumpur.JohorBahruTengah;
import com.obbenia.rapidtext.Malacca.Pahang.FederalTerritories;
import com.obbenia.rapidtext.Malacca.Pahang.Putrajaya;
import com.obbenia.rapidtext.R;

import java.util.ArrayList;

/**
 * The promoted apps of the four lists; a tap opens the app's store page. Opened with "Exit Dialog"
 * = "Exit" it also asks whether to exit: YES closes the app, NO returns HOME. Back returns HOME.
 */
public class Kedah extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
        // Rows follow the order in which the lists are added; the list is final so the click
        // listener can index it by position.
        final ArrayList<Putrajaya> apps = new ArrayList<Putrajaya>();
        apps.addAll(FederalTerritories.allAppsArrayList);
        apps.addAll(FederalTerritories.withBannersArrayList);
        apps.addAll(FederalTerritories.commonAllAppsArrayList);
        apps.addAll(FederalTerritories.withoutBannersArrayList);
        ListView listView = (ListView) findViewById(R.id.apps);
        listView.setAdapter(new ArrayAdapter<Putrajaya>(this, android.R.layout.simple_list_item_1, apps));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Lumpur.openStorePage(Kedah.this, apps.get(position).packageName);
            }
        });
        // Comparing from the literal sends a missing extra, which reads as null, to the else
        // branch.
        if ("Exit".equals(getIntent().getStringExtra("Exit Dialog"))) {
            findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } else {
            findViewById(R.id.exit_bar).setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, JohorBahruTengah.class);
        intent.putExtra("FragmentName", "HomeFragment");
        startActivity(intent);
        // Finishing after the start keeps this list off the back stack, so back from home does not
        // return here.
        finish();
    }
}
