/*
 * Implements an abstract model object with URL, name and description attributes, an owner
 * container link and a lazily created containment list of owned items. Setters store the value and
 * notify listeners only when eNotificationRequired reports any. Owner and ownedItems are the two
 * ends of one bidirectional containment: setOwner, eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature call one another so that changing either end updates the other,
 * and they collect notifications into a NotificationChain that is dispatched once at the end. The
 * reflective eGet, eSet, eUnset and eIsSet methods route feature IDs to the typed accessors. The
 * two ID-mapping methods translate between this class's feature IDs and those of SituatedElement,
 * NamedElement and Item.
 */
package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.doors.AggregatedElement;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Item;
import com.dorlenex.mdw.metamodel.doors.NamedElement;
import com.dorlenex.mdw.metamodel.doors.SituatedElement;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>AggregatedElement</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.AggregatedElementImpl#getURL <em>URL</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.AggregatedElementImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.AggregatedElementImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.AggregatedElementImpl#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.AggregatedElementImpl#getQualifiedName <em>QualifiedName</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.AggregatedElementImpl#getOwnedItems <em>OwnedItems</em>}</li>
 * </ul>
 */
public abstract class AggregatedElementImpl extends DoorsElementImpl implements AggregatedElement {

	/**
	 * The default value of the '{@link #getURL() <em>URL</em>}' attribute.
	 * @see #getURL()
	 */
	protected static final String URL_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getURL() <em>URL</em>}' attribute.
	 * @see #getURL()
	 */
	protected String url = URL_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getOwnedItems() <em>OwnedItems</em>}' containment reference list.
	 * @see #getOwnedItems()
	 */
	protected MDWEList<Item> ownedItems;

	/**
	 * Constructs a new AggregatedElement object.
	 */
	protected AggregatedElementImpl() {
		super();
	}

	/**
	 * Supplies the metaclass that reflective feature lookups use for this type.
	 */
	@Override
	protected EClass eStaticClass() {
		return DoorsPackage.Literals.AGGREGATED_ELEMENT;
	}

	public String getURL() {
		return url;
	}

	/**
	 * The old value is not compared with the new one, so setting an equal value still sends a SET
	 * notification when listeners exist; setName and setDescription below behave the same way.
	 */
	public void setURL(String newURL) {
		String oldURL = url;
		url = newURL;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.AGGREGATED_ELEMENT__URL, oldURL, url));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.AGGREGATED_ELEMENT__NAME, oldName, name));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.AGGREGATED_ELEMENT__DESCRIPTION, oldDescription, description));
	}

	public AggregatedElement getOwner() {
		// Returns null when the container holds this object through any feature other than owner,
		// even though eInternalContainer is then non-null.
		if (eContainerFeatureID() != DoorsPackage.AGGREGATED_ELEMENT__OWNER)
			return null;
		return (AggregatedElement) eInternalContainer();
	}

	/**
	 * Only updates the container pointer and appends its notification to msgs. It does not touch
	 * the owner's ownedItems list, so callers must keep both ends in step, as setOwner and
	 * eInverseAdd do.
	 */
	public NotificationChain basicSetOwner(AggregatedElement newOwner, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newOwner, DoorsPackage.AGGREGATED_ELEMENT__OWNER, msgs);
		return msgs;
	}

	public void setOwner(AggregatedElement newOwner) {
		// Real work happens only when the container object changes, or when the same container
		// holds this object through another feature and a non-null owner is requested. Otherwise
		// only a notification with equal old and new values is sent.
		if (newOwner != eInternalContainer() || (eContainerFeatureID() != DoorsPackage.AGGREGATED_ELEMENT__OWNER && newOwner != null)) {
			// isAncestor is true when this element is newOwner itself or one of its ancestors, so
			// the check rejects ownership cycles such as making an element owned by its own child.
			if (EcoreUtil.isAncestor(this, newOwner))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// The element leaves its current container first, so the old owner's list drops it
			// before it joins the new one.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// The new owner adds this element to its ownedItems through the inverse call; in this
			// class that call ends in basicAdd, which does not call back here.
			if (newOwner != null)
				msgs = ((InternalEObject) newOwner).eInverseAdd(this, DoorsPackage.AGGREGATED_ELEMENT__OWNED_ITEMS, AggregatedElement.class, msgs);
			// The container pointer is set last, and the whole chain is dispatched only after both
			// ends agree, so listeners never observe a half-updated relation.
			msgs = basicSetOwner(newOwner, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.AGGREGATED_ELEMENT__OWNER, newOwner, newOwner));
	}

	/**
	 * The qualified name is computed from the owners' names, see {@link ItemImpl#getQualifiedName(Item)}.
	 */
	public String getQualifiedName() {
		return ItemImpl.getQualifiedName(this);
	}

	@SuppressWarnings("unchecked")
	public MDWEList<Item> getOwnedItems() {
		// The list is created on first access and registers this object under the OWNED_ITEMS ID,
		// with ITEM__OWNER as the inverse feature ID for its elements. load is called exactly
		// once, right after creation, with the ownedItems feature.
		if (ownedItems == null) {
			ownedItems = (MDWEList<Item>) new MDWEObjectContainmentWithInverseEList<Item>(Item.class, this, DoorsPackage.AGGREGATED_ELEMENT__OWNED_ITEMS, DoorsPackage.ITEM__OWNER);
			load(DoorsPackage.eINSTANCE.getAggregatedElement_OwnedItems());
		}
		return ownedItems;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called from the opposite end of a bidirectional reference when that end has already
		// changed.
		switch (featureID) {
		case DoorsPackage.AGGREGATED_ELEMENT__OWNER:
			// Leaving the old container first ensures that an element is never held in two
			// ownedItems lists at the same time.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetOwner((AggregatedElement) otherEnd, msgs);
		case DoorsPackage.AGGREGATED_ELEMENT__OWNED_ITEMS:
			// basicAdd inserts without starting the inverse update again, which would otherwise
			// bounce endlessly between the two ends.
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getOwnedItems()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DoorsPackage.AGGREGATED_ELEMENT__OWNER:
			// The owner side has already removed this element from its list, so only the container
			// pointer is cleared here.
			return basicSetOwner(null, msgs);
		case DoorsPackage.AGGREGATED_ELEMENT__OWNED_ITEMS:
			return ((InternalEList<?>) getOwnedItems()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case DoorsPackage.AGGREGATED_ELEMENT__OWNER:
			// When this element leaves through the owner feature, the container removes it from
			// its OWNED_ITEMS list; any other containing feature is handled by the superclass.
			return eInternalContainer().eInverseRemove(this, DoorsPackage.AGGREGATED_ELEMENT__OWNED_ITEMS, AggregatedElement.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public java.lang.Object eGet(int featureID, boolean resolve, boolean coreType) {
		// resolve and coreType do not affect these features and are passed on only for IDs this
		// class does not handle.
		switch (featureID) {
		case DoorsPackage.AGGREGATED_ELEMENT__URL:
			return getURL();
		case DoorsPackage.AGGREGATED_ELEMENT__NAME:
			return getName();
		case DoorsPackage.AGGREGATED_ELEMENT__DESCRIPTION:
			return getDescription();
		case DoorsPackage.AGGREGATED_ELEMENT__OWNER:
			return getOwner();
		case DoorsPackage.AGGREGATED_ELEMENT__QUALIFIED_NAME:
			return getQualifiedName();
		case DoorsPackage.AGGREGATED_ELEMENT__OWNED_ITEMS:
			return getOwnedItems();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, java.lang.Object newValue) {
		switch (featureID) {
		case DoorsPackage.AGGREGATED_ELEMENT__URL:
			setURL((String) newValue);
			return;
		case DoorsPackage.AGGREGATED_ELEMENT__NAME:
			setName((String) newValue);
			return;
		case DoorsPackage.AGGREGATED_ELEMENT__DESCRIPTION:
			setDescription((String) newValue);
			return;
		case DoorsPackage.AGGREGATED_ELEMENT__OWNER:
			setOwner((AggregatedElement) newValue);
			return;
		case DoorsPackage.AGGREGATED_ELEMENT__OWNED_ITEMS:
			// The list is replaced by clearing it and then adding the given collection, so
			// elements that were already present are removed and added again. A value that is not
			// a Collection fails the cast with ClassCastException.
			getOwnedItems().clear();
			getOwnedItems().addAll((Collection<? extends Item>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DoorsPackage.AGGREGATED_ELEMENT__URL:
			setURL(URL_EDEFAULT);
			return;
		case DoorsPackage.AGGREGATED_ELEMENT__NAME:
			setName(NAME_EDEFAULT);
			return;
		case DoorsPackage.AGGREGATED_ELEMENT__DESCRIPTION:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case DoorsPackage.AGGREGATED_ELEMENT__OWNER:
			// Unsetting the owner goes through setOwner(null), which also removes this element
			// from the former owner's list.
			setOwner((AggregatedElement) null);
			return;
		case DoorsPackage.AGGREGATED_ELEMENT__OWNED_ITEMS:
			getOwnedItems().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DoorsPackage.AGGREGATED_ELEMENT__URL:
			// An attribute counts as set only when it does not equal its default constant. A null
			// value counts as set, because equals(null) is false.
			return URL_EDEFAULT == null ? url != null : !URL_EDEFAULT.equals(url);
		case DoorsPackage.AGGREGATED_ELEMENT__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case DoorsPackage.AGGREGATED_ELEMENT__DESCRIPTION:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		case DoorsPackage.AGGREGATED_ELEMENT__OWNER:
			return getOwner() != null;
		case DoorsPackage.AGGREGATED_ELEMENT__QUALIFIED_NAME:
			// The qualified name is derived, so it is computed twice on each call. It counts as
			// set when the result is non-null and non-empty.
			return getQualifiedName() != null && getQualifiedName().length() != 0;
		case DoorsPackage.AGGREGATED_ELEMENT__OWNED_ITEMS:
			// A list that was never created counts as unset, and this check does not create it.
			return ownedItems != null && !ownedItems.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public boolean eIsInitialized(int featureID) {
		switch (featureID) {
		case DoorsPackage.AGGREGATED_ELEMENT__OWNED_ITEMS:
			// Unlike eIsSet, this is true as soon as the list object exists, even when it is
			// empty.
			return ownedItems != null;
		}
		return super.eIsInitialized(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Maps this class's feature ID to the ID the same feature has in the given supertype, or
		// -1 when that type has no such feature. For example, asking for Item with
		// AGGREGATED_ELEMENT__URL gives -1, while asking with AGGREGATED_ELEMENT__OWNER gives
		// ITEM__OWNER.
		if (baseClass == SituatedElement.class) {
			switch (derivedFeatureID) {
			case DoorsPackage.AGGREGATED_ELEMENT__URL:
				return DoorsPackage.SITUATED_ELEMENT__URL;
			default:
				return -1;
			}
		}
		if (baseClass == NamedElement.class) {
			switch (derivedFeatureID) {
			case DoorsPackage.AGGREGATED_ELEMENT__NAME:
				return DoorsPackage.NAMED_ELEMENT__NAME;
			default:
				return -1;
			}
		}
		if (baseClass == Item.class) {
			switch (derivedFeatureID) {
			case DoorsPackage.AGGREGATED_ELEMENT__NAME:
				return DoorsPackage.ITEM__NAME;
			case DoorsPackage.AGGREGATED_ELEMENT__DESCRIPTION:
				return DoorsPackage.ITEM__DESCRIPTION;
			case DoorsPackage.AGGREGATED_ELEMENT__OWNER:
				return DoorsPackage.ITEM__OWNER;
			case DoorsPackage.AGGREGATED_ELEMENT__QUALIFIED_NAME:
				return DoorsPackage.ITEM__QUALIFIED_NAME;
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Reverses the mapping above. For example, NamedElement's NAMED_ELEMENT__NAME maps back to
		// AGGREGATED_ELEMENT__NAME.
		if (baseClass == SituatedElement.class) {
			switch (baseFeatureID) {
			case DoorsPackage.SITUATED_ELEMENT__URL:
				return DoorsPackage.AGGREGATED_ELEMENT__URL;
			default:
				return -1;
			}
		}
		if (baseClass == NamedElement.class) {
			switch (baseFeatureID) {
			case DoorsPackage.NAMED_ELEMENT__NAME:
				return DoorsPackage.AGGREGATED_ELEMENT__NAME;
			default:
				return -1;
			}
		}
		if (baseClass == Item.class) {
			switch (baseFeatureID) {
			case DoorsPackage.ITEM__NAME:
				return DoorsPackage.AGGREGATED_ELEMENT__NAME;
			case DoorsPackage.ITEM__DESCRIPTION:
				return DoorsPackage.AGGREGATED_ELEMENT__DESCRIPTION;
			case DoorsPackage.ITEM__OWNER:
				return DoorsPackage.AGGREGATED_ELEMENT__OWNER;
			case DoorsPackage.ITEM__QUALIFIED_NAME:
				return DoorsPackage.AGGREGATED_ELEMENT__QUALIFIED_NAME;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, because its attributes have not been loaded.
		if (eIsProxy())
			return super.toString();

		// Appends the raw field values, so a null attribute shows as the text null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (URL: "); //$NON-NLS-1$
		result.append(url);
		result.append(", name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", description: "); //$NON-NLS-1$
		result.append(description);
		result.append(')');
		return result.toString();
	}

} //AggregatedElementImpl
