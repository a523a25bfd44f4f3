/*
 * Gives EMF's duplicate-free UniqueEList, and its identity-comparing FastCompare variant, the
 * MDWEList query interface, so lists that keep out repeated elements can be filtered, mapped,
 * sorted and joined. Neither class stores anything beyond what UniqueEList holds. Each constructor
 * only calls the matching superclass constructor, and every MDWEList method hands the list to a
 * static helper in MDWListUtil. Overloads without arguments, a separator or the subtype flag pass
 * null or false, the same as in the other list adapters.
 */
package com.dorlenex.mdw.corext.model.emf;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.MDWSet;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.internal.core.model.MDWListUtil;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The unchecked suppression covers the (T) casts in the detect overloads and the generic results
 * taken from MDWListUtil; it also reaches the nested class.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class MDWUniqueEList<E> extends UniqueEList<E> implements MDWEList<E> {

	// Differs from the outer class only in how uniqueness is judged: UniqueEList.FastCompare
	// compares elements with == instead of equals. For example, two distinct String objects both
	// holding "a" can both be held here but not in MDWUniqueEList. The query methods copy the
	// outer class, so edits belong in both.
	public static class FastCompare<E> extends UniqueEList.FastCompare<E> implements MDWEList<E> {

		public FastCompare() {
			super();
		}

		/**
		 * initialCapacity only sizes the backing storage; the list still starts empty.
		 */
		public FastCompare(int initialCapacity) {
			super(initialCapacity);
		}

		/**
		 * Built by UniqueEList from the collection's elements in order, with repeats under this
		 * class's identity rule left out.
		 */
		public FastCompare(Collection<E> collection) {
			super(collection);
		}

		/**
		 * first and last come from MDWListUtil; its handling of an empty list applies unchanged.
		 */
		@Override
		public E first() {
			return MDWListUtil.first(this);
		}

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

		/**
		 * Script-based concat overloads send null for a missing argument list or separator. For
		 * example, concat("name", args) becomes MDWListUtil.concat(this, "name", args, null).
		 */
		@Override
		public String concat(String scriptName) {
			return MDWListUtil.concat(this, scriptName, null, null);
		}

		@Override
		public String concat(String scriptName, String separator) {
			return MDWListUtil.concat(this, scriptName, null, separator);
		}

		@Override
		public String concat(String scriptName, List<?> arguments) {
			return MDWListUtil.concat(this, scriptName, arguments, null);
		}

		@Override
		public String concat(String scriptName, List<?> arguments, String separator) {
			return MDWListUtil.concat(this, scriptName, arguments, separator);
		}

		/**
		 * The feature form of concat uses a three-argument helper with no argument list.
		 */
		@Override
		public String concat(EStructuralFeature feature) {
			return MDWListUtil.concat(this, feature, null);
		}

		@Override
		public String concat(EStructuralFeature feature, String separator) {
			return MDWListUtil.concat(this, feature, separator);
		}

		/**
		 * The script form sends null arguments when none are given; the value is passed through
		 * unchanged.
		 */
		@Override
		public MDWList<E> select(String scriptName, Object value) {
			return MDWListUtil.select(this, scriptName, null, value);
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
			return MDWListUtil.reject(this, scriptName, null, value);
		}

		@Override
		public MDWList<E> reject(String scriptName, List<?> arguments, Object value) {
			return MDWListUtil.reject(this, scriptName, arguments, value);
		}

		@Override
		public MDWList<E> reject(EStructuralFeature feature, Object value) {
			return MDWListUtil.reject(this, feature, value);
		}

		/**
		 * The (T) cast is unchecked, and no check here ties the result to the caller's chosen T.
		 */
		@Override
		public <T extends MDWObject> T detect(String scriptName, Object value) {
			return (T) MDWListUtil.detect(this, scriptName, null, value);
		}

		@Override
		public <T extends MDWObject> T detect(String scriptName, List<?> arguments, Object value) {
			return (T) MDWListUtil.detect(this, scriptName, arguments, value);
		}

		@Override
		public <T extends MDWObject> T detect(EStructuralFeature feature, Object value) {
			return (T) MDWListUtil.detect(this, feature, value);
		}

		/**
		 * The caller's T, not E, types the collected result; omitted arguments go as null.
		 */
		@Override
		public <T> MDWList<T> collect(String scriptName) {
			return MDWListUtil.collect(this, scriptName, null);
		}

		@Override
		public <T> MDWList<T> collect(String scriptName, List<?> arguments) {
			return MDWListUtil.collect(this, scriptName, arguments);
		}

		@Override
		public <T> MDWList<T> collect(EStructuralFeature feature) {
			return MDWListUtil.collect(this, feature);
		}

		/**
		 * sort sends null arguments in its one-argument script form.
		 */
		@Override
		public MDWList<E> sort(String scriptName) {
			return MDWListUtil.sort(this, scriptName, null);
		}

		@Override
		public MDWList<E> sort(String scriptName, List<?> arguments) {
			return MDWListUtil.sort(this, scriptName, arguments);
		}

		@Override
		public MDWList<E> sort(EStructuralFeature feature) {
			return MDWListUtil.sort(this, feature);
		}

		/**
		 * The duplicate-free list is still turned into a set by MDWListUtil; this class does no
		 * conversion itself.
		 */
		@Override
		public MDWSet<E> toSet() {
			return MDWListUtil.toSet(this);
		}

		/**
		 * Without includeSubTypes, false is sent, so getInstances(type) equals getInstances(type,
		 * false).
		 */
		@Override
		public <T extends E> MDWList<T> getInstances(String typeName) {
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

		/**
		 * profileName travels with the type to MDWListUtil; includeSubTypes defaults to false, as
		 * in getInstances.
		 */
		@Override
		public <T extends E> MDWList<T> getProfiledInstances(String typeName, String profileName) {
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

	// Empty list with UniqueEList's default capacity; uniqueness is judged by equals.
	public MDWUniqueEList() {
		super();
	}

	public MDWUniqueEList(int initialCapacity) {
		super(initialCapacity);
	}

	// Holds the collection's elements in order, with later elements equal to an earlier one left
	// out by UniqueEList.
	public MDWUniqueEList(Collection<E> collection) {
		super(collection);
	}

	// The outer list repeats FastCompare's delegation exactly. Only the equality rule used for
	// uniqueness differs between the two, never the query behaviour.
	@Override
	public E first() {
		return MDWListUtil.first(this);
	}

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

	// concat(scriptName) becomes MDWListUtil.concat(this, scriptName, null, null).
	@Override
	public String concat(String scriptName) {
		return MDWListUtil.concat(this, scriptName, null, null);
	}

	@Override
	public String concat(String scriptName, String separator) {
		return MDWListUtil.concat(this, scriptName, null, separator);
	}

	@Override
	public String concat(String scriptName, List<?> arguments) {
		return MDWListUtil.concat(this, scriptName, arguments, null);
	}

	@Override
	public String concat(String scriptName, List<?> arguments, String separator) {
		return MDWListUtil.concat(this, scriptName, arguments, separator);
	}

	@Override
	public String concat(EStructuralFeature feature) {
		return MDWListUtil.concat(this, feature, null);
	}

	@Override
	public String concat(EStructuralFeature feature, String separator) {
		return MDWListUtil.concat(this, feature, separator);
	}

	@Override
	public MDWList<E> select(String scriptName, Object value) {
		return MDWListUtil.select(this, scriptName, null, value);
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
		return MDWListUtil.reject(this, scriptName, null, value);
	}

	@Override
	public MDWList<E> reject(String scriptName, List<?> arguments, Object value) {
		return MDWListUtil.reject(this, scriptName, arguments, value);
	}

	@Override
	public MDWList<E> reject(EStructuralFeature feature, Object value) {
		return MDWListUtil.reject(this, feature, value);
	}

	// Unchecked cast: the detected element is returned as whatever T the caller asks for.
	@Override
	public <T extends MDWObject> T detect(String scriptName, Object value) {
		return (T) MDWListUtil.detect(this, scriptName, null, value);
	}

	@Override
	public <T extends MDWObject> T detect(String scriptName, List<?> arguments, Object value) {
		return (T) MDWListUtil.detect(this, scriptName, arguments, value);
	}

	@Override
	public <T extends MDWObject> T detect(EStructuralFeature feature, Object value) {
		return (T) MDWListUtil.detect(this, feature, value);
	}

	@Override
	public <T> MDWList<T> collect(String scriptName) {
		return MDWListUtil.collect(this, scriptName, null);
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
		return MDWListUtil.sort(this, scriptName, null);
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

	// getInstances(typeName) is the same as getInstances(typeName, false).
	@Override
	public <T extends E> MDWList<T> getInstances(String typeName) {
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

	// Full form: every argument, including includeSubTypes, reaches MDWListUtil as given.
	@Override
	public <T extends E> MDWList<T> getProfiledInstances(EClass type, String profileName, boolean includeSubTypes) {
		return MDWListUtil.getProfiledInstances(this, type, profileName, includeSubTypes);
	}

}
