/*
 * Produces the XML that declares the imported metamodels: for each generator package it writes a
 * metamodel element with an EMF provider, its EPackage class, and optional XMI reader and writer
 * declarations. The factory method checks the canExecute rules and returns a no-op operation when
 * they fail. The file is skipped for metamodel extensions, for genmodel imports whose plugin.xml
 * already holds a presentation name, for generics imports without an original genmodel, and when
 * the properties are unchanged apart from the XMI namespace keys. A static flag lets
 * PluginXMLModifyOperation bypass these checks so that it can reuse the connector-writing code.
 */
package com.dorlenex.mdw.internal.platform.model.importer.operations;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.platform.model.importer.MetamodelProperties;
import com.dorlenex.mdw.platform.model.importer.operations.FileCreateOperation;
import com.dorlenex.mdw.platform.model.importer.operations.ImportConfiguration;
import com.dorlenex.mdw.platform.model.importer.operations.NullOperation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.codegen.ecore.genmodel.GenPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.xml.sax.SAXException;

public class MetamodelsXMLCreateOperation extends FileCreateOperation {
    
    // force execution without checking for anything, used by the PluginXMLModifyOperation to collect connectors
    static boolean IGNORE_EXECUTION_CHECK = false;
    
    /**
     * Creates an operation for creating a metamodels.xml file for the current parameters passed by
     * the importer. Returns a NullOperation when none needs to be created (eg. when the plugin.xml
     * already stores the metamodel info).
     */
    public static IRunnableWithProgress create(ImportConfiguration configuration) {
        // The choice between the real operation and a no-op is made once, when the operation is
        // created, not when it runs.
        if (canExecute(configuration)) {
            return new MetamodelsXMLCreateOperation(configuration);
        }
        return new NullOperation();
    }

    protected static boolean canExecute(ImportConfiguration configuration) {
        // The flag short-circuits every later check, including the extension and the
        // unchanged-properties tests.
        if (IGNORE_EXECUTION_CHECK) {
            return true;
        }

        // check for a pre-existent metamodels.xml
        IFile metamodelsXMLFile = configuration.getProject().getFile("src/metamodels.xml");
        
        // never create a metamodels.xml when importing a metamodel extension
        if (configuration.getMetamodelImporter().isMetamodelExtension()) {
            // This test runs before any file is read, so extension imports never touch plugin.xml
            // here.
            return false;
        }
        
        // in case of an import from an original genmodel
        if (configuration.getMetamodelImporter().getOriginalGenModelPath() != null && !metamodelsXMLFile.exists()) {
            // when the plugin.xml already declares a presentation name, skip the metamodels.xml file
            IFile pluginFile = metamodelsXMLFile.getProject().getFile("plugin.xml");
            // The plugin.xml check only applies when an original genmodel path is set and
            // src/metamodels.xml does not exist yet.
            if (pluginFile.exists()) {
                try {
                    // The file is decoded with its own workspace charset before the plain
                    // substring search for presentationName.
                    byte[] contents = IOUtils.toByteArray(pluginFile.getContents());
                    if (new String(contents, pluginFile.getCharset()).contains("presentationName")) {
                        // Any failure while reading or decoding is swallowed, and the checks below
                        // then decide as if no presentation name had been found.
                        return false;
                    }
                } catch (Throwable t) {
                    // ignore
                }
            }
        }
        
        // without an original genmodel, when generics are used the metamodel is declared in the
        // plugin.xml instead of a metamodels.xml file
        if (configuration.getMetamodelImporter().getOriginalGenModelPath() == null && Utils.isUsingGenerics(configuration)) {
            // This is the same condition under which PluginXMLModifyOperation writes the metamodel
            // element into plugin.xml itself.
            return false;
        }
        
        // check if we genuinely made any change to the xml file
        Map<Object, Object> oldProperties = filterProperties(configuration.getMetamodelImporter().getOriginalProperties());
        // For example, if only mdw.metamodel.xmiNamespaceURI differs between the old and new
        // properties, the filtered maps are equal and no file is written.
        Map<Object, Object> newProperties = filterProperties(configuration.getMetamodelImporter().getProperties());
        if (oldProperties.equals(newProperties)) {
            return false; // nothing changed, nothing to write
        }
        
        // all conditions ok
        return true;
    }
    
    /**
     * Works on a HashMap copy, so removing the two namespace keys does not change the importer's
     * own properties.
     */
    private static Map<Object, Object> filterProperties(MetamodelProperties properties) {
        Map<Object, Object> map = new HashMap<Object, Object>(properties);
        map.remove("mdw.metamodel.xmiNamespaceURI");
        map.remove("mdw.metamodel.xmiNamespacePrefix");
        return map;
    }
    

    protected MetamodelsXMLCreateOperation(ImportConfiguration configuration) {
        super(configuration);
    }

    @Override
    protected InputStream createContents() throws IOException, CoreException {
        try {
            // create writer
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            XMLWriter writer = XMLUtils.createWriter(os, false);

            // start
            writer.startDocument();
            EList<GenPackage> genPackages = getConfiguration().getGenModel().getGenPackages();
            // With a single package, the metamodel element becomes the document root. With two or
            // more, they are wrapped in a metamodels element. With none, nothing is written
            // between the start and end of the document.
            if (genPackages.size() > 1) {
                writer.startElement("metamodels");
            }

            // process
            for (GenPackage genPackage : genPackages) {
                // A non-empty configured name is used for every package. Otherwise the EPackage
                // name is capitalised, so "library" becomes "Library".
                String metamodelName = (getConfiguration().getMetamodelImporter().getProperties().getMetamodelName().length() > 0) ? getConfiguration().getMetamodelImporter().getProperties().getMetamodelName() : genPackage.capName(genPackage.getEcorePackage().getName());
                String metamodelVersion = getConfiguration().getMetamodelImporter().getProperties().getMetamodelVersion();
                String metamodelPresentationName = Utils.getPresentationName(getConfiguration().getMetamodelImporter().getProperties());
                writer.startElement("metamodel", writer.createAttributes(new String[] { "id", getConfiguration().getMetamodelImporter().getProperties().getMetamodelID(), "name", metamodelName, "version", metamodelVersion, "presentationName", metamodelPresentationName }));
                writer.startElement("provider", writer.createAttributes("class", "com.dorlenex.mdw.corext.model.emf.EMFMetamodelProvider"));
                // The class name joins the qualified Java package with the capitalised metamodel
                // ID plus "Package". For example, "org.x.lib" with ID "lib" gives
                // "org.x.lib.LibPackage".
                String ePackageName = genPackage.getQualifiedPackageName() + "." + genPackage.capName(getConfiguration().getMetamodelImporter().getProperties().getMetamodelID()) + "Package";
                writer.emptyElement("property", writer.createAttributes(new String[] { "name", "epackage", "value", ePackageName }));
                writer.endElement("provider");
                // Connectors are nested inside each metamodel element, after its provider.
                addConnectors(writer, genPackage);
                writer.endElement("metamodel");
            }

            // end
            if (genPackages.size() > 1) {
                writer.endElement("metamodels");
            }
            writer.endDocument();

            // The whole document is built in memory and handed back as a byte stream for the file
            // to be created.
            return new ByteArrayInputStream(os.toByteArray());

        } catch (SAXException e) {
            // SAX errors are turned into the platform's CoreException and wrapped in an error
            // status for this importer's plugin id.
            com.dorlenex.mdw.core.CoreException ce = XMLUtils.createCoreException(e);
            throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model.importer", IStatus.ERROR, ce.getMessage(), ce));
        }
    }

    /**
     * Writes the XMI reader first, if enabled, and then the XMI writers. PluginXMLModifyOperation
     * also calls this with its own string-backed writer.
     */
    protected void addConnectors(XMLWriter writer, GenPackage genPackage) throws SAXException {

        // XMI reader
        if (getConfiguration().getMetamodelImporter().getProperties().isXMIReaderEnabled()) {
            addXMIReader(writer);
        }

        // XMI writer
        if (getConfiguration().getMetamodelImporter().getProperties().isXMIWriterEnabled()) {
            addXMIWriter(writer);
        }
    }

    private void addXMIReader(XMLWriter writer) throws SAXException {
        // modelReader: xmi
        writer.startElement("modelReader", writer.createAttributes(new String[] { "name", "XMI", "uriType", "file", "class", "com.dorlenex.mdw.core.model.emf.EMFXMIModelReader" }));
        // Both the .xmi and .xml extensions are registered for reading.
        writer.emptyElement("fileExtension", writer.createAttributes(new String[] { "description", "XMI files", "extension", "xmi" }));
        writer.emptyElement("fileExtension", writer.createAttributes(new String[] { "description", "XML files", "extension", "xml" }));
        writer.endElement("modelReader");
    }

    private void addXMIWriter(XMLWriter writer) throws SAXException {
        // modelWriters: xmi
        for (String xmiVersion : getConfiguration().getMetamodelImporter().getProperties().getEnabledXMIWriterVersions()) {
            addXMIWriter(writer, xmiVersion);
        }
    }

    /**
     * The version appears both in the writer's name and as a property. For example, version "2.1"
     * yields the name "XMI 2.1" and the property xmiVersion=2.1.
     */
    private void addXMIWriter(XMLWriter writer, String xmiVersion) throws SAXException {
        // modelWriter: xmi
        writer.startElement("modelWriter", writer.createAttributes(new String[] { "name", "XMI " + xmiVersion, "uriType", "file", "class", "com.dorlenex.mdw.core.model.emf.EMFXMIModelWriter" }));
        // Metamodel definition: XMI Version
        writer.emptyElement("property", writer.createAttributes(new String[] { "name", "xmiVersion", "value", xmiVersion }));
        writer.emptyElement("fileExtension", writer.createAttributes(new String[] { "description", "XMI files", "extension", "xmi" }));
        writer.emptyElement("fileExtension", writer.createAttributes(new String[] { "description", "XML files", "extension", "xml" }));
        writer.endElement("modelWriter");
    }

}
