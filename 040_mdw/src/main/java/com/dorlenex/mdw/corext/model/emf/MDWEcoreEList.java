/*
 * Adapts EMF's owner-bound EcoreEList, and its read-only variant, to the MDWEList query interface,
 * so that the values of a model object's multi-valued feature can be searched, filtered, mapped,
 * sorted and joined directly. Neither class keeps state of its own: storage, owner and feature
 * come from the EMF superclasses. Every MDWEList method hands the list itself to a static helper
 * in MDWListUtil. Overloads that omit script arguments, a separator or the subtype flag send null
 * or false in their place, and the two classes do this in the same way.
 */
package com.dorlenex.mdw.corext.model.emf;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.MDWSet;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.internal.core.model.MDWListUtil;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreEList;

/**
 * The unchecked suppression covers the (T) casts in the detect overloads and the generic results
 * taken from MDWListUtil; it applies to the nested class as well.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class MDWEcoreEList<E> extends EcoreEList<E> implements MDWEList<E> {

	// Read-only counterpart built on EMF's UnmodifiableEList, which rejects mutation. Its query
	// methods mirror the outer class one for one, so a change to one delegation needs the same
	// change in the other to keep both lists answering alike.
	public static class UnmodifiableEList<E> extends EcoreEList.UnmodifiableEList<E> implements MDWEList<E> {

		/**
		 * owner, eStructuralFeature, size and data go unchanged to the EMF superclass, which holds
		 * the first size entries of data as the list's contents.
		 */
		public UnmodifiableEList(InternalEObject owner, EStructuralFeature eStructuralFeature, int size, Object[] data) {
			super(owner, eStructuralFeature, size, data);
		}

		/**
		 * Both ends are looked up by MDWListUtil, so the result for an empty list is decided
		 * there, not in this class.
		 */
		@Override
		public E first() {
			return MDWListUtil.first(this);
		}

		@Override
		public E last() {
			return MDWListUtil.last(this);
		}

		/**
		 * copy and reverse return MDWListUtil's result as it is; this class adds no wrapping or
		 * copying of its own.
		 */
		@Override
		public MDWList<E> copy() {
			return MDWListUtil.copy(this);
		}

		@Override
		public MDWList<E> reverse() {
			return MDWListUtil.reverse(this);
		}

		/**
		 * All four script-based concat overloads reach one four-argument helper, with null for
		 * whatever is omitted. For example, concat("name", ", ") becomes MDWListUtil.concat(this,
		 * "name", null, ", ").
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
		 * Feature-based concat uses a separate three-argument helper that takes no argument list;
		 * a missing separator is sent as null.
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
		 * select, reject and detect share one shape: either a script name with an argument list
		 * (null when omitted) or an EStructuralFeature, plus a value that is passed through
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
		 * The (T) cast is unchecked: nothing here checks that the detected element is the T the
		 * caller expects.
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
		 * The element type of collect's result is chosen by the caller's T, not tied to E. The
		 * one-argument script form sends null arguments.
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
		 * The script or feature goes to MDWListUtil.sort, with null arguments in the one-argument
		 * script form; the result type stays MDWList<E>.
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
		 * Conversion to an MDWSet, including what happens to repeated elements, is left to
		 * MDWListUtil.
		 */
		@Override
		public MDWSet<E> toSet() {
			return MDWListUtil.toSet(this);
		}

		/**
		 * Overloads without includeSubTypes pass false. For example, getInstances("Port") behaves
		 * exactly like getInstances("Port", false). The type can be named by a string or given as
		 * an EClass.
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
		 * Same false default as getInstances, with profileName passed to MDWListUtil alongside the
		 * type.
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

	// dataClass and owner go straight to EcoreEList, which ties this list to its owning object.
	public MDWEcoreEList(Class<?> dataClass, InternalEObject owner) {
		super(dataClass, owner);
	}

	// The editable list's methods repeat the nested class's delegation exactly, so query results
	// do not depend on which of the two a caller holds.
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

	// Same null-filling as the nested concat: for example, concat("name") becomes
	// MDWListUtil.concat(this, "name", null, null).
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

	// Unchecked cast, as in the nested class: a wrong T is not caught here.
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

	// includeSubTypes defaults to false, the same as in the nested class.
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

	// Full form: every argument is passed as given, with no defaults filled in.
	@Override
	public <T extends E> MDWList<T> getProfiledInstances(EClass type, String profileName, boolean includeSubTypes) {
		return MDWListUtil.getProfiledInstances(this, type, profileName, includeSubTypes);
	}

}
