/*
 * Plugins are run by setting ctx, then calling execute per action.
 */
package com.renvovia.api;

import android.app.Activity;

import org.json.JSONArray;

public abstract class Plugin {

	public Activity ctx;

	public abstract PluginResult execute(String pluginAction, JSONArray data, String callbackId);
}
