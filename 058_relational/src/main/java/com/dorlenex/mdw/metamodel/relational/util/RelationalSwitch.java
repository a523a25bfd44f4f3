/*
 * Dispatches an EObject to a type-specific case method of the relational metamodel, starting at
 * the object's own class and falling back through its supertypes. doSwitch(EObject) takes the
 * object's EClass; a class that belongs to this package is dispatched by its classifier ID, while
 * a class from another package is walked up its first supertype until a relational class or a root
 * is reached. Each branch tries the most specific case, then caseNamed, then defaultCase, and
 * returns the first non-null result, so subclasses override only the cases they need.
 */
package com.dorlenex.mdw.metamodel.relational.util;

import com.dorlenex.mdw.metamodel.relational.Column;
import com.dorlenex.mdw.metamodel.relational.Named;
import com.dorlenex.mdw.metamodel.relational.RelationalPackage;
import com.dorlenex.mdw.metamodel.relational.Table;
import com.dorlenex.mdw.metamodel.relational.Type;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy. It supports the call
 * {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each
 * class of the model, starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the result of the switch.
 */
public class RelationalSwitch<T> {
	/**
	 * The cached model package
	 */
	protected static RelationalPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public RelationalSwitch() {
		// The cached package is static and shared by all switches; the first construction reads
		// eINSTANCE, which makes sure the package is initialized before any dispatch.
		if (modelPackage == null) {
			modelPackage = RelationalPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public T doSwitch(EObject theEObject) {
		// A null object throws NullPointerException here, since eClass() is called on it.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Compared by identity with the cached package: only classes contained in that exact
		// package object are dispatched by ID.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			// Only the first supertype is followed. For example, a class from another package
			// whose first supertype is Table reaches this package on the next call and is handled
			// by the TABLE branch; a class with no supertypes goes straight to defaultCase.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	protected T doSwitch(int classifierID, EObject theEObject) {
		// The case labels are the same classifier IDs createPackageContents gives the classes, so
		// the two must change together.
		switch (classifierID) {
			case RelationalPackage.NAMED: {
				Named named = (Named)theEObject;
				T result = caseNamed(named);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Type has Named as supertype, so a null from caseType falls through to caseNamed and
			// then to defaultCase; Column and Table follow the same chain.
			case RelationalPackage.TYPE: {
				Type type = (Type)theEObject;
				T result = caseType(type);
				if (result == null) result = caseNamed(type);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RelationalPackage.COLUMN: {
				Column column = (Column)theEObject;
				T result = caseColumn(column);
				if (result == null) result = caseNamed(column);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RelationalPackage.TABLE: {
				Table table = (Table)theEObject;
				T result = caseTable(table);
				if (result == null) result = caseNamed(table);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An ID outside the four relational classes goes straight to defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Named</em>'. This
	 * implementation returns null; returning a non-null result will terminate the switch.
	 */
	public T caseNamed(Named object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Type</em>'. This
	 * implementation returns null; returning a non-null result will terminate the switch.
	 */
	public T caseType(Type object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Column</em>'. This
	 * implementation returns null; returning a non-null result will terminate the switch.
	 */
	public T caseColumn(Column object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table</em>'. This
	 * implementation returns null; returning a non-null result will terminate the switch.
	 */
	public T caseTable(Table object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. This
	 * implementation returns null; returning a non-null result will terminate the switch, but this
	 * is the last case anyway.
	 */
	public T defaultCase(EObject object) {
		return null;
	}

} //RelationalSwitch
