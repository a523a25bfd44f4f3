/*
 * Wraps a Rhapsody collaboration, reached through its IRPCollaboration COM interface, as an EMF
 * model object whose Collaboration features are read lazily and cached. The three scalar features
 * (activation condition, activation mode and mode) are fetched on first get through the api*
 * methods, with the two enums passed through RhapsodyEnumerationConverter, and stored through the
 * basicSet* methods. The seven reference features are ProxyObject.CustomizableList instances,
 * built on first access from static getter, add, remove and refresh strategies that call back into
 * this object's api* methods. The reflective eGet, eSet, eIsSet and eUnset methods route feature
 * IDs 35 to 44 to these accessors and pass every other ID to ModelElementImpl. A field holding
 * null means "not read yet", so the setters and eUnset clear fields to force the next get to query
 * Rhapsody again.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.ActivationMode;
import com.dorlenex.mdw.metamodel.rhapsody.Collaboration;
import com.dorlenex.mdw.metamodel.rhapsody.CollaborationMode;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPCollaboration;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class CollaborationImpl extends ModelElementImpl implements Collaboration {

	/**
	 * Each of the seven list features has five strategy objects: a getter returning the live
	 * IRPCollection, add and remove modifiers, and two refresh hooks. They hold no state and are
	 * shared by every instance, because each receives the CollaborationImpl it acts on as its
	 * source argument and only forwards to that object's api* method. getAssociations hands all
	 * five of this group to its list.
	 */
	private static final ProxyObject.CollectionGetter<CollaborationImpl>                     ASSOCIATIONS_GET              = new ProxyObject.IRPCollectionGetter<CollaborationImpl>() { @Override public IRPCollection get(CollaborationImpl source) { return source.apiGetAssociations(); } };
	/**
	 * Forwards to apiSetAssociations_add, which throws UnsupportedOperationException, so any list
	 * add that reaches this modifier fails with that exception.
	 */
	private static final ProxyObject.Modifier<CollaborationImpl, AssociationRoleImpl>        ASSOCIATIONS_ADD              = new ProxyObject.Modifier<CollaborationImpl, AssociationRoleImpl>() { @Override public void run(CollaborationImpl source, AssociationRoleImpl target) { source.apiSetAssociations_add(target); } };
	private static final ProxyObject.Modifier<CollaborationImpl, AssociationRoleImpl>        ASSOCIATIONS_REMOVE           = new ProxyObject.Modifier<CollaborationImpl, AssociationRoleImpl>() { @Override public void run(CollaborationImpl source, AssociationRoleImpl target) { source.apiSetAssociations_remove(target); } };
	/**
	 * The target argument is ignored: this hook refreshes only the collaboration itself, and
	 * apiSetAssociations_refreshSelf has an empty body.
	 */
	private static final ProxyObject.RefreshObjectMethod<CollaborationImpl, CollaborationImpl>  ASSOCIATIONS_REFRESH_SELF    = new ProxyObject.RefreshObjectMethod<CollaborationImpl, CollaborationImpl>() { @Override public void run(CollaborationImpl source, CollaborationImpl target) { source.apiSetAssociations_refreshSelf(); } };
	/**
	 * Passes the affected association role to apiSetAssociations_refreshTarget, whose body is
	 * empty.
	 */
	private static final ProxyObject.RefreshObjectMethod<CollaborationImpl, AssociationRoleImpl> ASSOCIATIONS_REFRESH_TARGET  = new ProxyObject.RefreshObjectMethod<CollaborationImpl, AssociationRoleImpl>() { @Override public void run(CollaborationImpl source, AssociationRoleImpl target) { source.apiSetAssociations_refreshTarget(target); } };
	/**
	 * Classifier roles use the same five-part pattern, typed to ClassifierRoleImpl, with the live
	 * collection taken from apiGetClassifier.
	 */
	private static final ProxyObject.CollectionGetter<CollaborationImpl> CLASSIFIER_GET   = new ProxyObject.IRPCollectionGetter<CollaborationImpl>() { @Override public IRPCollection get(CollaborationImpl source) { return source.apiGetClassifier(); } };
	private static final ProxyObject.Modifier<CollaborationImpl, ClassifierRoleImpl>        CLASSIFIER_ADD   = new ProxyObject.Modifier<CollaborationImpl, ClassifierRoleImpl>() { @Override public void run(CollaborationImpl source, ClassifierRoleImpl target) { source.apiSetClassifier_add(target); } };
	private static final ProxyObject.Modifier<CollaborationImpl, ClassifierRoleImpl>        CLASSIFIER_REMOVE   = new ProxyObject.Modifier<CollaborationImpl, ClassifierRoleImpl>() { @Override public void run(CollaborationImpl source, ClassifierRoleImpl target) { source.apiSetClassifier_remove(target); } };
	private static final ProxyObject.RefreshObjectMethod<CollaborationImpl, CollaborationImpl>  CLASSIFIER_REFRESH_SELF= new ProxyObject.RefreshObjectMethod<CollaborationImpl, CollaborationImpl>() { @Override public void run(CollaborationImpl source, CollaborationImpl target) { source.apiSetClassifier_refreshSelf(); } };
	private static final ProxyObject.RefreshObjectMethod<CollaborationImpl, ClassifierRoleImpl> CLASSIFIER_REFRESH_TARGET  = new ProxyObject.RefreshObjectMethod<CollaborationImpl, ClassifierRoleImpl>() { @Override public void run(CollaborationImpl source, ClassifierRoleImpl target) { source.apiSetClassifier_refreshTarget(target); } };
	/**
	 * Execution occurrences follow the same pattern, typed to ExecutionOccurrenceImpl.
	 */
	private static final ProxyObject.CollectionGetter<CollaborationImpl>                     EXECUTIONOCCURRENCES_GET              = new ProxyObject.IRPCollectionGetter<CollaborationImpl>() { @Override public IRPCollection get(CollaborationImpl source) { return source.apiGetExecutionOccurrences(); } };
	private static final ProxyObject.Modifier<CollaborationImpl, ExecutionOccurrenceImpl>        EXECUTIONOCCURRENCES_ADD              = new ProxyObject.Modifier<CollaborationImpl, ExecutionOccurrenceImpl>() { @Override public void run(CollaborationImpl source, ExecutionOccurrenceImpl target) { source.apiSetExecutionOccurrences_add(target); } };
	private static final ProxyObject.Modifier<CollaborationImpl, ExecutionOccurrenceImpl>        EXECUTIONOCCURRENCES_REMOVE           = new ProxyObject.Modifier<CollaborationImpl, ExecutionOccurrenceImpl>() { @Override public void run(CollaborationImpl source, ExecutionOccurrenceImpl target) { source.apiSetExecutionOccurrences_remove(target); } };
	private static final ProxyObject.RefreshObjectMethod<CollaborationImpl, CollaborationImpl>  EXECUTIONOCCURRENCES_REFRESH_SELF    = new ProxyObject.RefreshObjectMethod<CollaborationImpl, CollaborationImpl>() { @Override public void run(CollaborationImpl source, CollaborationImpl target) { source.apiSetExecutionOccurrences_refreshSelf(); } };
	private static final ProxyObject.RefreshObjectMethod<CollaborationImpl, ExecutionOccurrenceImpl> EXECUTIONOCCURRENCES_REFRESH_TARGET  = new ProxyObject.RefreshObjectMethod<CollaborationImpl, ExecutionOccurrenceImpl>() { @Override public void run(CollaborationImpl source, ExecutionOccurrenceImpl target) { source.apiSetExecutionOccurrences_refreshTarget(target); } };
	/**
	 * Interaction occurrences follow the same pattern, typed to InteractionOccurrenceImpl.
	 */
	private static final ProxyObject.CollectionGetter<CollaborationImpl>                     INTERACTIONOCCURRENCES_GET              = new ProxyObject.IRPCollectionGetter<CollaborationImpl>() { @Override public IRPCollection get(CollaborationImpl source) { return source.apiGetInteractionOccurrences(); } };
	private static final ProxyObject.Modifier<CollaborationImpl, InteractionOccurrenceImpl>        INTERACTIONOCCURRENCES_ADD              = new ProxyObject.Modifier<CollaborationImpl, InteractionOccurrenceImpl>() { @Override public void run(CollaborationImpl source, InteractionOccurrenceImpl target) { source.apiSetInteractionOccurrences_add(target); } };
	private static final ProxyObject.Modifier<CollaborationImpl, InteractionOccurrenceImpl>        INTERACTIONOCCURRENCES_REMOVE           = new ProxyObject.Modifier<CollaborationImpl, InteractionOccurrenceImpl>() { @Override public void run(CollaborationImpl source, InteractionOccurrenceImpl target) { source.apiSetInteractionOccurrences_remove(target); } };
	private static final ProxyObject.RefreshObjectMethod<CollaborationImpl, CollaborationImpl>  INTERACTIONOCCURRENCES_REFRESH_SELF    = new ProxyObject.RefreshObjectMethod<CollaborationImpl, CollaborationImpl>() { @Override public void run(CollaborationImpl source, CollaborationImpl target) { source.apiSetInteractionOccurrences_refreshSelf(); } };
	private static final ProxyObject.RefreshObjectMethod<CollaborationImpl, InteractionOccurrenceImpl> INTERACTIONOCCURRENCES_REFRESH_TARGET  = new ProxyObject.RefreshObjectMethod<CollaborationImpl, InteractionOccurrenceImpl>() { @Override public void run(CollaborationImpl source, InteractionOccurrenceImpl target) { source.apiSetInteractionOccurrences_refreshTarget(target); } };
	/**
	 * Interaction operators follow the same pattern, typed to InteractionOperatorImpl.
	 */
	private static final ProxyObject.CollectionGetter<CollaborationImpl>                     INTERACTIONOPERATORS_GET              = new ProxyObject.IRPCollectionGetter<CollaborationImpl>() { @Override public IRPCollection get(CollaborationImpl source) { return source.apiGetInteractionOperators(); } };
	private static final ProxyObject.Modifier<CollaborationImpl, InteractionOperatorImpl>        INTERACTIONOPERATORS_ADD              = new ProxyObject.Modifier<CollaborationImpl, InteractionOperatorImpl>() { @Override public void run(CollaborationImpl source, InteractionOperatorImpl target) { source.apiSetInteractionOperators_add(target); } };
	private static final ProxyObject.Modifier<CollaborationImpl, InteractionOperatorImpl>        INTERACTIONOPERATORS_REMOVE           = new ProxyObject.Modifier<CollaborationImpl, InteractionOperatorImpl>() { @Override public void run(CollaborationImpl source, InteractionOperatorImpl target) { source.apiSetInteractionOperators_remove(target); } };
	private static final ProxyObject.RefreshObjectMethod<CollaborationImpl, CollaborationImpl>  INTERACTIONOPERATORS_REFRESH_SELF    = new ProxyObject.RefreshObjectMethod<CollaborationImpl, CollaborationImpl>() { @Override public void run(CollaborationImpl source, CollaborationImpl target) { source.apiSetInteractionOperators_refreshSelf(); } };
	private static final ProxyObject.RefreshObjectMethod<CollaborationImpl, InteractionOperatorImpl> INTERACTIONOPERATORS_REFRESH_TARGET  = new ProxyObject.RefreshObjectMethod<CollaborationImpl, InteractionOperatorImpl>() { @Override public void run(CollaborationImpl source, InteractionOperatorImpl target) { source.apiSetInteractionOperators_refreshTarget(target); } };
	/**
	 * Message points follow the same pattern, typed to MessagePointImpl.
	 */
	private static final ProxyObject.CollectionGetter<CollaborationImpl>                     MESSAGEPOINTS_GET              = new ProxyObject.IRPCollectionGetter<CollaborationImpl>() { @Override public IRPCollection get(CollaborationImpl source) { return source.apiGetMessagePoints(); } };
	private static final ProxyObject.Modifier<CollaborationImpl, MessagePointImpl>        MESSAGEPOINTS_ADD              = new ProxyObject.Modifier<CollaborationImpl, MessagePointImpl>() { @Override public void run(CollaborationImpl source, MessagePointImpl target) { source.apiSetMessagePoints_add(target); } };
	private static final ProxyObject.Modifier<CollaborationImpl, MessagePointImpl>        MESSAGEPOINTS_REMOVE           = new ProxyObject.Modifier<CollaborationImpl, MessagePointImpl>() { @Override public void run(CollaborationImpl source, MessagePointImpl target) { source.apiSetMessagePoints_remove(target); } };
	private static final ProxyObject.RefreshObjectMethod<CollaborationImpl, CollaborationImpl>  MESSAGEPOINTS_REFRESH_SELF    = new ProxyObject.RefreshObjectMethod<CollaborationImpl, CollaborationImpl>() { @Override public void run(CollaborationImpl source, CollaborationImpl target) { source.apiSetMessagePoints_refreshSelf(); } };
	private static final ProxyObject.RefreshObjectMethod<CollaborationImpl, MessagePointImpl> MESSAGEPOINTS_REFRESH_TARGET  = new ProxyObject.RefreshObjectMethod<CollaborationImpl, MessagePointImpl>() { @Override public void run(CollaborationImpl source, MessagePointImpl target) { source.apiSetMessagePoints_refreshTarget(target); } };
	/**
	 * Messages follow the same pattern, typed to MessageImpl.
	 */
	private static final ProxyObject.CollectionGetter<CollaborationImpl>                     MESSAGES_GET              = new ProxyObject.IRPCollectionGetter<CollaborationImpl>() { @Override public IRPCollection get(CollaborationImpl source) { return source.apiGetMessages(); } };
	private static final ProxyObject.Modifier<CollaborationImpl, MessageImpl>        MESSAGES_ADD              = new ProxyObject.Modifier<CollaborationImpl, MessageImpl>() { @Override public void run(CollaborationImpl source, MessageImpl target) { source.apiSetMessages_add(target); } };
	private static final ProxyObject.Modifier<CollaborationImpl, MessageImpl>        MESSAGES_REMOVE           = new ProxyObject.Modifier<CollaborationImpl, MessageImpl>() { @Override public void run(CollaborationImpl source, MessageImpl target) { source.apiSetMessages_remove(target); } };
	private static final ProxyObject.RefreshObjectMethod<CollaborationImpl, CollaborationImpl>  MESSAGES_REFRESH_SELF    = new ProxyObject.RefreshObjectMethod<CollaborationImpl, CollaborationImpl>() { @Override public void run(CollaborationImpl source, CollaborationImpl target) { source.apiSetMessages_refreshSelf(); } };
	private static final ProxyObject.RefreshObjectMethod<CollaborationImpl, MessageImpl> MESSAGES_REFRESH_TARGET  = new ProxyObject.RefreshObjectMethod<CollaborationImpl, MessageImpl>() { @Override public void run(CollaborationImpl source, MessageImpl target) { source.apiSetMessages_refreshTarget(target); } };
	
	/**
	 * Cached scalar value; null means it has not been read, so getActivationCondition queries
	 * Rhapsody on its next call. eUnset and setActivationCondition write null here to force that
	 * re-read.
	 */
	protected String activationCondition = null;
	/**
	 * Stays null after a read if the converter returns null, in which case getActivationMode asks
	 * Rhapsody again on every call.
	 */
	protected ActivationMode activationMode = null;
	/**
	 * Lazily built list proxies; null means the list has not been created yet, which eIsSet
	 * reports as unset and eUnset restores.
	 */
	protected MDWEList associations = null;
	protected MDWEList classifier = null;
	protected MDWEList executionOccurrences = null;
	protected MDWEList interactionOccurrences = null;
	protected MDWEList interactionOperators = null;
	protected MDWEList messagePoints = null;
	protected MDWEList messages = null;
	/**
	 * Same lazy-read rule as activationMode: a null from the converter leaves the field null, so
	 * getMode re-queries.
	 */
	protected CollaborationMode mode = null;
	
	/**
	 * Protected, so only this package and subclasses can create instances; no field is filled
	 * here, leaving every feature to be read on demand.
	 */
	protected CollaborationImpl() {
		super();
	}
	
		
	/**
	 * Returns the Collaboration EClass from the package singleton, which EMF uses as this object's
	 * static class when resolving feature IDs.
	 */
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getCollaboration();
	}
	
	// feature IDs 35..44: activationCondition, activationMode, mode, classifier, associations,
	// messages, messagePoints, interactionOccurrences, executionOccurrences, interactionOperators
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve and coreType flags are ignored for these IDs; each case calls the public
		// getter, so reading a scalar may trigger a Rhapsody query and reading a list creates its
		// proxy. For example, eGet(41, true, false) returns getMessagePoints().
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
		// IDs outside 35..44 belong to the inherited ModelElementImpl features.
		return super.eGet(featureID, resolve, coreType);
	}
	
	public boolean eIsSet(int featureID) {
		// Scalar features report set unconditionally, without querying Rhapsody; list features
		// report set only once their proxy exists. For example, eIsSet(39) is false until
		// something calls getAssociations, including eGet(39), and true afterwards.
		switch (featureID) {
			case 35:
				return true;
			case 36:
				return true;
			case 37:
				return true;
			case 38:
				return classifier != null ? true : false;
			case 39:
				return associations != null ? true : false;
			case 40:
				return messages != null ? true : false;
			case 41:
				return messagePoints != null ? true : false;
			case 42:
				return interactionOccurrences != null ? true : false;
			case 43:
				return executionOccurrences != null ? true : false;
			case 44:
				return interactionOperators != null ? true : false;
		}
		// Any other ID is answered by the inherited features.
		return super.eIsSet(featureID);
	}
	
	
	public void eSet(int featureID, Object newValue) {
		// Scalar features go through the public setters, so they share their error handling and
		// re-read; each cast throws ClassCastException if newValue has the wrong type.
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
				// List features are replaced by clearing and then adding all of newValue through
				// the list proxy, not by assigning the field, so every change passes through the
				// list's own handling; newValue must be a Collection. Clearing first makes the
				// outcome a replacement rather than a merge with the old contents.
				getClassifier().clear();
				getClassifier().addAll((java.util.Collection)newValue);
				return;
			case 39:
				getAssociations().clear();
				getAssociations().addAll((java.util.Collection)newValue);
				return;
			case 40:
				getMessages().clear();
				getMessages().addAll((java.util.Collection)newValue);
				return;
			case 41:
				getMessagePoints().clear();
				getMessagePoints().addAll((java.util.Collection)newValue);
				return;
			case 42:
				getInteractionOccurrences().clear();
				getInteractionOccurrences().addAll((java.util.Collection)newValue);
				return;
			case 43:
				getExecutionOccurrences().clear();
				getExecutionOccurrences().addAll((java.util.Collection)newValue);
				return;
			case 44:
				getInteractionOperators().clear();
				getInteractionOperators().addAll((java.util.Collection)newValue);
				return;
		}
		// Unknown IDs fall through to the inherited eSet.
		super.eSet(featureID, newValue);
	}
	
	public void eUnset(int featureID) {
		// Only drops cached state; no Rhapsody call is made. A scalar cleared here is re-read by
		// its getter on next access, while a cleared list makes eIsSet report false until a getter
		// builds a fresh proxy, and any caller still holding the old list keeps the old object.
		switch (featureID) {
			case 35:
				activationCondition = null;
				return;
			case 36:
				activationMode = null;
				return;
			case 37:
				mode = null;
				return;
			case 38:
				classifier = null;
				return;
			case 39:
				associations = null;
				return;
			case 40:
				messages = null;
				return;
			case 41:
				messagePoints = null;
				return;
			case 42:
				interactionOccurrences = null;
				return;
			case 43:
				executionOccurrences = null;
				return;
			case 44:
				interactionOperators = null;
				return;
		}
		super.eUnset(featureID);
	}
	
	

	/**
	 * Typed view of this element's COM object, obtained from the inherited getComAccessor with
	 * IRPCollaboration as the requested interface; every api* read below goes through it rather
	 * than through a stored field.
	 */
	IRPCollaboration getTypedComAccessor() {
		return super.getComAccessor(IRPCollaboration.class);
	}
	
/**
 * Reads from Rhapsody only while the cache is null; basicSetActivationCondition turns a null reply
 * into "", so after one successful read later calls return the cached string with no COM call. A
 * RhapsodyRuntimeException is rethrown as a plain RuntimeException carrying the application's
 * error message, and the cache stays null, so the next call tries again.
 */
public String getActivationCondition()
{
if(activationCondition == null)
	{
		try
		{
			basicSetActivationCondition(apiGetActivationCondition());
		}
		catch (RhapsodyRuntimeException e)
		{
			throw new RuntimeException("Cannot get activationCondition: "+ getComApplication().getErrorMessage());
		}
	}
	return basicGetActivationCondition();
}

/**
 * Same cache-on-first-read pattern as getActivationCondition, with the Rhapsody value mapped by
 * apiGetActivationMode; unlike the condition, a null result is stored as null, so the cache is not
 * filled and Rhapsody is queried again next time.
 */
public ActivationMode getActivationMode()
{
if(activationMode == null)
	{
		try
		{
			basicSetActivationMode(apiGetActivationMode());
		}
		catch (RhapsodyRuntimeException e)
		{
			throw new RuntimeException("Cannot get activationMode: "+ getComApplication().getErrorMessage());
		}
	}
	return basicGetActivationMode();
}

/**
 * Mirrors getActivationMode for the collaboration mode, including the re-query whenever the
 * converted value is null.
 */
public CollaborationMode getMode()
{
if(mode == null)
	{
		try
		{
			basicSetMode(apiGetMode());
		}
		catch (RhapsodyRuntimeException e)
		{
			throw new RuntimeException("Cannot get mode: "+ getComApplication().getErrorMessage());
		}
	}
	return basicGetMode();
}

/**
 * Creates the proxy once and reuses it; the list is bound to this object and the
 * Collaboration_Associations feature and receives the ASSOCIATIONS strategies, so it can read
 * through apiGetAssociations and route edits to the add, remove and refresh hooks. Building it
 * makes no Rhapsody call.
 */
public MDWEList getAssociations()
{
if(associations == null)
	{
		associations = (new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getCollaboration_Associations(),ASSOCIATIONS_ADD,ASSOCIATIONS_REMOVE,ASSOCIATIONS_GET,ASSOCIATIONS_REFRESH_SELF,ASSOCIATIONS_REFRESH_TARGET));
	}
	return associations;
}

/**
 * Same lazy construction as getAssociations, bound to the Collaboration_Classifier feature with
 * the CLASSIFIER strategies.
 */
public MDWEList getClassifier()
{
if(classifier == null)
	{
		classifier = (new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getCollaboration_Classifier(),CLASSIFIER_ADD,CLASSIFIER_REMOVE,CLASSIFIER_GET,CLASSIFIER_REFRESH_SELF,CLASSIFIER_REFRESH_TARGET));
	}
	return classifier;
}

/**
 * Same lazy construction, bound to Collaboration_ExecutionOccurrences with the
 * EXECUTIONOCCURRENCES strategies.
 */
public MDWEList getExecutionOccurrences()
{
if(executionOccurrences == null)
	{
		executionOccurrences = (new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getCollaboration_ExecutionOccurrences(),EXECUTIONOCCURRENCES_ADD,EXECUTIONOCCURRENCES_REMOVE,EXECUTIONOCCURRENCES_GET,EXECUTIONOCCURRENCES_REFRESH_SELF,EXECUTIONOCCURRENCES_REFRESH_TARGET));
	}
	return executionOccurrences;
}

/**
 * Same lazy construction, bound to Collaboration_InteractionOccurrences with the
 * INTERACTIONOCCURRENCES strategies.
 */
public MDWEList getInteractionOccurrences()
{
if(interactionOccurrences == null)
	{
		interactionOccurrences = (new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getCollaboration_InteractionOccurrences(),INTERACTIONOCCURRENCES_ADD,INTERACTIONOCCURRENCES_REMOVE,INTERACTIONOCCURRENCES_GET,INTERACTIONOCCURRENCES_REFRESH_SELF,INTERACTIONOCCURRENCES_REFRESH_TARGET));
	}
	return interactionOccurrences;
}

/**
 * Same lazy construction, bound to Collaboration_InteractionOperators with the
 * INTERACTIONOPERATORS strategies.
 */
public MDWEList getInteractionOperators()
{
if(interactionOperators == null)
	{
		interactionOperators = (new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getCollaboration_InteractionOperators(),INTERACTIONOPERATORS_ADD,INTERACTIONOPERATORS_REMOVE,INTERACTIONOPERATORS_GET,INTERACTIONOPERATORS_REFRESH_SELF,INTERACTIONOPERATORS_REFRESH_TARGET));
	}
	return interactionOperators;
}

/**
 * Same lazy construction, bound to Collaboration_MessagePoints with the MESSAGEPOINTS strategies.
 */
public MDWEList getMessagePoints()
{
if(messagePoints == null)
	{
		messagePoints = (new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getCollaboration_MessagePoints(),MESSAGEPOINTS_ADD,MESSAGEPOINTS_REMOVE,MESSAGEPOINTS_GET,MESSAGEPOINTS_REFRESH_SELF,MESSAGEPOINTS_REFRESH_TARGET));
	}
	return messagePoints;
}

/**
 * Same lazy construction, bound to Collaboration_Messages with the MESSAGES strategies.
 */
public MDWEList getMessages()
{
if(messages == null)
	{
		messages = (new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getCollaboration_Messages(),MESSAGES_ADD,MESSAGES_REMOVE,MESSAGES_GET,MESSAGES_REFRESH_SELF,MESSAGES_REFRESH_TARGET));
	}
	return messages;
}

/**
 * Returns the cached condition without querying Rhapsody, substituting "" when the field equals
 * the inherited NULL reference; callers that need a value loaded from Rhapsody use
 * getActivationCondition instead.
 */
public String basicGetActivationCondition()
{
return activationCondition != NULL? activationCondition : "";
}

/**
 * Returns the cached mode without querying Rhapsody; both branches of the NULL comparison yield
 * either the field or null, so a value that has not been read comes back as null.
 */
public ActivationMode basicGetActivationMode()
{
return activationMode != NULL? activationMode : null;
}

/**
 * Same as basicGetActivationMode: the result is either the cached mode or null, with no Rhapsody
 * call.
 */
public CollaborationMode basicGetMode()
{
return mode != NULL? mode : null;
}



/**
 * Stores the value as the cache and maps null to "", so this method never leaves the cache null;
 * that is what lets getActivationCondition skip Rhapsody after the first read. Example: a null
 * reply stores "", and getActivationCondition then returns "" on every later call.
 */
public void basicSetActivationCondition(String newActivationCondition)
{
activationCondition = newActivationCondition;
if(activationCondition == null)
{
activationCondition = "";
}
}

/**
 * Stores the value as is; passing null empties the cache, so the next getActivationMode reads from
 * Rhapsody.
 */
public void basicSetActivationMode(ActivationMode newActivationMode)
{
activationMode = newActivationMode;
}

/**
 * Stores the value as is; passing null makes the next getMode read from Rhapsody.
 */
public void basicSetMode(CollaborationMode newMode)
{
mode = newMode;
}



/**
 * Raw read of the condition string from the collaboration's COM object; getActivationCondition
 * calls it when its cache is null.
 */
protected String apiGetActivationCondition()
{
return getTypedComAccessor().getActivationCondition();
}

/**
 * Hook run by setActivationCondition before the cache is cleared and re-read; its body is empty,
 * so the re-read alone brings the cache up to date.
 */
protected void apiSetActivationCondition_refreshSelf()
{
}

/**
 * Throws UnsupportedOperationException, which setActivationCondition does not catch, so a set call
 * ends here before the cache is cleared or re-read.
 */
protected void apiSetActivationCondition(String newActivationCondition)
{
		throw  new UnsupportedOperationException();
}

/**
 * Converts the Rhapsody activation mode into the ActivationMode enum with
 * RhapsodyEnumerationConverter; getActivationMode caches whatever the converter returns unless it
 * is null.
 */
protected ActivationMode apiGetActivationMode()
{
return RhapsodyEnumerationConverter.getMDWActivationMode(getTypedComAccessor().getActivationMode());
}

protected void apiSetActivationMode_refreshSelf()
{
}

/**
 * Like the condition setter, this throws UnsupportedOperationException, which passes through
 * setActivationMode's RhapsodyRuntimeException handler.
 */
protected void apiSetActivationMode(ActivationMode newActivationMode)
{
		throw  new UnsupportedOperationException();
}

/**
 * Returns the live IRPCollection of associations; ASSOCIATIONS_GET calls it on behalf of the list
 * proxy.
 */
protected IRPCollection apiGetAssociations()
{
return getTypedComAccessor().getAssociations();
}

protected void apiSetAssociations_refreshSelf()
{
}

/**
 * Receives the association role passed to ASSOCIATIONS_REFRESH_TARGET; the body is empty.
 */
protected void apiSetAssociations_refreshTarget(AssociationRoleImpl associations)
{
}

/**
 * Returns the live classifier collection for CLASSIFIER_GET.
 */
protected IRPCollection apiGetClassifier()
{
return getTypedComAccessor().getClassifier();
}

protected void apiSetClassifier_refreshSelf()
{
}

protected void apiSetClassifier_refreshTarget(ClassifierRoleImpl classifier)
{
}

/**
 * Returns the live execution occurrence collection for EXECUTIONOCCURRENCES_GET.
 */
protected IRPCollection apiGetExecutionOccurrences()
{
return getTypedComAccessor().getExecutionOccurrences();
}

protected void apiSetExecutionOccurrences_refreshSelf()
{
}

protected void apiSetExecutionOccurrences_refreshTarget(ExecutionOccurrenceImpl executionOccurrences)
{
}

/**
 * Returns the live interaction occurrence collection for INTERACTIONOCCURRENCES_GET.
 */
protected IRPCollection apiGetInteractionOccurrences()
{
return getTypedComAccessor().getInteractionOccurrences();
}

protected void apiSetInteractionOccurrences_refreshSelf()
{
}

protected void apiSetInteractionOccurrences_refreshTarget(InteractionOccurrenceImpl interactionOccurrences)
{
}

/**
 * Returns the live interaction operator collection for INTERACTIONOPERATORS_GET.
 */
protected IRPCollection apiGetInteractionOperators()
{
return getTypedComAccessor().getInteractionOperators();
}

protected void apiSetInteractionOperators_refreshSelf()
{
}

protected void apiSetInteractionOperators_refreshTarget(InteractionOperatorImpl interactionOperators)
{
}

/**
 * Returns the live message point collection for MESSAGEPOINTS_GET.
 */
protected IRPCollection apiGetMessagePoints()
{
return getTypedComAccessor().getMessagePoints();
}

protected void apiSetMessagePoints_refreshSelf()
{
}

protected void apiSetMessagePoints_refreshTarget(MessagePointImpl messagePoints)
{
}

/**
 * Returns the live message collection for MESSAGES_GET.
 */
protected IRPCollection apiGetMessages()
{
return getTypedComAccessor().getMessages();
}

protected void apiSetMessages_refreshSelf()
{
}

protected void apiSetMessages_refreshTarget(MessageImpl messages)
{
}

/**
 * Maps the Rhapsody collaboration mode through
 * RhapsodyEnumerationConverter.getMDWCollaborationMode; getMode caches the result when it is not
 * null.
 */
protected CollaborationMode apiGetMode()
{
return RhapsodyEnumerationConverter.getMDWCollaborationMode(getTypedComAccessor().getMode());
}

protected void apiSetMode_refreshSelf()
{
}

/**
 * Throws UnsupportedOperationException, which setMode does not catch, so the mode cache is left
 * untouched.
 */
protected void apiSetMode(CollaborationMode newMode)
{
		throw  new UnsupportedOperationException();
}


/**
 * The add and remove methods for all seven lists throw UnsupportedOperationException, so any list
 * change routed through an *_ADD or *_REMOVE modifier fails with that exception.
 */
protected void apiSetAssociations_add(AssociationRoleImpl newassociations) {
	throw  new UnsupportedOperationException();
}

protected void apiSetAssociations_remove(AssociationRoleImpl removedassociations) {
	throw  new UnsupportedOperationException();
}

protected void apiSetClassifier_add(ClassifierRoleImpl newclassifier) {
	throw  new UnsupportedOperationException();
}

protected void apiSetClassifier_remove(ClassifierRoleImpl removedclassifier) {
	throw  new UnsupportedOperationException();
}

protected void apiSetExecutionOccurrences_add(ExecutionOccurrenceImpl newexecutionOccurrences) {
	throw  new UnsupportedOperationException();
}

protected void apiSetExecutionOccurrences_remove(ExecutionOccurrenceImpl removedexecutionOccurrences) {
	throw  new UnsupportedOperationException();
}

protected void apiSetInteractionOccurrences_add(InteractionOccurrenceImpl newinteractionOccurrences) {
	throw  new UnsupportedOperationException();
}

protected void apiSetInteractionOccurrences_remove(InteractionOccurrenceImpl removedinteractionOccurrences) {
	throw  new UnsupportedOperationException();
}

protected void apiSetInteractionOperators_add(InteractionOperatorImpl newinteractionOperators) {
	throw  new UnsupportedOperationException();
}

protected void apiSetInteractionOperators_remove(InteractionOperatorImpl removedinteractionOperators) {
	throw  new UnsupportedOperationException();
}

protected void apiSetMessagePoints_add(MessagePointImpl newmessagePoints) {
	throw  new UnsupportedOperationException();
}

protected void apiSetMessagePoints_remove(MessagePointImpl removedmessagePoints) {
	throw  new UnsupportedOperationException();
}

protected void apiSetMessages_add(MessageImpl newmessages) {
	throw  new UnsupportedOperationException();
}

protected void apiSetMessages_remove(MessageImpl removedmessages) {
	throw  new UnsupportedOperationException();
}


/**
 * Write-then-reload protocol: a RhapsodyRuntimeException from the write is kept as a message
 * instead of thrown, so the cache is still cleared and re-read. If the re-read also fails, both
 * messages are combined, as in "Cannot set value: X AND Impossible to access to new value :Y"; if
 * only the write failed, the fresh value is cached and then "Cannot set value: X" is thrown. Other
 * exceptions from the write, such as the UnsupportedOperationException from
 * apiSetActivationCondition, are not caught and skip the reload.
 */
public void setActivationCondition(String newActivationCondition)
{
String errorMessage = null;
try
{
apiSetActivationCondition(newActivationCondition);
}
catch (RhapsodyRuntimeException e)
{
// The error text is captured here, before any further Rhapsody call in this method.
errorMessage = getComApplication().getErrorMessage();
}
try
{
// force update
apiSetActivationCondition_refreshSelf();
// Clearing the cache is what makes getActivationCondition query Rhapsody instead of returning the
// old value.
activationCondition = null;
getActivationCondition(); // this will re-read the value
}
catch (RhapsodyRuntimeException e)
{
// The re-read failed, so the message says whether the write had failed too.
if(errorMessage != null)
{
throw new RuntimeException("Cannot set value: "+ errorMessage
 + " AND Impossible to access to new value :"
 + getComApplication().getErrorMessage());
}
else
{
throw new RuntimeException("Impossible to access to new value :"
 + getComApplication().getErrorMessage());
}
}
// Reached only when the re-read succeeded: the cache now holds Rhapsody's current value, yet the
// failed write is still reported.
if(errorMessage != null)
{
throw new RuntimeException("Cannot set value: "
+ errorMessage);
}

}

/**
 * Same write-then-reload protocol as setActivationCondition, for the activation mode; if the
 * re-read converts to null, the cache stays null and the next get queries Rhapsody again.
 */
public void setActivationMode(ActivationMode newActivationMode)
{
String errorMessage = null;
try
{
apiSetActivationMode(newActivationMode);
}
catch (RhapsodyRuntimeException e)
{
errorMessage = getComApplication().getErrorMessage();
}
try
{
// force update
apiSetActivationMode_refreshSelf();
// Without this reset, getActivationMode would return the stale cached mode.
activationMode = null;
getActivationMode(); // this will re-read the value
}
catch (RhapsodyRuntimeException e)
{
if(errorMessage != null)
{
throw new RuntimeException("Cannot set value: "+ errorMessage
 + " AND Impossible to access to new value :"
 + getComApplication().getErrorMessage());
}
else
{
throw new RuntimeException("Impossible to access to new value :"
 + getComApplication().getErrorMessage());
}
}
// The re-read succeeded, but the earlier write failure is still raised.
if(errorMessage != null)
{
throw new RuntimeException("Cannot set value: "
+ errorMessage);
}

}

/**
 * Same write-then-reload protocol as setActivationCondition, for the collaboration mode, with the
 * same combined error messages.
 */
public void setMode(CollaborationMode newMode)
{
String errorMessage = null;
try
{
apiSetMode(newMode);
}
catch (RhapsodyRuntimeException e)
{
errorMessage = getComApplication().getErrorMessage();
}
try
{
// force update
apiSetMode_refreshSelf();
// Without this reset, getMode would return the stale cached mode instead of reading Rhapsody.
mode = null;
getMode(); // this will re-read the value
}
catch (RhapsodyRuntimeException e)
{
if(errorMessage != null)
{
throw new RuntimeException("Cannot set value: "+ errorMessage
 + " AND Impossible to access to new value :"
 + getComApplication().getErrorMessage());
}
else
{
throw new RuntimeException("Impossible to access to new value :"
 + getComApplication().getErrorMessage());
}
}
// The re-read succeeded, but the earlier write failure is still raised.
if(errorMessage != null)
{
throw new RuntimeException("Cannot set value: "
+ errorMessage);
}

}




}
