/*
 * The operations scripts use on a model object: finding its model, metamodel and extended class,
 * testing its type and profiles, managing its unique ID and removal, and calling scripts by name
 * with results given as Java types or MDW collections. It is an EMF model element and comparable
 * to any object.
 */
package com.dorlenex.mdw.core.model;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EModelElement;

/**
 * An object of a model, with the script operations available on every model object. Its
 * annotations hold the decorations of applied metamodel extensions.
 */
public interface MDWObject extends EModelElement, Comparable<Object> {

	Model eModel();

	Metamodel eMetamodel();

	/**
	 * Gives the type's features together with those added by extensions; see ExtendedClass.
	 */
	ExtendedClass eExtendedClass();

	String eMetaTypeName();

	boolean eIsInstanceOf(String typeName);

	boolean eIsInstanceOf(String typeName, String profileName);

	boolean eIsProfiled(String profileName, boolean considerSubTypes);

	String eUniqueID();

	void eSetUniqueID(String uniqueID);

	boolean eIsRemoved();

	void eRemove();

	/**
	 * Each script call takes a name and, optionally, a list of arguments; the to methods pick the
	 * Java type the result comes back as, such as int for toInt.
	 */
	Object toObject(String scriptName);

	Object toObject(String scriptName, List<?> arguments);

	Object superScript(String scriptName);

	Object superScript(String scriptName, List<?> arguments);

	/**
	 * A different method from the inherited no-argument toString().
	 */
	String toString(String scriptName);

	String toString(String scriptName, List<?> arguments);

	boolean toBoolean(String scriptName);

	boolean toBoolean(String scriptName, List<?> arguments);

	int toInt(String scriptName);

	int toInt(String scriptName, List<?> arguments);

	long toLong(String scriptName);

	long toLong(String scriptName, List<?> arguments);

	short toShort(String scriptName);

	short toShort(String scriptName, List<?> arguments);

	float toFloat(String scriptName);

	float toFloat(String scriptName, List<?> arguments);

	double toDouble(String scriptName);

	double toDouble(String scriptName, List<?> arguments);

	byte toByte(String scriptName);

	byte toByte(String scriptName, List<?> arguments);

	char toChar(String scriptName);

	char toChar(String scriptName, List<?> arguments);

	<T> MDWSet<T> toSet(String scriptName);

	<T> MDWSet<T> toSet(String scriptName, List<?> arguments);

	<T> MDWList<T> toList(String scriptName);

	<T> MDWList<T> toList(String scriptName, List<?> arguments);

	<E> MDWList<E> toList(Collection<E> values);

	<E> MDWList<E> toList(Iterator<E> values);

	<E> MDWList<E> toList(E[] values);
}
