/*
 * Creates relational model objects, either through a typed create method or from an EClass whose
 * classifier ID selects the implementation class. init supplies the single instance used as
 * RelationalFactory.eINSTANCE.
 */
package com.dorlenex.mdw.metamodel.relational.impl;

import com.dorlenex.mdw.metamodel.relational.Column;
import com.dorlenex.mdw.metamodel.relational.Named;
import com.dorlenex.mdw.metamodel.relational.RelationalFactory;
import com.dorlenex.mdw.metamodel.relational.RelationalPackage;
import com.dorlenex.mdw.metamodel.relational.Table;
import com.dorlenex.mdw.metamodel.relational.Type;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>: creates the objects of the relational model from
 * their EClass.
 */
public class RelationalFactoryImpl extends EFactoryImpl implements RelationalFactory {

	/**
	 * Returns the factory registered for the relational namespace URI, or a new factory when none
	 * is registered.
	 */
	public static RelationalFactory init() {
		try {
			// Prefers a factory already registered for the namespace URI; a registered object of
			// another type fails the cast, the exception is logged, and a new factory is returned
			// instead.
			RelationalFactory theRelationalFactory = (RelationalFactory) EPackage.Registry.INSTANCE.getEFactory(RelationalPackage.eNS_URI);
			if (theRelationalFactory != null) {
				return theRelationalFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RelationalFactoryImpl();
	}

	public RelationalFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only classifier IDs 0 to 3 from RelationalPackage are accepted; for example, an EClass
		// with ID 2 yields a new ColumnImpl, and any other ID throws IllegalArgumentException.
		switch (eClass.getClassifierID()) {
		case RelationalPackage.NAMED:
			return createNamed();
		case RelationalPackage.TYPE:
			return createType();
		case RelationalPackage.COLUMN:
			return createColumn();
		case RelationalPackage.TABLE:
			return createTable();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Named createNamed() {
		NamedImpl named = new NamedImpl();
		return named;
	}

	@Override
	public Type createType() {
		TypeImpl type = new TypeImpl();
		return type;
	}

	@Override
	public Column createColumn() {
		ColumnImpl column = new ColumnImpl();
		return column;
	}

	@Override
	public Table createTable() {
		TableImpl table = new TableImpl();
		return table;
	}

	@Override
	public RelationalPackage getRelationalPackage() {
		// Returns the package this factory belongs to, narrowed to the relational interface.
		return (RelationalPackage) getEPackage();
	}

}
