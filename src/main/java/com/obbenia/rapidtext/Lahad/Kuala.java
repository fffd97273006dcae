/*
 * Adds nothing to Kubang; it behaves exactly as Kubang does.
 */
package com.obbenia.rapidtext.Lahad;

public class Kuala extends Kubang {
}
