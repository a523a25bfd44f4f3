package com.dorlenex.mdw.server.tries;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.internal.server.MDWorkbenchServerImpl;
import com.dorlenex.mdw.internal.server.servlets.BundlesServlet;
import com.dorlenex.mdw.internal.server.servlets.ExtensionPointServlet;
import com.dorlenex.mdw.internal.server.servlets.LaunchServlet;
import com.dorlenex.mdw.internal.server.servlets.MetamodelServlet;
import com.dorlenex.mdw.internal.server.servlets.ReportServlet;
import com.dorlenex.mdw.internal.server.servlets.ServerStateServlet;
import com.dorlenex.mdw.internal.server.servlets.ServiceServlet;
import com.dorlenex.mdw.internal.server.servlets.StorageServlet;
import com.dorlenex.mdw.internal.server.servlets.StructuredContentServlet;
import com.dorlenex.mdw.server.MDWorkbenchServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.service.http.context.ServletContextHelper;

/**
 * For ServerStartTest only (packed into a bundle of the test server runtime, never into the
 * product): the servlets of the server, by their own classes, in a second context of the HTTP
 * service (/behind below the server's context path) that has no discovery filter, so requests
 * start just behind its licence check; the users of the Jetty customizer still apply. A filter does
 * what the discovery filter does before its check: the context initializes the server, and the
 * first request sets the base of its URLs (so the first request of a run goes here). POST
 * /behind/tries/workbench hands the server the workbench that its getWorkbench creates before it
 * checks out MDW_SERVER (which the licence stand-in refuses), so that a launch can run.
 */
public class ServerTries implements BundleActivator {

	private static final String CONTEXT = "mdw.behind";

	@Override
	public void start(BundleContext context) {
		Dictionary<String, Object> helper = new Hashtable<String, Object>();
		helper.put("osgi.http.whiteboard.context.name", CONTEXT);
		helper.put("osgi.http.whiteboard.context.path", "/behind");
		context.registerService(ServletContextHelper.class, new ServletContextHelper(context.getBundle()) {
		}, helper);
		Dictionary<String, Object> filter = new Hashtable<String, Object>();
		filter.put("osgi.http.whiteboard.filter.pattern", "/*");
		filter.put("osgi.http.whiteboard.context.select", "(osgi.http.whiteboard.context.name=" + CONTEXT + ")");
		context.registerService(Filter.class, new Filter() {
			private boolean initialized;

			@Override
			public void init(FilterConfig config) {
				MDWorkbenchServer.INSTANCE.getPlatformLocator(config.getServletContext());
			}

			@Override
			public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
				if (!initialized) {
					initialized = true;
					MDWorkbenchServer.INSTANCE.getDiscoveryHelper((HttpServletRequest) request);
				}
				chain.doFilter(request, response);
			}

			@Override
			public void destroy() {
			}
		}, filter);
		register(context, "metamodel", new MetamodelServlet());
		register(context, "service", new ServiceServlet());
		register(context, "launch", new LaunchServlet());
		register(context, "storage", new StorageServlet());
		register(context, "structure", new StructuredContentServlet());
		register(context, "report", new ReportServlet());
		register(context, "extensionPoint", new ExtensionPointServlet());
		register(context, "bundles", new BundlesServlet());
		register(context, "state", new ServerStateServlet());
		register(context, "tries", new HttpServlet() {
			@Override
			protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
				try {
					handWorkbench();
					response.getWriter().print("workbench handed to the server");
				} catch (Exception e) {
					response.sendError(500, e.toString());
				}
			}
		});
	}

	/**
	 * As an Equinox HTTP alias: the segment itself and everything below it.
	 */
	private static void register(BundleContext context, String segment, Servlet servlet) {
		Dictionary<String, Object> properties = new Hashtable<String, Object>();
		properties.put("osgi.http.whiteboard.servlet.pattern", new String[] { "/" + segment, "/" + segment + "/*" });
		properties.put("osgi.http.whiteboard.context.select", "(osgi.http.whiteboard.context.name=" + CONTEXT + ")");
		context.registerService(Servlet.class, servlet, properties);
	}

	/**
	 * The steps of MDWorkbenchServerImpl.getWorkbench before its licence checkout; the refusal it
	 * keeps is dropped.
	 */
	private static void handWorkbench() throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		((InternalMDWorkbench) workbench).getSecurityManager().getSessionManager().setTimeout(1000L * 60 * 30);
		workbench.getConfiguration().setHeadless(true);
		((InternalMDWorkbench) workbench).getSecurityManager().getSessionManager().addSession("common-session");
		synchronized (MDWorkbenchServerImpl.INSTANCE) {
			set("workbench", workbench);
			set("workbenchException", null);
		}
	}

	private static void set(String name, Object value) throws Exception {
		Field field = MDWorkbenchServerImpl.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(MDWorkbenchServerImpl.INSTANCE, value);
	}

	@Override
	public void stop(BundleContext context) {
	}

}
