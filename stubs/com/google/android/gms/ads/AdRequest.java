// Stand-in for the Google Mobile Ads (AdMob) SDK.
package com.google.android.gms.ads;

import android.os.Bundle;

import static standin.StandIn.say;

public class AdRequest {
    public static class Builder {
        /**
         * Extras are only logged, not kept in the request.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            say("AdRequest.Builder.addNetworkExtrasBundle", adapter.getSimpleName(), extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
