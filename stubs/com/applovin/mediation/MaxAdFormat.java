// Stand-in for the AppLovin MAX SDK.
package com.applovin.mediation;

/**
 * Only BANNER and MREC exist here; the SDK defines more, such as LEADER.
 */
public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER");
    public static final MaxAdFormat MREC = new MaxAdFormat("MREC");
    private final String label;

    private MaxAdFormat(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
