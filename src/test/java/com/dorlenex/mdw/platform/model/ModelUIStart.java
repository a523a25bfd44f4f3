/*
 * Sets up, once per JVM, what the model UI tests need. A default Eclipse extension registry
 * receives the required extension points and three plugin.xml contributions. An OSGi framework
 * supplies the bundle context that starts the variables, core, platform and model activators. The
 * ecore and relational metamodels are then registered on the workbench of the platform plug-in.
 * Order matters: points and contributions are added before the activators start, and metamodels
 * are registered on the workbench the platform plug-in offers once started. Each test class calls
 * start in @BeforeAll, and calls after the first return at once.
 */
package com.dorlenex.mdw.platform.model;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.corext.eclipse.MDWCorePlugin;
import com.dorlenex.mdw.ext.platform.InternalPlatformPlugin;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.internal.core.model.AbstractStaticMetamodel;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType;
import com.dorlenex.mdw.platform.PlatformPlugin;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.variables.VariablesPlugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/**
 * Starts the model UI outside Equinox, as the runtime would: the activators of the core, of the
 * platform and of the model plug-in are created, the extension points they read are in the
 * default extension registry (with the contributions of the model plug-in's plugin.xml), and the
 * workbench behind the platform is the standalone one, with the ecore and relational metamodels
 * registered from just behind their licence check.
 */
public final class ModelUIStart {

	/**
	 * Master token for a registry created here; it is only used when no default registry exists
	 * yet.
	 */
	private static final Object TOKEN = new Object();
	/**
	 * Guarded by the class lock of synchronized start. It is set before any work, so a start that
	 * throws part-way is not retried.
	 */
	private static boolean started;

	private ModelUIStart() {
	}

	public static synchronized void start() throws Exception {
		if (started) {
			return;
		}
		started = true;
		// Another test may already have installed a default registry. In that case it is reused,
		// so all contributions end up in one registry.
		if (RegistryFactory.getRegistry() == null) {
			IExtensionRegistry registry = RegistryFactory.createRegistry(null, TOKEN, null);
			RegistryFactory.setDefaultRegistryProvider(() -> registry);
		}
		IExtensionRegistry registry = RegistryFactory.getRegistry();
		// The temporary user token lets addContribution accept contributions made outside a
		// running Equinox. Getting it requires the registry to be the internal ExtensionRegistry
		// class.
		Object userToken = ((org.eclipse.core.internal.registry.ExtensionRegistry) registry).getTemporaryUserToken();
		// the extension points the platform activator reads, unless other tests declared them
		point(registry, userToken, "com.dorlenex.mdw.core", "application");
		point(registry, userToken, "com.dorlenex.mdw.platform", "platformActivator");
		point(registry, userToken, "org.eclipse.core.variables", "valueVariables");
		point(registry, userToken, "org.eclipse.core.variables", "dynamicVariables");
		// the model plug-in, the samples plug-in and the Ecore edit plug-in (a model template)
		contribute(registry, userToken, "014_mdw", "com.dorlenex.mdw.platform.model");
		contribute(registry, userToken, "028_mdw", "com.dorlenex.mdw.platform.samples");
		contribute(registry, userToken, "049_edit", "com.dorlenex.mdw.metamodel.ecore.edit");

		// the activators, started with the context of a framework (their logs need a bundle)
		FrameworkFactory factory = ServiceLoader.load(FrameworkFactory.class).iterator().next();
		Map<String, String> configuration = new HashMap<String, String>();
		// A fresh temporary storage directory, cleaned on first init, keeps state from earlier
		// runs out of the framework.
		configuration.put("org.osgi.framework.storage", Files.createTempDirectory("mdw-model-ui").resolve("osgi").toString());
		configuration.put("org.osgi.framework.storage.clean", "onFirstInit");
		Framework framework = factory.newFramework(configuration);
		framework.init();
		framework.start();
		BundleContext context = framework.getBundleContext();
		// Each activator is started with the system bundle context of the framework, in this
		// order.
		new VariablesPlugin().start(context);
		new MDWCorePlugin().start(context);
		new InternalPlatformPlugin().start(context);
		new InternalModelPlugin().start(context);

		// the ecore and relational metamodels, registered from just behind their licence check
		MDWorkbench workbench = PlatformPlugin.getDefault().getWorkbench();
		AbstractStaticMetamodel ecore = BehindLicenseCheck.metamodel(workbench, "ecore", "com.dorlenex.mdw.metamodel.ecore.EcorePackage");
		BehindLicenseCheck.connector(ecore, ConnectorDescriptorType.MODEL_READER, "Ecore", "com.dorlenex.mdw.metamodel.ecore.io.ecore.EcoreReader", "ecore");
		BehindLicenseCheck.register(workbench, ecore);
		BehindLicenseCheck.register(workbench, BehindLicenseCheck.metamodel(workbench, "relational", "com.dorlenex.mdw.metamodel.relational.RelationalPackage"));
	}

	private static void contribute(IExtensionRegistry registry, Object userToken, String part, String bundle) throws Exception {
		try (InputStream in = Files.newInputStream(Path.of(part, "plugin.xml"))) {
			registry.addContribution(in, ContributorFactorySimple.createContributor(bundle), false, part, null, userToken);
		}
	}

	private static void point(IExtensionRegistry registry, Object userToken, String namespace, String id) {
		// The point is declared only when it is missing, so running after another test that
		// declared it adds no duplicate. For example, namespace com.dorlenex.mdw.core with id
		// application checks com.dorlenex.mdw.core.application.
		if (registry.getExtensionPoint(namespace + "." + id) == null) {
			String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><plugin><extension-point id=\"" + id + "\" name=\"" + id + "\"/></plugin>";
			registry.addContribution(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), ContributorFactorySimple.createContributor(namespace), false, namespace + "." + id, null, userToken);
		}
	}
}
