package com.obbenia.rapidtext.Malacca.Pahang;

/**
 * One promoted app: its name and its store package.
 */
public class Putrajaya {
    public final String name;
    public final String packageName;

    public Putrajaya(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return name;
    }
}
