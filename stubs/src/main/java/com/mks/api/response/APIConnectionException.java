/*
 * Stand-in for the PTC Integrity Java API (com.mks.api), which no registry serves: the server
 * cannot be reached.
 */
package com.mks.api.response;

public class APIConnectionException extends APIException {

	private static final long serialVersionUID = 1L;

	public APIConnectionException(String message) {
		super(message);
	}
}
