/*
 * Downloaded-files page that lists the "TikTok" folder through the shared base.
 */
package com.sytetor.allvideosdownloader.fragment;

public class TikTokDownloadedFragment extends BaseDownloadedFragment {
    public TikTokDownloadedFragment() {
        super("TikTok");
    }
}
