/*
 * Adapts EMF's containment lists with an inverse reference so that a model feature's contents also
 * answer the MDW list queries: first and last, copying, filtering, collecting, sorting and type
 * lookup. The top-level class and its Resolving and Unsettable nested variants each extend the
 * matching EMF list and forward every MDW operation to a static MDWListUtil method, passing the
 * list itself plus the caller's arguments. No variant keeps any state beyond what its EMF base
 * holds. Each of the three also has a Decorated subclass that keeps the MDW methods and instead
 * redirects the inverse-reference update EMF performs on add and remove: the inverse is set on the
 * element's decoration, pointing at the owner's grandparent container, instead of on the element
 * pointing at the owner.
 */
package com.dorlenex.mdw.corext.model.emf;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.MDWSet;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.internal.core.model.MDWListUtil;

import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;

/**
 * A containment list with an inverse reference, which also provides the MDW list operations
 * by delegating to {@link MDWListUtil}.
 */
public class MDWEObjectContainmentWithInverseEList<E> extends EObjectContainmentWithInverseEList<E> implements MDWEList<E> {
	/**
	 * Arguments go straight to the EMF base: dataClass is the element type, owner the object
	 * holding the feature, featureID the feature's ID in the owner, and inverseFeatureID the ID of
	 * the opposite reference that EMF updates on each element added or removed.
	 */
	public MDWEObjectContainmentWithInverseEList(Class<?> dataClass, InternalEObject owner, int featureID, int inverseFeatureID) {
		super(dataClass, owner, featureID, inverseFeatureID);
	}

	/**
	 * Similar to {@link MDWEObjectContainmentWithInverseEList} but based on the resolving containment list.
	 */
	public static class Resolving<E> extends EObjectContainmentWithInverseEList.Resolving<E> implements MDWEList<E> {
		/**
		 * Same arguments as the outer constructor; the EMF Resolving base also resolves proxy
		 * elements when they are accessed through get.
		 */
		public Resolving(Class<?> dataClass, InternalEObject owner, int featureID, int inverseFeatureID) {
			super(dataClass, owner, featureID, inverseFeatureID);
		}

		/**
		 * Similar to {@link MDWEObjectContainmentWithInverseEList.Resolving} but maintains the inverse reference
		 * on the decoration of each object, pointing back to the owner's decorated element.
		 */
		public static class Decorated<E> extends MDWEObjectContainmentWithInverseEList.Resolving<E> {
			/**
			 * Inherits every MDW query from Resolving; only the inverse maintenance below differs.
			 */
			public Decorated(Class<?> dataClass, InternalEObject owner, int featureID, int inverseFeatureID) {
				super(dataClass, owner, featureID, inverseFeatureID);
			}

			/**
			 * Climbs two containment levels from the owner. eInternalContainer returns null for an
			 * uncontained object, so an uncontained owner gives a NullPointerException here, and
			 * an owner whose container is itself uncontained yields null.
			 */
			private InternalEObject getDecoratedOwner() {
				return owner.eInternalContainer().eInternalContainer();
			}

			/**
			 * Casts the element to EModelElement, so elements of any other type fail with
			 * ClassCastException. The decoration is looked up by EMFUtils from the element and
			 * this list's inverse EReference, then cast to InternalEObject so that EMF's internal
			 * inverse methods can be called on it.
			 */
			private InternalEObject getDecoration(Object object) {
				return (InternalEObject) EMFUtils.getDecoration((EModelElement) object, getInverseEReference());
			}

			/**
			 * EMF calls this as an element enters the list. Where the EMF base updates the inverse
			 * feature of the element itself toward the owner, this updates the same inverse
			 * feature, named by getInverseFeatureID and getInverseFeatureClass, on the element's
			 * decoration and points it at the decorated owner. The returned chain holds
			 * notifications the caller dispatches.
			 */
			@SuppressWarnings("rawtypes")
			@Override
			public NotificationChain inverseAdd(Object object, NotificationChain notifications) {
				return getDecoration(object).eInverseAdd(getDecoratedOwner(), getInverseFeatureID(), getInverseFeatureClass(), notifications);
			}

			/**
			 * Undoes the link made by inverseAdd. The decoration and the decorated owner are
			 * looked up again at removal time, so if either changed since the add, the removal
			 * targets the current pair rather than the pair linked earlier.
			 */
			@SuppressWarnings("rawtypes")
			@Override
			public NotificationChain inverseRemove(Object object, NotificationChain notifications) {
				return getDecoration(object).eInverseRemove(getDecoratedOwner(), getInverseFeatureID(), getInverseFeatureClass(), notifications);
			}
		}

		/**
		 * Like every MDW method in this variant, this hands the list itself to MDWListUtil and
		 * returns its result unchanged.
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
		 * All concat overloads funnel into two MDWListUtil methods: the script form receives null
		 * for whichever of arguments and separator the caller left out, and the feature form
		 * receives null for an omitted separator.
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

		/**
		 * select and reject take identical inputs and differ only in the MDWListUtil method
		 * called; overloads without an arguments list pass null for it.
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
		 * The result is cast unchecked to the caller's T; because of erasure a wrong type surfaces
		 * as a ClassCastException where the caller uses the result, not inside this method.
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
		 * The explicit witness ties MDWListUtil's result element type to this method's T, which is
		 * independent of E, so collected values need not be list elements.
		 */
		@Override
		public <T> MDWList<T> collect(String scriptName) {
			return MDWListUtil.<T> collect(this, scriptName, null);
		}

		@Override
		public <T> MDWList<T> collect(String scriptName, List<?> arguments) {
			return MDWListUtil.<T> collect(this, scriptName, arguments);
		}

		@Override
		public <T> MDWList<T> collect(EStructuralFeature feature) {
			return MDWListUtil.<T> collect(this, feature);
		}

		/**
		 * The script form passes null when no arguments are given; the feature form has no
		 * arguments list.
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

		@Override
		public MDWSet<E> toSet() {
			return MDWListUtil.toSet(this);
		}

		/**
		 * Overloads without includeSubTypes pass false for it, both for a type name and for an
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
		 * Same defaulting as getInstances: includeSubTypes is false unless given, and profileName
		 * is passed through unchanged.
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
	 * Similar to {@link MDWEObjectContainmentWithInverseEList} but based on the unsettable containment list.
	 */
	public static class Unsettable<E> extends EObjectContainmentWithInverseEList.Unsettable<E> implements MDWEList<E> {
		/**
		 * Same arguments as the outer constructor; the EMF Unsettable base additionally tracks
		 * whether the feature has been set, apart from whether the list is empty.
		 */
		public Unsettable(Class<?> dataClass, InternalEObject owner, int featureID, int inverseFeatureID) {
			super(dataClass, owner, featureID, inverseFeatureID);
		}

		/**
		 * Similar to {@link MDWEObjectContainmentWithInverseEList.Unsettable} but maintains the inverse reference
		 * on the decoration of each object, pointing back to the owner's decorated element.
		 */
		public static class Decorated<E> extends MDWEObjectContainmentWithInverseEList.Unsettable<E> {
			/**
			 * Inherits the MDW queries from Unsettable and, like Resolving.Decorated, changes only
			 * where the inverse reference is kept.
			 */
			public Decorated(Class<?> dataClass, InternalEObject owner, int featureID, int inverseFeatureID) {
				super(dataClass, owner, featureID, inverseFeatureID);
			}

			/**
			 * Same two-level climb as in Resolving.Decorated, with the same outcome for an owner
			 * or container that is not contained.
			 */
			private InternalEObject getDecoratedOwner() {
				return owner.eInternalContainer().eInternalContainer();
			}

			/**
			 * Requires an EModelElement element; the decoration is found through EMFUtils using
			 * this list's inverse EReference.
			 */
			private InternalEObject getDecoration(Object object) {
				return (InternalEObject) EMFUtils.getDecoration((EModelElement) object, getInverseEReference());
			}

			/**
			 * Sets the inverse feature on the element's decoration toward the decorated owner,
			 * instead of on the element toward the owner.
			 */
			@SuppressWarnings("rawtypes")
			@Override
			public NotificationChain inverseAdd(Object object, NotificationChain notifications) {
				return getDecoration(object).eInverseAdd(getDecoratedOwner(), getInverseFeatureID(), getInverseFeatureClass(), notifications);
			}

			/**
			 * Recomputes decoration and decorated owner at removal, so it unlinks whatever pair
			 * those lookups return now.
			 */
			@SuppressWarnings("rawtypes")
			@Override
			public NotificationChain inverseRemove(Object object, NotificationChain notifications) {
				return getDecoration(object).eInverseRemove(getDecoratedOwner(), getInverseFeatureID(), getInverseFeatureClass(), notifications);
			}
		}

		/**
		 * Forwards to MDWListUtil with this list, as every MDW method here does.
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
		 * The concat family mirrors Resolving: omitted arguments and separator reach MDWListUtil
		 * as null.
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
		 * Unchecked cast to the caller's T; a mismatch shows up at the caller.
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

		@Override
		public <T> MDWList<T> collect(String scriptName) {
			return MDWListUtil.<T> collect(this, scriptName, null);
		}

		@Override
		public <T> MDWList<T> collect(String scriptName, List<?> arguments) {
			return MDWListUtil.<T> collect(this, scriptName, arguments);
		}

		@Override
		public <T> MDWList<T> collect(EStructuralFeature feature) {
			return MDWListUtil.<T> collect(this, feature);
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
		 * includeSubTypes defaults to false in the overloads that omit it.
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
		 * profileName is passed unchanged; includeSubTypes defaults to false.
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
	 * Similar to {@link MDWEObjectContainmentWithInverseEList} but maintains the inverse reference
	 * on the decoration of each object, pointing back to the owner's decorated element.
	 */
	public static class Decorated<E> extends MDWEObjectContainmentWithInverseEList<E> {
		/**
		 * Keeps all MDW queries of the top-level class and overrides only the inverse maintenance.
		 */
		public Decorated(Class<?> dataClass, InternalEObject owner, int featureID, int inverseFeatureID) {
			super(dataClass, owner, featureID, inverseFeatureID);
		}

		/**
		 * Owner's container's container; null or a NullPointerException when the owner is not two
		 * levels deep, as in the nested Decorated classes.
		 */
		private InternalEObject getDecoratedOwner() {
			return owner.eInternalContainer().eInternalContainer();
		}

		/**
		 * Elements must be EModelElements; EMFUtils supplies the decoration for the element and
		 * the inverse EReference.
		 */
		private InternalEObject getDecoration(Object object) {
			return (InternalEObject) EMFUtils.getDecoration((EModelElement) object, getInverseEReference());
		}

		/**
		 * Links the decoration, not the element, to the decorated owner through the inverse
		 * feature, returning the chain for the caller to dispatch.
		 */
		@SuppressWarnings("rawtypes")
		@Override
		public NotificationChain inverseAdd(Object object, NotificationChain notifications) {
			return getDecoration(object).eInverseAdd(getDecoratedOwner(), getInverseFeatureID(), getInverseFeatureClass(), notifications);
		}

		/**
		 * Looks both ends up again, so a changed decoration or containment since the add means a
		 * different pair is unlinked.
		 */
		@SuppressWarnings("rawtypes")
		@Override
		public NotificationChain inverseRemove(Object object, NotificationChain notifications) {
			return getDecoration(object).eInverseRemove(getDecoratedOwner(), getInverseFeatureID(), getInverseFeatureClass(), notifications);
		}
	}

	/**
	 * Each MDW method of the top-level class forwards to MDWListUtil with this list, the same way
	 * the nested variants do.
	 */
	public E first() {
		return MDWListUtil.first(this);
	}

	public E last() {
		return MDWListUtil.last(this);
	}

	public MDWList<E> copy() {
		return MDWListUtil.copy(this);
	}

	public MDWList<E> reverse() {
		return MDWListUtil.reverse(this);
	}

	/**
	 * Passes null for both arguments and separator.
	 */
	public String concat(String scriptName) {
		return MDWListUtil.concat(this, scriptName, null, null);
	}

	@Override
	public String concat(String scriptName, String separator) {
		return MDWListUtil.concat(this, scriptName, null, separator);
	}

	/**
	 * Only the separator is omitted here, so it reaches MDWListUtil as null.
	 */
	public String concat(String scriptName, List<?> arguments) {
		return MDWListUtil.concat(this, scriptName, arguments, null);
	}

	public String concat(String scriptName, List<?> arguments, String separator) {
		return MDWListUtil.concat(this, scriptName, arguments, separator);
	}

	@Override
	public String concat(EStructuralFeature feature) {
		return MDWListUtil.concat(this, feature, null);
	}

	public String concat(EStructuralFeature feature, String separator) {
		return MDWListUtil.concat(this, feature, separator);
	}

	/**
	 * Script-based filter without arguments: null goes in their place.
	 */
	public MDWList<E> select(String scriptName, Object value) {
		return MDWListUtil.select(this, scriptName, null, value);
	}

	public MDWList<E> select(String scriptName, List<?> arguments, Object value) {
		return MDWListUtil.select(this, scriptName, arguments, value);
	}

	@Override
	public MDWList<E> select(EStructuralFeature feature, Object value) {
		return MDWListUtil.select(this, feature, value);
	}

	/**
	 * Counterpart of select with the same inputs, routed to MDWListUtil.reject.
	 */
	public MDWList<E> reject(String scriptName, Object value) {
		return MDWListUtil.reject(this, scriptName, null, value);
	}

	public MDWList<E> reject(String scriptName, List<?> arguments, Object value) {
		return MDWListUtil.reject(this, scriptName, arguments, value);
	}

	@Override
	public MDWList<E> reject(EStructuralFeature feature, Object value) {
		return MDWListUtil.reject(this, feature, value);
	}

	/**
	 * Unchecked cast to T; a wrong expected type fails at the caller.
	 */
	public <T extends MDWObject> T detect(String scriptName, Object value) {
		return (T) MDWListUtil.detect(this, scriptName, null, value);
	}

	public <T extends MDWObject> T detect(String scriptName, List<?> arguments, Object value) {
		return (T) MDWListUtil.detect(this, scriptName, arguments, value);
	}

	@Override
	public <T extends MDWObject> T detect(EStructuralFeature feature, Object value) {
		return (T) MDWListUtil.detect(this, feature, value);
	}

	/**
	 * Passes null for arguments and fixes the result element type to the caller's T.
	 */
	public <T> MDWList<T> collect(String scriptName) {
		return MDWListUtil.<T> collect(this, scriptName, null);
	}

	public <T> MDWList<T> collect(String scriptName, List<?> arguments) {
		return MDWListUtil.<T> collect(this, scriptName, arguments);
	}

	@Override
	public <T> MDWList<T> collect(EStructuralFeature feature) {
		return MDWListUtil.<T> collect(this, feature);
	}

	/**
	 * Null stands in for the omitted arguments list.
	 */
	public MDWList<E> sort(String scriptName) {
		return MDWListUtil.sort(this, scriptName, null);
	}

	public MDWList<E> sort(String scriptName, List<?> arguments) {
		return MDWListUtil.sort(this, scriptName, arguments);
	}

	@Override
	public MDWList<E> sort(EStructuralFeature feature) {
		return MDWListUtil.sort(this, feature);
	}

	/**
	 * The set is built by MDWListUtil from this list's elements.
	 */
	public MDWSet<E> toSet() {
		return MDWListUtil.toSet(this);
	}

	/**
	 * includeSubTypes defaults to false.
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
	 * includeSubTypes defaults to false; profileName is passed through.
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

	/**
	 * The fullest overload; every other getProfiledInstances form reduces to it or to its
	 * type-name twin.
	 */
	@Override
	public <T extends E> MDWList<T> getProfiledInstances(EClass type, String profileName, boolean includeSubTypes) {
		return MDWListUtil.getProfiledInstances(this, type, profileName, includeSubTypes);
	}
}
