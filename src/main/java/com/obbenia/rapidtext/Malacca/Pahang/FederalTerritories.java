package com.obbenia.rapidtext.Malacca.Pahang;

import java.util.ArrayList;

/**
 * The four lists of promoted apps, filled by Jaya from the promoted-apps feed.
 */
public class FederalTerritories {
    public static ArrayList<Putrajaya> allAppsArrayList = new ArrayList<Putrajaya>();
    public static ArrayList<Putrajaya> withBannersArrayList = new ArrayList<Putrajaya>();
    public static ArrayList<Putrajaya> commonAllAppsArrayList = new ArrayList<Putrajaya>();
    public static ArrayList<Putrajaya> withoutBannersArrayList = new ArrayList<Putrajaya>();
}
