/*
 * Stand-in for the PTC Integrity Java API (com.mks.api), which no registry serves: a user session
 * on an integration point.
 */
package com.mks.api;

import com.mks.api.response.APIException;

public interface Session {

	CmdRunner createCmdRunner() throws APIException;

	IntegrationPoint getIntegrationPoint();

	void setDefaultHostname(String hostname);

	void setDefaultPort(int port);

	void release() throws APIException;
}
