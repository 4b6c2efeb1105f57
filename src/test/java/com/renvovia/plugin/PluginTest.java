/*
 * Tests AdmobPlugin and FacebookPlugin against one shared Robolectric activity by checking the
 * views, dialogs and toasts they leave. The execute helper binds the activity and asserts that
 * every action returns OK, so even an unknown action must succeed. The Facebook checks depend on
 * the stub Facebook dialog, whose button clicks drive the plugin's listener. Idling the main
 * looper afterwards lets the resulting toasts show.
 */
package com.renvovia.plugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.android.DialogError;
import com.renvovia.api.Plugin;
import com.renvovia.api.PluginResult;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {

	private Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private FacebookPlugin facebook = new FacebookPlugin();

	private void execute(Plugin plugin, String data, String... actions) throws Exception {
		plugin.ctx = activity;
		for (String action : actions) {
			assertEquals(PluginResult.Status.OK, plugin.execute(action, new JSONArray(data), "callback").status);
		}
	}

	@Test
	public void admobAddsOneHiddenBannerAtBottomThatShowAndHideToggle() throws Exception {
		AdmobPlugin admob = new AdmobPlugin();
		// Calling show before init, an unknown action and a repeated init must each return OK, and
		// together they may add only the one banner counted below.
		execute(admob, "[]", "show_ad_action", "unknown", "init_ad_action", "init_ad_action");
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(1, content.getChildCount());
		View ad = content.getChildAt(0);
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity);
		assertEquals(View.INVISIBLE, ad.getVisibility());
		execute(admob, "[]", "show_ad_action");
		assertEquals(View.VISIBLE, ad.getVisibility());
		execute(admob, "[]", "hide_ad_action");
		assertEquals(View.INVISIBLE, ad.getVisibility());
	}

	/**
	 * Runs post_wall with the given JSON caption and clicks the given button on the dialog it
	 * shows. It returns the dialog message and the latest toast text, joined by a space.
	 */
	private String post(String data, int button) throws Exception {
		execute(facebook, data, "post_wall");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		ShadowLooper.idleMainLooper();
		return shadowOf(dialog).getMessage() + " " + ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void facebookPostWallShowsCaptionAndToastsOutcome() throws Exception {
		assertEquals("Guuuuuuu morning~~\nHi Message posted to your facebook wall!!", post("[\"Hi\"]", AlertDialog.BUTTON_POSITIVE));
		// An empty array yields an empty caption, so the message ends at the newline and the
		// joining space comes right after it.
		assertEquals("Guuuuuuu morning~~\n Wall post cancelled!!", post("[]", AlertDialog.BUTTON_NEGATIVE));
		facebook.new WallPostDialogListener().onError(new DialogError());
		assertEquals("Failed to post to wall!", ShadowToast.getTextOfLatestToast());
		// Here post_wall runs off the main thread, and the A dialog only counts as shown once the
		// looper is idled. It is the third dialog shown in this test.
		Thread host = new Thread() {
			public void run() {
				for (String caption : new String[] { "A", "B" }) {
					facebook.execute("post_wall", new JSONArray().put(caption), "callback");
				}
			}
		};
		host.start();
		host.join();
		ShadowLooper.idleMainLooper();
		assertEquals("Guuuuuuu morning~~\nA", shadowOf((AlertDialog) ShadowAlertDialog.getShownDialogs().get(2)).getMessage());
	}
}
