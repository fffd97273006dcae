/*
 * Covers saving a picture from a text, from the background editor and from the text-style editor.
 * It also covers the back confirmation while a save runs and the MY WORK list of saved pictures.
 * Saves go through Tawau: its static progressStatus reaches 100 when a save ends, and its
 * myWorkFolder holds the files. assertSavedAsPng waits on that flag and then checks the folder.
 * Each savedBefore count assumes the folder holds only the files saved earlier in the same test.
 */
package com.obbenia.rapidtext;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obbenia.rapidtext.KualaLumpur.AmpangJaya;
import com.obbenia.rapidtext.KualaLumpur.JohorBahruTengah;
import com.obbenia.rapidtext.KualaLumpur.PetalingJaya;
import com.obbenia.rapidtext.KualaLumpur.SubangJaya;
import com.obbenia.rapidtext.Lahad.Hulu;
import com.obbenia.rapidtext.Lahad.Kelantan;
import com.obbenia.rapidtext.Lahad.Perlis;
import com.obbenia.rapidtext.Lahad.Tawau;
import com.obbenia.rapidtext.Lahad.Tengah;
import com.obbenia.rapidtext.Lahad.Territories;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Saving, MY WORK and TEXT.
 */
public class SaveTest extends AppTestSupport {
    /**
     * The first four bytes of the PNG signature; only these are compared against each saved file.
     */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G'};

    private static File[] saved() {
        return Tawau.myWorkFolder(RuntimeEnvironment.getApplication()).listFiles();
    }

    /**
     * Waits for the save on screen to end and checks that it wrote a PNG and shows it.
     */
    private static void assertSavedAsPng(Activity host, Class<?> screen, int savedBefore) throws Exception {
        // The save must leave the given screen shown, not move away from it.
        assertEquals(screen, shown(host).getClass());
        // progressStatus is static and shared by all screens; 100 marks the write as finished.
        waitFor(() -> Tawau.progressStatus == 100);
        File[] files = saved();
        // Exactly one new file per save: on a test's first save savedBefore is 0, so two files
        // would fail.
        assertEquals(savedBefore + 1, files.length);
        // Every file in the folder, not just the new one, must start with the signature, and read
        // must fill all four bytes.
        for (File file : files) {
            byte[] head = new byte[4];
            try (FileInputStream in = new FileInputStream(file)) {
                assertEquals(4, in.read(head));
            }
            assertArrayEquals(PNG, head);
        }
        assertEquals(100, ((ProgressBar) host.findViewById(R.id.progress)).getProgress());
        // The name view must show the new file's name; it only needs to be a substring of the
        // listed paths.
        assertTrue(Arrays.asList(saved()).toString().contains(((TextView) host.findViewById(R.id.name)).getText()));
    }

    @Test
    public void saveFromATextAndFromTheEditorWritesAPng() throws Exception {
        JohorBahruTengah home = launch(JohorBahruTengah.class, "HomeFragment");
        // Row 1 of HOME is About Life and row 0 its first text; the save button then brings up
        // Tengah, the screen asserted below.
        click(list(home), 1);
        click(list(home), 0);
        home.findViewById(R.id.save).performClick();
        idle();
        assertSavedAsPng(home, Tengah.class, 0);

        AmpangJaya editor = launch(AmpangJaya.class, "BackgroundFragmentdawer");
        // No Title extra: the host passes "null", a title with no pictures.
        assertEquals(0, list(editor).getAdapter().getCount());
        // With Title set to Water the editor lists pictures; row 0 is picked before btnSave, and
        // savedBefore is 1 because of the earlier save in this test.
        editor = launch(new Intent(editor, AmpangJaya.class).putExtra("FragmentName", "BackgroundFragmentdawer")
                .putExtra("Title", "Water"));
        click(list(editor), 0);
        editor.findViewById(R.id.btnSave).performClick();
        idle();
        assertSavedAsPng(editor, Territories.class, 1);
    }

    @Test
    public void backOnASavingScreenConfirmsUntilDone() throws Exception {
        // Each saving screen paired with the FragmentName that back must lead to; Hulu is the
        // screen the text-style save ends on.
        Object[][] screens = {{new Tengah(), "HomeFragment"}, {new Territories(), "BackgroundFragment"},
                {new Hulu(), "ABCFragmentdrawer"}};
        for (Object[] screen : screens) {
            JohorBahruTengah host = launch(JohorBahruTengah.class, null);
            // Tawau.save is called directly on the host's container without the save button, and
            // the wait lets it finish before progress states are set by hand.
            Tawau.save(shown(host), host.findViewById(R.id.container), (Tawau) screen[0]);
            idle();
            waitFor(() -> Tawau.progressStatus == 100);

            // Below 100, back asks for confirmation: no activity starts until the positive button
            // is pressed, which then leaves for the screen's fragment.
            Tawau.progressStatus = 50;
            host.onBackPressed();
            assertEquals(null, shadowOf(host).getNextStartedActivity());
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(screen[1], shadowOf(host).getNextStartedActivity().getStringExtra("FragmentName"));

            // At 100, back leaves at once, with no dialog.
            Tawau.progressStatus = 100;
            host.onBackPressed();
            assertEquals(screen[1], shadowOf(host).getNextStartedActivity().getStringExtra("FragmentName"));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myWorkListsSavedPicturesNewestFirst() throws Exception {
        JohorBahruTengah home = launch(JohorBahruTengah.class, null);
        // Item 4 of the navigation view opens PetalingJaya, the MY WORK screen.
        click(home.findViewById(R.id.nav_view), 4);
        Activity myWork = next(home);
        assertEquals(PetalingJaya.class, myWork.getClass());
        assertEquals("My Work", ((Toolbar) myWork.findViewById(R.id.toolbar)).getTitle());
        // Before any save the list is empty and its empty view is shown with the no-pictures text.
        TextView none = (TextView) list(myWork).getEmptyView();
        assertEquals("No saved pictures yet.", none.getText().toString());
        assertTrue(none.isShown());

        List<String> names = new ArrayList<String>();
        // Two texts are saved in turn; each name is inserted at the front, so names ends up newest
        // first, the order MY WORK must show.
        for (int text = 0; text < 2; text++) {
            home = launch(JohorBahruTengah.class, "HomeFragment");
            click(list(home), 1);
            click(list(home), text);
            home.findViewById(R.id.save).performClick();
            idle();
            assertSavedAsPng(home, Tengah.class, text);
            names.add(0, ((TextView) home.findViewById(R.id.name)).getText().toString());
        }
        // A fresh MY WORK activity reads the folder again, since the first one was opened before
        // the saves.
        myWork = launch(new Intent(myWork, PetalingJaya.class));
        ListView list = list(myWork);
        assertEquals(2, list.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            // getView builds each row straight from the adapter, so the check does not depend on
            // the list being laid out.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(names.get(i), ((TextView) row.findViewById(R.id.name)).getText().toString());
            Bitmap picture = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.icon)).getDrawable()).getBitmap();
            // The test runs in native graphics mode, so each thumbnail is a real decoded bitmap;
            // more than 1 pixel each way shows a picture was loaded.
            assertTrue(picture.getWidth() > 1 && picture.getHeight() > 1);
        }
    }

    @Test
    public void textStyleShowsTypedTextAndSavesIt() throws Exception {
        SubangJaya text = launch(SubangJaya.class, "ABCFragmentdrawer");
        ListView styles = list(text);
        // Five styles are listed; choosing row 2 stores 2 in the static Perlis.style and records
        // the editor, which next starts.
        assertEquals(5, styles.getAdapter().getCount());
        assertEquals("ABC", rows(styles).get(0));
        click(styles, 2);
        assertEquals(2, Perlis.style);
        text = next(text);
        assertTrue(shown(text) instanceof Kelantan);

        ((EditText) text.findViewById(R.id.input)).setText("Hi");
        // Typing updates picture_text at once, and both typed characters carry a color span in the
        // style's green.
        TextView shownText = text.findViewById(R.id.picture_text);
        assertEquals("Hi", shownText.getText().toString());
        ForegroundColorSpan color = ((Spanned) shownText.getText()).getSpans(0, 2, ForegroundColorSpan.class)[0];
        assertEquals(Color.parseColor("#388E3C"), color.getForegroundColor());

        // Saving from the style editor must end on Hulu, with the first file of this test.
        text.findViewById(R.id.save).performClick();
        idle();
        assertSavedAsPng(text, Hulu.class, 0);
    }
}
