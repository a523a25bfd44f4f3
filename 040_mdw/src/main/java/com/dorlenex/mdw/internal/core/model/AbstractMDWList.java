/*
 * ArrayList that adds the MDWEList query and scripting operations, handing each one to MDWListUtil
 * with the list itself as the first argument. Overloads that lack script arguments, a separator or
 * the sub type flag pass null or false for them, so each family ends in one MDWListUtil call. Only
 * move is done here, by removing an element and inserting it again.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.MDWSet;
import com.dorlenex.mdw.core.model.emf.MDWEList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

public abstract class AbstractMDWList<E> extends ArrayList<E> implements MDWEList<E> {

	public AbstractMDWList() {
		super();
	}

	public AbstractMDWList(int initialCapacity) {
		super(initialCapacity);
	}

	public AbstractMDWList(Collection<E> c) {
		super(c);
	}

	/**
	 * The new position counts after the removal: for a, b, c, d, move(3, 0) removes a to leave b,
	 * c, d and inserts it at 3, giving b, c, d, a; an out-of-range position throws
	 * IndexOutOfBoundsException.
	 */
	public E move(int newPosition, int oldPosition) {
		E object = remove(oldPosition);
		add(newPosition, object);
		return object;
	}

	public void move(int newPosition, Object object) {
		// indexOf finds the first equal element; an object not in the list gives -1, and the
		// removal at -1 then throws.
		move(newPosition, indexOf(object));
	}

	@SuppressWarnings("unchecked")
	@Override
	public E first() {
		return MDWListUtil.first(this);
	}

	@SuppressWarnings("unchecked")
	@Override
	public E last() {
		return MDWListUtil.last(this);
	}

	@Override
	public MDWList<E> copy() {
		return MDWListUtil.copy(this);
	}

	@Override
	public MDWList<E> reverse() {
		return MDWListUtil.reverse(this);
	}

	@Override
	public String concat(String scriptName) {
		// The casts on null select the MDWListUtil overload that takes script arguments and a
		// separator; null is passed for both when the caller gives neither.
		return MDWListUtil.concat(this, scriptName, (List<?>) null, (String) null);
	}

	@Override
	public String concat(String scriptName, String separator) {
		return MDWListUtil.concat(this, scriptName, (List<?>) null, separator);
	}

	@Override
	public String concat(String scriptName, List<?> arguments) {
		return MDWListUtil.concat(this, scriptName, arguments, (String) null);
	}

	@Override
	public String concat(String scriptName, List<?> arguments, String separator) {
		return MDWListUtil.concat(this, scriptName, arguments, separator);
	}

	@Override
	public String concat(EStructuralFeature feature) {
		// Feature-based concat hands over the structural feature itself instead of a script name;
		// a missing separator goes in as null.
		return MDWListUtil.concat(this, feature, (String) null);
	}

	@Override
	public String concat(EStructuralFeature feature, String separator) {
		return MDWListUtil.concat(this, feature, separator);
	}

	@Override
	public MDWList<E> select(String scriptName, Object value) {
		// Without script arguments null is passed for them; the value goes to MDWListUtil
		// unchanged, and reject below follows the same pattern.
		return MDWListUtil.select(this, scriptName, (List<?>) null, value);
	}

	@Override
	public MDWList<E> select(String scriptName, List<?> arguments, Object value) {
		return MDWListUtil.select(this, scriptName, arguments, value);
	}

	@Override
	public MDWList<E> select(EStructuralFeature feature, Object value) {
		return MDWListUtil.select(this, feature, value);
	}

	@Override
	public MDWList<E> reject(String scriptName, Object value) {
		return MDWListUtil.reject(this, scriptName, (List<?>) null, value);
	}

	@Override
	public MDWList<E> reject(String scriptName, List<?> arguments, Object value) {
		return MDWListUtil.reject(this, scriptName, arguments, value);
	}

	@Override
	public MDWList<E> reject(EStructuralFeature feature, Object value) {
		return MDWListUtil.reject(this, feature, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends MDWObject> T detect(String scriptName, Object value) {
		// The result is cast to the caller's type without a check, so a wrong T surfaces as
		// ClassCastException where the result is assigned.
		return (T) MDWListUtil.detect(this, scriptName, (List<?>) null, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends MDWObject> T detect(String scriptName, List<?> arguments, Object value) {
		return (T) MDWListUtil.detect(this, scriptName, arguments, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends MDWObject> T detect(EStructuralFeature feature, Object value) {
		return (T) MDWListUtil.detect(this, feature, value);
	}

	@Override
	public <T> MDWList<T> collect(String scriptName) {
		// collect without script arguments passes null for them, like select and reject.
		return MDWListUtil.collect(this, scriptName, (List<?>) null);
	}

	@Override
	public <T> MDWList<T> collect(String scriptName, List<?> arguments) {
		return MDWListUtil.collect(this, scriptName, arguments);
	}

	@Override
	public <T> MDWList<T> collect(EStructuralFeature feature) {
		return MDWListUtil.collect(this, feature);
	}

	@Override
	public MDWList<E> sort(String scriptName) {
		return MDWListUtil.sort(this, scriptName, (List<?>) null);
	}

	@Override
	public MDWList<E> sort(String scriptName, List<?> arguments) {
		return MDWListUtil.sort(this, scriptName, arguments);
	}

	@Override
	public MDWList<E> sort(EStructuralFeature feature) {
		return MDWListUtil.sort(this, feature);
	}

	@Override
	public MDWSet<E> toSet() {
		return MDWListUtil.toSet(this);
	}

	@Override
	public <T extends E> MDWList<T> getInstances(String typeName) {
		// Without the flag only exact type matches are requested, since includeSubTypes is passed
		// as false.
		return MDWListUtil.getInstances(this, typeName, false);
	}

	@Override
	public <T extends E> MDWList<T> getInstances(String typeName, boolean includeSubTypes) {
		return MDWListUtil.getInstances(this, typeName, includeSubTypes);
	}

	@Override
	public <T extends E> MDWList<T> getInstances(EClass type) {
		return MDWListUtil.getInstances(this, type, false);
	}

	@Override
	public <T extends E> MDWList<T> getInstances(EClass type, boolean includeSubTypes) {
		return MDWListUtil.getInstances(this, type, includeSubTypes);
	}

	@Override
	public <T extends E> MDWList<T> getProfiledInstances(String typeName, String profileName) {
		// Same default as getInstances: sub types are left out unless the flag is given as true.
		return MDWListUtil.getProfiledInstances(this, typeName, profileName, false);
	}

	@Override
	public <T extends E> MDWList<T> getProfiledInstances(String typeName, String profileName, boolean includeSubTypes) {
		return MDWListUtil.getProfiledInstances(this, typeName, profileName, includeSubTypes);
	}

	@Override
	public <T extends E> MDWList<T> getProfiledInstances(EClass type, String profileName) {
		return MDWListUtil.getProfiledInstances(this, type, profileName, false);
	}

	@Override
	public <T extends E> MDWList<T> getProfiledInstances(EClass type, String profileName, boolean includeSubTypes) {
		return MDWListUtil.getProfiledInstances(this, type, profileName, includeSubTypes);
	}
}
