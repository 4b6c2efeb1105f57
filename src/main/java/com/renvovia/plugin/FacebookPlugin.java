/*
 * Opens a feed dialog to post to the user's wall when the post_wall action arrives, using the
 * first JSON argument as the caption, and reports the outcome with short toasts. execute reads the
 * caption, posts the dialog to the UI thread, and returns OK before the user acts. The inner
 * listener receives the dialog's result later.
 */
package com.renvovia.plugin;

import android.os.Bundle;
import android.widget.Toast;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.renvovia.api.Plugin;
import com.renvovia.api.PluginResult;

import org.json.JSONArray;
import org.json.JSONException;

public class FacebookPlugin extends Plugin {

	public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	
	private static final String POST_WALL_ACTION = "post_wall";
	
	/**
	 * Holds the caption of the latest post_wall call. It starts as the app id and becomes empty
	 * when data has no first value.
	 */
	public static String caption = APP_ID;
	private Facebook facebook = new Facebook(APP_ID);
	
	@Override
	public PluginResult execute(String pluginAction, JSONArray data, String callbackId) {

		if (pluginAction.equals(POST_WALL_ACTION)) {
			
			try {
				caption = data.getString(0);
			} catch (JSONException e) {
				caption = "";
			}
			
			// Each call's dialog keeps its own caption.
			final String postCaption = caption;
			ctx.runOnUiThread(new Runnable() {
				public void run() {
					Bundle parameters = new Bundle();
					parameters.putString("message", "");
					parameters.putString("picture", "http://203.0.113.10/fb.png");
					parameters.putString("name", "Guuuuuuu morning~~");
					parameters.putString("caption", postCaption);
					parameters.putString("description", "");
					parameters.putString("redirect_uri", "http://www.facebook.com/apps/application.php?id="+APP_ID);
					parameters.putString("link", "http://www.facebook.com/apps/application.php?id="+APP_ID);
					// The listener runs after the user finishes with the dialog, and its toasts
					// use the same ctx.
					facebook.dialog(ctx, "feed", parameters, new WallPostDialogListener());
				}
			});
			
		}
		
		return new PluginResult(PluginResult.Status.OK);
		
	}
	
	class WallPostDialogListener implements Facebook.DialogListener {

		@Override
		public void onComplete(Bundle values) {
			// A post_id in the result bundle marks a published post; a completed dialog without
			// one is reported as cancelled.
			final String postId = values.getString("post_id");
			if (postId != null) {
				Toast.makeText(ctx, "Message posted to your facebook wall!!", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(ctx, "Wall post cancelled!!", Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		public void onFacebookError(FacebookError e) {
			Toast.makeText(ctx, "Failed to post to wall!", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}

		@Override
		public void onError(DialogError e) {
			Toast.makeText(ctx, "Failed to post to wall!", Toast.LENGTH_SHORT).show();
			e.printStackTrace();	
		}

		@Override
		public void onCancel() {
			Toast.makeText(ctx, "Wall post cancelled!", Toast.LENGTH_SHORT).show();
		}
		
	}
}
