/*
 * Hosts one fragment at a time in the container, chosen at launch by the "FragmentName" intent
 * extra, and wraps it with a navigation drawer list and a category spinner filled from a database
 * adapter. Most navigation restarts this same activity with a different "FragmentName" extra and
 * finishes the current instance instead of swapping fragments in place. onBackPressed follows that
 * pattern, mapping the current fragment's type to the name it returns to, or stepping the editor
 * fragment's static counters back one panel. A rating flag stored through appPrefs decides whether
 * a back press from a top-level fragment exits or shows the rating dialog.
 */
package com.obbenia.rapidtext.KualaLumpur;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.obbenia.rapidtext.Kajan.Jaya;
import com.obbenia.rapidtext.Kajan.Kinabalu;
import com.obbenia.rapidtext.Kajan.Lumpur;
import com.obbenia.rapidtext.KotaBharu.Kulim;
import com.obbenia.rapidtext.KotaBharu.Miri;
import com.obbenia.rapidtext.Lahad.Datu;
import com.obbenia.rapidtext.Lahad.Hulu;
import com.obbenia.rapidtext.Lahad.JohorBahruinya;
import com.obbenia.rapidtext.Lahad.Kelantan;
import com.obbenia.rapidtext.Lahad.Kota;
import com.obbenia.rapidtext.Lahad.Kuala;
import com.obbenia.rapidtext.Lahad.Kubang;
import com.obbenia.rapidtext.Lahad.Langat;
import com.obbenia.rapidtext.Lahad.Negeri;
import com.obbenia.rapidtext.Lahad.NegeriSembilan;
import com.obbenia.rapidtext.Lahad.Pahat;
import com.obbenia.rapidtext.Lahad.Perlis;
import com.obbenia.rapidtext.Lahad.Selangor;
import com.obbenia.rapidtext.Lahad.Sembilan;
import com.obbenia.rapidtext.Lahad.Sungai;
import com.obbenia.rapidtext.Lahad.Tengah;
import com.obbenia.rapidtext.Lahad.Terengganu;
import com.obbenia.rapidtext.Lahad.Territories;
import com.obbenia.rapidtext.Malacca.Kedah;
import com.obbenia.rapidtext.Malacca.Pahang.FederalTerritories;
import com.obbenia.rapidtext.Muar.Bintulu;
import com.obbenia.rapidtext.Muar.KubangPasu;
import com.obbenia.rapidtext.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Home Page Class.
 */
public class JohorBahruTengah extends AppCompatActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Opened by the toolbar toggle and by drawerbuton; onItemClick closes it before acting on a
     * choice.
     */
    private DrawerLayout drawer;
    Button drawerbuton;
    ArrayList<Bintulu> arrayListReadyBeen;
    /**
     * Created in BindData and used only there, as the source of the spinner's category names.
     */
    Kulim databaseAdapter;
    /**
     * Public static and set to this in onCreate, so it and activity always point at the most
     * recently created instance; the submit handler uses activity as the Toast context.
     */
    public static Activity con;
    public static AppCompatActivity activity;
    /**
     * Static, and assigned only in BindData, which onCreate must call before attaching the
     * selection listener at the end of onCreate.
     */
    public static Spinner spinner;
    ListView listView;
    /**
     * Holds the rating-dialog flag as a string: "true" after Cancel, "false" after Submit or
     * Never.
     */
    Kinabalu appPrefs;
    /**
     * Starts at 5, so pressing Submit without touching the bar counts as a rating of 4 or more and
     * opens Lumpur.ratingDialog.
     */
    float finalratings = 5;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new Jaya(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Textagram");
        setSupportActionBar(toolbar);

        activity = this;
        con = this;
        // Must run before the spinner listener is attached below, because that code reads the
        // static spinner this call assigns.
        BindData();
        appPrefs = new Kinabalu(this);
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerbuton = (Button) findViewById(R.id.drawerbuton);


        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // syncState runs after the listener is set so the toolbar icon matches the drawer's
        // current open or closed state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        drawerbuton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listView is read when the button is clicked; it is assigned a few lines further
                // down in onCreate, before any click can be delivered.
                drawer.openDrawer(listView);

            }
        });

        listView = (ListView) findViewById(R.id.nav_view);

        try {
            // A missing "FragmentName" extra, as from the launcher, matches no name and reaches
            // the final else branch, like a present but unmatched name.
            if ("BackgroundFragment".equals(getIntent().getStringExtra("FragmentName"))) {
                // Insert the fragment by replacing any existing fragment
                FragmentManager fm = getSupportFragmentManager();
                Pahat tabFragment = new Pahat();
                fm.beginTransaction().replace(R.id.container, tabFragment)
                        .commit();
            } else if ("ABCFragmentdrawer".equals(getIntent().getStringExtra("FragmentName"))) {
                // Insert the fragment by replacing any existing fragment
                FragmentManager fm = getSupportFragmentManager();
                Perlis tabfm = new Perlis();
                fm.beginTransaction().replace(R.id.container, tabfm)
                        .commit();
            } else if ("ABCFragment".equals(getIntent().getStringExtra("FragmentName"))) {
                // Insert the fragment by replacing any existing fragment
                FragmentManager fm = getSupportFragmentManager();
                Kelantan tabfm = new Kelantan();
                fm.beginTransaction().replace(R.id.container, tabfm)
                        .commit();
            } else if ("BackgroundFragmentdawer".equals(getIntent().getStringExtra("FragmentName"))) {
                // Insert the fragment by replacing any existing fragment
                FragmentManager fm = getSupportFragmentManager();
                Langat tabfm = new Langat();
                Bundle bundle = new Bundle();
                // The empty-string concatenation turns a missing "Title" extra into the text
                // "null" instead of a null argument; getExtras() has content here because
                // "FragmentName" matched.
                bundle.putString("Title", "" + getIntent().getExtras().getString("Title"));
                tabfm.setArguments(bundle);
                fm.beginTransaction().replace(R.id.container, tabfm)
                        .commit();
            } else if ("HomeFragment".equals(getIntent().getStringExtra("FragmentName"))) {
                // Insert the fragment by replacing any existing fragment
                FragmentManager fm = getSupportFragmentManager();
                Datu homeTabFragment = new Datu();
                fm.beginTransaction().replace(R.id.container, homeTabFragment)
                        .commit();
            } else if ("HomeDetailfragment".equals(getIntent().getStringExtra("FragmentName"))) {
                FragmentManager fm = getSupportFragmentManager();
                Selangor homedetailfragment = new Selangor();
                fm.beginTransaction().replace(R.id.container, homedetailfragment)
                        .commit();
            } else {
                // Insert the fragment by replacing any existing fragment
                FragmentManager fm = getSupportFragmentManager();
                // The default fragment is Kuala showing the "About Life" category; the spinner
                // listener below keeps it until the user picks a different category.
                Bundle bundle = new Bundle();
                Kuala homeFragmentactionmenu = new Kuala();
                bundle.putString("CategoryName", "About Life");
                homeFragmentactionmenu.setArguments(bundle);
                fm.beginTransaction().replace(R.id.container, homeFragmentactionmenu)
                        .commit();
            }
        } catch (Exception ex) {
            // A failure while choosing or committing the fragment is only logged, and onCreate
            // goes on to build the drawer and spinner.
            ex.printStackTrace();
        }

        View listHeaderView = getLayoutInflater().inflate(R.layout.nav_header_main, null, false);
        // The header takes list position 0, so item positions start at 1: "HOME" is 1 and "RATE
        // US" is 7 in onItemClick, and a tap on the header reaches its default case.
        listView.addHeaderView(listHeaderView);
        List<KubangPasu> listViewItems = new ArrayList<KubangPasu>();
        listViewItems.add(new KubangPasu("HOME", R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("PICTURES", R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("TEXT", R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("MY WORK", R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("PRIVACY", R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("MORE APP", R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("RATE US", R.drawable.ic_stickers));
        listView.setAdapter(new Miri(this, listViewItems));
        listView.setOnItemClickListener(this);

        // A spinner also reports its initial selection once laid out. That report is skipped, so
        // only a changed category replaces the fragment the branch above placed with Kuala.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Captured when the listener is built, after BindData set the adapter, so it holds the
            // initial selection: 0 for a non-empty category list, or -1 if the list is empty or
            // BindData failed.
            int shownPosition = spinner.getSelectedItemPosition();

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == shownPosition) {
                    return;
                }
                // Updated before the replace, so choosing the category already shown does not
                // rebuild the fragment.
                shownPosition = position;
                FragmentManager fm = getSupportFragmentManager();
                Kuala homeFragmentactionmenu = new Kuala();
                Bundle bundle = new Bundle();
                // The chosen category's text becomes Kuala's "CategoryName" argument, the same key
                // the default branch in onCreate fills with "About Life".
                bundle.putString("CategoryName", spinner.getSelectedItem().toString());
                homeFragmentactionmenu.setArguments(bundle);
                fm.beginTransaction().replace(R.id.container, homeFragmentactionmenu)
                        .commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Fills the spinner with the names from getAllCategoryReady; on an exception it only logs,
     * leaving the spinner without an adapter but still assigned.
     */
    private void BindData() {
        spinner = (Spinner) findViewById(R.id.spinner);
        try {
            databaseAdapter = new Kulim(this);
            ArrayList<String> arrayList = new ArrayList<String>();
            arrayList.addAll(databaseAdapter.getAllCategoryReady());

            ArrayAdapter<String> spiArrayAdapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_dropdown_item, arrayList);
            spinner.setAdapter(spiArrayAdapter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows a non-cancelable rating dialog whose three buttons each set the rating flag in
     * appPrefs; onBackPressed calls it when that flag is "true", empty or a single space.
     */
    public void showRatingDialog() {

        final Dialog ratingDialog = new Dialog(this);
        ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ratingDialog.setContentView(R.layout.rating_dialog);
        final TextView btncancel, btnnaver, btnsubmit;
        btncancel = (TextView) ratingDialog.findViewById(R.id.btncancel);
        btnnaver = (TextView) ratingDialog.findViewById(R.id.btnnaver);
        btnsubmit = (TextView) ratingDialog.findViewById(R.id.btnsubmit);
        RatingBar ratingbar = (RatingBar) ratingDialog.findViewById(R.id.ratingbar);


        // Keeps the latest bar value in finalratings, which only the Submit handler reads.
        ratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                finalratings = rating;
            }
        });
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingDialog.dismiss();
                ratingDialog.cancel();
                // Storing "true" makes the next back press from a top-level fragment show this
                // dialog again instead of exiting; the activity then finishes.
                appPrefs.setisRatingDialog("true");
                finish();
            }
        });

        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratingDialog.dismiss();
                // With "false" stored, later back presses from top-level fragments skip this
                // dialog and take the exit path.
                appPrefs.setisRatingDialog("false");
                // Example: a rating of 4 or 4.5 opens Lumpur.ratingDialog, while 3.5 only shows
                // the toast; Submit does not finish the activity.
                if (finalratings >= 4) {
                    Lumpur.ratingDialog(JohorBahruTengah.this);
                } else {
                    Toast.makeText(activity, "Your Rating Submitted Successfully...", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnnaver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingDialog.dismiss();
                // Never stores the same "false" flag as Submit, so the dialog is not shown again,
                // and then finishes the activity.
                appPrefs.setisRatingDialog("false");
                finish();
            }
        });
        // Back presses and outside taps do not close the dialog, so it only closes through one of
        // the three buttons.
        ratingDialog.setCancelable(false);
        ratingDialog.show();
    }

    @Override
    public void onBackPressed() {
        // The branch taken depends only on the type of the fragment now in the container.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof JohorBahruinya) {
            // Counters are checked in a fixed order (Counter, abccounter, stickercounter,
            // textcounter, framecounter) and only the first non-zero one is handled; each press
            // lowers it one level and calls flyout with the view pair for that step. Example:
            // Counter 2 becomes 1, and the next press takes it to 0.
            if (JohorBahruinya.Counter != 0) {
                switch (JohorBahruinya.Counter) {
                    case 1:
                        JohorBahruinya.Counter = 0;
                        JohorBahruinya.flyout(JohorBahruinya.Background_RecyclerView, JohorBahruinya.LL_MainMenu);
                        break;
                    case 2:
                        JohorBahruinya.Counter = 1;
                        JohorBahruinya.flyout(JohorBahruinya.Background_RecyclerView1, JohorBahruinya.Background_RecyclerView);
                        break;
                }
            } else if (JohorBahruinya.abccounter != 0) {
                switch (JohorBahruinya.abccounter) {
                    case 1:
                        JohorBahruinya.abccounter = 0;
                        JohorBahruinya.flyout(JohorBahruinya.ABC_RecyclerView, JohorBahruinya.LL_MainMenu);
                        break;
                    case 2:
                        JohorBahruinya.abccounter = 1;
                        JohorBahruinya.flyout(JohorBahruinya.ABC_RecyclerView1, JohorBahruinya.ABC_RecyclerView);
                        break;
                }
            } else if (JohorBahruinya.stickercounter != 0) {
                switch (JohorBahruinya.stickercounter) {
                    case 1:
                        JohorBahruinya.stickercounter = 0;
                        JohorBahruinya.flyout(JohorBahruinya.Sticker_RecyclerView, JohorBahruinya.LL_MainMenu);
                        break;
                    case 2:
                        JohorBahruinya.stickercounter = 1;
                        JohorBahruinya.flyout(JohorBahruinya.Sticker_RecyclerView1, JohorBahruinya.Sticker_RecyclerView);
                        break;
                }
            } else if (JohorBahruinya.textcounter != 0) {
                switch (JohorBahruinya.textcounter) {
                    case 1:
                        JohorBahruinya.textcounter = 0;
                        JohorBahruinya.flyout(JohorBahruinya.LL_TextMainLayout, JohorBahruinya.LL_MainMenu);
                        JohorBahruinya.imgTextClose.setVisibility(View.GONE);
                        break;
                    case 2:
                        JohorBahruinya.textcounter = 1;
                        // Levels 2 and 3 of the text panel both return to level 1, each calling
                        // flyout with its own view and LL_TextMainLayout.
                        JohorBahruinya.flyout(JohorBahruinya.fragment_Blur, JohorBahruinya.LL_TextMainLayout);
                        break;
                    case 3:
                        JohorBahruinya.textcounter = 1;
                        JohorBahruinya.flyout(JohorBahruinya.recycler_textfont, JohorBahruinya.LL_TextMainLayout);
                        break;
                }
            } else if (JohorBahruinya.framecounter != 0) {
                // Only level 1 is handled here; any other non-zero framecounter value makes the
                // press do nothing, as do unhandled values in the switches above.
                switch (JohorBahruinya.framecounter) {
                    case 1:
                        JohorBahruinya.framecounter = 0;
                        JohorBahruinya.flyout(JohorBahruinya.recycler_frame, JohorBahruinya.LL_MainMenu);
                        JohorBahruinya.imgTextClose.setVisibility(View.GONE);
                        break;
                }
            } else {
                // With every counter at 0 the editor asks for confirmation; YES restarts this
                // activity on the BackgroundFragment entry (Pahat), and NO just closes the alert.
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setCancelable(false);
                dialog.setTitle("Alert Message");
                dialog.setMessage("Are you sure you want to exit this entry?");
                dialog.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent i = new Intent(JohorBahruTengah.this, JohorBahruTengah.class);
                                i.putExtra("FragmentName", "BackgroundFragment");
                                startActivity(i);
                                finish();
                            }
                        }).setNegativeButton("NO ",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alert = dialog.create();
                alert.show();
            }
            // The editor branch always returns, so a back press inside it never reaches
            // super.onBackPressed.
            return;
        }
        // The editor returns above, so this chain handles every other fragment.
        if (fragment instanceof Kubang || fragment instanceof Terengganu || fragment instanceof Kuala || fragment instanceof Negeri
                || fragment instanceof Langat || fragment instanceof Datu || fragment instanceof NegeriSembilan
                || fragment instanceof Kelantan || fragment instanceof Pahat) {

            // The exit path runs only when the stored flag is not "true", empty or a single space,
            // that is after Submit or Never; otherwise the rating dialog is shown.
            if (!appPrefs.getisRatingDialog().equalsIgnoreCase("true") && !appPrefs.getisRatingDialog().equalsIgnoreCase("") &&
                    !appPrefs.getisRatingDialog().equalsIgnoreCase(" ") && appPrefs.getisRatingDialog() != null) {

                // With all four FederalTerritories lists empty the activity just finishes;
                // otherwise it opens Kedah with "Exit Dialog" set to "Exit" before finishing.
                if (FederalTerritories.allAppsArrayList.size() == 0 && FederalTerritories.withBannersArrayList.size() == 0 && FederalTerritories.commonAllAppsArrayList.size() == 0 && FederalTerritories.withoutBannersArrayList.size() == 0) {
                    finish();
                    return;
                } else {
                    Intent intent = new Intent(this, Kedah.class);
                    intent.putExtra("Exit Dialog", "Exit");
                    startActivity(intent);
                    // The transition override is placed right after startActivity so it applies to
                    // the Kedah launch.
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    finish();
                }

            } else {

                showRatingDialog();
            }

        } else if (fragment instanceof Selangor) {
            // Back from Selangor returns to the HomeFragment entry (Datu). Traced chain: Sungai
            // goes to Selangor, Selangor goes to Datu, and Datu is in the top-level list above, so
            // the next press exits or shows the rating dialog.
            Intent i = new Intent(this, JohorBahruTengah.class);
            i.putExtra("FragmentName", "HomeFragment");
            startActivity(i);
            finish();
        } else if (fragment instanceof Sungai) {
            Intent i = new Intent(this, JohorBahruTengah.class);
            i.putExtra("FragmentName", "HomeDetailfragment");
            startActivity(i);
            finish();
        } else if (fragment instanceof Sembilan) {
            Intent i = new Intent(this, JohorBahruTengah.class);
            i.putExtra("FragmentName", "HomeFragment");
            startActivity(i);
            finish();
        } else if (fragment instanceof Tengah) {
            // At a progressStatus of exactly 100 the press goes straight back to HomeFragment; any
            // other value asks first, and YES leads to the same place.
            if (Tengah.progressStatus == 100) {
                Intent i = new Intent(this, JohorBahruTengah.class);
                i.putExtra("FragmentName", "HomeFragment");
                startActivity(i);
                finish();
            } else {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setCancelable(false);
                dialog.setTitle("Alert Message");
                dialog.setMessage("Are you sure you want to exit this entry?");
                dialog.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent i = new Intent(JohorBahruTengah.this, JohorBahruTengah.class);
                                i.putExtra("FragmentName", "HomeFragment");
                                startActivity(i);
                                finish();
                            }
                        }).setNegativeButton("NO ",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alert = dialog.create();
                alert.show();
            }
        } else if (fragment instanceof Territories) {
            // Same rule as for Tengah, but the destination is the BackgroundFragment entry
            // (Pahat).
            if (Territories.progressStatus == 100) {
                Intent i = new Intent(this, JohorBahruTengah.class);
                i.putExtra("FragmentName", "BackgroundFragment");
                startActivity(i);
                finish();
            } else {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setCancelable(false);
                dialog.setTitle("Alert Message");
                dialog.setMessage("Are you sure you want to exit this entry?");
                dialog.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent i = new Intent(JohorBahruTengah.this, JohorBahruTengah.class);
                                i.putExtra("FragmentName", "BackgroundFragment");
                                startActivity(i);
                                finish();
                            }
                        }).setNegativeButton("NO ",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alert = dialog.create();
                alert.show();
            }
        } else if (fragment instanceof Hulu) {
            // Same rule, returning to the ABCFragmentdrawer entry (Perlis).
            if (Hulu.progressStatus == 100) {
                Intent i = new Intent(this, JohorBahruTengah.class);
                i.putExtra("FragmentName", "ABCFragmentdrawer");
                startActivity(i);
                finish();
            } else {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setCancelable(false);
                dialog.setTitle("Alert Message");
                dialog.setMessage("Are you sure you want to exit this entry?");
                dialog.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent i = new Intent(JohorBahruTengah.this, JohorBahruTengah.class);
                                i.putExtra("FragmentName", "ABCFragmentdrawer");
                                startActivity(i);
                                finish();
                            }
                        }).setNegativeButton("NO ",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alert = dialog.create();
                alert.show();
            }
        } else {
            // Fragments not matched above, such as the privacy fragment added to the back stack in
            // onItemClick, get the default behaviour, which first pops a back stack entry if there
            // is one.
            super.onBackPressed();
        }
    }

    public void setActionBarTitle(String title) {
        // Depends on setSupportActionBar having run in onCreate; before that the action bar is
        // null.
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FragmentManager fm1 = getSupportFragmentManager();
        // The drawer closes first, so it is already closing when a choice restarts this activity
        // or opens another one.
        drawer.closeDrawer(GravityCompat.START);
        switch (position) {
            case 1:
                Intent intent = new Intent(this, JohorBahruTengah.class);
                intent.putExtra("FragmentName", "HomeFragment");
                startActivity(intent);
                finish();
                break;
            // PICTURES and TEXT open AmpangJaya and SubangJaya with their own "FragmentName"
            // values and finish this instance.
            case 2:
                Intent intent1 = new Intent(this, AmpangJaya.class);
                intent1.putExtra("FragmentName", "PMAin");
                startActivity(intent1);
                finish();
                break;
            case 3:
                Intent intent2 = new Intent(this, SubangJaya.class);
                intent2.putExtra("FragmentName", "ABCMAin");
                startActivity(intent2);
                finish();
                break;
            case 4:
                // finish() only marks the activity to close, so the startActivity after it still
                // runs.
                finish();
                Intent i = new Intent(this, PetalingJaya.class);
                startActivity(i);
                break;
            case 5:

                Kota privacyPolicyFragment = new Kota();
                // Unlike the other items, the privacy fragment is swapped in place and added to
                // the back stack, so Back reaches super.onBackPressed and restores the previous
                // fragment.
                fm1.beginTransaction().replace(R.id.container, privacyPolicyFragment).addToBackStack(null)
                        .commit();
                break;
            case 6:

                // Same four-list test as the exit path: all empty calls Lumpur.moreApps, otherwise
                // Kedah opens with "Exit Dialog" set to "OnClick".
                if (FederalTerritories.allAppsArrayList.size() == 0 && FederalTerritories.withBannersArrayList.size() == 0 && FederalTerritories.commonAllAppsArrayList.size() == 0 && FederalTerritories.withoutBannersArrayList.size() == 0) {
                    Lumpur.moreApps(this);
                } else {
                    Intent i1 = new Intent(this, Kedah.class);
                    i1.putExtra("Exit Dialog", "OnClick");
                    startActivity(i1);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    finish();
                }
                break;
            case 7:
                // Goes straight to Lumpur.ratingDialog, not showRatingDialog, so the rating flag
                // in appPrefs is left unchanged.
                Lumpur.ratingDialog(this);
                break;

            default:

                break;
        }
    }

    /**
     * Does nothing; the drawer button has its own listener set in onCreate.
     */
    @Override
    public void onClick(View v) {
    }

}
