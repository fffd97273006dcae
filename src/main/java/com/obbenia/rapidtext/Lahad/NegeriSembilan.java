/*
 * Subclass of Kubang that adds no members of its own.
 */
package com.obbenia.rapidtext.Lahad;

public class NegeriSembilan extends Kubang {
}
