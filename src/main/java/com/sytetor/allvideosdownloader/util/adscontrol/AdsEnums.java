/*
 * Enumerations naming app screens and ad networks used by the ads code.
 */
package com.sytetor.allvideosdownloader.util.adscontrol;

/**
 * Activity + Networks list
 */

public class AdsEnums {
    public static enum AdsActivity {main,gallery,howto,about,facebook,whatsapp,help,likee,tiktok,twitter,insta}
    public static enum AdsNetwork {admob,applovin, ironsource}
}
