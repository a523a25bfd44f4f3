/*
 * Sets the column widths of a table object in one braced script block. The table is also reported
 * for locking in share mode.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.ObjectRef;

import org.eclipse.core.runtime.CoreException;

abstract public class SetColumnWidthsFragmentImpl extends ShareModuleFragmentImpl {

	private final ObjectRef table;
	private final int[] widths;

	protected SetColumnWidthsFragmentImpl(ObjectRef table, int[] widths) {
		this.table = table;
		this.widths = widths;
	}

	@Override
	void collectSharedObjects(SharedObjectsRequestor requestor) throws CoreException {
		// The table is locked because its columns are changed.
		requestor.accept(table);
	}

	@Override
	protected void append(DXLBuilderFragment buffer) {
		// The braces keep the array w local to this statement. For example, widths {100, 200} give
		// "{int w[2] = {100,200}; dorlenex_setColumnWidths(<object>, w); }".
		buffer.append("{");
		buffer.append("int w[").append(widths.length).append("] = {");
		// Commas go only between entries, so {100, 200} yields "100,200" with no trailing comma.
		for (int i = 0; i < widths.length; i++) {
			if (i != 0) {
				buffer.append(',');
			}
			buffer.append(widths[i]);
		}
		buffer.append("}; dorlenex_setColumnWidths(");
		((ObjectRefImpl) table).appendGetObject(buffer);
		buffer.append(", w); ");
		buffer.appendLine('}');
	}

}
