/*
 * Exposes a Rhapsody message point as an EMF model object with five features: kind, message,
 * interaction occurrence, interaction operator and classifier role. Each is fetched lazily from
 * the COM accessor and cached in a field. A read goes from getX to apiGetX on first use, then
 * basicSetX stores the result and basicGetX unwraps it. The generic eGet, eSet, eIsSet and eUnset
 * switches map feature IDs 35 to 39 onto these accessors. Each setX calls apiSetX, reloads the
 * cache by clearing the field and calling getX, then runs the refresh hooks.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ClassifierRole;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperator;
import com.dorlenex.mdw.metamodel.rhapsody.Message;
import com.dorlenex.mdw.metamodel.rhapsody.MessagePoint;
import com.dorlenex.mdw.metamodel.rhapsody.MessagePointKind;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPMessagePoint;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

/**
 * Feature IDs 35 to 39 in the switches below belong to this class; any other ID is passed on to
 * ModelElementImpl.
 */
public class MessagePointImpl extends ModelElementImpl implements
		MessagePoint {

	/**
	 * The reference fields are typed Object so they can hold three states: Java null for not yet
	 * fetched, the inherited NULL sentinel for fetched but absent, or the element itself.
	 */
	protected Object classifierRole = null;

	protected Object interactionOccurrence = null;

	protected Object interactionOperator = null;

	protected Object message = null;

	/**
	 * Holds null or a kind only; unlike the reference fields it never receives the NULL sentinel,
	 * since basicSetType stores its argument unchanged.
	 */
	protected MessagePointKind type = null;

	protected MessagePointImpl() {
		super();
	}

	/**
	 * Reads go through the public getters, so reading a feature here may trigger a COM fetch on
	 * first access.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			return getType();
		case 36:
			return getMessage();
		case 37:
			return getInteractionOccurrence();
		case 38:
			return getInteractionOperator();
		case 39:
			return getClassifierRole();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	/**
	 * Kind (35) always counts as set; the four references count as set only when their getter
	 * returns non-null, which may fetch from COM and throws RuntimeException if that fetch fails.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			return true;
		case 36:
			if (getMessage() != null) {
				return true;
			} else {
				return false;
			}
		case 37:
			if (getInteractionOccurrence() != null) {
				return true;
			} else {
				return false;
			}
		case 38:
			if (getInteractionOperator() != null) {
				return true;
			} else {
				return false;
			}
		case 39:
			if (getClassifierRole() != null) {
				return true;
			} else {
				return false;
			}
		}
		return super.eIsSet(featureID);
	}

	/**
	 * newValue is cast to the feature's type, so a value of the wrong type raises
	 * ClassCastException before the setter runs.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
			switch (featureID) {
			case 35:
				setType((MessagePointKind)newValue);
				return;
			case 36:
				setMessage((Message)newValue);
				return;
			case 37:
				setInteractionOccurrence((InteractionOccurrence)newValue);
				return;
			case 38:
				setInteractionOperator((InteractionOperator)newValue);
				return;
			case 39:
				setClassifierRole((ClassifierRole)newValue);
				return;
			}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getMessagePoint();
	}

	/**
	 * Only the cache field is reset to null and COM is not touched, so the next getter call
	 * fetches the value again.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			type = null;
			return;
		case 36:
			message = null;
			return;
		case 37:
			interactionOccurrence = null;
			return;
		case 38:
			interactionOperator = null;
			return;
		case 39:
			classifierRole = null;
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Narrows the inherited COM accessor to IRPMessagePoint for the apiGet methods below.
	 */
	@Override
	IRPMessagePoint getTypedComAccessor() {
		return super.getComAccessor(IRPMessagePoint.class);
	}

	/**
	 * Fetches on first use or after the field was reset to null. Because basicSetClassifierRole
	 * caches an absent role as NULL, a missing role is fetched once rather than on every call. A
	 * RhapsodyRuntimeException becomes a RuntimeException carrying the COM application's error
	 * message.
	 */
	public ClassifierRole getClassifierRole() {
		if (classifierRole == null) {
			try {
				basicSetClassifierRole(apiGetClassifierRole());

			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException(
						"Cannot get classifierRole: "
								+ getComApplication().getErrorMessage());
			}
		}
		return basicGetClassifierRole();
	}

	/**
	 * Same lazy fetch-and-cache steps as getClassifierRole; apiGetInteractionOccurrence lets COM
	 * errors through, so they reach the wrapper here.
	 */
	public InteractionOccurrence getInteractionOccurrence() {
		if (interactionOccurrence == null) {
			try {
				basicSetInteractionOccurrence(apiGetInteractionOccurrence());

			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException(
						"Cannot get interactionOccurrence: "
								+ getComApplication().getErrorMessage());
			}
		}
		return basicGetInteractionOccurrence();
	}

	/**
	 * Same lazy fetch-and-cache steps as getInteractionOccurrence, with an absent operator cached
	 * as NULL.
	 */
	public InteractionOperator getInteractionOperator() {
		if (interactionOperator == null) {
			try {
				basicSetInteractionOperator(apiGetInteractionOperator());

			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException(
						"Cannot get interactionOperator: "
								+ getComApplication().getErrorMessage());
			}
		}
		return basicGetInteractionOperator();
	}

	/**
	 * Same lazy fetch-and-cache steps as getInteractionOccurrence, with an absent message cached
	 * as NULL.
	 */
	public Message getMessage() {
		if (message == null) {
			try {
				basicSetMessage(apiGetMessage());

			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException(
						"Cannot get message: "
								+ getComApplication().getErrorMessage());
			}
		}
		return basicGetMessage();
	}

	/**
	 * Unlike the reference getters, a null result from apiGetType is stored as null, so each call
	 * fetches again until a non-null kind comes back.
	 */
	public MessagePointKind getType() {
		if (type == null) {
			try {
				basicSetType(apiGetType());

			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException(
						"Cannot get type: "
								+ getComApplication().getErrorMessage());
			}
		}
		return basicGetType();
	}

	/**
	 * Unwraps the cache without fetching: both not yet fetched (null) and fetched but absent
	 * (NULL) read as null, so callers can't tell them apart here.
	 */
	public ClassifierRole basicGetClassifierRole() {
		if (null == classifierRole) {
			return null;
		}
		if (classifierRole == NULL) {
			return null;
		}
		
		return ((ClassifierRole) classifierRole);

	}

	public InteractionOccurrence basicGetInteractionOccurrence() {
		if (null == interactionOccurrence) {
			return null;
		}
		if (interactionOccurrence == NULL) {
			return null;
		}
		
		return ((InteractionOccurrence) interactionOccurrence);

	}

	public InteractionOperator basicGetInteractionOperator() {
		if (null == interactionOperator) {
			return null;
		}
		if (interactionOperator == NULL) {
			return null;
		}
		
		return ((InteractionOperator) interactionOperator);

	}

	public Message basicGetMessage() {
		if (null == message) {
			return null;
		}
		if (message == NULL) {
			return null;
		}
		
		return ((Message) message);

	}

	/**
	 * The NULL test cannot match a value stored by basicSetType, which never writes NULL.
	 */
	public MessagePointKind basicGetType() {
		if (null == type) {
			return null;
		}
		if (type == NULL) {
			return null;
		}
		
		return type;

	}

	/**
	 * Stores NULL in place of null so that the getter's null test treats the role as already
	 * fetched.
	 */
	public void basicSetClassifierRole(ClassifierRole newClassifierRole) {
		if (newClassifierRole == null) {
			classifierRole = NULL;
		} else {
			classifierRole = newClassifierRole;
		}

	}

	public void basicSetInteractionOccurrence(
			InteractionOccurrence newInteractionOccurrence) {
		if (newInteractionOccurrence == null) {
			interactionOccurrence = NULL;
		} else {
			interactionOccurrence = newInteractionOccurrence;
		}

	}

	public void basicSetInteractionOperator(
			InteractionOperator newInteractionOperator) {
		if (newInteractionOperator == null) {
			interactionOperator = NULL;
		} else {
			interactionOperator = newInteractionOperator;
		}

	}

	public void basicSetMessage(Message newMessage) {
		if (newMessage == null) {
			message = NULL;
		} else {
			message = newMessage;
		}

	}

	/**
	 * No NULL mapping here, so a null kind leaves the field looking unfetched.
	 */
	public void basicSetType(MessagePointKind newType) {

		type = newType;

	}

	/**
	 * Maps the COM classifier role to its model element via resolve; a COM error yields null, so
	 * getClassifierRole caches NULL instead of throwing.
	 */
	protected ClassifierRole apiGetClassifierRole() {
		try {
			return (ClassifierRole)(this.resolve(this.getTypedComAccessor().getClassifierRole()));
		} catch (RhapsodyRuntimeException e) {
			return null;
		}

	}

	/**
	 * Hook run by setClassifierRole after the change, for the self side; empty in this class.
	 */
	protected void apiSetClassifierRole_refreshSelf() {
	}

	/**
	 * Hook run by setClassifierRole for the old and the new role; empty in this class.
	 */
	protected void apiSetClassifierRole_refreshTarget(ClassifierRoleImpl classifierRole) {
	}

	/**
	 * Throws UnsupportedOperationException, which setClassifierRole does not catch, so a call ends
	 * here before any refresh.
	 */
	protected void apiSetClassifierRole(ClassifierRoleImpl newClassifierRole) {
		throw new UnsupportedOperationException();
	}

	protected InteractionOccurrence apiGetInteractionOccurrence() {
		return (InteractionOccurrence)(this.resolve(this.getTypedComAccessor().getInteractionOccurrence()));
	}

	protected void apiSetInteractionOccurrence_refreshSelf() {
	}

	protected void apiSetInteractionOccurrence_refreshTarget(InteractionOccurrenceImpl interactionOccurrence) {
	}

	protected void apiSetInteractionOccurrence(
			InteractionOccurrenceImpl newInteractionOccurrence) {
		throw new UnsupportedOperationException();
	}

	protected InteractionOperator apiGetInteractionOperator() {
		return (InteractionOperator)(this.resolve(this.getTypedComAccessor().getInteractionOperator()));
	}

	protected void apiSetInteractionOperator_refreshSelf() {
	}

	protected void apiSetInteractionOperator_refreshTarget(InteractionOperatorImpl interactionOperator) {
	}

	protected void apiSetInteractionOperator(
			InteractionOperatorImpl newInteractionOperator) {
		throw new UnsupportedOperationException();
	}

	protected Message apiGetMessage() {
		return (Message)(this.resolve(this.getTypedComAccessor().getMessage()));
	}

	protected void apiSetMessage_refreshSelf() {
	}

	protected void apiSetMessage_refreshTarget(MessageImpl message) {
	}

	protected void apiSetMessage(MessageImpl newMessage) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Converts the COM type value to MessagePointKind through RhapsodyEnumerationConverter.
	 */
	protected MessagePointKind apiGetType() {
		return RhapsodyEnumerationConverter.getMDWMessagePointType(this.getTypedComAccessor().getType());

	}

	protected void apiSetType_refreshSelf() {
	}

	protected void apiSetType(MessagePointKind newType) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * The old value is read before apiSet changes COM. A failed set is only recorded so the
	 * refresh still runs. The cache is then reloaded from COM, and the old and new targets are
	 * refreshed. newClassifierRole must be null or a ClassifierRoleImpl, else the cast throws
	 * ClassCastException.
	 */
	public void setClassifierRole(ClassifierRole newClassifierRole) {
		String errorMessage = null;
		//store current classifierRole.
		ClassifierRole oldClassifierRole = getClassifierRole();

		//set
		try {
			apiSetClassifierRole((ClassifierRoleImpl) newClassifierRole);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}

		try {
	        //refresh View "self" side
	        apiSetClassifierRole_refreshSelf();
	        // Clearing the field forces getClassifierRole to read the value back from COM instead
	        // of trusting newClassifierRole.
	        this.classifierRole = null;
	        getClassifierRole();
	        
	        //refresh View "target object *OLD* value" (only one "target object" for this association)
	        if(oldClassifierRole != null) {
				apiSetClassifierRole_refreshTarget((ClassifierRoleImpl)oldClassifierRole);
			}
	        
			//refresh View "target object *NEW* value" (only one "target object" for this association)
			if(newClassifierRole != null) {
				apiSetClassifierRole_refreshTarget((ClassifierRoleImpl)newClassifierRole);
			}

		} catch (RhapsodyRuntimeException e) {
			// When both the set and the refresh fail, both COM error messages are joined into one
			// exception.
			if (errorMessage != null) {
				throw new RuntimeException(
						"Cannot set value: " + errorMessage + " AND Impossible to access to new value :"
								+ getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException(
						"Impossible to access to new value :"
								+ getComApplication().getErrorMessage());
			}
		}

		// A set failure is thrown only after the refresh, so the cache already reflects what COM
		// holds.
		if (errorMessage != null) {
			throw new RuntimeException(
					"Cannot set value: " + errorMessage);
		}

	}
	
	/**
	 * Same steps and error handling as setClassifierRole; the argument must be null or an
	 * InteractionOccurrenceImpl.
	 */
	public void setInteractionOccurrence(InteractionOccurrence newInteractionOccurrence) {
		String errorMessage = null;
		//store current interactionOccurrence.
		InteractionOccurrence oldInteractionOccurrence = getInteractionOccurrence();

		//set
		try {
			apiSetInteractionOccurrence((InteractionOccurrenceImpl) newInteractionOccurrence);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}

		try {
	        //refresh View "self" side
	        apiSetInteractionOccurrence_refreshSelf();
	        this.interactionOccurrence = null;
	        getInteractionOccurrence();
	        
	        //refresh View "target object *OLD* value" (only one "target object" for this association)
	        if(oldInteractionOccurrence != null) {
				apiSetInteractionOccurrence_refreshTarget((InteractionOccurrenceImpl)oldInteractionOccurrence);
			}
	        
			//refresh View "target object *NEW* value" (only one "target object" for this association)
			if(newInteractionOccurrence != null) {
				apiSetInteractionOccurrence_refreshTarget((InteractionOccurrenceImpl)newInteractionOccurrence);
			}

		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException(
						"Cannot set value: " + errorMessage + " AND Impossible to access to new value :"
								+ getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException(
						"Impossible to access to new value :"
								+ getComApplication().getErrorMessage());
			}
		}

		if (errorMessage != null) {
			throw new RuntimeException(
					"Cannot set value: " + errorMessage);
		}

	}
	
	/**
	 * Same steps and error handling as setClassifierRole; the argument must be null or an
	 * InteractionOperatorImpl.
	 */
	public void setInteractionOperator(InteractionOperator newInteractionOperator) {
		String errorMessage = null;
		//store current interactionOperator.
		InteractionOperator oldInteractionOperator = getInteractionOperator();

		//set
		try {
			apiSetInteractionOperator((InteractionOperatorImpl) newInteractionOperator);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}

		try {
	        //refresh View "self" side
	        apiSetInteractionOperator_refreshSelf();
	        this.interactionOperator = null;
	        getInteractionOperator();
	        
	        //refresh View "target object *OLD* value" (only one "target object" for this association)
	        if(oldInteractionOperator != null) {
				apiSetInteractionOperator_refreshTarget((InteractionOperatorImpl)oldInteractionOperator);
			}
	        
			//refresh View "target object *NEW* value" (only one "target object" for this association)
			if(newInteractionOperator != null) {
				apiSetInteractionOperator_refreshTarget((InteractionOperatorImpl)newInteractionOperator);
			}

		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException(
						"Cannot set value: " + errorMessage + " AND Impossible to access to new value :"
								+ getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException(
						"Impossible to access to new value :"
								+ getComApplication().getErrorMessage());
			}
		}

		if (errorMessage != null) {
			throw new RuntimeException(
					"Cannot set value: " + errorMessage);
		}

	}
	
	/**
	 * Same steps and error handling as setClassifierRole; the argument must be null or a
	 * MessageImpl.
	 */
	public void setMessage(Message newMessage) {
		String errorMessage = null;
		//store current message.
		Message oldMessage = getMessage();

		//set
		try {
			apiSetMessage((MessageImpl) newMessage);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}

		try {
	        //refresh View "self" side
	        apiSetMessage_refreshSelf();
	        this.message = null;
	        getMessage();
	        
	        //refresh View "target object *OLD* value" (only one "target object" for this association)
	        if(oldMessage != null) {
				apiSetMessage_refreshTarget((MessageImpl)oldMessage);
			}
	        
			//refresh View "target object *NEW* value" (only one "target object" for this association)
			if(newMessage != null) {
				apiSetMessage_refreshTarget((MessageImpl)newMessage);
			}

		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException(
						"Cannot set value: " + errorMessage + " AND Impossible to access to new value :"
								+ getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException(
						"Impossible to access to new value :"
								+ getComApplication().getErrorMessage());
			}
		}

		if (errorMessage != null) {
			throw new RuntimeException(
					"Cannot set value: " + errorMessage);
		}

	}
	
	/**
	 * A kind has no target object, so only the self side is refreshed and the cache reloaded;
	 * apiSetType throws UnsupportedOperationException in this class, which is not caught here.
	 */
	public void setType(MessagePointKind newType) {
		String errorMessage = null;
	
		
		//set
		try {
			apiSetType(newType);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}

		try {
	        //refresh View "self" side
	        apiSetType_refreshSelf();
	        this.type = null;
	        getType();

		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException(
						"Cannot set value: " + errorMessage + " AND Impossible to access to new value :"
								+ getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException(
						"Impossible to access to new value :"
								+ getComApplication().getErrorMessage());
			}
		}

		if (errorMessage != null) {
			throw new RuntimeException(
					"Cannot set value: " + errorMessage);
		}

	}

}
