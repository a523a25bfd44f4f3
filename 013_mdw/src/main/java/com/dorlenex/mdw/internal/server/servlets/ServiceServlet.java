/*
 * Serves service descriptions on GET. The collection path lists services, optionally narrowed by a
 * kind parameter, and any other last segment is looked up as a service id. Both paths render
 * through the request's content producer factory. An unknown kind gives 400, an unknown id gives
 * 404, and a CoreException gives 500.
 */
package com.dorlenex.mdw.internal.server.servlets;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.internal.server.MDWorkbenchServerImpl;
import com.dorlenex.mdw.server.services.Service;
import com.dorlenex.mdw.server.services.ServiceKind;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.core.runtime.CoreException;

public class ServiceServlet extends InternalBaseHttpServlet {

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		final String serviceId = getServiceId(request);
		try {
			if (serviceId == null || serviceId.length() == 0) {
				doGetServices(request, response);
			} else {
				doGetService(request, serviceId, response);
			}
		} catch (CoreException e) {
			Utils.sendError(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e);
		}
	}

	private String getServiceId(HttpServletRequest request) {
		final String id = Utils.getLastUriSegment(request);
		// The collection segment service maps to null, so the list is chosen.
		return ("service".equals(id) ? null : id);
	}

	private void doGetServices(HttpServletRequest request, HttpServletResponse response) throws IOException, CoreException {
		ServiceKind kind = null;
		String kindValue = request.getParameter("kind");
		// The kind must equal a ServiceKind constant name, including case; when it is absent or
		// empty, null is passed to createServices.
		if (!StringUtils.isEmpty(kindValue)) {
			try {
				kind = ServiceKind.valueOf(kindValue);
			} catch (IllegalArgumentException e) {
				String message = "Invalid Service Kind: " + kindValue;
				Utils.sendError(response, HttpServletResponse.SC_BAD_REQUEST, message);
				return;
			}
		}
		
		Utils.write(request, response, getContentProducerFactory(request).createServices(kind));
	}
	
	private void doGetService(HttpServletRequest request, String serviceId, HttpServletResponse response) throws IOException, CoreException {
		Service service = MDWorkbenchServerImpl.INSTANCE.getServicesManager().getService(serviceId);
		if (service == null) {
			String message = "No such service: " + serviceId;
			Utils.sendError(response, HttpServletResponse.SC_NOT_FOUND, message);
			return;
		}

		Utils.write(request, response, getContentProducerFactory(request).createService(service));
	}

}
