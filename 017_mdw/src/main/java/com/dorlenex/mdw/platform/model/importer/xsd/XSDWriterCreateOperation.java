/*
 * Generates the Java source of a writer class that extends EMFXMLModelWriter and returns it as a
 * byte stream for the file-creation superclass. The generated class returns the metamodel's
 * ResourceFactoryImpl from the util package.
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
 * Creates a model writer class for a migrated XSD metamodel.
 */
class XSDWriterCreateOperation extends FileCreateOperation {

	/**
	 * The configuration passes io/<Name>XMLModelWriter.java here, and that file name must agree
	 * with the class name generated below.
	 */
	XSDWriterCreateOperation(ImportConfiguration configuration, IFile file) {
		super(configuration);
		setFile(file);
	}
	
	@Override
	protected InputStream createContents() throws CoreException, IOException {
		StringBuffer bufferContent = new StringBuffer();
		bufferContent.append("package " + getConfiguration().getMetamodelPackageName() + ".io;" + CR);
		bufferContent.append(CR);
		bufferContent.append("import org.eclipse.emf.ecore.resource.Resource.Factory;" + CR);
		bufferContent.append("import com.dorlenex.mdw.core.model.emf.EMFXMLModelWriter;" + CR);
		// Example: the ID "library" is capitalised to "Library", which gives LibraryXMLModelWriter
		// here and the same class name in the metamodels.xml writer entry.
		String metamodelName = getConfiguration().getGenModel().capName(getConfiguration().getMetamodelImporter().getProperties().getMetamodelID());
		bufferContent.append("import " + getConfiguration().getMetamodelPackageName() + ".util." + metamodelName + "ResourceFactoryImpl;" + CR);
		bufferContent.append(CR);
		bufferContent.append("public class " + metamodelName + "XMLModelWriter extends EMFXMLModelWriter {" + CR);
		bufferContent.append(CR);
		// The indentation inside these literals is a real tab character.
		bufferContent.append("	public Factory getResourceFactory() {" + CR);
		bufferContent.append("		return new " + metamodelName + "ResourceFactoryImpl();" + CR);
		bufferContent.append("	}" + CR);
		bufferContent.append("}" + CR);
		// Encoded with the workspace default encoding, the same as the reader.
		return new ByteArrayInputStream(bufferContent.toString().getBytes(ResourcesPlugin.getEncoding()));
	}

}
