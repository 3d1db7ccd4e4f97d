/*
 * Downloaded-files page that lists the "Likee" folder through the shared base.
 */
package com.sytetor.allvideosdownloader.fragment;

public class LikeeDownloadedFragment extends BaseDownloadedFragment {
    public LikeeDownloadedFragment() {
        super("Likee");
    }
}
