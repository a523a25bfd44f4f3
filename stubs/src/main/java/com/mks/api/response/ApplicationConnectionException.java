/*
 * Stand-in for the PTC Integrity Java API (com.mks.api), which no registry serves: the
 * application cannot connect to its server.
 */
package com.mks.api.response;

public class ApplicationConnectionException extends APIException {

	private static final long serialVersionUID = 1L;

	public ApplicationConnectionException(String message) {
		super(message);
	}
}
