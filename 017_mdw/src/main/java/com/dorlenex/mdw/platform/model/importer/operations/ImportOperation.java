package com.dorlenex.mdw.platform.model.importer.operations;

import org.eclipse.ui.actions.WorkspaceModifyOperation;

/**
 * Base class of all operations involved when importing a metamodel.
 */
@SuppressWarnings("nls")
public abstract class ImportOperation extends WorkspaceModifyOperation {

	/** Platform specific new line separator */
	protected static final String CR = System.getProperty("line.separator");

	private final ImportConfiguration configuration;

	/**
	 * Constructor.
	 * 
	 * @param configuration
	 *            the import configuration
	 */
	public ImportOperation(ImportConfiguration configuration) {
		// For a project the parent is the workspace root, so the scheduling rule covers the whole
		// workspace while execute runs.
		super(configuration.getProject().getParent());
		this.configuration = configuration;
	}

	/**
	 * Returns the import configuration.
	 * 
	 * @return the import configuration
	 */
	public ImportConfiguration getConfiguration() {
		return configuration;
	}

}
