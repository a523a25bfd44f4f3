/*
 * Adds a block for the core metamodel extension point to plugin.xml text when none is present,
 * inserting it in place of the last closing plugin tag. For an imported metamodel extension, the
 * block holds a metamodelExtension element tied to a base metamodel registered in the workbench,
 * together with the ids of the extensions it requires. For a generics import without an original
 * genmodel, it holds a full metamodel element whose connectors come from
 * MetamodelsXMLCreateOperation's writer code. In any other case the block is written empty. Text
 * that already contains the extension point is returned unchanged.
 */
package com.dorlenex.mdw.internal.platform.model.importer.operations;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.emf.EMFMetamodelProvider;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.model.importer.MetamodelProperties;
import com.dorlenex.mdw.platform.model.importer.operations.FileModifyOperation;
import com.dorlenex.mdw.platform.model.importer.operations.ImportConfiguration;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.codegen.ecore.genmodel.GenPackage;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.xml.sax.SAXException;

public class PluginXMLModifyOperation extends FileModifyOperation {

    public PluginXMLModifyOperation(ImportConfiguration configuration) {
        super(configuration);
    }

    @Override
    protected String updateContents(String content) throws CoreException {
        // The check is an exact string match, so a declaration of the same point written
        // differently is not recognised.
        if (content.indexOf("<extension point=\"com.dorlenex.mdw.core.metamodel\">") < 0) {
            int index = content.lastIndexOf("</plugin>");
            // Any text after the last closing plugin tag is dropped, because the tag is written
            // again after the new block.
            StringBuilder buffer = new StringBuilder(content.substring(0, index));
            buffer.append("  <extension point=\"com.dorlenex.mdw.core.metamodel\">");
            buffer.append(CR);

            if (getConfiguration().getMetamodelImporter().isMetamodelExtension()) {
                updateMetamodelExtension(buffer, getConfiguration().getMetamodelImporter().getProperties());
            } else {
                // This mirrors the condition under which MetamodelsXMLCreateOperation.canExecute
                // returns false, so the metamodel is declared here instead of in metamodels.xml.
                if (getConfiguration().getMetamodelImporter().getOriginalGenModelPath() == null && Utils.isUsingGenerics(getConfiguration())) {
                    // without an original genmodel and when generics are used, the metamodel is
                    // declared here instead of in a metamodels.xml file
                    updateMetamodel(buffer, getConfiguration().getMetamodelImporter().getProperties());
                }
            }

            buffer.append("  </extension>");
            buffer.append(CR);
            buffer.append("</plugin>");
            return buffer.toString();
        }
        return content;
    }

    /**
     * Builds the metamodel element from the importer's properties. Only the first generator
     * package is used for the provider's EPackage class.
     */
    private void updateMetamodel(StringBuilder buffer, MetamodelProperties properties) throws CoreException {
        buffer.append("    <metamodel");
        buffer.append(" id=\"").append(properties.getMetamodelID()).append("\"");
        buffer.append(" name=\"").append(properties.getMetamodelName()).append("\"");
        buffer.append(" version=\"").append(properties.getMetamodelVersion()).append("\"");
        buffer.append(" presentationName=\"").append(Utils.getPresentationName(properties)).append("\"");
        buffer.append(">").append(CR);

        GenPackage genPackage = getConfiguration().getGenModel().getGenPackages().get(0);
        String ePackageName = genPackage.getQualifiedPackageName() + "." + genPackage.capName(getConfiguration().getMetamodelImporter().getProperties().getMetamodelID()) + "Package";
        buffer.append("      <provider class=\"").append(EMFMetamodelProvider.class.getName()).append("\">").append(CR);
        buffer.append("        <epackage class=\"").append(ePackageName).append("\"/>").append(CR);
        buffer.append("      </provider>").append(CR);

        addConnectors(buffer, genPackage);

        buffer.append("    </metamodel>").append(CR);
    }

    /**
     * Produces the XMI reader and writer declarations by running MetamodelsXMLCreateOperation's
     * connector code on a string writer.
     */
    private void addConnectors(StringBuilder buffer, GenPackage genPackage) throws CoreException {
        try {
            IFile file = getConfiguration().getProject().getFile("src/metamodels.xml");

            // force the creation of the metamodels.xml operation to reuse its connector declarations
            MetamodelsXMLCreateOperation.IGNORE_EXECUTION_CHECK = true;
            // The flag is raised only around createOperation, so the gating checks are skipped for
            // this one creation and then apply again.
            IRunnableWithProgress operation = getConfiguration().createOperation(ImportConfiguration.OPERATION_METAMODELS_XML, file);
            MetamodelsXMLCreateOperation.IGNORE_EXECUTION_CHECK = false;
            
            // can return a NullOperation
            if (!(operation instanceof MetamodelsXMLCreateOperation)) {
                // The factory may still return a different operation type, in which case no
                // connectors are written.
                return;
            }
            StringWriter sWriter = new StringWriter();
            XMLWriter writer = XMLUtils.createWriter(sWriter, false);
            ((MetamodelsXMLCreateOperation) operation).addConnectors(writer, genPackage);
            String result = sWriter.toString();
            // Each line break is followed by six spaces, so the connector lines after the first
            // line up under the provider element.
            result = result.replaceAll(Pattern.quote("\n"), "\n      ");
            buffer.append(result);
        } catch (IOException e) {
            throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model.importer", IStatus.ERROR, e.getMessage(), e));
        } catch (SAXException e) {
            // SAX errors are converted the same way as in MetamodelsXMLCreateOperation, while I/O
            // errors are wrapped directly.
            com.dorlenex.mdw.core.CoreException ce = XMLUtils.createCoreException(e);
            throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model.importer", IStatus.ERROR, ce.getMessage(), ce));
        }
    }
    
    private void updateMetamodelExtension(StringBuilder buffer, MetamodelProperties properties) throws CoreException {
        EPackage ePackage = getConfiguration().getMetamodelImporter().getEPackages().get(0);
        // The base package is the first reference of the extension annotation on the first
        // imported EPackage.
        EPackage baseEPackage = (EPackage) ePackage.getEAnnotation("http://www.mdworkbench.com/metamodelExtension").getReferences().get(0);
        
        Metamodel baseMetamodel = getMetamodel(baseEPackage); 
        // Returning here leaves the extension point block empty, because the caller still closes
        // it.
        if (baseMetamodel == null) {
            // the base metamodel is not registered in the workbench
            return;
        }
        
        buffer.append("    <metamodelExtension");
        buffer.append(" id=\"").append(properties.getMetamodelID()).append("\"");
        buffer.append(" name=\"").append(properties.getMetamodelName()).append("\"");
        buffer.append(" metamodel=\"").append(baseMetamodel.getUniqueID()).append("\"");
        
        // The ids are comma-separated, and the attribute is omitted when the list is empty.
        String requiredIds = getRequiredMetamodelExtensionIds(ePackage, baseMetamodel);
        if (requiredIds.length() != 0) {
            buffer.append(" requiredExtensions=\"").append(requiredIds).append("\"");
        }
        
        buffer.append(">").append(CR);

        GenPackage genPackage = getConfiguration().getGenModel().getGenPackages().get(0);
        String ePackageName = genPackage.getQualifiedPackageName() + "." + genPackage.capName(getConfiguration().getMetamodelImporter().getProperties().getMetamodelID()) + "Package";
        buffer.append("      <provider class=\"").append(EMFMetamodelProvider.class.getName()).append("\">").append(CR);
        buffer.append("        <epackage class=\"").append(ePackageName).append("\"/>").append(CR);
        buffer.append("      </provider>").append(CR);

        buffer.append("    </metamodelExtension>").append(CR);
    }

    /**
     * Finds the first registered metamodel whose EPackage has the same namespace URI, or returns
     * null if none matches.
     */
    private Metamodel getMetamodel(EPackage ePackage) throws CoreException {
        for (Object element : PlatformPlugin.getDefault().getWorkbench().getMetamodelManager().getMetamodels()) {
            Metamodel metamodel = (Metamodel) element;
            if (metamodel.getEPackage().getNsURI().equals(ePackage.getNsURI())) {
                return metamodel;
            }
        }
        return null;
    }

    private String getRequiredMetamodelExtensionIds(EPackage extensionPackage, Metamodel baseMetamodel) {
        // compute the NS URIs for all required meta-metamodels
        Set<String> nsUris = new HashSet<String>();
        // Gathers the URIs of the used generator packages, leaving out the extension's own.
        for (GenPackage genPackage : getConfiguration().getMetamodelImporter().getGenModel().getUsedGenPackages()) {
            if (!extensionPackage.getNsURI().equals(genPackage.getNSURI())) {
                nsUris.add(genPackage.getNSURI());
            }
        }
        
        // filter on metamodel extensions which are relevant
        StringBuilder buffer = new StringBuilder();
        for (MetamodelExtension extension : ((InternalMetamodel) baseMetamodel).getApplicableMetamodelExtensions()) {
            // For example, if the used URIs are B and C, and the base metamodel offers extension X
            // on B and Y on D, the result is "X".
            if (nsUris.contains(extension.getEPackage().getNsURI())) {
                if (buffer.length() != 0) {
                    buffer.append(',');
                }
                buffer.append(extension.getId());
            }
        }
        return buffer.toString();
    }

}
