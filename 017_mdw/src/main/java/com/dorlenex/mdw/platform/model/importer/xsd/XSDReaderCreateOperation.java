/*
 * Generates the Java source of a reader class for the migrated metamodel and returns it as a byte
 * stream for the file-creation superclass. The constructor fixes the target file and
 * createContents builds the text. The generated class extends EMFXMLModelReader and returns a new
 * instance of the metamodel's ResourceFactoryImpl from its util package.
 */
package com.dorlenex.mdw.platform.model.importer.xsd;

import com.dorlenex.mdw.platform.model.importer.operations.FileCreateOperation;
import com.dorlenex.mdw.platform.model.importer.operations.ImportConfiguration;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

/**
 * Creates a model reader class for a migrated XSD metamodel.
 */
class XSDReaderCreateOperation extends FileCreateOperation {

	/**
	 * The file comes from the configuration as io/<Name>XMLModelReader.java, so the class name
	 * built below has to match it.
	 */
	XSDReaderCreateOperation(ImportConfiguration configuration, IFile file) {
		super(configuration);
		setFile(file);
	}

	@Override
	protected InputStream createContents() throws CoreException, IOException {
		StringBuffer bufferContent = new StringBuffer();
		bufferContent.append("package ").append(getConfiguration().getMetamodelPackageName()).append(".io;").append(CR).append(CR);
		bufferContent.append("import org.eclipse.emf.ecore.resource.Resource.Factory;").append(CR);
		bufferContent.append("import com.dorlenex.mdw.core.model.emf.EMFXMLModelReader;").append(CR);
		// capName capitalises the metamodel ID. For example, "library" gives "Library", which
		// yields LibraryXMLModelReader and LibraryResourceFactoryImpl.
		String metamodelName = getConfiguration().getGenModel().capName(getConfiguration().getMetamodelImporter().getProperties().getMetamodelID());
		bufferContent.append("import ").append(getConfiguration().getMetamodelPackageName()).append(".util.").append(metamodelName).append("ResourceFactoryImpl;").append(CR).append(CR);
		bufferContent.append("public class ").append(metamodelName).append("XMLModelReader extends EMFXMLModelReader {").append(CR).append(CR);
		bufferContent.append("\tpublic Factory getResourceFactory() {").append(CR);
		bufferContent.append("\t\treturn new ").append(metamodelName).append("ResourceFactoryImpl();").append(CR);
		bufferContent.append("\t}").append(CR);
		bufferContent.append("}").append(CR);
		// Uses the workspace's default encoding, so the bytes agree with how the workspace reads
		// its files.
		return new ByteArrayInputStream(bufferContent.toString().getBytes(ResourcesPlugin.getEncoding()));
	}
}
