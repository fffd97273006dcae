/*
 * Runs one screen that holds a fragment container, a navigation drawer list and a category
 * spinner. onCreate fills the spinner from Kulim, picks the first fragment from the "FragmentName"
 * intent extra, then builds the drawer list; a later spinner change swaps in a Terengganu for the
 * chosen category. Most moves between screens start this activity again with a new "FragmentName"
 * value and finish the current one, so that extra carries the state between screens. onBackPressed
 * reads the fragment in the container, plus static counters and progress fields of other fragment
 * classes, to decide whether to step back a panel, ask before leaving, show the rating dialog or
 * exit.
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
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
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

public class SubangJaya extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * Set to the newest instance in onCreate; the low-rating toast in showRatingDialog uses it as
     * its context.
     */
    public static AppCompatActivity activity;
    // Drawer Layout
    private DrawerLayout drawer;
    /**
     * Opens the drawer on click, alongside the hamburger icon wired by the toggle in onCreate.
     */
    Button drawerbuton;
    ListView listView;
    /**
     * Starts at 5.0, so pressing submit without touching the bar counts as a high rating (5 >= 4).
     * It keeps the last value across later dialogs in the same instance.
     */
    float finalratings = 5.0f;
    Spinner spinner;
    /**
     * Created in BindData, the only place the shown code uses it.
     */
    Kulim databaseAdapter;
    ArrayList<Bintulu> arrayListReadyBeen;
    /**
     * Holds the rating-dialog flag. showRatingDialog writes "true" or "false" to it, and
     * onBackPressed reads it to decide whether to show the dialog or exit.
     */
    Kinabalu appPrefs;
    /**
     * Set to this in onCreate, like activity, but typed as Activity.
     */
    public static Activity con;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new Jaya(this);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Textagram");
        setSupportActionBar(toolbar);
        activity = this;
        appPrefs = new Kinabalu(this);
        con = this;
        /*Initialization views*/
        BindData();

        // Drawer Code
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The spinner field read by the listener below is assigned in BindData, which has to run
        // before that listener is attached or spinner would still be null.
        drawerbuton = (Button) findViewById(R.id.drawerbuton);
        // The toggle ties the toolbar's navigation icon to the drawer; syncState then sets the
        // icon to match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        drawerbuton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listView is read when the button is clicked, which is after the assignment just
                // below, so the field is set by then; openDrawer is given the list view as the
                // drawer to slide in.
                drawer.openDrawer(listView);
            }
        });
        listView = (ListView) findViewById(R.id.nav_view);
        // A missing "FragmentName" extra makes getStringExtra return null, which matches none of
        // the names, so the final else places the default list, as for an unknown name.
        try{
        // Each branch reads the extra again and replaces whatever is in the container. The try
        // means a failure while building or committing a fragment is only printed, and the drawer
        // setup below still runs.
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
            // If "Title" is missing, getString gives null and "" + null becomes the text "null",
            // which Langat then receives as its title.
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
            Terengganu abcMainFragmentactionmenu = new Terengganu();
            Bundle bundle = new Bundle();
            // Uses the same "CategoryName" key that the spinner listener fills, so Terengganu is
            // built the same way on both paths.
            bundle.putString("CategoryName", "About Life");
            abcMainFragmentactionmenu.setArguments(bundle);
            fm.beginTransaction().replace(R.id.container, abcMainFragmentactionmenu).commit();
        }
        }catch (Exception e){
            e.printStackTrace();
        }
        // The header takes list position 0, so the menu items start at position 1; onItemClick's
        // cases are numbered to match. It is added before setAdapter, which older ListView
        // versions require.
        View listHeaderView = getLayoutInflater().inflate(R.layout.nav_header_main, null, false);
        listView.addHeaderView(listHeaderView);
        List<KubangPasu> listViewItems = new ArrayList<KubangPasu>();
        // Order matters: HOME through RATE US land at positions 1 to 7, which are the cases in
        // onItemClick. Inserting or reordering an item means renumbering that switch.
        listViewItems.add(new KubangPasu("HOME", R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("PICTURES", R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("TEXT", R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("MY WORK", R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("PRIVACY", R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("MORE APP", R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("RATE US", R.drawable.ic_stickers));
        listView.setAdapter(new Miri(this, listViewItems));
        listView.setOnItemClickListener(this);
        // When the adapter has items, the spinner also reports its initial selection after layout.
        // That report is skipped, so only a changed category replaces the fragment chosen above
        // with a Terengganu.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // This initializer runs when the listener is created, so it captures the selection
            // before any callback arrives. With no items it holds AdapterView.INVALID_POSITION
            // (-1).
            int shownPosition = spinner.getSelectedItemPosition();

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == shownPosition) {
                    return;
                }
                // Recording the new position lets a return to an earlier category count as a
                // change. For example, at 0 picking 2 replaces the fragment, and then picking 0
                // replaces it again.
                shownPosition = position;
                FragmentManager fm = getSupportFragmentManager();
                Terengganu abcMainFragmentactionmenu = new Terengganu();
                Bundle bundle = new Bundle();
                // The shown item text, which comes from the Kulim category list, becomes the
                // category passed to the new Terengganu.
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
     * Fills the spinner from the category strings that Kulim returns. If the Kulim constructor or
     * the query throws, the error is printed and the spinner is left without an adapter, so it
     * shows nothing.
     */
    private void BindData() {
        spinner = (Spinner) findViewById(R.id.spinner);
        try {
            databaseAdapter = new Kulim(this);
        ArrayList<String> arrayList = new ArrayList<>();
            // Copies the returned collection into a local list for the adapter; a null return
            // throws here and is caught below.
            arrayList.addAll(databaseAdapter.getAllCategoryReady());
        ArrayAdapter<String> spiArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, arrayList);
        spinner.setAdapter(spiArrayAdapter);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a custom dialog with three choices, each of which closes it and writes the rating
     * flag. Cancel writes "true" and finishes, so the next back press from a main fragment shows
     * the dialog again. Submit and btnnaver write "false", so later back presses exit without it.
     */
    public void showRatingDialog() {
        final Dialog ratingDialog = new Dialog(this);
        ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ratingDialog.setContentView(R.layout.rating_dialog);
        TextView btncancel = (TextView) ratingDialog.findViewById(R.id.btncancel);
        TextView btnnaver = (TextView) ratingDialog.findViewById(R.id.btnnaver);
        TextView btnsubmit = (TextView) ratingDialog.findViewById(R.id.btnsubmit);
        RatingBar ratingbar = (RatingBar) ratingDialog.findViewById(R.id.ratingbar);
        ratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Every change is stored, not only changes made by the user, and submit reads
                // whatever value was stored last.
                finalratings = rating;
            }
        });
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingDialog.dismiss();
                ratingDialog.cancel();
                // "true" makes the check in onBackPressed fall through to showRatingDialog, so
                // this choice brings the dialog back on the next exit attempt.
                appPrefs.setisRatingDialog("true");
                finish();
            }
        });
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingDialog.dismiss();
                appPrefs.setisRatingDialog("false");
                // 4.0 or 4.5 hands off to Lumpur.ratingDialog, while 3.5 only shows the toast.
                // Neither path finishes the activity.
                if (finalratings >= 4) {
                    Lumpur.ratingDialog(SubangJaya.this);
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
        // Back presses and outside taps cannot close the dialog, so the user has to pick one of
        // the three buttons, and each of them writes the flag.
        ratingDialog.setCancelable(false);
        ratingDialog.show();
    }

    /**
     * A fragment matched by none of the checks below (for example Perlis or Kota) falls through to
     * super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        // An empty container gives null, which fails every instanceof check below and reaches
        // super.onBackPressed.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // JohorBahruinya's static counters record how deep each panel is open. Only the first
        // nonzero counter, in the order Counter, abccounter, stickercounter, textcounter,
        // framecounter, steps back one level per press. For example, Counter 2 goes to 1, then to
        // 0, and the next press shows the exit prompt.
        if (fragment instanceof JohorBahruinya) {
            if (JohorBahruinya.Counter != 0) {
                // A counter value that no case lists, such as 3, matches nothing, so the press
                // does nothing and the counter stays as it was.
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
                // Cases 2 and 3 both return to level 1, the text layout, from different
                // sub-panels. Case 1 also hides imgTextClose as it returns to the main menu.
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
                // Only level 1 is handled for frames, and it hides imgTextClose the same way as
                // the text case.
                switch (JohorBahruinya.framecounter) {
                    case 1:
                        JohorBahruinya.framecounter = 0;
                        JohorBahruinya.flyout(JohorBahruinya.recycler_frame, JohorBahruinya.LL_MainMenu);
                        JohorBahruinya.imgTextClose.setVisibility(View.GONE);
                        break;
                }
            } else {
                // Reached only when every counter is 0. YES starts this activity again with
                // "BackgroundFragment", which shows Pahat; NO only closes the prompt.
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setCancelable(false);
                dialog.setTitle("Alert Message");
                dialog.setMessage("Are you sure you want to exit this entry?");
                dialog.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(SubangJaya.this, SubangJaya.class);
                                intent.putExtra("FragmentName", "BackgroundFragment");
                                startActivity(intent);
                                finish();
                            }
                        }).setNegativeButton("NO ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = dialog.create();
                alert.show();
            }
            // Stops the fragment checks below from also running for this fragment.
            return;
        }

        if (fragment instanceof Terengganu || fragment instanceof Kubang || fragment instanceof Negeri || fragment instanceof Pahat || fragment instanceof Kelantan || fragment instanceof NegeriSembilan || fragment instanceof Datu || fragment instanceof Langat) {
            // Exits when the flag holds any value other than "true", "" or " " (case ignored), for
            // example "false" after submit or btnnaver. Otherwise the rating dialog is shown
            // instead of exiting.
            if (!appPrefs.getisRatingDialog().equalsIgnoreCase("true") && !appPrefs.getisRatingDialog().equalsIgnoreCase("") && !appPrefs.getisRatingDialog().equalsIgnoreCase(" ") && appPrefs.getisRatingDialog() != null) {
                // When all four FederalTerritories lists are empty the activity just finishes;
                // otherwise Kedah is opened with "Exit Dialog" set to "Exit".
                if (FederalTerritories.allAppsArrayList.size() == 0 && FederalTerritories.withBannersArrayList.size() == 0 && FederalTerritories.commonAllAppsArrayList.size() == 0 && FederalTerritories.withoutBannersArrayList.size() == 0) {
                    finish();
                } else {
                    Intent intent = new Intent(this, Kedah.class);
                    intent.putExtra("Exit Dialog", "Exit");
                    startActivity(intent);
                    // overridePendingTransition is called right after startActivity so the slide
                    // animation applies to this switch.
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    finish();
                }
            } else {
                showRatingDialog();
            }

        } else if (fragment instanceof Selangor) {
            // Back from Selangor reopens the "HomeFragment" screen (Datu).
            Intent intent = new Intent(this, SubangJaya.class);
            intent.putExtra("FragmentName", "HomeFragment");
            startActivity(intent);
            finish();
        } else if (fragment instanceof Sungai) {
            Intent intent = new Intent(this, SubangJaya.class);
            // Back from Sungai goes to Selangor, and a second press then reaches Datu through the
            // branch above.
            intent.putExtra("FragmentName", "HomeDetailfragment");
            startActivity(intent);
            finish();
        } else if (fragment instanceof Sembilan) {
            Intent intent = new Intent(this, SubangJaya.class);
            intent.putExtra("FragmentName", "HomeFragment");
            startActivity(intent);
            finish();
        } else if (fragment instanceof Tengah) {
            // Only exactly 100 counts as finished; any other value, such as 99, asks first, and
            // YES leads to the same "HomeFragment" target.
            if (Tengah.progressStatus == 100) {
                Intent intent = new Intent(this, SubangJaya.class);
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
                                Intent intent = new Intent(SubangJaya.this, SubangJaya.class);
                                intent.putExtra("FragmentName", "HomeFragment");
                                startActivity(intent);
                                finish();
                            }
                        }).setNegativeButton("NO ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = dialog.create();
                alert.show();
            }
        } else if (fragment instanceof Territories) {
            // Same pattern as Tengah, but both paths return to "BackgroundFragment", which shows
            // Pahat.
            if (Territories.progressStatus == 100) {
                Intent intent = new Intent(this, SubangJaya.class);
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
                                Intent intent = new Intent(SubangJaya.this, SubangJaya.class);
                                intent.putExtra("FragmentName", "BackgroundFragment");
                                startActivity(intent);
                                finish();
                            }
                        }).setNegativeButton("NO ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = dialog.create();
                alert.show();
            }
        } else if (fragment instanceof Hulu) {
            // Same pattern again, returning to "ABCFragmentdrawer", which shows Perlis.
            if (Hulu.progressStatus == 100) {
                Intent intent = new Intent(this, SubangJaya.class);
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
                                Intent intent = new Intent(SubangJaya.this, SubangJaya.class);
                                intent.putExtra("FragmentName", "ABCFragmentdrawer");
                                startActivity(intent);
                                finish();
                            }
                        }).setNegativeButton("NO ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = dialog.create();
                alert.show();
            }
        } else {
            // Any other fragment, such as Perlis or Kota, gets the default handling.
            super.onBackPressed();
        }
    }

    public void setActionBarTitle(String title) {
        // getSupportActionBar is non-null only after setSupportActionBar in onCreate, so this
        // works only once onCreate has run.
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FragmentManager fm1 = getSupportFragmentManager();
        // The drawer closes for every position, including the header at 0, which falls to default
        // and does nothing else.
        drawer.closeDrawer(Gravity.START);
        switch (position) {
            case 1:
                Intent intent = new Intent(this, JohorBahruTengah.class);
                intent.putExtra("FragmentName", "HomeFragment");
                startActivity(intent);
                finish();
                break;
            case 2:
                intent = new Intent(this, AmpangJaya.class);
                intent.putExtra("FragmentName", "BackgroundFragment");
                startActivity(intent);
                finish();
                break;
            case 3:
                // Starts this activity again so that onCreate places Perlis, rather than swapping
                // the fragment in place.
                intent = new Intent(this, SubangJaya.class);
                intent.putExtra("FragmentName", "ABCFragmentdrawer");
                startActivity(intent);
                finish();
                break;
            case 4:
                // finish only marks this activity to close, so the startActivity call that follows
                // still runs.
                finish();
                Intent i = new Intent(this, PetalingJaya.class);
                startActivity(i);
                break;
            case 5:
                // Shown in place without a restart. Back on this fragment gets the default
                // handling, since onBackPressed has no case for Kota.
                Kota privacyPolicyFragment = new Kota();
                fm1.beginTransaction().replace(R.id.container, privacyPolicyFragment).commit();
                break;
            case 6:
                // Same empty-lists test as in onBackPressed. Here a non-empty list opens Kedah
                // with "OnClick", as opposed to the "Exit" value sent on back.
                if (FederalTerritories.allAppsArrayList.size() == 0 && FederalTerritories.withBannersArrayList.size() == 0 && FederalTerritories.commonAllAppsArrayList.size() == 0 && FederalTerritories.withoutBannersArrayList.size() == 0) {
                    Lumpur.moreApps(this);
                } else {
                    intent = new Intent(this, Kedah.class);
                    intent.putExtra("Exit Dialog", "OnClick");
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    finish();
                }
                break;
            case 7:
                // Calls Lumpur's dialog directly instead of showRatingDialog, so the rating flag
                // in appPrefs is left unchanged.
                Lumpur.ratingDialog(this);
                break;
            default:
                break;
        }
    }
}
