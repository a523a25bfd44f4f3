/*
 * Builds the folder creation script. It writes the date header and the Folder.inc helper, then one
 * folder tree per top-level concerned item, and ends with a database explorer refresh. Neither
 * execution hook does any work.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.writer;

import java.util.Iterator;

public class FoldersWriter implements DXLExecutionRunnable {
    private final WriterContext context;

    public FoldersWriter(WriterContext context) {
        this.context = context;
    }

    @Override
    public void run(DXLBuffer buffer) {
        buffer.append(new HeaderWriter(context));

        // Helper function for creating folders and projects
        new DXLFileFragment(FolderWriter.class.getResource("Folder.inc")).run(buffer);

        for (Iterator i = context.getTopLevelConcernedItems().iterator(); i.hasNext();) {
            TopLevelElement tle = (TopLevelElement) i.next();
            buffer.append(new FolderWriter(tle));
        }
        // Emitted once, after all trees, not once per folder.
        buffer.appendLine("refreshDBExplorer();");
    }

    @Override
    public void executionStarted() {
        // nothing to do before execution
    }

    @Override
    public void executionCompleted() {
        // nothing to do after execution
    }

}
