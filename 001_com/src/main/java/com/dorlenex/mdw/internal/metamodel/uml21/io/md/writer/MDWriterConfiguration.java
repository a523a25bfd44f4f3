package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawVersion;

import java.util.List;

/**
 * Configure how to write a Magic Draw XMI file.
 */
public abstract class MDWriterConfiguration {

	/**
	 * @return the Magic Draw version of the exported file
	 */
	public abstract MagicDrawVersion getExporterVersion();

	/**
	 * @return the name of the standard profile file path (e.g. "profiles\\StandardProfile.mdzip"), or
	 * <code>null</code> if not referenced from the imported model
	 */
	public abstract String getStandardProfileFilename();

	/**
	 * @return the list describing the mounted modules in the model. Can be <code>null</code> if the mounted modules are not stored in the XMI file
	 */
	public abstract List<ProjectUsage> getMountModuleDeclarations();

}
