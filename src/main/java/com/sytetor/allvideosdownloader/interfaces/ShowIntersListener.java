/*
 * Callback with a single no-argument method, showInters, for listeners to implement.
 */
package com.sytetor.allvideosdownloader.interfaces;

public interface ShowIntersListener {
    void showInters();
}
