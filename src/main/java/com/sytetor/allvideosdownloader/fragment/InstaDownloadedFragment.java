/*
 * Downloaded-files page that lists the "Instagram" folder through the shared base.
 */
package com.sytetor.allvideosdownloader.fragment;

public class InstaDownloadedFragment extends BaseDownloadedFragment {
    public InstaDownloadedFragment() {
        super("Instagram");
    }
}
