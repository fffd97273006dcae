/*
 * Lists the ready texts of the category named in the "CategoryName" argument.
 */
package com.obbenia.rapidtext.Lahad;

/**
 * Adds nothing to Kubang and inherits all its behaviour.
 */
public class Terengganu extends Kubang {
}
