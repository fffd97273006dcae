/*
 * Immutable drawer row holding a name and an int icon, read through getters.
 */
package com.obbenia.rapidtext.Muar;

/**
 * One drawer row: its name and icon.
 */
public class KubangPasu {
    private final String name;
    private final int icon;

    public KubangPasu(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
