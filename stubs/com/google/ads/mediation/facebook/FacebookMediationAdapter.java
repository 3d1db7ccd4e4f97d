// Stand-in for the AdMob Facebook mediation adapter.
package com.google.ads.mediation.facebook;

public class FacebookMediationAdapter {
}
