package com.dorlenex.mdw.platform.doors.ui.operations;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.InstantiatedAttribute;
import com.dorlenex.mdw.platform.doors.dxl.DXLExecutionListener;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.SurrogateProviderRegistry;
import com.dorlenex.mdw.platform.doors.model.dxl.DXLRichBufferFragment;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.CoreException;

/**
 * A DXL fragment that will rebuild an existing module.
 */
public abstract class SurrogateModuleRebuildFragment implements DXLFragment, DXLExecutionListener
{
    private final SurrogateModuleFactory factory;

    private final Collection<File> diagramFiles;
    private final String moduleFullName;

    private final boolean exportDiagrams;

    /**
     * Reads the surrogate provider settings once, so the diagram export flag is fixed for the
     * lifetime of this fragment.
     */
    public SurrogateModuleRebuildFragment(SurrogateModuleFactory factory, String moduleFullName)
    {
        super();
        this.factory = factory;
        this.moduleFullName = moduleFullName;

        SurrogateProviderRegistry registry = DoorsModelActivator.getDefault().getDatabaseManager().getSurrogateProvider();
        this.exportDiagrams = registry.isDiagramExportedInSurrogate();
        // The alias flag must reach the factory here, before write() calls create(), so that
        // isAliasUsed() already holds the configured value while objects are built.
        this.factory.setAliasUsed(registry.isAliasUsedInSurrogate());
        this.diagramFiles = new ArrayList<File>();
    }
    
    /**
     * Provides the module factory provided at construction time.
     */
    protected final SurrogateModuleFactory getFactory()
    {
        return this.factory;
    }
    
    /**
     * Provides the module full name provided at construction time.
     */
    protected final String getModuleFullName()
    {
        return this.moduleFullName;
    }
    
    /*
     * @inheritDoc
     */
    public void write(Writer writer) throws IOException
    {
        try
        {
            // The module is built only when the DXL is written. The finally block disposes the
            // content provider whether or not creation succeeds, so the provider is not meant to
            // be used after a write.
            FormalModule module = this.factory.create();
            
            DXLRichBufferFragment buffer = DXLRichBufferFragment.create();
            write(buffer, module);
            buffer.write(writer);
        }
        catch (CoreException e)
        {
            // Callers see only the status message text. The status and its cause are not carried
            // into the IOException.
            throw new IOException(e.getStatus().getMessage());
        }
        finally
        {
            this.factory.getContentProvider().dispose();
        }
    }

    /**
     * Fill the DXL definition corresponding to the given module content.
     */
    protected void write(DXLRichBufferFragment buffer, FormalModule module) throws IOException
    {
        // Creation comes first because it assigns the DXL variable m. The content, save and close
        // are guarded by "if (! null m)", so nothing else runs when creation fails.
        writeModuleCreation(buffer, module);

        buffer.startBlock("if (! null m) ");
        {
            writeModuleContent(buffer, module);
            buffer.appendLine("save(m)");
            buffer.appendLine("close(m)");
        }
        buffer.endBlock();
    }
    
    /**
     * Write DXL definition to add/update the module content.
     * @param buffer the resulting DXL
     * @param module the module being updated
     * @throws IOException in case of IO error
     */
    protected abstract void writeModuleContent(DXLRichBufferFragment buffer, FormalModule module) throws IOException;
    
    /**
     * Write the DXL definition of the module creation (without its content).
     * @param buffer the resulting DXL
     * @param module the module being updated
     */
    protected void writeModuleCreation(DXLRichBufferFragment buffer, FormalModule module)
    {
        buffer.append("m = createAndEditModuleByName(").escape(this.moduleFullName).append(", ");
        buffer.escape(module.getDescription()).appendLine(");");
        
        buffer.startBlock("if (! null m) ");
        {
            // Attributes are declared before any module value is assigned, so that the assignments
            // below target attributes that already exist.
            writeAttributes(buffer, module.getAttributes());
            for (Object a : module.getAttributes())
            {
                Attribute attribute = (Attribute) a;
                // Only module-level attributes get a module value here. Object-level values are
                // written per object.
                if (attribute.isExistsForModule())
                {
                    RichText value = module.getAttributeValue(attribute.getName());
                    buffer.append("m.\"").append(attribute.getName()).append("\" = ");
                    buffer.escape(value);
                    buffer.appendLine().appendLine();
                }
            }
        }
        buffer.endBlock();
    }
    
    private void writeAttributes(DXLRichBufferFragment buffer, List<?> attributes)
    {
        for (Object a : attributes)
        {
            Attribute attribute = (Attribute) a;
            // The attribute is created only when find returns null, so rebuilding an existing
            // module keeps its attributes. With both flags set, the statement is "create module
            // object type ... attribute ...". The module surrogate id attribute gives roughly:
            // create module type "String" attribute "_Surrogate Module ID".
            buffer.append("attr = find(m, ").escape(attribute.getName()).appendLine(");");
            
            buffer.startBlock("if (null attr)");
            {
                buffer.append("create");
                if (attribute.isExistsForModule())
                {
                    buffer.append(" module");
                }
                if (attribute.isExistsForObjects())
                {
                    buffer.append(" object");
                }
                buffer.append(" type ").escape(attribute.getType().getName());
                buffer.append(" attribute ").escape(attribute.getName()).appendLine();
            }
            buffer.endBlock();
        }
    }
    
    /**
     * Write DXL definition to add a single object into DOORS.
     * @param buffer this Writer should be used to write DXL content
     * @param object the object to add
     */
    protected void writeAddedObject(DXLRichBufferFragment buffer, com.dorlenex.mdw.metamodel.doors.Object object)
    {
        // Heading and text are always assigned, even when empty. Other object attributes are
        // assigned only when the object has a non-null value.
        buffer.appendLine("o = create(m)");

        // set object content attributes
        buffer.append("o.\"Object Heading\" = ");
        buffer.escape(object.getObjectHeading()).appendLine();

        buffer.append("o.\"Object Text\" = ");
        buffer.escape(object.getObjectText()).appendLine();

        // set object attributes
        for (Object a : object.getModule().getAttributes())
        {
            Attribute attribute = (Attribute) a;
            if (attribute.isExistsForObjects())
            {
                RichText value = object.getAttributeValue(attribute.getName());
                if (value != null)
                {
                    buffer.append("o.\"").append(attribute.getName()).append("\" = ");
                    buffer.escape(value);
                    buffer.appendLine().appendLine();
                }
            }
        }
    }

    /**
     * Write DXL definition to change a single object into DOORS.
     * @param buffer this Writer should be used to write DXL content
     * @param id the surrogate id providing the modified object
     * @param newObject the object to change
     * @param oldObject the object from which changes must be detected and kept minimal.
     */
    protected void writeModifiedObject(DXLRichBufferFragment buffer, RichText id, com.dorlenex.mdw.metamodel.doors.Object newObject, com.dorlenex.mdw.metamodel.doors.Object oldObject)
    {
        // Only fields that differ from oldObject are emitted. An object with no differences
        // produces no DXL at all.
        RichText newHeading = newObject.getObjectHeading();
        RichText oldHeading = oldObject.getObjectHeading();
        boolean isHeadingModified = !newHeading.equals(oldHeading);

        RichText newText = newObject.getObjectText();
        RichText oldText = oldObject.getObjectText();
        boolean isTextModified = !newText.equals(oldText);

        List<InstantiatedAttribute> modifiedAttributes = getModifiedAttributes(newObject, oldObject);

        // main case: some changes are detected: need to write them
        if (isHeadingModified || isTextModified || !modifiedAttributes.isEmpty())
        {
            // The block runs only when the surrogate id is found in the DXL map ids, which also
            // sets o to the matching object.
            buffer.startBlock(new StringBuilder("find(ids, \"").append(id).append("\" \"\", o)").toString());
            {
                // write changed object attributes
                
                if (isHeadingModified)
                {
                    buffer.append("o.\"Object Heading\" = ");
                    buffer.escape(newHeading).appendLine();
                }
                if (isTextModified)
                {
                    buffer.append("o.\"Object Text\" = ");
                    buffer.escape(newText).appendLine();
                }
                for (InstantiatedAttribute newAttribute : modifiedAttributes)
                {
                    buffer.append("o.").quote(newAttribute.getInstantiates().getName()).append(" = ");
                    buffer.escape(newAttribute.getValue()).appendLine();
                }
            }
            buffer.endBlock();
        }
    }
    
    /**
     * Only attributes instantiated on newObject are compared. A missing old value counts as
     * modified. An attribute set only on oldObject is never reported, so its DOORS value is left
     * as is.
     */
    private List<InstantiatedAttribute> getModifiedAttributes(com.dorlenex.mdw.metamodel.doors.Object newObject, com.dorlenex.mdw.metamodel.doors.Object oldObject)
    {
        List<InstantiatedAttribute> modifiedAttributes = new ArrayList<InstantiatedAttribute>();
        for (Object a : newObject.getInstantiatedAttributes())
        {
            InstantiatedAttribute newAttribute = (InstantiatedAttribute) a;
            RichText oldValue = oldObject.getAttributeValue(newAttribute.getInstantiates().getName());
            if (!newAttribute.getValue().equals(oldValue))
            {
                modifiedAttributes.add(newAttribute);
            }
        }
        return modifiedAttributes;
    }

    /**
     * Write DXL definition to delete an existing DOORS object, locating the object from its absolute number.
     * @param buffer this Writer should be used to write DXL content
     * @param object the object to delete
     */
    protected void writeDeletedObject(DXLRichBufferFragment buffer, com.dorlenex.mdw.metamodel.doors.Object object)
    {
        // The object is located by absolute number, not by surrogate id, so the number must come
        // from an object already in DOORS.
        int number = object.getAbsoluteNumber();
        buffer.append("o = gotoObject(").append(number).append(", m)").appendLine();
        // Nothing is written to the module when the object is missing or cannot be deleted.
        buffer.startBlock("if (! null o && canDelete(o)) ");
        {
        	// delete all outgoing links
        	buffer.appendLine("Skip sk = create(); Link lnk; for lnk in (o)->\"*\" do put(sk, lnk, lnk);");
        	// Outgoing links are first collected into a Skip list and deleted in a second loop, so
        	// the link set is not changed while it is iterated.
        	buffer.appendLine("for lnk in sk do delete(lnk)");
        	buffer.appendLine("delete(sk)"); 
        	
        	// delete all incoming traces
        	buffer.appendLine("");
        	buffer.appendLine("Module modSrc=null");
        	buffer.appendLine("Link inLink");
        	
            buffer.appendLine("ModuleVersion sourceModVersion = null");
        	buffer.appendLine("ModName_ srcModRef");
        	buffer.appendLine("for srcModRef in (o)<-\"*\" do {");
        	buffer.appendLine("\t modSrc=editModuleByName(fullName(srcModRef))");
        	buffer.appendLine("}");
        	// Links are stored in their source module, so each source module is opened for edit
        	// before its incoming link is deleted. When it cannot be opened, that link is kept.
        	buffer.appendLine("\t Skip skIn = create()");
        	buffer.appendLine("\t for inLink in (o)<-\"*\" do {");
        	buffer.appendLine("\t\t Object objSrc=source inLink");
        	buffer.appendLine("\t\t sourceModVersion = sourceVersion inLink");
        	buffer.appendLine("\t\t srcModRef = module(sourceModVersion)");
        	buffer.appendLine("\t\t modSrc=editModuleByName(fullName(srcModRef))");
            buffer.appendLine("\t\t if (!null modSrc) {");
            buffer.appendLine("\t\t\t put(skIn, inLink, inLink)");
            buffer.appendLine("\t\t }");
        	buffer.appendLine("\t }");
        	buffer.appendLine("\t for inLink in skIn do delete(inLink)");
        	buffer.appendLine("\t delete(skIn)");
        	    	
        	// save, and delete the object   
            buffer.appendLine("saveAndCloseModules()");
            // Link deletions are saved just before this line. softDelete marks the object as
            // deleted rather than purging it.
            buffer.appendLine("softDelete(o)");
        }
        buffer.endBlock();
    }

    /**
     * Create a temporary diagram file.
     * <p>
     * This file will be deleted automatically by this fragment, once {@link #executionCompleted()} is called.
     * </p>
     * 
     * @return a valid file if the DOORS configuration enables diagram export/import into DOORS. Returns null
     *         otherwise, meaning that diagrams are not used. Caller should not create image
     *         files in such case.
     *         <p>
     *         The returned file (when not null) is created, but is empty. Caller is responsible for filling its
     *         content.
     *         </p>
     * @throws IOException in case of IO issue
     */
    protected File createDiagramFile() throws IOException
    {
        // Callers must check for null and skip diagram creation when export is disabled.
        if (!this.exportDiagrams)
        {
            return null;
        }
        else
        {
            // create an empty file at temp location
            File diagramFile = File.createTempFile("diagram_", ".bmp");
            // Recorded so that executionCompleted() deletes the file.
            this.diagramFiles.add(diagramFile);
            return diagramFile;
        }
    }
    
    protected void writeImportDiagram(DXLRichBufferFragment buffer, String objectDisplayName, String attributeName, File diagramFile)
    {
        buffer.append("importDiagram(").escape(objectDisplayName).append(", ");
        buffer.escape(attributeName).append(", ");
        // Backslash is an escape character in DXL strings, so C:\Temp\diagram_1.bmp is passed as
        // C:/Temp/diagram_1.bmp.
        buffer.escape(diagramFile.getPath().replace('\\', '/'));
        buffer.append(");").appendLine();
    }
    
    @Override
    public void executionStarted() throws CoreException
    {
        // do nothing
    }

    @Override
    public void executionCompleted() throws CoreException
    {
        // delete temporary files
        for (File diagramFile : this.diagramFiles)
        {
            // A file that cannot be deleted is left behind without error. The list is not cleared
            // afterwards.
            diagramFile.delete();
        }
    }
}
