/*
 * Downloaded-files page that lists the "Twitter" folder through the shared base.
 */
package com.sytetor.allvideosdownloader.fragment;

public class TwitterDownloadedFragment extends BaseDownloadedFragment {
    public TwitterDownloadedFragment() {
        super("Twitter");
    }
}
