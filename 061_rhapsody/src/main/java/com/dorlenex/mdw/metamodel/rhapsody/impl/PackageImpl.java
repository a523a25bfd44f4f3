/*
 * Implements the model object for a package element, holding two scalar attributes and twenty-five
 * lists of child or referenced elements that callers read and edit through typed getters and
 * setters. Each list is created on first request, so a list field stays null until someone asks
 * for it. The generic eGet, eSet, eUnset and eIsSet methods map feature IDs 46 to 72 onto those
 * same getters, setters and fields, and pass any other ID to UnitImpl. Setters send a change
 * notification only when a listener needs one. The instanceSpecifications list is the only one
 * that also takes part in inverse removal.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.Actor;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.CollaborationDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.ComponentDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.DeploymentDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.Flow;
import com.dorlenex.mdw.metamodel.rhapsody.FlowItem;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.Link;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Module;
import com.dorlenex.mdw.metamodel.rhapsody.Node;
import com.dorlenex.mdw.metamodel.rhapsody.ObjectModelDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SequenceDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;
import com.dorlenex.mdw.metamodel.rhapsody.Type;
import com.dorlenex.mdw.metamodel.rhapsody.UseCase;
import com.dorlenex.mdw.metamodel.rhapsody.UseCaseDiagram;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Adds package-level state on top of UnitImpl; its feature IDs continue from those handled by the
 * superclass, which receives every ID outside 46 to 72.
 */
public class PackageImpl extends UnitImpl implements com.dorlenex.mdw.metamodel.rhapsody.Package {

    /**
     * Default for eventsBaseId; eUnset restores it and eIsSet compares against it, so a value of 0
     * reads as unset even after an explicit set.
     */
    protected static final int EVENTS_BASE_ID_EDEFAULT = 0;
    protected int eventsBaseId = EVENTS_BASE_ID_EDEFAULT;
    /**
     * Default for savedInSeperateDirectory; as with eventsBaseId, eIsSet treats false as unset
     * whether or not a setter ran.
     */
    protected static final boolean SAVED_IN_SEPERATE_DIRECTORY_EDEFAULT = false;
    protected boolean savedInSeperateDirectory = SAVED_IN_SEPERATE_DIRECTORY_EDEFAULT;
    /**
     * List fields stay null until their getter first runs; eIsSet reads these fields directly, so
     * a list that was never requested counts as unset without being created.
     */
    protected MDWEList nestedClassifiers;
    protected MDWEList objectModelDiagrams;
    protected MDWEList sequenceDiagrams;
    protected MDWEList useCaseDiagrams;
    protected MDWEList packages;
    protected MDWEList classes;
    protected MDWEList actors;
    protected MDWEList useCases;
    protected MDWEList types;
    protected MDWEList events;
    protected MDWEList globalVariables;
    protected MDWEList globalFunctions;
    protected MDWEList globalObjects;
    protected MDWEList collaborationDiagrams;
    protected MDWEList componentDiagrams;
    protected MDWEList nodes;
    protected MDWEList deploymentDiagrams;
    protected MDWEList links;
    protected MDWEList modules;
    protected MDWEList nestedComponents;
    protected MDWEList flows;
    protected MDWEList flowItems;
    protected MDWEList userDefinedStereotypes;
	/**
	 * Holds Statechart elements, as the getter's element type shows, and uses feature ID 71.
	 */
	protected MDWEList behavioralDiagrams;
    /**
     * The only list built as a containment list and the only one with an eInverseRemove case
     * (feature 72).
     */
    protected MDWEList instanceSpecifications;


    /**
     * Protected, so only subclasses or code in the same package can create instances directly.
     */
    protected PackageImpl() {
        super();
    }


    /**
     * Supplies the metaclass that EMF reflection uses to look up this object's features; it comes
     * from the shared RhapsodyPackage singleton.
     */
    @Override
    protected EClass eStaticClass() {
        return RhapsodyPackage.eINSTANCE.getPackage();
    }


    @Override
    public int getEventsBaseId() {
        return eventsBaseId;
    }


    /**
     * Stores the new value first and then notifies with both old and new values. For example,
     * moving from 0 to 5 sends a SET notification for feature 46 with old 0 and new 5.
     */
    @Override
    public void setEventsBaseId(int newEventsBaseId) {
        int oldEventsBaseId = eventsBaseId;
        eventsBaseId = newEventsBaseId;
        // eNotificationRequired guards the allocation, so no notification object is built when
        // nothing listens; the field is updated either way.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 46, oldEventsBaseId, eventsBaseId));
    }


    @Override
    public boolean isSavedInSeperateDirectory() {
        return savedInSeperateDirectory;
    }


    /**
     * Follows the same pattern as setEventsBaseId under feature ID 47; setting the current value
     * again still notifies if listeners exist, because old and new values are not compared.
     */
    @Override
    public void setSavedInSeperateDirectory(boolean newSavedInSeperateDirectory) {
        boolean oldSavedInSeperateDirectory = savedInSeperateDirectory;
        savedInSeperateDirectory = newSavedInSeperateDirectory;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 47, oldSavedInSeperateDirectory, savedInSeperateDirectory));
    }


    /**
     * Lazy creation pattern repeated by every list getter: the list is built once with the element
     * type, this object as owner and the feature ID, then the same instance is returned on every
     * later call.
     */
    @Override
    public MDWEList getNestedClassifiers() {
        if (nestedClassifiers == null) {
            // The feature ID given here (48) must match the case label used for this list in eGet,
            // eSet, eUnset and eIsSet, or reflective access and list notifications would refer to
            // different features.
            nestedClassifiers = new MDWEObjectResolvingEList(ModelElement.class, this, 48);
        }
        return nestedClassifiers;
    }


    @Override
    public MDWEList getObjectModelDiagrams() {
        if (objectModelDiagrams == null) {
            objectModelDiagrams = new MDWEObjectResolvingEList(ObjectModelDiagram.class, this, 49);
        }
        return objectModelDiagrams;
    }


    @Override
    public MDWEList getSequenceDiagrams() {
        if (sequenceDiagrams == null) {
            sequenceDiagrams = new MDWEObjectResolvingEList(SequenceDiagram.class, this, 50);
        }
        return sequenceDiagrams;
    }


    @Override
    public MDWEList getUseCaseDiagrams() {
        if (useCaseDiagrams == null) {
            useCaseDiagrams = new MDWEObjectResolvingEList(UseCaseDiagram.class, this, 51);
        }
        return useCaseDiagrams;
    }


    @Override
    public MDWEList getPackages() {
        if (packages == null) {
            // The element type is the package interface itself, so a package can list other
            // packages; the fully qualified name avoids a clash with java.lang.Package.
            packages = new MDWEObjectResolvingEList(com.dorlenex.mdw.metamodel.rhapsody.Package.class, this, 52);
        }
        return packages;
    }


    @Override
    public MDWEList getClasses() {
        if (classes == null) {
            // Fully qualified because a plain Class would resolve to java.lang.Class.
            classes = new MDWEObjectResolvingEList(com.dorlenex.mdw.metamodel.rhapsody.Class.class, this, 53);
        }
        return classes;
    }


    @Override
    public MDWEList getActors() {
        if (actors == null) {
            actors = new MDWEObjectResolvingEList(Actor.class, this, 54);
        }
        return actors;
    }


    @Override
    public MDWEList getUseCases() {
        if (useCases == null) {
            useCases = new MDWEObjectResolvingEList(UseCase.class, this, 55);
        }
        return useCases;
    }


    @Override
    public MDWEList getTypes() {
        if (types == null) {
            types = new MDWEObjectResolvingEList(Type.class, this, 56);
        }
        return types;
    }


    @Override
    public MDWEList getEvents() {
        if (events == null) {
            events = new MDWEObjectResolvingEList(Event.class, this, 57);
        }
        return events;
    }


    @Override
    public MDWEList getGlobalVariables() {
        if (globalVariables == null) {
            // Global variables are typed as Attribute elements, global functions below as
            // InterfaceItem, and global objects as Relation; only those types are accepted as list
            // elements.
            globalVariables = new MDWEObjectResolvingEList(Attribute.class, this, 58);
        }
        return globalVariables;
    }


    @Override
    public MDWEList getGlobalFunctions() {
        if (globalFunctions == null) {
            globalFunctions = new MDWEObjectResolvingEList(InterfaceItem.class, this, 59);
        }
        return globalFunctions;
    }


    @Override
    public MDWEList getGlobalObjects() {
        if (globalObjects == null) {
            globalObjects = new MDWEObjectResolvingEList(Relation.class, this, 60);
        }
        return globalObjects;
    }


    @Override
    public MDWEList getCollaborationDiagrams() {
        if (collaborationDiagrams == null) {
            collaborationDiagrams = new MDWEObjectResolvingEList(CollaborationDiagram.class, this, 61);
        }
        return collaborationDiagrams;
    }


    @Override
    public MDWEList getComponentDiagrams() {
        if (componentDiagrams == null) {
            componentDiagrams = new MDWEObjectResolvingEList(ComponentDiagram.class, this, 62);
        }
        return componentDiagrams;
    }


    @Override
    public MDWEList getNodes() {
        if (nodes == null) {
            nodes = new MDWEObjectResolvingEList(Node.class, this, 63);
        }
        return nodes;
    }


    @Override
    public MDWEList getDeploymentDiagrams() {
        if (deploymentDiagrams == null) {
            deploymentDiagrams = new MDWEObjectResolvingEList(DeploymentDiagram.class, this, 64);
        }
        return deploymentDiagrams;
    }


    @Override
    public MDWEList getLinks() {
        if (links == null) {
            links = new MDWEObjectResolvingEList(Link.class, this, 65);
        }
        return links;
    }


    @Override
    public MDWEList getModules() {
        if (modules == null) {
            modules = new MDWEObjectResolvingEList(Module.class, this, 66);
        }
        return modules;
    }


    @Override
    public MDWEList getNestedComponents() {
        if (nestedComponents == null) {
            nestedComponents = new MDWEObjectResolvingEList(Component.class, this, 67);
        }
        return nestedComponents;
    }


    @Override
    public MDWEList getFlows() {
        if (flows == null) {
            flows = new MDWEObjectResolvingEList(Flow.class, this, 68);
        }
        return flows;
    }


    @Override
    public MDWEList getFlowItems() {
        if (flowItems == null) {
            flowItems = new MDWEObjectResolvingEList(FlowItem.class, this, 69);
        }
        return flowItems;
    }


    @Override
    public MDWEList getUserDefinedStereotypes() {
        if (userDefinedStereotypes == null) {
            userDefinedStereotypes = new MDWEObjectResolvingEList(Stereotype.class, this, 70);
        }
        return userDefinedStereotypes;
    }
    

	/**
	 * Despite the diagram name, this list's declared element type is Statechart, and eSet casts
	 * incoming collections to that type.
	 */
	@Override
	public MDWEList getBehavioralDiagrams() {
		if (behavioralDiagrams == null) {
			behavioralDiagrams = new MDWEObjectResolvingEList(Statechart.class, this, 71);
		}
		return behavioralDiagrams;
	}


    @Override
    public MDWEList getInstanceSpecifications() {
        if (instanceSpecifications == null) {
            // Unlike every other list in this class, this one is a containment list, which is why
            // eInverseRemove handles feature 72.
            instanceSpecifications = new MDWEObjectContainmentEList(InstanceSpecification.class, this, 72);
        }
        return instanceSpecifications;
    }
    

    /**
     * EMF calls this when an element leaves one of this object's features from the other end of
     * the relationship. Only feature 72 is handled here: the element is taken out through
     * basicRemove on the internal list, and the pending notifications travel in msgs. Every other
     * feature ID goes to UnitImpl.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 72:
                // basicRemove is used in place of remove so that removal does not start another
                // inverse update back toward the element that began this one.
                return ((InternalEList<?>)getInstanceSpecifications()).basicRemove(otherEnd, msgs);
        }
        // Falling through to the superclass keeps inverse removal working for features declared on
        // UnitImpl and its ancestors.
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }


    /**
     * Reflective read: scalar features are returned boxed and list features are returned as the
     * live list from their getter. A list read this way is therefore created if it did not exist,
     * and edits to the returned list change this object. The resolve and coreType flags are only
     * passed on to the superclass.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 46:
                // Boxes the int so the result fits the Object return type; each call makes a new
                // Integer.
                return new Integer(getEventsBaseId());
            case 47:
                // Returns the shared Boolean constants instead of allocating a new wrapper.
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
        // IDs outside 46 to 72 belong to inherited features and are answered by UnitImpl.
        return super.eGet(featureID, resolve, coreType);
    }


    /**
     * The unchecked casts in the list cases are why the warning is suppressed; a wrong element
     * type is not caught at the cast, because generics are erased at run time.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 46:
                // newValue must be an Integer; a null value throws NullPointerException at
                // intValue, and any other type throws ClassCastException.
                setEventsBaseId(((Integer)newValue).intValue());
                return;
            case 47:
                // newValue must be a Boolean; null or another type fails in the same way as in the
                // case above.
                setSavedInSeperateDirectory(((Boolean)newValue).booleanValue());
                return;
            // Replaces the whole list content: clear first, then add the given elements in
            // iteration order. A list of three classes set to a collection of two ends up holding
            // exactly those two. Because clear runs first, newValue must be a collection other
            // than this feature's own list, or addAll finds it already empty.
            case 48:
                getNestedClassifiers().clear();
                // The cast only checks that newValue is a Collection; each element's type is
                // checked, if at all, by the list when it is added.
                getNestedClassifiers().addAll((Collection<? extends ModelElement>)newValue);
                return;
            case 49:
                getObjectModelDiagrams().clear();
                getObjectModelDiagrams().addAll((Collection<? extends ObjectModelDiagram>)newValue);
                return;
            case 50:
                getSequenceDiagrams().clear();
                getSequenceDiagrams().addAll((Collection<? extends SequenceDiagram>)newValue);
                return;
            case 51:
                getUseCaseDiagrams().clear();
                getUseCaseDiagrams().addAll((Collection<? extends UseCaseDiagram>)newValue);
                return;
            case 52:
                getPackages().clear();
                getPackages().addAll((Collection<? extends com.dorlenex.mdw.metamodel.rhapsody.Package>)newValue);
                return;
            case 53:
                getClasses().clear();
                getClasses().addAll((Collection<? extends com.dorlenex.mdw.metamodel.rhapsody.Class>)newValue);
                return;
            case 54:
                getActors().clear();
                getActors().addAll((Collection<? extends Actor>)newValue);
                return;
            case 55:
                getUseCases().clear();
                getUseCases().addAll((Collection<? extends UseCase>)newValue);
                return;
            case 56:
                getTypes().clear();
                getTypes().addAll((Collection<? extends Type>)newValue);
                return;
            case 57:
                getEvents().clear();
                getEvents().addAll((Collection<? extends Event>)newValue);
                return;
            case 58:
                getGlobalVariables().clear();
                getGlobalVariables().addAll((Collection<? extends Attribute>)newValue);
                return;
            case 59:
                getGlobalFunctions().clear();
                getGlobalFunctions().addAll((Collection<? extends InterfaceItem>)newValue);
                return;
            case 60:
                getGlobalObjects().clear();
                getGlobalObjects().addAll((Collection<? extends Relation>)newValue);
                return;
            case 61:
                getCollaborationDiagrams().clear();
                getCollaborationDiagrams().addAll((Collection<? extends CollaborationDiagram>)newValue);
                return;
            case 62:
                getComponentDiagrams().clear();
                getComponentDiagrams().addAll((Collection<? extends ComponentDiagram>)newValue);
                return;
            case 63:
                getNodes().clear();
                getNodes().addAll((Collection<? extends Node>)newValue);
                return;
            case 64:
                getDeploymentDiagrams().clear();
                getDeploymentDiagrams().addAll((Collection<? extends DeploymentDiagram>)newValue);
                return;
            case 65:
                getLinks().clear();
                getLinks().addAll((Collection<? extends Link>)newValue);
                return;
            case 66:
                getModules().clear();
                getModules().addAll((Collection<? extends Module>)newValue);
                return;
            case 67:
                getNestedComponents().clear();
                getNestedComponents().addAll((Collection<? extends Component>)newValue);
                return;
            case 68:
                getFlows().clear();
                getFlows().addAll((Collection<? extends Flow>)newValue);
                return;
            case 69:
                getFlowItems().clear();
                getFlowItems().addAll((Collection<? extends FlowItem>)newValue);
                return;
            case 70:
                getUserDefinedStereotypes().clear();
                getUserDefinedStereotypes().addAll((Collection<? extends Stereotype>)newValue);
                return;
			case 71:
				getBehavioralDiagrams().clear();
				getBehavioralDiagrams().addAll((Collection<? extends Statechart>) newValue);
				return;
            // Replacing instance specifications goes through the containment list, so cleared
            // elements are removed from it with the inverse handling tied to feature 72.
            case 72:
                getInstanceSpecifications().clear();
                getInstanceSpecifications().addAll((Collection<? extends InstanceSpecification>)newValue);
                return;
        }
        // IDs not handled above, including inherited ones, go to UnitImpl.
        super.eSet(featureID, newValue);
    }


    /**
     * Restores each feature to its default: scalars go back through their setters, so listeners
     * still receive a SET notification, and lists are emptied through their getters. Emptying
     * creates the list first if it was still null, so afterwards the field holds an empty list
     * rather than null.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 46:
                // Routing through setEventsBaseId instead of assigning the field keeps
                // notifications the same as for a normal set, for example old 5 and new 0.
                setEventsBaseId(EVENTS_BASE_ID_EDEFAULT);
                return;
            case 47:
                setSavedInSeperateDirectory(SAVED_IN_SEPERATE_DIRECTORY_EDEFAULT);
                return;
            case 48:
                // Clearing removes every element; the list object stays in place for later use.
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
        // Unknown IDs go to UnitImpl so that inherited features can be unset too.
        super.eUnset(featureID);
    }


    /**
     * Reports whether a feature differs from its default, using fields directly so the check never
     * creates a list. Scalars count as set only when they differ from their default constants. A
     * list counts as set only when it exists and has at least one element, so an empty list and a
     * never-created one give the same answer.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 46:
                // eventsBaseId of 7 reports true; 0 reports false even if setEventsBaseId(0) was
                // called explicitly.
                return eventsBaseId!= EVENTS_BASE_ID_EDEFAULT;
            case 47:
                return savedInSeperateDirectory!= SAVED_IN_SEPERATE_DIRECTORY_EDEFAULT;
            case 48:
                // A null field means the getter never ran; checking for null before isEmpty avoids
                // both a NullPointerException and creating a list just to inspect it.
                return nestedClassifiers != null && !nestedClassifiers.isEmpty();
            case 49:
                return objectModelDiagrams != null && !objectModelDiagrams.isEmpty();
            case 50:
                return sequenceDiagrams != null && !sequenceDiagrams.isEmpty();
            case 51:
                return useCaseDiagrams != null && !useCaseDiagrams.isEmpty();
            case 52:
                return packages != null && !packages.isEmpty();
            case 53:
                return classes != null && !classes.isEmpty();
            case 54:
                return actors != null && !actors.isEmpty();
            case 55:
                return useCases != null && !useCases.isEmpty();
            case 56:
                return types != null && !types.isEmpty();
            case 57:
                return events != null && !events.isEmpty();
            case 58:
                return globalVariables != null && !globalVariables.isEmpty();
            case 59:
                return globalFunctions != null && !globalFunctions.isEmpty();
            case 60:
                return globalObjects != null && !globalObjects.isEmpty();
            case 61:
                return collaborationDiagrams != null && !collaborationDiagrams.isEmpty();
            case 62:
                return componentDiagrams != null && !componentDiagrams.isEmpty();
            case 63:
                return nodes != null && !nodes.isEmpty();
            case 64:
                return deploymentDiagrams != null && !deploymentDiagrams.isEmpty();
            case 65:
                return links != null && !links.isEmpty();
            case 66:
                return modules != null && !modules.isEmpty();
            case 67:
                return nestedComponents != null && !nestedComponents.isEmpty();
            case 68:
                return flows != null && !flows.isEmpty();
            case 69:
                return flowItems != null && !flowItems.isEmpty();
            case 70:
                return userDefinedStereotypes != null && !userDefinedStereotypes.isEmpty();
            case 71:
                return behavioralDiagrams != null && !behavioralDiagrams.isEmpty();
            case 72:
                return instanceSpecifications != null && !instanceSpecifications.isEmpty();
        }
        // Inherited feature IDs are answered by UnitImpl.
        return super.eIsSet(featureID);
    }

}
