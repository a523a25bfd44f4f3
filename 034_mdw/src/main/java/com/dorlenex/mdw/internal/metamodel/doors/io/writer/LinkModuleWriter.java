/*
 * Generates the DXL script that creates or edits one link module. It writes the module's
 * attributes and then the link sets between formal modules that are also being written. All module
 * work sits inside an if (!null m) block, so it is skipped when createModule returns null.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.writer;

import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.LinkModule;
import com.dorlenex.mdw.metamodel.doors.LinkSet;

import java.util.Iterator;

public class LinkModuleWriter extends ModuleWriter {

    private final TopLevelElement tle;
    private final LinkModule module;
    private final WriterContext context;

    public LinkModuleWriter(TopLevelElement tle, WriterContext context) {
        super(tle, context);
        this.tle = tle;
        this.module = (LinkModule) tle.getItem();
        this.context = context;
    }

    @Override
    public void run(DXLBuffer buffer) {
        buffer.append(new HeaderWriter(context));

        new DXLFileFragment(LinkModuleWriter.class.getResource("Module.inc")).run(buffer);
        new DXLFileFragment(LinkModuleWriter.class.getResource("LinkModule.inc")).run(buffer);
        
        writeSetAttributesDefinition(buffer);
        
        String prefix = createRootFolder(buffer);
        
        editModule(buffer, prefix);

        buffer.startBlock("if (!null m)");
        buffer.appendLine("(current ModuleRef__) = m");

        writeAttributes(buffer);
        writeLinkSets(buffer);
        
        buffer.appendLine("saveAndClose(m);");
        buffer.endBlock();
    }
    
    private void writeLinkSets(DXLBuffer buffer) {
        // All link set code is emitted inside a canCreate(m) guard.
        buffer.startBlock("if (canCreate(m))");
        
        // only link sets whose source and target modules are both written
        for (Iterator<LinkSet> i = module.getLinkSets().iterator(); i.hasNext();) {
            LinkSet linkSet = i.next();
            if (isWritten(linkSet.getSourceModule())) {
                if (isWritten(linkSet.getTargetModule())) {
                    buffer.append(new LinkSetWriter(tle.getRelativeQualifiedName(), linkSet, context));
                }
            }
        }
        
        buffer.endBlock();
    }

    /**
     * A module counts as written only when it maps to a top-level element that is among the
     * context's formal module elements. A module with no element gives false.
     */
    private boolean isWritten(FormalModule module) {
        TopLevelElement tle = context.getTopLevelElement(module);
        if (tle != null) {
            return context.getFormalModuleElements().contains(tle);
        }
        return false;
    }
    
    private void writeAttributes(DXLBuffer buffer) {
        // Obsolete attributes are deleted only in REPLACE mode; other modes keep them and just
        // write the current attributes.
        if (context.getMode() == ModeKind.REPLACE_LITERAL) {
            deleteObsoleteAttributes(buffer);
        }
        buffer.append(new ModuleAttributesWriter(module, context));
    }

    /**
     * Unlike the formal module variant, createModule here takes only the escaped full name and the
     * description.
     */
    private void editModule(DXLBuffer buffer, String prefix) {
        String fullName = prefix + tle.getRelativeQualifiedName();
        buffer.append("Module m = createModule(");
        buffer.escape(fullName).append(", ");
        buffer.escape(module.getDescription()).appendLine(");");
    }
}
