/*
 * Supplies every classifier subtype with shared model features: lists of attributes, operations,
 * ports, relations, diagrams and other members, plus two single references, a statechart and an
 * activity diagram. Each getter fetches its value from the typed COM accessor the first time it is
 * called, passes it through resolve, and caches the result in a field. Later calls and the
 * reflective methods then reuse that cached value. eGet, eIsSet, eSet and eUnset map the
 * CLASSIFIER feature constants onto these getters and setters and forward any other ID to
 * UnitImpl. This lets ActorImpl and ClassImpl layer their own IDs on top.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.ObjectModelDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.telelogic.rhapsody.core.IRPClassifier;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

public abstract class ClassifierImpl extends UnitImpl implements Classifier {

	/**
	 * Null means not loaded yet. After loading, the field holds either the element or the NULL
	 * marker, which the getters turn into null; that is why these two fields are typed Object.
	 */
	protected Object activityDiagram = null;
	/**
	 * Each list field stays null until its getter first runs. From then on, the same list instance
	 * is returned and is edited in place by eSet and eUnset.
	 */
	protected MDWEList attributes = null;
	protected MDWEList baseClassifiers = null;
	protected MDWEList behavioralDiagrams = null;
	protected MDWEList derivedClassifiers = null;
	protected MDWEList flowItems = null;
	protected MDWEList flows = null;
	protected MDWEList generalizations = null;
	protected MDWEList interfaceItems = null;
	protected MDWEList links = null;
	protected MDWEList nestedClassifiers = null;
	protected MDWEList objectModelDiagrams = null;
	protected MDWEList operations = null;
	protected MDWEList ports = null;
	protected MDWEList relations = null;
	protected MDWEList sequenceDiagrams = null;
	protected Object statechart = null;
	
	protected ClassifierImpl() {
		super();
	}
	
	/**
	 * Reads only the cached field, so it returns null both before loading and when the NULL marker
	 * is cached; it never calls the accessor.
	 */
	public Flowchart basicGetActivityDiagram() {
		return activityDiagram != NULL ? (Flowchart) activityDiagram : null;
	}

	public Statechart basicGetStatechart() {
		return statechart != NULL ? (Statechart) statechart : null;
	}

	/**
	 * Lists are returned whole and are loaded on first access regardless of resolve; only the two
	 * single references honour resolve being false.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RhapsodyPackage.CLASSIFIER__ATTRIBUTES:
				return getAttributes ();
			case RhapsodyPackage.CLASSIFIER__INTERFACE_ITEMS:
				return getInterfaceItems ();
			case RhapsodyPackage.CLASSIFIER__OPERATIONS:
				return getOperations ();
			case RhapsodyPackage.CLASSIFIER__RELATIONS:
				return getRelations ();
			case RhapsodyPackage.CLASSIFIER__NESTED_CLASSIFIERS:
				return getNestedClassifiers ();
			case RhapsodyPackage.CLASSIFIER__STATECHART:
				if (resolve) return getStatechart();
				return basicGetStatechart();
			case RhapsodyPackage.CLASSIFIER__ACTIVITY_DIAGRAM:
				if (resolve) return getActivityDiagram();
				return basicGetActivityDiagram();
			case RhapsodyPackage.CLASSIFIER__LINKS:
				return getLinks ();
			case RhapsodyPackage.CLASSIFIER__FLOWS:
				return getFlows ();
			case RhapsodyPackage.CLASSIFIER__FLOW_ITEMS:
				return getFlowItems ();
			case RhapsodyPackage.CLASSIFIER__PORTS:
				return getPorts ();
			case RhapsodyPackage.CLASSIFIER__DERIVED_CLASSIFIERS:
				return getDerivedClassifiers ();
			case RhapsodyPackage.CLASSIFIER__BASE_CLASSIFIERS:
				return getBaseClassifiers ();
			case RhapsodyPackage.CLASSIFIER__GENERALIZATIONS:
				return getGeneralizations ();
			case RhapsodyPackage.CLASSIFIER__BEHAVIORAL_DIAGRAMS:
				return getBehavioralDiagrams ();
			case RhapsodyPackage.CLASSIFIER__SEQUENCE_DIAGRAMS:
				return getSequenceDiagrams ();
			case RhapsodyPackage.CLASSIFIER__OBJECT_MODEL_DIAGRAMS:
				return getObjectModelDiagrams ();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RhapsodyPackage.CLASSIFIER__ATTRIBUTES:
				// Calling the getter loads the list if needed, so asking whether a list feature is
				// set can trigger an accessor fetch; an empty list reports unset.
				return !getAttributes().isEmpty();
			case RhapsodyPackage.CLASSIFIER__INTERFACE_ITEMS:
				return !getInterfaceItems().isEmpty();
			case RhapsodyPackage.CLASSIFIER__OPERATIONS:
				return !getOperations().isEmpty();
			case RhapsodyPackage.CLASSIFIER__RELATIONS:
				return !getRelations().isEmpty();
			case RhapsodyPackage.CLASSIFIER__NESTED_CLASSIFIERS:
				return !getNestedClassifiers().isEmpty();
			case RhapsodyPackage.CLASSIFIER__STATECHART:
				// The single references count as set only when the loaded value is non-null, so a
				// cached NULL marker reports false.
				return getStatechart() != null;
			case RhapsodyPackage.CLASSIFIER__ACTIVITY_DIAGRAM:
				return getActivityDiagram() != null;
			case RhapsodyPackage.CLASSIFIER__LINKS:
				return !getLinks().isEmpty();
			case RhapsodyPackage.CLASSIFIER__FLOWS:
				return !getFlows().isEmpty();
			case RhapsodyPackage.CLASSIFIER__FLOW_ITEMS:
				return !getFlowItems().isEmpty();
			case RhapsodyPackage.CLASSIFIER__PORTS:
				return !getPorts().isEmpty();
			case RhapsodyPackage.CLASSIFIER__DERIVED_CLASSIFIERS:
				return !getDerivedClassifiers().isEmpty();
			case RhapsodyPackage.CLASSIFIER__BASE_CLASSIFIERS:
				return !getBaseClassifiers().isEmpty();
			case RhapsodyPackage.CLASSIFIER__GENERALIZATIONS:
				return !getGeneralizations().isEmpty();
			case RhapsodyPackage.CLASSIFIER__BEHAVIORAL_DIAGRAMS:
				return !getBehavioralDiagrams().isEmpty();
			case RhapsodyPackage.CLASSIFIER__SEQUENCE_DIAGRAMS:
				return !getSequenceDiagrams().isEmpty();
			case RhapsodyPackage.CLASSIFIER__OBJECT_MODEL_DIAGRAMS:
				return !getObjectModelDiagrams().isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RhapsodyPackage.CLASSIFIER__ATTRIBUTES:
				// The getter runs before clear, so a list not yet loaded is first fetched and then
				// emptied. If newValue is not a Collection, the cast fails only after clear,
				// leaving the list empty.
				getAttributes().clear();
				getAttributes().addAll((Collection)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__INTERFACE_ITEMS:
				getInterfaceItems().clear();
				getInterfaceItems().addAll((Collection)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__OPERATIONS:
				getOperations().clear();
				getOperations().addAll((Collection)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__RELATIONS:
				getRelations().clear();
				getRelations().addAll((Collection)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__NESTED_CLASSIFIERS:
				getNestedClassifiers().clear();
				getNestedClassifiers().addAll((Collection)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__STATECHART:
				// Only the cached field changes; passing null makes the next getStatechart call
				// fetch from the accessor again.
				setStatechart((Statechart)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__ACTIVITY_DIAGRAM:
				setActivityDiagram((Flowchart)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__LINKS:
				getLinks().clear();
				getLinks().addAll((Collection)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__FLOWS:
				getFlows().clear();
				getFlows().addAll((Collection)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__FLOW_ITEMS:
				getFlowItems().clear();
				getFlowItems().addAll((Collection)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__PORTS:
				getPorts().clear();
				getPorts().addAll((Collection)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__DERIVED_CLASSIFIERS:
				getDerivedClassifiers().clear();
				getDerivedClassifiers().addAll((Collection)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__BASE_CLASSIFIERS:
				getBaseClassifiers().clear();
				getBaseClassifiers().addAll((Collection)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__GENERALIZATIONS:
				getGeneralizations().clear();
				getGeneralizations().addAll((Collection)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__BEHAVIORAL_DIAGRAMS:
				getBehavioralDiagrams().clear();
				getBehavioralDiagrams().addAll((Collection)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__SEQUENCE_DIAGRAMS:
				getSequenceDiagrams().clear();
				getSequenceDiagrams().addAll((Collection)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__OBJECT_MODEL_DIAGRAMS:
				getObjectModelDiagrams().clear();
				getObjectModelDiagrams().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getClassifier();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RhapsodyPackage.CLASSIFIER__ATTRIBUTES:
				// Clearing empties the cached list but keeps the field non-null, so the accessor
				// is not asked again and the list stays empty.
				getAttributes().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__INTERFACE_ITEMS:
				getInterfaceItems().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__OPERATIONS:
				getOperations().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__RELATIONS:
				getRelations().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__NESTED_CLASSIFIERS:
				getNestedClassifiers().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__STATECHART:
				// Storing null drops the cache, so unlike the lists the next getStatechart call
				// fetches the value from the accessor again.
				setStatechart((Statechart)null);
				return;
			case RhapsodyPackage.CLASSIFIER__ACTIVITY_DIAGRAM:
				setActivityDiagram((Flowchart)null);
				return;
			case RhapsodyPackage.CLASSIFIER__LINKS:
				getLinks().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__FLOWS:
				getFlows().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__FLOW_ITEMS:
				getFlowItems().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__PORTS:
				getPorts().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__DERIVED_CLASSIFIERS:
				getDerivedClassifiers().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__BASE_CLASSIFIERS:
				getBaseClassifiers().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__GENERALIZATIONS:
				getGeneralizations().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__BEHAVIORAL_DIAGRAMS:
				getBehavioralDiagrams().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__SEQUENCE_DIAGRAMS:
				getSequenceDiagrams().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__OBJECT_MODEL_DIAGRAMS:
				getObjectModelDiagrams().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public Flowchart getActivityDiagram() {
		if (activityDiagram == null) {
			// The fetch happens only while the field is null, so a cached NULL marker prevents
			// repeated accessor calls for a missing diagram.
			activityDiagram = resolve(getTypedComAccessor().getActivityDiagram ());
		}
		// A NULL marker becomes null here; any other cached value is cast, and that cast fails if
		// a setter stored an object of another type.
		return activityDiagram != NULL ? (Flowchart) activityDiagram : null;
	}

	public MDWEList getAttributes() {
		if (attributes == null) {
			// Whatever resolve returns is kept as the shared list for this feature, including
			// later edits made through eSet or eUnset.
			attributes = resolve(getTypedComAccessor().getAttributes ());
		}
		return attributes;
	}

	public MDWEList getBaseClassifiers() {
		if (baseClassifiers == null) {
			baseClassifiers = resolve(getTypedComAccessor().getBaseClassifiers ());
		}
		return baseClassifiers;
	}

	public MDWEList getBehavioralDiagrams() {
		if (behavioralDiagrams == null) {
			behavioralDiagrams = resolve(getTypedComAccessor().getBehavioralDiagrams ());
		}
		return behavioralDiagrams;
	}

	public MDWEList getDerivedClassifiers() {
		if (derivedClassifiers == null) {
			derivedClassifiers = resolve(getTypedComAccessor().getDerivedClassifiers ());
		}
		return derivedClassifiers;
	}

	public MDWEList getFlowItems() {
		if (flowItems == null) {
			flowItems = resolve(getTypedComAccessor().getFlowItems ());
		}
		return flowItems;
	}

	public MDWEList getFlows() {
		if (flows == null) {
			flows = resolve(getTypedComAccessor().getFlows ());
		}
		return flows;
	}

	public MDWEList getGeneralizations() {
		if (generalizations == null) {
			generalizations = resolve(getTypedComAccessor().getGeneralizations ());
		}
		return generalizations;
	}

	public MDWEList getInterfaceItems() {
		if (interfaceItems == null) {
			interfaceItems = resolve(getTypedComAccessor().getInterfaceItems ());
		}
		return interfaceItems;
	}

	public MDWEList getLinks() {
		if (links == null) {
			links = resolve(getTypedComAccessor().getLinks ());
		}
		return links;
	}

	public MDWEList getNestedClassifiers() {
		if (nestedClassifiers == null) {
			nestedClassifiers = resolve(getTypedComAccessor().getNestedClassifiers ());
		}
		return nestedClassifiers;
	}

	public MDWEList getObjectModelDiagrams() {
		if (objectModelDiagrams == null) {
			// Unlike the other lists, this one is built from a generic nested-element lookup by
			// metaclass name, so it is filtered once, right after loading. Later calls return the
			// already filtered cached list.
			objectModelDiagrams = resolve(getTypedComAccessor().getNestedElementsByMetaClass("ObjectModelDiagram", 0)); 
			
			// remove any non ObjectModelDiagram elements
			int objectModelDiagramsSize = objectModelDiagrams.size();
			// i --> 0 reads as i-- > 0, so the body sees size-1 down to 0. Walking backwards means
			// a removal never shifts an index still to be visited: for [D, X, D] it checks index
			// 2, removes X at 1, then checks 0, leaving [D, D].
			for (int i = objectModelDiagramsSize; i --> 0;)
			{
				if (!(objectModelDiagrams.get(i) instanceof ObjectModelDiagram))
				{
					objectModelDiagrams.remove(i);
				}
			}
		}
		// Returns the cached list itself, so changes made by callers persist for later calls.
		return objectModelDiagrams;
	}

	public MDWEList getOperations() {
		if (operations == null) {
			operations = resolve(getTypedComAccessor().getOperations ());
		}
		return operations;
	}

	public MDWEList getPorts() {
		if (ports == null) {
			ports = resolve(getTypedComAccessor().getPorts ());
		}
		return ports;
	}

	public MDWEList getRelations() {
		if (relations == null) {
			relations = resolve(getTypedComAccessor().getRelations ());
		}
		return relations;
	}

	public MDWEList getSequenceDiagrams() {
		if (sequenceDiagrams == null) {
			sequenceDiagrams = resolve(getTypedComAccessor().getSequenceDiagrams ());
		}
		return sequenceDiagrams;
	}

	public Statechart getStatechart() {
		if (statechart == null) {
			statechart = resolve(getTypedComAccessor().getStatechart ());
		}
		// As with the activity diagram, a NULL marker is reported as null while staying cached.
		return statechart != NULL ? (Statechart) statechart : null;
	}
	
	/**
	 * Each call casts the accessor held by UnitImpl to the classifier interface that provides the
	 * fetch methods used above.
	 */
	private IRPClassifier getTypedComAccessor() {
		return (IRPClassifier)super.getComAccessor();
	}

	/**
	 * Only the cached field changes; nothing is written back through the accessor, and null clears
	 * the cache so the next getter fetches again.
	 */
	public void setActivityDiagram(Flowchart newActivityDiagram) {
		activityDiagram = newActivityDiagram;
	}
	
	public void setStatechart(Statechart newStatechart) {
		statechart = newStatechart;
	}

} // ClassifierImpl
