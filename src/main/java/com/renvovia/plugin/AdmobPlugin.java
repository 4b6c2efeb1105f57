/*
 * Shows a bottom banner ad through three action strings: one action creates the banner once and
 * adds it to the activity hidden, and the other two toggle its visibility. Every UI change is
 * posted with runOnUiThread, so execute returns OK before that work runs. Show and hide do nothing
 * until init has created the view.
 */
package com.renvovia.plugin;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout.LayoutParams;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.renvovia.api.Plugin;
import com.renvovia.api.PluginResult;

import org.json.JSONArray;

public class AdmobPlugin extends Plugin {
	
	private static final String INIT_AD_ACTION = "init_ad_action";
	private static final String SHOW_AD_ACTION = "show_ad_action";
	private static final String HIDE_AD_ACTION = "hide_ad_action";
	
	/**
	 * Null until the first init task runs on the UI thread; only those UI-thread tasks read or
	 * write it.
	 */
	AdView adView;

	@Override
	public PluginResult execute(String pluginAction, JSONArray data, String callbackId) {
		if (pluginAction.equals(INIT_AD_ACTION)) {
			ctx.runOnUiThread(new Runnable() {
				public void run() {
					// Initiate admob ad, hidden until shown.
					// If the ad view already exists, do nothing.
					if (adView == null) {
						adView = new AdView(ctx, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
						AdRequest request = new AdRequest();
						adView.loadAd(request);
						LayoutParams adsParams = new LayoutParams(
								LayoutParams.WRAP_CONTENT,
								LayoutParams.WRAP_CONTENT,
								Gravity.BOTTOM
							);
						ctx.addContentView(adView, adsParams);
						// INVISIBLE keeps the banner's layout slot while hiding it until a show
						// action arrives.
						adView.setVisibility(View.INVISIBLE);
					}
				}
			});
		}
		else if (pluginAction.equals(SHOW_AD_ACTION)) {
			ctx.runOnUiThread(new Runnable() {
				public void run() {
					if (adView != null) {
						adView.setVisibility(View.VISIBLE);
					}
				}
			});
		}
		else if (pluginAction.equals(HIDE_AD_ACTION)) {
			ctx.runOnUiThread(new Runnable() {
				public void run() {
					if (adView != null) {
						adView.setVisibility(View.INVISIBLE);
					}
				}
			});
		}
		// Unknown actions also reach here and get OK.
		return new PluginResult(PluginResult.Status.OK);
	}
}
