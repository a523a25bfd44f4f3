/*
 * Stand-in for the PTC Integrity Java API (com.mks.api), which no registry serves: a failed
 * command or connection.
 */
package com.mks.api.response;

public class APIException extends Exception {

	private static final long serialVersionUID = 1L;

	public APIException(String message) {
		super(message);
	}
}
