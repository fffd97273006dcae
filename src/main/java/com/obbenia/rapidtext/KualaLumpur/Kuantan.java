/*
 * Runs the app's main screen: a toolbar, a side drawer menu and a category spinner above one
 * fragment container. onCreate chooses the first fragment from the "FragmentName" intent extra. It
 * fills the spinner through BindData before the spinner's listener is attached. Most navigation
 * restarts this activity, or another one, with a new "FragmentName" extra and finishes the current
 * instance instead of using the fragment back stack. onBackPressed reads static state on fragment
 * classes (panel counters, progressStatus) and the appPrefs rating flag. From these it decides
 * whether to close a sub-panel, ask for confirmation, return to a parent screen, or leave through
 * the rating dialog or Kedah.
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

public class Kuantan extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * Set in onCreate, so both point at the most recently created instance until another one is
     * created; the submit toast in showRatingDialog uses activity as its context.
     */
    public static AppCompatActivity activity;
    public static Activity con;
    ArrayList<Bintulu> arrayListReadyBeen;
    /**
     * Created inside BindData; if its constructor throws, it stays null and the spinner gets no
     * adapter.
     */
    Kulim databaseAdapter;
    ListView listView;
    Spinner spinner;
    private DrawerLayout drawer;
    Button drawerbuton;
    /**
     * Holds the rating flag: the rating dialog's buttons write it and onBackPressed reads it to
     * choose between exiting and showing the dialog.
     */
    Kinabalu appPrefs;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new Jaya(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Textagram");

        setSupportActionBar(toolbar);


        activity = this;
        appPrefs=new Kinabalu(this);


        con = this;
        // Must run before the spinner listener is attached further down, because BindData is where
        // the spinner field is assigned; without it that call would hit a null field.
        BindData();


        drawer = findViewById(R.id.drawer_layout);
        drawerbuton = findViewById(R.id.drawerbuton);
        // The toggle links the toolbar's navigation icon to the drawer, and syncState makes the
        // icon match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        drawerbuton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listView is assigned a few lines below, but a click can only arrive after
                // onCreate has returned, so the field is set by then; openDrawer(View) opens the
                // drawer that contains that view.
                drawer.openDrawer(listView);
            }
        });


        listView = findViewById(R.id.nav_view);


        try {
            // Each branch uses an exact, case-sensitive match; calling equals on the literal
            // tolerates a missing extra, so null falls through to the final branch, which shows
            // NegeriSembilan for "About Life".
            if ("BackgroundFragment".equals(getIntent().getStringExtra("FragmentName"))) {


                FragmentManager fm = getSupportFragmentManager();
                Pahat tabFragment = new Pahat();
                fm.beginTransaction().replace(R.id.container, tabFragment).commit();
            } else if ("ABCFragmentdrawer".equals(getIntent().getStringExtra("FragmentName"))) {
                FragmentManager fm = getSupportFragmentManager();
                Perlis tabfm = new Perlis();
                fm.beginTransaction().replace(R.id.container, tabfm).commit();
            } else if ("ABCFragment".equals(getIntent().getStringExtra("FragmentName"))) {
                FragmentManager fm = getSupportFragmentManager();
                Kelantan tabfm = new Kelantan();
                fm.beginTransaction().replace(R.id.container, tabfm).commit();
            } else if ("BackgroundFragmentdawer".equals(getIntent().getStringExtra("FragmentName"))) {
                FragmentManager fm = getSupportFragmentManager();
                Langat tabfm = new Langat();
                Bundle bundle = new Bundle();
                // String concatenation turns a missing Title into the text "null" rather than a
                // null argument; getExtras() is non-null here because FragmentName was found in
                // it.
                bundle.putString("Title", "" + getIntent().getExtras().getString("Title"));
                tabfm.setArguments(bundle);
                fm.beginTransaction().replace(R.id.container, tabfm).commit();
            } else if ("HomeFragment".equals(getIntent().getStringExtra("FragmentName"))) {
                FragmentManager fm = getSupportFragmentManager();
                Datu homeTabFragment = new Datu();
                fm.beginTransaction().replace(R.id.container, homeTabFragment).commit();
            } else if ("HomeDetailfragment".equals(getIntent().getStringExtra("FragmentName"))) {
                FragmentManager fm = getSupportFragmentManager();
                Selangor homedetailfragment = new Selangor();
                fm.beginTransaction().replace(R.id.container, homedetailfragment).commit();
            } else {
                FragmentManager fm = getSupportFragmentManager();
                NegeriSembilan abcMainFragmentactionmenu = new NegeriSembilan();
                Bundle bundle = new Bundle();
                bundle.putString("CategoryName", "About Life");
                abcMainFragmentactionmenu.setArguments(bundle);
                fm.beginTransaction().replace(R.id.container, abcMainFragmentactionmenu).commit();
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, which leaves the container with no fragment.
            e.printStackTrace();
        }

        View listHeaderView = getLayoutInflater().inflate(R.layout.nav_header_main, null, false);
        // The header occupies position 0, which shifts every menu item by one in onItemClick: HOME
        // is position 1, not 0.
        listView.addHeaderView(listHeaderView);

        // Order here fixes the drawer positions: list index i becomes position i + 1. For example,
        // "MY WORK" at index 3 arrives as position 4 and opens PetalingJaya.
        List<KubangPasu> listViewItems = new ArrayList<>();
        listViewItems.add(new KubangPasu("HOME", R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("PICTURES", R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("TEXT", R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("MY WORK", R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("PRIVACY", R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("MORE APP", R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("RATE US", R.drawable.ic_stickers));
        listView.setAdapter(new Miri(this, listViewItems));
        listView.setOnItemClickListener(this);


        // Each changed selection replaces the container with NegeriSembilan for the chosen
        // category; the initial one, reported after layout, is skipped. No back-stack entry is
        // added, so back does not return to the previous category.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Read once, when the listener is created. If the spinner has no items, or BindData
            // failed before setting an adapter, this is AdapterView.INVALID_POSITION (-1), so the
            // first real selection is not skipped.
            int shownPosition = spinner.getSelectedItemPosition();

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == shownPosition) {
                    return;
                }
                shownPosition = position;
                FragmentManager fm = getSupportFragmentManager();
                NegeriSembilan abcMainFragmentactionmenu = new NegeriSembilan();
                Bundle bundle = new Bundle();
                // Uses the same "CategoryName" key as the default branch in onCreate, so
                // NegeriSembilan gets its category the same way either way.
                bundle.putString("CategoryName", spinner.getSelectedItem().toString());
                abcMainFragmentactionmenu.setArguments(bundle);
                fm.beginTransaction().replace(R.id.container, abcMainFragmentactionmenu).commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Loads category names into the spinner. A failure in the adapter or the query is printed and
     * swallowed, leaving the spinner empty.
     */
    private void BindData() {
        spinner = findViewById(R.id.spinner);
        try {
            databaseAdapter = new Kulim(this);
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.addAll(databaseAdapter.getAllCategoryReady());
            ArrayAdapter<String> spiArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, arrayList);
            spinner.setAdapter(spiArrayAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The last rating chosen in the dialog. It starts at 5 and only changes when the bar reports a
     * change, so submitting without touching the bar takes the four-and-above branch. As a field,
     * it also keeps its value between dialogs shown by the same instance.
     */
    float finalratings = 5;

    /**
     * Shown by onBackPressed when the flag is "true", "" or " ". Cancel writes "true" and
     * finishes; never writes "false" and finishes; submit writes "false" but leaves the activity
     * running.
     */
    public void showRatingDialog() {

        final Dialog ratingDialog=new Dialog(this);
        ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ratingDialog.setContentView(R.layout.rating_dialog);
        TextView btncancel = ratingDialog.findViewById(R.id.btncancel);
        TextView btnnaver = ratingDialog.findViewById(R.id.btnnaver);
        TextView btnsubmit = ratingDialog.findViewById(R.id.btnsubmit);


        RatingBar ratingbar = ratingDialog.findViewById(R.id.ratingbar);
        ratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // fromUser is ignored, so changes made in code are recorded the same way as
                // changes made by the user.
                finalratings = rating;
            }
        });
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingDialog.dismiss();
                ratingDialog.cancel();
                appPrefs.setisRatingDialog("true");
                // Ends this activity right after saving the flag. With "true" stored, the next
                // back press on a drawer fragment shows this dialog again rather than exiting.
                finish();
            }
        });

        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingDialog.dismiss();
                appPrefs.setisRatingDialog("false");
                // A rating of 4.0 or 4.5 goes to Lumpur.ratingDialog; 3.5 or below only shows the
                // toast.
                if (finalratings >= 4) {
                    Lumpur.ratingDialog(Kuantan.this);
                } else {
                    Toast.makeText(activity, "Your Rating Submitted Successfully...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnnaver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingDialog.dismiss();
                appPrefs.setisRatingDialog("false");
                finish();
            }
        });

        // Not cancelable, so back and touches outside do not close it; only the three buttons do.
        ratingDialog.setCancelable(false);
        ratingDialog.show();
    }


    @Override
    public void onBackPressed() {
        // Back handling depends entirely on which fragment currently sits in the container.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof JohorBahruinya) {
            // The static counters record how deep an open panel is. They are checked in this
            // order: Counter, abccounter, stickercounter, textcounter, framecounter. Only the
            // first nonzero one is unwound, one level per press. For example, with Counter at 2,
            // one press sets it to 1 and calls flyout with Background_RecyclerView1 and
            // Background_RecyclerView; the next press sets it to 0 and calls flyout with
            // Background_RecyclerView and LL_MainMenu.
            if (JohorBahruinya.Counter != 0) {
                // A counter value other than the listed cases matches no case, so the press
                // changes nothing and still returns below.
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
                // Levels 2 and 3 both step back to level 1, returning from the blur or font panel
                // to LL_TextMainLayout.
                switch (JohorBahruinya.textcounter) {
                    case 1:
                        JohorBahruinya.textcounter = 0;
                        JohorBahruinya.flyout(JohorBahruinya.LL_TextMainLayout, JohorBahruinya.LL_MainMenu);
                        JohorBahruinya.imgTextClose.setVisibility(View.GONE);

                        break;
                    case 2:
                        JohorBahruinya.textcounter = 1;
                        JohorBahruinya.flyout(JohorBahruinya.fragment_Blur, JohorBahruinya.LL_TextMainLayout);

                        break;
                    case 3:
                        JohorBahruinya.textcounter = 1;
                        JohorBahruinya.flyout(JohorBahruinya.recycler_textfont, JohorBahruinya.LL_TextMainLayout);
                        break;
                }
            } else if (JohorBahruinya.framecounter != 0) {
                switch (JohorBahruinya.framecounter) {
                    case 1:
                        JohorBahruinya.framecounter = 0;
                        JohorBahruinya.flyout(JohorBahruinya.recycler_frame, JohorBahruinya.LL_MainMenu);
                        JohorBahruinya.imgTextClose.setVisibility(View.GONE);

                        break;
                }
            } else {
                // All counters are zero, so the user is asked to confirm; YES restarts this
                // activity with BackgroundFragment (Pahat), and NO only closes the dialog.
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setCancelable(false);
                dialog.setTitle("Alert Message");
                dialog.setMessage("Are you sure you want to exit this entry?");
                dialog.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(Kuantan.this, Kuantan.class);
                                intent.putExtra("FragmentName", "BackgroundFragment");
                                startActivity(intent);
                                finish();
                            }
                        }).setNegativeButton("NO ",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                AlertDialog alert = dialog.create();
                alert.show();

            }
            // Returning here keeps the drawer-fragment checks below from running for
            // JohorBahruinya.
            return;
        }



        // **************** DRAWER FRAGMENTS **************** //
        if (fragment instanceof Negeri || fragment instanceof Terengganu || fragment instanceof Kubang || fragment instanceof Langat || fragment instanceof Datu || fragment instanceof Pahat || fragment instanceof Kelantan || fragment instanceof NegeriSembilan) {
            // A stored flag such as "false" exits straight away; "true", "" or " " shows the
            // rating dialog instead.
            if (!appPrefs.getisRatingDialog().equalsIgnoreCase("true") && !appPrefs.getisRatingDialog().equalsIgnoreCase("") && !appPrefs.getisRatingDialog().equalsIgnoreCase(" ") && appPrefs.getisRatingDialog()!=null) {
                // When all four FederalTerritories lists are empty, the activity just finishes.
                // Otherwise it opens Kedah with "Exit Dialog" set to "Exit" before finishing, and
                // overridePendingTransition, called after startActivity, sets the slide animation
                // for that change.
                if (FederalTerritories.allAppsArrayList.size()==0 && FederalTerritories.withBannersArrayList.size()==0 && FederalTerritories.commonAllAppsArrayList.size()==0 && FederalTerritories.withoutBannersArrayList.size()==0) {
                    finish();
                } else {
                    Intent intent = new Intent(this, Kedah.class);
                    intent.putExtra("Exit Dialog", "Exit");
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    finish();
                }
            }else{
                showRatingDialog();
            }
        }else if (fragment instanceof Selangor) {
            // These three branches go to a parent screen rather than popping a back stack:
            // Selangor returns to HomeFragment (Datu), Sungai returns to HomeDetailfragment
            // (Selangor), and Sembilan returns to HomeFragment.
            Intent intent = new Intent(this, Kuantan.class);
            intent.putExtra("FragmentName", "HomeFragment");
            startActivity(intent);
            finish();
        } else if (fragment instanceof Sungai) {
            Intent intent = new Intent(this, Kuantan.class);
            intent.putExtra("FragmentName", "HomeDetailfragment");
            startActivity(intent);
            finish();
        }else if (fragment instanceof Sembilan) {
            Intent intent = new Intent(this, Kuantan.class);
            intent.putExtra("FragmentName", "HomeFragment");
            startActivity(intent);
            finish();
        }else if (fragment instanceof Tengah) {
            // Only a progressStatus of exactly 100 leaves without asking; any other value, such as
            // 99, shows the confirmation. Both paths reach the same HomeFragment target.
            if (Tengah.progressStatus == 100) {
                Intent intent = new Intent(this, Kuantan.class);
                intent.putExtra("FragmentName", "HomeFragment");
                startActivity(intent);
                finish();
            } else {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setCancelable(false);
                dialog.setTitle("Alert Message");
                dialog.setMessage("Are you sure you want to exit this entry?");
                dialog.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(Kuantan.this, Kuantan.class);
                                intent.putExtra("FragmentName", "HomeFragment");
                                startActivity(intent);
                                finish();
                            }
                        }).setNegativeButton("NO ",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                AlertDialog alert = dialog.create();
                alert.show();
            }
        } else if (fragment instanceof Territories) {
            // Same pattern as Tengah, but the target is BackgroundFragment (Pahat).
            if (Territories.progressStatus == 100) {
                Intent intent = new Intent(this, Kuantan.class);
                intent.putExtra("FragmentName", "BackgroundFragment");
                startActivity(intent);
                finish();
            } else {


                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setCancelable(false);
                dialog.setTitle("Alert Message");
                dialog.setMessage("Are you sure you want to exit this entry?");
                dialog.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(Kuantan.this, Kuantan.class);
                                intent.putExtra("FragmentName", "BackgroundFragment");
                                startActivity(intent);
                                finish();
                            }
                        }).setNegativeButton("NO ",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                AlertDialog alert = dialog.create();
                alert.show();
            }
        } else if (fragment instanceof Hulu) {
            // Same pattern again; both paths lead to ABCFragmentdrawer (Perlis).
            if (Hulu.progressStatus == 100) {
                Intent intent = new Intent(this, Kuantan.class);
                intent.putExtra("FragmentName", "ABCFragmentdrawer");
                startActivity(intent);
                finish();
            } else {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setCancelable(false);
                dialog.setTitle("Alert Message");
                dialog.setMessage("Are you sure you want to exit this entry?");
                dialog.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(Kuantan.this, Kuantan.class);
                                intent.putExtra("FragmentName", "ABCFragmentdrawer");
                                startActivity(intent);
                                finish();
                            }
                        }).setNegativeButton("NO ",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                AlertDialog alert = dialog.create();
                alert.show();
            }
        } else {
            // Fragments not matched above, such as Kota (added with addToBackStack from the
            // drawer) or Perlis, get the default behaviour, which pops the back stack first if it
            // has an entry.
            super.onBackPressed();
        }

    }

    public void setActionBarTitle(String title) {

        // getSupportActionBar() returns the toolbar installed by setSupportActionBar in onCreate,
        // so this only works once onCreate has run.
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        FragmentManager fm1 = getSupportFragmentManager();

        // The drawer closes for every position, including the header at position 0, which then
        // falls to default and does nothing else.
        drawer.closeDrawer(GravityCompat.START);
        switch (position) {

            // HOME opens JohorBahruTengah with a "FragmentName" extra and finishes this instance.
            case 1:
                Intent intent1 = new Intent(Kuantan.this, JohorBahruTengah.class);
                intent1.putExtra("FragmentName", "HomeFragment");
                startActivity(intent1);
                finish();
                break;

            case 2:
                // PICTURES restarts this activity on BackgroundFragment (Pahat).
                Intent intent4 = new Intent(Kuantan.this, Kuantan.class);
                intent4.putExtra("FragmentName", "BackgroundFragment");
                startActivity(intent4);
                finish();
                break;

            case 3:
                Intent intent7 = new Intent(Kuantan.this, SubangJaya.class);
                intent7.putExtra("FragmentName", "ABCFragmentdrawer");
                startActivity(intent7);
                finish();
                break;

            case 4:
                // MY WORK is the only item that starts another activity without finishing this
                // one, so back from PetalingJaya returns here.
                Intent i = new Intent(Kuantan.this,PetalingJaya.class);
                startActivity(i);
                break;

            case 5:
                Kota privacyPolicyFragment = new Kota();
                // Added with addToBackStack, and Kota is not one of the types onBackPressed
                // handles, so back reaches super.onBackPressed and restores the previous fragment.
                fm1.beginTransaction()
                        .replace(R.id.container, privacyPolicyFragment)
                        .addToBackStack(null)
                        .commit();

                break;

            case 6:

                // Uses the same emptiness check as the back path. The "OnClick" extra
                // distinguishes this route into Kedah from the back path's "Exit".
                if (FederalTerritories.allAppsArrayList.size()==0 && FederalTerritories.withBannersArrayList.size()==0 && FederalTerritories.commonAllAppsArrayList.size()==0 && FederalTerritories.withoutBannersArrayList.size()==0) {
                    Lumpur.moreApps(this);
                } else {
                    Intent intent = new Intent(this, Kedah.class);
                    intent.putExtra("Exit Dialog", "OnClick");
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    finish();}
                break;

            case 7:

                // RATE US calls Lumpur.ratingDialog directly, bypassing showRatingDialog and the
                // stored flag.
                Lumpur.ratingDialog(Kuantan.this);

                break;



            default:
                break;

        }
    }
}
