package com.obbenia.rapidtext.Lahad;

/**
 * Saves what Sungai hands to it.
 */
public class Tengah extends Tawau {
}
