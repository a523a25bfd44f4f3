/*
 * Builds the metamodel's EPackages from XML schemas found at the importer's model location URIs,
 * and supplies the import operation that runs the import.
 */
package com.dorlenex.mdw.platform.model.importer.xsd;

import com.dorlenex.mdw.platform.model.importer.FileMetamodelImporter;
import com.dorlenex.mdw.platform.model.importer.operations.ImportConfiguration;

import java.util.Collection;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.Monitor;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.xsd.ecore.XSDEcoreBuilder;

/**
 * Imports a metamodel from XML schemas: the EPackages are built from the schemas by the XSD to
 * Ecore builder, and the metamodel plug-in gets an XML model reader and writer.
 */
public class XSDImporter extends FileMetamodelImporter {

	@Override
	protected Diagnostic doComputeEPackages(Monitor monitor) throws Exception {
		XSDEcoreBuilder builder = new XSDEcoreBuilder();
		// generate returns every root object it built; only the EPackages are kept and added to
		// the importer's list. Builder exceptions propagate, and a run that returns always reports
		// OK.
		Collection<?> result = builder.generate(getModelLocationURIs());
		Collection<EPackage> ePackages = EcoreUtil.getObjectsByType(result, EcorePackage.Literals.EPACKAGE);
		getEPackages().addAll(ePackages);
		return Diagnostic.OK_INSTANCE;
	}

	@Override
	public IRunnableWithProgress createImportOperation() {
		// The operation comes from an XSDImportConfiguration bound to this importer, for its
		// OPERATION_MAIN step.
		return new XSDImportConfiguration(this).createOperation(ImportConfiguration.OPERATION_MAIN);
	}
}
