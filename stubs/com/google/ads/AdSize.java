// Stands in for the AdMob SDK.
package com.google.ads;

public class AdSize {

	public static final AdSize BANNER = new AdSize();

	final int width = 320, height = 50;
}
