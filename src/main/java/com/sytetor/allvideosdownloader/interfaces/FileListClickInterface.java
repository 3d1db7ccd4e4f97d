/*
 * Callback that passes a clicked list position and its File to a listener.
 */
package com.sytetor.allvideosdownloader.interfaces;

import java.io.File;

public interface FileListClickInterface {
    void getPosition(int i, File file);
}
