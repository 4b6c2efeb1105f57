/*
 * Runs one plugin chosen by system properties against a Robolectric activity, then prints what it
 * left on screen. The plugin class comes from plugin, the comma-separated action list from
 * actions, and the JSON argument array passed to every action from data, which defaults to empty.
 * A button on the latest dialog whose label matches press is clicked. Idling the main looper lets
 * posted work run before the content views, any open dialog and the latest toast are printed.
 */
package com.renvovia.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;

import com.renvovia.api.Plugin;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() throws Exception {
		Plugin plugin = (Plugin) Class.forName("com.renvovia.plugin." + System.getProperty("plugin")).newInstance();
		plugin.ctx = Robolectric.buildActivity(Activity.class).setup().get();
		for (String action : System.getProperty("actions").split(",")) {
			System.out.println(action + ": " + plugin.execute(action, new JSONArray(System.getProperty("data", "[]")), "callback").status);
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// BUTTON_NEUTRAL to BUTTON_POSITIVE runs from -3 to -1, so this checks each of the three
		// buttons.
		for (int which = AlertDialog.BUTTON_NEUTRAL; dialog != null && which <= AlertDialog.BUTTON_POSITIVE; which++) {
			if (dialog.getButton(which).getText().toString().equals(System.getProperty("press"))) {
				dialog.getButton(which).performClick();
			}
		}
		ShadowLooper.idleMainLooper();
		ViewGroup content = plugin.ctx.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++) {
			System.out.println("view visible: " + content.getChildAt(i).isShown());
		}
		if (dialog != null && dialog.isShowing()) {
			System.out.println("dialog: " + shadowOf(dialog).getMessage());
		}
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
	}
}
