/*
 * Downloaded-files page that lists the "Facebook" folder through the shared base.
 */
package com.sytetor.allvideosdownloader.fragment;

public class FBDownloadedFragment extends BaseDownloadedFragment {
    public FBDownloadedFragment() {
        super("Facebook");
    }
}
