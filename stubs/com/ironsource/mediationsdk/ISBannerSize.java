// Stand-in for the IronSource SDK.
package com.ironsource.mediationsdk;

/**
 * Only BANNER exists here; the SDK also has LARGE and RECTANGLE.
 */
public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize("BANNER");
    private final String description;

    private ISBannerSize(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
