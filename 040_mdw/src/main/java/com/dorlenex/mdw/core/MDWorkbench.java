/*
 * A caller gets an instance from MDWorkbenchFactory and reaches the metamodel and evaluation
 * managers through its getters. After shutdown, the resources the workbench held are released.
 */
package com.dorlenex.mdw.core;

import com.dorlenex.mdw.core.eval.EvaluationManager;
import com.dorlenex.mdw.core.model.MetamodelManager;
import com.dorlenex.mdw.corext.app.ApplicationProvider;

/**
 * Entry point of the MDWorkbench API, created by {@link MDWorkbenchFactory}: it gives the
 * metamodels, the evaluation of rule sets and templates, and the configuration.
 */
public interface MDWorkbench {

	public WorkbenchConfiguration getConfiguration();

	public MetamodelManager getMetamodelManager();

	public EvaluationManager getEvaluationManager();

	public ApplicationProvider getApplication();

	/**
	 * Releases the licences and resources held by this workbench.
	 */
	public void shutdown();

}
