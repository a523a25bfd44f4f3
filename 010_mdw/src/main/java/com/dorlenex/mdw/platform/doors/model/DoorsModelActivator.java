/*
 * Plug-in lifecycle holder that keeps a single shared instance. It creates a database manager and
 * an operation stack on start and disposes of them on stop. It also declares the license features,
 * each a name paired with a version string.
 */
package com.dorlenex.mdw.platform.doors.model;

import com.dorlenex.mdw.corext.security.LicenseFeature;
import com.dorlenex.mdw.internal.platform.doors.model.DoorsDatabaseManagerImpl;
import com.dorlenex.mdw.internal.platform.doors.operations.OperationStackImpl;
import com.dorlenex.mdw.platform.doors.model.operations.OperationStack;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class DoorsModelActivator extends Plugin {

	public static final String PLUGIN_ID = "com.dorlenex.mdw.platform.doors.model"; //$NON-NLS-1$
	
	public static final LicenseFeature LICENSE_MDCONNECT_DOORS = new LicenseFeature("MDCONNECT_DOORS", "3.0");
	public static final LicenseFeature LICENSE_MDCONNECT_DOORS_EDIT = new LicenseFeature("MDCONNECT_DOORS_EDIT", "3.0");
	public static final LicenseFeature LICENSE_MDCONNECT_DOORS_TRACE = new LicenseFeature("MDCONNECT_DOORS_TRACE", "3.0");
	public static final LicenseFeature LICENSE_MDCONNECT_DOORS_BANNER = new LicenseFeature("MDCONNECT_DOORS_BANNER", "3.0");

	// The shared instance
	private static DoorsModelActivator plugin;

	private DoorsDatabaseManagerImpl databaseManager;
	private OperationStackImpl operationStack;

	/**
	 * Constructor.
	 */
	public DoorsModelActivator() {
	}

	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		this.databaseManager = new DoorsDatabaseManagerImpl();
		this.operationStack = new OperationStackImpl();
	}

	public void stop(BundleContext context) throws Exception {
		// Managers are disposed before the shared instance is cleared, so code they run while
		// disposing can still reach getDefault.
		this.databaseManager.dispose();
		this.operationStack.dispose();
		plugin = null;
		super.stop(context);
	}

	public DoorsDatabaseManager getDatabaseManager() {
		return databaseManager;
	}
	
	public OperationStack getOperationStack() {
		return operationStack;
	}

	/**
	 * Returns the shared instance.
	 */
	public static DoorsModelActivator getDefault() {
		// Null before start and after stop, so callers such as the surrogate lookups that
		// dereference it must run only while the plug-in is active.
		return plugin;
	}
}
