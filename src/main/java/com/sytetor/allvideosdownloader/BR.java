/*
 * Holds the data-binding id table, whose only entry is _all, set to zero.
 */
package com.sytetor.allvideosdownloader;

public class BR {
    public static final int _all = 0;
}
