/*
 * Adapts EMF's bidirectional, proxy-resolving reference lists to the MDWEList query interface, so
 * a model feature backed by one of these lists can be filtered, sorted, joined and searched in
 * place. Every query method hands `this` to a matching static helper in MDWListUtil and fills any
 * omitted optional argument with null or false. The lists declare no fields of their own. Four
 * variants follow the EMF base classes: plain, many-valued inverse, unsettable, and unsettable
 * with many-valued inverse. Each variant has a Decorated subclass that applies inverse maintenance
 * to a decoration found for each element, with the owner's grandparent container as the other end.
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
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;

/**
 * Plain variant. EMF's base class resolves proxies when elements are read and, on each add or
 * remove, calls the inverse hooks to keep the opposite reference in step. This subclass only adds
 * the MDWEList query methods on top of that behaviour.
 */
public class MDWEObjectWithInverseResolvingEList<E> extends EObjectWithInverseResolvingEList<E> implements MDWEList<E> {

	/**
	 * Arguments pass straight to EMF. dataClass is the element type the list works with, owner is
	 * the object holding the feature, featureID identifies that feature, and inverseFeatureID
	 * identifies the opposite feature updated on each added or removed element.
	 */
	public MDWEObjectWithInverseResolvingEList(Class<?> dataClass, InternalEObject owner, int featureID, int inverseFeatureID) {
		super(dataClass, owner, featureID, inverseFeatureID);
	}

	/**
	 * first and last leave empty-list handling entirely to MDWListUtil; nothing here checks size
	 * before delegating.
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
	 * copy and reverse return whatever list MDWListUtil builds. This override adds no state, so
	 * any change to copying or ordering belongs in the helper, which all four variants share.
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
	 * Each shorter concat form fills the omitted argument list or separator with null. For
	 * example, concat(e) reaches the helper as concat(this, e, null, null), in (expression,
	 * arguments, separator) order.
	 */
	@Override
	public String concat(String pExpression) {
		return MDWListUtil.concat(this, pExpression, null, null);
	}

	@Override
	public String concat(String pExpression, String pSeparator) {
		return MDWListUtil.concat(this, pExpression, null, pSeparator);
	}

	@Override
	public String concat(String pExpression, List<?> pArguments) {
		return MDWListUtil.concat(this, pExpression, pArguments, null);
	}

	@Override
	public String concat(String pExpression, List<?> pArguments, String pSeparator) {
		return MDWListUtil.concat(this, pExpression, pArguments, pSeparator);
	}

	/**
	 * Feature-based form takes an EStructuralFeature instead of an expression string. Without a
	 * separator it passes null, so concat(f) equals concat(f, null).
	 */
	@Override
	public String concat(EStructuralFeature pFeature) {
		return MDWListUtil.concat(this, pFeature, null);
	}

	@Override
	public String concat(EStructuralFeature pFeature, String pSeparator) {
		return MDWListUtil.concat(this, pFeature, pSeparator);
	}

	/**
	 * select and reject call different helper entries but share one argument shape: the
	 * expression, an optional argument list (null when omitted), then pValue.
	 */
	@Override
	public MDWList<E> select(String pExpression, Object pValue) {
		return MDWListUtil.select(this, pExpression, null, pValue);
	}

	@Override
	public MDWList<E> select(String pExpression, List<?> pArguments, Object pValue) {
		return MDWListUtil.select(this, pExpression, pArguments, pValue);
	}

	/**
	 * Feature-based overload skips expression evaluation arguments entirely and passes only the
	 * feature and pValue.
	 */
	@Override
	public MDWList<E> select(EStructuralFeature pFeature, Object pValue) {
		return MDWListUtil.select(this, pFeature, pValue);
	}

	@Override
	public MDWList<E> reject(String pExpression, Object pValue) {
		return MDWListUtil.reject(this, pExpression, null, pValue);
	}

	@Override
	public MDWList<E> reject(String pExpression, List<?> pArguments, Object pValue) {
		return MDWListUtil.reject(this, pExpression, pArguments, pValue);
	}

	@Override
	public MDWList<E> reject(EStructuralFeature pFeature, Object pValue) {
		return MDWListUtil.reject(this, pFeature, pValue);
	}

	/**
	 * The helper's result comes back through an unchecked cast to T, so the caller's chosen T is
	 * not checked here. Because of erasure, a mismatch shows up as ClassCastException only where
	 * the caller assigns the result.
	 */
	@Override
	public <T extends MDWObject> T detect(String pExpression, Object pValue) {
		return (T) MDWListUtil.detect(this, pExpression, null, pValue);
	}

	@Override
	public <T extends MDWObject> T detect(String pExpression, List<?> pArguments, Object pValue) {
		return (T) MDWListUtil.detect(this, pExpression, pArguments, pValue);
	}

	@Override
	public <T extends MDWObject> T detect(EStructuralFeature pFeature, Object pValue) {
		return (T) MDWListUtil.detect(this, pFeature, pValue);
	}

	/**
	 * The result type T is picked by the caller and is independent of E. The one-string form
	 * passes null for the argument list.
	 */
	@Override
	public <T> MDWList<T> collect(String pExpression) {
		return MDWListUtil.collect(this, pExpression, null);
	}

	@Override
	public <T> MDWList<T> collect(String pExpression, List<?> pArguments) {
		return MDWListUtil.collect(this, pExpression, pArguments);
	}

	@Override
	public <T> MDWList<T> collect(EStructuralFeature pFeature) {
		return MDWListUtil.collect(this, pFeature);
	}

	/**
	 * sort forwards the expression or feature to the helper; the one-argument string form supplies
	 * null arguments.
	 */
	@Override
	public MDWList<E> sort(String pExpression) {
		return MDWListUtil.sort(this, pExpression, null);
	}

	@Override
	public MDWList<E> sort(String pExpression, List<?> pArguments) {
		return MDWListUtil.sort(this, pExpression, pArguments);
	}

	@Override
	public MDWList<E> sort(EStructuralFeature pFeature) {
		return MDWListUtil.sort(this, pFeature);
	}

	/**
	 * Conversion to MDWSet is done wholly by MDWListUtil.toSet; this list is passed as the source.
	 */
	@Override
	public MDWSet<E> toSet() {
		return MDWListUtil.toSet(this);
	}

	/**
	 * pSubtypes defaults to false, so getInstances("T") behaves exactly like getInstances("T",
	 * false). String and EClass type forms go to separate helper overloads.
	 */
	@Override
	public <T extends E> MDWList<T> getInstances(String pType) {
		return MDWListUtil.getInstances(this, pType, false);
	}

	@Override
	public <T extends E> MDWList<T> getInstances(String pType, boolean pSubtypes) {
		return MDWListUtil.getInstances(this, pType, pSubtypes);
	}

	@Override
	public <T extends E> MDWList<T> getInstances(EClass pType) {
		return MDWListUtil.getInstances(this, pType, false);
	}

	@Override
	public <T extends E> MDWList<T> getInstances(EClass pType, boolean pSubtypes) {
		return MDWListUtil.getInstances(this, pType, pSubtypes);
	}

	/**
	 * Profiled lookups take a stereotype name in addition to the type and default pSubtypes to
	 * false in the same way. For example, getProfiledInstances(t, s) becomes
	 * MDWListUtil.getProfiledInstances(this, t, s, false).
	 */
	@Override
	public <T extends E> MDWList<T> getProfiledInstances(String pType, String pStereotype) {
		return MDWListUtil.getProfiledInstances(this, pType, pStereotype, false);
	}

	@Override
	public <T extends E> MDWList<T> getProfiledInstances(String pType, String pStereotype, boolean pSubtypes) {
		return MDWListUtil.getProfiledInstances(this, pType, pStereotype, pSubtypes);
	}

	@Override
	public <T extends E> MDWList<T> getProfiledInstances(EClass pType, String pStereotype) {
		return MDWListUtil.getProfiledInstances(this, pType, pStereotype, false);
	}

	@Override
	public <T extends E> MDWList<T> getProfiledInstances(EClass pType, String pStereotype, boolean pSubtypes) {
		return MDWListUtil.getProfiledInstances(this, pType, pStereotype, pSubtypes);
	}

	/**
	 * Decorated plain variant. Element storage and all queries are inherited unchanged. Only the
	 * two inverse hooks are replaced, so the opposite end is kept on each element's decoration
	 * rather than on the element itself.
	 */
	public static class Decorated<E> extends MDWEObjectWithInverseResolvingEList<E> {

		/**
		 * Same arguments as the parent. inverseFeatureID is later paired with
		 * getInverseFeatureClass() when it is applied to the decoration, not to the element.
		 */
		public Decorated(Class<?> dataClass, InternalEObject owner, int featureID, int inverseFeatureID) {
			super(dataClass, owner, featureID, inverseFeatureID);
		}

		// the decorated element sits two containment levels above the list owner
		private InternalEObject getDecoratedOwner() {
			// Requires the owner to have a container that itself has a container, because each
			// eInternalContainer() call climbs one level. Example: list owner O inside C inside D
			// yields D, and D becomes the other end of every inverse update.
			return owner.eInternalContainer().eInternalContainer();
		}

		private InternalEObject getDecoration(Object pDecorated) {
			// Asks EMFUtils for the decoration attached to the given element for this list's
			// inverse EReference. The element must be an EModelElement and the result an
			// InternalEObject, otherwise the casts throw ClassCastException.
			return (InternalEObject) EMFUtils.getDecoration((EModelElement) pDecorated, getInverseEReference());
		}

		/**
		 * The EMF base list calls this hook after an element enters the list. The default calls
		 * element.eInverseAdd(owner, ...); this override calls eInverseAdd on the element's
		 * decoration with the grandparent container as the other end.
		 */
		@Override
		public NotificationChain inverseAdd(Object object, NotificationChain notifications) {
			// The returned chain carries queued notifications back to the base list for dispatch,
			// so it must be returned rather than dropped.
			return getDecoration(object).eInverseAdd(getDecoratedOwner(), getInverseFeatureID(), getInverseFeatureClass(), notifications);
		}

		/**
		 * Mirror of inverseAdd for removal. The same decoration is detached from the same
		 * grandparent, so add and remove touch the same pair of objects.
		 */
		@Override
		public NotificationChain inverseRemove(Object object, NotificationChain notifications) {
			return getDecoration(object).eInverseRemove(getDecoratedOwner(), getInverseFeatureID(), getInverseFeatureClass(), notifications);
		}

	}

	/**
	 * Variant for an opposite end that EMF treats as many-valued. It extends EMF's ManyInverse
	 * class rather than the plain variant above, so it cannot inherit the MDWEList methods and
	 * repeats the same delegation.
	 */
	public static class ManyInverse<E> extends EObjectWithInverseResolvingEList.ManyInverse<E> implements MDWEList<E> {

		/**
		 * Arguments have the same meaning as in the plain variant's constructor.
		 */
		public ManyInverse(Class<?> dataClass, InternalEObject owner, int featureID, int inverseFeatureID) {
			super(dataClass, owner, featureID, inverseFeatureID);
		}

		/**
		 * None of the four variants inherits these query methods from another. A change to one
		 * delegation should therefore be mirrored in all four copies to keep them consistent.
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
		 * Omitted argument list or separator becomes null before reaching the helper, as in the
		 * plain variant.
		 */
		@Override
		public String concat(String pExpression) {
			return MDWListUtil.concat(this, pExpression, null, null);
		}

		@Override
		public String concat(String pExpression, String pSeparator) {
			return MDWListUtil.concat(this, pExpression, null, pSeparator);
		}

		@Override
		public String concat(String pExpression, List<?> pArguments) {
			return MDWListUtil.concat(this, pExpression, pArguments, null);
		}

		@Override
		public String concat(String pExpression, List<?> pArguments, String pSeparator) {
			return MDWListUtil.concat(this, pExpression, pArguments, pSeparator);
		}

		@Override
		public String concat(EStructuralFeature pFeature) {
			return MDWListUtil.concat(this, pFeature, null);
		}

		@Override
		public String concat(EStructuralFeature pFeature, String pSeparator) {
			return MDWListUtil.concat(this, pFeature, pSeparator);
		}

		/**
		 * Expression-based select without arguments passes null as the argument list; pValue is
		 * always forwarded last.
		 */
		@Override
		public MDWList<E> select(String pExpression, Object pValue) {
			return MDWListUtil.select(this, pExpression, null, pValue);
		}

		@Override
		public MDWList<E> select(String pExpression, List<?> pArguments, Object pValue) {
			return MDWListUtil.select(this, pExpression, pArguments, pValue);
		}

		@Override
		public MDWList<E> select(EStructuralFeature pFeature, Object pValue) {
			return MDWListUtil.select(this, pFeature, pValue);
		}

		@Override
		public MDWList<E> reject(String pExpression, Object pValue) {
			return MDWListUtil.reject(this, pExpression, null, pValue);
		}

		@Override
		public MDWList<E> reject(String pExpression, List<?> pArguments, Object pValue) {
			return MDWListUtil.reject(this, pExpression, pArguments, pValue);
		}

		@Override
		public MDWList<E> reject(EStructuralFeature pFeature, Object pValue) {
			return MDWListUtil.reject(this, pFeature, pValue);
		}

		/**
		 * The unchecked cast to T works the same way as in the plain variant; the caller's choice
		 * of T is not checked here.
		 */
		@Override
		public <T extends MDWObject> T detect(String pExpression, Object pValue) {
			return (T) MDWListUtil.detect(this, pExpression, null, pValue);
		}

		@Override
		public <T extends MDWObject> T detect(String pExpression, List<?> pArguments, Object pValue) {
			return (T) MDWListUtil.detect(this, pExpression, pArguments, pValue);
		}

		@Override
		public <T extends MDWObject> T detect(EStructuralFeature pFeature, Object pValue) {
			return (T) MDWListUtil.detect(this, pFeature, pValue);
		}

		/**
		 * T is unrelated to the element type E; a missing argument list is sent as null.
		 */
		@Override
		public <T> MDWList<T> collect(String pExpression) {
			return MDWListUtil.collect(this, pExpression, null);
		}

		@Override
		public <T> MDWList<T> collect(String pExpression, List<?> pArguments) {
			return MDWListUtil.collect(this, pExpression, pArguments);
		}

		@Override
		public <T> MDWList<T> collect(EStructuralFeature pFeature) {
			return MDWListUtil.collect(this, pFeature);
		}

		@Override
		public MDWList<E> sort(String pExpression) {
			return MDWListUtil.sort(this, pExpression, null);
		}

		@Override
		public MDWList<E> sort(String pExpression, List<?> pArguments) {
			return MDWListUtil.sort(this, pExpression, pArguments);
		}

		@Override
		public MDWList<E> sort(EStructuralFeature pFeature) {
			return MDWListUtil.sort(this, pFeature);
		}

		@Override
		public MDWSet<E> toSet() {
			return MDWListUtil.toSet(this);
		}

		/**
		 * pSubtypes defaults to false for both the string and the EClass type forms.
		 */
		@Override
		public <T extends E> MDWList<T> getInstances(String pType) {
			return MDWListUtil.getInstances(this, pType, false);
		}

		@Override
		public <T extends E> MDWList<T> getInstances(String pType, boolean pSubtypes) {
			return MDWListUtil.getInstances(this, pType, pSubtypes);
		}

		@Override
		public <T extends E> MDWList<T> getInstances(EClass pType) {
			return MDWListUtil.getInstances(this, pType, false);
		}

		@Override
		public <T extends E> MDWList<T> getInstances(EClass pType, boolean pSubtypes) {
			return MDWListUtil.getInstances(this, pType, pSubtypes);
		}

		/**
		 * Stereotype-aware lookups keep the type, stereotype, subtype-flag order the helper
		 * expects, defaulting the flag to false.
		 */
		@Override
		public <T extends E> MDWList<T> getProfiledInstances(String pType, String pStereotype) {
			return MDWListUtil.getProfiledInstances(this, pType, pStereotype, false);
		}

		@Override
		public <T extends E> MDWList<T> getProfiledInstances(String pType, String pStereotype, boolean pSubtypes) {
			return MDWListUtil.getProfiledInstances(this, pType, pStereotype, pSubtypes);
		}

		@Override
		public <T extends E> MDWList<T> getProfiledInstances(EClass pType, String pStereotype) {
			return MDWListUtil.getProfiledInstances(this, pType, pStereotype, false);
		}

		@Override
		public <T extends E> MDWList<T> getProfiledInstances(EClass pType, String pStereotype, boolean pSubtypes) {
			return MDWListUtil.getProfiledInstances(this, pType, pStereotype, pSubtypes);
		}

		/**
		 * Decorated many-inverse variant. It differs from its parent only in the inverse hooks,
		 * which act on the decoration and on the owner's grandparent instead of the element and
		 * the owner.
		 */
		public static class Decorated<E> extends MDWEObjectWithInverseResolvingEList.ManyInverse<E> {

			public Decorated(Class<?> dataClass, InternalEObject owner, int featureID, int inverseFeatureID) {
				super(dataClass, owner, featureID, inverseFeatureID);
			}

			// the decorated element sits two containment levels above the list owner
			private InternalEObject getDecoratedOwner() {
				// Same two-level climb as the plain decorated list; the owner must be nested at
				// least two containers deep.
				return owner.eInternalContainer().eInternalContainer();
			}

			private InternalEObject getDecoration(Object pDecorated) {
				// The cast to EModelElement is applied to every element added or removed, so this
				// list can only carry EModelElement values.
				return (InternalEObject) EMFUtils.getDecoration((EModelElement) pDecorated, getInverseEReference());
			}

			@Override
			public NotificationChain inverseAdd(Object object, NotificationChain notifications) {
				// The grandparent, the inverse feature ID and its class go to the decoration, and
				// the notification chain is threaded through and returned.
				return getDecoration(object).eInverseAdd(getDecoratedOwner(), getInverseFeatureID(), getInverseFeatureClass(), notifications);
			}

			@Override
			public NotificationChain inverseRemove(Object object, NotificationChain notifications) {
				// Removal uses the same decoration lookup and grandparent, so an add followed by a
				// remove of one element addresses identical objects.
				return getDecoration(object).eInverseRemove(getDecoratedOwner(), getInverseFeatureID(), getInverseFeatureClass(), notifications);
			}

		}

	}

	/**
	 * Unsettable variant. EMF's Unsettable list also records whether the feature has been
	 * explicitly set, so unsetting is distinct from merely emptying the list. Queries delegate
	 * exactly as elsewhere.
	 */
	public static class Unsettable<E> extends EObjectWithInverseResolvingEList.Unsettable<E> implements MDWEList<E> {

		/**
		 * Constructor arguments match the other variants; the set-state tracking needs nothing
		 * extra here.
		 */
		public Unsettable(Class<?> dataClass, InternalEObject owner, int featureID, int inverseFeatureID) {
			super(dataClass, owner, featureID, inverseFeatureID);
		}

		/**
		 * first and last operate on current contents only; the isSet flag kept by EMF plays no
		 * part in them.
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
		 * A null separator and a null argument list stand in for omitted parameters, matching the
		 * other variants.
		 */
		@Override
		public String concat(String pExpression) {
			return MDWListUtil.concat(this, pExpression, null, null);
		}

		@Override
		public String concat(String pExpression, String pSeparator) {
			return MDWListUtil.concat(this, pExpression, null, pSeparator);
		}

		@Override
		public String concat(String pExpression, List<?> pArguments) {
			return MDWListUtil.concat(this, pExpression, pArguments, null);
		}

		@Override
		public String concat(String pExpression, List<?> pArguments, String pSeparator) {
			return MDWListUtil.concat(this, pExpression, pArguments, pSeparator);
		}

		@Override
		public String concat(EStructuralFeature pFeature) {
			return MDWListUtil.concat(this, pFeature, null);
		}

		@Override
		public String concat(EStructuralFeature pFeature, String pSeparator) {
			return MDWListUtil.concat(this, pFeature, pSeparator);
		}

		/**
		 * select forwards the expression, optional arguments and pValue unchanged; results come
		 * from MDWListUtil.
		 */
		@Override
		public MDWList<E> select(String pExpression, Object pValue) {
			return MDWListUtil.select(this, pExpression, null, pValue);
		}

		@Override
		public MDWList<E> select(String pExpression, List<?> pArguments, Object pValue) {
			return MDWListUtil.select(this, pExpression, pArguments, pValue);
		}

		@Override
		public MDWList<E> select(EStructuralFeature pFeature, Object pValue) {
			return MDWListUtil.select(this, pFeature, pValue);
		}

		@Override
		public MDWList<E> reject(String pExpression, Object pValue) {
			return MDWListUtil.reject(this, pExpression, null, pValue);
		}

		@Override
		public MDWList<E> reject(String pExpression, List<?> pArguments, Object pValue) {
			return MDWListUtil.reject(this, pExpression, pArguments, pValue);
		}

		@Override
		public MDWList<E> reject(EStructuralFeature pFeature, Object pValue) {
			return MDWListUtil.reject(this, pFeature, pValue);
		}

		/**
		 * The result is cast unchecked to the caller's T, as in the other variants.
		 */
		@Override
		public <T extends MDWObject> T detect(String pExpression, Object pValue) {
			return (T) MDWListUtil.detect(this, pExpression, null, pValue);
		}

		@Override
		public <T extends MDWObject> T detect(String pExpression, List<?> pArguments, Object pValue) {
			return (T) MDWListUtil.detect(this, pExpression, pArguments, pValue);
		}

		@Override
		public <T extends MDWObject> T detect(EStructuralFeature pFeature, Object pValue) {
			return (T) MDWListUtil.detect(this, pFeature, pValue);
		}

		/**
		 * The mapped result list is typed by the caller's T; null marks absent arguments.
		 */
		@Override
		public <T> MDWList<T> collect(String pExpression) {
			return MDWListUtil.collect(this, pExpression, null);
		}

		@Override
		public <T> MDWList<T> collect(String pExpression, List<?> pArguments) {
			return MDWListUtil.collect(this, pExpression, pArguments);
		}

		@Override
		public <T> MDWList<T> collect(EStructuralFeature pFeature) {
			return MDWListUtil.collect(this, pFeature);
		}

		@Override
		public MDWList<E> sort(String pExpression) {
			return MDWListUtil.sort(this, pExpression, null);
		}

		@Override
		public MDWList<E> sort(String pExpression, List<?> pArguments) {
			return MDWListUtil.sort(this, pExpression, pArguments);
		}

		@Override
		public MDWList<E> sort(EStructuralFeature pFeature) {
			return MDWListUtil.sort(this, pFeature);
		}

		@Override
		public MDWSet<E> toSet() {
			return MDWListUtil.toSet(this);
		}

		/**
		 * Defaulting pSubtypes to false keeps getInstances(t) equivalent to getInstances(t, false)
		 * here too.
		 */
		@Override
		public <T extends E> MDWList<T> getInstances(String pType) {
			return MDWListUtil.getInstances(this, pType, false);
		}

		@Override
		public <T extends E> MDWList<T> getInstances(String pType, boolean pSubtypes) {
			return MDWListUtil.getInstances(this, pType, pSubtypes);
		}

		@Override
		public <T extends E> MDWList<T> getInstances(EClass pType) {
			return MDWListUtil.getInstances(this, pType, false);
		}

		@Override
		public <T extends E> MDWList<T> getInstances(EClass pType, boolean pSubtypes) {
			return MDWListUtil.getInstances(this, pType, pSubtypes);
		}

		/**
		 * Profiled overloads default pSubtypes to false, in line with the other three variants.
		 */
		@Override
		public <T extends E> MDWList<T> getProfiledInstances(String pType, String pStereotype) {
			return MDWListUtil.getProfiledInstances(this, pType, pStereotype, false);
		}

		@Override
		public <T extends E> MDWList<T> getProfiledInstances(String pType, String pStereotype, boolean pSubtypes) {
			return MDWListUtil.getProfiledInstances(this, pType, pStereotype, pSubtypes);
		}

		@Override
		public <T extends E> MDWList<T> getProfiledInstances(EClass pType, String pStereotype) {
			return MDWListUtil.getProfiledInstances(this, pType, pStereotype, false);
		}

		@Override
		public <T extends E> MDWList<T> getProfiledInstances(EClass pType, String pStereotype, boolean pSubtypes) {
			return MDWListUtil.getProfiledInstances(this, pType, pStereotype, pSubtypes);
		}

		/**
		 * Decorated unsettable variant. Set-state tracking comes from the parent; inverse updates
		 * go to decorations and the owner's grandparent.
		 */
		public static class Decorated<E> extends MDWEObjectWithInverseResolvingEList.Unsettable<E> {

			public Decorated(Class<?> dataClass, InternalEObject owner, int featureID, int inverseFeatureID) {
				super(dataClass, owner, featureID, inverseFeatureID);
			}

			// the decorated element sits two containment levels above the list owner
			private InternalEObject getDecoratedOwner() {
				// Two eInternalContainer() steps: from owner to its container, then to that
				// container's container.
				return owner.eInternalContainer().eInternalContainer();
			}

			private InternalEObject getDecoration(Object pDecorated) {
				// Decoration lookup keys on the element and this list's inverse EReference; both
				// casts must hold for each element.
				return (InternalEObject) EMFUtils.getDecoration((EModelElement) pDecorated, getInverseEReference());
			}

			@Override
			public NotificationChain inverseAdd(Object object, NotificationChain notifications) {
				// Applies the inverse add to the decoration with the grandparent as the other end,
				// and returns the chain for dispatch.
				return getDecoration(object).eInverseAdd(getDecoratedOwner(), getInverseFeatureID(), getInverseFeatureClass(), notifications);
			}

			@Override
			public NotificationChain inverseRemove(Object object, NotificationChain notifications) {
				// Undoes the inverse link on the same decoration and grandparent that inverseAdd
				// used.
				return getDecoration(object).eInverseRemove(getDecoratedOwner(), getInverseFeatureID(), getInverseFeatureClass(), notifications);
			}

		}

		/**
		 * Combines the unsettable and many-inverse behaviours by extending EMF's
		 * Unsettable.ManyInverse. It sits under Unsettable here and repeats the same delegating
		 * query methods because it shares no MDW superclass with them.
		 */
		public static class ManyInverse<E> extends EObjectWithInverseResolvingEList.Unsettable.ManyInverse<E> implements MDWEList<E> {

			/**
			 * Arguments mean the same as in every sibling constructor.
			 */
			public ManyInverse(Class<?> dataClass, InternalEObject owner, int featureID, int inverseFeatureID) {
				super(dataClass, owner, featureID, inverseFeatureID);
			}

			/**
			 * Like its siblings, this copy of first and last depends only on MDWListUtil for
			 * behaviour on an empty list.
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
			 * concat overloads fill missing arguments and separator with null, keeping the
			 * helper's four-argument order.
			 */
			@Override
			public String concat(String pExpression) {
				return MDWListUtil.concat(this, pExpression, null, null);
			}

			@Override
			public String concat(String pExpression, String pSeparator) {
				return MDWListUtil.concat(this, pExpression, null, pSeparator);
			}

			@Override
			public String concat(String pExpression, List<?> pArguments) {
				return MDWListUtil.concat(this, pExpression, pArguments, null);
			}

			@Override
			public String concat(String pExpression, List<?> pArguments, String pSeparator) {
				return MDWListUtil.concat(this, pExpression, pArguments, pSeparator);
			}

			@Override
			public String concat(EStructuralFeature pFeature) {
				return MDWListUtil.concat(this, pFeature, null);
			}

			@Override
			public String concat(EStructuralFeature pFeature, String pSeparator) {
				return MDWListUtil.concat(this, pFeature, pSeparator);
			}

			@Override
			public MDWList<E> select(String pExpression, Object pValue) {
				return MDWListUtil.select(this, pExpression, null, pValue);
			}

			@Override
			public MDWList<E> select(String pExpression, List<?> pArguments, Object pValue) {
				return MDWListUtil.select(this, pExpression, pArguments, pValue);
			}

			@Override
			public MDWList<E> select(EStructuralFeature pFeature, Object pValue) {
				return MDWListUtil.select(this, pFeature, pValue);
			}

			@Override
			public MDWList<E> reject(String pExpression, Object pValue) {
				return MDWListUtil.reject(this, pExpression, null, pValue);
			}

			@Override
			public MDWList<E> reject(String pExpression, List<?> pArguments, Object pValue) {
				return MDWListUtil.reject(this, pExpression, pArguments, pValue);
			}

			@Override
			public MDWList<E> reject(EStructuralFeature pFeature, Object pValue) {
				return MDWListUtil.reject(this, pFeature, pValue);
			}

			/**
			 * The cast to T is unchecked and not verified here; a wrong T fails where the caller
			 * uses the result.
			 */
			@Override
			public <T extends MDWObject> T detect(String pExpression, Object pValue) {
				return (T) MDWListUtil.detect(this, pExpression, null, pValue);
			}

			@Override
			public <T extends MDWObject> T detect(String pExpression, List<?> pArguments, Object pValue) {
				return (T) MDWListUtil.detect(this, pExpression, pArguments, pValue);
			}

			@Override
			public <T extends MDWObject> T detect(EStructuralFeature pFeature, Object pValue) {
				return (T) MDWListUtil.detect(this, pFeature, pValue);
			}

			@Override
			public <T> MDWList<T> collect(String pExpression) {
				return MDWListUtil.collect(this, pExpression, null);
			}

			@Override
			public <T> MDWList<T> collect(String pExpression, List<?> pArguments) {
				return MDWListUtil.collect(this, pExpression, pArguments);
			}

			@Override
			public <T> MDWList<T> collect(EStructuralFeature pFeature) {
				return MDWListUtil.collect(this, pFeature);
			}

			@Override
			public MDWList<E> sort(String pExpression) {
				return MDWListUtil.sort(this, pExpression, null);
			}

			@Override
			public MDWList<E> sort(String pExpression, List<?> pArguments) {
				return MDWListUtil.sort(this, pExpression, pArguments);
			}

			@Override
			public MDWList<E> sort(EStructuralFeature pFeature) {
				return MDWListUtil.sort(this, pFeature);
			}

			@Override
			public MDWSet<E> toSet() {
				return MDWListUtil.toSet(this);
			}

			/**
			 * getInstances forwards the type and a subtype flag defaulting to false.
			 */
			@Override
			public <T extends E> MDWList<T> getInstances(String pType) {
				return MDWListUtil.getInstances(this, pType, false);
			}

			@Override
			public <T extends E> MDWList<T> getInstances(String pType, boolean pSubtypes) {
				return MDWListUtil.getInstances(this, pType, pSubtypes);
			}

			@Override
			public <T extends E> MDWList<T> getInstances(EClass pType) {
				return MDWListUtil.getInstances(this, pType, false);
			}

			@Override
			public <T extends E> MDWList<T> getInstances(EClass pType, boolean pSubtypes) {
				return MDWListUtil.getInstances(this, pType, pSubtypes);
			}

			/**
			 * Stereotype lookups default pSubtypes to false, e.g. (t, s) becomes (this, t, s,
			 * false).
			 */
			@Override
			public <T extends E> MDWList<T> getProfiledInstances(String pType, String pStereotype) {
				return MDWListUtil.getProfiledInstances(this, pType, pStereotype, false);
			}

			@Override
			public <T extends E> MDWList<T> getProfiledInstances(String pType, String pStereotype, boolean pSubtypes) {
				return MDWListUtil.getProfiledInstances(this, pType, pStereotype, pSubtypes);
			}

			@Override
			public <T extends E> MDWList<T> getProfiledInstances(EClass pType, String pStereotype) {
				return MDWListUtil.getProfiledInstances(this, pType, pStereotype, false);
			}

			@Override
			public <T extends E> MDWList<T> getProfiledInstances(EClass pType, String pStereotype, boolean pSubtypes) {
				return MDWListUtil.getProfiledInstances(this, pType, pStereotype, pSubtypes);
			}

			/**
			 * Decorated unsettable many-inverse variant. It inherits storage, set tracking and
			 * queries, and replaces only the inverse hooks.
			 */
			public static class Decorated<E> extends MDWEObjectWithInverseResolvingEList.Unsettable.ManyInverse<E> {

				public Decorated(Class<?> dataClass, InternalEObject owner, int featureID, int inverseFeatureID) {
					super(dataClass, owner, featureID, inverseFeatureID);
				}

				// the decorated element sits two containment levels above the list owner
				private InternalEObject getDecoratedOwner() {
					// The owner must be nested two containment levels deep, so the grandparent
					// exists.
					return owner.eInternalContainer().eInternalContainer();
				}

				private InternalEObject getDecoration(Object pDecorated) {
					// Fails with ClassCastException if an element is not an EModelElement or its
					// decoration is not an InternalEObject.
					return (InternalEObject) EMFUtils.getDecoration((EModelElement) pDecorated, getInverseEReference());
				}

				@Override
				public NotificationChain inverseAdd(Object object, NotificationChain notifications) {
					// The EMF base list invokes this after adding; the decoration receives the
					// inverse add against the grandparent, and the returned chain carries
					// notifications back.
					return getDecoration(object).eInverseAdd(getDecoratedOwner(), getInverseFeatureID(), getInverseFeatureClass(), notifications);
				}

				@Override
				public NotificationChain inverseRemove(Object object, NotificationChain notifications) {
					// Symmetric removal on the same decoration and grandparent; the returned chain
					// must reach the caller for notifications to be sent.
					return getDecoration(object).eInverseRemove(getDecoratedOwner(), getInverseFeatureID(), getInverseFeatureClass(), notifications);
				}

			}

		}

	}

}
