/*
 * Returns metamodel descriptions on GET. The collection path lists every metamodel, and any other
 * last URI segment is taken as a metamodel id and looked up through the workbench's metamodel
 * manager. The inner try turns a failed lookup or render into 404; the outer catches turn failures
 * while listing, and the Eclipse CoreException, into 500.
 */
package com.dorlenex.mdw.internal.server.servlets;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.server.MDWorkbenchServer;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class MetamodelServlet extends InternalBaseHttpServlet {
	
	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		final String metamodelId = Utils.getLastUriSegment(request);
		try {
			// A null segment and the collection name metamodel both select the list.
			if (metamodelId == null || "metamodel".equals(metamodelId)) {
				Utils.write(request, response, getContentProducerFactory(request).createMetamodels());
			} else {
				MDWorkbench workbench = MDWorkbenchServer.INSTANCE.getWorkbench();
				try {
					Metamodel metamodel = workbench.getMetamodelManager().getMetamodel(metamodelId);
					Utils.write(request, response, getContentProducerFactory(request).createMetamodel(metamodel));
				} catch (CoreException e) {
					Utils.sendError(response, HttpServletResponse.SC_NOT_FOUND, e);
				}
			}
		} catch (CoreException e) {
			Utils.sendError(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e);
		} catch (org.eclipse.core.runtime.CoreException e) {
			Utils.sendError(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e);
		}
	}
	
}
