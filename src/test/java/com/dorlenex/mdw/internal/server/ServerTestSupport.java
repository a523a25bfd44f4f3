package com.dorlenex.mdw.internal.server;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.internal.server.osgi.Activator;
import com.dorlenex.mdw.internal.server.servlets.BundlesServlet;
import com.dorlenex.mdw.internal.server.servlets.DiscoveryFilter;
import com.dorlenex.mdw.internal.server.servlets.ExtensionPointServlet;
import com.dorlenex.mdw.internal.server.servlets.LaunchServlet;
import com.dorlenex.mdw.internal.server.servlets.MetamodelServlet;
import com.dorlenex.mdw.internal.server.servlets.ReportServlet;
import com.dorlenex.mdw.internal.server.servlets.ServerStateServlet;
import com.dorlenex.mdw.internal.server.servlets.ServiceServlet;
import com.dorlenex.mdw.internal.server.servlets.StorageServlet;
import com.dorlenex.mdw.internal.server.servlets.StructuredContentServlet;
import com.dorlenex.mdw.internal.server.xpath.LibraryReportProvider;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.jetty.AuthCustomizer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.EnumSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

import jakarta.json.Json;
import jakarta.json.JsonReader;
import jakarta.json.JsonString;
import jakarta.json.JsonValue;

import javax.servlet.DispatcherType;
import javax.servlet.http.HttpServlet;

import org.eclipse.core.internal.runtime.InternalPlatform;
import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/**
 * Starts the server the way its host does, once per JVM (the server is a singleton): an OSGi
 * framework whose system bundle context starts the server bundle activator, the server extension
 * points in the extension registry with a test service, and two plain Jetty 9.4 servers on
 * 127.0.0.1 with an ephemeral port, context /mdw, the servlets mapped as in 013's plugin.xml and
 * the users of {@link AuthCustomizer}:
 * <ul>
 * <li>{@link #licensed()} has the {@link DiscoveryFilter} in front, as deployed: every request
 * goes through the licence check, which the FLEXlm stand-in refuses;</li>
 * <li>{@link #behindLicenseCheck()} has the servlets only, and its servlet context is handed to
 * the server as the filter's init does: requests start just behind that check.</li>
 * </ul>
 */
public final class ServerTestSupport {

	public static final String SERVICE_ID = "test.server.echo";
	public static final String OPERATION_SERVICE_ID = "test.server.copy";
	/**
	 * The service is contributed by the framework's system bundle.
	 */
	public static final String SERVICE_BUNDLE = "org.eclipse.osgi";
	public static final String DOORS_PATH = "/opt/doors/bin/doors";
	public static final String LICENSE_SERVER = "27000@localhost";
	public static final String ADMIN = "admin:secret";
	public static final String GUEST = "guest:guest";

	private static final Object TOKEN = new Object();
	private static String licensed;
	private static String behind;
	private static Path workspace;

	private ServerTestSupport() {
	}

	public static synchronized String licensed() throws Exception {
		init();
		return licensed;
	}

	public static synchronized String behindLicenseCheck() throws Exception {
		init();
		return behind;
	}

	public static synchronized Path workspace() throws Exception {
		init();
		return workspace;
	}

	private static void init() throws Exception {
		if (behind != null) {
			return;
		}
		workspace = Files.createTempDirectory("mdw-server");
		System.setProperty("mdw.server.workspace", workspace.toString());
		Path users = Files.writeString(workspace.resolve("users.properties"), "admin: secret, mdw-admin\nguest: guest, user\n");
		System.setProperty("mdw.server.jetty.users.location", users.toString());

		// the bundle activator, started by the framework the server runs in
		FrameworkFactory factory = ServiceLoader.load(FrameworkFactory.class).iterator().next();
		Map<String, String> configuration = new HashMap<String, String>();
		configuration.put("org.osgi.framework.storage", workspace.resolve("osgi").toString());
		configuration.put("org.osgi.framework.storage.clean", "onFirstInit");
		Framework framework = factory.newFramework(configuration);
		framework.init();
		framework.start();
		new Activator().start(framework.getBundleContext());

		// the server extension points and a rule service contributed to them
		if (RegistryFactory.getRegistry() == null) {
			IExtensionRegistry registry = RegistryFactory.createRegistry(null, TOKEN, null);
			RegistryFactory.setDefaultRegistryProvider(() -> registry);
		}
		IExtensionRegistry registry = RegistryFactory.getRegistry();
		Object userToken = ((org.eclipse.core.internal.registry.ExtensionRegistry) registry).getTemporaryUserToken();
		// the extension points and extensions of the server plug-in and of its DOORS structure
		// provider, as their plugin.xml declare them, and a rule service and a report provider of a
		// test plug-in
		for (String part : new String[] { "013_mdw", "046_structure" }) {
			try (InputStream is = Files.newInputStream(Path.of(part, "plugin.xml"))) {
				registry.addContribution(is, ContributorFactorySimple.createContributor(part.equals("013_mdw") ? "com.dorlenex.mdw.server" : "com.dorlenex.mdw.server.doors"), false,
						part, null, userToken);
			}
		}
		String contribution = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><plugin><extension point=\"com.dorlenex.mdw.server.service\">"
				+ "<service id=\"" + SERVICE_ID + "\" name=\"Echo\" description=\"Echoes its text\">"
				+ "<rule ruleSet=\"test::Echo\" rule=\"echo\">"
				+ "<parameter name=\"text\" type=\"java.lang.String\"/>"
				+ "<parameter name=\"password\" type=\"java.lang.String\"><property name=\"password\" value=\"true\"/></parameter>"
				+ "</rule><property name=\"category\" value=\"tests\"/></service>"
				+ "<service id=\"" + OPERATION_SERVICE_ID + "\" name=\"Copy\"><operation class=\"" + CopyOperationFactory.class.getName() + "\">"
				+ "<parameter name=\"target\" type=\"java.lang.String\"/></operation></service></extension>"
				+ "<extension point=\"com.dorlenex.mdw.server.reportProvider\">"
				+ "<reportProvider id=\"library\" class=\"" + LibraryReportProvider.class.getName() + "\"/></extension></plugin>";
		registry.addContribution(new ByteArrayInputStream(contribution.getBytes(StandardCharsets.UTF_8)), ContributorFactorySimple.createContributor(SERVICE_BUNDLE), false,
				"test.server", null, userToken);

		// the licence server given as a context parameter (the server copies it to mdw.license)
		ServletContextHandler behindContext = createContext();
		behindContext.setInitParameter("mdw.license", LICENSE_SERVER);
		behindContext.setInitParameter("doors.path", DOORS_PATH);
		// what DiscoveryFilter.init does
		MDWorkbenchServer.INSTANCE.getPlatformLocator(behindContext.getServletContext());
		behind = start(behindContext);
		// the workbench is created once, with its licence checkout (refused and kept); the
		// property is not left to other tests
		try {
			MDWorkbenchServer.INSTANCE.getWorkbench();
		} catch (CoreException e) {
			// refused
		} finally {
			System.clearProperty("mdw.license");
		}

		// The services are read once, and take the bundle that contributes them from the Eclipse
		// platform: it runs on the framework while they are read (the workbench, created above,
		// stays a standalone one).
		InternalPlatform.getDefault().start(framework.getBundleContext());
		try {
			MDWorkbenchServer.INSTANCE.getServicesManager().getServices();
		} finally {
			InternalPlatform.getDefault().stop(framework.getBundleContext());
		}

		ServletContextHandler licensedContext = createContext();
		licensedContext.addFilter(DiscoveryFilter.class, "/*", EnumSet.of(DispatcherType.REQUEST));
		licensed = start(licensedContext);
	}

	private static ServletContextHandler createContext() {
		ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS | ServletContextHandler.SECURITY);
		context.setContextPath("/mdw");
		new AuthCustomizer().customizeContext(context, null);
		map(context, "metamodel", new MetamodelServlet());
		map(context, "service", new ServiceServlet());
		map(context, "launch", new LaunchServlet());
		map(context, "storage", new StorageServlet());
		map(context, "structure", new StructuredContentServlet());
		map(context, "report", new ReportServlet());
		map(context, "extensionPoint", new ExtensionPointServlet());
		map(context, "bundles", new BundlesServlet());
		map(context, "state", new ServerStateServlet());
		return context;
	}

	/**
	 * As an Equinox HTTP alias: the segment itself and everything below it.
	 */
	private static void map(ServletContextHandler context, String segment, HttpServlet servlet) {
		ServletHolder holder = new ServletHolder(servlet);
		context.addServlet(holder, "/" + segment);
		context.addServlet(holder, "/" + segment + "/*");
	}

	private static String start(ServletContextHandler context) throws Exception {
		Server server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		connector.setPort(0);
		server.addConnector(connector);
		server.setHandler(context);
		server.start();
		return "http://127.0.0.1:" + connector.getLocalPort() + "/mdw";
	}

	/**
	 * An answer: status, headers and body.
	 */
	public static final class Answer {
		public final int status;
		public final String body;
		public final HttpURLConnection connection;

		Answer(int status, String body, HttpURLConnection connection) {
			this.status = status;
			this.body = body;
			this.connection = connection;
		}

		public String header(String name) {
			return connection.getHeaderField(name);
		}
	}

	/**
	 * Sends a request; user is "name:password" or null, accept and contentType may be null.
	 */
	public static Answer request(String method, String url, String user, String accept, String contentType, byte[] content) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod(method);
		if (user != null) {
			connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(user.getBytes(StandardCharsets.UTF_8)));
		}
		if (accept != null) {
			connection.setRequestProperty("Accept", accept);
		}
		if (content != null) {
			connection.setDoOutput(true);
			if (contentType != null) {
				connection.setRequestProperty("Content-Type", contentType);
			}
			try (OutputStream os = connection.getOutputStream()) {
				os.write(content);
			}
		}
		int status = connection.getResponseCode();
		InputStream is = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		if (is != null) {
			try (InputStream in = is) {
				in.transferTo(body);
			}
		}
		return new Answer(status, body.toString(StandardCharsets.UTF_8), connection);
	}

	/**
	 * Reads a JSON answer into maps, lists and strings.
	 */
	public static Map<String, Object> json(Answer answer) {
		if (answer.status != 200) {
			throw new AssertionError(answer.status + " " + answer.body);
		}
		return json(answer.body);
	}

	@SuppressWarnings("unchecked")
	public static Map<String, Object> json(String text) {
		try (JsonReader reader = Json.createReader(new StringReader(text))) {
			return (Map<String, Object>) toJava(reader.readValue());
		}
	}

	private static Object toJava(JsonValue value) {
		switch (value.getValueType()) {
		case OBJECT:
			Map<String, Object> map = new LinkedHashMap<String, Object>();
			for (Map.Entry<String, JsonValue> entry : value.asJsonObject().entrySet()) {
				map.put(entry.getKey(), toJava(entry.getValue()));
			}
			return map;
		case ARRAY:
			List<Object> list = new ArrayList<Object>();
			for (JsonValue item : value.asJsonArray()) {
				list.add(toJava(item));
			}
			return list;
		case STRING:
			return ((JsonString) value).getString();
		default:
			return value.toString();
		}
	}

	public static Answer get(String url, String user) throws Exception {
		return request("GET", url, user, "application/json", null, null);
	}

}
