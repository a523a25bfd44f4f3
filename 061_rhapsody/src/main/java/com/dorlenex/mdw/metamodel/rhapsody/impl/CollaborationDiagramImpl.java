/*
 * Links a collaboration diagram to its logical Collaboration through one reference under feature
 * ID 48, with all other feature IDs handled by DiagramImpl. The reference may be a proxy.
 * getLogicalCollaboration resolves and caches it, and basicGetLogicalCollaboration leaves it
 * untouched. The reflective eGet picks one by its resolve flag, while eSet and eUnset both write
 * through setLogicalCollaboration.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Collaboration;
import com.dorlenex.mdw.metamodel.rhapsody.CollaborationDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>CollaborationDiagram</b></em>'. Its own features take the IDs
 * 48 to 48; any other feature ID goes to DiagramImpl.
 */
public class CollaborationDiagramImpl extends DiagramImpl implements CollaborationDiagram {
	/**
	 * May hold an unresolved proxy until getLogicalCollaboration replaces it with the resolved
	 * object.
	 */
	protected Collaboration logicalCollaboration;

	protected CollaborationDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getCollaborationDiagram();
	}

	public Collaboration getLogicalCollaboration() {
		// The proxy is resolved in place, so later calls return the cached object. A RESOLVE
		// notification is sent only when the resolved object differs from the proxy.
		if (logicalCollaboration != null && logicalCollaboration.eIsProxy()) {
			InternalEObject oldLogicalCollaboration = (InternalEObject) logicalCollaboration;
			logicalCollaboration = (Collaboration) eResolveProxy(oldLogicalCollaboration);
			if (logicalCollaboration != oldLogicalCollaboration) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 48, oldLogicalCollaboration, logicalCollaboration));
			}
		}
		return logicalCollaboration;
	}

	/**
	 * Returns the field as stored, possibly an unresolved proxy; eGet uses this when resolve is
	 * false.
	 */
	public Collaboration basicGetLogicalCollaboration() {
		return logicalCollaboration;
	}

	public void setLogicalCollaboration(Collaboration newLogicalCollaboration) {
		Collaboration oldLogicalCollaboration = logicalCollaboration;
		logicalCollaboration = newLogicalCollaboration;
		// Listeners get the old and new collaboration under ID 48, but only when notification is
		// required.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 48, oldLogicalCollaboration, logicalCollaboration));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 48:
			if (resolve)
				return getLogicalCollaboration();
			return basicGetLogicalCollaboration();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 48:
			setLogicalCollaboration((Collaboration) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 48:
			setLogicalCollaboration((Collaboration) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 48:
			// A proxy that was never resolved still counts as set, because only null is checked.
			return logicalCollaboration != null;
		}
		return super.eIsSet(featureID);
	}

} //CollaborationDiagramImpl
