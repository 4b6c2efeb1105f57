// Stands in for the AdMob SDK, which can't reach an ad service here.
package com.google.ads;

public class AdRequest {
}
