package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.ObjectRef;

import org.eclipse.core.runtime.CoreException;

/**
 * This class provides an implementation that resize a table in a module. 
 */
public abstract class ResizeTableFragmentImpl extends ShareModuleFragmentImpl {

    private final ObjectRef table;
    private final int rows;
    private final int columns;

    /**
     * Creates a fragment that set the number of rows and columns of a table.
     * @param table the table to resize.
     * @param rows the new number of rows.
     * @param columns the new number of columns.
     */
    protected ResizeTableFragmentImpl(ObjectRef table, int rows, int columns) {
        this.table = table;
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    void collectSharedObjects(SharedObjectsRequestor requestor) throws CoreException {
        // The table is shared so that the script can resolve it.
        requestor.accept(table);
    }

    @Override
    protected void append(DXLBuilderFragment buffer) {
        buffer.append("dorlenex_resizeTable(");
        ((ObjectRefImpl) table).appendGetObject(buffer);
        // Rows and columns are emitted as given, with no range check here. For example, 3 and 4
        // give "dorlenex_resizeTable(<table>, 3, 4);".
        buffer.append(", ").append(rows);
        buffer.append(", ").append(columns);
        buffer.appendLine(");");
    }

}
