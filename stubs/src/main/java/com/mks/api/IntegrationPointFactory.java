/*
 * Stand-in for the PTC Integrity Java API (com.mks.api), which no registry serves: creates
 * integration points. There is no Integrity client or server to reach here: every integration
 * point reaches the in-memory server started in this JVM for its host and port (the local one for a
 * client integration point), see {@link com.mks.api.standin.IntegrityServer}.
 */
package com.mks.api;

import com.mks.api.response.APIException;
import com.mks.api.standin.IntegrityServer;

public final class IntegrationPointFactory {

	private static final IntegrationPointFactory INSTANCE = new IntegrationPointFactory();

	private IntegrationPointFactory() {
	}

	public static IntegrationPointFactory getInstance() {
		return INSTANCE;
	}

	public IntegrationPoint createLocalIntegrationPoint(int apiMajorVersion, int apiMinorVersion) throws APIException {
		return new IntegrityServer.Point(null, 0, true);
	}

	public IntegrationPoint createIntegrationPoint(String host, int port, int apiMajorVersion, int apiMinorVersion) throws APIException {
		return new IntegrityServer.Point(host, port, false);
	}
}
