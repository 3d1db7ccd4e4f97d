// Stand-in for the Google Mobile Ads (AdMob) SDK.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
