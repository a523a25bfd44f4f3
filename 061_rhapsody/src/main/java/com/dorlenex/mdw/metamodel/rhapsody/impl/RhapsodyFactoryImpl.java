/*
 * Builds objects of the Rhapsody metamodel for EMF. init first asks the global EPackage registry
 * for a factory already bound to the package's namespace URI, and it makes a new factory only when
 * none is found or the lookup throws. The generic create method maps an EClass's classifier ID
 * onto one of the typed create methods, and each of those returns a fresh implementation object.
 * createFromString and convertToString do the same for the enumeration data types, turning literal
 * text into enumerator values and back. Unknown IDs or unknown literals end in an
 * IllegalArgumentException.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ASCIIFile;
import com.dorlenex.mdw.metamodel.rhapsody.AcceptEventAction;
import com.dorlenex.mdw.metamodel.rhapsody.AcceptTimeEvent;
import com.dorlenex.mdw.metamodel.rhapsody.Action;
import com.dorlenex.mdw.metamodel.rhapsody.ActivationMode;
import com.dorlenex.mdw.metamodel.rhapsody.ActivityDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Actor;
import com.dorlenex.mdw.metamodel.rhapsody.Application;
import com.dorlenex.mdw.metamodel.rhapsody.Argument;
import com.dorlenex.mdw.metamodel.rhapsody.AssociationClass;
import com.dorlenex.mdw.metamodel.rhapsody.AssociationRole;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.AttributeValue;
import com.dorlenex.mdw.metamodel.rhapsody.BuildKind;
import com.dorlenex.mdw.metamodel.rhapsody.BuildSetKind;
import com.dorlenex.mdw.metamodel.rhapsody.CallOperation;
import com.dorlenex.mdw.metamodel.rhapsody.ClassifierRole;
import com.dorlenex.mdw.metamodel.rhapsody.Collaboration;
import com.dorlenex.mdw.metamodel.rhapsody.CollaborationDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.CollaborationMode;
import com.dorlenex.mdw.metamodel.rhapsody.Comment;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.ComponentDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.ComponentInstance;
import com.dorlenex.mdw.metamodel.rhapsody.Configuration;
import com.dorlenex.mdw.metamodel.rhapsody.Connector;
import com.dorlenex.mdw.metamodel.rhapsody.ConnectorKind;
import com.dorlenex.mdw.metamodel.rhapsody.Constraint;
import com.dorlenex.mdw.metamodel.rhapsody.ContextSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.ControlledFile;
import com.dorlenex.mdw.metamodel.rhapsody.Dependency;
import com.dorlenex.mdw.metamodel.rhapsody.DeploymentDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.EnumerationLiteral;
import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.EventReception;
import com.dorlenex.mdw.metamodel.rhapsody.ExecutionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.File;
import com.dorlenex.mdw.metamodel.rhapsody.FileFragment;
import com.dorlenex.mdw.metamodel.rhapsody.FileKind;
import com.dorlenex.mdw.metamodel.rhapsody.Flow;
import com.dorlenex.mdw.metamodel.rhapsody.FlowItem;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.Generalization;
import com.dorlenex.mdw.metamodel.rhapsody.GraphEdge;
import com.dorlenex.mdw.metamodel.rhapsody.GraphNode;
import com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty;
import com.dorlenex.mdw.metamodel.rhapsody.Guard;
import com.dorlenex.mdw.metamodel.rhapsody.HyperLink;
import com.dorlenex.mdw.metamodel.rhapsody.ImageMap;
import com.dorlenex.mdw.metamodel.rhapsody.Instance;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceSlot;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceValue;
import com.dorlenex.mdw.metamodel.rhapsody.InstrumentationKind;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperand;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperator;
import com.dorlenex.mdw.metamodel.rhapsody.Label;
import com.dorlenex.mdw.metamodel.rhapsody.Link;
import com.dorlenex.mdw.metamodel.rhapsody.LiteralSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.Message;
import com.dorlenex.mdw.metamodel.rhapsody.MessageKind;
import com.dorlenex.mdw.metamodel.rhapsody.MessagePoint;
import com.dorlenex.mdw.metamodel.rhapsody.MessagePointKind;
import com.dorlenex.mdw.metamodel.rhapsody.Module;
import com.dorlenex.mdw.metamodel.rhapsody.Node;
import com.dorlenex.mdw.metamodel.rhapsody.ObjectModelDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.ObjectNode;
import com.dorlenex.mdw.metamodel.rhapsody.Operation;
import com.dorlenex.mdw.metamodel.rhapsody.Pin;
import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.Profile;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.Property;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RelationKind;
import com.dorlenex.mdw.metamodel.rhapsody.Requirement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.RoleKind;
import com.dorlenex.mdw.metamodel.rhapsody.ScopeKind;
import com.dorlenex.mdw.metamodel.rhapsody.SendAction;
import com.dorlenex.mdw.metamodel.rhapsody.SequenceDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.StateKind;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.StatechartDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.StatechartImplementation;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;
import com.dorlenex.mdw.metamodel.rhapsody.StructureDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Swimlane;
import com.dorlenex.mdw.metamodel.rhapsody.SysMLPort;
import com.dorlenex.mdw.metamodel.rhapsody.Tag;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiation;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiationParameter;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateParameter;
import com.dorlenex.mdw.metamodel.rhapsody.TimeModelKind;
import com.dorlenex.mdw.metamodel.rhapsody.TimingDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.ToolSetKind;
import com.dorlenex.mdw.metamodel.rhapsody.Transition;
import com.dorlenex.mdw.metamodel.rhapsody.Trigger;
import com.dorlenex.mdw.metamodel.rhapsody.Type;
import com.dorlenex.mdw.metamodel.rhapsody.UseCase;
import com.dorlenex.mdw.metamodel.rhapsody.UseCaseDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.ValueSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.VariationPoint;
import com.dorlenex.mdw.metamodel.rhapsody.VisibilityKind;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 */
public class RhapsodyFactoryImpl extends EFactoryImpl implements RhapsodyFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
    public static RhapsodyFactory init() {
        // Any exception thrown by the lookup or the cast below is caught, so init can always hand
        // back some factory instead of failing.
        try {
            // The cast also runs inside the try, so a factory of another type registered under
            // this URI raises a ClassCastException that is logged, and init then falls back to a
            // new instance.
            RhapsodyFactory theRhapsodyFactory = (RhapsodyFactory)EPackage.Registry.INSTANCE.getEFactory("http://rhapsody/rhapsody.ecore");
            // A null result means nothing is registered under the URI yet, which is not treated as
            // an error and simply leads to the fallback below.
            if (theRhapsodyFactory != null) {
                return theRhapsodyFactory;
            }
        }
        catch (Exception exception) {
            // The failure is only logged through EcorePlugin and not rethrown, so the caller still
            // gets a usable factory from the next step.
            EcorePlugin.INSTANCE.log(exception);
        }
        // The new instance is not put into the registry here, so each call that reaches this line
        // returns a different object that is not bound to any package.
        return new RhapsodyFactoryImpl();
    }

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public RhapsodyFactoryImpl() {
		// Nothing here binds the factory to a package, so getRhapsodyPackage yields whatever
		// getEPackage holds, which is null until a package is set on this factory.
		super();
	}

	/**
	 * Generic entry point that EMF code such as resource loading uses to make an object from only
	 * its EClass; it dispatches on the classifier ID alone and delegates to the typed method for
	 * that ID.
	 */
	public EObject create(EClass eClass) {
		// The classifier ID is the EClass's index within its package. For example, an EClass whose
		// ID is 30 takes the branch that returns createState(), typed as State.
		switch (eClass.getClassifierID()) {
            case RhapsodyPackage.GRAPH_NODE:
                return createGraphNode();
            case RhapsodyPackage.GRAPHICAL_PROPERTY:
                return createGraphicalProperty();
            case RhapsodyPackage.GRAPH_EDGE:
                return createGraphEdge();
            case RhapsodyPackage.OBJECT_MODEL_DIAGRAM:
                return createObjectModelDiagram();
            case RhapsodyPackage.STATECHART_DIAGRAM:
                return createStatechartDiagram();
            case RhapsodyPackage.ACTIVITY_DIAGRAM:
                return createActivityDiagram();
            // From here on most branches use bare numbers instead of RhapsodyPackage constants, so
            // each number must equal the ID the package assigns to that class, or the wrong type
            // gets built.
            case 8:
                return createSequenceDiagram();
            case 9:
                return createUseCaseDiagram();
            case 10:
                return createCollaborationDiagram();
            case 11:
                return createComponentDiagram();
            case 12:
                return createDeploymentDiagram();
            case RhapsodyPackage.STRUCTURE_DIAGRAM:
                return createStructureDiagram();
            case RhapsodyPackage.ACTOR:
                return createActor();
            case RhapsodyPackage.ATTRIBUTE:
                return createAttribute();
            case RhapsodyPackage.STEREOTYPE:
                return createStereotype();
            case RhapsodyPackage.FILE_FRAGMENT:
                return createFileFragment();
            case 19:
                return createFile();
            case 20:
                return createArgument();
            case 22:
                return createStatechart();
            case 23:
                return createClass();
            case 24:
                return createGuard();
            case 25:
                return createTrigger();
            case 27:
                return createTransition();
            case 28:
                return createEvent();
            case 29:
                return createSendAction();
            case 30:
                return createState();
            case 31:
                return createSwimlane();
            case 32:
                return createFlowchart();
            case 33:
                return createOperation();
            case 34:
                return createAssociationClass();
            case 35:
                return createRelation();
            case 36:
                return createPort();
            case 37:
                return createSysMLPort();
            case 38:
                return createLink();
            case 39:
                return createAttributeValue();
            case 40:
                return createInstance();
            case 41:
                return createClassifierRole();
            case 42:
                return createAssociationRole();
            case 43:
                return createExecutionOccurrence();
            case 44:
                return createMessage();
            case 45:
                return createInteractionOccurrence();
            case 46:
                return createInteractionOperand();
            case 47:
                return createInteractionOperator();
            case 48:
                return createMessagePoint();
            case 49:
                return createCollaboration();
            case 50:
                return createUseCase();
            case 52:
                return createConfiguration();
            case 53:
                return createComponent();
            case 54:
                return createProfile();
            case 55:
                return createEnumerationLiteral();
            case 56:
                return createType();
            case 57:
                return createComponentInstance();
            case 58:
                return createNode();
            case 59:
                return createModule();
            case 60:
                return createFlow();
            case 61:
                return createFlowItem();
            case 62:
                return createPackage();
            case 63:
                return createProject();
            case RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER:
                return createTemplateInstantiationParameter();
            case RhapsodyPackage.TEMPLATE_INSTANTIATION:
                return createTemplateInstantiation();
            case RhapsodyPackage.CONSTRAINT:
                return createConstraint();
            case RhapsodyPackage.TEMPLATE_PARAMETER:
                return createTemplateParameter();
            case RhapsodyPackage.HYPER_LINK:
                return createHyperLink();
            case RhapsodyPackage.DEPENDENCY:
                return createDependency();
            case RhapsodyPackage.VALUE_SPECIFICATION:
                return createValueSpecification();
            case 72:
                return createTag();
            case 73:
                return createControlledFile();
            case 74:
                return createProperty();
            case 76:
                return createGeneralization();
            case 78:
                return createApplication();
            case 79:
                return createASCIIFile();
            case 80:
                return createCallOperation();
            case 81:
                return createComment();
            case 82:
                return createConnector();
            case 83:
                return createEventReception();
            case 84:
                return createImageMap();
            case 85:
                return createLabel();
            case 86:
                return createObjectNode();
            case 87:
                return createPin();
            case 88:
                return createRequirement();
            case 89:
                return createAcceptTimeEvent();
            case 90:
                return createLiteralSpecification();
            case 91:
                return createInstanceValue();
            case 92:
                return createAcceptEventAction();
            case 93:
                return createAction();
            case 94:
                return createContextSpecification();
            case 95:
                return createInstanceSpecification();
            case 96:
                return createInstanceSlot();
            case 97:
                return createTimingDiagram();
            case 98:
                return createVariationPoint();
            // Any ID without a branch ends here. For an EClass named Widget the message reads:
            // Model is corrupted. Element '<Widget>' won't be created. The class 'Widget' is not a
            // valid classifier.
            default:
                throw new IllegalArgumentException(new StringBuilder("Model is corrupted. Element '<")
                        .append(eClass.getName()).append(">' won't be created. The class '").append(eClass.getName())
                        .append("' is not a valid classifier").toString());
		}
	}

	/**
	 * Turns serialized text into a value of one of the enumeration data types, choosing the parser
	 * by classifier ID. For example, ID 111 sends the text to createStateKindFromString, which
	 * throws if no StateKind literal matches it.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
            case 99:
                return createBuildKindFromString(eDataType, initialValue);
            case 100:
                return createBuildSetKindFromString(eDataType, initialValue);
            case 101:
                return createCollaborationModeFromString(eDataType, initialValue);
            case 102:
                return createConnectorKindFromString(eDataType, initialValue);
            case 103:
                return createFileKindFromString(eDataType, initialValue);
            case 104:
                return createInstrumentationKindFromString(eDataType, initialValue);
            case 105:
                return createMessageKindFromString(eDataType, initialValue);
            case 106:
                return createMessagePointKindFromString(eDataType, initialValue);
            case 107:
                return createRelationKindFromString(eDataType, initialValue);
            case 108:
                return createRoleKindFromString(eDataType, initialValue);
            case 109:
                return createScopeKindFromString(eDataType, initialValue);
            case 110:
                return createStatechartImplementationFromString(eDataType, initialValue);
            case 111:
                return createStateKindFromString(eDataType, initialValue);
            case 112:
                return createTimeModelKindFromString(eDataType, initialValue);
            case 113:
                return createToolSetKindFromString(eDataType, initialValue);
            case 114:
                return createVisibilityKindFromString(eDataType, initialValue);
            case 115:
                return createActivationModeFromString(eDataType, initialValue);
            // Only the IDs 99 to 115 have parsers, so any other data type, including one whose
            // values are not enumerators, ends in this exception with its name in the message.
            default:
                throw new IllegalArgumentException(new StringBuilder("Model is corrupted. Element '<")
                        .append(eDataType.getName()).append(">' won't be created. The datatype '")
                        .append(eDataType.getName()).append("' is not a valid classifier").toString());
		}
	}

	/**
	 * Reverse of createFromString, using the same ID-to-type table. Every branch goes to a
	 * converter that returns null for a null value and otherwise returns the value's toString.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
            case 99:
                return convertBuildKindToString(eDataType, instanceValue);
            case 100:
                return convertBuildSetKindToString(eDataType, instanceValue);
            case 101:
                return convertCollaborationModeToString(eDataType, instanceValue);
            case 102:
                return convertConnectorKindToString(eDataType, instanceValue);
            case 103:
                return convertFileKindToString(eDataType, instanceValue);
            case 104:
                return convertInstrumentationKindToString(eDataType, instanceValue);
            case 105:
                return convertMessageKindToString(eDataType, instanceValue);
            case 106:
                return convertMessagePointKindToString(eDataType, instanceValue);
            case 107:
                return convertRelationKindToString(eDataType, instanceValue);
            case 108:
                return convertRoleKindToString(eDataType, instanceValue);
            case 109:
                return convertScopeKindToString(eDataType, instanceValue);
            case 110:
                return convertStatechartImplementationToString(eDataType, instanceValue);
            case 111:
                return convertStateKindToString(eDataType, instanceValue);
            case 112:
                return convertTimeModelKindToString(eDataType, instanceValue);
            case 113:
                return convertToolSetKindToString(eDataType, instanceValue);
            case 114:
                return convertVisibilityKindToString(eDataType, instanceValue);
            case 115:
                return convertActivationModeToString(eDataType, instanceValue);
            // A data type that is not one of the 17 listed enumerations is rejected here rather
            // than converted to text.
            default:
                throw new IllegalArgumentException(new StringBuilder("Model is corrupted. Element '<")
                        .append(eDataType.getName()).append(">' won't be created. The datatype '")
                        .append(eDataType.getName()).append("' is not a valid classifier").toString());
		}
	}

	/**
	 * Reached from create through RhapsodyPackage.GRAPH_NODE. The node it returns has its default
	 * feature values and is not yet held by any container or resource.
	 */
	public GraphNode createGraphNode() {
		GraphNodeImpl graphNode = new GraphNodeImpl();
		return graphNode;
	}

	/**
	 * Reached through RhapsodyPackage.GRAPHICAL_PROPERTY. The caller must attach the new object to
	 * an owner itself.
	 */
	public GraphicalProperty createGraphicalProperty() {
		GraphicalPropertyImpl graphicalProperty = new GraphicalPropertyImpl();
		return graphicalProperty;
	}

	/**
	 * Reached through RhapsodyPackage.GRAPH_EDGE. It returns a detached edge with default values.
	 */
	public GraphEdge createGraphEdge() {
		GraphEdgeImpl graphEdge = new GraphEdgeImpl();
		return graphEdge;
	}

	/**
	 * Reached through RhapsodyPackage.OBJECT_MODEL_DIAGRAM. It returns a new, empty diagram
	 * object.
	 */
	public ObjectModelDiagram createObjectModelDiagram() {
		ObjectModelDiagramImpl objectModelDiagram = new ObjectModelDiagramImpl();
		return objectModelDiagram;
	}

	/**
	 * Reached through RhapsodyPackage.STATECHART_DIAGRAM. It returns a new, detached diagram.
	 */
	public StatechartDiagram createStatechartDiagram() {
		StatechartDiagramImpl statechartDiagram = new StatechartDiagramImpl();
		return statechartDiagram;
	}

	/**
	 * Reached through RhapsodyPackage.ACTIVITY_DIAGRAM. It returns a new, detached diagram.
	 */
	public ActivityDiagram createActivityDiagram() {
		ActivityDiagramImpl activityDiagram = new ActivityDiagramImpl();
		return activityDiagram;
	}

	/**
	 * Reached from create by the bare classifier ID 8. It returns a new, detached diagram.
	 */
	public SequenceDiagram createSequenceDiagram() {
		SequenceDiagramImpl sequenceDiagram = new SequenceDiagramImpl();
		return sequenceDiagram;
	}

	/**
	 * Reached by classifier ID 9. It returns a new, detached diagram.
	 */
	public UseCaseDiagram createUseCaseDiagram() {
		UseCaseDiagramImpl useCaseDiagram = new UseCaseDiagramImpl();
		return useCaseDiagram;
	}

	/**
	 * Reached by classifier ID 10. It returns a new, detached diagram.
	 */
	public CollaborationDiagram createCollaborationDiagram() {
		CollaborationDiagramImpl collaborationDiagram = new CollaborationDiagramImpl();
		return collaborationDiagram;
	}

	/**
	 * Reached by classifier ID 11. It returns a new, detached diagram.
	 */
	public ComponentDiagram createComponentDiagram() {
		ComponentDiagramImpl componentDiagram = new ComponentDiagramImpl();
		return componentDiagram;
	}

	/**
	 * Reached by classifier ID 12. It returns a new, detached diagram.
	 */
	public DeploymentDiagram createDeploymentDiagram() {
		DeploymentDiagramImpl deploymentDiagram = new DeploymentDiagramImpl();
		return deploymentDiagram;
	}

	/**
	 * Reached through RhapsodyPackage.STRUCTURE_DIAGRAM. It returns a new, detached diagram.
	 */
	public StructureDiagram createStructureDiagram() {
		StructureDiagramImpl structureDiagram = new StructureDiagramImpl();
		return structureDiagram;
	}

	/**
	 * Reached through RhapsodyPackage.ACTOR. It returns a new, unowned actor.
	 */
	public Actor createActor() {
		ActorImpl actor = new ActorImpl();
		return actor;
	}

	/**
	 * Reached through RhapsodyPackage.ATTRIBUTE. It returns a new attribute with default values
	 * and no owner.
	 */
	public Attribute createAttribute() {
		AttributeImpl attribute = new AttributeImpl();
		return attribute;
	}

	/**
	 * Reached through RhapsodyPackage.STEREOTYPE. It returns a new, unowned stereotype.
	 */
	public Stereotype createStereotype() {
		StereotypeImpl stereotype = new StereotypeImpl();
		return stereotype;
	}

	/**
	 * Reached through RhapsodyPackage.FILE_FRAGMENT. It returns a new, detached fragment.
	 */
	public FileFragment createFileFragment() {
		FileFragmentImpl fileFragment = new FileFragmentImpl();
		return fileFragment;
	}

	/**
	 * Reached by classifier ID 19. The File here is the metamodel type imported from the rhapsody
	 * package, not java.io.File.
	 */
	public File createFile() {
		FileImpl file = new FileImpl();
		return file;
	}

	/**
	 * Reached by classifier ID 20. It returns a new argument with no owning operation.
	 */
	public Argument createArgument() {
		ArgumentImpl argument = new ArgumentImpl();
		return argument;
	}

	/**
	 * Reached by classifier ID 22. It returns a new, empty statechart.
	 */
	public Statechart createStatechart() {
		StatechartImpl statechart = new StatechartImpl();
		return statechart;
	}

	/**
	 * Reached by classifier ID 23. The return type is written fully qualified because an
	 * unqualified Class would mean java.lang.Class, which Java imports implicitly.
	 */
	public com.dorlenex.mdw.metamodel.rhapsody.Class createClass() {
		ClassImpl class_ = new ClassImpl();
		return class_;
	}

	/**
	 * Reached by classifier ID 24. It returns a new guard that is not yet tied to a transition.
	 */
	public Guard createGuard() {
		GuardImpl guard = new GuardImpl();
		return guard;
	}

	/**
	 * Reached by classifier ID 25. It returns a new, detached trigger.
	 */
	public Trigger createTrigger() {
		TriggerImpl trigger = new TriggerImpl();
		return trigger;
	}

	/**
	 * Reached by classifier ID 27. It returns a new transition with no source or target set.
	 */
	public Transition createTransition() {
		TransitionImpl transition = new TransitionImpl();
		return transition;
	}

	/**
	 * Reached by classifier ID 28. It returns a new, unowned event.
	 */
	public Event createEvent() {
		EventImpl event = new EventImpl();
		return event;
	}

	/**
	 * Reached by classifier ID 29. It returns a new, detached send action.
	 */
	public SendAction createSendAction() {
		SendActionImpl sendAction = new SendActionImpl();
		return sendAction;
	}

	/**
	 * Reached by classifier ID 30. It returns a new state with default values.
	 */
	public State createState() {
		StateImpl state = new StateImpl();
		return state;
	}

	/**
	 * Reached by classifier ID 31. It returns a new, detached swimlane.
	 */
	public Swimlane createSwimlane() {
		SwimlaneImpl swimlane = new SwimlaneImpl();
		return swimlane;
	}

	/**
	 * Reached by classifier ID 32. It returns a new, empty flowchart.
	 */
	public Flowchart createFlowchart() {
		FlowchartImpl flowchart = new FlowchartImpl();
		return flowchart;
	}

	/**
	 * Reached by classifier ID 33. It returns a new operation with no owner or arguments added.
	 */
	public Operation createOperation() {
		OperationImpl operation = new OperationImpl();
		return operation;
	}

	/**
	 * Reached by classifier ID 34. It returns a new, detached association class.
	 */
	public AssociationClass createAssociationClass() {
		AssociationClassImpl associationClass = new AssociationClassImpl();
		return associationClass;
	}

	/**
	 * Reached by classifier ID 35. It returns a new relation with default values.
	 */
	public Relation createRelation() {
		RelationImpl relation = new RelationImpl();
		return relation;
	}

	/**
	 * Reached by classifier ID 36. It returns a new, unowned port.
	 */
	public Port createPort() {
		PortImpl port = new PortImpl();
		return port;
	}

	/**
	 * Reached by classifier ID 37. It has its own ID and impl class, separate from the Port made
	 * for ID 36.
	 */
	public SysMLPort createSysMLPort() {
		SysMLPortImpl sysMLPort = new SysMLPortImpl();
		return sysMLPort;
	}

	/**
	 * Reached by classifier ID 38. It returns a new link with its ends unset.
	 */
	public Link createLink() {
		LinkImpl link = new LinkImpl();
		return link;
	}

	/**
	 * Reached by classifier ID 39. It returns a new, detached attribute value.
	 */
	public AttributeValue createAttributeValue() {
		AttributeValueImpl attributeValue = new AttributeValueImpl();
		return attributeValue;
	}

	/**
	 * Reached by classifier ID 40. It returns a new, unowned instance.
	 */
	public Instance createInstance() {
		InstanceImpl instance = new InstanceImpl();
		return instance;
	}

	/**
	 * Reached by classifier ID 41. It returns a new, detached classifier role.
	 */
	public ClassifierRole createClassifierRole() {
		ClassifierRoleImpl classifierRole = new ClassifierRoleImpl();
		return classifierRole;
	}

	/**
	 * Reached by classifier ID 42. It returns a new, detached association role.
	 */
	public AssociationRole createAssociationRole() {
		AssociationRoleImpl associationRole = new AssociationRoleImpl();
		return associationRole;
	}

	/**
	 * Reached by classifier ID 43. It returns a new, detached execution occurrence.
	 */
	public ExecutionOccurrence createExecutionOccurrence() {
		ExecutionOccurrenceImpl executionOccurrence = new ExecutionOccurrenceImpl();
		return executionOccurrence;
	}

	/**
	 * Reached by classifier ID 44. It returns a new message with default values.
	 */
	public Message createMessage() {
		MessageImpl message = new MessageImpl();
		return message;
	}

	/**
	 * Reached by classifier ID 45. It returns a new, detached interaction occurrence.
	 */
	public InteractionOccurrence createInteractionOccurrence() {
		InteractionOccurrenceImpl interactionOccurrence = new InteractionOccurrenceImpl();
		return interactionOccurrence;
	}

	/**
	 * Reached by classifier ID 46. It returns a new, detached interaction operand.
	 */
	public InteractionOperand createInteractionOperand() {
		InteractionOperandImpl interactionOperand = new InteractionOperandImpl();
		return interactionOperand;
	}

	/**
	 * Reached by classifier ID 47. It returns a new, detached interaction operator.
	 */
	public InteractionOperator createInteractionOperator() {
		InteractionOperatorImpl interactionOperator = new InteractionOperatorImpl();
		return interactionOperator;
	}

	/**
	 * Reached by classifier ID 48. It returns a new, detached message point.
	 */
	public MessagePoint createMessagePoint() {
		MessagePointImpl messagePoint = new MessagePointImpl();
		return messagePoint;
	}

	/**
	 * Reached by classifier ID 49. It returns a new, empty collaboration.
	 */
	public Collaboration createCollaboration() {
		CollaborationImpl collaboration = new CollaborationImpl();
		return collaboration;
	}

	/**
	 * Reached by classifier ID 50. It returns a new, unowned use case.
	 */
	public UseCase createUseCase() {
		UseCaseImpl useCase = new UseCaseImpl();
		return useCase;
	}

	/**
	 * Reached by classifier ID 52. It returns a new configuration with default values.
	 */
	public Configuration createConfiguration() {
		ConfigurationImpl configuration = new ConfigurationImpl();
		return configuration;
	}

	/**
	 * Reached by classifier ID 53. It returns a new, unowned component.
	 */
	public Component createComponent() {
		ComponentImpl component = new ComponentImpl();
		return component;
	}

	/**
	 * Reached by classifier ID 54. It returns a new, empty profile.
	 */
	public Profile createProfile() {
		ProfileImpl profile = new ProfileImpl();
		return profile;
	}

	/**
	 * Reached by classifier ID 55. It returns a new literal that is not yet in any enumeration
	 * type.
	 */
	public EnumerationLiteral createEnumerationLiteral() {
		EnumerationLiteralImpl enumerationLiteral = new EnumerationLiteralImpl();
		return enumerationLiteral;
	}

	/**
	 * Reached by classifier ID 56. It returns a new, unowned type.
	 */
	public Type createType() {
		TypeImpl type = new TypeImpl();
		return type;
	}

	/**
	 * Reached by classifier ID 57. It returns a new, detached component instance.
	 */
	public ComponentInstance createComponentInstance() {
		ComponentInstanceImpl componentInstance = new ComponentInstanceImpl();
		return componentInstance;
	}

	/**
	 * Reached by classifier ID 58. It returns a new, unowned node.
	 */
	public Node createNode() {
		NodeImpl node = new NodeImpl();
		return node;
	}

	/**
	 * Reached by classifier ID 59. It returns a new, unowned module.
	 */
	public Module createModule() {
		ModuleImpl module = new ModuleImpl();
		return module;
	}

	/**
	 * Reached by classifier ID 60. It returns a new flow with its ends unset.
	 */
	public Flow createFlow() {
		FlowImpl flow = new FlowImpl();
		return flow;
	}

	/**
	 * Reached by classifier ID 61. It returns a new, detached flow item.
	 */
	public FlowItem createFlowItem() {
		FlowItemImpl flowItem = new FlowItemImpl();
		return flowItem;
	}

	/**
	 * Reached by classifier ID 62. It is fully qualified for the same reason as createClass: an
	 * unqualified Package would be java.lang.Package.
	 */
	public com.dorlenex.mdw.metamodel.rhapsody.Package createPackage() {
		PackageImpl package_ = new PackageImpl();
		return package_;
	}

	/**
	 * Reached by classifier ID 63. It returns a new, empty project that is not yet added to any
	 * resource.
	 */
	public Project createProject() {
		ProjectImpl project = new ProjectImpl();
		return project;
	}

	/**
	 * Reached through RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER. It returns a new, detached
	 * parameter.
	 */
	public TemplateInstantiationParameter createTemplateInstantiationParameter() {
		TemplateInstantiationParameterImpl templateInstantiationParameter = new TemplateInstantiationParameterImpl();
		return templateInstantiationParameter;
	}

	/**
	 * Reached through RhapsodyPackage.TEMPLATE_INSTANTIATION. It returns a new, detached
	 * instantiation.
	 */
	public TemplateInstantiation createTemplateInstantiation() {
		TemplateInstantiationImpl templateInstantiation = new TemplateInstantiationImpl();
		return templateInstantiation;
	}

	/**
	 * Reached through RhapsodyPackage.CONSTRAINT. It returns a new, unowned constraint.
	 */
	public Constraint createConstraint() {
		ConstraintImpl constraint = new ConstraintImpl();
		return constraint;
	}

	/**
	 * Reached through RhapsodyPackage.TEMPLATE_PARAMETER. It returns a new, detached template
	 * parameter.
	 */
	public TemplateParameter createTemplateParameter() {
		TemplateParameterImpl templateParameter = new TemplateParameterImpl();
		return templateParameter;
	}

	/**
	 * Reached through RhapsodyPackage.HYPER_LINK. It returns a new hyperlink with its target
	 * unset.
	 */
	public HyperLink createHyperLink() {
		HyperLinkImpl hyperLink = new HyperLinkImpl();
		return hyperLink;
	}

	/**
	 * Reached through RhapsodyPackage.DEPENDENCY. It returns a new dependency with its ends unset.
	 */
	public Dependency createDependency() {
		DependencyImpl dependency = new DependencyImpl();
		return dependency;
	}

	/**
	 * Reached through RhapsodyPackage.VALUE_SPECIFICATION. It returns a new, detached value
	 * specification.
	 */
	public ValueSpecification createValueSpecification() {
		ValueSpecificationImpl valueSpecification = new ValueSpecificationImpl();
		return valueSpecification;
	}

	/**
	 * Reached by classifier ID 72. It returns a new, unowned tag.
	 */
	public Tag createTag() {
		TagImpl tag = new TagImpl();
		return tag;
	}

	/**
	 * Reached by classifier ID 73. It returns a new, detached controlled file.
	 */
	public ControlledFile createControlledFile() {
		ControlledFileImpl controlledFile = new ControlledFileImpl();
		return controlledFile;
	}

	/**
	 * Reached by classifier ID 74. It returns a new, unowned property.
	 */
	public Property createProperty() {
		PropertyImpl property = new PropertyImpl();
		return property;
	}

	/**
	 * Reached by classifier ID 76. It returns a new generalization with its ends unset.
	 */
	public Generalization createGeneralization() {
		GeneralizationImpl generalization = new GeneralizationImpl();
		return generalization;
	}

	/**
	 * Reached by classifier ID 78. It returns a new application object with default values.
	 */
	public Application createApplication() {
		ApplicationImpl application = new ApplicationImpl();
		return application;
	}

	/**
	 * Reached by classifier ID 79. It returns a new, detached ASCII file object.
	 */
	public ASCIIFile createASCIIFile() {
		ASCIIFileImpl asciiFile = new ASCIIFileImpl();
		return asciiFile;
	}

	/**
	 * Reached by classifier ID 80. It returns a new, detached call operation.
	 */
	public CallOperation createCallOperation() {
		CallOperationImpl callOperation = new CallOperationImpl();
		return callOperation;
	}

	/**
	 * Reached by classifier ID 81. It returns a new comment with no annotated elements.
	 */
	public Comment createComment() {
		CommentImpl comment = new CommentImpl();
		return comment;
	}

	/**
	 * Reached by classifier ID 82. It returns a new connector with its ends unset.
	 */
	public Connector createConnector() {
		ConnectorImpl connector = new ConnectorImpl();
		return connector;
	}

	/**
	 * Reached by classifier ID 83. It returns a new, detached event reception.
	 */
	public EventReception createEventReception() {
		EventReceptionImpl eventReception = new EventReceptionImpl();
		return eventReception;
	}

	/**
	 * Reached by classifier ID 84. It returns a new, detached image map.
	 */
	public ImageMap createImageMap() {
		ImageMapImpl imageMap = new ImageMapImpl();
		return imageMap;
	}

	/**
	 * Reached by classifier ID 85. It returns a new, unowned label.
	 */
	public Label createLabel() {
		LabelImpl label = new LabelImpl();
		return label;
	}

	/**
	 * Reached by classifier ID 86. It returns a new, detached object node.
	 */
	public ObjectNode createObjectNode() {
		ObjectNodeImpl objectNode = new ObjectNodeImpl();
		return objectNode;
	}

	/**
	 * Reached by classifier ID 87. It returns a new, detached pin.
	 */
	public Pin createPin() {
		PinImpl pin = new PinImpl();
		return pin;
	}

	/**
	 * Reached by classifier ID 88. It returns a new, unowned requirement.
	 */
	public Requirement createRequirement() {
		RequirementImpl requirement = new RequirementImpl();
		return requirement;
	}

	/**
	 * Reached by classifier ID 89. It returns a new, detached accept-time-event element.
	 */
	public AcceptTimeEvent createAcceptTimeEvent() {
		AcceptTimeEventImpl acceptTimeEvent = new AcceptTimeEventImpl();
		return acceptTimeEvent;
	}

	/**
	 * Reached by classifier ID 90. It returns a new, detached literal specification.
	 */
	public LiteralSpecification createLiteralSpecification() {
		LiteralSpecificationImpl literalSpecification = new LiteralSpecificationImpl();
		return literalSpecification;
	}

	/**
	 * Reached by classifier ID 91. It returns a new, detached instance value.
	 */
	public InstanceValue createInstanceValue() {
		InstanceValueImpl instanceValue = new InstanceValueImpl();
		return instanceValue;
	}

	/**
	 * Reached by classifier ID 92. It returns a new, detached accept event action.
	 */
	public AcceptEventAction createAcceptEventAction() {
		AcceptEventActionImpl acceptEventAction = new AcceptEventActionImpl();
		return acceptEventAction;
	}

	/**
	 * Reached by classifier ID 93. It returns a new action with default values.
	 */
	public Action createAction() {
		ActionImpl action = new ActionImpl();
		return action;
	}

	/**
	 * Reached by classifier ID 94. It returns a new, detached context specification.
	 */
	public ContextSpecification createContextSpecification() {
		ContextSpecificationImpl contextSpecification = new ContextSpecificationImpl();
		return contextSpecification;
	}

	/**
	 * Reached by classifier ID 95. It returns a new, detached instance specification.
	 */
	public InstanceSpecification createInstanceSpecification() {
		InstanceSpecificationImpl instanceSpecification = new InstanceSpecificationImpl();
		return instanceSpecification;
	}

	/**
	 * Reached by classifier ID 96. It returns a new, detached instance slot.
	 */
	public InstanceSlot createInstanceSlot() {
		InstanceSlotImpl instanceSlot = new InstanceSlotImpl();
		return instanceSlot;
	}

	/**
	 * Reached by classifier ID 97. It returns a new, empty diagram.
	 */
	public TimingDiagram createTimingDiagram() {
		TimingDiagramImpl timingDiagram = new TimingDiagramImpl();
		return timingDiagram;
	}

	/**
	 * Reached by classifier ID 98, the highest class ID that create handles; IDs from 99 up belong
	 * to the data types.
	 */
	public VariationPoint createVariationPoint() {
		VariationPointImpl variationPoint = new VariationPointImpl();
		return variationPoint;
	}

	/**
	 * Reached from createFromString with ID 99. BuildKind.get looks the text up among the
	 * literals, and a null result counts as no match. For text foo and a data type named
	 * BuildKind, the exception message is: The value 'foo' is not a valid enumerator of
	 * 'BuildKind'.
	 */
	public BuildKind createBuildKindFromString(EDataType eDataType, String initialValue) {
		BuildKind result = BuildKind.get(initialValue);
		if (result == null) {
            throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue)
                    .append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString());
        }
		return result;
	}

	/**
	 * Reached from convertToString with ID 99. A null value gives null; otherwise the enumerator's
	 * toString must yield text that createBuildKindFromString accepts for the value to survive a
	 * save and reload.
	 */
	public String convertBuildKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * ID 100. The text is resolved by BuildSetKind.get, and an unmatched value, including null,
	 * takes the exception path.
	 */
	public BuildSetKind createBuildSetKindFromString(EDataType eDataType, String initialValue) {
		BuildSetKind result = BuildSetKind.get(initialValue);
		if (result == null) {
            throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue)
                    .append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString());
        }
		return result;
	}

	/**
	 * ID 100. It returns null for null and otherwise the value's toString, without checking that
	 * the object is a BuildSetKind.
	 */
	public String convertBuildSetKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * ID 101. The text must match a CollaborationMode literal, or this throws an
	 * IllegalArgumentException naming the data type.
	 */
	public CollaborationMode createCollaborationModeFromString(EDataType eDataType, String initialValue) {
		CollaborationMode result = CollaborationMode.get(initialValue);
		if (result == null) {
            throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue)
                    .append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString());
        }
		return result;
	}

	/**
	 * ID 101. It passes null through and otherwise gives back toString.
	 */
	public String convertCollaborationModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * ID 102. ConnectorKind.get resolves the text, and no match means an exception rather than a
	 * default value.
	 */
	public ConnectorKind createConnectorKindFromString(EDataType eDataType, String initialValue) {
		ConnectorKind result = ConnectorKind.get(initialValue);
		if (result == null) {
            throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue)
                    .append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString());
        }
		return result;
	}

	/**
	 * ID 102. It passes null through and otherwise gives back toString.
	 */
	public String convertConnectorKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * ID 103. An unmatched FileKind text is rejected with an exception that names the value and
	 * the data type.
	 */
	public FileKind createFileKindFromString(EDataType eDataType, String initialValue) {
		FileKind result = FileKind.get(initialValue);
		if (result == null) {
            throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue)
                    .append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString());
        }
		return result;
	}

	/**
	 * ID 103. It passes null through and otherwise gives back toString.
	 */
	public String convertFileKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * ID 104. The text is resolved by InstrumentationKind.get, and a null lookup result throws.
	 */
	public InstrumentationKind createInstrumentationKindFromString(EDataType eDataType, String initialValue) {
		InstrumentationKind result = InstrumentationKind.get(initialValue);
		if (result == null) {
            throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue)
                    .append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString());
        }
		return result;
	}

	/**
	 * ID 104. It passes null through and otherwise gives back toString.
	 */
	public String convertInstrumentationKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * ID 105. An unmatched MessageKind text throws, so a bad value stops the read instead of
	 * becoming null.
	 */
	public MessageKind createMessageKindFromString(EDataType eDataType, String initialValue) {
		MessageKind result = MessageKind.get(initialValue);
		if (result == null) {
            throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue)
                    .append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString());
        }
		return result;
	}

	/**
	 * ID 105. It passes null through and otherwise gives back toString.
	 */
	public String convertMessageKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * ID 106. The text is resolved by MessagePointKind.get, and no match throws.
	 */
	public MessagePointKind createMessagePointKindFromString(EDataType eDataType, String initialValue) {
		MessagePointKind result = MessagePointKind.get(initialValue);
		if (result == null) {
            throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue)
                    .append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString());
        }
		return result;
	}

	/**
	 * ID 106. It passes null through and otherwise gives back toString.
	 */
	public String convertMessagePointKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * ID 107. An unmatched RelationKind text throws an IllegalArgumentException.
	 */
	public RelationKind createRelationKindFromString(EDataType eDataType, String initialValue) {
		RelationKind result = RelationKind.get(initialValue);
		if (result == null) {
            throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue)
                    .append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString());
        }
		return result;
	}

	/**
	 * ID 107. It passes null through and otherwise gives back toString.
	 */
	public String convertRelationKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * ID 108. The text is resolved by RoleKind.get, and no match throws.
	 */
	public RoleKind createRoleKindFromString(EDataType eDataType, String initialValue) {
		RoleKind result = RoleKind.get(initialValue);
		if (result == null) {
            throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue)
                    .append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString());
        }
		return result;
	}

	/**
	 * ID 108. It passes null through and otherwise gives back toString.
	 */
	public String convertRoleKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * ID 109. An unmatched ScopeKind text throws an IllegalArgumentException.
	 */
	public ScopeKind createScopeKindFromString(EDataType eDataType, String initialValue) {
		ScopeKind result = ScopeKind.get(initialValue);
		if (result == null) {
            throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue)
                    .append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString());
        }
		return result;
	}

	/**
	 * ID 109. It passes null through and otherwise gives back toString.
	 */
	public String convertScopeKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * ID 110. The text is resolved by StatechartImplementation.get, and no match throws.
	 */
	public StatechartImplementation createStatechartImplementationFromString(EDataType eDataType, String initialValue) {
		StatechartImplementation result = StatechartImplementation.get(initialValue);
		if (result == null) {
            throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue)
                    .append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString());
        }
		return result;
	}

	/**
	 * ID 110. It passes null through and otherwise gives back toString.
	 */
	public String convertStatechartImplementationToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * ID 111. An unmatched StateKind text throws an IllegalArgumentException.
	 */
	public StateKind createStateKindFromString(EDataType eDataType, String initialValue) {
		StateKind result = StateKind.get(initialValue);
		if (result == null) {
            throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue)
                    .append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString());
        }
		return result;
	}

	/**
	 * ID 111. It passes null through and otherwise gives back toString.
	 */
	public String convertStateKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * ID 112. The text is resolved by TimeModelKind.get, and no match throws.
	 */
	public TimeModelKind createTimeModelKindFromString(EDataType eDataType, String initialValue) {
		TimeModelKind result = TimeModelKind.get(initialValue);
		if (result == null) {
            throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue)
                    .append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString());
        }
		return result;
	}

	/**
	 * ID 112. It passes null through and otherwise gives back toString.
	 */
	public String convertTimeModelKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * ID 113. An unmatched ToolSetKind text throws an IllegalArgumentException.
	 */
	public ToolSetKind createToolSetKindFromString(EDataType eDataType, String initialValue) {
		ToolSetKind result = ToolSetKind.get(initialValue);
		if (result == null) {
            throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue)
                    .append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString());
        }
		return result;
	}

	/**
	 * ID 113. It passes null through and otherwise gives back toString.
	 */
	public String convertToolSetKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * ID 114. The text is resolved by VisibilityKind.get, and no match throws.
	 */
	public VisibilityKind createVisibilityKindFromString(EDataType eDataType, String initialValue) {
		VisibilityKind result = VisibilityKind.get(initialValue);
		if (result == null) {
            throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue)
                    .append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString());
        }
		return result;
	}

	/**
	 * ID 114. It passes null through and otherwise gives back toString.
	 */
	public String convertVisibilityKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * ID 115, the last ID that createFromString handles. An unmatched ActivationMode text throws.
	 */
	public ActivationMode createActivationModeFromString(EDataType eDataType, String initialValue) {
		ActivationMode result = ActivationMode.get(initialValue);
		if (result == null) {
            throw new IllegalArgumentException(new StringBuilder("The value '").append(initialValue)
                    .append("' is not a valid enumerator of '").append(eDataType.getName()).append("'").toString());
        }
		return result;
	}

	/**
	 * ID 115. It passes null through and otherwise gives back toString.
	 */
	public String convertActivationModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Casts the package held by this factory. A package of another type causes a
	 * ClassCastException, and if no package has been set, the cast passes null through.
	 */
	public RhapsodyPackage getRhapsodyPackage() {
		return (RhapsodyPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static RhapsodyPackage getPackage() {
		// Unlike getRhapsodyPackage, this static form ignores any factory instance and always
		// returns the package singleton from the interface constant.
		return RhapsodyPackage.eINSTANCE;
	}

} //RhapsodyFactoryImpl
