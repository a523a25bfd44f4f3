/*
 * A node in a specification tree, held either in another node's children list (parent) or in a
 * Specification's children list (root). Both links are read from the single EMF container, so at
 * most one of getParent and getRoot is non-null, and setting one moves the node away from the
 * other. Besides its placement the node carries a table flag, a list of editable
 * AttributeDefinitions and a lazily resolved reference to a SpecObject. The lists are built on
 * first access, and eIsSet reads their fields directly so a query never creates them.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinition;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecHierarchy;
import com.dorlenex.mdw.metamodel.reqif.SpecObject;
import com.dorlenex.mdw.metamodel.reqif.Specification;
import com.dorlenex.mdw.metamodel.reqif.operations.SpecHierarchyOperations;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>SpecHierarchy</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.SpecHierarchyImpl#isTableInternal <em>isTableInternal</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.SpecHierarchyImpl#getParent <em>parent</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.SpecHierarchyImpl#getChildren <em>children</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.SpecHierarchyImpl#getRoot <em>root</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.SpecHierarchyImpl#getEditableAtts <em>editableAtts</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.SpecHierarchyImpl#getObject <em>object</em>}</li>
 * </ul>
 */
public class SpecHierarchyImpl extends AccessControlledElementImpl implements SpecHierarchy {
	/**
	 * The default value of the '{@link #isTableInternal() <em>isTableInternal</em>}' attribute.
	 *
	 * @see #isTableInternal()
	 */
	protected static final boolean IS_TABLE_INTERNAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTableInternal() <em>isTableInternal</em>}' attribute.
	 *
	 * @see #isTableInternal()
	 */
	protected boolean isTableInternal = IS_TABLE_INTERNAL_EDEFAULT;

	/**
	 * The cached value of the '{@link #getChildren() <em>children</em>}' containment reference list.
	 *
	 * @see #getChildren()
	 */
	protected MDWEList<SpecHierarchy> children;

	/**
	 * The cached value of the '{@link #getEditableAtts() <em>editableAtts</em>}' reference list.
	 *
	 * @see #getEditableAtts()
	 */
	protected MDWEList<AttributeDefinition> editableAtts;

	/**
	 * The cached value of the '{@link #getObject() <em>object</em>}' reference.
	 *
	 * @see #getObject()
	 */
	protected SpecObject object;

	protected SpecHierarchyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.SPEC_HIERARCHY;
	}

	public boolean isTableInternal() {
		return isTableInternal;
	}

	/**
	 * The new flag is stored before the listener check; the notification carries old and new
	 * booleans even when they are equal.
	 */
	public void setIsTableInternal(boolean newIsTableInternal) {
		boolean oldIsTableInternal = isTableInternal;
		isTableInternal = newIsTableInternal;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.SPEC_HIERARCHY__IS_TABLE_INTERNAL, oldIsTableInternal, isTableInternal));
	}

	public SpecHierarchy getParent() {
		// Returns null when the node sits directly under a Specification, since that container
		// uses the ROOT feature.
		if (eContainerFeatureID() != ReqifPackage.SPEC_HIERARCHY__PARENT) return null;
		return (SpecHierarchy)eContainer();
	}

	public NotificationChain basicSetParent(SpecHierarchy newParent, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newParent, ReqifPackage.SPEC_HIERARCHY__PARENT, msgs);
		return msgs;
	}

	public void setParent(SpecHierarchy newParent) {
		// Work is done when the container object changes, or when it is the same object but
		// holding this node through another feature; otherwise only a SET notification with equal
		// old and new values is sent.
		if (newParent != eInternalContainer() || (eContainerFeatureID() != ReqifPackage.SPEC_HIERARCHY__PARENT && newParent != null)) {
			// Refuses a parent that is this node or one of its descendants, which would turn the
			// tree into a cycle.
			if (EcoreUtil.isAncestor(this, newParent))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// Leaving first removes the node from its old parent's or root's children, whichever
			// eBasicRemoveFromContainerFeature picks.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newParent != null)
				msgs = ((InternalEObject)newParent).eInverseAdd(this, ReqifPackage.SPEC_HIERARCHY__CHILDREN, SpecHierarchy.class, msgs);
			msgs = basicSetParent(newParent, msgs);
			// All gathered notifications go out together once the container link is final.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.SPEC_HIERARCHY__PARENT, newParent, newParent));
	}

	public MDWEList<SpecHierarchy> getChildren() {
		if (children == null) {
			// The list is owned by this node and names SPEC_HIERARCHY__PARENT as the inverse
			// feature, the ID that each child's eInverseAdd and eInverseRemove match to set or
			// clear its parent.
			children = new MDWEObjectContainmentWithInverseEList<SpecHierarchy>(SpecHierarchy.class, this, ReqifPackage.SPEC_HIERARCHY__CHILDREN, ReqifPackage.SPEC_HIERARCHY__PARENT);
		}
		return children;
	}

	public Specification getRoot() {
		// Non-null only when a Specification holds this node directly; a nested node returns null
		// here even though its tree hangs under some Specification.
		if (eContainerFeatureID() != ReqifPackage.SPEC_HIERARCHY__ROOT) return null;
		return (Specification)eContainer();
	}

	public NotificationChain basicSetRoot(Specification newRoot, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newRoot, ReqifPackage.SPEC_HIERARCHY__ROOT, msgs);
		return msgs;
	}

	public void setRoot(Specification newRoot) {
		// Same move as setParent but toward a Specification: for a node under parent P, setRoot(S)
		// removes it from P's children, adds it to S's children, then records S as container with
		// the ROOT feature, after which getParent returns null.
		if (newRoot != eInternalContainer() || (eContainerFeatureID() != ReqifPackage.SPEC_HIERARCHY__ROOT && newRoot != null)) {
			if (EcoreUtil.isAncestor(this, newRoot))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newRoot != null)
				msgs = ((InternalEObject)newRoot).eInverseAdd(this, ReqifPackage.SPECIFICATION__CHILDREN, Specification.class, msgs);
			msgs = basicSetRoot(newRoot, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.SPEC_HIERARCHY__ROOT, newRoot, newRoot));
	}

	public MDWEList<AttributeDefinition> getEditableAtts() {
		if (editableAtts == null) {
			// Built on first access with this node as owner and no inverse feature ID, unlike the
			// children list.
			editableAtts = new MDWEObjectResolvingEList<AttributeDefinition>(AttributeDefinition.class, this, ReqifPackage.SPEC_HIERARCHY__EDITABLE_ATTS);
		}
		return editableAtts;
	}

	public SpecObject getObject() {
		// A proxy is swapped for the resolved object on first read; a RESOLVE notification is sent
		// only when resolution gave a different object, and a proxy that cannot be resolved stays
		// cached and is returned as is.
		if (object != null && object.eIsProxy()) {
			InternalEObject oldObject = (InternalEObject)object;
			object = (SpecObject)eResolveProxy(oldObject);
			if (object != oldObject) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ReqifPackage.SPEC_HIERARCHY__OBJECT, oldObject, object));
			}
		}
		return object;
	}

	/**
	 * Returns the cached value without resolving, so it may be a proxy; eGet uses it when resolve
	 * is false.
	 */
	public SpecObject basicGetObject() {
		return object;
	}

	public void setObject(SpecObject newObject) {
		// A plain reference with no inverse, so only this field changes; the old value is reported
		// without being resolved.
		SpecObject oldObject = object;
		object = newObject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.SPEC_HIERARCHY__OBJECT, oldObject, object));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.SPEC_HIERARCHY__PARENT:
				// Reached when another node's children list adopts this one; the old container is
				// left first so the node is held only once.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetParent((SpecHierarchy)otherEnd, msgs);
			case ReqifPackage.SPEC_HIERARCHY__CHILDREN:
				// Here this node is the parent and otherEnd the child; basicAdd adds it without
				// calling back into the child.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getChildren()).basicAdd(otherEnd, msgs);
			case ReqifPackage.SPEC_HIERARCHY__ROOT:
				// Reached when a Specification's children list adopts this node, with the same
				// leave-then-attach order as the PARENT case.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetRoot((Specification)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.SPEC_HIERARCHY__PARENT:
				return basicSetParent(null, msgs);
			case ReqifPackage.SPEC_HIERARCHY__CHILDREN:
				// A child is leaving this node; basicRemove drops it from the list without calling
				// back into the child.
				return ((InternalEList<?>)getChildren()).basicRemove(otherEnd, msgs);
			case ReqifPackage.SPEC_HIERARCHY__ROOT:
				return basicSetRoot(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// The current container feature decides which list to leave: another node's CHILDREN for a
		// nested node, the Specification's CHILDREN for a top-level one.
		switch (eContainerFeatureID()) {
			case ReqifPackage.SPEC_HIERARCHY__PARENT:
				return eInternalContainer().eInverseRemove(this, ReqifPackage.SPEC_HIERARCHY__CHILDREN, SpecHierarchy.class, msgs);
			case ReqifPackage.SPEC_HIERARCHY__ROOT:
				return eInternalContainer().eInverseRemove(this, ReqifPackage.SPECIFICATION__CHILDREN, Specification.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReqifPackage.SPEC_HIERARCHY__IS_TABLE_INTERNAL:
				return isTableInternal();
			case ReqifPackage.SPEC_HIERARCHY__PARENT:
				return getParent();
			case ReqifPackage.SPEC_HIERARCHY__CHILDREN:
				return getChildren();
			case ReqifPackage.SPEC_HIERARCHY__ROOT:
				return getRoot();
			case ReqifPackage.SPEC_HIERARCHY__EDITABLE_ATTS:
				return getEditableAtts();
			case ReqifPackage.SPEC_HIERARCHY__OBJECT:
				// With resolve false a proxy is returned as is and no RESOLVE notification is
				// sent.
				if (resolve) return getObject();
				return basicGetObject();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.SPEC_HIERARCHY__IS_TABLE_INTERNAL:
				// Unboxing a null Boolean throws NullPointerException, so this flag cannot be set
				// to null reflectively; eUnset restores the default instead.
				setIsTableInternal((Boolean)newValue);
				return;
			case ReqifPackage.SPEC_HIERARCHY__PARENT:
				setParent((SpecHierarchy)newValue);
				return;
			case ReqifPackage.SPEC_HIERARCHY__CHILDREN:
				// Replaces the whole list: clear, then add every element of the given collection,
				// which must hold SpecHierarchy nodes.
				getChildren().clear();
				getChildren().addAll((Collection<? extends SpecHierarchy>)newValue);
				return;
			case ReqifPackage.SPEC_HIERARCHY__ROOT:
				setRoot((Specification)newValue);
				return;
			case ReqifPackage.SPEC_HIERARCHY__EDITABLE_ATTS:
				getEditableAtts().clear();
				getEditableAtts().addAll((Collection<? extends AttributeDefinition>)newValue);
				return;
			case ReqifPackage.SPEC_HIERARCHY__OBJECT:
				setObject((SpecObject)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.SPEC_HIERARCHY__IS_TABLE_INTERNAL:
				setIsTableInternal(IS_TABLE_INTERNAL_EDEFAULT);
				return;
			case ReqifPackage.SPEC_HIERARCHY__PARENT:
				setParent((SpecHierarchy)null);
				return;
			case ReqifPackage.SPEC_HIERARCHY__CHILDREN:
				getChildren().clear();
				return;
			case ReqifPackage.SPEC_HIERARCHY__ROOT:
				setRoot((Specification)null);
				return;
			case ReqifPackage.SPEC_HIERARCHY__EDITABLE_ATTS:
				getEditableAtts().clear();
				return;
			case ReqifPackage.SPEC_HIERARCHY__OBJECT:
				setObject((SpecObject)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.SPEC_HIERARCHY__IS_TABLE_INTERNAL:
				return isTableInternal != IS_TABLE_INTERNAL_EDEFAULT;
			case ReqifPackage.SPEC_HIERARCHY__PARENT:
				return getParent() != null;
			case ReqifPackage.SPEC_HIERARCHY__CHILDREN:
				// Reads the field rather than getChildren, so asking never creates the list; a
				// created but empty list also counts as unset.
				return children != null && !children.isEmpty();
			case ReqifPackage.SPEC_HIERARCHY__ROOT:
				return getRoot() != null;
			case ReqifPackage.SPEC_HIERARCHY__EDITABLE_ATTS:
				return editableAtts != null && !editableAtts.isEmpty();
			case ReqifPackage.SPEC_HIERARCHY__OBJECT:
				// Checks the field without resolving, so an unresolved proxy still counts as set.
				return object != null;
		}
		return super.eIsSet(featureID);
	}

	public SpecHierarchy createChild(SpecObject object) {
		// Delegates to SpecHierarchyOperations with this node as the first argument; how the child
		// is built is decided there.
		return SpecHierarchyOperations.createChild(this, object);
	}

} //SpecHierarchyImpl
