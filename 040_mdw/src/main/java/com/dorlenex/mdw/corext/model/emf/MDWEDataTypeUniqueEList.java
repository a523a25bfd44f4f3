/*
 * Holds the data-type values of one feature of an EMF object with no value repeated, and adds the
 * MDW list operations. Uniqueness, storage and owner notification come from EMF's unique data-type
 * list, which keeps each value at most once. The nested Unsettable variant also records whether
 * the feature has been set, so an unset feature and an empty one can be told apart. Every MDW
 * operation forwards in one line to the static helper MDWListUtil, passing this list along. The
 * outer and nested classes repeat identical forwards, so edits must be made in both.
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
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * EList implementation for unique data type eObjects that implements {@link MDWList} interface(MDW extensions)
 *
 * @param <E> element type
 */
public class MDWEDataTypeUniqueEList<E> extends EDataTypeUniqueEList<E> implements MDWEList<E> {

	/**
	 * Class implementation for unsettable collection.
	 *
	 * @param <E> element type
	 */
	public static class Unsettable<E> extends EDataTypeUniqueEList.Unsettable<E> implements MDWEList<E> {

		/**
		 * Ties the list to feature featureID of owner, which the EMF base uses for notifications.
		 * The Class<?> to Class<E> cast is unchecked; because of erasure, a dataClass that does
		 * not fit E is not rejected at this point.
		 */
		public Unsettable(Class<?> dataClass, InternalEObject owner, int featureID) {
			super((Class<E>) dataClass, owner, featureID);
		}

		/**
		 * first and last leave the choice of element, and the handling of an empty list, to the
		 * helper.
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
		 * copy and reverse pass this list as it is and return whatever MDWList<E> the helper
		 * builds. This class keeps no reference to it.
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
		 * The script-based concat forms all call the four-argument helper. Missing arguments or
		 * separator become null, so concat(s, sep) is the same call as concat(s, (List<?>) null,
		 * sep).
		 */
		@Override
		public String concat(String scriptName) {
			return MDWListUtil.concat(this, scriptName, null, null);
		}

		/**
		 * concat(name, null) is a compile-time ambiguity between this form and the List<?> form,
		 * so callers must cast the null.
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
		 * The feature form gets its values through an EStructuralFeature rather than a script.
		 * Without a separator it sends null.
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
		 * select has three entry points: script, script with arguments, and feature. The
		 * two-argument script form sends null arguments, and value is passed unchanged.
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
		 * reject matches select form for form, calling the opposite helper method, so the two sets
		 * of overloads must change together.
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
		 * The helper's result is cast to T without a check the compiler can prove. If it is
		 * another MDWObject subtype, the ClassCastException appears where the caller assigns it.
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
		 * collect's T is chosen by the caller, independent of E, and the helper's list comes back
		 * with no element check here.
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
		 * sort hands a script name, with optional arguments, or a feature to the helper. A missing
		 * argument list is sent as null.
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
		 * Because the EMF unique base already keeps each value once, the list passed here contains
		 * no repeated values.
		 */
		@Override
		public MDWSet<E> toSet() {
			return MDWListUtil.toSet(this);
		}

		/**
		 * The one-type forms of getInstances send includeSubTypes as false. Pass true to include
		 * subtypes. The type may be a name or an EClass.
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
		 * The profiled variants add a profileName that is passed through unchanged. Their short
		 * forms likewise send includeSubTypes as false.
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
	 * The outer constructor follows the same rules as the Unsettable one. The owner and feature ID
	 * go to the EMF base, and the cast of dataClass is unchecked.
	 */
	public MDWEDataTypeUniqueEList(Class<?> dataClass, InternalEObject owner, int featureID) {
		super((Class<E>) dataClass, owner, featureID);
	}

	/**
	 * Outer-list forwards begin here and match the Unsettable ones exactly. The only difference is
	 * the inherited base, which here does not track set/unset state.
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
	 * As in the nested class, the short concat forms fill the missing pieces with null before
	 * calling the helper.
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
	 * The unchecked cast to T applies again. T is fixed by the caller's assignment target.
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
	 * Each shorter getInstances or getProfiledInstances form reduces to its full form with
	 * includeSubTypes false.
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
	 * This is the complete profiled query with type, profile and subtype flag. All the other
	 * profiled overloads reach the helper through the same call shape.
	 */
	@Override
	public <T extends E> MDWList<T> getProfiledInstances(EClass type, String profileName, boolean includeSubTypes) {
		return MDWListUtil.getProfiledInstances(this, type, profileName, includeSubTypes);
	}

}
