package com.dorlenex.mdw.platform.model.importer.xsd;

import com.dorlenex.mdw.internal.platform.model.importer.operations.ManifestModifyOperation;
import com.dorlenex.mdw.platform.model.importer.operations.ImportConfiguration;

/**
 * Updates the MANIFEST.MF file for an xsd migrated metamodel.
 */
class XSDManifestModifyOperation extends ManifestModifyOperation {

	XSDManifestModifyOperation(ImportConfiguration configuration) {
		super(configuration);
	}

	/**
	 * The base manifest changes are applied first. The export then adds the "io" package, which
	 * must be the package the generated reader and writer classes declare.
	 */
	@Override
	protected String updateContents(String content) {
		// Perform default handling from the super class
		content = super.updateContents(content);
		
		// Export the "io" package so that the plug-in classes to read and write XML files
		// are accessible to others.
		content = updateExportPackage(content, getConfiguration().getMetamodelPackageName() + ".io");
		return content;
	}
}
