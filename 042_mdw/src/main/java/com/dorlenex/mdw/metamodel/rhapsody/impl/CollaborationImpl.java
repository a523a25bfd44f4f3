package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.ActivationMode;
import com.dorlenex.mdw.metamodel.rhapsody.AssociationRole;
import com.dorlenex.mdw.metamodel.rhapsody.ClassifierRole;
import com.dorlenex.mdw.metamodel.rhapsody.Collaboration;
import com.dorlenex.mdw.metamodel.rhapsody.CollaborationMode;
import com.dorlenex.mdw.metamodel.rhapsody.ExecutionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperator;
import com.dorlenex.mdw.metamodel.rhapsody.Message;
import com.dorlenex.mdw.metamodel.rhapsody.MessagePoint;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Collaboration</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.CollaborationImpl#getActivationCondition <em>Activation Condition</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.CollaborationImpl#getActivationMode <em>Activation Mode</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.CollaborationImpl#getMode <em>Mode</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.CollaborationImpl#getClassifier <em>Classifier</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.CollaborationImpl#getAssociations <em>Associations</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.CollaborationImpl#getMessages <em>Messages</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.CollaborationImpl#getMessagePoints <em>Message Points</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.CollaborationImpl#getInteractionOccurrences <em>Interaction Occurrences</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.CollaborationImpl#getExecutionOccurrences <em>Execution Occurrences</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.CollaborationImpl#getInteractionOperators <em>Interaction Operators</em>}</li>
 * </ul>
 */
public class CollaborationImpl extends ModelElementImpl implements Collaboration {
	/**
	 * The default value of the '{@link #getActivationCondition() <em>Activation Condition</em>}' attribute.
	 * @see #getActivationCondition()
	 */
	protected static final String ACTIVATION_CONDITION_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getActivationCondition() <em>Activation Condition</em>}' attribute.
	 * @see #getActivationCondition()
	 */
	protected String activationCondition = ACTIVATION_CONDITION_EDEFAULT;

	/**
	 * The default value of the '{@link #getActivationMode() <em>Activation Mode</em>}' attribute.
	 * @see #getActivationMode()
	 */
	protected static final ActivationMode ACTIVATION_MODE_EDEFAULT = ActivationMode.INITIAL_LITERAL;

	/**
	 * The cached value of the '{@link #getActivationMode() <em>Activation Mode</em>}' attribute.
	 * @see #getActivationMode()
	 */
	protected ActivationMode activationMode = ACTIVATION_MODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMode() <em>Mode</em>}' attribute.
	 * @see #getMode()
	 */
	protected static final CollaborationMode MODE_EDEFAULT = CollaborationMode.EXISTENTIAL_LITERAL;

	/**
	 * The cached value of the '{@link #getMode() <em>Mode</em>}' attribute.
	 * @see #getMode()
	 */
	protected CollaborationMode mode = MODE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getClassifier() <em>Classifier</em>}' reference list.
	 * @see #getClassifier()
	 */
	protected MDWEList classifier;

	/**
	 * The cached value of the '{@link #getAssociations() <em>Associations</em>}' reference list.
	 * @see #getAssociations()
	 */
	protected MDWEList associations;

	/**
	 * The cached value of the '{@link #getMessages() <em>Messages</em>}' reference list.
	 * @see #getMessages()
	 */
	protected MDWEList messages;

	/**
	 * The cached value of the '{@link #getMessagePoints() <em>Message Points</em>}' reference list.
	 * @see #getMessagePoints()
	 */
	protected MDWEList messagePoints;

	/**
	 * The cached value of the '{@link #getInteractionOccurrences() <em>Interaction Occurrences</em>}' reference list.
	 * @see #getInteractionOccurrences()
	 */
	protected MDWEList interactionOccurrences;

	/**
	 * The cached value of the '{@link #getExecutionOccurrences() <em>Execution Occurrences</em>}' reference list.
	 * @see #getExecutionOccurrences()
	 */
	protected MDWEList executionOccurrences;

	/**
	 * The cached value of the '{@link #getInteractionOperators() <em>Interaction Operators</em>}' reference list.
	 * @see #getInteractionOperators()
	 */
	protected MDWEList interactionOperators;

	protected CollaborationImpl() {
		super();
	}

	/**
	 * Feature IDs 35 to 44 used in this class are the positions of its own features in the
	 * Collaboration EClass, counted after those inherited from ModelElementImpl. Any ID not
	 * matched in a switch below falls through to the superclass, so these numbers must stay in
	 * step with RhapsodyPackage.
	 */
	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getCollaboration();
	}

	public String getActivationCondition() {
		return activationCondition;
	}

	/**
	 * Null is stored as given, unlike the enum setters. Because the default is non-null, eIsSet
	 * then reports the attribute as set. A SET notification is sent even when the new value equals
	 * the old one.
	 */
	public void setActivationCondition(String newActivationCondition) {
		String oldActivationCondition = activationCondition;
		activationCondition = newActivationCondition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 35, oldActivationCondition, activationCondition));
	}

	public ActivationMode getActivationMode() {
		return activationMode;
	}

	/**
	 * A null argument is replaced by the default literal, so activationMode is never null and
	 * eIsSet can compare by identity.
	 */
	public void setActivationMode(ActivationMode newActivationMode) {
		ActivationMode oldActivationMode = activationMode;
		activationMode = newActivationMode == null ? ACTIVATION_MODE_EDEFAULT : newActivationMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 36, oldActivationMode, activationMode));
	}

	public CollaborationMode getMode() {
		return mode;
	}

	/**
	 * Same null handling as setActivationMode: null becomes EXISTENTIAL_LITERAL, so the field is
	 * never null.
	 */
	public void setMode(CollaborationMode newMode) {
		CollaborationMode oldMode = mode;
		mode = newMode == null ? MODE_EDEFAULT : newMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 37, oldMode, mode));
	}

	/**
	 * The list is created on first access. The last constructor argument is this list's feature ID
	 * and must equal the matching case in eGet, eSet, eUnset and eIsSet. eIsSet reads the field
	 * directly, so asking whether the feature is set never creates an empty list.
	 */
	public MDWEList getClassifier() {
		if (classifier == null) {
			classifier = new MDWEObjectResolvingEList(
					ClassifierRole.class, this,
					38);
		}
		return classifier;
	}

	public MDWEList getAssociations() {
		if (associations == null) {
			associations = new MDWEObjectResolvingEList(
					AssociationRole.class, this,
					39);
		}
		return associations;
	}

	public MDWEList getMessages() {
		if (messages == null) {
			messages = new MDWEObjectResolvingEList(Message.class, this,
					40);
		}
		return messages;
	}

	public MDWEList getMessagePoints() {
		if (messagePoints == null) {
			messagePoints = new MDWEObjectResolvingEList(
					MessagePoint.class, this,
					41);
		}
		return messagePoints;
	}

	public MDWEList getInteractionOccurrences() {
		if (interactionOccurrences == null) {
			interactionOccurrences = new MDWEObjectResolvingEList(
					InteractionOccurrence.class, this,
					42);
		}
		return interactionOccurrences;
	}

	public MDWEList getExecutionOccurrences() {
		if (executionOccurrences == null) {
			executionOccurrences = new MDWEObjectResolvingEList(
					ExecutionOccurrence.class, this,
					43);
		}
		return executionOccurrences;
	}

	public MDWEList getInteractionOperators() {
		if (interactionOperators == null) {
			interactionOperators = new MDWEObjectResolvingEList(
					InteractionOperator.class, this,
					44);
		}
		return interactionOperators;
	}

	/**
	 * The resolve and coreType flags are not used for these features. Every feature here is an
	 * attribute or a list, and lists are returned as the live object.
	 */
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

	/**
	 * A list feature is replaced wholesale: it is cleared, then filled from newValue. The cast to
	 * Collection runs only after clear(), so a value of another type throws ClassCastException
	 * after the list has already been emptied.
	 */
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
			getInteractionOperators()
					.addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting a list clears it but keeps the list object. If the list was never created, the
	 * getter creates it first. Attributes go back to their defaults through the setters, so they
	 * also notify.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			setActivationCondition(ACTIVATION_CONDITION_EDEFAULT);
			return;
		case 36:
			setActivationMode(ACTIVATION_MODE_EDEFAULT);
			return;
		case 37:
			setMode(MODE_EDEFAULT);
			return;
		case 38:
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
			// The default is non-null, so only equality with it counts as unset. A null condition
			// counts as set.
			return ACTIVATION_CONDITION_EDEFAULT == null ?
						activationCondition != null :
						!ACTIVATION_CONDITION_EDEFAULT.equals(activationCondition);
		case 36:
			// Identity comparison holds because the setter never stores null and the enum literals
			// are shared constants.
			return activationMode != ACTIVATION_MODE_EDEFAULT;
		case 37:
			return mode != MODE_EDEFAULT;
		case 38:
			// A list that was never created counts as unset, as does an empty one.
			return classifier != null && !classifier.isEmpty();
		case 39:
			return associations != null && !associations.isEmpty();
		case 40:
			return messages != null && !messages.isEmpty();
		case 41:
			return messagePoints != null && !messagePoints.isEmpty();
		case 42:
			return interactionOccurrences != null && !interactionOccurrences.isEmpty();
		case 43:
			return executionOccurrences != null && !executionOccurrences.isEmpty();
		case 44:
			return interactionOperators != null && !interactionOperators.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //CollaborationImpl
