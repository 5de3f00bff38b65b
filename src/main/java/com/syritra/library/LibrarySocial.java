package com.syritra.library;

/**
 * Both methods have empty bodies, so calls return with no effect.
 */
public class LibrarySocial {
    public static void share() {
    }

    public static void invite() {
    }
}
