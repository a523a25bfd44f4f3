/*
 * Fixes the metamodel's identifiers: each class gets a classifier ID from 0 to 3, and each feature
 * an ID within its class with inherited features first. The factory's create switch and the eGet,
 * eSet, eUnset and eIsSet switches of the implementation classes index by these constants.
 */
package com.dorlenex.mdw.metamodel.relational;

import com.dorlenex.mdw.metamodel.relational.impl.RelationalPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the relational model. It holds the classifier and feature IDs and the
 * accessors for the meta objects: Named (name), Type, Column (table, keyOf) and Table (keys,
 * columns). Every class extends Named, so the name is feature 0 of each.
 */
public interface RelationalPackage extends EPackage {

	String eNAME = "relational";

	String eNS_URI = "http://www.mdworkbench.com/relational";

	String eNS_PREFIX = "relational";

	/**
	 * The singleton instance of the package.
	 */
	RelationalPackage eINSTANCE = RelationalPackageImpl.init();

	int NAMED = 0;

	int NAMED__NAME = 0;

	int NAMED_FEATURE_COUNT = 1;

	int TYPE = 1;

	int TYPE__NAME = NAMED__NAME;

	int TYPE_FEATURE_COUNT = NAMED_FEATURE_COUNT + 0;

	int COLUMN = 2;

	int COLUMN__NAME = NAMED__NAME;

	/**
	 * A subclass numbers its own features after the inherited ones: Column inherits one feature,
	 * so its table is 1 + 0 = 1, its keyOf is 1 + 1 = 2, and its feature count is 3.
	 */
	int COLUMN__TABLE = NAMED_FEATURE_COUNT + 0;

	int COLUMN__KEY_OF = NAMED_FEATURE_COUNT + 1;

	int COLUMN_FEATURE_COUNT = NAMED_FEATURE_COUNT + 2;

	int TABLE = 3;

	int TABLE__NAME = NAMED__NAME;

	/**
	 * Table numbers its keys 1 and its columns 2; these are the values ColumnImpl passes when it
	 * updates the opposite list.
	 */
	int TABLE__KEYS = NAMED_FEATURE_COUNT + 0;

	int TABLE__COLUMNS = NAMED_FEATURE_COUNT + 1;

	int TABLE_FEATURE_COUNT = NAMED_FEATURE_COUNT + 2;

	EClass getNamed();

	EAttribute getNamed_Name();

	EClass getType();

	EClass getColumn();

	EReference getColumn_Table();

	EReference getColumn_KeyOf();

	EClass getTable();

	EReference getTable_Keys();

	EReference getTable_Columns();

	RelationalFactory getRelationalFactory();

}
