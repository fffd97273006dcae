/*
 * Editor fragment that shows the picture from the "Picture" argument. The user can swap the
 * picture, add styled letters, stickers, typed text with a shadow and font, and a frame, then save
 * the whole picture frame. A menu opens one panel at a time by hiding one view and showing another
 * through flyout. The picture, letter and sticker panels have a second level, filled when a
 * first-level row is tapped. The counters and views are static and rebound in each onCreateView,
 * so outside code only reaches the editor created last. imgTextClose hides every panel and returns
 * to the menu.
 */
package com.obbenia.rapidtext.Lahad;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obbenia.rapidtext.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The editor: a picture with its text, stickers and frame. The counters are the depth of the open
 * panel, which the hosts' back unwinds through the static views and flyout.
 */
public class JohorBahruinya extends Fragment implements View.OnClickListener {
    /**
     * Each counter is 0 when its feature is closed and 1 for its first panel. Counter, abccounter
     * and stickercounter go to 2 for the second level, textcounter goes to 2 for blur and 3 for
     * font, and framecounter only reaches 1.
     */
    public static int Counter, abccounter, stickercounter, textcounter, framecounter;
    /**
     * These are rebound in every onCreateView, so they refer to the views of the editor created
     * last.
     */
    public static LinearLayout LL_MainMenu, LL_TextMainLayout;
    public static RecyclerView Background_RecyclerView, Background_RecyclerView1, ABC_RecyclerView, ABC_RecyclerView1,
            Sticker_RecyclerView, Sticker_RecyclerView1, recycler_textfont, recycler_frame;
    public static SeekBar fragment_Blur;
    public static ImageView imgTextClose;
    /**
     * These are per-instance views. pictureFrame is what gets saved, and sticker insertion expects
     * the frame overlay to be its last child.
     */
    FrameLayout pictureFrame;
    ImageView picture, frameOverlay;
    TextView pictureText;
    EditText textInput;

    /**
     * Hides from and shows to.
     */
    public static void flyout(View from, View to) {
        // Every panel step goes through this, e.g. flyout(LL_MainMenu, recycler_frame) swaps the
        // menu for the frame row. If from and to are the same view, it ends visible.
        from.setVisibility(View.GONE);
        to.setVisibility(View.VISIBLE);
    }

    /**
     * The drawables of a resource array, in order.
     */
    public static ArrayList<Integer> drawables(Context context, int arrayId) {
        // Each entry is read as a resource id, and an entry that is not a resource gives 0. The
        // TypedArray is recycled before returning.
        TypedArray array = context.getResources().obtainTypedArray(arrayId);
        ArrayList<Integer> drawables = new ArrayList<Integer>();
        for (int i = 0; i < array.length(); i++) {
            drawables.add(array.getResourceId(i, 0));
        }
        array.recycle();
        return drawables;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_editor, container, false);
        // The static counters outlive any one editor, so they are reset here to start each new
        // editor with every panel closed.
        Counter = abccounter = stickercounter = textcounter = framecounter = 0;
        pictureFrame = (FrameLayout) view.findViewById(R.id.picture_frame);
        picture = (ImageView) view.findViewById(R.id.picture);
        frameOverlay = (ImageView) view.findViewById(R.id.frame_overlay);
        pictureText = (TextView) view.findViewById(R.id.picture_text);
        textInput = (EditText) view.findViewById(R.id.text_input);
        LL_MainMenu = (LinearLayout) view.findViewById(R.id.LL_MainMenu);
        LL_TextMainLayout = (LinearLayout) view.findViewById(R.id.LL_TextMainLayout);
        Background_RecyclerView = (RecyclerView) view.findViewById(R.id.Background_RecyclerView);
        Background_RecyclerView1 = (RecyclerView) view.findViewById(R.id.Background_RecyclerView1);
        ABC_RecyclerView = (RecyclerView) view.findViewById(R.id.ABC_RecyclerView);
        ABC_RecyclerView1 = (RecyclerView) view.findViewById(R.id.ABC_RecyclerView1);
        Sticker_RecyclerView = (RecyclerView) view.findViewById(R.id.Sticker_RecyclerView);
        Sticker_RecyclerView1 = (RecyclerView) view.findViewById(R.id.Sticker_RecyclerView1);
        recycler_textfont = (RecyclerView) view.findViewById(R.id.recycler_textfont);
        recycler_frame = (RecyclerView) view.findViewById(R.id.recycler_frame);
        fragment_Blur = (SeekBar) view.findViewById(R.id.fragment_Blur);
        imgTextClose = (ImageView) view.findViewById(R.id.imgTextClose);
        // This loop reads the static fields, so it must come after the findViewById calls that
        // bind them.
        for (RecyclerView panel : panels()) {
            panel.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        }
        // One handler serves the menu buttons, the text sub-buttons, Save and the close icon;
        // onClick tells them apart by view id.
        for (int id : new int[]{R.id.btnBackground, R.id.btnAbc, R.id.btnSticker, R.id.btnText, R.id.btnFrame,
                R.id.btnSave, R.id.btnBlur, R.id.btnFont, R.id.imgTextClose}) {
            view.findViewById(id).setOnClickListener(this);
        }
        // Requires a "Picture" int argument holding a drawable id, as Langat supplies.
        picture.setImageResource(getArguments().getInt("Picture"));

        // Tapping title p fills the second level with the drawables of entry p of picture_sets, so
        // the two arrays must line up by index.
        Background_RecyclerView.setAdapter(new Labuan(Arrays.asList(getResources().getStringArray(R.array.picture_titles))) {
            @Override
            void onPick(int position) {
                Background_RecyclerView1.setAdapter(new Labuan(set(R.array.picture_sets, position)) {
                    @Override
                    void onPick(int position) {
                        // Here position and items belong to the inner adapter, so they index the
                        // picture set, not the titles.
                        picture.setImageResource((Integer) items.get(position));
                    }
                });
                // 2 marks the picture panel's second level as open.
                Counter = 2;
                flyout(Background_RecyclerView, Background_RecyclerView1);
            }
        });
        // The tapped sample's index is used as the style number for Perlis.styled.
        ABC_RecyclerView.setAdapter(new Labuan(Perlis.styleSamples(getActivity())) {
            @Override
            void onPick(int style) {
                // Builds 26 entries, 'A' through 'Z', each styled with the chosen style.
                ArrayList<CharSequence> letters = new ArrayList<CharSequence>();
                for (char letter = 'A'; letter <= 'Z'; letter++) {
                    letters.add(Perlis.styled(getActivity(), style, String.valueOf(letter)));
                }
                ABC_RecyclerView1.setAdapter(new Labuan(letters) {
                    @Override
                    void onPick(int position) {
                        // append keeps what is already there, so tapping A then B adds "AB" after
                        // the existing text.
                        pictureText.append((CharSequence) items.get(position));
                    }
                });
                abccounter = 2;
                flyout(ABC_RecyclerView, ABC_RecyclerView1);
            }
        });
        // Same two-level pattern as the pictures, over sticker_titles and sticker_sets by shared
        // index.
        Sticker_RecyclerView.setAdapter(new Labuan(Arrays.asList(getResources().getStringArray(R.array.sticker_titles))) {
            @Override
            void onPick(int position) {
                Sticker_RecyclerView1.setAdapter(new Labuan(set(R.array.sticker_sets, position)) {
                    @Override
                    void onPick(int position) {
                        ImageView sticker = new ImageView(getActivity());
                        sticker.setImageResource((Integer) items.get(position));
                        // 96 dp converted to pixels, e.g. 288 px at density 3.0. With three
                        // children, for example, the insert index is 2, just before the last
                        // child.
                        int size = (int) (96 * getResources().getDisplayMetrics().density);
                        // Below the frame, which stays the top layer.
                        pictureFrame.addView(sticker, pictureFrame.getChildCount() - 1,
                                new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
                    }
                });
                stickercounter = 2;
                flyout(Sticker_RecyclerView, Sticker_RecyclerView1);
            }
        });
        // Kept final so the font listener can map a tapped position back to its family name.
        final String[] families = getResources().getStringArray(R.array.font_families);
        ArrayList<CharSequence> fonts = new ArrayList<CharSequence>();
        for (String family : families) {
            SpannableString font = new SpannableString(family);
            // Each row shows the family's name drawn in that family, using a span that covers the
            // whole string.
            font.setSpan(new TypefaceSpan(family), 0, family.length(), 0);
            fonts.add(font);
        }
        recycler_textfont.setAdapter(new Labuan(fonts) {
            @Override
            void onPick(int position) {
                // The font rows and families share indexes, so position picks the same family the
                // row showed.
                pictureText.setTypeface(Typeface.create(families[position], Typeface.NORMAL));
            }
        });
        recycler_frame.setAdapter(new Labuan(drawables(getActivity(), R.array.frames)) {
            @Override
            void onPick(int position) {
                // The overlay image is replaced rather than stacked, so only one frame shows at a
                // time.
                frameOverlay.setImageResource((Integer) items.get(position));
            }
        });
        fragment_Blur.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is the shadow radius with no offset. 0 removes the shadow, and larger
                // values spread it wider around the text.
                pictureText.setShadowLayer(progress, 0, 0, Color.BLACK);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // After each change, the picture text mirrors the whole input, including any spans
                // the input carries.
                pictureText.setText(s);
            }
        });
        return view;
    }

    /**
     * The RecyclerView panels, each of which imgTextClose hides.
     */
    private static RecyclerView[] panels() {
        // Returns the current static views, so it only reflects the views bound by the latest
        // onCreateView.
        return new RecyclerView[]{Background_RecyclerView, Background_RecyclerView1, ABC_RecyclerView, ABC_RecyclerView1,
                Sticker_RecyclerView, Sticker_RecyclerView1, recycler_textfont, recycler_frame};
    }

    /**
     * The drawables of entry position of a resource array of sets.
     */
    private ArrayList<Integer> set(int setsId, int position) {
        // Entry position of the sets array is itself an array resource; its drawables are listed,
        // and sets is recycled before returning.
        TypedArray sets = getResources().obtainTypedArray(setsId);
        ArrayList<Integer> set = drawables(getActivity(), sets.getResourceId(position, 0));
        sets.recycle();
        return set;
    }

    @Override
    public void onClick(View v) {
        // Each menu button sets its counter to 1 and swaps LL_MainMenu for its panel. btnBlur and
        // btnFont step further inside the text layout.
        switch (v.getId()) {
            case R.id.btnBackground:
                Counter = 1;
                flyout(LL_MainMenu, Background_RecyclerView);
                break;
            case R.id.btnAbc:
                abccounter = 1;
                flyout(LL_MainMenu, ABC_RecyclerView);
                break;
            case R.id.btnSticker:
                stickercounter = 1;
                flyout(LL_MainMenu, Sticker_RecyclerView);
                break;
            case R.id.btnText:
                textcounter = 1;
                // Copies the current picture text, including letters appended from the ABC panel,
                // into the input so typing continues from it. The watcher then writes it straight
                // back.
                textInput.setText(pictureText.getText());
                flyout(LL_MainMenu, LL_TextMainLayout);
                // Only the text and frame menus show the close icon here.
                imgTextClose.setVisibility(View.VISIBLE);
                break;
            case R.id.btnFrame:
                framecounter = 1;
                flyout(LL_MainMenu, recycler_frame);
                imgTextClose.setVisibility(View.VISIBLE);
                break;
            case R.id.btnSave:
                // Saves pictureFrame, so stickers, the text and the frame overlay are included. A
                // new Territories is passed to Tawau.save with it.
                Tawau.save(this, pictureFrame, new Territories());
                break;
            case R.id.btnBlur:
                // Blur and font sit under the text layout, so textcounter moves to 2 or 3 instead
                // of back to 1.
                textcounter = 2;
                flyout(LL_TextMainLayout, fragment_Blur);
                break;
            case R.id.btnFont:
                textcounter = 3;
                flyout(LL_TextMainLayout, recycler_textfont);
                break;
            case R.id.imgTextClose:
                // Hides every panel and text view whatever is open, then shows the menu in place
                // of the close icon and zeroes all counters.
                for (RecyclerView panel : panels()) {
                    panel.setVisibility(View.GONE);
                }
                LL_TextMainLayout.setVisibility(View.GONE);
                fragment_Blur.setVisibility(View.GONE);
                flyout(imgTextClose, LL_MainMenu);
                Counter = abccounter = stickercounter = textcounter = framecounter = 0;
                break;
        }
    }

    /**
     * A panel's row of choices: drawables (Integer) as pictures, or texts; a tap calls onPick.
     */
    abstract static class Labuan extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Holds either Integer drawable ids or CharSequence texts; any other type fails the cast
         * in onBindViewHolder.
         */
        final List<?> items;

        Labuan(List<?> items) {
            this.items = items;
        }

        /**
         * Called with the tapped row's adapter position; subclasses read items themselves.
         */
        abstract void onPick(int position);

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView item = new TextView(parent.getContext());
            // Rows are 64 dp tall and at least 64 dp wide, with one eighth of that as side
            // padding, e.g. 192 px and 24 px at density 3.0.
            int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, size));
            item.setMinWidth(size);
            item.setGravity(Gravity.CENTER);
            item.setPadding(size / 8, 0, size / 8, 0);
            item.setTextSize(18);
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            TextView item = (TextView) holder.itemView;
            Object value = items.get(position);
            // Rows are reused, so each branch resets what the other sets: a picture row clears the
            // text, and a text row clears the background.
            if (value instanceof Integer) {
                item.setText("");
                item.setBackgroundResource((Integer) value);
            } else {
                item.setText((CharSequence) value);
                item.setBackgroundColor(Color.TRANSPARENT);
            }
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder's position is read at tap time, not the bind-time position, so
                    // the index follows rows that have shifted.
                    onPick(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
