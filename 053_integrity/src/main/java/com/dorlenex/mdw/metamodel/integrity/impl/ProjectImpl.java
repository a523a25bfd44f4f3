/*
 * Implements the Project model object: two reference lists of permitted principals and groups, an
 * active flag, and a parent reference kept paired with the parent's children list. setParent
 * updates both ends. It asks the old parent to drop this project from its children and the new
 * parent to take it, then stores the field. Every notification from these steps goes into one
 * chain that is dispatched at the end. eInverseAdd and eInverseRemove are the entry points the
 * other end of that pairing calls, and they use basic list and field operations that do not call
 * back into the caller. The reflective eGet, eSet, eUnset and eIsSet route feature IDs to the
 * typed accessors and pass any other ID to NamedElementImpl.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.integrity.Group;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Principal;
import com.dorlenex.mdw.metamodel.integrity.Project;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Project</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.ProjectImpl#getPermittedAdministrators <em>Permitted Administrators</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.ProjectImpl#getPermittedGroups <em>Permitted Groups</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.ProjectImpl#getParent <em>Parent</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.ProjectImpl#getChildren <em>Children</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.ProjectImpl#isActive <em>Is Active</em>}</li>
 * </ul>
 * </p>
 */

public class ProjectImpl extends NamedElementImpl implements Project {
	/**
	 * The cached value of the '{@link #getPermittedAdministrators() <em>Permitted Administrators</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getPermittedAdministrators()
	 */
	protected MDWEList<Principal> permittedAdministrators;

	/**
	 * The cached value of the '{@link #getPermittedGroups() <em>Permitted Groups</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getPermittedGroups()
	 */
	protected MDWEList<Group> permittedGroups;

	/**
	 * The cached value of the '{@link #getParent() <em>Parent</em>}' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getParent()
	 */
	protected Project parent;

	/**
	 * The cached value of the '{@link #getChildren() <em>Children</em>}' reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getChildren()
	 */
	protected MDWEList<Project> children;

	/**
	 * The default value of the '{@link #isActive() <em>Is Active</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isActive()
	 */
	protected static final boolean IS_ACTIVE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isActive() <em>Is Active</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isActive()
	 */
	protected boolean isActive = IS_ACTIVE_EDEFAULT;

	/**
	 * Protected, so only this package and subclasses can call it; all features start empty, with
	 * parent null and isActive false.
	 */
	protected ProjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reports the Project metaclass as the static class of this object, which the inherited
		// reflective code works from.
		return IntegrityPackage.Literals.PROJECT;
	}

	@Override
	public MDWEList<Principal> getPermittedAdministrators() {
		// Created on first call and cached, so the field stays null until then; eIsSet reads the
		// field directly so that checking never creates the list. No opposite feature ID is
		// passed, so adding a principal does not change the principal.
		if (permittedAdministrators == null) {
			permittedAdministrators = (MDWEList) new MDWEObjectResolvingEList(Principal.class, this, IntegrityPackage.PROJECT__PERMITTED_ADMINISTRATORS);
		}
		return permittedAdministrators;
	}

	@Override
	public MDWEList<Group> getPermittedGroups() {
		// Same lazy pattern as the administrators list, bound to the groups feature; groups get no
		// back reference.
		if (permittedGroups == null) {
			permittedGroups = (MDWEList) new MDWEObjectResolvingEList(Group.class, this, IntegrityPackage.PROJECT__PERMITTED_GROUPS);
		}
		return permittedGroups;
	}

	@Override
	public Project getParent() {
		// Resolves a proxy parent in place: the field takes whatever eResolveProxy returns, and a
		// RESOLVE notification goes out only when that differs from the proxy, so a proxy that
		// cannot be resolved stays in the field silently.
		if (parent != null && parent.eIsProxy()) {
			InternalEObject oldParent = (InternalEObject) parent;
			parent = (Project) eResolveProxy(oldParent);
			if (parent != oldParent) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, IntegrityPackage.PROJECT__PARENT, oldParent, parent));
				}
			}
		}
		return parent;
	}

	/**
	 * Raw field read with no proxy resolution; eGet uses it when its resolve flag is false.
	 */
	public Project basicGetParent() {
		return parent;
	}

	/**
	 * Assigns the field and records a SET notification without touching the old or new parent's
	 * children list, so callers must do that pairing themselves. The notification starts a new
	 * chain when msgs is null and is appended otherwise; with no listeners the chain passed in,
	 * possibly null, comes back unchanged.
	 */
	public NotificationChain basicSetParent(Project newParent, NotificationChain msgs) {
		Project oldParent = parent;
		parent = newParent;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, IntegrityPackage.PROJECT__PARENT, oldParent, newParent);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setParent(Project newParent) {
		// Compared by identity. Moving this project from A to B runs A.eInverseRemove, so A's
		// children lose it. Then B.eInverseAdd runs, so B's children gain it, and then
		// basicSetParent runs. All their notifications are dispatched together, only after every
		// end is consistent.
		if (newParent != parent) {
			NotificationChain msgs = null;
			// keep the opposite 'children' list (feature 7) in sync
			if (parent != null) {
				msgs = ((InternalEObject) parent).eInverseRemove(this, IntegrityPackage.PROJECT__CHILDREN, Project.class, msgs);
			}
			if (newParent != null) {
				msgs = ((InternalEObject) newParent).eInverseAdd(this, IntegrityPackage.PROJECT__CHILDREN, Project.class, msgs);
			}
			msgs = basicSetParent(newParent, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			// Setting the same parent changes nothing but still emits a SET notification whose old
			// and new values are equal.
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.PROJECT__PARENT, newParent, newParent));
		}
	}

	@Override
	public MDWEList<Project> getChildren() {
		if (children == null) {
			// Given PROJECT__PARENT as its opposite feature, which is the case in eInverseAdd and
			// eInverseRemove that updates a child's parent field.
			children = (MDWEList) new MDWEObjectWithInverseResolvingEList(Project.class, this, IntegrityPackage.PROJECT__CHILDREN, IntegrityPackage.PROJECT__PARENT);
		}
		return children;
	}

	@Override
	public boolean isActive() {
		return isActive;
	}

	@Override
	public void setIsActive(boolean newIsActive) {
		// No equality check: the SET notification is sent even when the value does not change.
		boolean oldIsActive = isActive;
		isActive = newIsActive;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.PROJECT__IS_ACTIVE, oldIsActive, isActive));
		}
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		// Reached when another project's children list takes this project: it first leaves its
		// current parent's children list, then adopts otherEnd as parent without calling back into
		// otherEnd.
		case IntegrityPackage.PROJECT__PARENT:
			if (parent != null) {
				msgs = ((InternalEObject) parent).eInverseRemove(this, IntegrityPackage.PROJECT__CHILDREN, Project.class, msgs);
			}
			return basicSetParent((Project) otherEnd, msgs);
		case IntegrityPackage.PROJECT__CHILDREN:
			// Reached when a child names this project as its parent; basicAdd inserts without the
			// inverse call, because the child has already set its own side.
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getChildren()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case IntegrityPackage.PROJECT__PARENT:
			// Called on a child when its parent's children list drops it; only the field is
			// cleared, with no call back into that parent.
			return basicSetParent(null, msgs);
		case IntegrityPackage.PROJECT__CHILDREN:
			// Called on the old parent by setParent or eInverseAdd; basicRemove takes the child
			// out without touching the child's parent field, which the caller updates.
			return ((InternalEList<?>) getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case IntegrityPackage.PROJECT__PERMITTED_ADMINISTRATORS:
			return getPermittedAdministrators();
		case IntegrityPackage.PROJECT__PERMITTED_GROUPS:
			return getPermittedGroups();
		case IntegrityPackage.PROJECT__PARENT:
			// With resolve true a proxy parent is resolved and may trigger a RESOLVE notification;
			// with false the stored value is returned, proxy or not.
			if (resolve) {
				return getParent();
			}
			return basicGetParent();
		case IntegrityPackage.PROJECT__CHILDREN:
			return getChildren();
		case IntegrityPackage.PROJECT__IS_ACTIVE:
			return isActive();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case IntegrityPackage.PROJECT__PERMITTED_ADMINISTRATORS:
			// Lists are replaced wholesale by clear then addAll. For children, the list was given
			// the parent feature as its opposite, so each removed or added child has its parent
			// side updated through that feature.
			getPermittedAdministrators().clear();
			getPermittedAdministrators().addAll((Collection<? extends Principal>) newValue);
			return;
		case IntegrityPackage.PROJECT__PERMITTED_GROUPS:
			getPermittedGroups().clear();
			getPermittedGroups().addAll((Collection<? extends Group>) newValue);
			return;
		case IntegrityPackage.PROJECT__PARENT:
			setParent((Project) newValue);
			return;
		case IntegrityPackage.PROJECT__CHILDREN:
			getChildren().clear();
			getChildren().addAll((Collection<? extends Project>) newValue);
			return;
		case IntegrityPackage.PROJECT__IS_ACTIVE:
			// Unboxes the Boolean, so a null value throws NullPointerException before setIsActive
			// runs.
			setIsActive((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case IntegrityPackage.PROJECT__PERMITTED_ADMINISTRATORS:
			getPermittedAdministrators().clear();
			return;
		case IntegrityPackage.PROJECT__PERMITTED_GROUPS:
			getPermittedGroups().clear();
			return;
		case IntegrityPackage.PROJECT__PARENT:
			// Goes through setParent rather than clearing the field, so the old parent's children
			// list also loses this project.
			setParent((Project) null);
			return;
		case IntegrityPackage.PROJECT__CHILDREN:
			getChildren().clear();
			return;
		case IntegrityPackage.PROJECT__IS_ACTIVE:
			setIsActive(IS_ACTIVE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case IntegrityPackage.PROJECT__PERMITTED_ADMINISTRATORS:
			// A list that was never created counts as unset, and checking does not create it; an
			// empty list also counts as unset.
			return permittedAdministrators != null && !permittedAdministrators.isEmpty();
		case IntegrityPackage.PROJECT__PERMITTED_GROUPS:
			return permittedGroups != null && !permittedGroups.isEmpty();
		case IntegrityPackage.PROJECT__PARENT:
			return parent != null;
		case IntegrityPackage.PROJECT__CHILDREN:
			return children != null && !children.isEmpty();
		case IntegrityPackage.PROJECT__IS_ACTIVE:
			// Set means true, since the default is false.
			return isActive != IS_ACTIVE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

} // ProjectImpl
