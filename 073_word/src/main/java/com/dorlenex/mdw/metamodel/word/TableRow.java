/*
 * Model type holding the ordered TableCell list of one row.
 */
package com.dorlenex.mdw.metamodel.word;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

/**
 * A row of a table.
 */
public interface TableRow extends MDWEObject {
	MDWEList<TableCell> getCells();

}
