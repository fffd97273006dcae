/*
 * Hosts a single fragment container, a navigation drawer list and a category spinner, and picks
 * the first fragment from the "FragmentName" intent extra. Most navigation restarts this activity,
 * or another one, with a new extra and then finishes the current one. The spinner is filled from
 * Kulim.getAllCategoryReady and, once the user changes it, reloads Kubang with the chosen
 * category. onBackPressed reads the fragment in the container, along with static counters and
 * progressStatus fields of other classes. From those it steps back inside JohorBahruinya panels,
 * asks to confirm an exit, routes to a parent screen, or shows the rating dialog based on a flag
 * kept in Kinabalu.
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

/**
 * Implements OnItemClickListener so the drawer list sends its taps to onItemClick on this same
 * instance.
 */
public class AmpangJaya extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Assigned in onCreate after the drawer button's listener is set; the listener reads it only
     * when clicked, by which time it is set.
     */
    ListView listView;
    Spinner spinner;
    Kulim databaseAdapter;

    /**
     * Starts at 5, so pressing submit without touching the bar counts as a high rating (5 >= 4).
     * Being a field, the last value also carries over to later openings of the dialog.
     */
    float finalratings = 5;
    /**
     * Both static fields are overwritten on every onCreate, so they point at the most recently
     * created instance, not necessarily the visible one.
     */
    public static Activity con;
    public static AppCompatActivity activity;
    ArrayList<Bintulu> arrayListReadyBeen;
    /**
     * Holds the rating-dialog flag as a string: the dialog's buttons write "true" or "false", and
     * onBackPressed reads it.
     */
    Kinabalu appPrefs;

    private DrawerLayout drawer;
    Button drawerbuton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Constructed only for its side effects; the instance is not stored.
        new Jaya(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
           toolbar.setTitle("Textagram");
        setSupportActionBar(toolbar);
        activity = this;

        appPrefs = new Kinabalu(this);
        con = this;
        // Must run before the spinner listener is attached further down, because BindData is what
        // assigns the spinner field; without it that call would hit a null spinner.
        BindData();
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerbuton = (Button) findViewById(R.id.drawerbuton);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle follows drawer open and close events; syncState then matches the toolbar icon
        // to the drawer's current state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        drawerbuton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view passed must be the drawer's child panel. listView is the nav_view list,
                // assigned a few lines below and before any click can arrive.
                drawer.openDrawer(listView);

            }
        });
        listView = (ListView) findViewById(R.id.nav_view);
        // Every branch reads "FragmentName" afresh; if the extra is absent no name matches and
        // the final else places the default list.
        try {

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
                // The "" + prefix turns a missing Title extra into the text "null" instead of a
                // null argument. getExtras() is non-null here because FragmentName was found in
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
            }  else {

                FragmentManager fm = getSupportFragmentManager();
                Kubang abcMainFragmentactionmenu = new Kubang();
                Bundle bundle = new Bundle();
                // The default list always opens on this fixed category, whatever item the spinner
                // shows first.
                bundle.putString("CategoryName", "About Life");
                abcMainFragmentactionmenu.setArguments(bundle);
                fm.beginTransaction().replace(R.id.container, abcMainFragmentactionmenu).commit();
            }

        } catch (Exception e) {
            // Any exception in the branches above is only logged, so the drawer setup below still
            // runs, possibly with an empty container.
            e.printStackTrace();
        }


        View listHeaderView = getLayoutInflater().inflate(R.layout.nav_header_main, null, false);

        // The header takes adapter position 0, so the seven entries below arrive in onItemClick as
        // positions 1 to 7.
        listView.addHeaderView(listHeaderView);
        List<KubangPasu> listViewItems = new ArrayList<KubangPasu>();
        // Order matters: HOME is position 1 and RATE US is 7. For example, tapping "MY WORK" gives
        // position 4, which opens PetalingJaya.
        listViewItems.add(new KubangPasu("HOME",R.drawable.ic_stickers));

        listViewItems.add(new KubangPasu("PICTURES",R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("TEXT",R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("MY WORK",R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("PRIVACY",R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("MORE APP",R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("RATE US",R.drawable.ic_stickers));
        listView.setAdapter(new Miri(this, listViewItems));
        listView.setOnItemClickListener(this);



        // Spinner reports its initial selection once laid out, so with a non-empty category list
        // this also fires at startup; that call is skipped, so the fragment the intent chose
        // stays until the user picks another category.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // This initializer runs when the listener is built, after BindData set the adapter. It
            // is 0 for a non-empty list, so the startup callback with position 0 returns early.
            // With no adapter or no items it is -1, which no real selection matches.
            int shownPosition = spinner.getSelectedItemPosition();

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position == shownPosition) {
                    return;
                }
                shownPosition = position;
                FragmentManager fm = getSupportFragmentManager();
                Kubang abcMainFragmentactionmenu = new Kubang();
                Bundle bundle = new Bundle();
                // The selected item is the category string at the given position, because the
                // adapter holds plain strings.
                bundle.putString("CategoryName", spinner.getSelectedItem().toString());
                abcMainFragmentactionmenu.setArguments(bundle);
                fm.beginTransaction().replace(R.id.container, abcMainFragmentactionmenu).commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
    // Method To Bind All Data
    private void BindData() {
        // Looked up outside the try, so the spinner is non-null even when the database step fails;
        // it then simply has no adapter.
        spinner = (Spinner) findViewById(R.id.spinner);

        // Binding ReadyArrayList Data
        try {
            databaseAdapter = new Kulim(this);

            ArrayList<String> arrayList = new ArrayList<String>();
            // If Kulim's constructor or the query throws, the adapter is never set and the spinner
            // stays empty.
            arrayList.addAll(databaseAdapter.getAllCategoryReady());

            ArrayAdapter<String> spiArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, arrayList);
            spinner.setAdapter(spiArrayAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Showing Rating Dialog
    public void showRatingDialog() {
        // A new dialog is built on each call, while the rating value lives in the shared
        // finalratings field.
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
                // Records every change, whether or not fromUser is set; submit reads only the
                // latest value.
                finalratings = rating;
            }
        });

        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingDialog.dismiss();
                ratingDialog.cancel();
                // Storing "true" makes onBackPressed show this dialog again on a later back press.
                // Submit and "never" store "false", which sends later back presses to the exit
                // path instead.
                appPrefs.setisRatingDialog("true");

                finish();
            }
        });

        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingDialog.dismiss();

                appPrefs.setisRatingDialog("false");
                // A rating of 4 or 5 goes on to Lumpur.ratingDialog; for example, 3.5 falls
                // through to the toast.
                if (finalratings >= 4) {
                    Lumpur.ratingDialog(AmpangJaya.this);
                } else {
                    // Uses the static activity field, which holds the most recently created
                    // instance.
                    Toast.makeText(AmpangJaya.activity, "Your Rating Submitted Successfully...", Toast.LENGTH_SHORT).show();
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
        // Not cancelable, so the back key and outside taps do nothing; only the three buttons
        // close it.
        ratingDialog.setCancelable(false);
        ratingDialog.show();
    }

    // Overriding OnBackPressed Event
    @Override
    public void onBackPressed() {
        // Null when the container is empty; null matches no instanceof test below and reaches
        // super.onBackPressed.
        Fragment fragment=getSupportFragmentManager().findFragmentById(R.id.container);
        // While JohorBahruinya is shown, each press handles only the first non-zero counter,
        // checked in this order, and lowers it by one level. For example, Counter 2 becomes 1 and
        // then 0, and the level-1 step returns to LL_MainMenu.
        if (fragment instanceof JohorBahruinya) {
            if(JohorBahruinya.Counter!=0){
                // A counter value outside the listed cases matches nothing, so the press is
                // consumed with no change.
                switch (JohorBahruinya.Counter){
                    case 1:
                        JohorBahruinya.Counter = 0;
                        JohorBahruinya.flyout(JohorBahruinya.Background_RecyclerView, JohorBahruinya.LL_MainMenu);
                        break;
                    case 2:
                        JohorBahruinya.Counter = 1;
                        JohorBahruinya.flyout(JohorBahruinya.Background_RecyclerView1, JohorBahruinya.Background_RecyclerView);
                        break;
                }
            }else if(JohorBahruinya.abccounter!=0){
                switch (JohorBahruinya.abccounter){
                    case 1:
                        JohorBahruinya.abccounter = 0;
                        JohorBahruinya.flyout(JohorBahruinya.ABC_RecyclerView, JohorBahruinya.LL_MainMenu);
                        break;
                    case 2:
                        JohorBahruinya.abccounter = 1;
                        JohorBahruinya.flyout(JohorBahruinya.ABC_RecyclerView1, JohorBahruinya.ABC_RecyclerView);
                        break;
                }
            }else if(JohorBahruinya.stickercounter!=0){
                switch (JohorBahruinya.stickercounter){
                    case 1:
                        JohorBahruinya.stickercounter = 0;
                        JohorBahruinya.flyout(JohorBahruinya.Sticker_RecyclerView, JohorBahruinya.LL_MainMenu);
                        break;
                    case 2:
                        JohorBahruinya.stickercounter = 1;
                        JohorBahruinya.flyout(JohorBahruinya.Sticker_RecyclerView1, JohorBahruinya.Sticker_RecyclerView);
                        break;
                }
            }else if(JohorBahruinya.textcounter!=0){
                switch (JohorBahruinya.textcounter){
                    case 1:
                        JohorBahruinya.textcounter = 0;
                        JohorBahruinya.flyout(JohorBahruinya.LL_TextMainLayout, JohorBahruinya.LL_MainMenu);
                        JohorBahruinya.imgTextClose.setVisibility(View.GONE);
                        break;
                    case 2:
                        JohorBahruinya.textcounter = 1;
                        JohorBahruinya.flyout(JohorBahruinya.fragment_Blur, JohorBahruinya.LL_TextMainLayout);
                        break;
                    // Text levels 2 and 3 both return straight to level 1 and LL_TextMainLayout.
                    case 3:
                        JohorBahruinya.textcounter = 1;
                        JohorBahruinya.flyout(JohorBahruinya.recycler_textfont, JohorBahruinya.LL_TextMainLayout);
                        break;
                }
            }else if(JohorBahruinya.framecounter!=0){
                switch (JohorBahruinya.framecounter){
                    case 1:
                        JohorBahruinya.framecounter = 0;
                        JohorBahruinya.flyout(JohorBahruinya.recycler_frame, JohorBahruinya.LL_MainMenu);
                        JohorBahruinya.imgTextClose.setVisibility(View.GONE);
                        break;
                }
            }else{
                // Only when every counter is zero does back ask for confirmation. YES restarts
                // this activity on BackgroundFragment (Pahat).
                final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setCancelable(false);
                dialog.setTitle("Alert Message");
                dialog.setMessage("Are you sure you want to exit this entry?");
                dialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(AmpangJaya.this, AmpangJaya.class);
                        intent.putExtra("FragmentName", "BackgroundFragment");
                        startActivity(intent);
                        finish();
                    }
                })
                        .setNegativeButton("NO ", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alert = dialog.create();
                alert.show();
            }
            // Keeps the fragment-type chain below from also running for JohorBahruinya.
            return;
        }
        if ( fragment instanceof Terengganu || fragment instanceof Kubang
                || fragment instanceof Negeri || fragment instanceof Langat
                || fragment instanceof Datu|| fragment instanceof NegeriSembilan
                || fragment instanceof Kelantan || fragment instanceof Pahat) {

            // Any stored flag other than "true", "" or " " leaves directly. For example, "false",
            // written by submit or "never", skips the dialog, while "true" shows it.
            if (!appPrefs.getisRatingDialog().equalsIgnoreCase("true") &&
                    !appPrefs.getisRatingDialog().equalsIgnoreCase("") &&
                    !appPrefs.getisRatingDialog().equalsIgnoreCase(" ") &&
                    appPrefs.getisRatingDialog()!=null) {
                // With all four FederalTerritories lists empty, the app just finishes. Otherwise
                // Kedah opens with the "Exit" extra, unlike the "OnClick" extra used by the
                // drawer's MORE APP entry.
                if(FederalTerritories.allAppsArrayList.size()==0 && FederalTerritories.withBannersArrayList.size()==0 &&
                        FederalTerritories.commonAllAppsArrayList.size()==0 && FederalTerritories.withoutBannersArrayList.size()==0){
                    finish();
                }else {
                    Intent intent = new Intent(this, Kedah.class);
                    intent.putExtra("Exit Dialog", "Exit");
                    startActivity(intent);
                    // Called right after startActivity so these animations apply to that
                    // transition.
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    finish();
                }
            } else {
                showRatingDialog();
            }
        } else if (fragment instanceof Selangor) {
            // Selangor and Sembilan both go back to HomeFragment (Datu), while Sungai goes back to
            // HomeDetailfragment (Selangor).
            Intent intent = new Intent(this, AmpangJaya.class);
            intent.putExtra("FragmentName", "HomeFragment");
            startActivity(intent);
            finish();
        } else if (fragment instanceof Sungai) {
            Intent intent = new Intent(this, AmpangJaya.class);
            intent.putExtra("FragmentName", "HomeDetailfragment");
            startActivity(intent);
            finish();
        } else if (fragment instanceof Sembilan) {
            Intent intent = new Intent(this, AmpangJaya.class);
            intent.putExtra("FragmentName", "HomeFragment");
            startActivity(intent);
            finish();
        } else if (fragment instanceof Tengah) {
            // At exactly 100 the screen leaves without asking. Any other value, such as 60, asks
            // for confirmation first, and YES goes to the same HomeFragment target.
            if(Tengah.progressStatus==100){
                Intent intent = new Intent(this, AmpangJaya.class);
                intent.putExtra("FragmentName", "HomeFragment");
                startActivity(intent);
                finish();
            }else{
                final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setCancelable(false);
                dialog.setTitle("Alert Message");
                dialog.setMessage("Are you sure you want to exit this entry?");
                dialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(AmpangJaya.this, AmpangJaya.class);
                        intent.putExtra("FragmentName", "HomeFragment");
                        startActivity(intent);
                        finish();
                    }
                })
                        .setNegativeButton("NO ", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alert = dialog.create();
                alert.show();
            }
        } else if (fragment instanceof Territories) {
            // Same rule as for Tengah, except the target here is BackgroundFragment (Pahat).
            if(Territories.progressStatus==100){
                Intent intent = new Intent(this, AmpangJaya.class);
                intent.putExtra("FragmentName", "BackgroundFragment");
                startActivity(intent);
                finish();
            }else{
                final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setCancelable(false);
                dialog.setTitle("Alert Message");
                dialog.setMessage("Are you sure you want to exit this entry?");
                dialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(AmpangJaya.this, AmpangJaya.class);
                        intent.putExtra("FragmentName", "BackgroundFragment");
                        startActivity(intent);
                        finish();
                    }
                })
                        .setNegativeButton("NO ", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alert = dialog.create();
                alert.show();
            }
        }else if (fragment instanceof Hulu){
            // Same rule again, with ABCFragmentdrawer (Perlis) as the target.
            if(Hulu.progressStatus==100){
                Intent intent = new Intent(this, AmpangJaya.class);
                intent.putExtra("FragmentName", "ABCFragmentdrawer");
                startActivity(intent);
                finish();
            }else{
                final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setCancelable(false);
                dialog.setTitle("Alert Message");
                dialog.setMessage("Are you sure you want to exit this entry?");
                dialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(AmpangJaya.this, AmpangJaya.class);
                        intent.putExtra("FragmentName", "ABCFragmentdrawer");
                        startActivity(intent);
                        finish();
                    }
                })
                        .setNegativeButton("NO ", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alert = dialog.create();
                alert.show();
            }
        } else {
            // Any other fragment, such as the privacy page, gets the default handling.
            super.onBackPressed();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        FragmentManager fm1 = getSupportFragmentManager();
        // The drawer closes for every tap. Tapping the header gives position 0, which matches no
        // case, so it only closes the drawer.
        drawer.closeDrawer(Gravity.START);

        switch (position) {
            case 1:
                Intent intent = new Intent(this, JohorBahruTengah.class);
                intent.putExtra("FragmentName", "HomeFragment");
                startActivity(intent);
                finish();
                break;
            case 2:
                // Restarts this same activity rather than swapping fragments, which resets its
                // state and spinner.
                Intent intent2 = new Intent(this, AmpangJaya.class);
                intent2.putExtra("FragmentName", "BackgroundFragment");
                startActivity(intent2);
                finish();
                break;
            case 3:
                Intent intent1 = new Intent(this, SubangJaya.class);
                intent1.putExtra("FragmentName", "ABCFragmentdrawer");
                startActivity(intent1);
                finish();
                break;
            case 4:
                finish();
                Intent i1 = new Intent(this, PetalingJaya.class);
                startActivity(i1);
                break;
            case 5:
                Kota privacyPolicyFragment = new Kota();
                // This transaction adds no back stack entry, so back from Kota reaches
                // super.onBackPressed.
                fm1.beginTransaction().replace(R.id.container, privacyPolicyFragment).commit();

                break;
            case 6:
                // Uses the same four-list test as the back path. When all are empty,
                // Lumpur.moreApps runs and this activity stays open.
                if(FederalTerritories.allAppsArrayList.size()==0 && FederalTerritories.withBannersArrayList.size()==0 &&
                        FederalTerritories.commonAllAppsArrayList.size()==0 && FederalTerritories.withoutBannersArrayList.size()==0){
                    Lumpur.moreApps(this);
                }else {
                    Intent intent3 = new Intent(this, Kedah.class);
                    intent3.putExtra("Exit Dialog", "OnClick");
                    startActivity(intent3);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    finish();
                }
                break;
            case 7:
                // Unlike submit in showRatingDialog, this path leaves the appPrefs flag unchanged.
                Lumpur.ratingDialog(this);
                break;
        }
    }

    /**
     * getSupportActionBar is non-null once onCreate has called setSupportActionBar with the
     * toolbar, so this must not be called before that point.
     */
    public void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }
}
