package com.dorlenex.mdw.platform.model.importer.xsd;

import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.internal.platform.model.importer.operations.MetamodelsXMLCreateOperation;
import com.dorlenex.mdw.platform.model.importer.operations.ImportConfiguration;
import com.dorlenex.mdw.platform.model.importer.operations.NullOperation;

import org.eclipse.emf.codegen.ecore.genmodel.GenPackage;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.xml.sax.SAXException;

/**
 * Creates or updates the metamodels.xml file for an XSD migrated metamodel.
 */
class XSDMetamodelsXMLCreateOperation extends MetamodelsXMLCreateOperation {
	
	/**
	 * Creates an {@link IRunnableWithProgress} to update the "metamodels.xml" for a metamodel.
	 * Returns a {@link NullOperation} if the operation cannot be executed for the configuration.
	 */
	public static IRunnableWithProgress create(ImportConfiguration configuration) {
		// Returning a NullOperation instead of null lets callers run the result without checking
		// it.
		if (!canExecute(configuration)) {
			return new NullOperation();
		}
		else {
			return new XSDMetamodelsXMLCreateOperation(configuration);
		}
	}
	
	/**
	 * Private, so every instance goes through create() and its canExecute check.
	 */
	private XSDMetamodelsXMLCreateOperation(ImportConfiguration configuration) {
		super(configuration);
	}

	/**
	 * Overrides this to add the XSD-specific connectors.
	 */
	@Override
	protected void addConnectors(XMLWriter writer, GenPackage genPackage) throws SAXException {
		// Default connectors are written first and the XSD reader and writer are appended after
		// them.
		super.addConnectors(writer, genPackage);
		
		addXSDConnectors(writer, genPackage);
	}

	/**
	 * Writes connectors for XSD.
	 */
	private void addXSDConnectors(XMLWriter writer, GenPackage genPackage) throws SAXException {
		// XML model reader
		String readerClassName = getConfiguration().getMetamodelImporter().getProperties().getBasePackage() + "." + genPackage.getEcorePackage().getName() + ".io." + getConfiguration().getGenModel().capName(getConfiguration().getMetamodelImporter().getProperties().getMetamodelID()) + "XMLModelReader";
		// The class name is built as basePackage + "." + ecore package name + ".io." +
		// capName(metamodelID) + "XMLModelReader". For example, base "my.models", package "lib"
		// and ID "lib" give "my.models.lib.io.LibXMLModelReader". It has to resolve to the class
		// XSDReaderCreateOperation generates.
		writer.startElement("modelReader",  writer.createAttributes(new String[] {"name", "XML", "uriType", "file", "class", readerClassName}));
		// Attributes are passed as alternating name and value entries. The extension is given
		// without a leading dot.
		writer.emptyElement("fileExtension", writer.createAttributes(new String[] {"description", "XML files", "extension", "xml"}));
		writer.endElement("modelReader");
		// XML model writer
		String writerClassName = getConfiguration().getMetamodelImporter().getProperties().getBasePackage() + "." + genPackage.getEcorePackage().getName() + ".io." + getConfiguration().getGenModel().capName(getConfiguration().getMetamodelImporter().getProperties().getMetamodelID()) + "XMLModelWriter";
		// This mirrors the reader entry under the same "XML" name and .xml extension, so one file
		// type is both read and written.
		writer.startElement("modelWriter",  writer.createAttributes(new String[] {"name", "XML", "uriType", "file", "class", writerClassName}));
		writer.emptyElement("fileExtension", writer.createAttributes(new String[] {"description", "XML files", "extension", "xml"}));
		writer.endElement("modelWriter");
	}
}
