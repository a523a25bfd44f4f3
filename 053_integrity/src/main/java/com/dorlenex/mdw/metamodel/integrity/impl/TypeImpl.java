/*
 * Implements the Type model object. It holds a reference list of fields, a containment list of
 * items paired with each item's type feature and loaded lazily, and a type-class enum defaulting
 * to NONE. It also holds containment lists of constraints and workflow states and a single
 * associated-type reference. Field lookup, picks, item lookup and item creation are delegated to
 * ElementOperations and TypeOperations, which receive this type or its fields list. eInverseAdd
 * handles only items, while eInverseRemove also handles constraints and workflow states. The
 * reflective methods route feature IDs to the typed accessors, and eIsInitialized and
 * eUninitialize report and reset whether the items list has been created and loaded.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.integrity.Constraint;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.Pick;
import com.dorlenex.mdw.metamodel.integrity.Type;
import com.dorlenex.mdw.metamodel.integrity.TypeClassKind;
import com.dorlenex.mdw.metamodel.integrity.WorkflowState;
import com.dorlenex.mdw.metamodel.integrity.operations.ElementOperations;
import com.dorlenex.mdw.metamodel.integrity.operations.TypeOperations;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Type</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.TypeImpl#getFields <em>Fields</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.TypeImpl#getItems <em>Items</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.TypeImpl#getTypeClass <em>Type Class</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.TypeImpl#getConstraints <em>Constraints</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.TypeImpl#getAssociatedType <em>Associated Type</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.TypeImpl#getWorkflowStates <em>Workflow States</em>}</li>
 * </ul>
 * </p>
 */

public class TypeImpl extends PositionElementImpl implements Type {
	/**
	 * The cached value of the '{@link #getFields() <em>Fields</em>}' reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getFields()
	 */
	protected MDWEList<Field> fields;

	/**
	 * The cached value of the '{@link #getItems() <em>Items</em>}' containment reference list. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getItems()
	 */
	protected MDWEList<Item> items;

	/**
	 * The default value of the '{@link #getTypeClass() <em>Type Class</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getTypeClass()
	 */
	protected static final TypeClassKind TYPE_CLASS_EDEFAULT = TypeClassKind.NONE;

	/**
	 * The cached value of the '{@link #getTypeClass() <em>Type Class</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getTypeClass()
	 */
	protected TypeClassKind typeClass = TYPE_CLASS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getConstraints() <em>Constraints</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getConstraints()
	 */
	protected MDWEList<Constraint> constraints;

	/**
	 * The cached value of the '{@link #getAssociatedType() <em>Associated Type</em>}' reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getAssociatedType()
	 */
	protected Type associatedType;

	/**
	 * The cached value of the '{@link #getWorkflowStates() <em>Workflow States</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getWorkflowStates()
	 */
	protected MDWEList<WorkflowState> workflowStates;

	/**
	 * Protected; every list starts null and is created by its getter, typeClass starts at NONE and
	 * associatedType at null.
	 */
	protected TypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IntegrityPackage.Literals.TYPE;
	}

	@Override
	public MDWEList<Field> getFields() {
		if (fields == null) {
			// Lazy like the other lists; no opposite feature is given, so fields carry no link
			// back to this type.
			fields = (MDWEList) new MDWEObjectResolvingEList(Field.class, this, IntegrityPackage.TYPE__FIELDS);
		}
		return fields;
	}

	@Override
	public Field getField(String name) {
		// Searches getFields() by name, creating the fields list if needed, and casts whatever the
		// lookup returns to Field.
		return (Field) ElementOperations.getNamedElement(name, getFields());
	}

	@Override
	public Field getField(Enumerator enumarator) {
		// Same lookup over getFields(), keyed by an Enumerator instead of a name.
		return (Field) ElementOperations.getNamedElement(enumarator, getFields());
	}

	@Override
	public List<Pick> getPicks(Field field) {
		// Passes this type and the field to TypeOperations and returns its list as is.
		return TypeOperations.getPicks(this, field);
	}

	@Override
	public MDWEList<Item> getItems() {
		if (items == null) {
			// opposite feature 2 is the item's owning type
			items = (MDWEList) new MDWEObjectContainmentWithInverseEList(Item.class, this, IntegrityPackage.TYPE__ITEMS, IntegrityPackage.ITEM__TYPE);
			// the list is filled lazily on first access
			load(IntegrityPackage.Literals.TYPE__ITEMS);
		}
		return items;
	}

	@Override
	public TypeClassKind getTypeClass() {
		return typeClass;
	}

	@Override
	public void setTypeClass(TypeClassKind newTypeClass) {
		TypeClassKind oldTypeClass = typeClass;
		// A null argument is stored as NONE, so this setter never leaves typeClass null; for
		// example setTypeClass(null) on a type holding NONE sends a SET notification from NONE to
		// NONE.
		typeClass = newTypeClass == null ? TYPE_CLASS_EDEFAULT : newTypeClass;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.TYPE__TYPE_CLASS, oldTypeClass, typeClass));
		}
	}

	@Override
	public MDWEList<Constraint> getConstraints() {
		if (constraints == null) {
			// Containment without an inverse feature. Moving a constraint to another container
			// reaches this type through the TYPE__CONSTRAINTS case of eInverseRemove.
			constraints = (MDWEList) new MDWEObjectContainmentEList(Constraint.class, this, IntegrityPackage.TYPE__CONSTRAINTS);
		}
		return constraints;
	}

	@Override
	public Type getAssociatedType() {
		// Resolves a proxy in place: the field takes the resolved object, and RESOLVE is sent only
		// if that object differs from the proxy.
		if (associatedType != null && associatedType.eIsProxy()) {
			InternalEObject oldAssociatedType = (InternalEObject) associatedType;
			associatedType = (Type) eResolveProxy(oldAssociatedType);
			if (associatedType != oldAssociatedType) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, IntegrityPackage.TYPE__ASSOCIATED_TYPE, oldAssociatedType, associatedType));
				}
			}
		}
		return associatedType;
	}

	/**
	 * Unresolved read used by eGet when its resolve flag is false.
	 */
	public Type basicGetAssociatedType() {
		return associatedType;
	}

	@Override
	public void setAssociatedType(Type newAssociatedType) {
		// Plain assignment with no opposite end to update; the SET notification is sent even when
		// the value is unchanged.
		Type oldAssociatedType = associatedType;
		associatedType = newAssociatedType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.TYPE__ASSOCIATED_TYPE, oldAssociatedType, associatedType));
		}
	}

	@Override
	public MDWEList<WorkflowState> getWorkflowStates() {
		if (workflowStates == null) {
			// Containment without an inverse feature. Removal from here is handled by
			// the TYPE__WORKFLOW_STATES case of eInverseRemove.
			workflowStates = (MDWEList) new MDWEObjectContainmentEList(WorkflowState.class, this, IntegrityPackage.TYPE__WORKFLOW_STATES);
		}
		return workflowStates;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case IntegrityPackage.TYPE__ITEMS:
			// Only items have an opposite feature, so only they are handled here; getItems creates
			// and loads the list if absent before basicAdd appends the item without calling back
			// into it.
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getItems()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public Item getItem(int id) {
		// Lookup by numeric id is delegated to TypeOperations with this type passed as the owner.
		return TypeOperations.getItem(this, id);
	}

	@Override
	public Item createItem() {
		// Creation is delegated to TypeOperations with this type passed in.
		return TypeOperations.createItem(this);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case IntegrityPackage.TYPE__ITEMS:
			// Each case removes otherEnd with basicRemove, which does not call back into it; like
			// eInverseAdd, the items case may first create and load the list.
			return ((InternalEList<?>) getItems()).basicRemove(otherEnd, msgs);
		case IntegrityPackage.TYPE__CONSTRAINTS:
			return ((InternalEList<?>) getConstraints()).basicRemove(otherEnd, msgs);
		case IntegrityPackage.TYPE__WORKFLOW_STATES:
			return ((InternalEList<?>) getWorkflowStates()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case IntegrityPackage.TYPE__FIELDS:
			return getFields();
		case IntegrityPackage.TYPE__ITEMS:
			return getItems();
		case IntegrityPackage.TYPE__TYPE_CLASS:
			return getTypeClass();
		case IntegrityPackage.TYPE__CONSTRAINTS:
			return getConstraints();
		case IntegrityPackage.TYPE__ASSOCIATED_TYPE:
			// resolve chooses between the proxy-resolving getter and the raw field.
			if (resolve) {
				return getAssociatedType();
			}
			return basicGetAssociatedType();
		case IntegrityPackage.TYPE__WORKFLOW_STATES:
			return getWorkflowStates();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case IntegrityPackage.TYPE__FIELDS:
			getFields().clear();
			getFields().addAll((Collection<? extends Field>) newValue);
			return;
		case IntegrityPackage.TYPE__ITEMS:
			// getItems loads the list if it was never created, so clear first removes the loaded
			// items and then the given collection is added.
			getItems().clear();
			getItems().addAll((Collection<? extends Item>) newValue);
			return;
		case IntegrityPackage.TYPE__TYPE_CLASS:
			// A null value reaches setTypeClass and is stored as NONE.
			setTypeClass((TypeClassKind) newValue);
			return;
		case IntegrityPackage.TYPE__CONSTRAINTS:
			// Containment lists are replaced the same way as the reference lists, by clear then
			// addAll.
			getConstraints().clear();
			getConstraints().addAll((Collection<? extends Constraint>) newValue);
			return;
		case IntegrityPackage.TYPE__ASSOCIATED_TYPE:
			setAssociatedType((Type) newValue);
			return;
		case IntegrityPackage.TYPE__WORKFLOW_STATES:
			getWorkflowStates().clear();
			getWorkflowStates().addAll((Collection<? extends WorkflowState>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case IntegrityPackage.TYPE__FIELDS:
			getFields().clear();
			return;
		case IntegrityPackage.TYPE__ITEMS:
			getItems().clear();
			return;
		case IntegrityPackage.TYPE__TYPE_CLASS:
			// Stores NONE through the setter, so listeners get a SET notification.
			setTypeClass(TYPE_CLASS_EDEFAULT);
			return;
		case IntegrityPackage.TYPE__CONSTRAINTS:
			getConstraints().clear();
			return;
		case IntegrityPackage.TYPE__ASSOCIATED_TYPE:
			// Clears the reference through the setter, which notifies.
			setAssociatedType((Type) null);
			return;
		case IntegrityPackage.TYPE__WORKFLOW_STATES:
			getWorkflowStates().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case IntegrityPackage.TYPE__FIELDS:
			return fields != null && !fields.isEmpty();
		case IntegrityPackage.TYPE__ITEMS:
			// Reads the field directly so no load is triggered; an unloaded or empty items list
			// counts as unset.
			return items != null && !items.isEmpty();
		case IntegrityPackage.TYPE__TYPE_CLASS:
			// Enum constants compare by identity; any value other than NONE counts as set.
			return typeClass != TYPE_CLASS_EDEFAULT;
		case IntegrityPackage.TYPE__CONSTRAINTS:
			return constraints != null && !constraints.isEmpty();
		case IntegrityPackage.TYPE__ASSOCIATED_TYPE:
			return associatedType != null;
		case IntegrityPackage.TYPE__WORKFLOW_STATES:
			return workflowStates != null && !workflowStates.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public boolean eIsInitialized(int featureID) {
		switch (featureID) {
		case IntegrityPackage.TYPE__ITEMS:
			// Items are the only lazily loaded feature of this class, so only they report
			// initialization here.
			return items != null;
		}
		return super.eIsInitialized(featureID);
	}

	@Override
	public void eUninitialize(int featureID) {
		switch (featureID) {
		case IntegrityPackage.TYPE__ITEMS:
			// Drops the cached items; the next getItems creates a new list and loads it again.
			items = null;
			return;
		}
		super.eUninitialize(featureID);
	}

} // TypeImpl
