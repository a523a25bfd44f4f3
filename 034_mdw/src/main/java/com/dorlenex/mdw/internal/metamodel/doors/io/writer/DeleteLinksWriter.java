/*
 * Emits a script that loads the DeleteLinks helper. It then deletes all links of every module
 * element in the writer context, with one deleteAllLinks call per element.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.writer;

import java.util.Iterator;

public class DeleteLinksWriter implements DXLBufferRunnable {
	private final WriterContext context;
	
	public DeleteLinksWriter(WriterContext context) {
		this.context = context;
	}
	
	@Override
    public void run(DXLBuffer buffer) {
		new DXLFileFragment(DeleteLinksWriter.class.getResource("DeleteLinks.inc")).run(buffer);
		
		for (Iterator i = context.getModuleElements().iterator(); i.hasNext();) {
			TopLevelElement tle = (TopLevelElement) i.next();
			buffer.append("deleteAllLinks(");
            buffer.escape(getFullName(tle));
            buffer.appendLine(");"); 
		}
	}
	
	/**
	 * An element counts as root when its item name equals its relative qualified name. Only then,
	 * and only with doors base "/", is "Root Folder/" prefixed, so "Req" becomes "Root
	 * Folder/Req".
	 */
	private String getFullName(TopLevelElement tle) {
        String prefix = "";
        boolean isRoot = tle.getItem().getName().equals(tle.getRelativeQualifiedName());
        if (isRoot && "/".equals(context.getDoorsBase())) {
            prefix = "Root Folder/";
        }
        return prefix+tle.getRelativeQualifiedName();
    }
}
