package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.api.Compatibility;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.telelogic.rhapsody.core.IRPPackage;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A representation of the model object '<em><b>Package</b></em>'.
 *
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link PackageImpl#getNestedClassifiers <em>Nested Classifiers</em>}</li>
 *   <li>{@link PackageImpl#getSequenceDiagrams <em>Sequence Diagrams</em>}</li>
 *   <li>{@link PackageImpl#getUseCaseDiagrams <em>Use Case Diagrams</em>}</li>
 *   <li>{@link PackageImpl#getPackages <em>Packages</em>}</li>
 *   <li>{@link PackageImpl#getClasses <em>Classes</em>}</li>
 *   <li>{@link PackageImpl#getActors <em>Actors</em>}</li>
 *   <li>{@link PackageImpl#getUseCases <em>Use Cases</em>}</li>
 *   <li>{@link PackageImpl#getTypes <em>Types</em>}</li>
 *   <li>{@link PackageImpl#getEvents <em>Events</em>}</li>
 *   <li>{@link PackageImpl#getGlobalVariables <em>Global Variables</em>}</li>
 *   <li>{@link PackageImpl#getGlobalFunctions <em>Global Functions</em>}</li>
 *   <li>{@link PackageImpl#getGlobalObjects <em>Global Objects</em>}</li>
 *   <li>{@link PackageImpl#getCollaborationDiagrams <em>Collaboration Diagrams</em>}</li>
 *   <li>{@link PackageImpl#getComponentDiagrams <em>Component Diagrams</em>}</li>
 *   <li>{@link PackageImpl#getNodes <em>Nodes</em>}</li>
 *   <li>{@link PackageImpl#getDeploymentDiagrams <em>Deployment Diagrams</em>}</li>
 *   <li>{@link PackageImpl#getLinks <em>Links</em>}</li>
 *   <li>{@link PackageImpl#getModules <em>Modules</em>}</li>
 *   <li>{@link PackageImpl#getNestedComponents <em>Nested Components</em>}</li>
 *   <li>{@link PackageImpl#getFlows <em>Flows</em>}</li>
 *   <li>{@link PackageImpl#getFlowItems <em>Flow Items</em>}</li>
 *   <li>{@link PackageImpl#getUserDefinedStereotypes <em>User Defined Stereotypes</em>}</li>
 *   <li>{@link PackageImpl#getBehavioralDiagrams <em>Behavioral Diagrams</em>}</li>
 *   <li>{@link PackageImpl#getObjectModelDiagrams <em>Object Model Diagrams</em>}</li>
 *   <li>{@link PackageImpl#getInstanceSpecifications <em>Instance Specifications</em>}</li>
 *   <li>{@link PackageImpl#getEventsBaseId <em>Events Base Id</em>}</li>
 *   <li>{@link PackageImpl#isSavedInSeperateDirectory <em>Saved In Seperate Directory</em>}</li>
 * </ul>
 * </p>
 */
public class PackageImpl extends UnitImpl implements com.dorlenex.mdw.metamodel.rhapsody.Package {

	/**
	 * The cached value of the '{@link #getActors() <em>Actors</em>}' reference list.
	 * @see #getActors()
	 */
	protected MDWEList actors = null;

	/**
	 * The cached value of the '{@link #getBehavioralDiagrams() <em>Behavioral Diagrams</em>}' reference list.
	 * @see #getBehavioralDiagrams()
	 */
	protected MDWEList behavioralDiagrams = null;

	/**
	 * The cached value of the '{@link #getClasses() <em>Classes</em>}' reference list.
	 * @see #getClasses()
	 */
	protected MDWEList classes = null;

	/**
	 * The cached value of the '{@link #getCollaborationDiagrams() <em>Collaboration Diagrams</em>}' reference list.
	 * @see #getCollaborationDiagrams()
	 */
	protected MDWEList collaborationDiagrams = null;

	/**
	 * The cached value of the '{@link #getComponentDiagrams() <em>Component Diagrams</em>}' reference list.
	 * @see #getComponentDiagrams()
	 */
	protected MDWEList componentDiagrams = null;

	/**
	 * The cached value of the '{@link #getDeploymentDiagrams() <em>Deployment Diagrams</em>}' reference list.
	 * @see #getDeploymentDiagrams()
	 */
	protected MDWEList deploymentDiagrams = null;

	/**
	 * The cached value of the '{@link #getEvents() <em>Events</em>}' reference list.
	 * @see #getEvents()
	 */
	protected MDWEList events = null;

	/**
	 * The cached value of the '{@link #getEventsBaseId() <em>Events Base Id</em>}' attribute.
	 * @see #getEventsBaseId()
	 */
	protected Integer eventsBaseId = null;

	/**
	 * The cached value of the '{@link #getFlowItems() <em>Flow Items</em>}' reference list.
	 * @see #getFlowItems()
	 */
	protected MDWEList flowItems = null;

	/**
	 * The cached value of the '{@link #getFlows() <em>Flows</em>}' reference list.
	 * @see #getFlows()
	 */
	protected MDWEList flows = null;

	/**
	 * The cached value of the '{@link #getGlobalFunctions() <em>Global Functions</em>}' reference list.
	 * @see #getGlobalFunctions()
	 */
	protected MDWEList globalFunctions = null;

	/**
	 * The cached value of the '{@link #getGlobalObjects() <em>Global Objects</em>}' reference list.
	 * @see #getGlobalObjects()
	 */
	protected MDWEList globalObjects = null;

	/**
	 * The cached value of the '{@link #getGlobalVariables() <em>Global Variables</em>}' reference list.
	 * @see #getGlobalVariables()
	 */
	protected MDWEList globalVariables = null;

	/**
	 * The cached value of the '{@link #getInstanceSpecifications() <em>Instance Specifications</em>}' reference list.
	 * @see #getInstanceSpecifications()
	 */
	protected MDWEList instanceSpecifications = null;

	/**
	 * The cached value of the '{@link #getLinks() <em>Links</em>}' reference list.
	 * @see #getLinks()
	 */
	protected MDWEList links = null;

	/**
	 * The cached value of the '{@link #getModules() <em>Modules</em>}' reference list.
	 * @see #getModules()
	 */
	protected MDWEList modules = null;

	/**
	 * The cached value of the '{@link #getNestedClassifiers() <em>Nested Classifiers</em>}' reference list.
	 * @see #getNestedClassifiers()
	 */
	protected MDWEList nestedClassifiers = null;

	/**
	 * The cached value of the '{@link #getNestedComponents() <em>Nested Components</em>}' reference list.
	 * @see #getNestedComponents()
	 */
	protected MDWEList nestedComponents = null;

	/**
	 * The cached value of the '{@link #getNodes() <em>Nodes</em>}' reference list.
	 * @see #getNodes()
	 */
	protected MDWEList nodes = null;

	/**
	 * The cached value of the '{@link #getObjectModelDiagrams() <em>Object Model Diagrams</em>}' reference list.
	 * @see #getObjectModelDiagrams()
	 */
	protected MDWEList objectModelDiagrams = null;

	/**
	 * The cached value of the '{@link #getPackages() <em>Packages</em>}' reference list.
	 * @see #getPackages()
	 */
	protected MDWEList packages = null;

	/**
	 * The cached value of the '{@link #isSavedInSeperateDirectory() <em>Saved In Seperate Directory</em>}' attribute.
	 * @see #isSavedInSeperateDirectory()
	 */
	protected Boolean savedInSeperateDirectory = null;

	/**
	 * The cached value of the '{@link #getSequenceDiagrams() <em>Sequence Diagrams</em>}' reference list.
	 * @see #getSequenceDiagrams()
	 */
	protected MDWEList sequenceDiagrams = null;

	/**
	 * The cached value of the '{@link #getTypes() <em>Types</em>}' reference list.
	 * @see #getTypes()
	 */
	protected MDWEList types = null;

	/**
	 * The cached value of the '{@link #getUseCaseDiagrams() <em>Use Case Diagrams</em>}' reference list.
	 * @see #getUseCaseDiagrams()
	 */
	protected MDWEList useCaseDiagrams = null;

	/**
	 * The cached value of the '{@link #getUseCases() <em>Use Cases</em>}' reference list.
	 * @see #getUseCases()
	 */
	protected MDWEList useCases = null;

	/**
	 * The cached value of the '{@link #getUserDefinedStereotypes() <em>User Defined Stereotypes</em>}' reference list.
	 * @see #getUserDefinedStereotypes()
	 */
	protected MDWEList userDefinedStereotypes = null;

	/**
	 * Every feature field starts as null, meaning "not read yet". Each getter fills its field from
	 * the Rhapsody COM object on first call and keeps it from then on. A value read once is
	 * therefore not refreshed from the model by this instance.
	 */
	protected PackageImpl() {
		super();
	}

	/**
	 * IDs 46 to 72 are this class's own features, and any other ID is handed to UnitImpl. Each
	 * case reads through the public getter, so asking for a feature can trigger its first COM
	 * read.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 46:
				// The int is boxed because eGet returns Object.
				return new Integer(getEventsBaseId());
			case 47:
				// Returns the shared Boolean constants instead of boxing a new instance on each
				// call.
				return isSavedInSeperateDirectory() ? Boolean.TRUE : Boolean.FALSE;
			case 48:
				return getNestedClassifiers();
			case 49:
				return getObjectModelDiagrams();
			case 50:
				return getSequenceDiagrams();
			case 51:
				return getUseCaseDiagrams();
			case 52:
				return getPackages();
			case 53:
				return getClasses();
			case 54:
				return getActors();
			case 55:
				return getUseCases();
			case 56:
				return getTypes();
			case 57:
				return getEvents();
			case 58:
				return getGlobalVariables();
			case 59:
				return getGlobalFunctions();
			case 60:
				return getGlobalObjects();
			case 61:
				return getCollaborationDiagrams();
			case 62:
				return getComponentDiagrams();
			case 63:
				return getNodes();
			case 64:
				return getDeploymentDiagrams();
			case 65:
				return getLinks();
			case 66:
				return getModules();
			case 67:
				return getNestedComponents();
			case 68:
				return getFlows();
			case 69:
				return getFlowItems();
			case 70:
				return getUserDefinedStereotypes();
			case 71:
				return getBehavioralDiagrams();
			case 72:
				return getInstanceSpecifications();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The two attributes always count as set, even at their fallback values of 0 and false. A list
	 * counts as set only when it is non-empty. Checking a list loads it from COM if it has not
	 * been read yet, so eIsSet is not free.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 46:
				return true;
			case 47:
				return true;
			case 48:
				return !getNestedClassifiers().isEmpty();
			case 49:
				return !getObjectModelDiagrams().isEmpty();
			case 50:
				return !getSequenceDiagrams().isEmpty();
			case 51:
				return !getUseCaseDiagrams().isEmpty();
			case 52:
				return !getPackages().isEmpty();
			case 53:
				return !getClasses().isEmpty();
			case 54:
				return !getActors().isEmpty();
			case 55:
				return !getUseCases().isEmpty();
			case 56:
				return !getTypes().isEmpty();
			case 57:
				return !getEvents().isEmpty();
			case 58:
				return !getGlobalVariables().isEmpty();
			case 59:
				return !getGlobalFunctions().isEmpty();
			case 60:
				return !getGlobalObjects().isEmpty();
			case 61:
				return !getCollaborationDiagrams().isEmpty();
			case 62:
				return !getComponentDiagrams().isEmpty();
			case 63:
				return !getNodes().isEmpty();
			case 64:
				return !getDeploymentDiagrams().isEmpty();
			case 65:
				return !getLinks().isEmpty();
			case 66:
				return !getModules().isEmpty();
			case 67:
				return !getNestedComponents().isEmpty();
			case 68:
				return !getFlows().isEmpty();
			case 69:
				return !getFlowItems().isEmpty();
			case 70:
				return !getUserDefinedStereotypes().isEmpty();
			case 71:
				return !getBehavioralDiagrams().isEmpty();
			case 72:
				return !getInstanceSpecifications().isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Attribute features expect an Integer or a Boolean; a null or another type fails with
	 * NullPointerException or ClassCastException. A list feature is replaced in place: the cached
	 * list is cleared and then refilled from newValue, which must be a Collection.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 46:
				setEventsBaseId(((Integer)newValue).intValue());
				return;
			case 47:
				setSavedInSeperateDirectory(((Boolean)newValue).booleanValue());
				return;
			case 48:
				getNestedClassifiers().clear();
				getNestedClassifiers().addAll((Collection)newValue);
				return;
			case 49:
				getObjectModelDiagrams().clear();
				getObjectModelDiagrams().addAll((Collection)newValue);
				return;
			case 50:
				getSequenceDiagrams().clear();
				getSequenceDiagrams().addAll((Collection)newValue);
				return;
			case 51:
				getUseCaseDiagrams().clear();
				getUseCaseDiagrams().addAll((Collection)newValue);
				return;
			case 52:
				getPackages().clear();
				getPackages().addAll((Collection)newValue);
				return;
			case 53:
				getClasses().clear();
				getClasses().addAll((Collection)newValue);
				return;
			case 54:
				getActors().clear();
				getActors().addAll((Collection)newValue);
				return;
			case 55:
				getUseCases().clear();
				getUseCases().addAll((Collection)newValue);
				return;
			case 56:
				getTypes().clear();
				getTypes().addAll((Collection)newValue);
				return;
			case 57:
				getEvents().clear();
				getEvents().addAll((Collection)newValue);
				return;
			case 58:
				getGlobalVariables().clear();
				getGlobalVariables().addAll((Collection)newValue);
				return;
			case 59:
				getGlobalFunctions().clear();
				getGlobalFunctions().addAll((Collection)newValue);
				return;
			case 60:
				getGlobalObjects().clear();
				getGlobalObjects().addAll((Collection)newValue);
				return;
			case 61:
				getCollaborationDiagrams().clear();
				getCollaborationDiagrams().addAll((Collection)newValue);
				return;
			case 62:
				getComponentDiagrams().clear();
				getComponentDiagrams().addAll((Collection)newValue);
				return;
			case 63:
				getNodes().clear();
				getNodes().addAll((Collection)newValue);
				return;
			case 64:
				getDeploymentDiagrams().clear();
				getDeploymentDiagrams().addAll((Collection)newValue);
				return;
			case 65:
				getLinks().clear();
				getLinks().addAll((Collection)newValue);
				return;
			case 66:
				getModules().clear();
				getModules().addAll((Collection)newValue);
				return;
			case 67:
				getNestedComponents().clear();
				getNestedComponents().addAll((Collection)newValue);
				return;
			case 68:
				getFlows().clear();
				getFlows().addAll((Collection)newValue);
				return;
			case 69:
				getFlowItems().clear();
				getFlowItems().addAll((Collection)newValue);
				return;
			case 70:
				getUserDefinedStereotypes().clear();
				getUserDefinedStereotypes().addAll((Collection)newValue);
				return;
			case 71:
				getBehavioralDiagrams().clear();
				getBehavioralDiagrams().addAll((Collection)newValue);
				return;
			case 72:
				getInstanceSpecifications().clear();
				getInstanceSpecifications().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getPackage();
	}

	/**
	 * The attributes go back to 0 and false, the same values the getters fall back to. Clearing a
	 * list still loads it from COM first, because the getter is called before clear.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 46:
				setEventsBaseId(0);
				return;
			case 47:
				setSavedInSeperateDirectory(false);
				return;
			case 48:
				getNestedClassifiers().clear();
				return;
			case 49:
				getObjectModelDiagrams().clear();
				return;
			case 50:
				getSequenceDiagrams().clear();
				return;
			case 51:
				getUseCaseDiagrams().clear();
				return;
			case 52:
				getPackages().clear();
				return;
			case 53:
				getClasses().clear();
				return;
			case 54:
				getActors().clear();
				return;
			case 55:
				getUseCases().clear();
				return;
			case 56:
				getTypes().clear();
				return;
			case 57:
				getEvents().clear();
				return;
			case 58:
				getGlobalVariables().clear();
				return;
			case 59:
				getGlobalFunctions().clear();
				return;
			case 60:
				getGlobalObjects().clear();
				return;
			case 61:
				getCollaborationDiagrams().clear();
				return;
			case 62:
				getComponentDiagrams().clear();
				return;
			case 63:
				getNodes().clear();
				return;
			case 64:
				getDeploymentDiagrams().clear();
				return;
			case 65:
				getLinks().clear();
				return;
			case 66:
				getModules().clear();
				return;
			case 67:
				getNestedComponents().clear();
				return;
			case 68:
				getFlows().clear();
				return;
			case 69:
				getFlowItems().clear();
				return;
			case 70:
				getUserDefinedStereotypes().clear();
				return;
			case 71:
				getBehavioralDiagrams().clear();
				return;
			case 72:
				getInstanceSpecifications().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Same lazy pattern as every list getter below: the first call resolves the COM collection and
	 * caches the result, and later calls return that same list object.
	 */
	public MDWEList getActors() {
		if (actors == null) {
			actors = resolve(getTypedComAccessor().getActors());
		}
		return actors;
	}

	public MDWEList getBehavioralDiagrams() {
		if (behavioralDiagrams == null) {
			// A package that is also a Project never asks COM for behavioral diagrams. It gets an
			// empty ModifiableMDWEList, so eSet and eUnset can still work on it like on any other
			// list.
			if (this instanceof Project) {
				// a project is given an empty list of behavioral diagrams
				behavioralDiagrams = new ModifiableMDWEList(Collections.EMPTY_LIST);
			}
			else {
				behavioralDiagrams = resolve(getTypedComAccessor().getBehavioralDiagrams());
			}
		}
		return behavioralDiagrams;
	}

	public MDWEList getClasses() {
		if (classes == null) {
			classes = resolve(getTypedComAccessor().getClasses());
		}
		return classes;
	}

	public MDWEList getCollaborationDiagrams() {
		if (collaborationDiagrams == null) {
			collaborationDiagrams = resolve(getTypedComAccessor().getCollaborationDiagrams());
		}
		return collaborationDiagrams;
	}

	public MDWEList getComponentDiagrams() {
		if (componentDiagrams == null) {
			componentDiagrams = resolve(getTypedComAccessor().getComponentDiagrams());
		}
		return componentDiagrams;
	}

	public MDWEList getDeploymentDiagrams() {
		if (deploymentDiagrams == null) {
			deploymentDiagrams = resolve(getTypedComAccessor().getDeploymentDiagrams());
		}
		return deploymentDiagrams;
	}

	public MDWEList getEvents() {
		if (events == null) {
			events = resolve(getTypedComAccessor().getEvents());
		}
		return events;
	}

	/**
	 * If the COM read throws RhapsodyRuntimeException, the id becomes 0. That 0 is cached, so the
	 * failing call is not repeated on later reads and callers cannot tell it from a real 0.
	 */
	public int getEventsBaseId() {
		if (eventsBaseId == null) {
			try {
				eventsBaseId = new Integer(getTypedComAccessor().getEventsBaseId());
			}
			catch (RhapsodyRuntimeException rre) {
				// fall back to 0 when the base id can't be read
				eventsBaseId = new Integer(0);
			}
		}
		return eventsBaseId.intValue();
	}

	public MDWEList getFlowItems() {
		if (flowItems == null) {
			// Flow items are read through Compatibility.Package rather than directly on
			// IRPPackage.
			flowItems = resolve(Compatibility.Package.getFlowItems(getTypedComAccessor()));
		}
		return flowItems;
	}

	public MDWEList getFlows() {
		if (flows == null) {
			flows = resolve(getTypedComAccessor().getFlows());
		}
		return flows;
	}

	public MDWEList getGlobalFunctions() {
		if (globalFunctions == null) {
			globalFunctions = resolve(getTypedComAccessor().getGlobalFunctions());
		}
		return globalFunctions;
	}

	public MDWEList getGlobalObjects() {
		if (globalObjects == null) {
			globalObjects = resolve(getTypedComAccessor().getGlobalObjects());
		}
		return globalObjects;
	}

	public MDWEList getGlobalVariables() {
		if (globalVariables == null) {
			globalVariables = resolve(getTypedComAccessor().getGlobalVariables());
		}
		return globalVariables;
	}

	public MDWEList getInstanceSpecifications() {
		if (instanceSpecifications == null) {
			instanceSpecifications = resolve(getTypedComAccessor().getInstanceSpecifications());
		}
		return instanceSpecifications;
	}

	public MDWEList getLinks() {
		if (links == null) {
			links = resolve(getTypedComAccessor().getLinks());
		}
		return links;
	}

	public MDWEList getModules() {
		if (modules == null) {
			modules = resolve(getTypedComAccessor().getModules());
		}
		return modules;
	}

	public MDWEList getNestedClassifiers() {
		if (nestedClassifiers == null) {
			nestedClassifiers = resolve(getTypedComAccessor().getNestedClassifiers());
		}
		return nestedClassifiers;
	}

	public MDWEList getNestedComponents() {
		if (nestedComponents == null) {
			nestedComponents = resolve(getTypedComAccessor().getNestedComponents());
		}
		return nestedComponents;
	}

	public MDWEList getNodes() {
		if (nodes == null) {
			nodes = resolve(getTypedComAccessor().getNodes());
		}
		return nodes;
	}

	public MDWEList getObjectModelDiagrams() {
		if (objectModelDiagrams == null) {
			objectModelDiagrams = resolve(getTypedComAccessor().getObjectModelDiagrams());
		}
		return objectModelDiagrams;
	}

	public MDWEList getPackages() {
		if (packages == null) {
			// For a project, packages come from Compatibility.Project together with the
			// application object. The COM accessor must then be an IRPProject, or the cast throws
			// ClassCastException.
			if (this instanceof Project) {
				packages = resolve(Compatibility.Project.getPackages((IRPProject)getTypedComAccessor(),
						getComApplication()));
			}
			else {
				packages = resolve(getTypedComAccessor().getPackages());
			}
		}
		return packages;
	}

	public boolean isSavedInSeperateDirectory() {
		if (savedInSeperateDirectory == null) {
			// COM returns an int. Only 1 maps to true, so 0 or any other value, for example 2,
			// gives false.
			savedInSeperateDirectory = getTypedComAccessor().getSavedInSeperateDirectory() == 1 ? true : false;
		}
		return savedInSeperateDirectory.booleanValue();
	}

	public MDWEList getSequenceDiagrams() {
		// The timing diagrams are appended after the sequence diagrams, and the merged list is
		// what gets cached. eSet and eUnset on this feature therefore replace or clear both kinds
		// together. Any later list operation also sees them as one list, with the timing diagrams
		// at the end.
		if (sequenceDiagrams == null) {
			sequenceDiagrams = resolve(getTypedComAccessor().getSequenceDiagrams());
			// timing diagrams are listed along with the sequence diagrams
			MDWEList timingDiagrams = resolve(Compatibility.Package.getTimingDiagrams(getTypedComAccessor(),
					registry.getApplication()));
			sequenceDiagrams.addAll(timingDiagrams);
		}
		return sequenceDiagrams;
	}

	public MDWEList getTypes() {
		if (types == null) {
			types = resolve(getTypedComAccessor().getTypes());
		}
		return types;
	}

	public MDWEList getUseCaseDiagrams() {
		if (useCaseDiagrams == null) {
			useCaseDiagrams = resolve(getTypedComAccessor().getUseCaseDiagrams());
		}
		return useCaseDiagrams;
	}

	public MDWEList getUseCases() {
		if (useCases == null) {
			useCases = resolve(getTypedComAccessor().getUseCases());
		}
		return useCases;
	}

	public MDWEList getUserDefinedStereotypes() {
		if (userDefinedStereotypes == null) {
			userDefinedStereotypes = resolve(getTypedComAccessor().getUserDefinedStereotypes());
		}
		return userDefinedStereotypes;
	}

	/**
	 * This accessor is defined in order to provide a typed COM accessor.
	 */
	private IRPPackage getTypedComAccessor() {
		// Every getter in this class goes through this cast. A COM accessor that is not an
		// IRPPackage throws ClassCastException on first access to any feature.
		return (IRPPackage)super.getComAccessor();
	}

	/**
	 * Only the cached value changes; the COM object is not called. Later reads return this value
	 * instead of the model's.
	 */
	public void setEventsBaseId(int newEventsBaseId) {
		eventsBaseId = new Integer(newEventsBaseId);
	}

	/**
	 * Stores a new Boolean in the cache without calling COM, so isSavedInSeperateDirectory returns
	 * it from then on.
	 */
	public void setSavedInSeperateDirectory(boolean newSavedInSeperateDirectory) {
		savedInSeperateDirectory = new Boolean(newSavedInSeperateDirectory);
	}

} //PackageImpl
