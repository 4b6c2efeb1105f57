// Stands in for the Facebook SDK.
package com.facebook.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class Facebook {

	private final String appId;
	private int posts;

	public Facebook(String appId) {
		this.appId = appId;
	}

	/**
	 * The real SDK opens a web dialog for the action. This stub ignores the action, shows a plain
	 * AlertDialog of name and caption, and never calls onError or onFacebookError. Share completes
	 * with a post_id made from the app id and a counter, and Cancel completes with an empty
	 * Bundle.
	 */
	public void dialog(Context context, String action, Bundle parameters, final DialogListener listener) {
		DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Bundle values = new Bundle();
				if (which == DialogInterface.BUTTON_POSITIVE) {
					values.putString("post_id", appId + "_" + ++posts);
				}
				listener.onComplete(values);
			}
		};
		new AlertDialog.Builder(context)
			.setMessage(parameters.getString("name") + "\n" + parameters.getString("caption"))
			.setPositiveButton("Share", onClick)
			.setNegativeButton("Cancel", onClick)
			.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					listener.onCancel();
				}
			})
			.show();
	}

	public interface DialogListener {
		void onComplete(Bundle values);
		void onFacebookError(FacebookError e);
		void onError(DialogError e);
		void onCancel();
	}
}
