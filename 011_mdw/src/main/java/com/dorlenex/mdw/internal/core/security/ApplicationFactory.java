/*
 * Resolves the ApplicationProvider for the running application. The core IDs pro, academic, free
 * and runtime map to the built-in PRO and RUNTIME providers. Any other ID must appear in the
 * factories table. On an Eclipse-based platform, once the ID has been checked against the table,
 * the plugin creates the provider. Elsewhere the class name registered for the ID is loaded and
 * instantiated through this class's class loader. Unknown IDs and failed creation both end in a
 * CoreException.
 */
package com.dorlenex.mdw.internal.core.security;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.corext.WorkbenchPlatform;
import com.dorlenex.mdw.corext.app.ApplicationProvider;
import com.dorlenex.mdw.corext.eclipse.MDWCorePlugin;
import com.dorlenex.mdw.corext.security.LicenseAdapter;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

class ApplicationFactory {

	/**
	 * Registry of application IDs other than the core ones, each with the provider class to load.
	 * Lookup scans it in order and uses the first matching ID.
	 */
	private static ApplicationFactory[] factories = {
			new ApplicationFactory("rhapsody.xmi", "com.dorlenex.rhapsody.licensing.XMIApplicationProvider"),
			new ApplicationFactory("rhapsody.rulescomposer", "com.dorlenex.rhapsody.licensing.RulesComposerApplicationProvider"),
			new ApplicationFactory("rhapsody.ria", "com.dorlenex.rhapsody.licensing.RiAApplicationProvider"),
			new ApplicationFactory("rhapsody.rulesplayer", "com.dorlenex.rhapsody.licensing.RulesPlayerApplicationProvider"),
			new ApplicationFactory("rhapsody.m2m", "com.dorlenex.rhapsody.licensing.M2MApplicationProvider"),
			new ApplicationFactory("tau.xmi", "com.dorlenex.tau.licensing.XMIApplicationProvider"),
			new ApplicationFactory("cofluent", "com.dorlenex.mdw.licensing.cofluent.CofluentApplicationProvider"),
			new ApplicationFactory("defense.fr_pack.developer", "com.dorlenex.mdw.product.defense.fr_pack.developer.licensing.DefenseApplicationProvider"),
			new ApplicationFactory("defense.fr_pack.designer", "com.dorlenex.mdw.product.defense.fr_pack.designer.licensing.DefenseApplicationProvider"),
			new ApplicationFactory("sysdt.developer", "com.dorlenex.mdw.product.sysdt.developer.licensing.SysDTApplicationProvider"),
			new ApplicationFactory("sysdt.designer", "com.dorlenex.mdw.product.sysdt.designer.licensing.SysDTApplicationProvider"),
			new ApplicationFactory("doors.migration", "com.dorlenex.doors.migration.app.internal.licensing.MigrationApplicationProvider"),
			new ApplicationFactory("mdw.magicdraw", "com.dorlenex.mdw.platform.md.MDApplicationProvider"),
			new ApplicationFactory("btc", "com.dorlenex.mdw.btc.BTCApplicationProvider"),
			new ApplicationFactory("ikv", "com.dorlenex.mdw.ikv.IKVApplicationProvider"),
			new ApplicationFactory("ansys.agi.bee", "com.dorlenex.mdw.ansys.agi.bee.BEEApplicationProvider"),
			new ApplicationFactory("tasktop.sync", "com.dorlenex.mdw.tasktop.doors.TasktopApplicationProvider"),
			new ApplicationFactory("scade.architect", "com.dorlenex.mdw.esterel.scsys.internal.ArchitectApplicationProvider"),
			new ApplicationFactory("sbe-vision", "com.dorlenex.mdw.sbe.SBEApplicationProvider"),
			new ApplicationFactory("ansys.system-modeler", "com.dorlenex.mdw.ansys.SystemModelerApplicationProvider")
	};

	private static final String NAMESPACE_PRO = "com.dorlenex.mdw.platform.model.ide";

	private static final String ID_PRO = "mdw.pro";
	private static final String ID_RUNTIME = "mdw.runtime";
	private static final String ID_FREE = "mdw.free";
	private static final String ID_ACADEMIC = "mdw.academic";

	/**
	 * The two built-in providers differ in their ID arguments and in the string passed to the
	 * FlexlmLicenseAdapter that each one creates.
	 */
	static final ApplicationProvider PRO = new ApplicationProvider(ID_PRO, ID_PRO, ID_FREE, ID_ACADEMIC, ID_RUNTIME) {

		@Override
		public LicenseAdapter createLicenseAdapter() {
			return new FlexlmLicenseAdapter("MDW_IDE"); //$NON-NLS-1$
		}
	};
	static final ApplicationProvider RUNTIME = new ApplicationProvider(ID_RUNTIME, ID_RUNTIME) {

		@Override
		public LicenseAdapter createLicenseAdapter() {
			return new FlexlmLicenseAdapter("MDW_RUNTIME"); //$NON-NLS-1$
		}
	};

	/**
	 * Without an ID, non-Eclipse platforms always get RUNTIME; on Eclipse the presence of the
	 * NAMESPACE_PRO bundle decides.
	 */
	public static ApplicationProvider create() throws CoreException {
		if (WorkbenchPlatform.isEclipseBased()) {
			return createFromEclipse();
		} else {
			return RUNTIME;
		}
	}

	public static ApplicationProvider create(String applicationID) throws CoreException {
		// The pro, academic and free IDs all resolve to PRO, unless the launchedFromEclipse debug
		// option is true, in which case RUNTIME is returned. For example, "mdw.free" returns PRO
		// when the option is unset and RUNTIME when it is true.
		if (applicationID.equals(ID_PRO) || applicationID.equals(ID_ACADEMIC) || applicationID.equals(ID_FREE)) {
			boolean dev = WorkbenchPlatform.DEFAULT.getDebugOption("com.dorlenex.mdw.core/platform/launchedFromEclipse", false);
			return dev ? RUNTIME : PRO;
		} else if (applicationID.equals(ID_RUNTIME)) {
			return RUNTIME;
		} else if (WorkbenchPlatform.isEclipseBased()) {
			return createFromEclipse(applicationID);
		} else {
			return createFromClassLoader(applicationID);
		}
	}

	private static ApplicationProvider createFromEclipse() throws CoreException {
		// A missing NAMESPACE_PRO bundle selects RUNTIME.
		Bundle proBundle = Platform.getBundle(NAMESPACE_PRO);
		if (proBundle != null) {
			// Pro IDE
			return PRO;
		} else {
			// Runtime
			return RUNTIME;
		}
	}

	private static ApplicationFactory getApplicationFactory(String applicationID) throws CoreException {
		for (ApplicationFactory factory : factories) {
			if (factory.getApplicationID().equals(applicationID)) {
				return factory;
			}
		}
		// Reached only when no table entry matches, so IDs outside the table always fail here.
		throw new CoreException("Invalid MDWorkbench application ID : " + applicationID);
	}

	private static ApplicationProvider createFromEclipse(String applicationID) throws CoreException {
		// The returned factory is discarded; the call only makes IDs absent from the table fail
		// before the plugin is asked.
		getApplicationFactory(applicationID); // check if the applicationID is valid
		ApplicationProvider provider = MDWCorePlugin.getDefault().createApplicationProvider(applicationID);
		// A null result from the plugin is reported with the same message as an unknown ID.
		if (provider == null) {
			throw new CoreException("Invalid MDWorkbench application ID : " + applicationID);
		} else {
			return provider;
		}
	}

	private static ApplicationProvider createFromClassLoader(String applicationID) throws CoreException {
		return getApplicationFactory(applicationID).createApplicationProvider();
	}

	private final String applicationID;
	private final String className;

	private ApplicationFactory(String applicationID, String className) {
		this.applicationID = applicationID;
		this.className = className;
	}

	private String getApplicationID() {
		return applicationID;
	}

	/**
	 * Create an application provider by loading and instantiating the class registered for this application ID.
	 */
	private ApplicationProvider createApplicationProvider() throws CoreException {
		try {
			// The class is loaded with the loader that loaded ApplicationFactory and created
			// through its no-argument constructor. A class that is not an ApplicationProvider
			// fails at the cast, which is reported as a CoreException like the reflection
			// failures.
			return (ApplicationProvider) this.getClass().getClassLoader().loadClass(className).newInstance();
		} catch (IllegalAccessException e) {
			throw new CoreException(className + " must have a zero-args public constructor", e);
		} catch (InstantiationException e) {
			throw new CoreException(className + " must be a concrete class and have a zero-args public constructor", e);
		} catch (ClassNotFoundException e) {
			throw new CoreException("Unable to load application, class " + className + " not found", e);
		} catch (ClassCastException e) {
			throw new CoreException(className + " must be a subclass of " + ApplicationProvider.class, e);
		}
	}

}
