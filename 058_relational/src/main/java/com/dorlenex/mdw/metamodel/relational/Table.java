package com.dorlenex.mdw.metamodel.relational;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A table: its columns, which it contains, and the columns that form its key.
 */
public interface Table extends Named {

	/**
	 * @return the key columns; each of them refers back to this table through
	 *         {@link Column#getKeyOf()}
	 */
	MDWEList getKeys();

	/**
	 * @return the columns contained by this table; each of them refers back to it through
	 *         {@link Column#getTable()}
	 */
	MDWEList getColumns();

}
