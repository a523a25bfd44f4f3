/*
 * Answers GET with a description of every bundle known to this plug-in's bundle context: symbolic
 * name, localized name, version and vendor headers, and a lowercase state word. The content
 * producer writes through the NodeWriter and the result is sent by Utils.write; a CoreException
 * becomes a 500 response.
 */
package com.dorlenex.mdw.internal.server.servlets;

import com.dorlenex.mdw.internal.server.osgi.Activator;
import com.dorlenex.mdw.server.storage.NodeContentProducer;
import com.dorlenex.mdw.server.storage.NodeWriter;

import java.io.IOException;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;
import org.osgi.framework.Constants;

/**
 * MDWorkbench Server: provides OSGi bundles info.
 */
public class BundlesServlet extends InternalBaseHttpServlet {
	
	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		try {
			Utils.write(request, response, new BundlesContentProvider());
		} catch (CoreException e) {
			Utils.sendError(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e);
		}
	}
	
	private static class BundlesContentProvider extends NodeContentProducer {
		@SuppressWarnings("rawtypes")
		@Override
		protected void write(NodeWriter writer, Map options) throws IOException {
			writer.startDocument("bundles");

			// write bundles
			{
				// The array sits inside a node that is itself inside the document, and each start
				// call is matched by an end call in reverse order.
				writer.startNode();
				writer.startArray("bundles");
				for (Bundle bundle : Activator.getDefault().getBundle().getBundleContext().getBundles()) {
					writer.startNode();
					writer.write("id", bundle.getSymbolicName());
					writer.write("name", getResourceString(bundle, Constants.BUNDLE_NAME));
					writer.write("version", getResourceString(bundle, Constants.BUNDLE_VERSION));
					writer.write("vendor", getResourceString(bundle, Constants.BUNDLE_VENDOR));
					writer.write("state", getState(bundle));
					writer.endNode();
				}
				writer.endArray();
				writer.endNode();
			}

			writer.endDocument();
		}
	    private static String getResourceString(Bundle bundle, String headerName) {
	        String value = bundle.getHeaders().get(headerName);
	        // A header value such as a %key is resolved through the bundle's localization; a
	        // missing header stays null rather than an empty string.
	        return value == null ? null : Platform.getResourceString(bundle, value);
	    }
	    private static String getState(Bundle bundle) {
	    	switch (bundle.getState()) {
	    	case Bundle.ACTIVE:
	    		return "active";
	    	case Bundle.INSTALLED:
	    		return "installed";
	    	case Bundle.RESOLVED:
	    		return "resolved";
	    	case Bundle.STARTING:
	    		return "starting";
	    	case Bundle.STOPPING:
	    		return "stopping";
	    	case Bundle.UNINSTALLED:
	    		return "uninstalled";
	    	// Any state outside the six OSGi constants maps to an empty string.
	    	default:
	    		return "";
	    	}
    	}
	}
}
