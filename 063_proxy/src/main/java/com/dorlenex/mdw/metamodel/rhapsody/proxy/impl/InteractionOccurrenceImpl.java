/*
 * Gives an interaction occurrence the sequence diagram it references and its message points, each
 * read once from the IRPInteractionOccurrence and cached. The diagram reference uses the NULL
 * marker so that an absent diagram is read only once, while the message point list is resolved
 * into one list that reflective set and unset then modify in place. Feature IDs other than the two
 * handled here go to ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SequenceDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.telelogic.rhapsody.core.IRPInteractionOccurrence;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>InteractionOccurrence</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPInteractionOccurrence of the element, and kept.
 */
public class InteractionOccurrenceImpl extends ModelElementImpl implements InteractionOccurrence {

	/**
	 * Holds the diagram, the NULL marker for no diagram, or null before the first read.
	 */
	protected Object referenceSequenceDiagram = null;

	protected MDWEList messagePoints = null;

	protected InteractionOccurrenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getInteractionOccurrence();
	}

	public SequenceDiagram getReferenceSequenceDiagram() {
		if (referenceSequenceDiagram == null) {
			referenceSequenceDiagram = resolve(getTypedComAccessor().getReferenceSequenceDiagram());
		}
		return referenceSequenceDiagram != NULL ? (SequenceDiagram) referenceSequenceDiagram : null;
	}

	public void setReferenceSequenceDiagram(SequenceDiagram newReferenceSequenceDiagram) {
		referenceSequenceDiagram = newReferenceSequenceDiagram;
	}

	public MDWEList getMessagePoints() {
		if (messagePoints == null) {
			// Resolved once; later calls return this same list, so changes made through eSet or
			// eUnset stay visible.
			messagePoints = resolve(getTypedComAccessor().getMessagePoints());
		}
		return messagePoints;
	}

	private IRPInteractionOccurrence getTypedComAccessor() {
		return (IRPInteractionOccurrence) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			return getReferenceSequenceDiagram();
		case 36:
			return getMessagePoints();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setReferenceSequenceDiagram((SequenceDiagram) newValue);
			return;
		case 36:
			getMessagePoints().clear();
			getMessagePoints().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			setReferenceSequenceDiagram((SequenceDiagram) null);
			return;
		// Empties the cached list; the field stays non-null, so the points are not read from
		// Rhapsody again afterwards.
		case 36:
			getMessagePoints().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			return getReferenceSequenceDiagram() != null;
		case 36:
			// True only when the list has at least one entry; calling it reads the list first if
			// it is not cached yet.
			return !getMessagePoints().isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
