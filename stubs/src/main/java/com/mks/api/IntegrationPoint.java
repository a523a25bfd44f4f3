/*
 * Stand-in for the PTC Integrity Java API (com.mks.api), which no registry serves: the point
 * through which sessions reach an Integrity server.
 */
package com.mks.api;

import com.mks.api.response.APIException;

public interface IntegrationPoint {

	boolean isClientIntegrationPoint();

	void setAutoStartIntegrityClient(boolean autoStart);

	Session getCommonSession() throws APIException;

	Session getCommonSession(String user, String password) throws APIException;

	Session createSession(String user, String password) throws APIException;

	void release();
}
