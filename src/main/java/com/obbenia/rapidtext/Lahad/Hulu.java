package com.obbenia.rapidtext.Lahad;

/**
 * Saves what Kelantan hands to it.
 */
public class Hulu extends Tawau {
}
