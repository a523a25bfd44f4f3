/*
 * Writes the DXL for one link set. It opens the source and target formal modules by name and
 * creates the link set in the link module held in the script variable m. It then writes each
 * selected link and saves and closes both modules. When either module has no top-level element in
 * the context, only a warning is written.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.writer;

import com.dorlenex.mdw.metamodel.doors.Link;
import com.dorlenex.mdw.metamodel.doors.LinkSet;

import java.util.Iterator;

class LinkSetWriter implements DXLBufferRunnable {

    private final String linkModuleQualifiedName;
    private final LinkSet linkSet;
    private final WriterContext context;
    
    LinkSetWriter(String linkModuleQualifiedName, LinkSet linkSet, WriterContext context) {
        this.linkModuleQualifiedName = linkModuleQualifiedName;
        this.linkSet = linkSet;
        this.context = context;
    }

    @Override
    public void run(DXLBuffer buffer) {
        TopLevelElement tleA = context.getTopLevelElement(linkSet.getSourceModule());
        TopLevelElement tleB = context.getTopLevelElement(linkSet.getTargetModule());
        
        if (tleA == null || tleB == null) {
            buffer.warning("Can not create linkset because source or target module are not imported");
        }
        else {
            String sourceName = getRelativeQualifiedName(tleA);
            String targetName = getRelativeQualifiedName(tleB);
            
            // The surrounding braces keep l, m1 and m2 local to this link set.
            buffer.appendLine("{");
            buffer.appendLine("Link l;");
            buffer.append("Module m1 = editModule(").quote(sourceName).appendLine(");");
            buffer.append("Module m2 = editModule(").quote(targetName).appendLine(");");
            
            buffer.startBlock("if (! null createLinkSet(m, m1, m2))");
            
            writeLinks(buffer);
            
            buffer.endBlock();
            
            buffer.append("saveAndClose(").quote(sourceName).appendLine(");");
            buffer.append("saveAndClose(").quote(targetName).appendLine(");");
            
            buffer.appendLine("}");
        }
    }
    
    /**
     * Only elements without a parent, under doors base "/", get the "/Default Folder/" prefix, so
     * "Reqs" becomes "/Default Folder/Reqs". All other elements keep their relative name.
     */
    private String getRelativeQualifiedName(TopLevelElement tle) {
        String fullName = tle.getRelativeQualifiedName();
        if (tle.getParent() == null) {
            if (context.getDoorsBase().equals("/")) {
                fullName = "/Default Folder/" + fullName;
            }
        }
        return fullName;
    }
    
    /**
     * Only links that are also in the context's link collection are written. Each LinkWriter is
     * given the link module's qualified name.
     */
    private void writeLinks(DXLBuffer out) {
        for (Iterator i = linkSet.getLinks().iterator(); i.hasNext();) {
            Link link = (Link) i.next();
            if (context.getLinks().contains(link)) {
                LinkWriter writer = new LinkWriter(link, linkModuleQualifiedName, context);
                out.append(writer);
            }
        }
    }
}
