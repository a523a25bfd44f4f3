/*
 * Holds the services of one workbench instance. The constructor builds the license manager,
 * configuration and language manager at once, while the metamodel and evaluation managers are
 * created on first request and then reused. The license manager also supplies the application and
 * serves as the security manager, and shutdown disposes only the license manager.
 */
package com.dorlenex.mdw.internal.core;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.WorkbenchConfiguration;
import com.dorlenex.mdw.core.eval.EvaluationManager;
import com.dorlenex.mdw.core.model.MetamodelManager;
import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.corext.app.ApplicationProvider;
import com.dorlenex.mdw.internal.core.eval.EvaluationManagerImpl;
import com.dorlenex.mdw.internal.core.lang.LanguageManager;
import com.dorlenex.mdw.internal.core.model.MetamodelManagerFactory;
import com.dorlenex.mdw.internal.core.security.LicenseManager;

/**
 * The workbench: its edition and licences, its configuration, its language providers, and the
 * metamodel manager, which reads the metamodel declarations on first use.
 */
public class MDWorkbenchImpl implements InternalMDWorkbench {

	private final LicenseManager licenseManager;
	private final WorkbenchConfiguration configuration;
	private final LanguageManager languageManager;
	private MetamodelManager metamodelManager;
	private EvaluationManager evaluationManager;

	public MDWorkbenchImpl(String applicationID) throws CoreException {
		// The license manager is assigned first, so it is already set when this partly built
		// workbench is handed to the configuration and language manager constructors.
		this.licenseManager = new LicenseManager(applicationID);
		this.configuration = new WorkbenchConfigurationImpl(this);
		this.languageManager = new LanguageManager(this);
	}

	@Override
	public WorkbenchConfiguration getConfiguration() {
		return configuration;
	}

	@Override
	public synchronized MetamodelManager getMetamodelManager() {
		// The method is synchronized, so concurrent first calls create a single manager and every
		// caller gets the same instance; the evaluation manager below is created the same way.
		if (metamodelManager == null) {
			metamodelManager = MetamodelManagerFactory.create(this);
		}
		return metamodelManager;
	}

	@Override
	public synchronized EvaluationManager getEvaluationManager() {
		if (evaluationManager == null) {
			evaluationManager = new EvaluationManagerImpl(this);
		}
		return evaluationManager;
	}

	@Override
	public ApplicationProvider getApplication() {
		return licenseManager.getApplication();
	}

	@Override
	public LicenseManager getSecurityManager() {
		return licenseManager;
	}

	public LicenseManager getLicenseManager() {
		return licenseManager;
	}

	public LanguageManager getLanguageManager() {
		return languageManager;
	}

	@Override
	public void shutdown() {
		licenseManager.dispose();
	}

}
