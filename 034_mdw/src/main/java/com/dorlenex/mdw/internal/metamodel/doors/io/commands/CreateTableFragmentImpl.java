/*
 * Creates a table with the given rows and columns at an insert location. The new object's absolute
 * number comes back through the inherited request handling.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.InsertLocation;

/**
 * Fragment creating a table at an insert location.
 * 
 */
public abstract class CreateTableFragmentImpl extends CreateObjectFragmentImpl {

	private int rows = -1;
	private int columns = -1;

	protected CreateTableFragmentImpl(int rows, int columns, InsertLocation insertLocation) {
		super(insertLocation);
		this.rows = rows;
		this.columns = columns;
	}

	@Override
	protected void append(DXLBuilderFragment buffer) {
		InsertLocationImpl impl = (InsertLocationImpl) getInsertLocation();
		// Both sizes are passed as given; the constructor always replaces the -1 defaults.
		impl.appendCreateTable(buffer, getRequestId(), this.rows, this.columns);
	}

}
