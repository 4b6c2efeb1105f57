// Stands in for the Facebook SDK.
package com.facebook.android;

public class DialogError extends Throwable {
}
