/*
 * Callback that passes a clicked list position and its TrayModel item to a listener.
 */
package com.sytetor.allvideosdownloader.interfaces;

import com.sytetor.allvideosdownloader.model.story.TrayModel;

public interface UserListInterface {
    void userListClick(int i, TrayModel trayModel);
}
