/*
 * Produces a report for a metamodel on GET. The metamodel id is cut from the path after /report/,
 * the report provider registered as an extension for that id is fetched, and that provider's
 * report runs against a ReportContext that writes straight to the response output stream. The
 * request is wrapped in a trace operation that the finally block always ends, whether the request
 * succeeds, fails or returns early.
 */
package com.dorlenex.mdw.internal.server.servlets;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.internal.server.MDWorkbenchServerImpl;
import com.dorlenex.mdw.internal.server.utils.Trace;
import com.dorlenex.mdw.server.report.ReportContext;
import com.dorlenex.mdw.server.report.ReportProvider;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ReportServlet extends InternalBaseHttpServlet {

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		Trace.Token token = MDWorkbenchServerImpl.INSTANCE.getTrace().startOperation("GET " + request.getRequestURI());
		try {
			String metamodelId = getMetamodelId(request);
			ReportProvider reportProvider = MDWorkbenchServerImpl.INSTANCE.getExtensionManager().getExtension(metamodelId, ReportProvider.class);
			if (reportProvider == null) {
				String message = "No report provider registered for this metamodel: " + metamodelId;
				Utils.sendError(response, HttpServletResponse.SC_NOT_FOUND, message);
				return;
			}
			PropertySet properties = new RequestPropertySet(request);
			// Report code can read request parameters and headers as properties, plus the base URI
			// under report.requestURI.
			properties.setProperty("report.requestURI", getBaseUri(request));
			ReportContext context = new ReportContext(reportProvider, response.getOutputStream(), properties);
			reportProvider.getReport(context).run(context);
			response.setContentType("text/xml");
		} catch (CoreException e) {
			Utils.sendError(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e);
		} finally {
			MDWorkbenchServerImpl.INSTANCE.getTrace().endOperation("GET " + request.getRequestURI() + " completed", token);
		}
	}

	private String getMetamodelId(HttpServletRequest request) {
		String reportSegment = "/report/";
		String uri = getBaseUri(request);
		// Takes the segment right after /report/; for example .../report/uml/x gives uml, and
		// .../report/uml also gives uml because, with no further slash, the id runs to the end of
		// the string.
		int start = uri.indexOf(reportSegment) + reportSegment.length();
		int end = uri.indexOf('/', start);
		if (end < 0) {
			end = uri.length();
		}
		return uri.substring(start, end);
	}
	
}
