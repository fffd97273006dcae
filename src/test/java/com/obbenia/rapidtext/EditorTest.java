/*
 * Drives the pictures flow into the editor and checks each of its panels through Robolectric.
 * openEditorOnGreen2 goes from the pictures list, through a host restart, to the second picture
 * under "Green", and each test starts there. pick lays a RecyclerView out before tapping a row,
 * and the tests reach the editor's panels through static fields of JohorBahruinya. Later tests
 * check how back steps out of each panel and that back in the editor does not finish the host.
 */
package com.obbenia.rapidtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbenia.rapidtext.KualaLumpur.AmpangJaya;
import com.obbenia.rapidtext.KualaLumpur.JohorBahruTengah;
import com.obbenia.rapidtext.KualaLumpur.Kuantan;
import com.obbenia.rapidtext.Lahad.JohorBahruinya;
import com.obbenia.rapidtext.Lahad.Langat;
import com.obbenia.rapidtext.Lahad.Pahat;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/**
 * PICTURES and the editor.
 */
public class EditorTest extends AppTestSupport {

    private AmpangJaya openEditorOnGreen2() {
        // Position 1 of the three titles is "Green". Pahat only records a restart intent, which
        // the test reads and relaunches by hand.
        AmpangJaya pictures = launch(AmpangJaya.class, "BackgroundFragment");
        assertTrue(shown(pictures) instanceof Pahat);
        assertEquals(Arrays.asList("Water", "Green", "Warm"), rows(list(pictures)));
        click(list(pictures), 1);
        Intent title = shadowOf(pictures).getNextStartedActivity();
        assertEquals("BackgroundFragmentdawer", title.getStringExtra("FragmentName"));
        AmpangJaya green = launch(title);
        assertTrue(shown(green) instanceof Langat);
        assertEquals("Green", ((Toolbar) green.findViewById(R.id.toolbar)).getTitle());
        // Langat lists two pictures for this title; tapping position 1 opens the editor in the
        // same host.
        assertEquals(2, list(green).getAdapter().getCount());
        click(list(green), 1);
        assertTrue(shown(green) instanceof JohorBahruinya);
        return green;
    }

    private static int drawableOf(ImageView view) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so the checks
        // compare resource ids rather than pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void tap(Activity editor, int id) {
        editor.findViewById(id).performClick();
        idle();
    }

    private static void pick(RecyclerView panel, int position) {
        // RecyclerView binds view holders only during layout, so without this measure and layout
        // at 2000 by 200, findViewHolderForAdapterPosition would return null.
        panel.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 2000, 200);
        panel.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static void assertShown(View... views) {
        for (View view : views) {
            assertEquals(View.VISIBLE, view.getVisibility());
        }
    }

    @Test
    public void picturesOpenTheEditorOnThePicture() {
        AmpangJaya editor = openEditorOnGreen2();
        assertEquals(R.drawable.picture_meadow, drawableOf(editor.findViewById(R.id.picture)));
        assertShown(JohorBahruinya.LL_MainMenu);
    }

    @Test
    public void eachPanelChangesThePicture() {
        AmpangJaya editor = openEditorOnGreen2();
        TextView text = editor.findViewById(R.id.picture_text);
        ViewGroup picture = editor.findViewById(R.id.picture_frame);

        tap(editor, R.id.btnBackground);
        // The Background, ABC and Sticker panels each have two levels: a pick in the first list
        // shows the second, and a pick in the second changes the picture.
        pick(JohorBahruinya.Background_RecyclerView, 2);
        pick(JohorBahruinya.Background_RecyclerView1, 0);
        assertEquals(R.drawable.picture_sunset, drawableOf(editor.findViewById(R.id.picture)));

        tap(editor, R.id.btnAbc);
        pick(JohorBahruinya.ABC_RecyclerView, 1);
        // Picks at positions 2 and then 0 of the second list are expected to leave "CA", one
        // letter per pick in the order tapped.
        pick(JohorBahruinya.ABC_RecyclerView1, 2);
        pick(JohorBahruinya.ABC_RecyclerView1, 0);
        assertEquals("CA", text.getText().toString());
        // The span range 0 to 2 covers both letters; the first span's colour is the one expected
        // for first-list position 1.
        ForegroundColorSpan[] colors = ((Spanned) text.getText()).getSpans(0, 2, ForegroundColorSpan.class);
        assertEquals(Color.parseColor("#1976D2"), colors[0].getForegroundColor());

        tap(editor, R.id.btnSticker);
        pick(JohorBahruinya.Sticker_RecyclerView, 0);
        int layers = picture.getChildCount();
        pick(JohorBahruinya.Sticker_RecyclerView1, 1);
        assertEquals(layers + 1, picture.getChildCount());
        // The new sticker is expected at index layers - 1, below the child that was last: with 3
        // children before, it lands at index 2 and the old index 2 moves to 3.
        assertEquals(R.drawable.sticker_sun, drawableOf((ImageView) picture.getChildAt(layers - 1)));

        tap(editor, R.id.btnText);
        // The text panel's input opens holding the current picture text, and editing the input
        // updates the picture text directly.
        assertEquals("CA", ((EditText) editor.findViewById(R.id.text_input)).getText().toString());
        ((EditText) editor.findViewById(R.id.text_input)).setText("Hello");
        assertEquals("Hello", text.getText().toString());
        tap(editor, R.id.btnBlur);
        JohorBahruinya.fragment_Blur.setProgress(12);
        // Blur progress maps one to one onto the text's shadow radius, so 12 gives 12.
        assertEquals(12f, text.getShadowRadius(), 0f);
        editor.onBackPressed();
        tap(editor, R.id.btnFont);
        pick(JohorBahruinya.recycler_textfont, 4);
        assertEquals("monospace", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
        tap(editor, R.id.imgTextClose);

        tap(editor, R.id.btnFrame);
        pick(JohorBahruinya.recycler_frame, 2);
        assertEquals(R.drawable.frame_gold, drawableOf(editor.findViewById(R.id.frame_overlay)));
    }

    @Test
    public void backUnwindsEachPanelThenConfirms() {
        AmpangJaya editor = openEditorOnGreen2();
        // Each row holds a panel button, that panel's first-level list and its second-level list.
        int[][] panels = {{R.id.btnBackground, R.id.Background_RecyclerView, R.id.Background_RecyclerView1},
                {R.id.btnAbc, R.id.ABC_RecyclerView, R.id.ABC_RecyclerView1},
                {R.id.btnSticker, R.id.Sticker_RecyclerView, R.id.Sticker_RecyclerView1}};
        for (int[] panel : panels) {
            tap(editor, panel[0]);
            RecyclerView level1 = editor.findViewById(panel[1]);
            pick(level1, 0);
            assertShown(editor.findViewById(panel[2]));
            // The first back hides only the second level; the second back hides the first level
            // and returns to the main menu.
            editor.onBackPressed();
            assertShown(level1);
            assertEquals(View.GONE, editor.findViewById(panel[2]).getVisibility());
            editor.onBackPressed();
            assertShown(JohorBahruinya.LL_MainMenu);
            assertEquals(View.GONE, level1.getVisibility());
        }

        tap(editor, R.id.btnText);
        assertShown(JohorBahruinya.LL_TextMainLayout, JohorBahruinya.imgTextClose);
        for (int sub : new int[]{R.id.btnBlur, R.id.btnFont}) {
            tap(editor, sub);
            // Opening Blur or Font hides the text panel's main layout, and back restores it each
            // time.
            assertEquals(View.GONE, JohorBahruinya.LL_TextMainLayout.getVisibility());
            editor.onBackPressed();
            assertShown(JohorBahruinya.LL_TextMainLayout);
            assertEquals(1, JohorBahruinya.textcounter);
        }
        // Back from the text panel returns to the main menu and hides the close icon.
        editor.onBackPressed();
        assertShown(JohorBahruinya.LL_MainMenu);
        assertEquals(View.GONE, JohorBahruinya.imgTextClose.getVisibility());

        tap(editor, R.id.btnFrame);
        // The frame panel shows the same close icon, and one back leaves the panel.
        assertShown(JohorBahruinya.recycler_frame, JohorBahruinya.imgTextClose);
        editor.onBackPressed();
        assertShown(JohorBahruinya.LL_MainMenu);
        assertEquals(View.GONE, JohorBahruinya.imgTextClose.getVisibility());

        // Back at the main menu asks for confirmation; YES starts the pictures host on
        // "BackgroundFragment", the picture list, not the title list.
        editor.onBackPressed();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit this entry?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent pictures = shadowOf(editor).getNextStartedActivity();
        assertEquals(AmpangJaya.class.getName(), pictures.getComponent().getClassName());
        assertEquals("BackgroundFragment", pictures.getStringExtra("FragmentName"));
    }

    @Test
    public void backInTheEditorKeepsEachHostOpen() {
        for (Class<? extends Activity> host : Arrays.asList(JohorBahruTengah.class, Kuantan.class)) {
            // Each host is opened directly on the title screen for "Green", skipping Pahat, and
            // then the second picture is opened.
            Activity editor = launch(new Intent(RuntimeEnvironment.getApplication(), host)
                    .putExtra("FragmentName", "BackgroundFragmentdawer").putExtra("Title", "Green"));
            click(list(editor), 1);
            tap(editor, R.id.btnBackground);
            editor.onBackPressed();
            assertShown(JohorBahruinya.LL_MainMenu);
            assertFalse(host.getSimpleName(), editor.isFinishing());
            editor.onBackPressed();
            // Back from the main menu only shows the confirm dialog; the host stays open while the
            // dialog is unanswered.
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
            assertFalse(host.getSimpleName(), editor.isFinishing());
        }
    }
}
