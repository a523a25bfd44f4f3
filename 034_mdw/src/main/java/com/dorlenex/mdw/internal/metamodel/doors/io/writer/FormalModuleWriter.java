/*
 * Generates the DXL script that creates or edits one formal module and fills it with attributes,
 * objects, views and the object hierarchy. It then reads back the absolute numbers the script
 * assigned. Every object in the module tree is flattened once into allObjects, whose indexes are
 * the slots of the DXL array o. The hierarchy moves and the absolute number read-back refer to
 * objects by those indexes, and each ObjectWriter is handed the same list. executionCompleted
 * reads the file this script writes, so it only makes sense after the script from run has
 * executed.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.writer;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.Object;
import com.dorlenex.mdw.metamodel.doors.ObjectKind;
import com.dorlenex.mdw.metamodel.doors.View;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FormalModuleWriter extends ModuleWriter implements DXLExecutionRunnable {
    private final TopLevelElement tle;
    private final FormalModule module;
    /**
     * File that the script fills through writeAbsoluteNumbersFile and that synchronizeIds reads
     * back, one line per object.
     */
    private final File tempAbsNoFile;
    private final WriterContext context;
    
    /**
     * Built on first use and then cached, so later changes to the module are not reflected. Its
     * order must stay stable, because list indexes are DXL array slots.
     */
    private List allObjects;
    
    public FormalModuleWriter(TopLevelElement tle, File tempAbsNoFile, WriterContext context) {
        super(tle, context);
        this.tle = tle;
        this.module = (FormalModule) tle.getItem();
        this.tempAbsNoFile = tempAbsNoFile;
        this.context = context;
    }
    
    private List getAllObjects() {
        if (allObjects == null) {
            allObjects = new ArrayList(); 
            collectModuleObjects((FormalModule) tle.getItem());
        }
        return allObjects;
    }    
    
    /**
     * Adds all children of a level as one run before descending into each of them. For example,
     * module [A,B], with A nested [A1,A2], A1 nested [X] and B nested [B1], gives A,B,A1,A2,X,B1.
     */
    private void collectModuleObjects(FormalModule module) {
        allObjects.addAll(module.getObjects());
        for (Iterator i = module.getObjects().iterator(); i.hasNext();) {
            collectModuleObjects((Object) i.next());
        }
    }
    
    private void collectModuleObjects(Object object) {
        allObjects.addAll(object.getNestedObjects());
        for (Iterator i = object.getNestedObjects().iterator(); i.hasNext();) {
            collectModuleObjects((Object) i.next());
        }
    }
    
    @Override
    public void run(DXLBuffer buffer) {
        buffer.append(new HeaderWriter(context));
        
        new DXLFileFragment(FormalModuleWriter.class.getResource("Module.inc")).run(buffer);
        new DXLFileFragment(FormalModuleWriter.class.getResource("FormalModule.inc")).run(buffer);
        
        writeSetAttributesDefinition(buffer);
        
        // Declares o with one null per object. For example, three objects give Object o[3] =
        // {null,null,null}, and no objects give o[0] = {}.
        int size = getAllObjects().size();
        buffer.append("Object o[").append(size).append("] = {");
        for (int i = 0; i < size; i++) {
            if (i != 0) {
                buffer.append(",");
            }
            buffer.append("null");
        }
        buffer.appendLine("}");
        
        // The prefix returned by createRootFolder is put in front of the module name in
        // editModule.
        String prefix = createRootFolder(buffer);
        
        editModule(buffer, prefix);

        // Everything that touches the module sits inside this block, so none of it runs if
        // createModule returned null.
        buffer.startBlock("if (!null m)");
        buffer.appendLine("(current ModuleRef__)= m");

        writeContents(buffer);

        // Write absolute numbers from doors to mdw
        buffer.append("writeAbsoluteNumbersFile(o, ").escape(tempAbsNoFile.getAbsolutePath()).appendLine(");");
        buffer.appendLine("saveAndClose(m);");
        buffer.appendLine("refreshDBExplorer();");
        
        buffer.endBlock();
    }
    
    private void writeContents(DXLBuffer buffer) {
        // Any other mode writes no contents, but the save calls still follow.
        switch (context.getMode().getValue()) {
        case ModeKind.REPLACE:
            writeContentsReplace(buffer);
            break;
        case ModeKind.UPDATE:
            writeContentsUpdate(buffer);
            break;
        case ModeKind.ADD:
            writeContentsAdd(buffer);
            break;
        }
    }
    
    /**
     * Adds content to the existing module without flattening or deleting anything first.
     */
    private void writeContentsAdd(DXLBuffer buffer) {
        buffer.appendLine();
        
        writeCommonContents(buffer);
    }
    
    /**
     * The hierarchy comes last because its moves refer to o entries for objects written earlier in
     * this sequence.
     */
    private void writeCommonContents(DXLBuffer buffer) {
        buffer.append(new ModuleAttributesWriter(module, context));
        writeObjects(buffer);
        writeViews(buffer);
        writeObjectHierarchy(buffer);
    }    
    
    /**
     * Flattens the existing hierarchy first; writeObjectHierarchy, at the end of the common
     * contents, rebuilds it.
     */
    private void writeContentsUpdate(DXLBuffer buffer) {
        buffer.appendLine();
        buffer.appendLine("flattenObjectHierarchy(m);");
        
        writeCommonContents(buffer);
    }
    
    /**
     * Saves the current show-deleted setting in showDeleted and restores it at the end. In
     * between, it flattens the hierarchy, deletes all objects, and removes obsolete attributes and
     * then attributes and types before rewriting the common contents.
     */
    private void writeContentsReplace(DXLBuffer buffer) {
        buffer.appendLine("bool showDeleted = showDeletedObjects()");
        buffer.appendLine("showDeletedObjects(true)");
        buffer.appendLine();
        buffer.appendLine("flattenObjectHierarchy(m);");
        buffer.appendLine("deleteAllObjects(m);");
        
        deleteObsoleteAttributes(buffer);
        buffer.appendLine("deleteAttributesAndTypes(m);");
        
        writeCommonContents(buffer);
        
        buffer.appendLine("showDeletedObjects(showDeleted)");
    }    

    /**
     * Chains top-level objects in order by moving each one after its predecessor. Top objects at
     * slots 0, 1 and 2 give moveTopObject(o[1], o[0]) and moveTopObject(o[2], o[1]); the first
     * object gets no move.
     */
    private void writeObjectHierarchy(DXLBuffer buffer) {
        buffer.appendLine("// Recreate Hierarchy");
        Object predecessor = null;
        for (Iterator i = module.getObjects().iterator(); i.hasNext();) {
            Object object = (Object) i.next();
            if (predecessor != null) {
                int iObject = getAllObjects().indexOf(object);
                int iPred = getAllObjects().indexOf(predecessor);
                buffer.append("moveTopObject(o[").append(iObject).append("], ");
                buffer.append("o[").append(iPred).appendLine("]);");
            }
            predecessor = object;
        }
        
        for (Iterator i = module.getObjects().iterator(); i.hasNext();) {
            Object object = (Object) i.next();
            writeObjectHierarchy(buffer, object, getAllObjects().indexOf(object));
        }
    }

    /**
     * Emits one move per nested object in reverse order, each followed by that child's own
     * subtree. For example, A at slot 0 with nested A1 at 2 and A2 at 3 yields
     * moveNestedObject(o[3], o[0]), then A2's subtree, then moveNestedObject(o[2], o[0]) and A1's
     * subtree.
     */
    private void writeObjectHierarchy(DXLBuffer buffer, Object object, int objectIndex) {
        if (object.getObjectKind() == ObjectKind.TABLE_LITERAL) {
            return; // no nested objects
        }
        
        List reversedNestedObjects = object.getNestedObjects().reverse();
        for (Iterator i = reversedNestedObjects.iterator(); i.hasNext();) {
            Object nestedObject = (Object) i.next();
            // indexOf returns the first equal entry, which is the slot assigned during collection.
            int iNested = getAllObjects().indexOf(nestedObject);
            buffer.append("moveNestedObject(o[").append(iNested).append("], ");
            buffer.append("o[").append(objectIndex).appendLine("]);");
            writeObjectHierarchy(buffer, nestedObject, iNested);
        }
    }

    private void writeViews(DXLBuffer buffer) {
        List<?> views = module.getViews();
        if (views.isEmpty()) {
            return;
        }

        for (Iterator<?> i = views.iterator(); i.hasNext();) {
            View view = (View) i.next();
            buffer.append(new ViewWriter(view));
        }
    }

    private void writeObjects(DXLBuffer out) {
        if (module.getObjects().isEmpty()) {
            return;
        }

        out.appendLine();
        out.appendLine("// Objects");

        // create each root objects, letting all objects hierarchies to get populated
        for (Iterator i = module.getObjects().iterator(); i.hasNext();) {
            Object rootObject = (Object) i.next();
            out.append(new ObjectWriter(rootObject, "m", getAllObjects(), context));
        }
    }

    /**
     * The module is opened when it has views, passed as the last createModule argument. Name,
     * description and prefix are escaped.
     */
    private void editModule(DXLBuffer buffer, String prefix) {
        boolean openModule = !module.getViews().isEmpty();
        String fullName = prefix + tle.getRelativeQualifiedName();

        buffer.append("Module m = createModule(");
        buffer.escape(fullName).append(", ");
        buffer.escape(module.getDescription()).append(", ");
        buffer.escape(module.getPrefix()).append(", ");
        buffer.append(openModule).appendLine(");");
    }

    @Override
    public void executionStarted() {
        // nothing to do before execution
    }

    /**
     * Must be called after the script has executed, because it reads the file the script wrote.
     */
    @Override
    public void executionCompleted() throws CoreException {
        // update absolute numbers in mdw
        synchronizeIds();
    }
    
    /**
     * Stores line n of the file as the application absolute number of object n in getAllObjects,
     * so the file may hold no more lines than there are objects. An IOException becomes a
     * CoreException, and the reader is closed in every case.
     */
    private void synchronizeIds() throws CoreException {
        // read the absolute numbers written by the DXL script
        BufferedReader idReader = null;
        try {
            idReader = new BufferedReader(new FileReader(tempAbsNoFile));
            String strAbsoluteNumber;
            int idx = 0;
            while ((strAbsoluteNumber = idReader.readLine()) != null) {
                Object obj = (Object) getAllObjects().get(idx);
                context.setApplicationAbsoluteNumber(obj, strAbsoluteNumber);
                idx++;
            }
        } catch (IOException e) {
            throw new CoreException(e);
        } finally {
            IOUtils.closeQuietly(idReader);
        }

        // When synchronisation is enabled, each object whose stored number parses as an int gets
        // it as its absolute number. Numbers that do not parse are skipped.
        if (context.isSynchronizeAbsoluteNumbers()) {
            for (Iterator i = getAllObjects().iterator(); i.hasNext();) {
                Object obj = (Object) i.next();
                String applicationAbsoluteNumber = context.getApplicationAbsoluteNumber(obj);
                if (applicationAbsoluteNumber != null) {
                    try {
                        int absoluteNumberAnt = Integer.parseInt(applicationAbsoluteNumber);
                        obj.setAbsoluteNumber(absoluteNumberAnt);
                    } catch (NumberFormatException e) {
                        // do nothing
                    }
                }
            }
        }
    }    
}
