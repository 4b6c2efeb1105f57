// Stands in for the Facebook SDK.
package com.facebook.android;

public class FacebookError extends RuntimeException {
}
