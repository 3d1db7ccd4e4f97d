// Stand-in for the IronSource SDK.
package com.ironsource.mediationsdk.logger;

/**
 * Carries no error code, unlike the SDK's class.
 */
public class IronSourceError {
    private final String message;

    public IronSourceError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
