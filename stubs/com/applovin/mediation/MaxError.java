// Stand-in for the AppLovin MAX SDK.
package com.applovin.mediation;

public class MaxError {
}
