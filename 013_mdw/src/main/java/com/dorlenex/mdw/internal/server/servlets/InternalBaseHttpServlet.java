/*
 * Shared helpers for the internal servlets: access to the discovery helper and a content producer
 * factory built on it, URI comparison that ignores the query string and one trailing slash, and
 * guard methods that either let a request through or send the error response themselves and return
 * false.
 */
package com.dorlenex.mdw.internal.server.servlets;

import com.dorlenex.mdw.internal.server.response.ContentProducerFactory;
import com.dorlenex.mdw.server.DiscoveryHelper;
import com.dorlenex.mdw.server.MDWorkbenchServer;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * MDWorkbench Server: base for internal servlets.
 */
abstract class InternalBaseHttpServlet extends HttpServlet {
	
	static final DiscoveryHelper getDiscoveryHelper(HttpServletRequest request) {
		return MDWorkbenchServer.INSTANCE.getDiscoveryHelper(request);
	}
	static final ContentProducerFactory getContentProducerFactory(HttpServletRequest request) {
		// A new factory is created per call, around the helper for that request.
		return new ContentProducerFactory(getDiscoveryHelper(request));
	}
	static final boolean matches(HttpServletRequest request, String uri) {
        return getBaseUri(request).equals(getBaseUri(uri));
	}
	static final String getBaseUri(HttpServletRequest request) {
		return getBaseUri(request.getRequestURL().toString());
	}
	static final String getBaseUri(String uri) {
        int index = uri.indexOf('?');
        if (index > 0) {
            uri = uri.substring(0, index);
        }
        if (uri.endsWith("/")) {
        	uri = uri.substring(0, uri.length() - 1);
        }
        return uri;
	}
	boolean checkAdministrator(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// When authenticate returns false the container has already set up the response, such as a
		// login challenge, so nothing more is sent here.
		if (!request.authenticate(response)) {
			return false;
		}
		else if (!request.isUserInRole("mdw-admin")) {
			String message = "You are not an MDWorkbench Server Administrator and are not allowed to access this service.";
			Utils.sendError(response, HttpServletResponse.SC_FORBIDDEN, message);
			return false;
		}
		else {
			return true;
		}
	}
	boolean checkNonMaintenance(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        if (MDWorkbenchServer.INSTANCE.getState().isMaintenance()) {
			String message = "Server is under maintenance, the requested operation is unavailable";
			Utils.sendError(response, HttpServletResponse.SC_SERVICE_UNAVAILABLE, message);
			return false;
        }
        else {
        	return true;
        }
	}
}
