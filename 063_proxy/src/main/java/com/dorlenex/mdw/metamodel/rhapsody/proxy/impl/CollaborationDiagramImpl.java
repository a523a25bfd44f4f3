/*
 * Adds, to the diagram proxy, the logical collaboration of a collaboration diagram. The getter
 * reads it once through IRPCollaborationDiagram, maps it with resolve and caches the result. The
 * reflective methods route feature 48 to it and pass all other IDs to DiagramImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Collaboration;
import com.dorlenex.mdw.metamodel.rhapsody.CollaborationDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPCollaborationDiagram;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>CollaborationDiagram</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPCollaborationDiagram of the element, and kept.
 */
public class CollaborationDiagramImpl extends DiagramImpl implements CollaborationDiagram {

	/**
	 * Java null means not yet read. A stored NULL or element is kept, and a stored NULL is
	 * returned as null.
	 */
	protected Object logicalCollaboration = null;

	protected CollaborationDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getCollaborationDiagram();
	}

	public Collaboration getLogicalCollaboration() {
		if (logicalCollaboration == null) {
			logicalCollaboration = resolve(getTypedComAccessor().getLogicalCollaboration());
		}
		return logicalCollaboration != NULL ? (Collaboration) logicalCollaboration : null;
	}

	public void setLogicalCollaboration(Collaboration newLogicalCollaboration) {
		logicalCollaboration = newLogicalCollaboration;
	}

	/**
	 * Narrowing cast of the accessor held by the superclass. It succeeds only when the underlying
	 * COM element implements IRPCollaborationDiagram.
	 */
	private IRPCollaborationDiagram getTypedComAccessor() {
		return (IRPCollaborationDiagram) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 48:
			return getLogicalCollaboration();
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
			// Clearing the field means the next getLogicalCollaboration call asks Rhapsody again,
			// instead of returning null from then on.
			setLogicalCollaboration((Collaboration) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 48:
			// Goes through the getter, so this check may trigger the first read from Rhapsody.
			return getLogicalCollaboration() != null;
		}
		return super.eIsSet(featureID);
	}

}
