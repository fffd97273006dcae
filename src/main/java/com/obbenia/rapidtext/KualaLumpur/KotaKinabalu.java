/*
 * Hosts a navigation drawer, a category spinner and one fragment container, and picks the fragment
 * for the container in onCreate from the "FragmentName" intent extra. Drawer clicks start other
 * activities, swap the container or call Lumpur helpers, and spinner changes rebuild a Batu
 * fragment for the chosen category. Back presses are routed by the type of fragment in the
 * container: some step back through menu levels kept in static counters of JohorBahruinya, some
 * relaunch this activity with another "FragmentName" so onCreate shows a different screen, and
 * some lead to a rating dialog or an exit. A flag written through Kinabalu by the rating dialog
 * decides whether later back presses show that dialog again.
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
import com.obbenia.rapidtext.Lahad.Batu;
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
 * Implements the item click listener so the drawer ListView can report taps straight to the
 * activity, as registered in onCreate.
 */
public class KotaKinabalu extends AppCompatActivity implements AdapterView.OnItemClickListener
{

    /**
     * Opened by drawerbuton and by the toolbar toggle, and closed before every drawer item is
     * handled.
     */
    private DrawerLayout drawer;
    Button drawerbuton;
    ListView listView;
    Spinner spinner;
    /**
     * Created in BindData and used only to read the category names shown in the spinner.
     */
    Kulim databaseAdapter;
    /**
     * Static and reassigned in every onCreate, so it refers to the most recently created instance,
     * not necessarily the visible one.
     */
    public static Activity con;
    ArrayList<Bintulu> arrayListReadyBeen;
    /**
     * Holds the rating-dialog flag that the dialog buttons write and onBackPressed reads to choose
     * between exiting and asking for a rating.
     */
    Kinabalu appPrefs;
    /**
     * Starts at 5, so submitting the rating dialog without touching the bar counts as a rating of
     * 4 or more.
     */
    float finalratings = 5;

    /**
     * Static like con; the submit toast in showRatingDialog uses this field rather than the
     * enclosing instance.
     */
    public static AppCompatActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new Jaya(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Textagram");
        setSupportActionBar(toolbar);
        // Must exist before any back press or rating button, since both read or write the rating
        // flag through it.
        appPrefs = new Kinabalu(this);
        activity = this;

        con = this;
        // Runs before the spinner listener is attached further down, because that code
        // dereferences spinner, which BindData assigns.
        BindData();
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerbuton = (Button) findViewById(R.id.drawerbuton);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,
                drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // Aligns the toolbar's drawer indicator with the drawer's current open or closed state.
        toggle.syncState();
        drawerbuton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // listView is only assigned a few lines below, but a click cannot arrive until
                // onCreate has returned, so the field is set by then.
                drawer.openDrawer(listView);
            }
        });
        listView = (ListView) findViewById(R.id.nav_view);

        // If the intent has no "FragmentName" extra, getStringExtra returns null, which matches no
        // name, so the final else runs, as for a name that is present but unmatched.
        try
        {
            if ("BackgroundFragment".equals(getIntent().getStringExtra("FragmentName")))
            {
                FragmentManager fm = getSupportFragmentManager();
                Pahat tabFragment = new Pahat();
                fm.beginTransaction().replace(R.id.container, tabFragment).commit();
            }

            else  if ("ABCFragmentdrawer".equals(getIntent().getStringExtra("FragmentName")))
            {
                FragmentManager fm = getSupportFragmentManager();
                Perlis  tabfm = new Perlis();
                fm.beginTransaction().replace(R.id.container,  tabfm).commit();
            }
            else  if ("ABCFragment".equals(getIntent().getStringExtra("FragmentName")))
            {
                FragmentManager fm = getSupportFragmentManager();
                Kelantan  tabfm = new Kelantan();
                fm.beginTransaction().replace(R.id.container, tabfm).commit();
            }

            else  if ("BackgroundFragmentdawer".equals(getIntent().getStringExtra("FragmentName")))
            {
                FragmentManager fm = getSupportFragmentManager();
                Langat tabfm = new Langat();
                Bundle bundle = new Bundle();
                // The extras are present here because the FragmentName extra matched. If Title is
                // missing, the string concatenation stores the text "null" rather than a null
                // value.
                bundle.putString("Title", ""+getIntent().getExtras().getString("Title"));
                tabfm.setArguments(bundle);
                fm.beginTransaction().replace(R.id.container, tabfm).commit();
            }
            else  if ("HomeFragment".equals(getIntent().getStringExtra("FragmentName")))
            {
                FragmentManager fm = getSupportFragmentManager();
                Datu homeTabFragment = new Datu();
                fm.beginTransaction().replace(R.id.container, homeTabFragment).commit();
            } else if ("HomeDetailfragment".equals(getIntent().getStringExtra("FragmentName"))) {
                FragmentManager fm = getSupportFragmentManager();
                Selangor homedetailfragment = new Selangor();
                fm.beginTransaction().replace(R.id.container, homedetailfragment).commit();

            }  else {
                // The fallback shows the category screen for the fixed category "About Life";
                // later spinner changes rebuild the same fragment type with the spinner's text
                // instead.
                FragmentManager fm = getSupportFragmentManager();
                Batu PicturePipFragmentactionmenu = new Batu();
                Bundle bundle = new Bundle();
                bundle.putString("CategoryName", "About Life");
                PicturePipFragmentactionmenu.setArguments(bundle);
                fm.beginTransaction().replace(R.id.container, PicturePipFragmentactionmenu).commit();
            }
        }
        catch (Exception e)
        {
            // Any failure while building the fragment is only printed and onCreate carries on, so
            // the container may stay empty.
            e.printStackTrace();
        }
        View listHeaderView = getLayoutInflater().inflate(R.layout.nav_header_main, null, false);
        // The header is added before setAdapter, which older Android versions require; it also
        // takes list position 0, so the seven items below occupy positions 1 to 7 in onItemClick.
        listView.addHeaderView(listHeaderView);

        List<KubangPasu> listViewItems = new ArrayList<KubangPasu>();
        listViewItems.add(new KubangPasu("HOME", R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("PICTURES", R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("TEXT", R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("MY WORK", R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("PRIVACY", R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("MORE APP", R.drawable.ic_stickers));
        listViewItems.add(new KubangPasu("RATE US", R.drawable.ic_stickers));
        // The seven entries share one icon and differ only in their label; their order fixes the
        // position numbers handled in onItemClick.
        listView.setAdapter(new Miri(this, listViewItems));
        listView.setOnItemClickListener(this);

        // Every changed selection rebuilds the category fragment with the chosen name, replacing
        // whatever the container held. The initial selection, reported once the spinner is laid
        // out, is skipped.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int shownPosition = spinner.getSelectedItemPosition();

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == shownPosition) {
                    return;
                }
                // Recording the new position before the replace means that re-selecting the
                // current item later is ignored, while a move to any other item rebuilds the
                // fragment.
                shownPosition = position;
                FragmentManager fm = getSupportFragmentManager();
                Batu PicturePipFragmentactionmenu = new Batu();
                Bundle bundle = new Bundle();
                // The category sent to the fragment is the selected item's text, one of the names
                // loaded in BindData.
                bundle.putString("CategoryName", spinner.getSelectedItem().toString());
                PicturePipFragmentactionmenu.setArguments(bundle);
                fm.beginTransaction().replace(R.id.container, PicturePipFragmentactionmenu).commit();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });




    }



    /**
     * Fills the spinner with category names from the database adapter in the order
     * getAllCategoryReady returns them.
     */
    private void BindData() {
        // Assigned outside the try, so the spinner view is available to onCreate even if loading
        // the categories fails.
        spinner = (Spinner) findViewById(R.id.spinner);
        try {
            databaseAdapter = new Kulim(this);
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.addAll(databaseAdapter.getAllCategoryReady());
            ArrayAdapter<String> spiArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, arrayList);
            spinner.setAdapter(spiArrayAdapter);
        } catch (Exception e) {
            // On failure the spinner is left without an adapter, so it shows no entries and fires
            // no selections.
            e.printStackTrace();
        }
    }



    /**
     * Builds a title-less custom dialog whose three buttons each record the rating flag before
     * closing. Because the dialog is made non-cancelable at the end, back and outside touches do
     * nothing and one of the buttons has to be pressed.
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

                // Keeps the latest value from the bar; with the default step of 0.5 a drag might
                // yield 3.5, which the submit button treats as below 4.
                finalratings =rating;

            }
        });


        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingDialog.dismiss();
                ratingDialog.cancel();
                // Writing "true" makes the check in onBackPressed show this dialog again on the
                // next back press from a listed screen; the activity is then finished.
                appPrefs.setisRatingDialog("true");

                finish();
            }
        });

        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingDialog.dismiss();
                appPrefs.setisRatingDialog("false");
                // Worked through: untouched bar 5 or chosen 4.0 goes to Lumpur.ratingDialog, while
                // 3.5 only shows the toast. Either way the flag is now "false", so later back
                // presses take the exit path.
                if (finalratings >= 4) {
                    Lumpur.ratingDialog(KotaKinabalu.this);
                }else {
                    Toast.makeText(activity,"Your Rating Submitted Successfully...",Toast.LENGTH_SHORT).show();
                }

            }
        });

        btnnaver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingDialog.dismiss();
               // Like submit, stores "false" so the dialog is not offered again, but it finishes
               // the activity straight away.
               appPrefs.setisRatingDialog("false");
                finish();
            }
        });

        ratingDialog.setCancelable(false);
        ratingDialog.show();
    }




    /**
     * The superclass is called only for the privacy and text screens. Any other fragment type not
     * checked here ignores the back press.
     */
    @Override
    public void onBackPressed() {


        // Returns null when the container holds nothing; null fails every instanceof check below,
        // so the press then does nothing at all.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // Only one panel family is stepped back per press, checked in a fixed order: Counter,
        // abccounter, stickercounter, textcounter, framecounter. Trace: Counter 2 flies back to
        // Background_RecyclerView and becomes 1; the next press returns to LL_MainMenu and sets 0;
        // the press after that, with every counter at 0, opens the exit dialog.
        if (fragment instanceof JohorBahruinya) {
            if (JohorBahruinya.Counter != 0) {
                switch (JohorBahruinya.Counter) {
                    case 1:
                        JohorBahruinya.Counter = 0;
                        // The counter is reset before flyout so the shared state already shows the
                        // target level while the panels change.
                        JohorBahruinya.flyout(JohorBahruinya.Background_RecyclerView, JohorBahruinya.LL_MainMenu);
                        break;
                    case 2:
                        JohorBahruinya.Counter = 1;
                        JohorBahruinya.flyout(JohorBahruinya.Background_RecyclerView1, JohorBahruinya.Background_RecyclerView);
                        break;
                    default:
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
                    default:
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
                    default:
                        break;
                }
            } else if (JohorBahruinya.textcounter != 0) {
                // Levels 2 and 3 both drop back to level 1 and LL_TextMainLayout; only leaving
                // level 1 also hides imgTextClose.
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
                    default:
                        break;
                }
            } else if (JohorBahruinya.framecounter != 0) {
                // Only level 1 is handled here; any other nonzero framecounter value matches the
                // default case and the press is ignored.
                switch (JohorBahruinya.framecounter) {
                    case 1:
                        JohorBahruinya.framecounter = 0;
                        JohorBahruinya.flyout(JohorBahruinya.recycler_frame, JohorBahruinya.LL_MainMenu);
                        JohorBahruinya.imgTextClose.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            } else {
                // With no open panel level, the press asks for confirmation: YES opens
                // JohorBahruTengah with "BackgroundFragment" and finishes this activity, NO only
                // closes the dialog.
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setCancelable(false);
                dialog.setTitle("Alert Message");
                dialog.setMessage("Are you sure you want to exit this entry?");
                dialog.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(KotaKinabalu.this, JohorBahruTengah.class);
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
        }


       if(fragment instanceof Batu || fragment instanceof Negeri || fragment instanceof  Terengganu|| fragment instanceof  Kubang || fragment instanceof  Langat
               || fragment instanceof Datu || fragment instanceof  Pahat || fragment instanceof Kelantan || fragment instanceof NegeriSembilan) {
           // The exit path runs only when the stored flag is neither "true" nor blank, for example
           // "false" after submit or never. A flag of "true" from cancel, or an empty value before
           // any choice, brings up showRatingDialog instead.
           if (!appPrefs.getisRatingDialog().equalsIgnoreCase("true") && !appPrefs.getisRatingDialog().equalsIgnoreCase("") && !appPrefs.getisRatingDialog().equalsIgnoreCase(" ") &&  appPrefs.getisRatingDialog() != null){
               // With all four FederalTerritories lists empty the activity simply finishes;
               // otherwise Kedah is opened with the "Exit Dialog" extra set to "Exit", using a
               // slide transition, and this activity finishes.
               if (FederalTerritories.allAppsArrayList.size()==0 && FederalTerritories.withBannersArrayList.size()==0 && FederalTerritories.commonAllAppsArrayList.size()==0 && FederalTerritories.withoutBannersArrayList.size()==0){
                   finish();
               }else {
                   Intent intent = new Intent(KotaKinabalu.this,Kedah.class);
                   intent.putExtra("Exit Dialog","Exit");
                   startActivity(intent);
                   overridePendingTransition(R.anim.right_in,R.anim.left_out);
                   finish();
               }
           }else {
               showRatingDialog();
           }

       }


        // Relaunches this activity with "HomeFragment", which onCreate turns into Datu, and
        // finishes the current instance so it does not remain underneath.
        if (fragment instanceof Selangor) {
            Intent intent = new Intent(this, KotaKinabalu.class);
            intent.putExtra("FragmentName", "HomeFragment");
            startActivity(intent);
            finish();

        }
        // Trace of the chain: back from Sungai relaunches with "HomeDetailfragment", onCreate
        // shows Selangor, and a further back press from Selangor reaches Datu through the branch
        // above.
        if (fragment instanceof Sungai) {
            Intent intent = new Intent(this, KotaKinabalu.class);
            intent.putExtra("FragmentName", "HomeDetailfragment");
            startActivity(intent);
            finish();

        }
        if (fragment instanceof Sembilan) {
            Intent intent = new Intent(this, KotaKinabalu.class);
            intent.putExtra("FragmentName", "HomeFragment");
            startActivity(intent);
            finish();

        }


        // progressStatus is read statically, so it reflects the last value set on the class. Any
        // value other than exactly 100, for example 40, asks for confirmation and YES goes to
        // JohorBahruTengah, while 100 relaunches this activity on the Datu screen with no dialog.
        if (fragment instanceof Tengah) {
            if (Tengah.progressStatus != 100) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setCancelable(false);
                dialog.setTitle("Alert Message");
                dialog.setMessage("Are you sure you want to exit this entry?");
                dialog.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(KotaKinabalu.this, JohorBahruTengah.class);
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
            } else {
                Intent intent = new Intent(this, KotaKinabalu.class);
                intent.putExtra("FragmentName", "HomeFragment");
                startActivity(intent);
                finish();

            }

        }

        // Same pattern as Tengah, but both outcomes carry "BackgroundFragment", which onCreate
        // here turns into Pahat.
        if (fragment instanceof Territories) {
            if (Territories.progressStatus != 100) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setCancelable(false);
                dialog.setTitle("Alert Message");
                dialog.setMessage("Are you sure you want to exit this entry?");
                dialog.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(KotaKinabalu.this, JohorBahruTengah.class);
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
            } else {

                Intent intent = new Intent(this, KotaKinabalu.class);
                intent.putExtra("FragmentName", "BackgroundFragment");
                startActivity(intent);
                finish();

            }

        }
        // Same pattern again with "ABCFragmentdrawer", so a relaunch at 100 makes onCreate show
        // Perlis.
        if (fragment instanceof Hulu) {
            if (Hulu.progressStatus != 100) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setCancelable(false);
                dialog.setTitle("Alert Message");
                dialog.setMessage("Are you sure you want to exit this entry?");
                dialog.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(KotaKinabalu.this, JohorBahruTengah.class);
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
            } else {

                Intent intent = new Intent(this, KotaKinabalu.class);
                intent.putExtra("FragmentName", "ABCFragmentdrawer");
                startActivity(intent);
                finish();

            }

        }
        // These checks are independent ifs, so this branch runs for these two fragment types
        // whatever the earlier branches did.
        if (fragment instanceof Kota || fragment instanceof Perlis) {
            super.onBackPressed();
        }
    }
    public void setActionBarTitle(String title) {
        // getSupportActionBar is non-null here because onCreate installed the toolbar as the
        // action bar.
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        FragmentManager fm1 = getSupportFragmentManager();
        // The drawer is closed first so it is already shut when the container changes in place or
        // another activity opens.
        drawer.closeDrawer(Gravity.START);

        // Positions count the header as 0, which falls to default and does nothing; tapping "MY
        // WORK", the fourth item, gives position 4.
        switch (position) {

            case 1:
                Intent intent = new Intent(KotaKinabalu.this, JohorBahruTengah.class);
                intent.putExtra("FragmentName", "HomeFragment");
                startActivity(intent);
                // Cases 1 to 3 finish this activity after starting the next one, so back from
                // there does not return here.
                finish();
                break;
            case 2:
                Intent intent1 = new Intent(KotaKinabalu.this, AmpangJaya.class);
                intent1.putExtra("FragmentName", "BackgroundFragment");
                startActivity(intent1);
                finish();
                break;
            case 3:
                Intent intent2 = new Intent(KotaKinabalu.this, SubangJaya.class);
                intent2.putExtra("FragmentName", "ABCFragmentdrawer");
                startActivity(intent2);
                finish();
                break;
            case 4:
                Intent i = new Intent(this, PetalingJaya.class);
                // Unlike cases 1 to 3, this activity is not finished, so it stays underneath
                // PetalingJaya.
                startActivity(i);
                break;
            case 5:
                Kota privacyPolicyFragment = new Kota();
                // Swaps the container within this activity; back from this screen then reaches the
                // Kota check in onBackPressed.
                fm1.beginTransaction().replace(R.id.container, privacyPolicyFragment).commit();

                break;
            case 6:
                Lumpur.moreApps(this);
                break;
            case 7:
                Lumpur.ratingDialog(this);
                break;

            default:
                break;
        }


    }
}
