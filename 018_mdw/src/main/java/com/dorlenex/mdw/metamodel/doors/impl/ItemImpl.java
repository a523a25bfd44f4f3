/*
 * Base implementation for named DOORS items that carry a description and sit inside an
 * AggregatedElement, whose owned items list is the other end of the owner reference. setOwner and
 * the inverse-add and inverse-remove overrides keep the container pointer and that list in step,
 * collecting notifications in one chain. The qualified name is derived rather than stored: it is
 * rebuilt on every call by walking up through the owners. The package-visible static helpers for
 * the qualified name and the unique ID work on any Item. Reflective eGet, eSet, eUnset and eIsSet
 * map DoorsPackage feature IDs to these accessors and defer other IDs to NamedElementImpl.
 */
package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.metamodel.doors.AggregatedElement;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Item;
import com.dorlenex.mdw.metamodel.doors.SituatedElement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Item</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.ItemImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.ItemImpl#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.ItemImpl#getQualifiedName <em>QualifiedName</em>}</li>
 * </ul>
 */
public abstract class ItemImpl extends NamedElementImpl implements Item {

	/**
	 * The name DOORS gives the database root folder.
	 */
	static final String ROOT_FOLDER_NAME = "Root Folder"; //$NON-NLS-1$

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
	 * Constructs a new Item object.
	 */
	protected ItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DoorsPackage.Literals.ITEM;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		// Null is stored as given; eIsSet then treats it as set, since it differs from the empty
		// default.
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.ITEM__DESCRIPTION, oldDescription, description));
	}

	public AggregatedElement getOwner() {
		// An item held by a container through any other feature reports no owner.
		if (eContainerFeatureID() != DoorsPackage.ITEM__OWNER)
			return null;
		return (AggregatedElement) eInternalContainer();
	}

	public NotificationChain basicSetOwner(AggregatedElement newOwner, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newOwner, DoorsPackage.ITEM__OWNER, msgs);
		return msgs;
	}

	public void setOwner(AggregatedElement newOwner) {
		// Proceeds when the owner really changes, or when the same object holds the item through
		// another feature and must take it over under OWNER.
		if (newOwner != eInternalContainer() || (eContainerFeatureID() != DoorsPackage.ITEM__OWNER && newOwner != null)) {
			// Rejects an owner inside this item's own containment tree, which would make a cycle.
			if (EcoreUtil.isAncestor(this, newOwner))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// Leave the old container, join the new owner's owned items list, then set the
			// pointer. All notifications go out together when the chain is dispatched.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOwner != null)
				msgs = ((InternalEObject) newOwner).eInverseAdd(this, DoorsPackage.AGGREGATED_ELEMENT__OWNED_ITEMS, AggregatedElement.class, msgs);
			msgs = basicSetOwner(newOwner, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.ITEM__OWNER, newOwner, newOwner));
	}

	/**
	 * The qualified name is computed from the owners' names, see {@link ItemImpl#getQualifiedName(Item)}.
	 */
	public String getQualifiedName() {
		// Recomputed on each call, so a rename or move of any ancestor shows up at once without
		// cached state.
		return ItemImpl.getQualifiedName(this);
	}

	/**
	 * Returns the DOORS full name of an item: the root folder is "/", and every other item adds
	 * its name to the full name of its owner, for example "/Project/Folder/Module".
	 */
	static String getQualifiedName(Item item) {
		AggregatedElement owner = item.getOwner();
		// A missing name is treated as empty, so an unnamed top-level item yields "/".
		String name = item.getName() == null ? "" : item.getName(); //$NON-NLS-1$
		if (owner == null) {
			// For top-level items, the DOORS root folder maps to "/" and any other name becomes
			// "/" plus the name; for example, "Lost" gives "/Lost".
			return ROOT_FOLDER_NAME.equals(name) ? "/" : "/" + name; //$NON-NLS-1$ //$NON-NLS-2$
		}
		// Recurses through the owner's qualified name, and each level adds one segment.
		String ownerName = owner.getQualifiedName();
		// The slash test avoids doubling. Under the root "/", a child "Project" becomes
		// "/Project", and under "/Project" a child "Reqs" becomes "/Project/Reqs".
		return ownerName.endsWith("/") ? ownerName + name : ownerName + '/' + name; //$NON-NLS-1$
	}

	/**
	 * Returns the persistent DOORS ID of an item, taken from its URL: the value of the last
	 * parameter of the URL query whose name ends with "ID" other than the database ID (for example
	 * ModID in "doors://server:port/?version=3&DbID=...&ModID=..."). An item without such a URL has
	 * an empty unique ID.
	 */
	static String getUniqueID(Item item) {
		// Only SituatedElement items have a URL; any other item falls through to the empty result.
		String url = item instanceof SituatedElement ? ((SituatedElement) item).getURL() : null;
		// A missing URL, or one with no query part, gives "".
		if (url == null || url.indexOf('?') < 0) {
			return ""; //$NON-NLS-1$
		}
		String id = ""; //$NON-NLS-1$
		// Splits the text after the first '?' on '&'. Trace for "x?a=1&ObjID=7&DbID=9": "a" does
		// not end in ID, "ObjID" sets id to "7" and "DbID" is skipped, so the result is "7".
		for (String parameter : url.substring(url.indexOf('?') + 1).split("&")) { //$NON-NLS-1$
			int index = parameter.indexOf('=');
			// Parameters without '=', or with an empty name (index 0), are ignored.
			if (index > 0) {
				String key = parameter.substring(0, index);
				if (key.endsWith("ID") && !key.equalsIgnoreCase("DbID")) { //$NON-NLS-1$ //$NON-NLS-2$
					// A later matching parameter overwrites an earlier one, so the last match
					// wins. The value may be empty if nothing follows '='.
					id = parameter.substring(index + 1);
				}
			}
		}
		return id;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DoorsPackage.ITEM__OWNER:
			// Called when an AggregatedElement's owned items list adds this item; the item first
			// leaves any current container.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetOwner((AggregatedElement) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DoorsPackage.ITEM__OWNER:
			// The owner's list is removing the item itself, so only the container pointer is
			// cleared.
			return basicSetOwner(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case DoorsPackage.ITEM__OWNER:
			// Asks the owner to take this item out of its owned items list.
			return eInternalContainer().eInverseRemove(this, DoorsPackage.AGGREGATED_ELEMENT__OWNED_ITEMS, AggregatedElement.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public java.lang.Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DoorsPackage.ITEM__DESCRIPTION:
			return getDescription();
		case DoorsPackage.ITEM__OWNER:
			return getOwner();
		case DoorsPackage.ITEM__QUALIFIED_NAME:
			// This is a derived value with no eSet case, so setting it reflectively goes to the
			// superclass.
			return getQualifiedName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, java.lang.Object newValue) {
		switch (featureID) {
		case DoorsPackage.ITEM__DESCRIPTION:
			setDescription((String) newValue);
			return;
		case DoorsPackage.ITEM__OWNER:
			setOwner((AggregatedElement) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DoorsPackage.ITEM__DESCRIPTION:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case DoorsPackage.ITEM__OWNER:
			setOwner((AggregatedElement) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DoorsPackage.ITEM__DESCRIPTION:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		case DoorsPackage.ITEM__OWNER:
			return getOwner() != null;
		case DoorsPackage.ITEM__QUALIFIED_NAME:
			// Counts as set whenever the computed name is non-empty; this line computes it twice,
			// walking the owner chain each time.
			return getQualifiedName() != null && getQualifiedName().length() != 0;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (description: "); //$NON-NLS-1$
		result.append(description);
		result.append(')');
		return result.toString();
	}

} //ItemImpl
