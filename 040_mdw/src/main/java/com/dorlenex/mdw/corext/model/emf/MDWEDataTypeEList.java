/*
 * Holds the data-type values of one feature of an EMF object and adds the MDW list operations to
 * them. There are two variants: the outer plain list, and the nested Unsettable list. Unsettable
 * is built on EMF's unsettable data-type list, which also records whether the feature was ever
 * set, so an unset feature differs from an empty one. Storage, owner notification and change
 * tracking all come from the EMF superclass. Each MDW operation is a one-line forward to the
 * static helper MDWListUtil, with this list as the source. Both classes hold the same forwards, so
 * a change to one must be repeated in the other.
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
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * EList implementation for data type eObjects that implements {@link MDWList} interface(MDW extensions)
 *
 * @param <E> element type
 */
public class MDWEDataTypeEList<E> extends EDataTypeEList<E> implements MDWEList<E> {

	/**
	 * Class implementation for unsettable collection.
	 *
	 * @param <E> element type
	 */
	public static class Unsettable<E> extends EDataTypeEList.Unsettable<E> implements MDWEList<E> {

		/**
		 * Binds the list to the feature with the given ID on owner, which the EMF superclass uses
		 * when it sends change notifications. The cast from Class<?> to Class<E> is unchecked.
		 * Generics are erased, so nothing at this point confirms that dataClass matches E.
		 */
		public Unsettable(Class<?> dataClass, InternalEObject owner, int featureID) {
			super((Class<E>) dataClass, owner, featureID);
		}

		/**
		 * first and last pass the whole list to MDWListUtil, which chooses the element. What an
		 * empty list yields is decided by the helper, not here.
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
		 * copy and reverse hand this list to the helper unchanged and return the MDWList<E> it
		 * builds. Nothing in this class stores or caches that result.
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
		 * All four script-based concat forms end in one four-argument helper call. An omitted
		 * argument list or separator is sent as null, so concat("n") makes the same call as
		 * concat("n", (List<?>) null, null).
		 */
		@Override
		public String concat(String scriptName) {
			return MDWListUtil.concat(this, scriptName, null, null);
		}

		/**
		 * A call written as concat(name, null) will not compile. It matches both this overload and
		 * the List<?> one, so the null must be cast, or the one-argument form used.
		 */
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
		 * Feature-based concat takes its values through an EStructuralFeature instead of a script
		 * name. This one-argument form sends a null separator.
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
		 * select and reject each come in three forms: by script, by script with arguments, and by
		 * feature. The short script form sends null arguments, and value is passed through
		 * untouched.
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

		/**
		 * reject mirrors select overload for overload. Only the helper method called differs, so a
		 * new select form needs a matching reject form.
		 */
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
		 * The result is cast to the caller's T without a check the compiler can verify. A result
		 * of another MDWObject subtype then fails with ClassCastException where the caller assigns
		 * it, not inside this method.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public <T extends MDWObject> T detect(String scriptName, Object value) {
			return (T) MDWListUtil.detect(this, scriptName, null, value);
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

		/**
		 * collect's T is picked by the caller and is not tied to E. The helper's MDWList<T> is
		 * returned with no check on its elements.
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
		 * sort forwards either a script name, with optional arguments, or a feature to the helper.
		 * The one-argument script form sends null arguments.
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
		 * EMF's plain data-type list allows equal values more than once. So this list may hold
		 * repeats when it is handed to the helper here.
		 */
		@Override
		public MDWSet<E> toSet() {
			return MDWListUtil.toSet(this);
		}

		/**
		 * The short getInstances forms fix includeSubTypes to false, so getInstances(t) is the
		 * same call as getInstances(t, false). The type can be named by a string or given as an
		 * EClass.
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
		 * getProfiledInstances follows the same pattern and passes profileName through unchanged.
		 * Its short forms also default includeSubTypes to false.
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

	/**
	 * The outer list's constructor has the same contract as Unsettable's. The owner and feature ID
	 * go to the EMF base, and the Class cast is again unchecked.
	 */
	public MDWEDataTypeEList(Class<?> dataClass, InternalEObject owner, int featureID) {
		super((Class<E>) dataClass, owner, featureID);
	}

	/**
	 * From here the outer list repeats the Unsettable forwards one for one. The lists differ only
	 * in the EMF base they inherit, which here keeps no set/unset state.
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
	 * As in the nested class, an omitted argument list or separator reaches the helper as null,
	 * and the helper decides what null means.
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

	/**
	 * The same unchecked cast to T applies as in the nested class. Callers choose T by the
	 * variable they assign to.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends MDWObject> T detect(String scriptName, Object value) {
		return (T) MDWListUtil.detect(this, scriptName, null, value);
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

	/**
	 * includeSubTypes defaults to false in each short form, here and in getProfiledInstances
	 * below.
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

	/**
	 * This is the full four-argument profiled query. All the shorter profiled forms above reduce
	 * to this helper call.
	 */
	@Override
	public <T extends E> MDWList<T> getProfiledInstances(EClass type, String profileName, boolean includeSubTypes) {
		return MDWListUtil.getProfiledInstances(this, type, profileName, includeSubTypes);
	}

}
