/*
 * Declares one creation method per model class; eINSTANCE is fixed once, when the interface is
 * initialized, by RelationalFactoryImpl.init, which prefers a factory already registered for the
 * namespace.
 */
package com.dorlenex.mdw.metamodel.relational;

import com.dorlenex.mdw.metamodel.relational.impl.RelationalFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the relational model. It provides a create method for each class of the
 * model.
 */
public interface RelationalFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 */
	RelationalFactory eINSTANCE = RelationalFactoryImpl.init();

	Named createNamed();

	Type createType();

	Column createColumn();

	Table createTable();

	/**
	 * @return the package supported by this factory
	 */
	RelationalPackage getRelationalPackage();

}
