/*
 * Adds nothing to Kubang; it behaves exactly as Kubang does.
 */
package com.obbenia.rapidtext.Lahad;

public class Batu extends Kubang {
}
