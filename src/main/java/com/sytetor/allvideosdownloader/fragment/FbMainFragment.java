/*
 * Download page that saves videos into the "Facebook" folder, with no login.
 */
package com.sytetor.allvideosdownloader.fragment;

public class FbMainFragment extends BaseMainFragment {
    public FbMainFragment() {
        super("Facebook");
    }
}
