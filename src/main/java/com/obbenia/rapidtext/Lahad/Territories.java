package com.obbenia.rapidtext.Lahad;

/**
 * Saves what the editor hands to it.
 */
public class Territories extends Tawau {
}
