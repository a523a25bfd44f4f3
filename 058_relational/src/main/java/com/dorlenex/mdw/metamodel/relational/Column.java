/*
 * A named element contained by one table and optionally linked as a key column to a table; both
 * links have opposite ends on Table.
 */
package com.dorlenex.mdw.metamodel.relational;

/**
 * A column of a table.
 */
public interface Column extends Named {

	/**
	 * @return the table that contains this column, the opposite of {@link Table#getColumns()}
	 */
	Table getTable();

	void setTable(Table value);

	/**
	 * @return the table whose key this column is part of, the opposite of {@link Table#getKeys()}
	 */
	Table getKeyOf();

	void setKeyOf(Table value);

}
