/*
 * Serves extension point descriptions by GET, choosing by the last URI segment: a list of all
 * extension points, one point's detail, or a 404 when the id is unknown.
 */
package com.dorlenex.mdw.internal.server.servlets;

import com.dorlenex.mdw.internal.server.extension.ExtensionPoint;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.core.runtime.CoreException;

/**
 * MDWorkbench Server: return information on extension point.
 */
public class ExtensionPointServlet extends InternalBaseHttpServlet {

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String extensionPointId = Utils.getLastUriSegment(request);
		try {
			// A path ending in extensionPoint, or one with no segment, lists every point; any
			// other segment is taken as an id.
			if ((extensionPointId == null) || ("extensionPoint".equals(extensionPointId))) {
				Utils.write(request, response, getContentProducerFactory(request).createExtensionPoints());
			}
			else {
				ExtensionPoint ep = ExtensionPoint.getExtensionPoints(extensionPointId);
				if (ep != null) {
					Utils.write(request, response, getContentProducerFactory(request).createExtensionPoint(ep));
				}
				else {
					String message = "No such extension point: " + extensionPointId;
					Utils.sendError(response, HttpServletResponse.SC_NOT_FOUND, message);
				}
			}
		}
		catch (CoreException e) {
			// Errors while producing content become a 500 carrying the exception.
			Utils.sendError(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e);
		}
	}
}
