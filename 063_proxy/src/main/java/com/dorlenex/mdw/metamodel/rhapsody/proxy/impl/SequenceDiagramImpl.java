/*
 * Presents a Rhapsody sequence diagram as an EMF SequenceDiagram, fetching its logical
 * collaboration and related use cases through IRPSequenceDiagram on first read and holding them in
 * fields. eGet, eSet, eUnset and eIsSet map feature IDs 48 and 49 to these members and hand every
 * other ID to DiagramImpl. Writes change only the held values, never the Rhapsody diagram.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Collaboration;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SequenceDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.telelogic.rhapsody.core.IRPSequenceDiagram;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>SequenceDiagram</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPSequenceDiagram of the element, and kept.
 */
public class SequenceDiagramImpl extends DiagramImpl implements SequenceDiagram {

	/**
	 * Object rather than Collaboration so it can also hold NULL, which the getter reports as null;
	 * null means not fetched yet.
	 */
	protected Object logicalCollaboration = null;

	protected MDWEList relatedUseCases = null;

	protected SequenceDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getSequenceDiagram();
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
	 * This list field is never reset: eSet and eUnset edit the held list in place instead of
	 * replacing it.
	 */
	public MDWEList getRelatedUseCases() {
		if (relatedUseCases == null) {
			relatedUseCases = resolve(getTypedComAccessor().getRelatedUseCases());
		}
		return relatedUseCases;
	}

	/**
	 * The cast fails with ClassCastException unless the accessor behind this element is an
	 * IRPSequenceDiagram.
	 */
	private IRPSequenceDiagram getTypedComAccessor() {
		return (IRPSequenceDiagram) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 48:
			return getLogicalCollaboration();
		case 49:
			return getRelatedUseCases();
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
		case 49:
			// The getter fetches the use cases from Rhapsody before the clear, so the held list is
			// loaded, emptied, and then refilled in place.
			getRelatedUseCases().clear();
			getRelatedUseCases().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 48:
			// Unset puts the field back to null, so the next read fetches the collaboration from
			// Rhapsody again, and eIsSet may still report it as set.
			setLogicalCollaboration((Collaboration) null);
			return;
		case 49:
			getRelatedUseCases().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 48:
			return getLogicalCollaboration() != null;
		case 49:
			return !getRelatedUseCases().isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
