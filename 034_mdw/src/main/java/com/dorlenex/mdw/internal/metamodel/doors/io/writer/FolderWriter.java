/*
 * Writes DXL that creates a folder or project for each element of a top-level element tree,
 * visiting children after their parent. Folders become createFolder(name, description) and
 * projects become createProject(name, qualified name, description). An item of any other type
 * writes nothing itself, but its children are still visited.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.writer;

import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Item;

import java.util.Iterator;

class FolderWriter implements DXLBufferRunnable {
    private final TopLevelElement tle;

    FolderWriter(TopLevelElement tle) {
        this.tle = tle;
    }

    @Override
    public void run(DXLBuffer buffer) {
        Item item = tle.getItem();

        // Compares eClass identity, so only items whose class is exactly Folder or Project match.
        if (item.eClass() == DoorsPackage.eINSTANCE.getFolder()) {
            if (item.getName().equals("Root Folder") && item.getOwner() == null) {
                // never update root folder
            } 
            else {
                buffer.append("createFolder(").quote(tle.getRelativeQualifiedName());
                buffer.append(", ").escape(tle.getItem().getDescription());
                buffer.appendLine(");");
            }
        } 
        else if (item.eClass() == DoorsPackage.eINSTANCE.getProject()) {
            buffer.append("createProject(").quote(tle.getItem().getName());
            buffer.append(", ").quote(tle.getRelativeQualifiedName());
            buffer.append(", ").escape(tle.getItem().getDescription());
            buffer.appendLine(");");
        }

        // Appending a child writer runs it at once, which gives a depth-first walk with each
        // parent emitted before its children.
        for (Iterator i = tle.getChildren().iterator(); i.hasNext();) {
            TopLevelElement childTLE = (TopLevelElement) i.next();
            buffer.append(new FolderWriter(childTLE));
        }
    }

}
