/*
 * Supplies new, empty instances of every concrete metamodel class, and turns the metamodel's
 * enumeration and primitive data types into strings and back, as the factory behind the UML
 * package. Callers either call the typed create methods directly or go through the reflective
 * entry points create, createFromString and convertToString. Those three switch on the classifier
 * ID of the given EClass or EDataType and hand off to the matching typed method. init is the way
 * to obtain a factory: it prefers the one already held in the global package registry and builds a
 * new one only when none is found or the lookup fails. The class adds no fields beyond what
 * EFactoryImpl holds, so each create call builds a new object and no two calls share an instance.
 */
package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Abstraction;
import com.dorlenex.mdw.metamodel.uml21.AcceptCallAction;
import com.dorlenex.mdw.metamodel.uml21.AcceptEventAction;
import com.dorlenex.mdw.metamodel.uml21.ActionExecutionSpecification;
import com.dorlenex.mdw.metamodel.uml21.ActionInputPin;
import com.dorlenex.mdw.metamodel.uml21.Activity;
import com.dorlenex.mdw.metamodel.uml21.ActivityFinalNode;
import com.dorlenex.mdw.metamodel.uml21.ActivityParameterNode;
import com.dorlenex.mdw.metamodel.uml21.ActivityPartition;
import com.dorlenex.mdw.metamodel.uml21.Actor;
import com.dorlenex.mdw.metamodel.uml21.AddStructuralFeatureValueAction;
import com.dorlenex.mdw.metamodel.uml21.AddVariableValueAction;
import com.dorlenex.mdw.metamodel.uml21.AggregationKind;
import com.dorlenex.mdw.metamodel.uml21.AnyReceiveEvent;
import com.dorlenex.mdw.metamodel.uml21.Artifact;
import com.dorlenex.mdw.metamodel.uml21.Association;
import com.dorlenex.mdw.metamodel.uml21.AssociationClass;
import com.dorlenex.mdw.metamodel.uml21.BehaviorExecutionSpecification;
import com.dorlenex.mdw.metamodel.uml21.BezierPoint;
import com.dorlenex.mdw.metamodel.uml21.BroadcastSignalAction;
import com.dorlenex.mdw.metamodel.uml21.CallBehaviorAction;
import com.dorlenex.mdw.metamodel.uml21.CallConcurrencyKind;
import com.dorlenex.mdw.metamodel.uml21.CallEvent;
import com.dorlenex.mdw.metamodel.uml21.CallOperationAction;
import com.dorlenex.mdw.metamodel.uml21.CentralBufferNode;
import com.dorlenex.mdw.metamodel.uml21.ChangeEvent;
import com.dorlenex.mdw.metamodel.uml21.ClassifierTemplateParameter;
import com.dorlenex.mdw.metamodel.uml21.Clause;
import com.dorlenex.mdw.metamodel.uml21.ClearAssociationAction;
import com.dorlenex.mdw.metamodel.uml21.ClearStructuralFeatureAction;
import com.dorlenex.mdw.metamodel.uml21.ClearVariableAction;
import com.dorlenex.mdw.metamodel.uml21.Collaboration;
import com.dorlenex.mdw.metamodel.uml21.CollaborationUse;
import com.dorlenex.mdw.metamodel.uml21.CombinedFragment;
import com.dorlenex.mdw.metamodel.uml21.Comment;
import com.dorlenex.mdw.metamodel.uml21.CommunicationPath;
import com.dorlenex.mdw.metamodel.uml21.Component;
import com.dorlenex.mdw.metamodel.uml21.ComponentRealization;
import com.dorlenex.mdw.metamodel.uml21.ConditionalNode;
import com.dorlenex.mdw.metamodel.uml21.ConnectableElementTemplateParameter;
import com.dorlenex.mdw.metamodel.uml21.ConnectionPointReference;
import com.dorlenex.mdw.metamodel.uml21.Connector;
import com.dorlenex.mdw.metamodel.uml21.ConnectorEnd;
import com.dorlenex.mdw.metamodel.uml21.ConnectorKind;
import com.dorlenex.mdw.metamodel.uml21.ConsiderIgnoreFragment;
import com.dorlenex.mdw.metamodel.uml21.Constraint;
import com.dorlenex.mdw.metamodel.uml21.Continuation;
import com.dorlenex.mdw.metamodel.uml21.ControlFlow;
import com.dorlenex.mdw.metamodel.uml21.CoreSemanticModelBridge;
import com.dorlenex.mdw.metamodel.uml21.CreateLinkAction;
import com.dorlenex.mdw.metamodel.uml21.CreateLinkObjectAction;
import com.dorlenex.mdw.metamodel.uml21.CreateObjectAction;
import com.dorlenex.mdw.metamodel.uml21.CreationEvent;
import com.dorlenex.mdw.metamodel.uml21.DataStoreNode;
import com.dorlenex.mdw.metamodel.uml21.DataType;
import com.dorlenex.mdw.metamodel.uml21.DecisionNode;
import com.dorlenex.mdw.metamodel.uml21.Dependency;
import com.dorlenex.mdw.metamodel.uml21.Deployment;
import com.dorlenex.mdw.metamodel.uml21.DeploymentSpecification;
import com.dorlenex.mdw.metamodel.uml21.DestroyLinkAction;
import com.dorlenex.mdw.metamodel.uml21.DestroyObjectAction;
import com.dorlenex.mdw.metamodel.uml21.DestructionEvent;
import com.dorlenex.mdw.metamodel.uml21.Device;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.DiagramImage;
import com.dorlenex.mdw.metamodel.uml21.DiagramLink;
import com.dorlenex.mdw.metamodel.uml21.DiagramProperty;
import com.dorlenex.mdw.metamodel.uml21.Dimension;
import com.dorlenex.mdw.metamodel.uml21.Duration;
import com.dorlenex.mdw.metamodel.uml21.DurationConstraint;
import com.dorlenex.mdw.metamodel.uml21.DurationInterval;
import com.dorlenex.mdw.metamodel.uml21.DurationObservation;
import com.dorlenex.mdw.metamodel.uml21.ElementImport;
import com.dorlenex.mdw.metamodel.uml21.Ellipse;
import com.dorlenex.mdw.metamodel.uml21.Enumeration;
import com.dorlenex.mdw.metamodel.uml21.EnumerationLiteral;
import com.dorlenex.mdw.metamodel.uml21.ExceptionHandler;
import com.dorlenex.mdw.metamodel.uml21.ExecutionEnvironment;
import com.dorlenex.mdw.metamodel.uml21.ExecutionEvent;
import com.dorlenex.mdw.metamodel.uml21.ExecutionOccurrenceSpecification;
import com.dorlenex.mdw.metamodel.uml21.ExpansionKind;
import com.dorlenex.mdw.metamodel.uml21.ExpansionNode;
import com.dorlenex.mdw.metamodel.uml21.ExpansionRegion;
import com.dorlenex.mdw.metamodel.uml21.Expression;
import com.dorlenex.mdw.metamodel.uml21.Extend;
import com.dorlenex.mdw.metamodel.uml21.Extension;
import com.dorlenex.mdw.metamodel.uml21.ExtensionEnd;
import com.dorlenex.mdw.metamodel.uml21.ExtensionPoint;
import com.dorlenex.mdw.metamodel.uml21.FinalState;
import com.dorlenex.mdw.metamodel.uml21.FlowFinalNode;
import com.dorlenex.mdw.metamodel.uml21.ForkNode;
import com.dorlenex.mdw.metamodel.uml21.FunctionBehavior;
import com.dorlenex.mdw.metamodel.uml21.Gate;
import com.dorlenex.mdw.metamodel.uml21.GeneralOrdering;
import com.dorlenex.mdw.metamodel.uml21.Generalization;
import com.dorlenex.mdw.metamodel.uml21.GeneralizationSet;
import com.dorlenex.mdw.metamodel.uml21.GraphConnector;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.Image;
import com.dorlenex.mdw.metamodel.uml21.Include;
import com.dorlenex.mdw.metamodel.uml21.InformationFlow;
import com.dorlenex.mdw.metamodel.uml21.InformationItem;
import com.dorlenex.mdw.metamodel.uml21.InitialNode;
import com.dorlenex.mdw.metamodel.uml21.InputPin;
import com.dorlenex.mdw.metamodel.uml21.InstanceSpecification;
import com.dorlenex.mdw.metamodel.uml21.InstanceValue;
import com.dorlenex.mdw.metamodel.uml21.Interaction;
import com.dorlenex.mdw.metamodel.uml21.InteractionConstraint;
import com.dorlenex.mdw.metamodel.uml21.InteractionOperand;
import com.dorlenex.mdw.metamodel.uml21.InteractionOperatorKind;
import com.dorlenex.mdw.metamodel.uml21.InteractionUse;
import com.dorlenex.mdw.metamodel.uml21.Interface;
import com.dorlenex.mdw.metamodel.uml21.InterfaceRealization;
import com.dorlenex.mdw.metamodel.uml21.InterruptibleActivityRegion;
import com.dorlenex.mdw.metamodel.uml21.Interval;
import com.dorlenex.mdw.metamodel.uml21.IntervalConstraint;
import com.dorlenex.mdw.metamodel.uml21.JoinNode;
import com.dorlenex.mdw.metamodel.uml21.Lifeline;
import com.dorlenex.mdw.metamodel.uml21.LinkEndCreationData;
import com.dorlenex.mdw.metamodel.uml21.LinkEndData;
import com.dorlenex.mdw.metamodel.uml21.LinkEndDestructionData;
import com.dorlenex.mdw.metamodel.uml21.LiteralBoolean;
import com.dorlenex.mdw.metamodel.uml21.LiteralInteger;
import com.dorlenex.mdw.metamodel.uml21.LiteralNull;
import com.dorlenex.mdw.metamodel.uml21.LiteralString;
import com.dorlenex.mdw.metamodel.uml21.LiteralUnlimitedNatural;
import com.dorlenex.mdw.metamodel.uml21.LoopNode;
import com.dorlenex.mdw.metamodel.uml21.Manifestation;
import com.dorlenex.mdw.metamodel.uml21.MergeNode;
import com.dorlenex.mdw.metamodel.uml21.Message;
import com.dorlenex.mdw.metamodel.uml21.MessageKind;
import com.dorlenex.mdw.metamodel.uml21.MessageOccurrenceSpecification;
import com.dorlenex.mdw.metamodel.uml21.MessageSort;
import com.dorlenex.mdw.metamodel.uml21.Model;
import com.dorlenex.mdw.metamodel.uml21.Node;
import com.dorlenex.mdw.metamodel.uml21.ObjectFlow;
import com.dorlenex.mdw.metamodel.uml21.ObjectNodeOrderingKind;
import com.dorlenex.mdw.metamodel.uml21.OccurrenceSpecification;
import com.dorlenex.mdw.metamodel.uml21.OpaqueAction;
import com.dorlenex.mdw.metamodel.uml21.OpaqueBehavior;
import com.dorlenex.mdw.metamodel.uml21.OpaqueExpression;
import com.dorlenex.mdw.metamodel.uml21.Operation;
import com.dorlenex.mdw.metamodel.uml21.OperationTemplateParameter;
import com.dorlenex.mdw.metamodel.uml21.OutputPin;
import com.dorlenex.mdw.metamodel.uml21.PackageImport;
import com.dorlenex.mdw.metamodel.uml21.PackageMerge;
import com.dorlenex.mdw.metamodel.uml21.Parameter;
import com.dorlenex.mdw.metamodel.uml21.ParameterDirectionKind;
import com.dorlenex.mdw.metamodel.uml21.ParameterEffectKind;
import com.dorlenex.mdw.metamodel.uml21.ParameterSet;
import com.dorlenex.mdw.metamodel.uml21.PartDecomposition;
import com.dorlenex.mdw.metamodel.uml21.Pin;
import com.dorlenex.mdw.metamodel.uml21.Point;
import com.dorlenex.mdw.metamodel.uml21.Polyline;
import com.dorlenex.mdw.metamodel.uml21.Port;
import com.dorlenex.mdw.metamodel.uml21.PrimitiveType;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.ProfileApplication;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.ProtocolConformance;
import com.dorlenex.mdw.metamodel.uml21.ProtocolStateMachine;
import com.dorlenex.mdw.metamodel.uml21.ProtocolTransition;
import com.dorlenex.mdw.metamodel.uml21.Pseudostate;
import com.dorlenex.mdw.metamodel.uml21.PseudostateKind;
import com.dorlenex.mdw.metamodel.uml21.QualifierValue;
import com.dorlenex.mdw.metamodel.uml21.RaiseExceptionAction;
import com.dorlenex.mdw.metamodel.uml21.ReadExtentAction;
import com.dorlenex.mdw.metamodel.uml21.ReadIsClassifiedObjectAction;
import com.dorlenex.mdw.metamodel.uml21.ReadLinkAction;
import com.dorlenex.mdw.metamodel.uml21.ReadLinkObjectEndAction;
import com.dorlenex.mdw.metamodel.uml21.ReadLinkObjectEndQualifierAction;
import com.dorlenex.mdw.metamodel.uml21.ReadSelfAction;
import com.dorlenex.mdw.metamodel.uml21.ReadStructuralFeatureAction;
import com.dorlenex.mdw.metamodel.uml21.ReadVariableAction;
import com.dorlenex.mdw.metamodel.uml21.Realization;
import com.dorlenex.mdw.metamodel.uml21.ReceiveOperationEvent;
import com.dorlenex.mdw.metamodel.uml21.ReceiveSignalEvent;
import com.dorlenex.mdw.metamodel.uml21.Reception;
import com.dorlenex.mdw.metamodel.uml21.ReclassifyObjectAction;
import com.dorlenex.mdw.metamodel.uml21.RedefinableTemplateSignature;
import com.dorlenex.mdw.metamodel.uml21.ReduceAction;
import com.dorlenex.mdw.metamodel.uml21.Reference;
import com.dorlenex.mdw.metamodel.uml21.Region;
import com.dorlenex.mdw.metamodel.uml21.RemoveStructuralFeatureValueAction;
import com.dorlenex.mdw.metamodel.uml21.RemoveVariableValueAction;
import com.dorlenex.mdw.metamodel.uml21.ReplyAction;
import com.dorlenex.mdw.metamodel.uml21.SemanticModelBridge;
import com.dorlenex.mdw.metamodel.uml21.SendObjectAction;
import com.dorlenex.mdw.metamodel.uml21.SendOperationEvent;
import com.dorlenex.mdw.metamodel.uml21.SendSignalAction;
import com.dorlenex.mdw.metamodel.uml21.SendSignalEvent;
import com.dorlenex.mdw.metamodel.uml21.SequenceNode;
import com.dorlenex.mdw.metamodel.uml21.Signal;
import com.dorlenex.mdw.metamodel.uml21.SignalEvent;
import com.dorlenex.mdw.metamodel.uml21.SimpleSemanticModelElement;
import com.dorlenex.mdw.metamodel.uml21.Slot;
import com.dorlenex.mdw.metamodel.uml21.StartClassifierBehaviorAction;
import com.dorlenex.mdw.metamodel.uml21.State;
import com.dorlenex.mdw.metamodel.uml21.StateInvariant;
import com.dorlenex.mdw.metamodel.uml21.StateMachine;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.StringExpression;
import com.dorlenex.mdw.metamodel.uml21.StructuredActivityNode;
import com.dorlenex.mdw.metamodel.uml21.Substitution;
import com.dorlenex.mdw.metamodel.uml21.TemplateBinding;
import com.dorlenex.mdw.metamodel.uml21.TemplateParameter;
import com.dorlenex.mdw.metamodel.uml21.TemplateParameterSubstitution;
import com.dorlenex.mdw.metamodel.uml21.TemplateSignature;
import com.dorlenex.mdw.metamodel.uml21.TestIdentityAction;
import com.dorlenex.mdw.metamodel.uml21.TextElement;
import com.dorlenex.mdw.metamodel.uml21.TimeConstraint;
import com.dorlenex.mdw.metamodel.uml21.TimeEvent;
import com.dorlenex.mdw.metamodel.uml21.TimeExpression;
import com.dorlenex.mdw.metamodel.uml21.TimeInterval;
import com.dorlenex.mdw.metamodel.uml21.TimeObservation;
import com.dorlenex.mdw.metamodel.uml21.Transition;
import com.dorlenex.mdw.metamodel.uml21.TransitionKind;
import com.dorlenex.mdw.metamodel.uml21.Trigger;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.UnmarshallAction;
import com.dorlenex.mdw.metamodel.uml21.Usage;
import com.dorlenex.mdw.metamodel.uml21.UseCase;
import com.dorlenex.mdw.metamodel.uml21.ValuePin;
import com.dorlenex.mdw.metamodel.uml21.ValueSpecificationAction;
import com.dorlenex.mdw.metamodel.uml21.Variable;
import com.dorlenex.mdw.metamodel.uml21.VisibilityKind;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Extending EFactoryImpl lets generic EMF code create and convert values through the three
 * reflective overrides below, while implementing UMLFactory gives typed creators that need no
 * cast. The two paths end in the same typed methods, so a change to how one class is built only
 * has to be made once, in its typed creator.
 */
public class UMLFactoryImpl extends EFactoryImpl implements UMLFactory {
    /**
     * Creates the default factory implementation.
     */
    public static UMLFactory init() {
        // Any exception thrown by the registry lookup or by the cast is caught here, logged and
        // not rethrown, so init always returns some factory. One case that lands here is a
        // ClassCastException when the namespace key is bound to a factory that is not a
        // UMLFactory; the caller then silently gets the fallback instance instead.
        try {
            // The registry is keyed by the package namespace URI, and getEFactory gives null when
            // nothing is registered under that key; that null is not an error and falls through to
            // the fallback below.
            UMLFactory theUMLFactory = (UMLFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.mdworkbench.com/uml2/2.0.0/UML");
            // A registered factory wins over a new one, so once the package is registered every
            // caller of init shares that one instance. This method never puts a factory into the
            // registry itself; registration has to happen elsewhere for sharing to occur.
            if (theUMLFactory != null) {
                return theUMLFactory;
            }
        }
        catch (Exception exception) {
            // Logging through the EcorePlugin logger keeps the failure visible without aborting
            // the caller; control then reaches the fallback, exactly as when the lookup found
            // nothing.
            EcorePlugin.INSTANCE.log(exception);
        }
        // Fallback path: each call that reaches it builds a separate factory, so two calls to init
        // made before the package is registered return two different objects. Such a factory has
        // not been attached to a package by this method, which matters for getUMLPackage.
        return new UMLFactoryImpl();
    }

    /**
     * Reflective creation, used by generic EMF code that holds only an EClass. Overriding it
     * replaces the inherited generic construction with a direct call to the typed creator, so each
     * class gets its own concrete Impl.
     */
    @Override
    public EObject create(EClass eClass) {
        // Dispatch uses only the numeric classifier ID and never checks which package eClass
        // belongs to. The caller must pass an EClass of this package: an EClass from another
        // package whose ID happens to equal one of these constants would get a UML object of the
        // wrong kind. Every constant must be a compile-time int and all must differ, otherwise the
        // switch does not compile.
        switch (eClass.getClassifierID()) {
            // Adding a concrete class to the metamodel needs both a case here and a typed creator.
            // Without the case, reflective creation of that class ends in the
            // IllegalArgumentException at the bottom, even though the typed creator works when
            // called directly.
            case UMLPackage.COMMENT: return createComment();
            case UMLPackage.DEPENDENCY: return createDependency();
            case UMLPackage.TEMPLATE_PARAMETER: return createTemplateParameter();
            case UMLPackage.TEMPLATE_SIGNATURE: return createTemplateSignature();
            case UMLPackage.TEMPLATE_BINDING: return createTemplateBinding();
            case UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION: return createTemplateParameterSubstitution();
            case UMLPackage.ELEMENT_IMPORT: return createElementImport();
            case UMLPackage.PACKAGE_IMPORT: return createPackageImport();
            // PACKAGE and CLASS lead to creators whose return types are written fully qualified.
            // The file does not import those two interfaces, so their simple names would resolve
            // to java.lang.Package and java.lang.Class.
            case UMLPackage.PACKAGE: return createPackage();
            case UMLPackage.PACKAGE_MERGE: return createPackageMerge();
            case UMLPackage.PROFILE_APPLICATION: return createProfileApplication();
            case UMLPackage.PROFILE: return createProfile();
            case UMLPackage.MODEL: return createModel();
            case UMLPackage.STEREOTYPE: return createStereotype();
            case UMLPackage.IMAGE: return createImage();
            case UMLPackage.CLASS: return createClass();
            case UMLPackage.GENERALIZATION: return createGeneralization();
            case UMLPackage.GENERALIZATION_SET: return createGeneralizationSet();
            case UMLPackage.USE_CASE: return createUseCase();
            case UMLPackage.INCLUDE: return createInclude();
            case UMLPackage.EXTEND: return createExtend();
            case UMLPackage.CONSTRAINT: return createConstraint();
            case UMLPackage.EXTENSION_POINT: return createExtensionPoint();
            case UMLPackage.SUBSTITUTION: return createSubstitution();
            case UMLPackage.REALIZATION: return createRealization();
            case UMLPackage.ABSTRACTION: return createAbstraction();
            case UMLPackage.OPAQUE_EXPRESSION: return createOpaqueExpression();
            case UMLPackage.PARAMETER: return createParameter();
            case UMLPackage.CONNECTOR_END: return createConnectorEnd();
            case UMLPackage.PROPERTY: return createProperty();
            case UMLPackage.DEPLOYMENT: return createDeployment();
            case UMLPackage.DEPLOYMENT_SPECIFICATION: return createDeploymentSpecification();
            case UMLPackage.ARTIFACT: return createArtifact();
            case UMLPackage.MANIFESTATION: return createManifestation();
            case UMLPackage.OPERATION: return createOperation();
            case UMLPackage.PARAMETER_SET: return createParameterSet();
            case UMLPackage.DATA_TYPE: return createDataType();
            case UMLPackage.INTERFACE: return createInterface();
            case UMLPackage.RECEPTION: return createReception();
            case UMLPackage.SIGNAL: return createSignal();
            // The order of the cases has no effect on behaviour. The typed creators further down
            // appear in a different order from these cases, so when editing, find a creator by its
            // name rather than by its position next to its case.
            case UMLPackage.PROTOCOL_STATE_MACHINE: return createProtocolStateMachine();
            case UMLPackage.STATE_MACHINE: return createStateMachine();
            case UMLPackage.REGION: return createRegion();
            case UMLPackage.TRANSITION: return createTransition();
            case UMLPackage.TRIGGER: return createTrigger();
            case UMLPackage.PORT: return createPort();
            case UMLPackage.STATE: return createState();
            case UMLPackage.CONNECTION_POINT_REFERENCE: return createConnectionPointReference();
            case UMLPackage.PSEUDOSTATE: return createPseudostate();
            case UMLPackage.PROTOCOL_CONFORMANCE: return createProtocolConformance();
            case UMLPackage.OPERATION_TEMPLATE_PARAMETER: return createOperationTemplateParameter();
            case UMLPackage.ASSOCIATION: return createAssociation();
            case UMLPackage.CONNECTABLE_ELEMENT_TEMPLATE_PARAMETER: return createConnectableElementTemplateParameter();
            case UMLPackage.COLLABORATION_USE: return createCollaborationUse();
            case UMLPackage.COLLABORATION: return createCollaboration();
            case UMLPackage.CONNECTOR: return createConnector();
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE: return createRedefinableTemplateSignature();
            case UMLPackage.CLASSIFIER_TEMPLATE_PARAMETER: return createClassifierTemplateParameter();
            case UMLPackage.INTERFACE_REALIZATION: return createInterfaceRealization();
            case UMLPackage.EXTENSION: return createExtension();
            case UMLPackage.EXTENSION_END: return createExtensionEnd();
            case UMLPackage.STRING_EXPRESSION: return createStringExpression();
            case UMLPackage.EXPRESSION: return createExpression();
            case UMLPackage.LITERAL_INTEGER: return createLiteralInteger();
            case UMLPackage.LITERAL_STRING: return createLiteralString();
            case UMLPackage.LITERAL_BOOLEAN: return createLiteralBoolean();
            case UMLPackage.LITERAL_NULL: return createLiteralNull();
            case UMLPackage.SLOT: return createSlot();
            case UMLPackage.INSTANCE_SPECIFICATION: return createInstanceSpecification();
            case UMLPackage.ENUMERATION: return createEnumeration();
            case UMLPackage.ENUMERATION_LITERAL: return createEnumerationLiteral();
            case UMLPackage.PRIMITIVE_TYPE: return createPrimitiveType();
            case UMLPackage.INSTANCE_VALUE: return createInstanceValue();
            case UMLPackage.LITERAL_UNLIMITED_NATURAL: return createLiteralUnlimitedNatural();
            case UMLPackage.OPAQUE_BEHAVIOR: return createOpaqueBehavior();
            case UMLPackage.FUNCTION_BEHAVIOR: return createFunctionBehavior();
            // Action classes are spread over several stretches of this switch rather than kept
            // together. When checking whether an action kind can be created reflectively, search
            // the whole switch for its ID instead of reading one block.
            case UMLPackage.OPAQUE_ACTION: return createOpaqueAction();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE: return createStructuredActivityNode();
            case UMLPackage.ACTIVITY: return createActivity();
            case UMLPackage.VARIABLE: return createVariable();
            case UMLPackage.ACTIVITY_PARTITION: return createActivityPartition();
            case UMLPackage.INTERRUPTIBLE_ACTIVITY_REGION: return createInterruptibleActivityRegion();
            case UMLPackage.EXCEPTION_HANDLER: return createExceptionHandler();
            case UMLPackage.OUTPUT_PIN: return createOutputPin();
            case UMLPackage.PIN: return createPin();
            case UMLPackage.INPUT_PIN: return createInputPin();
            case UMLPackage.SEND_SIGNAL_ACTION: return createSendSignalAction();
            case UMLPackage.CALL_OPERATION_ACTION: return createCallOperationAction();
            case UMLPackage.CALL_BEHAVIOR_ACTION: return createCallBehaviorAction();
            case UMLPackage.SEQUENCE_NODE: return createSequenceNode();
            case UMLPackage.USAGE: return createUsage();
            case UMLPackage.CONTROL_FLOW: return createControlFlow();
            case UMLPackage.INITIAL_NODE: return createInitialNode();
            case UMLPackage.ACTIVITY_PARAMETER_NODE: return createActivityParameterNode();
            case UMLPackage.VALUE_PIN: return createValuePin();
            case UMLPackage.MESSAGE: return createMessage();
            case UMLPackage.INTERACTION: return createInteraction();
            case UMLPackage.LIFELINE: return createLifeline();
            case UMLPackage.PART_DECOMPOSITION: return createPartDecomposition();
            case UMLPackage.INTERACTION_USE: return createInteractionUse();
            case UMLPackage.GATE: return createGate();
            case UMLPackage.GENERAL_ORDERING: return createGeneralOrdering();
            case UMLPackage.OCCURRENCE_SPECIFICATION: return createOccurrenceSpecification();
            case UMLPackage.INTERACTION_OPERAND: return createInteractionOperand();
            case UMLPackage.INTERACTION_CONSTRAINT: return createInteractionConstraint();
            case UMLPackage.STATE_INVARIANT: return createStateInvariant();
            case UMLPackage.ACTION_EXECUTION_SPECIFICATION: return createActionExecutionSpecification();
            case UMLPackage.BEHAVIOR_EXECUTION_SPECIFICATION: return createBehaviorExecutionSpecification();
            case UMLPackage.EXECUTION_EVENT: return createExecutionEvent();
            case UMLPackage.CREATION_EVENT: return createCreationEvent();
            case UMLPackage.DESTRUCTION_EVENT: return createDestructionEvent();
            case UMLPackage.SEND_OPERATION_EVENT: return createSendOperationEvent();
            case UMLPackage.SEND_SIGNAL_EVENT: return createSendSignalEvent();
            case UMLPackage.MESSAGE_OCCURRENCE_SPECIFICATION: return createMessageOccurrenceSpecification();
            case UMLPackage.EXECUTION_OCCURRENCE_SPECIFICATION: return createExecutionOccurrenceSpecification();
            case UMLPackage.RECEIVE_OPERATION_EVENT: return createReceiveOperationEvent();
            case UMLPackage.RECEIVE_SIGNAL_EVENT: return createReceiveSignalEvent();
            case UMLPackage.ACTOR: return createActor();
            case UMLPackage.CALL_EVENT: return createCallEvent();
            case UMLPackage.CHANGE_EVENT: return createChangeEvent();
            case UMLPackage.SIGNAL_EVENT: return createSignalEvent();
            case UMLPackage.ANY_RECEIVE_EVENT: return createAnyReceiveEvent();
            case UMLPackage.FORK_NODE: return createForkNode();
            case UMLPackage.FLOW_FINAL_NODE: return createFlowFinalNode();
            case UMLPackage.CENTRAL_BUFFER_NODE: return createCentralBufferNode();
            case UMLPackage.MERGE_NODE: return createMergeNode();
            case UMLPackage.DECISION_NODE: return createDecisionNode();
            case UMLPackage.ACTIVITY_FINAL_NODE: return createActivityFinalNode();
            case UMLPackage.COMPONENT_REALIZATION: return createComponentRealization();
            case UMLPackage.COMPONENT: return createComponent();
            case UMLPackage.NODE: return createNode();
            case UMLPackage.DEVICE: return createDevice();
            case UMLPackage.EXECUTION_ENVIRONMENT: return createExecutionEnvironment();
            case UMLPackage.COMMUNICATION_PATH: return createCommunicationPath();
            case UMLPackage.COMBINED_FRAGMENT: return createCombinedFragment();
            case UMLPackage.CONTINUATION: return createContinuation();
            case UMLPackage.CONSIDER_IGNORE_FRAGMENT: return createConsiderIgnoreFragment();
            case UMLPackage.CREATE_OBJECT_ACTION: return createCreateObjectAction();
            case UMLPackage.DESTROY_OBJECT_ACTION: return createDestroyObjectAction();
            case UMLPackage.TEST_IDENTITY_ACTION: return createTestIdentityAction();
            case UMLPackage.READ_SELF_ACTION: return createReadSelfAction();
            case UMLPackage.READ_STRUCTURAL_FEATURE_ACTION: return createReadStructuralFeatureAction();
            case UMLPackage.CLEAR_STRUCTURAL_FEATURE_ACTION: return createClearStructuralFeatureAction();
            case UMLPackage.REMOVE_STRUCTURAL_FEATURE_VALUE_ACTION: return createRemoveStructuralFeatureValueAction();
            case UMLPackage.ADD_STRUCTURAL_FEATURE_VALUE_ACTION: return createAddStructuralFeatureValueAction();
            // The three link-end data IDs are separate cases, each with its own creator, so asking
            // for LINK_END_DATA never yields the creation or destruction variant.
            case UMLPackage.LINK_END_DATA: return createLinkEndData();
            case UMLPackage.QUALIFIER_VALUE: return createQualifierValue();
            case UMLPackage.READ_LINK_ACTION: return createReadLinkAction();
            case UMLPackage.LINK_END_CREATION_DATA: return createLinkEndCreationData();
            case UMLPackage.CREATE_LINK_ACTION: return createCreateLinkAction();
            case UMLPackage.DESTROY_LINK_ACTION: return createDestroyLinkAction();
            case UMLPackage.LINK_END_DESTRUCTION_DATA: return createLinkEndDestructionData();
            case UMLPackage.CLEAR_ASSOCIATION_ACTION: return createClearAssociationAction();
            case UMLPackage.BROADCAST_SIGNAL_ACTION: return createBroadcastSignalAction();
            case UMLPackage.SEND_OBJECT_ACTION: return createSendObjectAction();
            case UMLPackage.VALUE_SPECIFICATION_ACTION: return createValueSpecificationAction();
            case UMLPackage.TIME_EXPRESSION: return createTimeExpression();
            case UMLPackage.DURATION: return createDuration();
            case UMLPackage.DURATION_INTERVAL: return createDurationInterval();
            case UMLPackage.INTERVAL: return createInterval();
            case UMLPackage.TIME_CONSTRAINT: return createTimeConstraint();
            case UMLPackage.INTERVAL_CONSTRAINT: return createIntervalConstraint();
            case UMLPackage.TIME_INTERVAL: return createTimeInterval();
            case UMLPackage.DURATION_CONSTRAINT: return createDurationConstraint();
            case UMLPackage.TIME_OBSERVATION: return createTimeObservation();
            case UMLPackage.DURATION_OBSERVATION: return createDurationObservation();
            case UMLPackage.FINAL_STATE: return createFinalState();
            case UMLPackage.TIME_EVENT: return createTimeEvent();
            case UMLPackage.READ_VARIABLE_ACTION: return createReadVariableAction();
            case UMLPackage.CLEAR_VARIABLE_ACTION: return createClearVariableAction();
            case UMLPackage.ADD_VARIABLE_VALUE_ACTION: return createAddVariableValueAction();
            case UMLPackage.REMOVE_VARIABLE_VALUE_ACTION: return createRemoveVariableValueAction();
            case UMLPackage.RAISE_EXCEPTION_ACTION: return createRaiseExceptionAction();
            case UMLPackage.ACTION_INPUT_PIN: return createActionInputPin();
            case UMLPackage.INFORMATION_ITEM: return createInformationItem();
            case UMLPackage.INFORMATION_FLOW: return createInformationFlow();
            case UMLPackage.READ_EXTENT_ACTION: return createReadExtentAction();
            case UMLPackage.RECLASSIFY_OBJECT_ACTION: return createReclassifyObjectAction();
            case UMLPackage.READ_IS_CLASSIFIED_OBJECT_ACTION: return createReadIsClassifiedObjectAction();
            case UMLPackage.START_CLASSIFIER_BEHAVIOR_ACTION: return createStartClassifierBehaviorAction();
            case UMLPackage.READ_LINK_OBJECT_END_ACTION: return createReadLinkObjectEndAction();
            case UMLPackage.READ_LINK_OBJECT_END_QUALIFIER_ACTION: return createReadLinkObjectEndQualifierAction();
            case UMLPackage.CREATE_LINK_OBJECT_ACTION: return createCreateLinkObjectAction();
            case UMLPackage.ACCEPT_EVENT_ACTION: return createAcceptEventAction();
            case UMLPackage.ACCEPT_CALL_ACTION: return createAcceptCallAction();
            case UMLPackage.REPLY_ACTION: return createReplyAction();
            case UMLPackage.UNMARSHALL_ACTION: return createUnmarshallAction();
            case UMLPackage.REDUCE_ACTION: return createReduceAction();
            case UMLPackage.JOIN_NODE: return createJoinNode();
            case UMLPackage.DATA_STORE_NODE: return createDataStoreNode();
            case UMLPackage.OBJECT_FLOW: return createObjectFlow();
            case UMLPackage.CONDITIONAL_NODE: return createConditionalNode();
            case UMLPackage.CLAUSE: return createClause();
            case UMLPackage.LOOP_NODE: return createLoopNode();
            case UMLPackage.EXPANSION_NODE: return createExpansionNode();
            case UMLPackage.EXPANSION_REGION: return createExpansionRegion();
            case UMLPackage.PROTOCOL_TRANSITION: return createProtocolTransition();
            case UMLPackage.ASSOCIATION_CLASS: return createAssociationClass();
            // From here to the end of the switch the cases cover the diagram classes (points,
            // dimensions, graph nodes, edges and connectors, semantic bridges, text and image
            // elements). They share the same ID space and the same factory as the model classes,
            // so one factory creates both model and diagram content.
            case UMLPackage.BEZIER_POINT: return createBezierPoint();
            case UMLPackage.CORE_SEMANTIC_MODEL_BRIDGE: return createCoreSemanticModelBridge();
            case UMLPackage.DIAGRAM: return createDiagram();
            case UMLPackage.DIAGRAM_LINK: return createDiagramLink();
            case UMLPackage.DIMENSION: return createDimension();
            case UMLPackage.ELLIPSE: return createEllipse();
            case UMLPackage.GRAPH_CONNECTOR: return createGraphConnector();
            case UMLPackage.GRAPH_EDGE: return createGraphEdge();
            case UMLPackage.GRAPH_NODE: return createGraphNode();
            case UMLPackage.DIAGRAM_IMAGE: return createDiagramImage();
            case UMLPackage.POINT: return createPoint();
            case UMLPackage.POLYLINE: return createPolyline();
            case UMLPackage.DIAGRAM_PROPERTY: return createDiagramProperty();
            case UMLPackage.REFERENCE: return createReference();
            case UMLPackage.SEMANTIC_MODEL_BRIDGE: return createSemanticModelBridge();
            case UMLPackage.SIMPLE_SEMANTIC_MODEL_ELEMENT: return createSimpleSemanticModelElement();
            case UMLPackage.TEXT_ELEMENT: return createTextElement();
            default:
                // Reached for every ID not listed, which includes abstract classes and data types.
                // The message is built with eClass.getName(); a null eClass never gets this far,
                // because getClassifierID on null already throws a NullPointerException at the
                // switch.
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Turns a stored attribute text into its Java value, chosen by data type ID. The enum branches
     * throw IllegalArgumentException on unknown text, INTEGER and UNLIMITED_NATURAL can throw
     * NumberFormatException, BOOLEAN never throws, and STRING hands the text back unchanged. Like
     * create, it assumes eDataType comes from this package, since only the ID is compared.
     */
    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            case UMLPackage.VISIBILITY_KIND:
                return createVisibilityKindFromString(eDataType, initialValue);
            case UMLPackage.TRANSITION_KIND:
                return createTransitionKindFromString(eDataType, initialValue);
            case UMLPackage.PSEUDOSTATE_KIND:
                return createPseudostateKindFromString(eDataType, initialValue);
            case UMLPackage.CONNECTOR_KIND:
                return createConnectorKindFromString(eDataType, initialValue);
            case UMLPackage.CALL_CONCURRENCY_KIND:
                return createCallConcurrencyKindFromString(eDataType, initialValue);
            case UMLPackage.AGGREGATION_KIND:
                return createAggregationKindFromString(eDataType, initialValue);
            case UMLPackage.PARAMETER_DIRECTION_KIND:
                return createParameterDirectionKindFromString(eDataType, initialValue);
            case UMLPackage.PARAMETER_EFFECT_KIND:
                return createParameterEffectKindFromString(eDataType, initialValue);
            case UMLPackage.OBJECT_NODE_ORDERING_KIND:
                return createObjectNodeOrderingKindFromString(eDataType, initialValue);
            case UMLPackage.MESSAGE_KIND:
                return createMessageKindFromString(eDataType, initialValue);
            case UMLPackage.MESSAGE_SORT:
                return createMessageSortFromString(eDataType, initialValue);
            case UMLPackage.INTERACTION_OPERATOR_KIND:
                return createInteractionOperatorKindFromString(eDataType, initialValue);
            case UMLPackage.EXPANSION_KIND:
                return createExpansionKindFromString(eDataType, initialValue);
            // INTEGER and UNLIMITED_NATURAL both produce java.lang.Integer. They differ only in
            // the "*" text, so a value parsed under one type and written under the other can
            // change form. For example "*" read as UNLIMITED_NATURAL becomes -1, and -1 written as
            // INTEGER is "-1".
            case UMLPackage.INTEGER:
                return createIntegerFromString(eDataType, initialValue);
            case UMLPackage.BOOLEAN:
                return createBooleanFromString(eDataType, initialValue);
            case UMLPackage.STRING:
                return createStringFromString(eDataType, initialValue);
            case UMLPackage.UNLIMITED_NATURAL:
                return createUnlimitedNaturalFromString(eDataType, initialValue);
            default:
                // Any data type ID not listed ends here, including IDs that are valid in another
                // package but unused in this one. The message uses eDataType.getName().
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Inverse of createFromString for the same IDs. createFromString(t, convertToString(t, v))
     * returns an equal value only if each enum's toString gives text that its get accepts. For
     * UNLIMITED_NATURAL the pair maps -1 to "*" and "*" back to -1.
     */
    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        // The instance value is not checked against the data type before dispatch. A mismatched
        // object reaches the chosen converter, where the enum, integer and boolean branches just
        // call toString, while the STRING and UNLIMITED_NATURAL branches cast and can throw
        // ClassCastException.
        switch (eDataType.getClassifierID()) {
            case UMLPackage.VISIBILITY_KIND:
                return convertVisibilityKindToString(eDataType, instanceValue);
            case UMLPackage.TRANSITION_KIND:
                return convertTransitionKindToString(eDataType, instanceValue);
            case UMLPackage.PSEUDOSTATE_KIND:
                return convertPseudostateKindToString(eDataType, instanceValue);
            case UMLPackage.CONNECTOR_KIND:
                return convertConnectorKindToString(eDataType, instanceValue);
            case UMLPackage.CALL_CONCURRENCY_KIND:
                return convertCallConcurrencyKindToString(eDataType, instanceValue);
            case UMLPackage.AGGREGATION_KIND:
                return convertAggregationKindToString(eDataType, instanceValue);
            case UMLPackage.PARAMETER_DIRECTION_KIND:
                return convertParameterDirectionKindToString(eDataType, instanceValue);
            case UMLPackage.PARAMETER_EFFECT_KIND:
                return convertParameterEffectKindToString(eDataType, instanceValue);
            case UMLPackage.OBJECT_NODE_ORDERING_KIND:
                return convertObjectNodeOrderingKindToString(eDataType, instanceValue);
            case UMLPackage.MESSAGE_KIND:
                return convertMessageKindToString(eDataType, instanceValue);
            case UMLPackage.MESSAGE_SORT:
                return convertMessageSortToString(eDataType, instanceValue);
            case UMLPackage.INTERACTION_OPERATOR_KIND:
                return convertInteractionOperatorKindToString(eDataType, instanceValue);
            case UMLPackage.EXPANSION_KIND:
                return convertExpansionKindToString(eDataType, instanceValue);
            case UMLPackage.INTEGER:
                return convertIntegerToString(eDataType, instanceValue);
            case UMLPackage.BOOLEAN:
                return convertBooleanToString(eDataType, instanceValue);
            case UMLPackage.STRING:
                // For STRING the value is cast, not converted, so a non-String value fails here
                // rather than being turned into text.
                return convertStringToString(eDataType, instanceValue);
            case UMLPackage.UNLIMITED_NATURAL:
                return convertUnlimitedNaturalToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Each typed creator builds its Impl through the no-argument constructor and returns it under
     * its interface type. Nothing here adds the object to a container or a resource; the caller
     * must do that for it to become part of a model. Calling any creator twice gives two distinct
     * objects.
     */
    @Override
    public Comment createComment() {
        CommentImpl comment = new CommentImpl();
        return comment;
    }

    /**
     * Reached both directly and from the DEPENDENCY case of create. It always builds the base
     * DependencyImpl. A caller that needs one of the kinds with its own ID, such as Usage,
     * Abstraction, Realization, Substitution or ComponentRealization, must call that kind's
     * creator instead, because the object's class is fixed here.
     */
    @Override
    public Dependency createDependency() {
        DependencyImpl dependency = new DependencyImpl();
        return dependency;
    }

    /**
     * Builds the base template parameter only. Operation, connectable-element and classifier
     * template parameters each have their own ID and creator further down, so this one is right
     * only when none of those specific kinds is wanted.
     */
    @Override
    public TemplateParameter createTemplateParameter() {
        TemplateParameterImpl templateParameter = new TemplateParameterImpl();
        return templateParameter;
    }

    /**
     * RedefinableTemplateSignature has its own ID and creator; this method never returns that
     * kind.
     */
    @Override
    public TemplateSignature createTemplateSignature() {
        TemplateSignatureImpl templateSignature = new TemplateSignatureImpl();
        return templateSignature;
    }

    @Override
    public TemplateBinding createTemplateBinding() {
        TemplateBindingImpl templateBinding = new TemplateBindingImpl();
        return templateBinding;
    }

    @Override
    public TemplateParameterSubstitution createTemplateParameterSubstitution() {
        TemplateParameterSubstitutionImpl templateParameterSubstitution = new TemplateParameterSubstitutionImpl();
        return templateParameterSubstitution;
    }

    /**
     * ElementImport and PackageImport are distinct classes with distinct IDs. This factory builds
     * each one empty and never links it to an importing namespace or an imported element.
     */
    @Override
    public ElementImport createElementImport() {
        ElementImportImpl elementImport = new ElementImportImpl();
        return elementImport;
    }

    @Override
    public PackageImport createPackageImport() {
        PackageImportImpl packageImport = new PackageImportImpl();
        return packageImport;
    }

    /**
     * The local variable is named pkg because package is a reserved word in Java. This method
     * always returns a PackageImpl; Profile and Model have their own IDs and creators, so a caller
     * needing either must use those rather than cast the result of this one.
     */
    @Override
    public com.dorlenex.mdw.metamodel.uml21.Package createPackage() {
        PackageImpl pkg = new PackageImpl();
        return pkg;
    }

    @Override
    public PackageMerge createPackageMerge() {
        PackageMergeImpl packageMerge = new PackageMergeImpl();
        return packageMerge;
    }

    @Override
    public ProfileApplication createProfileApplication() {
        ProfileApplicationImpl profileApplication = new ProfileApplicationImpl();
        return profileApplication;
    }

    /**
     * Separate from createPackage and createModel. Code that reads a profile's ID through create
     * ends here and gets a ProfileImpl, never a plain package.
     */
    @Override
    public Profile createProfile() {
        ProfileImpl profile = new ProfileImpl();
        return profile;
    }

    @Override
    public Stereotype createStereotype() {
        StereotypeImpl stereotype = new StereotypeImpl();
        return stereotype;
    }

    @Override
    public Image createImage() {
        ImageImpl image = new ImageImpl();
        return image;
    }

    /**
     * The local variable is named clazz because class is a reserved word in Java. The return type
     * is written fully qualified for the same reason as createPackage.
     */
    @Override
    public com.dorlenex.mdw.metamodel.uml21.Class createClass() {
        ClassImpl clazz = new ClassImpl();
        return clazz;
    }

    /**
     * Generalization and GeneralizationSet are created as two independent objects. Neither creator
     * builds or links the other, so grouping generalizations into a set is left to the caller.
     */
    @Override
    public Generalization createGeneralization() {
        GeneralizationImpl generalization = new GeneralizationImpl();
        return generalization;
    }

    @Override
    public GeneralizationSet createGeneralizationSet() {
        GeneralizationSetImpl generalizationSet = new GeneralizationSetImpl();
        return generalizationSet;
    }

    @Override
    public UseCase createUseCase() {
        UseCaseImpl useCase = new UseCaseImpl();
        return useCase;
    }

    @Override
    public Include createInclude() {
        IncludeImpl include = new IncludeImpl();
        return include;
    }

    @Override
    public Extend createExtend() {
        ExtendImpl extend = new ExtendImpl();
        return extend;
    }

    /**
     * Builds the base constraint. Interaction, time, interval and duration constraints each have
     * their own ID and creator, so a caller wanting one of those must not start from this method.
     */
    @Override
    public Constraint createConstraint() {
        ConstraintImpl constraint = new ConstraintImpl();
        return constraint;
    }

    @Override
    public ExtensionPoint createExtensionPoint() {
        ExtensionPointImpl extensionPoint = new ExtensionPointImpl();
        return extensionPoint;
    }

    @Override
    public Substitution createSubstitution() {
        SubstitutionImpl substitution = new SubstitutionImpl();
        return substitution;
    }

    @Override
    public Realization createRealization() {
        RealizationImpl realization = new RealizationImpl();
        return realization;
    }

    @Override
    public Abstraction createAbstraction() {
        AbstractionImpl abstraction = new AbstractionImpl();
        return abstraction;
    }

    /**
     * OpaqueExpression, Expression and StringExpression each have their own ID and creator. None
     * of them falls back to another, so the choice of expression kind has to be made at creation
     * time.
     */
    @Override
    public OpaqueExpression createOpaqueExpression() {
        OpaqueExpressionImpl opaqueExpression = new OpaqueExpressionImpl();
        return opaqueExpression;
    }

    /**
     * Parameter and ParameterSet are separate classes with separate creators; creating a parameter
     * does not create or join any parameter set.
     */
    @Override
    public Parameter createParameter() {
        ParameterImpl parameter = new ParameterImpl();
        return parameter;
    }

    @Override
    public ConnectorEnd createConnectorEnd() {
        ConnectorEndImpl connectorEnd = new ConnectorEndImpl();
        return connectorEnd;
    }

    /**
     * Builds a plain PropertyImpl. Port and ExtensionEnd have their own creators and IDs, so a
     * property-like object of those kinds must come from those methods.
     */
    @Override
    public Property createProperty() {
        PropertyImpl property = new PropertyImpl();
        return property;
    }

    @Override
    public Deployment createDeployment() {
        DeploymentImpl deployment = new DeploymentImpl();
        return deployment;
    }

    @Override
    public DeploymentSpecification createDeploymentSpecification() {
        DeploymentSpecificationImpl deploymentSpecification = new DeploymentSpecificationImpl();
        return deploymentSpecification;
    }

    @Override
    public Artifact createArtifact() {
        ArtifactImpl artifact = new ArtifactImpl();
        return artifact;
    }

    @Override
    public Manifestation createManifestation() {
        ManifestationImpl manifestation = new ManifestationImpl();
        return manifestation;
    }

    @Override
    public Operation createOperation() {
        OperationImpl operation = new OperationImpl();
        return operation;
    }

    @Override
    public ParameterSet createParameterSet() {
        ParameterSetImpl parameterSet = new ParameterSetImpl();
        return parameterSet;
    }

    @Override
    public DataType createDataType() {
        DataTypeImpl dataType = new DataTypeImpl();
        return dataType;
    }

    /**
     * The local variable is named anInterface because interface is a reserved word in Java.
     */
    @Override
    public Interface createInterface() {
        InterfaceImpl anInterface = new InterfaceImpl();
        return anInterface;
    }

    @Override
    public Reception createReception() {
        ReceptionImpl reception = new ReceptionImpl();
        return reception;
    }

    @Override
    public Signal createSignal() {
        SignalImpl signal = new SignalImpl();
        return signal;
    }

    @Override
    public ProtocolStateMachine createProtocolStateMachine() {
        ProtocolStateMachineImpl protocolStateMachine = new ProtocolStateMachineImpl();
        return protocolStateMachine;
    }

    /**
     * StateMachine and ProtocolStateMachine are separate IDs and creators. This one always builds
     * the plain StateMachineImpl.
     */
    @Override
    public StateMachine createStateMachine() {
        StateMachineImpl stateMachine = new StateMachineImpl();
        return stateMachine;
    }

    @Override
    public Region createRegion() {
        RegionImpl region = new RegionImpl();
        return region;
    }

    @Override
    public Transition createTransition() {
        TransitionImpl transition = new TransitionImpl();
        return transition;
    }

    @Override
    public Trigger createTrigger() {
        TriggerImpl trigger = new TriggerImpl();
        return trigger;
    }

    @Override
    public Port createPort() {
        PortImpl port = new PortImpl();
        return port;
    }

    /**
     * FinalState has its own ID and a creator much further down in the file. This method never
     * builds that kind, whatever the caller intends to use the state for.
     */
    @Override
    public State createState() {
        StateImpl state = new StateImpl();
        return state;
    }

    @Override
    public ConnectionPointReference createConnectionPointReference() {
        ConnectionPointReferenceImpl connectionPointReference = new ConnectionPointReferenceImpl();
        return connectionPointReference;
    }

    /**
     * The pseudostate is created empty; text for its PseudostateKind values is read and written by
     * the converter pair for PSEUDOSTATE_KIND further down.
     */
    @Override
    public Pseudostate createPseudostate() {
        PseudostateImpl pseudostate = new PseudostateImpl();
        return pseudostate;
    }

    @Override
    public ProtocolConformance createProtocolConformance() {
        ProtocolConformanceImpl protocolConformance = new ProtocolConformanceImpl();
        return protocolConformance;
    }

    @Override
    public OperationTemplateParameter createOperationTemplateParameter() {
        OperationTemplateParameterImpl operationTemplateParameter = new OperationTemplateParameterImpl();
        return operationTemplateParameter;
    }

    /**
     * Association, AssociationClass, CommunicationPath and Extension each have their own IDs and
     * creators. This method always builds the plain AssociationImpl.
     */
    @Override
    public Association createAssociation() {
        AssociationImpl association = new AssociationImpl();
        return association;
    }

    @Override
    public ConnectableElementTemplateParameter createConnectableElementTemplateParameter() {
        ConnectableElementTemplateParameterImpl connectableElementTemplateParameter = new ConnectableElementTemplateParameterImpl();
        return connectableElementTemplateParameter;
    }

    @Override
    public CollaborationUse createCollaborationUse() {
        CollaborationUseImpl collaborationUse = new CollaborationUseImpl();
        return collaborationUse;
    }

    @Override
    public Collaboration createCollaboration() {
        CollaborationImpl collaboration = new CollaborationImpl();
        return collaboration;
    }

    @Override
    public Connector createConnector() {
        ConnectorImpl connector = new ConnectorImpl();
        return connector;
    }

    @Override
    public RedefinableTemplateSignature createRedefinableTemplateSignature() {
        RedefinableTemplateSignatureImpl redefinableTemplateSignature = new RedefinableTemplateSignatureImpl();
        return redefinableTemplateSignature;
    }

    @Override
    public ClassifierTemplateParameter createClassifierTemplateParameter() {
        ClassifierTemplateParameterImpl classifierTemplateParameter = new ClassifierTemplateParameterImpl();
        return classifierTemplateParameter;
    }

    @Override
    public InterfaceRealization createInterfaceRealization() {
        InterfaceRealizationImpl interfaceRealization = new InterfaceRealizationImpl();
        return interfaceRealization;
    }

    /**
     * Extension and ExtensionEnd are built separately and unlinked; the caller connects them.
     */
    @Override
    public Extension createExtension() {
        ExtensionImpl extension = new ExtensionImpl();
        return extension;
    }

    @Override
    public ExtensionEnd createExtensionEnd() {
        ExtensionEndImpl extensionEnd = new ExtensionEndImpl();
        return extensionEnd;
    }

    @Override
    public StringExpression createStringExpression() {
        StringExpressionImpl stringExpression = new StringExpressionImpl();
        return stringExpression;
    }

    @Override
    public Expression createExpression() {
        ExpressionImpl expression = new ExpressionImpl();
        return expression;
    }

    /**
     * The literal creators for integer, string, boolean, null and unlimited natural each build an
     * empty object. Nothing here sets a value, so any value the object holds right after creation
     * is whatever its Impl constructor sets.
     */
    @Override
    public LiteralInteger createLiteralInteger() {
        LiteralIntegerImpl literalInteger = new LiteralIntegerImpl();
        return literalInteger;
    }

    @Override
    public LiteralString createLiteralString() {
        LiteralStringImpl literalString = new LiteralStringImpl();
        return literalString;
    }

    @Override
    public LiteralBoolean createLiteralBoolean() {
        LiteralBooleanImpl literalBoolean = new LiteralBooleanImpl();
        return literalBoolean;
    }

    @Override
    public LiteralNull createLiteralNull() {
        LiteralNullImpl literalNull = new LiteralNullImpl();
        return literalNull;
    }

    @Override
    public Slot createSlot() {
        SlotImpl slot = new SlotImpl();
        return slot;
    }

    /**
     * InstanceSpecification, Slot and InstanceValue come from three independent creators; none of
     * them builds or attaches the others.
     */
    @Override
    public InstanceSpecification createInstanceSpecification() {
        InstanceSpecificationImpl instanceSpecification = new InstanceSpecificationImpl();
        return instanceSpecification;
    }

    @Override
    public Enumeration createEnumeration() {
        EnumerationImpl enumeration = new EnumerationImpl();
        return enumeration;
    }

    @Override
    public EnumerationLiteral createEnumerationLiteral() {
        EnumerationLiteralImpl enumerationLiteral = new EnumerationLiteralImpl();
        return enumerationLiteral;
    }

    @Override
    public PrimitiveType createPrimitiveType() {
        PrimitiveTypeImpl primitiveType = new PrimitiveTypeImpl();
        return primitiveType;
    }

    @Override
    public InstanceValue createInstanceValue() {
        InstanceValueImpl instanceValue = new InstanceValueImpl();
        return instanceValue;
    }

    @Override
    public LiteralUnlimitedNatural createLiteralUnlimitedNatural() {
        LiteralUnlimitedNaturalImpl literalUnlimitedNatural = new LiteralUnlimitedNaturalImpl();
        return literalUnlimitedNatural;
    }

    /**
     * OpaqueBehavior and FunctionBehavior have separate IDs; this method never yields the function
     * kind.
     */
    @Override
    public OpaqueBehavior createOpaqueBehavior() {
        OpaqueBehaviorImpl opaqueBehavior = new OpaqueBehaviorImpl();
        return opaqueBehavior;
    }

    @Override
    public FunctionBehavior createFunctionBehavior() {
        FunctionBehaviorImpl functionBehavior = new FunctionBehaviorImpl();
        return functionBehavior;
    }

    @Override
    public Actor createActor() {
        ActorImpl actor = new ActorImpl();
        return actor;
    }

    @Override
    public Usage createUsage() {
        UsageImpl usage = new UsageImpl();
        return usage;
    }

    /**
     * The message is created empty. Text for its MessageKind and MessageSort values goes through
     * the MESSAGE_KIND and MESSAGE_SORT branches of the string converters.
     */
    @Override
    public Message createMessage() {
        MessageImpl message = new MessageImpl();
        return message;
    }

    @Override
    public Interaction createInteraction() {
        InteractionImpl interaction = new InteractionImpl();
        return interaction;
    }

    @Override
    public Lifeline createLifeline() {
        LifelineImpl lifeline = new LifelineImpl();
        return lifeline;
    }

    @Override
    public PartDecomposition createPartDecomposition() {
        PartDecompositionImpl partDecomposition = new PartDecompositionImpl();
        return partDecomposition;
    }

    @Override
    public InteractionUse createInteractionUse() {
        InteractionUseImpl interactionUse = new InteractionUseImpl();
        return interactionUse;
    }

    @Override
    public Gate createGate() {
        GateImpl gate = new GateImpl();
        return gate;
    }

    /**
     * The activity is created without nodes, edges or partitions; each of those is built by its
     * own creator and added by the caller.
     */
    @Override
    public Activity createActivity() {
        ActivityImpl activity = new ActivityImpl();
        return activity;
    }

    @Override
    public ActivityPartition createActivityPartition() {
        ActivityPartitionImpl activityPartition = new ActivityPartitionImpl();
        return activityPartition;
    }

    @Override
    public StructuredActivityNode createStructuredActivityNode() {
        StructuredActivityNodeImpl structuredActivityNode = new StructuredActivityNodeImpl();
        return structuredActivityNode;
    }

    @Override
    public Variable createVariable() {
        VariableImpl variable = new VariableImpl();
        return variable;
    }

    @Override
    public InterruptibleActivityRegion createInterruptibleActivityRegion() {
        InterruptibleActivityRegionImpl interruptibleActivityRegion = new InterruptibleActivityRegionImpl();
        return interruptibleActivityRegion;
    }

    @Override
    public ExceptionHandler createExceptionHandler() {
        ExceptionHandlerImpl exceptionHandler = new ExceptionHandlerImpl();
        return exceptionHandler;
    }

    @Override
    public OutputPin createOutputPin() {
        OutputPinImpl outputPin = new OutputPinImpl();
        return outputPin;
    }

    /**
     * Builds the base PinImpl. InputPin, OutputPin, ValuePin and ActionInputPin each have their
     * own creators and IDs.
     */
    @Override
    public Pin createPin() {
        PinImpl pin = new PinImpl();
        return pin;
    }

    @Override
    public InputPin createInputPin() {
        InputPinImpl inputPin = new InputPinImpl();
        return inputPin;
    }

    @Override
    public GeneralOrdering createGeneralOrdering() {
        GeneralOrderingImpl generalOrdering = new GeneralOrderingImpl();
        return generalOrdering;
    }

    /**
     * Message and execution occurrence specifications have their own IDs and creators; this one
     * always builds the base kind.
     */
    @Override
    public OccurrenceSpecification createOccurrenceSpecification() {
        OccurrenceSpecificationImpl occurrenceSpecification = new OccurrenceSpecificationImpl();
        return occurrenceSpecification;
    }

    @Override
    public InteractionOperand createInteractionOperand() {
        InteractionOperandImpl interactionOperand = new InteractionOperandImpl();
        return interactionOperand;
    }

    @Override
    public InteractionConstraint createInteractionConstraint() {
        InteractionConstraintImpl interactionConstraint = new InteractionConstraintImpl();
        return interactionConstraint;
    }

    @Override
    public ExecutionOccurrenceSpecification createExecutionOccurrenceSpecification() {
        ExecutionOccurrenceSpecificationImpl executionOccurrenceSpecification = new ExecutionOccurrenceSpecificationImpl();
        return executionOccurrenceSpecification;
    }

    @Override
    public ExecutionEvent createExecutionEvent() {
        ExecutionEventImpl executionEvent = new ExecutionEventImpl();
        return executionEvent;
    }

    @Override
    public StateInvariant createStateInvariant() {
        StateInvariantImpl stateInvariant = new StateInvariantImpl();
        return stateInvariant;
    }

    @Override
    public ActionExecutionSpecification createActionExecutionSpecification() {
        ActionExecutionSpecificationImpl actionExecutionSpecification = new ActionExecutionSpecificationImpl();
        return actionExecutionSpecification;
    }

    @Override
    public BehaviorExecutionSpecification createBehaviorExecutionSpecification() {
        BehaviorExecutionSpecificationImpl behaviorExecutionSpecification = new BehaviorExecutionSpecificationImpl();
        return behaviorExecutionSpecification;
    }

    @Override
    public CreationEvent createCreationEvent() {
        CreationEventImpl creationEvent = new CreationEventImpl();
        return creationEvent;
    }

    @Override
    public DestructionEvent createDestructionEvent() {
        DestructionEventImpl destructionEvent = new DestructionEventImpl();
        return destructionEvent;
    }

    @Override
    public SendOperationEvent createSendOperationEvent() {
        SendOperationEventImpl sendOperationEvent = new SendOperationEventImpl();
        return sendOperationEvent;
    }

    @Override
    public SendSignalEvent createSendSignalEvent() {
        SendSignalEventImpl sendSignalEvent = new SendSignalEventImpl();
        return sendSignalEvent;
    }

    @Override
    public MessageOccurrenceSpecification createMessageOccurrenceSpecification() {
        MessageOccurrenceSpecificationImpl messageOccurrenceSpecification = new MessageOccurrenceSpecificationImpl();
        return messageOccurrenceSpecification;
    }

    @Override
    public ReceiveOperationEvent createReceiveOperationEvent() {
        ReceiveOperationEventImpl receiveOperationEvent = new ReceiveOperationEventImpl();
        return receiveOperationEvent;
    }

    @Override
    public ReceiveSignalEvent createReceiveSignalEvent() {
        ReceiveSignalEventImpl receiveSignalEvent = new ReceiveSignalEventImpl();
        return receiveSignalEvent;
    }

    /**
     * CombinedFragment and ConsiderIgnoreFragment are separate creators. The
     * InteractionOperatorKind values such fragments may hold are read and written by the
     * INTERACTION_OPERATOR_KIND converters.
     */
    @Override
    public CombinedFragment createCombinedFragment() {
        CombinedFragmentImpl combinedFragment = new CombinedFragmentImpl();
        return combinedFragment;
    }

    @Override
    public Continuation createContinuation() {
        ContinuationImpl continuation = new ContinuationImpl();
        return continuation;
    }

    @Override
    public ConsiderIgnoreFragment createConsiderIgnoreFragment() {
        ConsiderIgnoreFragmentImpl considerIgnoreFragment = new ConsiderIgnoreFragmentImpl();
        return considerIgnoreFragment;
    }

    /**
     * Call, change, signal, any-receive, time, execution, creation and destruction events, plus
     * the send and receive events, each have their own ID and creator. No creator stands in for
     * another kind.
     */
    @Override
    public CallEvent createCallEvent() {
        CallEventImpl callEvent = new CallEventImpl();
        return callEvent;
    }

    @Override
    public ChangeEvent createChangeEvent() {
        ChangeEventImpl changeEvent = new ChangeEventImpl();
        return changeEvent;
    }

    @Override
    public SignalEvent createSignalEvent() {
        SignalEventImpl signalEvent = new SignalEventImpl();
        return signalEvent;
    }

    @Override
    public AnyReceiveEvent createAnyReceiveEvent() {
        AnyReceiveEventImpl anyReceiveEvent = new AnyReceiveEventImpl();
        return anyReceiveEvent;
    }

    /**
     * Start of a run of action creators. Several other action creators (opaque, send signal, call
     * operation and call behavior among them) sit elsewhere in the file, so the order here does
     * not group all actions together.
     */
    @Override
    public CreateObjectAction createCreateObjectAction() {
        CreateObjectActionImpl createObjectAction = new CreateObjectActionImpl();
        return createObjectAction;
    }

    @Override
    public DestroyObjectAction createDestroyObjectAction() {
        DestroyObjectActionImpl destroyObjectAction = new DestroyObjectActionImpl();
        return destroyObjectAction;
    }

    @Override
    public TestIdentityAction createTestIdentityAction() {
        TestIdentityActionImpl testIdentityAction = new TestIdentityActionImpl();
        return testIdentityAction;
    }

    @Override
    public ReadSelfAction createReadSelfAction() {
        ReadSelfActionImpl readSelfAction = new ReadSelfActionImpl();
        return readSelfAction;
    }

    @Override
    public ReadStructuralFeatureAction createReadStructuralFeatureAction() {
        ReadStructuralFeatureActionImpl readStructuralFeatureAction = new ReadStructuralFeatureActionImpl();
        return readStructuralFeatureAction;
    }

    @Override
    public ClearStructuralFeatureAction createClearStructuralFeatureAction() {
        ClearStructuralFeatureActionImpl clearStructuralFeatureAction = new ClearStructuralFeatureActionImpl();
        return clearStructuralFeatureAction;
    }

    @Override
    public RemoveStructuralFeatureValueAction createRemoveStructuralFeatureValueAction() {
        RemoveStructuralFeatureValueActionImpl removeStructuralFeatureValueAction = new RemoveStructuralFeatureValueActionImpl();
        return removeStructuralFeatureValueAction;
    }

    @Override
    public AddStructuralFeatureValueAction createAddStructuralFeatureValueAction() {
        AddStructuralFeatureValueActionImpl addStructuralFeatureValueAction = new AddStructuralFeatureValueActionImpl();
        return addStructuralFeatureValueAction;
    }

    /**
     * LinkEndData, LinkEndCreationData and LinkEndDestructionData are three distinct IDs. This
     * method always builds the base kind, matching the LINK_END_DATA case in create.
     */
    @Override
    public LinkEndData createLinkEndData() {
        LinkEndDataImpl linkEndData = new LinkEndDataImpl();
        return linkEndData;
    }

    @Override
    public QualifierValue createQualifierValue() {
        QualifierValueImpl qualifierValue = new QualifierValueImpl();
        return qualifierValue;
    }

    @Override
    public ReadLinkAction createReadLinkAction() {
        ReadLinkActionImpl readLinkAction = new ReadLinkActionImpl();
        return readLinkAction;
    }

    @Override
    public LinkEndCreationData createLinkEndCreationData() {
        LinkEndCreationDataImpl linkEndCreationData = new LinkEndCreationDataImpl();
        return linkEndCreationData;
    }

    @Override
    public CreateLinkAction createCreateLinkAction() {
        CreateLinkActionImpl createLinkAction = new CreateLinkActionImpl();
        return createLinkAction;
    }

    @Override
    public DestroyLinkAction createDestroyLinkAction() {
        DestroyLinkActionImpl destroyLinkAction = new DestroyLinkActionImpl();
        return destroyLinkAction;
    }

    @Override
    public LinkEndDestructionData createLinkEndDestructionData() {
        LinkEndDestructionDataImpl linkEndDestructionData = new LinkEndDestructionDataImpl();
        return linkEndDestructionData;
    }

    @Override
    public ClearAssociationAction createClearAssociationAction() {
        ClearAssociationActionImpl clearAssociationAction = new ClearAssociationActionImpl();
        return clearAssociationAction;
    }

    @Override
    public BroadcastSignalAction createBroadcastSignalAction() {
        BroadcastSignalActionImpl broadcastSignalAction = new BroadcastSignalActionImpl();
        return broadcastSignalAction;
    }

    @Override
    public SendObjectAction createSendObjectAction() {
        SendObjectActionImpl sendObjectAction = new SendObjectActionImpl();
        return sendObjectAction;
    }

    @Override
    public ValueSpecificationAction createValueSpecificationAction() {
        ValueSpecificationActionImpl valueSpecificationAction = new ValueSpecificationActionImpl();
        return valueSpecificationAction;
    }

    @Override
    public TimeExpression createTimeExpression() {
        TimeExpressionImpl timeExpression = new TimeExpressionImpl();
        return timeExpression;
    }

    /**
     * Start of the time and duration creators. Each builds an empty object; the values they will
     * hold are set by the caller, not derived here.
     */
    @Override
    public Duration createDuration() {
        DurationImpl duration = new DurationImpl();
        return duration;
    }

    /**
     * The value pin creator sits among the time creators; its placement has no effect, since
     * create reaches it only through the VALUE_PIN case.
     */
    @Override
    public ValuePin createValuePin() {
        ValuePinImpl valuePin = new ValuePinImpl();
        return valuePin;
    }

    @Override
    public DurationInterval createDurationInterval() {
        DurationIntervalImpl durationInterval = new DurationIntervalImpl();
        return durationInterval;
    }

    @Override
    public Interval createInterval() {
        IntervalImpl interval = new IntervalImpl();
        return interval;
    }

    @Override
    public TimeConstraint createTimeConstraint() {
        TimeConstraintImpl timeConstraint = new TimeConstraintImpl();
        return timeConstraint;
    }

    @Override
    public IntervalConstraint createIntervalConstraint() {
        IntervalConstraintImpl intervalConstraint = new IntervalConstraintImpl();
        return intervalConstraint;
    }

    @Override
    public TimeInterval createTimeInterval() {
        TimeIntervalImpl timeInterval = new TimeIntervalImpl();
        return timeInterval;
    }

    @Override
    public DurationConstraint createDurationConstraint() {
        DurationConstraintImpl durationConstraint = new DurationConstraintImpl();
        return durationConstraint;
    }

    @Override
    public TimeObservation createTimeObservation() {
        TimeObservationImpl timeObservation = new TimeObservationImpl();
        return timeObservation;
    }

    @Override
    public DurationObservation createDurationObservation() {
        DurationObservationImpl durationObservation = new DurationObservationImpl();
        return durationObservation;
    }

    @Override
    public OpaqueAction createOpaqueAction() {
        OpaqueActionImpl opaqueAction = new OpaqueActionImpl();
        return opaqueAction;
    }

    @Override
    public SendSignalAction createSendSignalAction() {
        SendSignalActionImpl sendSignalAction = new SendSignalActionImpl();
        return sendSignalAction;
    }

    @Override
    public CallOperationAction createCallOperationAction() {
        CallOperationActionImpl callOperationAction = new CallOperationActionImpl();
        return callOperationAction;
    }

    @Override
    public CallBehaviorAction createCallBehaviorAction() {
        CallBehaviorActionImpl callBehaviorAction = new CallBehaviorActionImpl();
        return callBehaviorAction;
    }

    @Override
    public InformationItem createInformationItem() {
        InformationItemImpl informationItem = new InformationItemImpl();
        return informationItem;
    }

    @Override
    public InformationFlow createInformationFlow() {
        InformationFlowImpl informationFlow = new InformationFlowImpl();
        return informationFlow;
    }

    /**
     * The model creator is placed far from createPackage and createProfile. Like them, it builds
     * only its own Impl.
     */
    @Override
    public Model createModel() {
        ModelImpl model = new ModelImpl();
        return model;
    }

    @Override
    public ReadVariableAction createReadVariableAction() {
        ReadVariableActionImpl readVariableAction = new ReadVariableActionImpl();
        return readVariableAction;
    }

    @Override
    public ClearVariableAction createClearVariableAction() {
        ClearVariableActionImpl clearVariableAction = new ClearVariableActionImpl();
        return clearVariableAction;
    }

    @Override
    public AddVariableValueAction createAddVariableValueAction() {
        AddVariableValueActionImpl addVariableValueAction = new AddVariableValueActionImpl();
        return addVariableValueAction;
    }

    @Override
    public RemoveVariableValueAction createRemoveVariableValueAction() {
        RemoveVariableValueActionImpl removeVariableValueAction = new RemoveVariableValueActionImpl();
        return removeVariableValueAction;
    }

    @Override
    public RaiseExceptionAction createRaiseExceptionAction() {
        RaiseExceptionActionImpl raiseExceptionAction = new RaiseExceptionActionImpl();
        return raiseExceptionAction;
    }

    @Override
    public ActionInputPin createActionInputPin() {
        ActionInputPinImpl actionInputPin = new ActionInputPinImpl();
        return actionInputPin;
    }

    @Override
    public ReadExtentAction createReadExtentAction() {
        ReadExtentActionImpl readExtentAction = new ReadExtentActionImpl();
        return readExtentAction;
    }

    @Override
    public ReclassifyObjectAction createReclassifyObjectAction() {
        ReclassifyObjectActionImpl reclassifyObjectAction = new ReclassifyObjectActionImpl();
        return reclassifyObjectAction;
    }

    @Override
    public ReadIsClassifiedObjectAction createReadIsClassifiedObjectAction() {
        ReadIsClassifiedObjectActionImpl readIsClassifiedObjectAction = new ReadIsClassifiedObjectActionImpl();
        return readIsClassifiedObjectAction;
    }

    @Override
    public StartClassifierBehaviorAction createStartClassifierBehaviorAction() {
        StartClassifierBehaviorActionImpl startClassifierBehaviorAction = new StartClassifierBehaviorActionImpl();
        return startClassifierBehaviorAction;
    }

    @Override
    public ReadLinkObjectEndAction createReadLinkObjectEndAction() {
        ReadLinkObjectEndActionImpl readLinkObjectEndAction = new ReadLinkObjectEndActionImpl();
        return readLinkObjectEndAction;
    }

    @Override
    public ReadLinkObjectEndQualifierAction createReadLinkObjectEndQualifierAction() {
        ReadLinkObjectEndQualifierActionImpl readLinkObjectEndQualifierAction = new ReadLinkObjectEndQualifierActionImpl();
        return readLinkObjectEndQualifierAction;
    }

    @Override
    public CreateLinkObjectAction createCreateLinkObjectAction() {
        CreateLinkObjectActionImpl createLinkObjectAction = new CreateLinkObjectActionImpl();
        return createLinkObjectAction;
    }

    @Override
    public AcceptEventAction createAcceptEventAction() {
        AcceptEventActionImpl acceptEventAction = new AcceptEventActionImpl();
        return acceptEventAction;
    }

    @Override
    public AcceptCallAction createAcceptCallAction() {
        AcceptCallActionImpl acceptCallAction = new AcceptCallActionImpl();
        return acceptCallAction;
    }

    @Override
    public ReplyAction createReplyAction() {
        ReplyActionImpl replyAction = new ReplyActionImpl();
        return replyAction;
    }

    @Override
    public UnmarshallAction createUnmarshallAction() {
        UnmarshallActionImpl unmarshallAction = new UnmarshallActionImpl();
        return unmarshallAction;
    }

    @Override
    public ReduceAction createReduceAction() {
        ReduceActionImpl reduceAction = new ReduceActionImpl();
        return reduceAction;
    }

    /**
     * ControlFlow and ObjectFlow are separate IDs; choosing between them happens at creation and
     * is not changed by this factory later.
     */
    @Override
    public ControlFlow createControlFlow() {
        ControlFlowImpl controlFlow = new ControlFlowImpl();
        return controlFlow;
    }

    /**
     * Start of the activity node creators (initial, parameter, fork, flow final, central buffer,
     * merge, decision, activity final, join, data store). Each one builds its own Impl only.
     */
    @Override
    public InitialNode createInitialNode() {
        InitialNodeImpl initialNode = new InitialNodeImpl();
        return initialNode;
    }

    @Override
    public ActivityParameterNode createActivityParameterNode() {
        ActivityParameterNodeImpl activityParameterNode = new ActivityParameterNodeImpl();
        return activityParameterNode;
    }

    @Override
    public ForkNode createForkNode() {
        ForkNodeImpl forkNode = new ForkNodeImpl();
        return forkNode;
    }

    @Override
    public FlowFinalNode createFlowFinalNode() {
        FlowFinalNodeImpl flowFinalNode = new FlowFinalNodeImpl();
        return flowFinalNode;
    }

    @Override
    public CentralBufferNode createCentralBufferNode() {
        CentralBufferNodeImpl centralBufferNode = new CentralBufferNodeImpl();
        return centralBufferNode;
    }

    @Override
    public MergeNode createMergeNode() {
        MergeNodeImpl mergeNode = new MergeNodeImpl();
        return mergeNode;
    }

    @Override
    public DecisionNode createDecisionNode() {
        DecisionNodeImpl decisionNode = new DecisionNodeImpl();
        return decisionNode;
    }

    @Override
    public ActivityFinalNode createActivityFinalNode() {
        ActivityFinalNodeImpl activityFinalNode = new ActivityFinalNodeImpl();
        return activityFinalNode;
    }

    @Override
    public JoinNode createJoinNode() {
        JoinNodeImpl joinNode = new JoinNodeImpl();
        return joinNode;
    }

    @Override
    public DataStoreNode createDataStoreNode() {
        DataStoreNodeImpl dataStoreNode = new DataStoreNodeImpl();
        return dataStoreNode;
    }

    @Override
    public ObjectFlow createObjectFlow() {
        ObjectFlowImpl objectFlow = new ObjectFlowImpl();
        return objectFlow;
    }

    /**
     * SequenceNode, ConditionalNode and LoopNode each have their own ID, separate from
     * StructuredActivityNode; this method builds only the sequence kind.
     */
    @Override
    public SequenceNode createSequenceNode() {
        SequenceNodeImpl sequenceNode = new SequenceNodeImpl();
        return sequenceNode;
    }

    @Override
    public ConditionalNode createConditionalNode() {
        ConditionalNodeImpl conditionalNode = new ConditionalNodeImpl();
        return conditionalNode;
    }

    @Override
    public Clause createClause() {
        ClauseImpl clause = new ClauseImpl();
        return clause;
    }

    @Override
    public LoopNode createLoopNode() {
        LoopNodeImpl loopNode = new LoopNodeImpl();
        return loopNode;
    }

    /**
     * Expansion nodes and regions are created separately. The ExpansionKind values they use are
     * read and written by the EXPANSION_KIND converter pair.
     */
    @Override
    public ExpansionNode createExpansionNode() {
        ExpansionNodeImpl expansionNode = new ExpansionNodeImpl();
        return expansionNode;
    }

    @Override
    public ExpansionRegion createExpansionRegion() {
        ExpansionRegionImpl expansionRegion = new ExpansionRegionImpl();
        return expansionRegion;
    }

    @Override
    public ComponentRealization createComponentRealization() {
        ComponentRealizationImpl componentRealization = new ComponentRealizationImpl();
        return componentRealization;
    }

    @Override
    public Component createComponent() {
        ComponentImpl component = new ComponentImpl();
        return component;
    }

    /**
     * Node, Device and ExecutionEnvironment each have their own ID and creator; this one always
     * builds the plain NodeImpl.
     */
    @Override
    public Node createNode() {
        NodeImpl node = new NodeImpl();
        return node;
    }

    @Override
    public Device createDevice() {
        DeviceImpl device = new DeviceImpl();
        return device;
    }

    @Override
    public ExecutionEnvironment createExecutionEnvironment() {
        ExecutionEnvironmentImpl executionEnvironment = new ExecutionEnvironmentImpl();
        return executionEnvironment;
    }

    @Override
    public CommunicationPath createCommunicationPath() {
        CommunicationPathImpl communicationPath = new CommunicationPathImpl();
        return communicationPath;
    }

    @Override
    public FinalState createFinalState() {
        FinalStateImpl finalState = new FinalStateImpl();
        return finalState;
    }

    @Override
    public TimeEvent createTimeEvent() {
        TimeEventImpl timeEvent = new TimeEventImpl();
        return timeEvent;
    }

    /**
     * ProtocolTransition has its own ID, separate from TRANSITION; createTransition never builds
     * this kind.
     */
    @Override
    public ProtocolTransition createProtocolTransition() {
        ProtocolTransitionImpl protocolTransition = new ProtocolTransitionImpl();
        return protocolTransition;
    }

    /**
     * Reached from the ASSOCIATION_CLASS case of create; createAssociation never yields this kind.
     */
    @Override
    public AssociationClass createAssociationClass() {
        AssociationClassImpl associationClass = new AssociationClassImpl();
        return associationClass;
    }

    /**
     * Returns a new object of class '<em>Visibility Kind</em>'.
     *
     */
    public VisibilityKind createVisibilityKindFromString(EDataType eDataType, String initialValue) {
        // A null from get, meaning no enumerator matched the text, is turned into an
        // IllegalArgumentException that names both the rejected text and the data type. For
        // example the text x with a data type named VisibilityKind gives the message: The value
        // 'x' is not a valid enumerator of 'VisibilityKind'.
        VisibilityKind result = VisibilityKind.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        }
        return result;
    }

    public String convertVisibilityKindToString(EDataType eDataType, Object instanceValue) {
        // Null maps to null, not to the text "null". Any other object is turned into text by its
        // toString with no type check, so a value of the wrong enum type is written without
        // complaint.
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Returns a new object of class '<em>Call Concurrency Kind</em>'.
     *
     */
    public CallConcurrencyKind createCallConcurrencyKindFromString(EDataType eDataType, String initialValue) {
        // Same lookup-then-reject pattern as the visibility parser. The name in the error message
        // comes from the eDataType argument, so it reflects whatever data type the caller passed.
        CallConcurrencyKind result = CallConcurrencyKind.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        }
        return result;
    }

    public String convertCallConcurrencyKindToString(EDataType eDataType, Object instanceValue) {
        // Write side of the call concurrency pair; it relies on toString giving text that
        // CallConcurrencyKind.get accepts for the value to read back unchanged.
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Returns a new object of class '<em>Transition Kind</em>'.
     *
     */
    public TransitionKind createTransitionKindFromString(EDataType eDataType, String initialValue) {
        // Rejects any text that TransitionKind.get does not resolve; nothing is defaulted, so a
        // bad stored value stops the parse instead of picking some kind.
        TransitionKind result = TransitionKind.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        }
        return result;
    }

    public String convertTransitionKindToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Returns a new object of class '<em>Pseudostate Kind</em>'.
     *
     */
    public PseudostateKind createPseudostateKindFromString(EDataType eDataType, String initialValue) {
        // Reached from the PSEUDOSTATE_KIND case of createFromString; unmatched text is rejected,
        // never mapped to a default kind.
        PseudostateKind result = PseudostateKind.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        }
        return result;
    }

    public String convertPseudostateKindToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Returns a new object of class '<em>Aggregation Kind</em>'.
     *
     */
    public AggregationKind createAggregationKindFromString(EDataType eDataType, String initialValue) {
        // Aggregation kind parser; like the other enum parsers it never returns null, because a
        // null from get is replaced by the exception.
        AggregationKind result = AggregationKind.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        }
        return result;
    }

    public String convertAggregationKindToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Returns a new object of class '<em>Parameter Direction Kind</em>'.
     *
     */
    public ParameterDirectionKind createParameterDirectionKindFromString(EDataType eDataType, String initialValue) {
        // Parameter direction parser; the only result other than an enumerator is the
        // IllegalArgumentException.
        ParameterDirectionKind result = ParameterDirectionKind.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        }
        return result;
    }

    public String convertParameterDirectionKindToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Returns a new object of class '<em>Parameter Effect Kind</em>'.
     *
     */
    public ParameterEffectKind createParameterEffectKindFromString(EDataType eDataType, String initialValue) {
        // Parameter effect parser with the same null-to-exception rule as the other enum parsers.
        ParameterEffectKind result = ParameterEffectKind.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        }
        return result;
    }

    public String convertParameterEffectKindToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Returns a new object of class '<em>Connector Kind</em>'.
     *
     */
    public ConnectorKind createConnectorKindFromString(EDataType eDataType, String initialValue) {
        // Connector kind parser; text is matched only by ConnectorKind.get, with no trimming or
        // case folding here.
        ConnectorKind result = ConnectorKind.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        }
        return result;
    }

    public String convertConnectorKindToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Returns a new object of class '<em>MessageKind</em>'.
     *
     */
    public MessageKind createMessageKindFromString(EDataType eDataType, String initialValue) {
        // Message kind parser; unmatched text ends in the IllegalArgumentException, whose message
        // is built from the text and eDataType.getName().
        MessageKind result = MessageKind.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        }
        return result;
    }

    public String convertMessageKindToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Returns a new object of class '<em>Message Sort</em>'.
     *
     */
    public MessageSort createMessageSortFromString(EDataType eDataType, String initialValue) {
        // Message sort parser with the same lookup-then-reject rule.
        MessageSort result = MessageSort.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        }
        return result;
    }

    public String convertMessageSortToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Returns a new object of class '<em>Object Node Ordering Kind</em>'.
     *
     */
    public ObjectNodeOrderingKind createObjectNodeOrderingKindFromString(EDataType eDataType, String initialValue) {
        // Object node ordering parser; nothing is defaulted, so an unknown value stops the parse.
        ObjectNodeOrderingKind result = ObjectNodeOrderingKind.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        }
        return result;
    }

    public String convertObjectNodeOrderingKindToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Returns a new object of class '<em>Interaction Operator Kind</em>'.
     *
     */
    public InteractionOperatorKind createInteractionOperatorKindFromString(EDataType eDataType, String initialValue) {
        // Interaction operator parser used by the INTERACTION_OPERATOR_KIND case; unmatched text
        // throws.
        InteractionOperatorKind result = InteractionOperatorKind.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        }
        return result;
    }

    public String convertInteractionOperatorKindToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Returns a new object of class '<em>Expansion Kind</em>'.
     *
     */
    public ExpansionKind createExpansionKindFromString(EDataType eDataType, String initialValue) {
        // Expansion kind parser used by the EXPANSION_KIND case; unmatched text throws.
        ExpansionKind result = ExpansionKind.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        }
        return result;
    }

    public String convertExpansionKindToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Returns a new object of class '<em>Integer</em>'.
     *
     */
    public Integer createIntegerFromString(EDataType eDataType, String initialValue) {
        // Null stays null. Otherwise Integer.valueOf reads base-10 text with an optional sign, so
        // "42" gives 42 and "-3" gives -3, while "4.0", "abc" or text with surrounding spaces
        // throws NumberFormatException, which is not caught here. Values beyond the int range also
        // throw.
        return initialValue == null ? null : Integer.valueOf(initialValue);
    }

    public String convertIntegerToString(EDataType eDataType, Object instanceValue) {
        // Writes plain decimal through toString, which createIntegerFromString reads back to the
        // same value; for example 42 becomes "42" and comes back as 42.
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Returns a new object of class '<em>Boolean</em>'.
     *
     */
    public Boolean createBooleanFromString(EDataType eDataType, String initialValue) {
        // Null stays null. Boolean.valueOf never throws: only "true" in any letter case gives
        // true, so "TRUE" gives true while "yes", "1" or a misspelling silently give false rather
        // than an error.
        return initialValue == null ? null : Boolean.valueOf(initialValue);
    }

    public String convertBooleanToString(EDataType eDataType, Object instanceValue) {
        // Boolean's toString gives true or false, both of which the parser above reads back to the
        // same value.
        return instanceValue == null ? null : instanceValue.toString();
    }

    public String createStringFromString(EDataType eDataType, String initialValue) {
        // Strings need no conversion; the text, including null, is returned as it came in.
        return initialValue;
    }

    public String convertStringToString(EDataType eDataType, Object instanceValue) {
        // A cast rather than toString: null casts to null, and a value that is not a String throws
        // ClassCastException.
        return (String)instanceValue;
    }

    /**
     * Returns a new object of class '<em>Unlimited Natural</em>'; "*" stands for -1.
     *
     */
    public Integer createUnlimitedNaturalFromString(EDataType eDataType, String initialValue) {
        // Null stays null; exactly "*" becomes -1; any other text goes to Integer.valueOf, so "7"
        // gives 7. No range is checked: "-1" also gives -1 and so reads the same as "*", and "-5"
        // is accepted as -5. A "*" with surrounding spaces does not equal "*" and then fails in
        // Integer.valueOf with NumberFormatException.
        return initialValue == null ? null : "*".equals(initialValue) ? Integer.valueOf(-1) : Integer.valueOf(initialValue);
    }

    public String convertUnlimitedNaturalToString(EDataType eDataType, Object instanceValue) {
        // Only -1 is written as "*"; every other value, other negatives included, uses toString,
        // so 7 gives "7" and -5 gives "-5". The cast means a non-Integer value throws
        // ClassCastException. Round trips: "*" becomes -1 and is written back as "*", and "-1"
        // also becomes -1 and is written back as "*".
        return instanceValue == null ? null : ((Integer) instanceValue).intValue() == -1 ? "*" : instanceValue.toString();
    }

    /**
     * Start of the diagram creators, reached from the last block of cases in create. BezierPoint
     * and Point are separate IDs, so the plain point creator further down never yields this kind.
     */
    @Override
    public BezierPoint createBezierPoint() {
        BezierPointImpl bezierPoint = new BezierPointImpl();
        return bezierPoint;
    }

    @Override
    public CoreSemanticModelBridge createCoreSemanticModelBridge() {
        CoreSemanticModelBridgeImpl coreSemanticModelBridge = new CoreSemanticModelBridgeImpl();
        return coreSemanticModelBridge;
    }

    /**
     * The diagram is created empty; the graph nodes, edges and connectors placed on it are built
     * by their own creators and added by the caller.
     */
    @Override
    public Diagram createDiagram() {
        DiagramImpl diagram = new DiagramImpl();
        return diagram;
    }

    @Override
    public DiagramLink createDiagramLink() {
        DiagramLinkImpl diagramLink = new DiagramLinkImpl();
        return diagramLink;
    }

    @Override
    public Dimension createDimension() {
        DimensionImpl dimension = new DimensionImpl();
        return dimension;
    }

    @Override
    public Ellipse createEllipse() {
        EllipseImpl ellipse = new EllipseImpl();
        return ellipse;
    }

    @Override
    public GraphConnector createGraphConnector() {
        GraphConnectorImpl graphConnector = new GraphConnectorImpl();
        return graphConnector;
    }

    @Override
    public GraphEdge createGraphEdge() {
        GraphEdgeImpl graphEdge = new GraphEdgeImpl();
        return graphEdge;
    }

    @Override
    public GraphNode createGraphNode() {
        GraphNodeImpl graphNode = new GraphNodeImpl();
        return graphNode;
    }

    @Override
    public DiagramImage createDiagramImage() {
        DiagramImageImpl diagramImage = new DiagramImageImpl();
        return diagramImage;
    }

    /**
     * Builds the plain PointImpl, matching the POINT case in create; createBezierPoint is the only
     * way to get the Bezier kind.
     */
    @Override
    public Point createPoint() {
        PointImpl point = new PointImpl();
        return point;
    }

    @Override
    public Polyline createPolyline() {
        PolylineImpl polyline = new PolylineImpl();
        return polyline;
    }

    @Override
    public DiagramProperty createDiagramProperty() {
        DiagramPropertyImpl diagramProperty = new DiagramPropertyImpl();
        return diagramProperty;
    }

    @Override
    public Reference createReference() {
        ReferenceImpl reference = new ReferenceImpl();
        return reference;
    }

    /**
     * SemanticModelBridge, CoreSemanticModelBridge and SimpleSemanticModelElement each have their
     * own ID; this one always builds the base bridge.
     */
    @Override
    public SemanticModelBridge createSemanticModelBridge() {
        SemanticModelBridgeImpl semanticModelBridge = new SemanticModelBridgeImpl();
        return semanticModelBridge;
    }

    @Override
    public SimpleSemanticModelElement createSimpleSemanticModelElement() {
        SimpleSemanticModelElementImpl simpleSemanticModelElement = new SimpleSemanticModelElementImpl();
        return simpleSemanticModelElement;
    }

    @Override
    public TextElement createTextElement() {
        TextElementImpl textElement = new TextElementImpl();
        return textElement;
    }

    /**
     * Casts whatever package this factory is attached to. If no package has been set, the cast
     * passes null through; if the package is not a UMLPackage, the cast throws ClassCastException.
     */
    @Override
    public UMLPackage getUMLPackage() {
        return (UMLPackage)getEPackage();
    }

    /**
     * @deprecated
     */
    @Deprecated
    public static UMLPackage getPackage() {
        // Static access that needs no factory instance and reads UMLPackage.eINSTANCE directly. It
        // can therefore differ from getUMLPackage on a factory that is attached to another package
        // object or to none.
        return UMLPackage.eINSTANCE;
    }
}
