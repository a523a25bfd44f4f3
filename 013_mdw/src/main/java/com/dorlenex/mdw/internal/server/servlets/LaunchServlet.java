/*
 * Serves the launch resource over HTTP: GET lists launches, optionally filtered by service kind,
 * or returns one launch; DELETE cancels a launch; PUT moves queued launches; and POST starts a new
 * launch of a service. Every handler first takes the launch id from the last URI segment through
 * getLaunchId, and whether that id is present chooses between the collection path and the
 * single-launch path. Launches are looked up in the server's launch manager singleton and rendered
 * through the request's content producer factory. Failures go back through Utils.sendError with a
 * 400, 404 or 500 status.
 */
package com.dorlenex.mdw.internal.server.servlets;

import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.internal.server.MDWorkbenchServerImpl;
import com.dorlenex.mdw.internal.server.launch.LaunchManagerImpl;
import com.dorlenex.mdw.internal.server.launch.ReorderDirection;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.launch.Launch;
import com.dorlenex.mdw.server.services.Service;
import com.dorlenex.mdw.server.services.ServiceKind;
import com.dorlenex.mdw.server.utils.MultipartUtils;

import java.io.IOException;

import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.core.runtime.CoreException;

public class LaunchServlet extends InternalBaseHttpServlet {

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// A null or empty id means the request addressed the collection itself, so the list is
		// returned. A CoreException from either branch becomes a 500.
		final String launchId = getLaunchId(request);
		try {
			if (launchId == null || launchId.length() == 0) {
				doGetLaunches(request, response);
			} else {
				doGetLaunch(request, response, launchId);
			}
		} catch (CoreException e) {
			Utils.sendError(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e);
		}
	}

	private void doGetLaunches(HttpServletRequest request, HttpServletResponse response) throws ServletException, CoreException, IOException {
		// Only administrators may list launches; when checkAdministrator returns false the handler
		// stops without writing anything more.
		if (!checkAdministrator(request, response)) {
			return;
		}
		
		ServiceKind kind = null;
		// The kind must equal a ServiceKind constant name exactly, because valueOf is
		// case-sensitive, so a value that differs only in case gets a 400. When the parameter is
		// absent or empty, null is passed to createLaunches unchanged.
		String kindValue = request.getParameter("kind");
		if (!StringUtils.isEmpty(kindValue)) {
			try {
				kind = ServiceKind.valueOf(kindValue);
			} catch (IllegalArgumentException e) {
				String message = "Invalid Service Kind: " + kindValue;
				Utils.sendError(response, HttpServletResponse.SC_BAD_REQUEST, message);
				return;
			}
		}
		
		Utils.write(request, response, getContentProducerFactory(request).createLaunches(kind));
	}

	private void doGetLaunch(HttpServletRequest request, HttpServletResponse response, String launchId) throws CoreException, IOException {
		Launch launch = MDWorkbenchServerImpl.INSTANCE.getLaunchManager().getLaunch(launchId);
		if (launch == null) {
			String message = "No such launch: " + getBaseUri(request);
			Utils.sendError(response, HttpServletResponse.SC_NOT_FOUND, message);
			return;
		}
		Utils.write(request, response, getContentProducerFactory(request).createLaunch(launch));
	}

	@Override
	protected void doDelete(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		final String launchId = getLaunchId(request);
		// Without an id the request targets the collection, which this class does not delete, so
		// the superclass decides the response.
		if (launchId == null || launchId.length() == 0) {
			super.doDelete(request, response);
		} else {
			Launch launch = MDWorkbenchServerImpl.INSTANCE.getLaunchManager().getLaunch(launchId);
			if (launch == null) {
				String message = "No such launch: " + getBaseUri(request);
				Utils.sendError(response, HttpServletResponse.SC_NOT_FOUND, message);
				return;
			}
			// On success nothing is written, so the container's default status is sent.
			launch.cancel();
		}
	}
	
	@Override
	protected void doPut(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		reorderLaunches(request, response);
	}

	private void reorderLaunches(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		if (!checkAdministrator(request, response)) {
			return;
		}
		
        // Only the four lowercase words top, up, down and bottom are accepted; a missing or any
        // other value returns 400 before any launch is touched.
        ReorderDirection direction = null;
		String directionValue = request.getParameter("direction");
        if (StringUtils.isEmpty(directionValue)) {
        	String message = "Missing reorder direction parameter";
        	Utils.sendError(response, HttpServletResponse.SC_BAD_REQUEST, message);
            return;
        } else if ("top".equals(directionValue)) {
            direction = ReorderDirection.TOP;
        } else if ("up".equals(directionValue)) {
            direction = ReorderDirection.UP;
        } else if ("down".equals(directionValue)) {
            direction = ReorderDirection.DOWN;
        } else if ("bottom".equals(directionValue)) {
            direction = ReorderDirection.BOTTOM;
        } else {
        	String message = "Illegal reorder direction parameter: " + directionValue;
        	Utils.sendError(response, HttpServletResponse.SC_BAD_REQUEST, message);
            return;
        }

        // getParameterMap keeps every repeated id value, so several launches can be moved in one
        // call; for example ?direction=up&id=a&id=b passes {a, b} to the manager.
        String[] launchIds = request.getParameterMap().get("id");
        if (launchIds == null || launchIds.length == 0) {
        	String message = "Missing launch id parameter";
        	Utils.sendError(response, HttpServletResponse.SC_BAD_REQUEST, message);
            return;
        }

        // This assumes the server's launch manager is a LaunchManagerImpl; any other type would
        // throw ClassCastException here.
        LaunchManagerImpl launchManager = (LaunchManagerImpl) MDWorkbenchServer.INSTANCE.getLaunchManager();
        launchManager.reorderLaunches(launchIds, direction);
    }

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String launchId = getLaunchId(request);
		// A POST addressed to an existing launch id is not a request to create a launch, so it is
		// delegated to the superclass.
		if (launchId != null && launchId.length() != 0) {
			super.doPost(request, response);
		} else {
			// New launches are refused whenever checkNonMaintenance returns false, and the handler
			// then stops.
			if (!checkNonMaintenance(request, response)) {
				return;
			}
			
			// Here the id parameter names the service to launch, not a launch.
			String serviceId = request.getParameter("id");
			if (serviceId == null || serviceId.length() == 0) {
				String message = "Missing required parameter: id";
				Utils.sendError(response, HttpServletResponse.SC_BAD_REQUEST, message);
				return;
			}
	
			Service service = MDWorkbenchServer.INSTANCE.getServicesManager().getService(serviceId);
			if (service == null) {
				String message = "No such service: " + serviceId;
				Utils.sendError(response, HttpServletResponse.SC_BAD_REQUEST, message);
				return;
			}
	
			try {
				// The launch options answer lookups from request parameters and headers through
				// RequestPropertySet, and they also carry the raw request and its full URL for the
				// launched service.
				PropertySet launchOptions = new RequestPropertySet(request);
				launchOptions.setProperty("launch.httpRequest", request);
				launchOptions.setProperty("launch.httpRequest.uri", request.getRequestURL().toString());
				
				// A multipart body is parsed here and stored under the Multipart class name. The
				// request input stream can be read only once, so it must not also be consumed
				// elsewhere.
				if (MultipartUtils.isMultipart(request.getContentType())) {
					launchOptions.setProperty(Multipart.class.getName(), MultipartUtils.createMultipart(request.getInputStream(), request.getContentType()));
				}
				
				LaunchManagerImpl launchManager = (LaunchManagerImpl) MDWorkbenchServer.INSTANCE.getLaunchManager();
				Launch launch = launchManager.createLaunch(service, launchOptions, request.getServletContext());
	
				// The new launch's URI comes from the discovery helper and is returned both as the
				// Content-Location header and as the plain-text body, with status 200.
				String contentLocation = getLaunchUri(request, launch);
				addContentLocation(response, contentLocation);
				response.setStatus(HttpServletResponse.SC_OK);
			} catch (com.dorlenex.mdw.core.CoreException e) {
				Utils.sendError(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e);
			} catch (MessagingException e) {
				Utils.sendError(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e);
			}
		}
	}

	/**
	 * The collection path ends in the segment launch, which maps to null so that callers treat it
	 * like an absent id; for example .../launch gives null and .../launch/42 gives 42.
	 */
	protected String getLaunchId(HttpServletRequest request) {
		final String launchId = Utils.getLastUriSegment(request);
		return ("launch".equals(launchId) ? null : launchId);
	}

	protected String getLaunchUri(HttpServletRequest request, Launch launch) {
		return getDiscoveryHelper(request).getLaunch(launch);
	}

	/**
	 * The content type is set before getWriter is obtained, because the character encoding can no
	 * longer change once the writer exists.
	 */
	private void addContentLocation(HttpServletResponse response, String contentLocation) throws IOException {
		response.addHeader("Content-Location", contentLocation);
		response.setContentType("text/plain");
		response.getWriter().print(contentLocation);
	}

}
