/*
 * Builds the relational metamodel at run time as EMF meta-objects and publishes it in the global
 * package registry. The static init() is the entry point: it reuses or constructs the single
 * instance, calls createPackageContents to create the four classes and their features, then
 * initializePackageContents to name them, link supertypes and opposite references, and finally
 * freezes and registers the package. The feature getters pick features by list index, so they only
 * work after createPackageContents has run and only while its creation order is kept. The static
 * isInited flag and the per-instance isCreated and isInitialized flags make each stage run once.
 */
package com.dorlenex.mdw.metamodel.relational.impl;

import com.dorlenex.mdw.metamodel.relational.Column;
import com.dorlenex.mdw.metamodel.relational.Named;
import com.dorlenex.mdw.metamodel.relational.RelationalFactory;
import com.dorlenex.mdw.metamodel.relational.RelationalPackage;
import com.dorlenex.mdw.metamodel.relational.Table;
import com.dorlenex.mdw.metamodel.relational.Type;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b> of the relational model.
 */
public class RelationalPackageImpl extends EPackageImpl implements RelationalPackage {

	/**
	 * Stays null until createPackageContents runs, so getNamed returns null and getNamed_Name
	 * throws before then; the other three class fields follow the same rule.
	 */
	private EClass namedEClass = null;

	private EClass typeEClass = null;

	private EClass columnEClass = null;

	private EClass tableEClass = null;

	/**
	 * Only init calls this constructor; the factory handed to the superclass here is what
	 * getEFactoryInstance later returns to getRelationalFactory, unless it is replaced.
	 */
	private RelationalPackageImpl() {
		super(eNS_URI, RelationalFactory.eINSTANCE);
	}

	/**
	 * Set by init before the contents are built, so any later init call takes the early return and
	 * never builds a second copy.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, initializes and registers the package, or returns the registered package if this
	 * was already done.
	 */
	public static RelationalPackage init() {
		if (isInited) return (RelationalPackage) EPackage.Registry.INSTANCE.getEPackage(RelationalPackage.eNS_URI);

		// Reuses an instance of this class already registered under eNS_URI instead of
		// constructing a new one, so only one package object ends up registered for the namespace.
		RelationalPackageImpl theRelationalPackage = (RelationalPackageImpl) (EPackage.Registry.INSTANCE.get(eNS_URI) instanceof RelationalPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new RelationalPackageImpl());

		isInited = true;

		// Order matters: initializePackageContents reads the EClass fields and feature lists that
		// createPackageContents fills, and freeze runs last, on the finished metamodel.
		theRelationalPackage.createPackageContents();
		theRelationalPackage.initializePackageContents();
		theRelationalPackage.freeze();

		// Registering under eNS_URI is what lets the early return in a later init call find this
		// package.
		EPackage.Registry.INSTANCE.put(RelationalPackage.eNS_URI, theRelationalPackage);
		return theRelationalPackage;
	}

	@Override
	public EClass getNamed() {
		return namedEClass;
	}

	@Override
	public EAttribute getNamed_Name() {
		// Index 0 is the name attribute because it is the first and only feature created for Named
		// in createPackageContents.
		return (EAttribute) namedEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getType() {
		return typeEClass;
	}

	@Override
	public EClass getColumn() {
		return columnEClass;
	}

	@Override
	public EReference getColumn_Table() {
		// Indexes 0 and 1 follow the order of the createEReference calls for Column: table first,
		// keyOf second; swapping those calls would make getColumn_Table return the keyOf
		// reference.
		return (EReference) columnEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getColumn_KeyOf() {
		return (EReference) columnEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getTable() {
		return tableEClass;
	}

	@Override
	public EReference getTable_Keys() {
		// Same positional rule for Table: keys was created first, so it is index 0, and columns is
		// index 1.
		return (EReference) tableEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTable_Columns() {
		return (EReference) tableEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public RelationalFactory getRelationalFactory() {
		return (RelationalFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. Classes are created in classifier-ID order,
	 * and the getters index features by creation position.
	 */
	public void createPackageContents() {
		// Guard so a second call does not create a second set of classes and leave the fields
		// pointing at duplicates.
		if (isCreated) return;
		isCreated = true;

		// Each class and feature is created with its ID constant from RelationalPackage;
		// RelationalSwitch dispatches on the same class IDs.
		namedEClass = createEClass(NAMED);
		createEAttribute(namedEClass, NAMED__NAME);

		typeEClass = createEClass(TYPE);

		columnEClass = createEClass(COLUMN);
		createEReference(columnEClass, COLUMN__TABLE);
		createEReference(columnEClass, COLUMN__KEY_OF);

		tableEClass = createEClass(TABLE);
		createEReference(tableEClass, TABLE__KEYS);
		createEReference(tableEClass, TABLE__COLUMNS);
	}

	private boolean isInitialized = false;

	/**
	 * Completes the initialization of the package and its meta-model.
	 */
	public void initializePackageContents() {
		// Guard against running twice, which would add Named as a supertype to each class a second
		// time and re-initialize every feature.
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Type, Column and Table each get Named as supertype, so they share the name attribute,
		// and RelationalSwitch falls back from their own case method to caseNamed.
		typeEClass.getESuperTypes().add(this.getNamed());
		columnEClass.getESuperTypes().add(this.getNamed());
		tableEClass.getESuperTypes().add(this.getNamed());

		initEClass(namedEClass, Named.class, "Named", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Declares name as an optional, single-valued string attribute (bounds 0 and 1) that is
		// changeable and not an ID.
		initEAttribute(getNamed_Name(), ecorePackage.getEString(), "name", "", 0, 1, Named.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(typeEClass, Type.class, "Type", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(columnEClass, Column.class, "Column", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Column.table is the single-valued opposite of Table.columns; since columns is the
		// containment side, this end points from a column back to the table that owns it and is
		// declared without proxy resolution.
		initEReference(getColumn_Table(), this.getTable(), this.getTable_Columns(), "table", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Column.keyOf pairs with Table.keys as a plain cross-reference: non-containment,
		// proxy-resolving, and at most one table per column.
		initEReference(getColumn_KeyOf(), this.getTable(), this.getTable_Keys(), "keyOf", null, 0, 1, Column.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableEClass, Table.class, "Table", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Upper bound -1 makes keys unbounded; the key columns are referenced, not owned, so a
		// column's owner is still given by the columns reference.
		initEReference(getTable_Keys(), this.getColumn(), this.getColumn_KeyOf(), "keys", null, 0, -1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// columns is the composite end, so a Table contains its Columns; its opposite is the table
		// reference declared on Column.
		initEReference(getTable_Columns(), this.getColumn(), this.getColumn_Table(), "columns", null, 0, -1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource whose URI is the namespace URI.
		createResource(eNS_URI);
	}

}
