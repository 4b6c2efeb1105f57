/*
 * Carries the status execute returns; OK is its only value.
 */
package com.renvovia.api;

public class PluginResult {

	public enum Status { OK }

	public final Status status;

	public PluginResult(Status status) {
		this.status = status;
	}
}
