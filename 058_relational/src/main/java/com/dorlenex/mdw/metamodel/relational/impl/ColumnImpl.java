/*
 * Implements a column whose two table links stay consistent with the table's lists. The containing
 * table is held in EMF's container slot rather than a field, and the key table in the keyOf field.
 * Every change to one end goes through eInverseAdd or eInverseRemove on the other end, collects
 * notifications in a NotificationChain and dispatches them once at the end. The reflective
 * switches route feature IDs to these same accessors.
 */
package com.dorlenex.mdw.metamodel.relational.impl;

import com.dorlenex.mdw.metamodel.relational.Column;
import com.dorlenex.mdw.metamodel.relational.RelationalPackage;
import com.dorlenex.mdw.metamodel.relational.Table;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of {@link Column} model object: the name, the containing table (feature 1,
 * opposite of the table's columns) and the table it is a key of (feature 2, opposite of the
 * table's keys).
 */
public class ColumnImpl extends NamedImpl implements Column {

	///////////////////////////////////////////////////////////////////////////
	// Private constants
	///////////////////////////////////////////////////////////////////////////

	private static final int TABLE = 1;
	/**
	 * These local feature IDs must equal COLUMN__TABLE and COLUMN__KEY_OF in RelationalPackage,
	 * because notifications and the container feature ID use them.
	 */
	private static final int KEY_OF = 2;

	///////////////////////////////////////////////////////////////////////////
	// Fields
	///////////////////////////////////////////////////////////////////////////

	protected Table keyOf = null;

	///////////////////////////////////////////////////////////////////////////
	// Constructors
	///////////////////////////////////////////////////////////////////////////

	protected ColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RelationalPackage.eINSTANCE.getColumn();
	}

	///////////////////////////////////////////////////////////////////////////
	// Getters and Setters
	///////////////////////////////////////////////////////////////////////////

	@Override
	public Table getTable() {
		// The column counts as being in a table only when its container was set through the table
		// feature; any other container gives null.
		if (eContainerFeatureID() != TABLE) {
			return null;
		}
		return (Table) eContainer();
	}

	@Override
	public void setTable(Table newTable) {
		// Work is needed when the table changes, or when the same object already contains this
		// column through another feature; otherwise only a notification with equal old and new
		// values is sent.
		if (newTable != eInternalContainer() || (eContainerFeatureID() != TABLE && newTable != null)) {
			// Rejects a table that lies inside this column, because that would create a
			// containment cycle.
			if (EcoreUtil.isAncestor(this, newTable)) {
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			}
			NotificationChain msgs = null;
			// Detaching first makes the previous table drop this column from its list before the
			// new table adds it.
			if (eInternalContainer() != null) {
				msgs = eBasicRemoveFromContainer(msgs);
			}
			if (newTable != null) {
				// the columns list of the table is feature 2 of Table
				msgs = ((InternalEObject) newTable).eInverseAdd(this, RelationalPackage.TABLE__COLUMNS, Table.class, msgs);
			}
			msgs = eBasicSetContainer((InternalEObject) newTable, TABLE, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, TABLE, newTable, newTable));
		}
	}

	@Override
	public Table getKeyOf() {
		if (this.keyOf != null && this.keyOf.eIsProxy()) {
			Table oldKeyOf = this.keyOf;
			// A proxy is replaced by the resolved table; a RESOLVE notification fires only when
			// resolution returned a different object.
			this.keyOf = (Table) eResolveProxy((InternalEObject) this.keyOf);
			if (this.keyOf != oldKeyOf) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, KEY_OF, oldKeyOf, this.keyOf));
				}
			}
		}
		return this.keyOf;
	}

	public Table basicGetKeyOf() {
		return this.keyOf;
	}

	/**
	 * Sets the field without touching the table's keys list, for use when the other end is already
	 * being updated. The notification is appended to the given chain, or starts a new chain when
	 * msgs is null.
	 */
	public NotificationChain basicSetKeyOf(Table newKeyOf, NotificationChain msgs) {
		Table oldKeyOf = this.keyOf;
		this.keyOf = newKeyOf;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, KEY_OF, oldKeyOf, newKeyOf);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setKeyOf(Table newKeyOf) {
		// Example: moving a column from table A to table B removes it from A's keys, adds it to
		// B's keys and then stores B, with all notifications dispatched together.
		if (newKeyOf != this.keyOf) {
			NotificationChain msgs = null;
			// the keys list of the table is feature 1 of Table
			if (this.keyOf != null) {
				msgs = ((InternalEObject) this.keyOf).eInverseRemove(this, RelationalPackage.TABLE__KEYS, Table.class, msgs);
			}
			if (newKeyOf != null) {
				msgs = ((InternalEObject) newKeyOf).eInverseAdd(this, RelationalPackage.TABLE__KEYS, Table.class, msgs);
			}
			msgs = basicSetKeyOf(newKeyOf, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, KEY_OF, newKeyOf, newKeyOf));
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// EMF Methods
	///////////////////////////////////////////////////////////////////////////

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case TABLE:
			// Called when a table adds this column to its columns list; the old container is
			// dropped first so that the column belongs to one table only.
			if (eInternalContainer() != null) {
				msgs = eBasicRemoveFromContainer(msgs);
			}
			return eBasicSetContainer(otherEnd, TABLE, msgs);
		case KEY_OF:
			// Leaves the keys list of any previous key table before recording the new one.
			if (this.keyOf != null) {
				msgs = ((InternalEObject) this.keyOf).eInverseRemove(this, RelationalPackage.TABLE__KEYS, Table.class, msgs);
			}
			return basicSetKeyOf((Table) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case TABLE:
			// The other end is already removing this column, so only the local side is cleared
			// here.
			return eBasicSetContainer(null, TABLE, msgs);
		case KEY_OF:
			return basicSetKeyOf(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case TABLE:
			// removes this column from the columns list (feature 2) of its table
			return eInternalContainer().eInverseRemove(this, RelationalPackage.TABLE__COLUMNS, Table.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case TABLE:
			return getTable();
		case KEY_OF:
			if (resolve) {
				return getKeyOf();
			}
			// With resolve false, a proxy key table is returned unresolved.
			return basicGetKeyOf();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case TABLE:
			setTable((Table) newValue);
			return;
		case KEY_OF:
			setKeyOf((Table) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case TABLE:
			// Unsetting goes through the setters, so the table's list is updated as well.
			setTable((Table) null);
			return;
		case KEY_OF:
			setKeyOf((Table) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case TABLE:
			return getTable() != null;
		case KEY_OF:
			// Reads the field directly, so an unresolved proxy counts as set without being
			// resolved.
			return this.keyOf != null;
		}
		return super.eIsSet(featureID);
	}

}
