/*
 * Presents a Rhapsody collaboration through IRPCollaboration. It has three scalar properties
 * (activation condition text, activation mode and collaboration mode) and seven collections of
 * related elements. Each is read on first access and cached. The enumerations are converted by
 * RhapsodyEnumerationConverter, and the collections are passed through resolve into MDWELists. The
 * reflective methods map feature IDs 35 to 37 onto the scalars and 38 to 44 onto the lists, in
 * field order, and hand other IDs to ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.ActivationMode;
import com.dorlenex.mdw.metamodel.rhapsody.Collaboration;
import com.dorlenex.mdw.metamodel.rhapsody.CollaborationMode;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPCollaboration;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Collaboration</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPCollaboration of the element, and kept.
 */
public class CollaborationImpl extends ModelElementImpl implements Collaboration {

	/**
	 * For the scalar fields, null means not yet read. A value given through a setter is returned
	 * as is, without asking Rhapsody.
	 */
	protected String activationCondition = null;

	protected ActivationMode activationMode = null;

	protected CollaborationMode mode = null;

	/**
	 * Each list field is loaded by its first getter call and then reused. Edits through eSet and
	 * eUnset therefore act on the same instance that every later caller receives.
	 */
	protected MDWEList classifier = null;

	protected MDWEList associations = null;

	protected MDWEList messages = null;

	protected MDWEList messagePoints = null;

	protected MDWEList interactionOccurrences = null;

	protected MDWEList executionOccurrences = null;

	protected MDWEList interactionOperators = null;

	protected CollaborationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getCollaboration();
	}

	public String getActivationCondition() {
		if (activationCondition == null) {
			// If Rhapsody returns null, the field stays null and every later call asks again.
			activationCondition = getTypedComAccessor().getActivationCondition();
		}
		return activationCondition;
	}

	public void setActivationCondition(String newActivationCondition) {
		activationCondition = newActivationCondition;
	}

	public ActivationMode getActivationMode() {
		if (activationMode == null) {
			// The COM activation mode is converted to ActivationMode here; getMode below does the
			// same with CollaborationMode.
			activationMode = RhapsodyEnumerationConverter.getMDWActivationMode(getTypedComAccessor().getActivationMode());
		}
		return activationMode;
	}

	public void setActivationMode(ActivationMode newActivationMode) {
		activationMode = newActivationMode;
	}

	public CollaborationMode getMode() {
		if (mode == null) {
			mode = RhapsodyEnumerationConverter.getMDWCollaborationMode(getTypedComAccessor().getMode());
		}
		return mode;
	}

	public void setMode(CollaborationMode newMode) {
		mode = newMode;
	}

	public MDWEList getClassifier() {
		if (classifier == null) {
			// resolve turns the COM collection into an MDWEList, and the six getters below follow
			// the same pattern for their own collections.
			classifier = resolve(getTypedComAccessor().getClassifier());
		}
		return classifier;
	}

	public MDWEList getAssociations() {
		if (associations == null) {
			associations = resolve(getTypedComAccessor().getAssociations());
		}
		return associations;
	}

	public MDWEList getMessages() {
		if (messages == null) {
			messages = resolve(getTypedComAccessor().getMessages());
		}
		return messages;
	}

	public MDWEList getMessagePoints() {
		if (messagePoints == null) {
			messagePoints = resolve(getTypedComAccessor().getMessagePoints());
		}
		return messagePoints;
	}

	public MDWEList getInteractionOccurrences() {
		if (interactionOccurrences == null) {
			interactionOccurrences = resolve(getTypedComAccessor().getInteractionOccurrences());
		}
		return interactionOccurrences;
	}

	public MDWEList getExecutionOccurrences() {
		if (executionOccurrences == null) {
			executionOccurrences = resolve(getTypedComAccessor().getExecutionOccurrences());
		}
		return executionOccurrences;
	}

	public MDWEList getInteractionOperators() {
		if (interactionOperators == null) {
			interactionOperators = resolve(getTypedComAccessor().getInteractionOperators());
		}
		return interactionOperators;
	}

	private IRPCollaboration getTypedComAccessor() {
		return (IRPCollaboration) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			return getActivationCondition();
		case 36:
			return getActivationMode();
		case 37:
			return getMode();
		case 38:
			return getClassifier();
		case 39:
			return getAssociations();
		case 40:
			return getMessages();
		case 41:
			return getMessagePoints();
		case 42:
			return getInteractionOccurrences();
		case 43:
			return getExecutionOccurrences();
		case 44:
			return getInteractionOperators();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setActivationCondition((String) newValue);
			return;
		case 36:
			setActivationMode((ActivationMode) newValue);
			return;
		case 37:
			setMode((CollaborationMode) newValue);
			return;
		case 38:
			// The getter runs before clear, so a list not yet loaded is first fetched from
			// Rhapsody and then replaced. newValue must be a Collection or the cast fails.
			// Features 39 to 44 work the same way.
			getClassifier().clear();
			getClassifier().addAll((Collection) newValue);
			return;
		case 39:
			getAssociations().clear();
			getAssociations().addAll((Collection) newValue);
			return;
		case 40:
			getMessages().clear();
			getMessages().addAll((Collection) newValue);
			return;
		case 41:
			getMessagePoints().clear();
			getMessagePoints().addAll((Collection) newValue);
			return;
		case 42:
			getInteractionOccurrences().clear();
			getInteractionOccurrences().addAll((Collection) newValue);
			return;
		case 43:
			getExecutionOccurrences().clear();
			getExecutionOccurrences().addAll((Collection) newValue);
			return;
		case 44:
			getInteractionOperators().clear();
			getInteractionOperators().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			// The scalars return to null, which makes their next getter call read from Rhapsody
			// again.
			setActivationCondition((String) null);
			return;
		case 36:
			setActivationMode((ActivationMode) null);
			return;
		case 37:
			setMode((CollaborationMode) null);
			return;
		case 38:
			// Lists are emptied in place rather than reset to null. They are therefore not reread
			// and stay empty until refilled through eSet.
			getClassifier().clear();
			return;
		case 39:
			getAssociations().clear();
			return;
		case 40:
			getMessages().clear();
			return;
		case 41:
			getMessagePoints().clear();
			return;
		case 42:
			getInteractionOccurrences().clear();
			return;
		case 43:
			getExecutionOccurrences().clear();
			return;
		case 44:
			getInteractionOperators().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			// The three scalars always count as set, even after eUnset. Each list counts only when
			// non-empty, and checking it may first load it from Rhapsody.
			return true;
		case 36:
			return true;
		case 37:
			return true;
		case 38:
			return !getClassifier().isEmpty();
		case 39:
			return !getAssociations().isEmpty();
		case 40:
			return !getMessages().isEmpty();
		case 41:
			return !getMessagePoints().isEmpty();
		case 42:
			return !getInteractionOccurrences().isEmpty();
		case 43:
			return !getExecutionOccurrences().isEmpty();
		case 44:
			return !getInteractionOperators().isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
