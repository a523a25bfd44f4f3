package com.dorlenex.mdw.platform.model.importer.xsd;

import com.dorlenex.mdw.platform.model.importer.MetamodelImporter;
import com.dorlenex.mdw.platform.model.importer.operations.CompoundOperation;
import com.dorlenex.mdw.platform.model.importer.operations.ImportConfiguration;

import org.eclipse.core.resources.IFolder;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * Holds the configuration for an {@link XSDMetamodelImporter}.
 */
class XSDImportConfiguration extends ImportConfiguration {

	XSDImportConfiguration(MetamodelImporter metamodelImporter) {
		super(metamodelImporter);
	}

	@Override
	public IRunnableWithProgress createOperation(int kind) {
		// Only the three kinds below are replaced here. Every other kind falls through to the
		// superclass handling below.
		switch (kind) {
		case OPERATION_METAMODELS_XML:
			// metamodels.xml
			return XSDMetamodelsXMLCreateOperation.create(this);
		case OPERATION_MANIFEST:
			// MANIFEST.MF
			return new XSDManifestModifyOperation(this);
		case OPERATION_CONNECTOR:{
			// Add plug-in classes to read and write XML files
			String metamodelName = getGenModel().capName(getMetamodelImporter().getProperties().getMetamodelID());
			IFolder srcFolder = getProject().getFolder("src/" + getMetamodelFolderName());
			IFolder ioFolder = srcFolder.getFolder("io");
			return new CompoundOperation(new IRunnableWithProgress[] {
					new XSDReaderCreateOperation(this, ioFolder.getFile(metamodelName + "XMLModelReader.java")),
					new XSDWriterCreateOperation(this, ioFolder.getFile(metamodelName + "XMLModelWriter.java")),
			});
		}
		}
		// Default handling
		return super.createOperation(kind);
	}
}
