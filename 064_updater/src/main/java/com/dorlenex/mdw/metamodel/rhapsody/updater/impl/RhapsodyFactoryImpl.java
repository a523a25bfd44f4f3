/*
 * Creates the model objects of an EMF metamodel and converts its enumeration data types to and
 * from strings. It implements the generated factory interface on top of EFactoryImpl. The
 * reflective entry points create(EClass), createFromString and convertToString each switch on the
 * classifier ID of the EClass or EDataType they receive and hand off to one typed method per model
 * class or enumeration. Each typed create method returns a new implementation object with nothing
 * set and no container. init() looks the factory up in the global package registry and builds a
 * new one if that fails, while getPackage and getRhapsodyPackage return the package whose IDs
 * these switches match. The class declares no fields of its own.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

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
 * An implementation of the model <b>Factory</b>.
 */
public class RhapsodyFactoryImpl extends EFactoryImpl implements RhapsodyFactory {
	
    /**
	 * Returns the package supported by this factory.
	 * @return the package supported by this factory.
	 */
    public static RhapsodyPackage getPackage() {
		// Returns the package singleton that this factory's classifier IDs belong to. Reading
		// eINSTANCE initializes the package interface if that has not happened yet, so the first
		// call can do more than a plain field read.
		return RhapsodyPackage.eINSTANCE;
	}

    /**
     * Returns the registered factory, or creates a new instance of the factory.
     * @return the factory
     */
    public static RhapsodyFactory init() {
		// The lookup and the cast are inside the try, so a failure is logged and the method still
		// returns a factory instead of throwing. One such failure is a ClassCastException when the
		// object registered under the URI does not implement RhapsodyFactory.
		try {
			// Asks the global EMF package registry for the factory registered under this package's
			// namespace URI. If a factory is found, every caller of init shares that registered
			// instance.
			RhapsodyFactory theRhapsodyFactory = (RhapsodyFactory)EPackage.Registry.INSTANCE.getEFactory("http://rhapsody/rhapsody.ecore");
			// A null result means no factory is registered for the URI, so control falls through
			// to the fallback below.
			if (theRhapsodyFactory != null) {
				return theRhapsodyFactory;
			}
		}
		catch (Exception exception) {
			// The exception goes to the EMF core plugin log only, and execution continues to the
			// fallback.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Fallback: a new, unregistered factory. Nothing here assigns it a package, so two failed
		// init calls return two separate instances.
		return new RhapsodyFactoryImpl();
	}

    /**
     * Returns null for null input so that an unset ActivationMode value converts without a
     * NullPointerException. Any other value becomes its toString text. The EDataType argument is
     * not read. This converter is reached from convertToString through ID 115.
     */
    public String convertActivationModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

    /**
     * BuildKind converter, reached through ID 99. It uses the same null-in, null-out rule, and
     * otherwise returns the enumerator's toString text, which createBuildKindFromString then has
     * to accept.
     */
    public String convertBuildKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

    /**
     * BuildSetKind converter for ID 100. Null maps to null, and anything else maps to its
     * toString.
     */
    public String convertBuildSetKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

    /**
     * CollaborationMode converter for ID 101. It follows the same pattern: the data type argument
     * is ignored and null passes through.
     */
    public String convertCollaborationModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

    /**
     * ConnectorKind converter, reached through ID 102.
     */
    public String convertConnectorKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

    /**
     * FileKind converter, reached through ID 103.
     */
    public String convertFileKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

    /**
     * InstrumentationKind converter, reached through ID 104.
     */
    public String convertInstrumentationKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

    /**
     * MessageKind converter for ID 105. Its output is read back by createMessageKindFromString
     * through the same ID.
     */
    public String convertMessageKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

    /**
     * MessagePointKind converter, reached through ID 106.
     */
    public String convertMessagePointKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

    /**
     * RelationKind converter, reached through ID 107.
     */
    public String convertRelationKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

    /**
     * RoleKind converter, reached through ID 108.
     */
    public String convertRoleKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

    /**
     * ScopeKind converter, reached through ID 109.
     */
    public String convertScopeKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

    /**
     * StatechartImplementation converter, reached through ID 110.
     */
    public String convertStatechartImplementationToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

    /**
     * StateKind converter, reached through ID 111.
     */
    public String convertStateKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

    /**
     * TimeModelKind converter, reached through ID 112.
     */
    public String convertTimeModelKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

    /**
     * ToolSetKind converter, reached through ID 113.
     */
    public String convertToolSetKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

    /**
     * Overrides the reflective conversion. Classifier IDs 99 to 115 are the package's enumeration
     * data types, and each goes to its own converter. For example, an EDataType with ID 111 goes
     * to convertStateKindToString, and ID 115 goes to ActivationMode, which sits last even though
     * the methods are alphabetical. These IDs are written as literal numbers rather than package
     * constants, so they must be changed by hand if the package ever renumbers its classifiers.
     * createFromString uses the same table and must stay in step with this one.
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
			default:
				// Any ID outside 99 to 115, including the ID of an EClass passed in as a data
				// type, ends up here. The message names the data type so the bad caller can be
				// identified.
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

    /**
     * VisibilityKind converter, reached through ID 114. Null stays null, and any other value
     * becomes its toString text.
     */
    public String convertVisibilityKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

    /**
     * Overrides EFactoryImpl.create, so EMF's reflective creation reaches the typed methods below.
     * The classifier ID is meaningful only for an EClass of this package; an EClass from another
     * package whose ID happens to match would build the wrong object. Some cases use named package
     * constants and others use literal numbers. Both are compared with the same ID, so each
     * literal must equal the ID the package assigns to the class that its branch creates.
     */
    @Override
    @Deprecated
    public EObject create(EClass eClass) {
		// Only the IDs listed here can be created through this method. Gaps such as 2, 5, 16, 21,
		// 26, 51, 67, 75 and 77, and every ID from 99 upward, fall to the default branch and
		// throw.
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
			// From here on most cases are literal IDs. If one drifts from the package numbering,
			// create silently returns an object of the wrong class instead of throwing.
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
			// ID 23 creates the model's own Class type. createClass spells out its full name
			// because the simple name would clash with java.lang.Class.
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
			// ID 62 creates the model's Package type, which is fully qualified for the same
			// reason, to avoid java.lang.Package.
			case 62:
				return createPackage();
			case 63:
				return createProject();
			// Named constants return here for the template, constraint, hyperlink, dependency and
			// value specification classes. These are still checked against the same classifier ID.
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
			// IDs 97 and 98 create TimingDiagram and VariationPoint. Their two create methods are
			// the only class creators in this factory without the Deprecated annotation.
			case 97:
				return createTimingDiagram();
			case 98:
				return createVariationPoint();
			default:
				// Reached for every unlisted ID, including the enumeration data type IDs 99 to
				// 115, which an EClass should not carry.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

    @Deprecated
    public AcceptEventAction createAcceptEventAction() {
		// No feature is set and the object is not added to any container or resource. The caller
		// must place it in the model.
		AcceptEventAction acceptEventAction = new AcceptEventActionImpl();
		return acceptEventAction;
	}

    @Deprecated
    public AcceptTimeEvent createAcceptTimeEvent() {
		// Creates a new, detached AcceptTimeEvent, reached from create through ID 89.
		AcceptTimeEvent acceptTimeEvent = new AcceptTimeEventImpl();
		return acceptTimeEvent;
	}

    @Deprecated
    public Action createAction() {
		// The local is typed as the implementation class, but the method returns it through the
		// Action interface, so callers see only the interface.
		ActionImpl action = new ActionImpl();
		return action;
	}

    /**
     * Converts text to an ActivationMode by looking it up with the enumeration's static get. A
     * string that matches no enumerator makes get return null, and this method turns that into an
     * IllegalArgumentException naming both the value and the data type. For example, passing a
     * misspelled literal throws rather than returning null. This method is reached from
     * createFromString through ID 115.
     */
    public ActivationMode createActivationModeFromString(EDataType eDataType, String initialValue) {
		ActivationMode result = ActivationMode.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

    @Deprecated
    public ActivityDiagram createActivityDiagram() {
		// Creates a new ActivityDiagram, reached from create through the ACTIVITY_DIAGRAM
		// constant. It starts detached from any container.
		ActivityDiagram activityDiagram = new ActivityDiagramImpl();
		return activityDiagram;
	}

    @Deprecated
    public Actor createActor() {
		// Creates a new, detached Actor, reached through the ACTOR constant.
		ActorImpl actor = new ActorImpl();
		return actor;
	}

    @Deprecated
    public Application createApplication() {
		// Reached from create through literal ID 78. The Application comes back with no container.
		ApplicationImpl application = new ApplicationImpl();
		return application;
	}

    @Deprecated
    public Argument createArgument() {
		// Reached through ID 20. The caller has to attach the new Argument to its owner itself.
		ArgumentImpl argument = new ArgumentImpl();
		return argument;
	}

    @Deprecated
    public ASCIIFile createASCIIFile() {
		// Reached through ID 79. The returned ASCIIFile is a separate type from the File built for
		// ID 19.
		ASCIIFileImpl asciiFile = new ASCIIFileImpl();
		return asciiFile;
	}

    @Deprecated
    public AssociationClass createAssociationClass() {
		// Reached through ID 34. It creates a new AssociationClass and nothing more.
		AssociationClassImpl associationClass = new AssociationClassImpl();
		return associationClass;
	}

    @Deprecated
    public AssociationRole createAssociationRole() {
		// Reached through ID 42. It creates a new AssociationRole with no links to other model
		// elements.
		AssociationRoleImpl associationRole = new AssociationRoleImpl();
		return associationRole;
	}

    @Deprecated
    public Attribute createAttribute() {
		// Reached through the ATTRIBUTE constant.
		AttributeImpl attribute = new AttributeImpl();
		return attribute;
	}

    @Deprecated
    public AttributeValue createAttributeValue() {
		// Reached through ID 39.
		AttributeValueImpl attributeValue = new AttributeValueImpl();
		return attributeValue;
	}

    /**
     * Parses a BuildKind for ID 99. An unknown string throws IllegalArgumentException instead of
     * producing a null value.
     */
    public BuildKind createBuildKindFromString(EDataType eDataType, String initialValue) {
		BuildKind result = BuildKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

    /**
     * Parses a BuildSetKind for ID 100, failing the same way on unknown text.
     */
    public BuildSetKind createBuildSetKindFromString(EDataType eDataType, String initialValue) {
		BuildSetKind result = BuildSetKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

    @Deprecated
    public CallOperation createCallOperation() {
		// Reached through ID 80. The new CallOperation has no container.
		CallOperationImpl callOperationImpl = new CallOperationImpl();
		return callOperationImpl;
	}

    @Deprecated
    public com.dorlenex.mdw.metamodel.rhapsody.Class createClass() {
		// Reached through ID 23. The return type is written with its full package name to keep it
		// apart from java.lang.Class.
		ClassImpl class_ = new ClassImpl();
		return class_;
	}

    @Deprecated
    public ClassifierRole createClassifierRole() {
		// Reached through ID 41.
		ClassifierRoleImpl classifierRole = new ClassifierRoleImpl();
		return classifierRole;
	}

    @Deprecated
    public Collaboration createCollaboration() {
		// Reached through ID 49.
		CollaborationImpl collaboration = new CollaborationImpl();
		return collaboration;
	}

    @Deprecated
    public CollaborationDiagram createCollaborationDiagram() {
		// Reached through literal ID 10.
		CollaborationDiagramImpl collaborationDiagram = new CollaborationDiagramImpl();
		return collaborationDiagram;
	}

    /**
     * Parses a CollaborationMode for ID 101, throwing on unknown text.
     */
    public CollaborationMode createCollaborationModeFromString(EDataType eDataType, String initialValue) {
		CollaborationMode result = CollaborationMode.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

    @Deprecated
    public Comment createComment() {
		// Reached through ID 81.
		CommentImpl comment = new CommentImpl();
		return comment;
	}

    @Deprecated
    public Component createComponent() {
		// Reached through ID 53.
		ComponentImpl component = new ComponentImpl();
		return component;
	}

    @Deprecated
    public ComponentDiagram createComponentDiagram() {
		// Reached through ID 11.
		ComponentDiagramImpl componentDiagram = new ComponentDiagramImpl();
		return componentDiagram;
	}

    @Deprecated
    public ComponentInstance createComponentInstance() {
		// Reached through ID 57.
		ComponentInstanceImpl componentInstance = new ComponentInstanceImpl();
		return componentInstance;
	}

    @Deprecated
    public Configuration createConfiguration() {
		// Reached through ID 52.
		ConfigurationImpl configuration = new ConfigurationImpl();
		return configuration;
	}

    @Deprecated
    public Connector createConnector() {
		// Reached through ID 82.
		ConnectorImpl connector = new ConnectorImpl();
		return connector;
	}

    /**
     * Parses a ConnectorKind for ID 102. The exception message quotes the rejected value.
     */
    public ConnectorKind createConnectorKindFromString(EDataType eDataType, String initialValue) {
		ConnectorKind result = ConnectorKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

    @Deprecated
    public Constraint createConstraint() {
		// Reached through the CONSTRAINT constant.
		ConstraintImpl constraint = new ConstraintImpl();
		return constraint;
	}

    @Deprecated
    public ContextSpecification createContextSpecification() {
		// Reached through ID 94.
		ContextSpecificationImpl contextSpecification = new ContextSpecificationImpl();
		return contextSpecification;
	}

    @Deprecated
    public ControlledFile createControlledFile() {
		// Reached through ID 73.
		ControlledFileImpl controlledFile = new ControlledFileImpl();
		return controlledFile;
	}

    @Deprecated
    public Dependency createDependency() {
		// Reached through the DEPENDENCY constant.
		DependencyImpl dependency = new DependencyImpl();
		return dependency;
	}

    @Deprecated
    public DeploymentDiagram createDeploymentDiagram() {
		// Reached through ID 12.
		DeploymentDiagramImpl deploymentDiagram = new DeploymentDiagramImpl();
		return deploymentDiagram;
	}

    @Deprecated
    public EnumerationLiteral createEnumerationLiteral() {
		// Reached through ID 55.
		EnumerationLiteralImpl enumerationLiteral = new EnumerationLiteralImpl();
		return enumerationLiteral;
	}

    @Deprecated
    public Event createEvent() {
		// Reached through ID 28.
		EventImpl event = new EventImpl();
		return event;
	}

    @Deprecated
    public EventReception createEventReception() {
		// Reached through ID 83.
		EventReceptionImpl eventReception = new EventReceptionImpl();
		return eventReception;
	}

    @Deprecated
    public ExecutionOccurrence createExecutionOccurrence() {
		// Reached through ID 43.
		ExecutionOccurrenceImpl executionOccurrence = new ExecutionOccurrenceImpl();
		return executionOccurrence;
	}

    @Deprecated
    public File createFile() {
		// Reached through ID 19.
		FileImpl file = new FileImpl();
		return file;
	}

    @Deprecated
    public FileFragment createFileFragment() {
		// Reached through the FILE_FRAGMENT constant.
		FileFragmentImpl fileFragment = new FileFragmentImpl();
		return fileFragment;
	}

    /**
     * Parses a FileKind for ID 103, throwing on unknown text.
     */
    public FileKind createFileKindFromString(EDataType eDataType, String initialValue) {
		FileKind result = FileKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

    @Deprecated
    public Flow createFlow() {
		// Reached through ID 60.
		FlowImpl flow = new FlowImpl();
		return flow;
	}

    @Deprecated
    public Flowchart createFlowchart() {
		// Reached through ID 32.
		FlowchartImpl flowchart = new FlowchartImpl();
		return flowchart;
	}

    @Deprecated
    public FlowItem createFlowItem() {
		// Reached through ID 61.
		FlowItemImpl flowItem = new FlowItemImpl();
		return flowItem;
	}

    /**
     * Reverse of convertToString, using the same table of IDs 99 to 115, so text written for ID n
     * is read back by the parser for that same n. For example, a StateKind attribute written
     * through ID 111 is parsed by createStateKindFromString. Because each parser throws on unknown
     * text, a value that does not round-trip surfaces as an exception here rather than as null.
     * Any ID outside the table throws and names the data type.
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
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

    @Deprecated
    public Generalization createGeneralization() {
		// Reached through ID 76.
		GeneralizationImpl generalization = new GeneralizationImpl();
		return generalization;
	}

    @Deprecated
    public GraphEdge createGraphEdge() {
		// Reached through the GRAPH_EDGE constant.
		GraphEdgeImpl graphEdge = new GraphEdgeImpl();
		return graphEdge;
	}

    @Deprecated
    public GraphicalProperty createGraphicalProperty() {
		// Reached through the GRAPHICAL_PROPERTY constant.
		GraphicalPropertyImpl graphicalProperty = new GraphicalPropertyImpl();
		return graphicalProperty;
	}

    @Deprecated
    public GraphNode createGraphNode() {
		// Reached through the GRAPH_NODE constant, the first case in create.
		GraphNodeImpl graphNode = new GraphNodeImpl();
		return graphNode;
	}

    @Deprecated
    public Guard createGuard() {
		// Reached through ID 24.
		GuardImpl guard = new GuardImpl();
		return guard;
	}

    @Deprecated
    public HyperLink createHyperLink() {
		// Reached through the HYPER_LINK constant.
		HyperLinkImpl hyperLink = new HyperLinkImpl();
		return hyperLink;
	}

    @Deprecated
    public ImageMap createImageMap() {
		// Reached through ID 84.
		ImageMapImpl imageMap = new ImageMapImpl();
		return imageMap;
	}

    @Deprecated
    public Instance createInstance() {
		// Reached through ID 40.
		InstanceImpl instance = new InstanceImpl();
		return instance;
	}

    @Deprecated
    public InstanceSlot createInstanceSlot() {
		// Reached through ID 96. The local has the interface type, but the object is the same
		// InstanceSlotImpl.
		InstanceSlot instanceSlot = new InstanceSlotImpl();
		return instanceSlot;
	}

    @Deprecated
    public InstanceSpecification createInstanceSpecification() {
		// Reached through ID 95.
		InstanceSpecification instanceSpecification = new InstanceSpecificationImpl();
		return instanceSpecification;
	}

    @Deprecated
    public InstanceValue createInstanceValue() {
		// Reached through ID 91.
		InstanceValueImpl instanceValue = new InstanceValueImpl();
		return instanceValue;
	}

    /**
     * Parses an InstrumentationKind for ID 104, throwing on unknown text.
     */
    public InstrumentationKind createInstrumentationKindFromString(EDataType eDataType, String initialValue) {
		InstrumentationKind result = InstrumentationKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

    @Deprecated
    public InteractionOccurrence createInteractionOccurrence() {
		// Reached through ID 45.
		InteractionOccurrenceImpl interactionOccurrence = new InteractionOccurrenceImpl();
		return interactionOccurrence;
	}

    @Deprecated
    public InteractionOperand createInteractionOperand() {
		// Reached through ID 46.
		InteractionOperandImpl interactionOperand = new InteractionOperandImpl();
		return interactionOperand;
	}

    @Deprecated
    public InteractionOperator createInteractionOperator() {
		// Reached through ID 47.
		InteractionOperatorImpl interactionOperator = new InteractionOperatorImpl();
		return interactionOperator;
	}

    @Deprecated
    public Label createLabel() {
		// Reached through ID 85.
		LabelImpl label = new LabelImpl();
		return label;
	}

    @Deprecated
    public Link createLink() {
		// Reached through ID 38.
		LinkImpl link = new LinkImpl();
		return link;
	}

    @Deprecated
    public LiteralSpecification createLiteralSpecification() {
		// Reached through ID 90.
		LiteralSpecificationImpl literalSpecification = new LiteralSpecificationImpl();
		return literalSpecification;
	}

    @Deprecated
    public Message createMessage() {
		// Reached through ID 44.
		MessageImpl message = new MessageImpl();
		return message;
	}

    /**
     * Parses a MessageKind for ID 105, throwing on unknown text.
     */
    public MessageKind createMessageKindFromString(EDataType eDataType, String initialValue) {
		MessageKind result = MessageKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

    @Deprecated
    public MessagePoint createMessagePoint() {
		// Reached through ID 48.
		MessagePointImpl messagePoint = new MessagePointImpl();
		return messagePoint;
	}

    /**
     * Parses a MessagePointKind for ID 106, throwing on unknown text.
     */
    public MessagePointKind createMessagePointKindFromString(EDataType eDataType, String initialValue) {
		MessagePointKind result = MessagePointKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

    @Deprecated
    public Module createModule() {
		// Reached through ID 59.
		ModuleImpl module = new ModuleImpl();
		return module;
	}

    @Deprecated
    public Node createNode() {
		// Reached through ID 58.
		NodeImpl node = new NodeImpl();
		return node;
	}

    @Deprecated
    public ObjectModelDiagram createObjectModelDiagram() {
		// Reached through the OBJECT_MODEL_DIAGRAM constant.
		ObjectModelDiagramImpl objectModelDiagram = new ObjectModelDiagramImpl();
		return objectModelDiagram;
	}

    @Deprecated
    public ObjectNode createObjectNode() {
		// Reached through ID 86.
		ObjectNode objectNode = new ObjectNodeImpl();
		return objectNode;
	}

    @Deprecated
    public Operation createOperation() {
		// Reached through ID 33.
		OperationImpl operation = new OperationImpl();
		return operation;
	}

    @Deprecated
    public com.dorlenex.mdw.metamodel.rhapsody.Package createPackage() {
		// Reached through ID 62. The return type is written with its full name to keep it apart
		// from java.lang.Package.
		PackageImpl package_ = new PackageImpl();
		return package_;
	}

    @Deprecated
    public Pin createPin() {
		// Reached through ID 87.
		PinImpl pin = new PinImpl();
		return pin;
	}

    @Deprecated
    public Port createPort() {
		// Reached through ID 36. It creates a plain Port, while ID 37 leads to createSysMLPort
		// instead.
		PortImpl port = new PortImpl();
		return port;
	}

    @Deprecated
    public Profile createProfile() {
		// Reached through ID 54.
		ProfileImpl profile = new ProfileImpl();
		return profile;
	}

    @Deprecated
    public Project createProject() {
		// Reached through ID 63.
		ProjectImpl project = new ProjectImpl();
		return project;
	}

    @Deprecated
    public Property createProperty() {
		// Reached through ID 74.
		PropertyImpl property = new PropertyImpl();
		return property;
	}

    @Deprecated
    public Relation createRelation() {
		// Reached through ID 35.
		RelationImpl relation = new RelationImpl();
		return relation;
	}

    /**
     * Parses a RelationKind for ID 107, throwing on unknown text.
     */
    public RelationKind createRelationKindFromString(EDataType eDataType, String initialValue) {
		RelationKind result = RelationKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

    @Deprecated
    public Requirement createRequirement() {
		// Reached through ID 88.
		RequirementImpl requirement = new RequirementImpl();
		return requirement;
	}

    /**
     * Parses a RoleKind for ID 108, throwing on unknown text.
     */
    public RoleKind createRoleKindFromString(EDataType eDataType, String initialValue) {
		RoleKind result = RoleKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

    /**
     * Parses a ScopeKind for ID 109, throwing on unknown text.
     */
    public ScopeKind createScopeKindFromString(EDataType eDataType, String initialValue) {
		ScopeKind result = ScopeKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

    @Deprecated
    public SendAction createSendAction() {
		// Reached through ID 29.
		SendActionImpl sendAction = new SendActionImpl();
		return sendAction;
	}

    @Deprecated
    public SequenceDiagram createSequenceDiagram() {
		// Reached through literal ID 8.
		SequenceDiagramImpl sequenceDiagram = new SequenceDiagramImpl();
		return sequenceDiagram;
	}

    public TimingDiagram createTimingDiagram() {
		// Reached through ID 97. Like the other creators, it returns a detached object with
		// nothing set.
		TimingDiagram diagram = new TimingDiagramImpl();
		return diagram;
	}

    @Deprecated
    public State createState() {
		// Reached through ID 30.
		StateImpl state = new StateImpl();
		return state;
	}

    @Deprecated
    public Statechart createStatechart() {
		// Reached through ID 22.
		StatechartImpl statechart = new StatechartImpl();
		return statechart;
	}

    @Deprecated
    public StatechartDiagram createStatechartDiagram() {
		// Reached through the STATECHART_DIAGRAM constant.
		StatechartDiagram statechartDiagram = new StatechartDiagramImpl();
		return statechartDiagram;
	}

    /**
     * Parses a StatechartImplementation for ID 110, throwing on unknown text.
     */
    public StatechartImplementation createStatechartImplementationFromString(EDataType eDataType, String initialValue) {
		StatechartImplementation result = StatechartImplementation.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

    /**
     * Parses a StateKind for ID 111, throwing on unknown text.
     */
    public StateKind createStateKindFromString(EDataType eDataType, String initialValue) {
		StateKind result = StateKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

    @Deprecated
    public Stereotype createStereotype() {
		// Reached through the STEREOTYPE constant.
		StereotypeImpl stereotype = new StereotypeImpl();
		return stereotype;
	}

    @Deprecated
    public StructureDiagram createStructureDiagram() {
		// Reached through the STRUCTURE_DIAGRAM constant.
		StructureDiagramImpl structureDiagram = new StructureDiagramImpl();
		return structureDiagram;
	}

    @Deprecated
    public Swimlane createSwimlane() {
		// Reached through ID 31.
		SwimlaneImpl swimlane = new SwimlaneImpl();
		return swimlane;
	}

    @Deprecated
    public SysMLPort createSysMLPort() {
		// Reached through ID 37.
		SysMLPortImpl sysMLPort = new SysMLPortImpl();
		return sysMLPort;
	}

    @Deprecated
    public Tag createTag() {
		// Reached through ID 72.
		TagImpl tag = new TagImpl();
		return tag;
	}

    @Deprecated
    public TemplateInstantiation createTemplateInstantiation() {
		// Reached through the TEMPLATE_INSTANTIATION constant.
		TemplateInstantiationImpl templateInstantiation = new TemplateInstantiationImpl();
		return templateInstantiation;
	}

    @Deprecated
    public TemplateInstantiationParameter createTemplateInstantiationParameter() {
		// Reached through the TEMPLATE_INSTANTIATION_PARAMETER constant.
		TemplateInstantiationParameterImpl templateInstantiationParameter = new TemplateInstantiationParameterImpl();
		return templateInstantiationParameter;
	}

    @Deprecated
    public TemplateParameter createTemplateParameter() {
		// Reached through the TEMPLATE_PARAMETER constant.
		TemplateParameterImpl templateParameter = new TemplateParameterImpl();
		return templateParameter;
	}

    /**
     * Parses a TimeModelKind for ID 112, throwing on unknown text.
     */
    public TimeModelKind createTimeModelKindFromString(EDataType eDataType, String initialValue) {
		TimeModelKind result = TimeModelKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

    /**
     * Parses a ToolSetKind for ID 113, throwing on unknown text.
     */
    public ToolSetKind createToolSetKindFromString(EDataType eDataType, String initialValue) {
		ToolSetKind result = ToolSetKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

    @Deprecated
    public Transition createTransition() {
		// Reached through ID 27.
		TransitionImpl transition = new TransitionImpl();
		return transition;
	}

    @Deprecated
    public Trigger createTrigger() {
		// Reached through ID 25.
		TriggerImpl trigger = new TriggerImpl();
		return trigger;
	}

    @Deprecated
    public Type createType() {
		// Reached through ID 56.
		TypeImpl type = new TypeImpl();
		return type;
	}

    @Deprecated
    public UseCase createUseCase() {
		// Reached through ID 50.
		UseCaseImpl useCase = new UseCaseImpl();
		return useCase;
	}

    @Deprecated
    public UseCaseDiagram createUseCaseDiagram() {
		// Reached through literal ID 9.
		UseCaseDiagramImpl useCaseDiagram = new UseCaseDiagramImpl();
		return useCaseDiagram;
	}

    @Deprecated
    public ValueSpecification createValueSpecification() {
		// Reached through the VALUE_SPECIFICATION constant.
		ValueSpecificationImpl valueSpecification = new ValueSpecificationImpl();
		return valueSpecification;
	}

    public VariationPoint createVariationPoint() {
		// Reached through ID 98, the last class case in create. It returns the new object
		// directly, with nothing set.
		return new VariationPointImpl();
	}

    /**
     * Parses a VisibilityKind for ID 114, throwing on unknown text, and pairs with
     * convertVisibilityKindToString.
     */
    public VisibilityKind createVisibilityKindFromString(EDataType eDataType, String initialValue) {
		VisibilityKind result = VisibilityKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

    public RhapsodyPackage getRhapsodyPackage() {
		// Narrows the package that EFactoryImpl holds to the typed package interface. If
		// getEPackage returns null, the cast still succeeds and null is returned. A package of
		// another type would fail here with a ClassCastException.
		return (RhapsodyPackage)getEPackage();
	}

} //RhapsodyFactoryImpl
