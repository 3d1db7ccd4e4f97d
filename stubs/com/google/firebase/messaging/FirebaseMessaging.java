// Stand-in for the Firebase Cloud Messaging SDK.
package com.google.firebase.messaging;

import static standin.StandIn.say;

public class FirebaseMessaging {
    public static FirebaseMessaging getInstance() {
        say("FirebaseMessaging.getInstance");
        return new FirebaseMessaging();
    }

    /**
     * Returns nothing, unlike the SDK's Task.
     */
    public void subscribeToTopic(String topic) {
        say("FirebaseMessaging.subscribeToTopic", topic);
    }
}
