/*
 * Downloaded-files page that lists the "WhatsApp" folder through the shared base.
 */
package com.sytetor.allvideosdownloader.fragment;

public class WhatsAppDowndlededFragment extends BaseDownloadedFragment {
    public WhatsAppDowndlededFragment() {
        super("WhatsApp");
    }
}
