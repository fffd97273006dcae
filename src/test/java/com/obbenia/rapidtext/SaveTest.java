package com.obbenia.rapidtext;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Issue 5: saving, MY WORK and TEXT.
 */
public class SaveTest extends AppTestSupport {
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G'};

    private static File[] saved() {
        return Tawau.myWorkFolder(RuntimeEnvironment.getApplication()).listFiles();
    }

    /**
     * Waits for the save on screen to end and checks that it wrote a PNG and shows it.
     */
    private static void assertSavedAsPng(Activity host, Class<?> screen, int savedBefore) throws Exception {
        assertEquals(screen, shown(host).getClass());
        waitFor(() -> Tawau.progressStatus == 100);
        File[] files = saved();
        assertEquals(savedBefore + 1, files.length);
        for (File file : files) {
            byte[] head = new byte[4];
            try (FileInputStream in = new FileInputStream(file)) {
                assertEquals(4, in.read(head));
            }
            assertArrayEquals(PNG, head);
        }
        assertEquals(100, ((ProgressBar) host.findViewById(R.id.progress)).getProgress());
        assertTrue(Arrays.asList(saved()).toString().contains(((TextView) host.findViewById(R.id.name)).getText()));
    }

    @Test
    public void saveFromATextAndFromTheEditorWritesAPng() throws Exception {
        JohorBahruTengah home = launch(JohorBahruTengah.class, "HomeFragment");
        click(list(home), 1);
        click(list(home), 0);
        home.findViewById(R.id.save).performClick();
        idle();
        assertSavedAsPng(home, Tengah.class, 0);

        AmpangJaya editor = launch(AmpangJaya.class, "BackgroundFragmentdawer");
        // No Title extra: the host passes "null", a title with no pictures.
        assertEquals(0, list(editor).getAdapter().getCount());
        editor = launch(new Intent(editor, AmpangJaya.class).putExtra("FragmentName", "BackgroundFragmentdawer")
                .putExtra("Title", "Water"));
        click(list(editor), 0);
        editor.findViewById(R.id.btnSave).performClick();
        idle();
        assertSavedAsPng(editor, Territories.class, 1);
    }

    @Test
    public void backOnASavingScreenConfirmsUntilDone() throws Exception {
        Object[][] screens = {{new Tengah(), "HomeFragment"}, {new Territories(), "BackgroundFragment"},
                {new Hulu(), "ABCFragmentdrawer"}};
        for (Object[] screen : screens) {
            JohorBahruTengah host = launch(JohorBahruTengah.class, null);
            Tawau.save(shown(host), host.findViewById(R.id.container), (Tawau) screen[0]);
            idle();
            waitFor(() -> Tawau.progressStatus == 100);

            Tawau.progressStatus = 50;
            host.onBackPressed();
            assertEquals(null, shadowOf(host).getNextStartedActivity());
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(screen[1], shadowOf(host).getNextStartedActivity().getStringExtra("FragmentName"));

            Tawau.progressStatus = 100;
            host.onBackPressed();
            assertEquals(screen[1], shadowOf(host).getNextStartedActivity().getStringExtra("FragmentName"));
        }
    }

    @Test
    public void myWorkListsSavedPicturesNewestFirst() throws IOException {
        JohorBahruTengah home = launch(JohorBahruTengah.class, null);
        click(home.findViewById(R.id.nav_view), 4);
        Activity myWork = next(home);
        assertEquals(PetalingJaya.class, myWork.getClass());
        assertEquals("My Work", ((Toolbar) myWork.findViewById(R.id.toolbar)).getTitle());
        TextView none = (TextView) list(myWork).getEmptyView();
        assertEquals("No saved pictures yet.", none.getText().toString());
        assertTrue(none.isShown());

        File folder = Tawau.myWorkFolder(myWork);
        for (String name : new String[]{"b.png", "a.png", "c.png"}) {
            File file = new File(folder, name);
            assertTrue(file.createNewFile());
            file.setLastModified(name.charAt(0) * 100000L);
        }
        myWork = launch(new Intent(myWork, PetalingJaya.class));
        ListView list = list(myWork);
        assertEquals(Arrays.asList("c.png", "b.png", "a.png"), Arrays.asList(
                ((File) list.getAdapter().getItem(0)).getName(), ((File) list.getAdapter().getItem(1)).getName(),
                ((File) list.getAdapter().getItem(2)).getName()));
    }

    @Test
    public void textStyleShowsTypedTextAndSavesIt() throws Exception {
        SubangJaya text = launch(SubangJaya.class, "ABCFragmentdrawer");
        ListView styles = list(text);
        assertEquals(5, styles.getAdapter().getCount());
        assertEquals("ABC", rows(styles).get(0));
        click(styles, 2);
        assertEquals(2, Perlis.style);
        text = next(text);
        assertTrue(shown(text) instanceof Kelantan);

        ((EditText) text.findViewById(R.id.input)).setText("Hi");
        TextView shownText = text.findViewById(R.id.picture_text);
        assertEquals("Hi", shownText.getText().toString());
        ForegroundColorSpan color = ((Spanned) shownText.getText()).getSpans(0, 2, ForegroundColorSpan.class)[0];
        assertEquals(Color.parseColor("#388E3C"), color.getForegroundColor());

        text.findViewById(R.id.save).performClick();
        idle();
        assertSavedAsPng(text, Hulu.class, 0);
    }
}
