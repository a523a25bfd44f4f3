/*
 * Supplies EMF adapters for objects of the UML 2.1 metamodel package by dispatching on the type of
 * each target. The inherited AdapterFactoryImpl logic calls createAdapter with a target. That
 * method casts the target to EObject and passes it to an anonymous UMLSwitch. Each case method in
 * the switch ignores its argument and calls one parameterless createXxxAdapter method, and
 * defaultCase calls createEObjectAdapter. Every create method here returns null, so the factory as
 * written yields no adapter; a subclass gets typed adapters by overriding only the create methods
 * it needs. isFactoryForType accepts the package object and instances of its EClasses, comparing
 * against the static modelPackage that the constructor fills.
 */
package com.dorlenex.mdw.metamodel.uml21.util;

import com.dorlenex.mdw.metamodel.uml21.Abstraction;
import com.dorlenex.mdw.metamodel.uml21.AcceptCallAction;
import com.dorlenex.mdw.metamodel.uml21.AcceptEventAction;
import com.dorlenex.mdw.metamodel.uml21.Action;
import com.dorlenex.mdw.metamodel.uml21.ActionExecutionSpecification;
import com.dorlenex.mdw.metamodel.uml21.ActionInputPin;
import com.dorlenex.mdw.metamodel.uml21.Activity;
import com.dorlenex.mdw.metamodel.uml21.ActivityEdge;
import com.dorlenex.mdw.metamodel.uml21.ActivityFinalNode;
import com.dorlenex.mdw.metamodel.uml21.ActivityGroup;
import com.dorlenex.mdw.metamodel.uml21.ActivityNode;
import com.dorlenex.mdw.metamodel.uml21.ActivityParameterNode;
import com.dorlenex.mdw.metamodel.uml21.ActivityPartition;
import com.dorlenex.mdw.metamodel.uml21.Actor;
import com.dorlenex.mdw.metamodel.uml21.AddStructuralFeatureValueAction;
import com.dorlenex.mdw.metamodel.uml21.AddVariableValueAction;
import com.dorlenex.mdw.metamodel.uml21.AnyReceiveEvent;
import com.dorlenex.mdw.metamodel.uml21.Artifact;
import com.dorlenex.mdw.metamodel.uml21.Association;
import com.dorlenex.mdw.metamodel.uml21.AssociationClass;
import com.dorlenex.mdw.metamodel.uml21.Behavior;
import com.dorlenex.mdw.metamodel.uml21.BehaviorExecutionSpecification;
import com.dorlenex.mdw.metamodel.uml21.BehavioralFeature;
import com.dorlenex.mdw.metamodel.uml21.BehavioredClassifier;
import com.dorlenex.mdw.metamodel.uml21.BezierPoint;
import com.dorlenex.mdw.metamodel.uml21.BroadcastSignalAction;
import com.dorlenex.mdw.metamodel.uml21.CallAction;
import com.dorlenex.mdw.metamodel.uml21.CallBehaviorAction;
import com.dorlenex.mdw.metamodel.uml21.CallEvent;
import com.dorlenex.mdw.metamodel.uml21.CallOperationAction;
import com.dorlenex.mdw.metamodel.uml21.CentralBufferNode;
import com.dorlenex.mdw.metamodel.uml21.ChangeEvent;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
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
import com.dorlenex.mdw.metamodel.uml21.ConnectableElement;
import com.dorlenex.mdw.metamodel.uml21.ConnectableElementTemplateParameter;
import com.dorlenex.mdw.metamodel.uml21.ConnectionPointReference;
import com.dorlenex.mdw.metamodel.uml21.Connector;
import com.dorlenex.mdw.metamodel.uml21.ConnectorEnd;
import com.dorlenex.mdw.metamodel.uml21.ConsiderIgnoreFragment;
import com.dorlenex.mdw.metamodel.uml21.Constraint;
import com.dorlenex.mdw.metamodel.uml21.Continuation;
import com.dorlenex.mdw.metamodel.uml21.ControlFlow;
import com.dorlenex.mdw.metamodel.uml21.ControlNode;
import com.dorlenex.mdw.metamodel.uml21.CoreSemanticModelBridge;
import com.dorlenex.mdw.metamodel.uml21.CreateLinkAction;
import com.dorlenex.mdw.metamodel.uml21.CreateLinkObjectAction;
import com.dorlenex.mdw.metamodel.uml21.CreateObjectAction;
import com.dorlenex.mdw.metamodel.uml21.CreationEvent;
import com.dorlenex.mdw.metamodel.uml21.DataStoreNode;
import com.dorlenex.mdw.metamodel.uml21.DataType;
import com.dorlenex.mdw.metamodel.uml21.DecisionNode;
import com.dorlenex.mdw.metamodel.uml21.Dependency;
import com.dorlenex.mdw.metamodel.uml21.DeployedArtifact;
import com.dorlenex.mdw.metamodel.uml21.Deployment;
import com.dorlenex.mdw.metamodel.uml21.DeploymentSpecification;
import com.dorlenex.mdw.metamodel.uml21.DeploymentTarget;
import com.dorlenex.mdw.metamodel.uml21.DestroyLinkAction;
import com.dorlenex.mdw.metamodel.uml21.DestroyObjectAction;
import com.dorlenex.mdw.metamodel.uml21.DestructionEvent;
import com.dorlenex.mdw.metamodel.uml21.Device;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.DiagramElement;
import com.dorlenex.mdw.metamodel.uml21.DiagramImage;
import com.dorlenex.mdw.metamodel.uml21.DiagramLink;
import com.dorlenex.mdw.metamodel.uml21.DiagramProperty;
import com.dorlenex.mdw.metamodel.uml21.Dimension;
import com.dorlenex.mdw.metamodel.uml21.DirectedRelationship;
import com.dorlenex.mdw.metamodel.uml21.Duration;
import com.dorlenex.mdw.metamodel.uml21.DurationConstraint;
import com.dorlenex.mdw.metamodel.uml21.DurationInterval;
import com.dorlenex.mdw.metamodel.uml21.DurationObservation;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.ElementImport;
import com.dorlenex.mdw.metamodel.uml21.Ellipse;
import com.dorlenex.mdw.metamodel.uml21.EncapsulatedClassifier;
import com.dorlenex.mdw.metamodel.uml21.Enumeration;
import com.dorlenex.mdw.metamodel.uml21.EnumerationLiteral;
import com.dorlenex.mdw.metamodel.uml21.Event;
import com.dorlenex.mdw.metamodel.uml21.ExceptionHandler;
import com.dorlenex.mdw.metamodel.uml21.ExecutableNode;
import com.dorlenex.mdw.metamodel.uml21.ExecutionEnvironment;
import com.dorlenex.mdw.metamodel.uml21.ExecutionEvent;
import com.dorlenex.mdw.metamodel.uml21.ExecutionOccurrenceSpecification;
import com.dorlenex.mdw.metamodel.uml21.ExecutionSpecification;
import com.dorlenex.mdw.metamodel.uml21.ExpansionNode;
import com.dorlenex.mdw.metamodel.uml21.ExpansionRegion;
import com.dorlenex.mdw.metamodel.uml21.Expression;
import com.dorlenex.mdw.metamodel.uml21.Extend;
import com.dorlenex.mdw.metamodel.uml21.Extension;
import com.dorlenex.mdw.metamodel.uml21.ExtensionEnd;
import com.dorlenex.mdw.metamodel.uml21.ExtensionPoint;
import com.dorlenex.mdw.metamodel.uml21.Feature;
import com.dorlenex.mdw.metamodel.uml21.FinalNode;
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
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.GraphicPrimitive;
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
import com.dorlenex.mdw.metamodel.uml21.InteractionFragment;
import com.dorlenex.mdw.metamodel.uml21.InteractionOperand;
import com.dorlenex.mdw.metamodel.uml21.InteractionUse;
import com.dorlenex.mdw.metamodel.uml21.Interface;
import com.dorlenex.mdw.metamodel.uml21.InterfaceRealization;
import com.dorlenex.mdw.metamodel.uml21.InterruptibleActivityRegion;
import com.dorlenex.mdw.metamodel.uml21.Interval;
import com.dorlenex.mdw.metamodel.uml21.IntervalConstraint;
import com.dorlenex.mdw.metamodel.uml21.InvocationAction;
import com.dorlenex.mdw.metamodel.uml21.JoinNode;
import com.dorlenex.mdw.metamodel.uml21.LeafElement;
import com.dorlenex.mdw.metamodel.uml21.Lifeline;
import com.dorlenex.mdw.metamodel.uml21.LinkAction;
import com.dorlenex.mdw.metamodel.uml21.LinkEndCreationData;
import com.dorlenex.mdw.metamodel.uml21.LinkEndData;
import com.dorlenex.mdw.metamodel.uml21.LinkEndDestructionData;
import com.dorlenex.mdw.metamodel.uml21.LiteralBoolean;
import com.dorlenex.mdw.metamodel.uml21.LiteralInteger;
import com.dorlenex.mdw.metamodel.uml21.LiteralNull;
import com.dorlenex.mdw.metamodel.uml21.LiteralSpecification;
import com.dorlenex.mdw.metamodel.uml21.LiteralString;
import com.dorlenex.mdw.metamodel.uml21.LiteralUnlimitedNatural;
import com.dorlenex.mdw.metamodel.uml21.LoopNode;
import com.dorlenex.mdw.metamodel.uml21.Manifestation;
import com.dorlenex.mdw.metamodel.uml21.MergeNode;
import com.dorlenex.mdw.metamodel.uml21.Message;
import com.dorlenex.mdw.metamodel.uml21.MessageEnd;
import com.dorlenex.mdw.metamodel.uml21.MessageEvent;
import com.dorlenex.mdw.metamodel.uml21.MessageOccurrenceSpecification;
import com.dorlenex.mdw.metamodel.uml21.Model;
import com.dorlenex.mdw.metamodel.uml21.MultiplicityElement;
import com.dorlenex.mdw.metamodel.uml21.NamedElement;
import com.dorlenex.mdw.metamodel.uml21.Namespace;
import com.dorlenex.mdw.metamodel.uml21.Node;
import com.dorlenex.mdw.metamodel.uml21.ObjectFlow;
import com.dorlenex.mdw.metamodel.uml21.ObjectNode;
import com.dorlenex.mdw.metamodel.uml21.Observation;
import com.dorlenex.mdw.metamodel.uml21.OccurrenceSpecification;
import com.dorlenex.mdw.metamodel.uml21.OpaqueAction;
import com.dorlenex.mdw.metamodel.uml21.OpaqueBehavior;
import com.dorlenex.mdw.metamodel.uml21.OpaqueExpression;
import com.dorlenex.mdw.metamodel.uml21.Operation;
import com.dorlenex.mdw.metamodel.uml21.OperationTemplateParameter;
import com.dorlenex.mdw.metamodel.uml21.OutputPin;
import com.dorlenex.mdw.metamodel.uml21.PackageImport;
import com.dorlenex.mdw.metamodel.uml21.PackageMerge;
import com.dorlenex.mdw.metamodel.uml21.PackageableElement;
import com.dorlenex.mdw.metamodel.uml21.Parameter;
import com.dorlenex.mdw.metamodel.uml21.ParameterSet;
import com.dorlenex.mdw.metamodel.uml21.ParameterableElement;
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
import com.dorlenex.mdw.metamodel.uml21.RedefinableElement;
import com.dorlenex.mdw.metamodel.uml21.RedefinableTemplateSignature;
import com.dorlenex.mdw.metamodel.uml21.ReduceAction;
import com.dorlenex.mdw.metamodel.uml21.Reference;
import com.dorlenex.mdw.metamodel.uml21.Region;
import com.dorlenex.mdw.metamodel.uml21.Relationship;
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
import com.dorlenex.mdw.metamodel.uml21.StructuralFeature;
import com.dorlenex.mdw.metamodel.uml21.StructuralFeatureAction;
import com.dorlenex.mdw.metamodel.uml21.StructuredActivityNode;
import com.dorlenex.mdw.metamodel.uml21.StructuredClassifier;
import com.dorlenex.mdw.metamodel.uml21.Substitution;
import com.dorlenex.mdw.metamodel.uml21.TemplateBinding;
import com.dorlenex.mdw.metamodel.uml21.TemplateParameter;
import com.dorlenex.mdw.metamodel.uml21.TemplateParameterSubstitution;
import com.dorlenex.mdw.metamodel.uml21.TemplateSignature;
import com.dorlenex.mdw.metamodel.uml21.TemplateableElement;
import com.dorlenex.mdw.metamodel.uml21.TestIdentityAction;
import com.dorlenex.mdw.metamodel.uml21.TextElement;
import com.dorlenex.mdw.metamodel.uml21.TimeConstraint;
import com.dorlenex.mdw.metamodel.uml21.TimeEvent;
import com.dorlenex.mdw.metamodel.uml21.TimeExpression;
import com.dorlenex.mdw.metamodel.uml21.TimeInterval;
import com.dorlenex.mdw.metamodel.uml21.TimeObservation;
import com.dorlenex.mdw.metamodel.uml21.Transition;
import com.dorlenex.mdw.metamodel.uml21.Trigger;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.TypedElement;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.UnmarshallAction;
import com.dorlenex.mdw.metamodel.uml21.Usage;
import com.dorlenex.mdw.metamodel.uml21.UseCase;
import com.dorlenex.mdw.metamodel.uml21.ValuePin;
import com.dorlenex.mdw.metamodel.uml21.ValueSpecification;
import com.dorlenex.mdw.metamodel.uml21.ValueSpecificationAction;
import com.dorlenex.mdw.metamodel.uml21.Variable;
import com.dorlenex.mdw.metamodel.uml21.VariableAction;
import com.dorlenex.mdw.metamodel.uml21.Vertex;
import com.dorlenex.mdw.metamodel.uml21.WriteLinkAction;
import com.dorlenex.mdw.metamodel.uml21.WriteStructuralFeatureAction;
import com.dorlenex.mdw.metamodel.uml21.WriteVariableAction;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

/**
 * Extends AdapterFactoryImpl so the inherited adapt methods do the lookup and attachment work.
 * This class only decides which adapter, if any, a given target receives.
 */
public class UMLAdapterFactory extends AdapterFactoryImpl {
	
	/**
	 * Static, so every instance of this factory and of any subclass shares it. It is null until a
	 * constructor first runs and from then on holds UMLPackage.eINSTANCE, the reference that
	 * isFactoryForType compares against by identity.
	 */
	protected static UMLPackage modelPackage;

	/**
	 * Fills the shared modelPackage only when it is still null, so later constructions keep the
	 * value the first one stored. The modelSwitch field initializer has already run by the time
	 * this body executes.
	 */
	public UMLAdapterFactory() {
		// Because isFactoryForType is an instance method, this assignment has happened before that
		// method can run, unless other code resets the protected field to null.
		if (modelPackage == null) {
			modelPackage = UMLPackage.eINSTANCE;
		}
	}

	/**
	 * Answers whether this factory handles the given key. The package object itself passes by
	 * identity, and any other EObject passes only when its EClass belongs to that same package
	 * instance. For example, UMLPackage.eINSTANCE gives true. An EObject whose EClass comes from
	 * another EPackage gives false. A String gives false, and so does null, because null is
	 * neither the package nor an EObject.
	 */
	public boolean isFactoryForType(Object object) {
		// Reference equality, not equals: only the exact object stored in modelPackage counts as
		// the package key.
		if (object == modelPackage) {
			return true;
		}
		// The instanceof test screens out null and plain Java objects before the cast below can
		// run.
		if (object instanceof EObject) {
			// Compares the owning EPackage by reference, so a package object that is merely equal,
			// or shares its URI but is a different instance, does not match.
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			}
		} 
		// Reached for every non-EObject, and for EObjects whose class lives in any other package.
		return false;
	}

	/**
	 * One switch per factory instance, created as the factory is constructed. Each case drops its
	 * argument and delegates to the create method of the same type name. Overriding a create
	 * method in a subclass is therefore enough to change the adapter for that type, and the switch
	 * itself needs no edit. A newly added metaclass needs both a case here and a create method
	 * below before it has its own hook.
	 */
	protected UMLSwitch modelSwitch = new UMLSwitch() {
		// Comment objects are routed to createCommentAdapter. The object argument is not passed
		// on, so the create method cannot tell which comment is being adapted.
		public Object caseComment(Comment object) {
			return createCommentAdapter();
		}
		// Element case. Since createElementAdapter returns null, this case contributes no adapter
		// unless that method is overridden.
		public Object caseElement(Element object) {
			return createElementAdapter();
		}
		// Without an import, the simple name Package would mean java.lang.Package, which every
		// Java file sees implicitly, so the metamodel type is written in full.
		public Object casePackage(com.dorlenex.mdw.metamodel.uml21.Package object) {
			return createPackageAdapter();
		}
		// PackageableElement instances land in createPackageableElementAdapter. Like every case
		// here, it holds no logic of its own.
		public Object casePackageableElement(PackageableElement object) {
			return createPackageableElementAdapter();
		}
		public Object caseNamedElement(NamedElement object) {
			return createNamedElementAdapter();
		}
		public Object caseDependency(Dependency object) {
			return createDependencyAdapter();
		}
		// Trace for a DirectedRelationship target: createAdapter calls doSwitch, the switch can
		// call this case, and this case calls createDirectedRelationshipAdapter, which returns
		// null, so createAdapter returns null.
		public Object caseDirectedRelationship(DirectedRelationship object) {
			return createDirectedRelationshipAdapter();
		}
		public Object caseRelationship(Relationship object) {
			return createRelationshipAdapter();
		}
		public Object caseNamespace(Namespace object) {
			return createNamespaceAdapter();
		}
		public Object caseElementImport(ElementImport object) {
			return createElementImportAdapter();
		}
		public Object casePackageImport(PackageImport object) {
			return createPackageImportAdapter();
		}
		// Constraint objects get whatever createConstraintAdapter returns. Behaviour changes for
		// constraints belong in that create method, not in this case.
		public Object caseConstraint(Constraint object) {
			return createConstraintAdapter();
		}
		public Object caseValueSpecification(ValueSpecification object) {
			return createValueSpecificationAdapter();
		}
		public Object caseTypedElement(TypedElement object) {
			return createTypedElementAdapter();
		}
		public Object caseType(Type object) {
			return createTypeAdapter();
		}
		public Object caseAssociation(Association object) {
			return createAssociationAdapter();
		}
		public Object caseClassifier(Classifier object) {
			return createClassifierAdapter();
		}
		public Object caseRedefinableElement(RedefinableElement object) {
			return createRedefinableElementAdapter();
		}
		public Object caseTemplateableElement(TemplateableElement object) {
			return createTemplateableElementAdapter();
		}
		// Any non-null value from createTemplateBindingAdapter ends up in createAdapter's cast to
		// Adapter, so an override must return an Adapter or the cast fails.
		public Object caseTemplateBinding(TemplateBinding object) {
			return createTemplateBindingAdapter();
		}
		public Object caseTemplateSignature(TemplateSignature object) {
			return createTemplateSignatureAdapter();
		}
		public Object caseTemplateParameter(TemplateParameter object) {
			return createTemplateParameterAdapter();
		}
		public Object caseParameterableElement(ParameterableElement object) {
			return createParameterableElementAdapter();
		}
		public Object caseTemplateParameterSubstitution(TemplateParameterSubstitution object) {
			return createTemplateParameterSubstitutionAdapter();
		}
		public Object caseGeneralization(Generalization object) {
			return createGeneralizationAdapter();
		}
		public Object caseGeneralizationSet(GeneralizationSet object) {
			return createGeneralizationSetAdapter();
		}
		public Object caseFeature(Feature object) {
			return createFeatureAdapter();
		}
		public Object caseSubstitution(Substitution object) {
			return createSubstitutionAdapter();
		}
		public Object caseRealization(Realization object) {
			return createRealizationAdapter();
		}
		public Object caseAbstraction(Abstraction object) {
			return createAbstractionAdapter();
		}
		public Object caseOpaqueExpression(OpaqueExpression object) {
			return createOpaqueExpressionAdapter();
		}
		public Object caseParameter(Parameter object) {
			return createParameterAdapter();
		}
		public Object caseMultiplicityElement(MultiplicityElement object) {
			return createMultiplicityElementAdapter();
		}
		public Object caseConnectableElement(ConnectableElement object) {
			return createConnectableElementAdapter();
		}
		public Object caseConnectorEnd(ConnectorEnd object) {
			return createConnectorEndAdapter();
		}
		// The Property argument is unused. An adapter built through createPropertyAdapter learns
		// its target only when the inherited factory logic attaches it.
		public Object caseProperty(Property object) {
			return createPropertyAdapter();
		}
		public Object caseDeploymentTarget(DeploymentTarget object) {
			return createDeploymentTargetAdapter();
		}
		public Object caseDeployment(Deployment object) {
			return createDeploymentAdapter();
		}
		public Object caseDeployedArtifact(DeployedArtifact object) {
			return createDeployedArtifactAdapter();
		}
		public Object caseDeploymentSpecification(DeploymentSpecification object) {
			return createDeploymentSpecificationAdapter();
		}
		public Object caseArtifact(Artifact object) {
			return createArtifactAdapter();
		}
		public Object caseManifestation(Manifestation object) {
			return createManifestationAdapter();
		}
		public Object caseOperation(Operation object) {
			return createOperationAdapter();
		}
		public Object caseBehavioralFeature(BehavioralFeature object) {
			return createBehavioralFeatureAdapter();
		}
		public Object caseBehavior(Behavior object) {
			return createBehaviorAdapter();
		}
		// The metamodel's Class type is written in full for the same reason as Package: the bare
		// name resolves to java.lang.Class.
		public Object caseClass(com.dorlenex.mdw.metamodel.uml21.Class object) {
			return createClassAdapter();
		}
		public Object caseBehavioredClassifier(BehavioredClassifier object) {
			return createBehavioredClassifierAdapter();
		}
		public Object caseInterfaceRealization(InterfaceRealization object) {
			return createInterfaceRealizationAdapter();
		}
		public Object caseInterface(Interface object) {
			return createInterfaceAdapter();
		}
		public Object caseReception(Reception object) {
			return createReceptionAdapter();
		}
		public Object caseSignal(Signal object) {
			return createSignalAdapter();
		}
		// ProtocolStateMachine has its own hook, separate from the StateMachine hook below. Each
		// type can get a distinct adapter by overriding its own create method.
		public Object caseProtocolStateMachine(ProtocolStateMachine object) {
			return createProtocolStateMachineAdapter();
		}
		public Object caseStateMachine(StateMachine object) {
			return createStateMachineAdapter();
		}
		public Object caseRegion(Region object) {
			return createRegionAdapter();
		}
		public Object caseVertex(Vertex object) {
			return createVertexAdapter();
		}
		// Trace for a Transition target: createAdapter, then doSwitch, then this case, then
		// createTransitionAdapter, which returns null.
		public Object caseTransition(Transition object) {
			return createTransitionAdapter();
		}
		public Object caseTrigger(Trigger object) {
			return createTriggerAdapter();
		}
		public Object caseEvent(Event object) {
			return createEventAdapter();
		}
		public Object casePort(Port object) {
			return createPortAdapter();
		}
		public Object caseState(State object) {
			return createStateAdapter();
		}
		public Object caseConnectionPointReference(ConnectionPointReference object) {
			return createConnectionPointReferenceAdapter();
		}
		public Object casePseudostate(Pseudostate object) {
			return createPseudostateAdapter();
		}
		public Object caseProtocolConformance(ProtocolConformance object) {
			return createProtocolConformanceAdapter();
		}
		public Object caseEncapsulatedClassifier(EncapsulatedClassifier object) {
			return createEncapsulatedClassifierAdapter();
		}
		public Object caseStructuredClassifier(StructuredClassifier object) {
			return createStructuredClassifierAdapter();
		}
		public Object caseConnector(Connector object) {
			return createConnectorAdapter();
		}
		public Object caseExtension(Extension object) {
			return createExtensionAdapter();
		}
		// ExtensionEnd has a hook of its own, apart from Extension above. Overriding one create
		// method leaves the other type without an adapter.
		public Object caseExtensionEnd(ExtensionEnd object) {
			return createExtensionEndAdapter();
		}
		public Object caseStereotype(Stereotype object) {
			return createStereotypeAdapter();
		}
		public Object caseImage(Image object) {
			return createImageAdapter();
		}
		public Object caseProfile(Profile object) {
			return createProfileAdapter();
		}
		// Model objects go to createModelAdapter, so one override there covers every Model the
		// factory is asked to adapt.
		public Object caseModel(Model object) {
			return createModelAdapter();
		}
		public Object caseParameterSet(ParameterSet object) {
			return createParameterSetAdapter();
		}
		public Object caseDataType(DataType object) {
			return createDataTypeAdapter();
		}
		public Object caseOperationTemplateParameter(OperationTemplateParameter object) {
			return createOperationTemplateParameterAdapter();
		}
		public Object caseStructuralFeature(StructuralFeature object) {
			return createStructuralFeatureAdapter();
		}
		public Object caseConnectableElementTemplateParameter(ConnectableElementTemplateParameter object) {
			return createConnectableElementTemplateParameterAdapter();
		}
		public Object caseCollaborationUse(CollaborationUse object) {
			return createCollaborationUseAdapter();
		}
		public Object caseCollaboration(Collaboration object) {
			return createCollaborationAdapter();
		}
		public Object caseUseCase(UseCase object) {
			return createUseCaseAdapter();
		}
		public Object caseInclude(Include object) {
			return createIncludeAdapter();
		}
		public Object caseExtend(Extend object) {
			return createExtendAdapter();
		}
		public Object caseExtensionPoint(ExtensionPoint object) {
			return createExtensionPointAdapter();
		}
		public Object caseRedefinableTemplateSignature(RedefinableTemplateSignature object) {
			return createRedefinableTemplateSignatureAdapter();
		}
		public Object caseClassifierTemplateParameter(ClassifierTemplateParameter object) {
			return createClassifierTemplateParameterAdapter();
		}
		public Object caseStringExpression(StringExpression object) {
			return createStringExpressionAdapter();
		}
		public Object caseExpression(Expression object) {
			return createExpressionAdapter();
		}
		public Object casePackageMerge(PackageMerge object) {
			return createPackageMergeAdapter();
		}
		public Object caseProfileApplication(ProfileApplication object) {
			return createProfileApplicationAdapter();
		}
		public Object caseEnumeration(Enumeration object) {
			return createEnumerationAdapter();
		}
		public Object caseEnumerationLiteral(EnumerationLiteral object) {
			return createEnumerationLiteralAdapter();
		}
		public Object caseInstanceSpecification(InstanceSpecification object) {
			return createInstanceSpecificationAdapter();
		}
		public Object caseSlot(Slot object) {
			return createSlotAdapter();
		}
		public Object casePrimitiveType(PrimitiveType object) {
			return createPrimitiveTypeAdapter();
		}
		public Object caseLiteralSpecification(LiteralSpecification object) {
			return createLiteralSpecificationAdapter();
		}
		// The literal's value is never read here, so adapters made at this level cannot vary with
		// the integer a LiteralInteger holds.
		public Object caseLiteralInteger(LiteralInteger object) {
			return createLiteralIntegerAdapter();
		}
		public Object caseLiteralString(LiteralString object) {
			return createLiteralStringAdapter();
		}
		public Object caseLiteralBoolean(LiteralBoolean object) {
			return createLiteralBooleanAdapter();
		}
		public Object caseLiteralNull(LiteralNull object) {
			return createLiteralNullAdapter();
		}
		public Object caseInstanceValue(InstanceValue object) {
			return createInstanceValueAdapter();
		}
		public Object caseLiteralUnlimitedNatural(LiteralUnlimitedNatural object) {
			return createLiteralUnlimitedNaturalAdapter();
		}
		public Object caseOpaqueBehavior(OpaqueBehavior object) {
			return createOpaqueBehaviorAdapter();
		}
		public Object caseFunctionBehavior(FunctionBehavior object) {
			return createFunctionBehaviorAdapter();
		}
		public Object caseOpaqueAction(OpaqueAction object) {
			return createOpaqueActionAdapter();
		}
		// Action instances reach createActionAdapter. The case passes nothing along, so any
		// per-action data must come from the adapter's target after attachment.
		public Object caseAction(Action object) {
			return createActionAdapter();
		}
		public Object caseExecutableNode(ExecutableNode object) {
			return createExecutableNodeAdapter();
		}
		public Object caseActivityNode(ActivityNode object) {
			return createActivityNodeAdapter();
		}
		public Object caseStructuredActivityNode(StructuredActivityNode object) {
			return createStructuredActivityNodeAdapter();
		}
		public Object caseActivityGroup(ActivityGroup object) {
			return createActivityGroupAdapter();
		}
		// Activity objects are handled by createActivityAdapter. It returns null as written, so
		// activities get no adapter from this factory.
		public Object caseActivity(Activity object) {
			return createActivityAdapter();
		}
		public Object caseVariable(Variable object) {
			return createVariableAdapter();
		}
		public Object caseActivityEdge(ActivityEdge object) {
			return createActivityEdgeAdapter();
		}
		public Object caseActivityPartition(ActivityPartition object) {
			return createActivityPartitionAdapter();
		}
		public Object caseInterruptibleActivityRegion(InterruptibleActivityRegion object) {
			return createInterruptibleActivityRegionAdapter();
		}
		public Object caseExceptionHandler(ExceptionHandler object) {
			return createExceptionHandlerAdapter();
		}
		public Object caseObjectNode(ObjectNode object) {
			return createObjectNodeAdapter();
		}
		public Object caseOutputPin(OutputPin object) {
			return createOutputPinAdapter();
		}
		public Object casePin(Pin object) {
			return createPinAdapter();
		}
		public Object caseInputPin(InputPin object) {
			return createInputPinAdapter();
		}
		public Object caseCallAction(CallAction object) {
			return createCallActionAdapter();
		}
		public Object caseInvocationAction(InvocationAction object) {
			return createInvocationActionAdapter();
		}
		public Object caseSendSignalAction(SendSignalAction object) {
			return createSendSignalActionAdapter();
		}
		public Object caseCallOperationAction(CallOperationAction object) {
			return createCallOperationActionAdapter();
		}
		public Object caseCallBehaviorAction(CallBehaviorAction object) {
			return createCallBehaviorActionAdapter();
		}
		public Object caseSequenceNode(SequenceNode object) {
			return createSequenceNodeAdapter();
		}
		public Object caseUsage(Usage object) {
			return createUsageAdapter();
		}
		public Object caseControlNode(ControlNode object) {
			return createControlNodeAdapter();
		}
		public Object caseControlFlow(ControlFlow object) {
			return createControlFlowAdapter();
		}
		public Object caseInitialNode(InitialNode object) {
			return createInitialNodeAdapter();
		}
		public Object caseActivityParameterNode(ActivityParameterNode object) {
			return createActivityParameterNodeAdapter();
		}
		public Object caseValuePin(ValuePin object) {
			return createValuePinAdapter();
		}
		// Message instances route to createMessageAdapter. The message argument is dropped before
		// the create method runs.
		public Object caseMessage(Message object) {
			return createMessageAdapter();
		}
		public Object caseMessageEnd(MessageEnd object) {
			return createMessageEndAdapter();
		}
		public Object caseInteraction(Interaction object) {
			return createInteractionAdapter();
		}
		public Object caseInteractionFragment(InteractionFragment object) {
			return createInteractionFragmentAdapter();
		}
		public Object caseLifeline(Lifeline object) {
			return createLifelineAdapter();
		}
		public Object casePartDecomposition(PartDecomposition object) {
			return createPartDecompositionAdapter();
		}
		public Object caseInteractionUse(InteractionUse object) {
			return createInteractionUseAdapter();
		}
		public Object caseGate(Gate object) {
			return createGateAdapter();
		}
		public Object caseGeneralOrdering(GeneralOrdering object) {
			return createGeneralOrderingAdapter();
		}
		public Object caseOccurrenceSpecification(OccurrenceSpecification object) {
			return createOccurrenceSpecificationAdapter();
		}
		public Object caseInteractionOperand(InteractionOperand object) {
			return createInteractionOperandAdapter();
		}
		public Object caseInteractionConstraint(InteractionConstraint object) {
			return createInteractionConstraintAdapter();
		}
		public Object caseExecutionSpecification(ExecutionSpecification object) {
			return createExecutionSpecificationAdapter();
		}
		public Object caseStateInvariant(StateInvariant object) {
			return createStateInvariantAdapter();
		}
		public Object caseActionExecutionSpecification(ActionExecutionSpecification object) {
			return createActionExecutionSpecificationAdapter();
		}
		public Object caseBehaviorExecutionSpecification(BehaviorExecutionSpecification object) {
			return createBehaviorExecutionSpecificationAdapter();
		}
		public Object caseExecutionEvent(ExecutionEvent object) {
			return createExecutionEventAdapter();
		}
		public Object caseCreationEvent(CreationEvent object) {
			return createCreationEventAdapter();
		}
		public Object caseDestructionEvent(DestructionEvent object) {
			return createDestructionEventAdapter();
		}
		public Object caseSendOperationEvent(SendOperationEvent object) {
			return createSendOperationEventAdapter();
		}
		public Object caseMessageEvent(MessageEvent object) {
			return createMessageEventAdapter();
		}
		public Object caseSendSignalEvent(SendSignalEvent object) {
			return createSendSignalEventAdapter();
		}
		public Object caseMessageOccurrenceSpecification(MessageOccurrenceSpecification object) {
			return createMessageOccurrenceSpecificationAdapter();
		}
		public Object caseExecutionOccurrenceSpecification(ExecutionOccurrenceSpecification object) {
			return createExecutionOccurrenceSpecificationAdapter();
		}
		public Object caseReceiveOperationEvent(ReceiveOperationEvent object) {
			return createReceiveOperationEventAdapter();
		}
		public Object caseReceiveSignalEvent(ReceiveSignalEvent object) {
			return createReceiveSignalEventAdapter();
		}
		// Actor objects map to createActorAdapter. Like its siblings, it forwards without
		// inspecting the object.
		public Object caseActor(Actor object) {
			return createActorAdapter();
		}
		public Object caseCallEvent(CallEvent object) {
			return createCallEventAdapter();
		}
		public Object caseChangeEvent(ChangeEvent object) {
			return createChangeEventAdapter();
		}
		public Object caseSignalEvent(SignalEvent object) {
			return createSignalEventAdapter();
		}
		public Object caseAnyReceiveEvent(AnyReceiveEvent object) {
			return createAnyReceiveEventAdapter();
		}
		public Object caseForkNode(ForkNode object) {
			return createForkNodeAdapter();
		}
		public Object caseFlowFinalNode(FlowFinalNode object) {
			return createFlowFinalNodeAdapter();
		}
		public Object caseFinalNode(FinalNode object) {
			return createFinalNodeAdapter();
		}
		public Object caseCentralBufferNode(CentralBufferNode object) {
			return createCentralBufferNodeAdapter();
		}
		public Object caseMergeNode(MergeNode object) {
			return createMergeNodeAdapter();
		}
		public Object caseDecisionNode(DecisionNode object) {
			return createDecisionNodeAdapter();
		}
		public Object caseActivityFinalNode(ActivityFinalNode object) {
			return createActivityFinalNodeAdapter();
		}
		public Object caseComponentRealization(ComponentRealization object) {
			return createComponentRealizationAdapter();
		}
		public Object caseComponent(Component object) {
			return createComponentAdapter();
		}
		// Node here is the type imported from the metamodel package, and it feeds
		// createNodeAdapter.
		public Object caseNode(Node object) {
			return createNodeAdapter();
		}
		public Object caseDevice(Device object) {
			return createDeviceAdapter();
		}
		public Object caseExecutionEnvironment(ExecutionEnvironment object) {
			return createExecutionEnvironmentAdapter();
		}
		public Object caseCommunicationPath(CommunicationPath object) {
			return createCommunicationPathAdapter();
		}
		public Object caseCombinedFragment(CombinedFragment object) {
			return createCombinedFragmentAdapter();
		}
		public Object caseContinuation(Continuation object) {
			return createContinuationAdapter();
		}
		public Object caseConsiderIgnoreFragment(ConsiderIgnoreFragment object) {
			return createConsiderIgnoreFragmentAdapter();
		}
		public Object caseCreateObjectAction(CreateObjectAction object) {
			return createCreateObjectActionAdapter();
		}
		public Object caseDestroyObjectAction(DestroyObjectAction object) {
			return createDestroyObjectActionAdapter();
		}
		public Object caseTestIdentityAction(TestIdentityAction object) {
			return createTestIdentityActionAdapter();
		}
		public Object caseReadSelfAction(ReadSelfAction object) {
			return createReadSelfActionAdapter();
		}
		public Object caseStructuralFeatureAction(StructuralFeatureAction object) {
			return createStructuralFeatureActionAdapter();
		}
		public Object caseReadStructuralFeatureAction(ReadStructuralFeatureAction object) {
			return createReadStructuralFeatureActionAdapter();
		}
		public Object caseWriteStructuralFeatureAction(WriteStructuralFeatureAction object) {
			return createWriteStructuralFeatureActionAdapter();
		}
		public Object caseClearStructuralFeatureAction(ClearStructuralFeatureAction object) {
			return createClearStructuralFeatureActionAdapter();
		}
		public Object caseRemoveStructuralFeatureValueAction(RemoveStructuralFeatureValueAction object) {
			return createRemoveStructuralFeatureValueActionAdapter();
		}
		public Object caseAddStructuralFeatureValueAction(AddStructuralFeatureValueAction object) {
			return createAddStructuralFeatureValueActionAdapter();
		}
		public Object caseLinkAction(LinkAction object) {
			return createLinkActionAdapter();
		}
		public Object caseLinkEndData(LinkEndData object) {
			return createLinkEndDataAdapter();
		}
		public Object caseQualifierValue(QualifierValue object) {
			return createQualifierValueAdapter();
		}
		public Object caseReadLinkAction(ReadLinkAction object) {
			return createReadLinkActionAdapter();
		}
		public Object caseLinkEndCreationData(LinkEndCreationData object) {
			return createLinkEndCreationDataAdapter();
		}
		public Object caseCreateLinkAction(CreateLinkAction object) {
			return createCreateLinkActionAdapter();
		}
		public Object caseWriteLinkAction(WriteLinkAction object) {
			// WriteLinkAction objects get the result of createWriteLinkActionAdapter. Null as
			// written means the caller receives no adapter.
			return createWriteLinkActionAdapter();
		}
		public Object caseDestroyLinkAction(DestroyLinkAction object) {
			return createDestroyLinkActionAdapter();
		}
		public Object caseLinkEndDestructionData(LinkEndDestructionData object) {
			return createLinkEndDestructionDataAdapter();
		}
		public Object caseClearAssociationAction(ClearAssociationAction object) {
			return createClearAssociationActionAdapter();
		}
		public Object caseBroadcastSignalAction(BroadcastSignalAction object) {
			return createBroadcastSignalActionAdapter();
		}
		public Object caseSendObjectAction(SendObjectAction object) {
			return createSendObjectActionAdapter();
		}
		public Object caseValueSpecificationAction(ValueSpecificationAction object) {
			return createValueSpecificationActionAdapter();
		}
		public Object caseTimeExpression(TimeExpression object) {
			return createTimeExpressionAdapter();
		}
		public Object caseObservation(Observation object) {
			return createObservationAdapter();
		}
		public Object caseDuration(Duration object) {
			return createDurationAdapter();
		}
		public Object caseDurationInterval(DurationInterval object) {
			return createDurationIntervalAdapter();
		}
		public Object caseInterval(Interval object) {
			return createIntervalAdapter();
		}
		public Object caseTimeConstraint(TimeConstraint object) {
			return createTimeConstraintAdapter();
		}
		public Object caseIntervalConstraint(IntervalConstraint object) {
			return createIntervalConstraintAdapter();
		}
		public Object caseTimeInterval(TimeInterval object) {
			return createTimeIntervalAdapter();
		}
		public Object caseDurationConstraint(DurationConstraint object) {
			return createDurationConstraintAdapter();
		}
		public Object caseTimeObservation(TimeObservation object) {
			return createTimeObservationAdapter();
		}
		public Object caseDurationObservation(DurationObservation object) {
			return createDurationObservationAdapter();
		}
		// FinalState instances route to createFinalStateAdapter, which has a separate override
		// point from the State hook.
		public Object caseFinalState(FinalState object) {
			return createFinalStateAdapter();
		}
		public Object caseTimeEvent(TimeEvent object) {
			return createTimeEventAdapter();
		}
		public Object caseVariableAction(VariableAction object) {
			return createVariableActionAdapter();
		}
		public Object caseReadVariableAction(ReadVariableAction object) {
			return createReadVariableActionAdapter();
		}
		public Object caseWriteVariableAction(WriteVariableAction object) {
			return createWriteVariableActionAdapter();
		}
		public Object caseClearVariableAction(ClearVariableAction object) {
			return createClearVariableActionAdapter();
		}
		public Object caseAddVariableValueAction(AddVariableValueAction object) {
			return createAddVariableValueActionAdapter();
		}
		public Object caseRemoveVariableValueAction(RemoveVariableValueAction object) {
			return createRemoveVariableValueActionAdapter();
		}
		public Object caseRaiseExceptionAction(RaiseExceptionAction object) {
			return createRaiseExceptionActionAdapter();
		}
		public Object caseActionInputPin(ActionInputPin object) {
			return createActionInputPinAdapter();
		}
		public Object caseInformationItem(InformationItem object) {
			return createInformationItemAdapter();
		}
		public Object caseInformationFlow(InformationFlow object) {
			return createInformationFlowAdapter();
		}
		public Object caseReadExtentAction(ReadExtentAction object) {
			return createReadExtentActionAdapter();
		}
		public Object caseReclassifyObjectAction(ReclassifyObjectAction object) {
			return createReclassifyObjectActionAdapter();
		}
		public Object caseReadIsClassifiedObjectAction(ReadIsClassifiedObjectAction object) {
			return createReadIsClassifiedObjectActionAdapter();
		}
		public Object caseStartClassifierBehaviorAction(StartClassifierBehaviorAction object) {
			return createStartClassifierBehaviorActionAdapter();
		}
		public Object caseReadLinkObjectEndAction(ReadLinkObjectEndAction object) {
			return createReadLinkObjectEndActionAdapter();
		}
		public Object caseReadLinkObjectEndQualifierAction(ReadLinkObjectEndQualifierAction object) {
			return createReadLinkObjectEndQualifierActionAdapter();
		}
		public Object caseCreateLinkObjectAction(CreateLinkObjectAction object) {
			return createCreateLinkObjectActionAdapter();
		}
		public Object caseAcceptEventAction(AcceptEventAction object) {
			return createAcceptEventActionAdapter();
		}
		public Object caseAcceptCallAction(AcceptCallAction object) {
			return createAcceptCallActionAdapter();
		}
		public Object caseReplyAction(ReplyAction object) {
			return createReplyActionAdapter();
		}
		// UnmarshallAction objects map to createUnmarshallActionAdapter. The action's contents
		// play no part in the choice.
		public Object caseUnmarshallAction(UnmarshallAction object) {
			return createUnmarshallActionAdapter();
		}
		public Object caseReduceAction(ReduceAction object) {
			return createReduceActionAdapter();
		}
		public Object caseJoinNode(JoinNode object) {
			return createJoinNodeAdapter();
		}
		public Object caseDataStoreNode(DataStoreNode object) {
			return createDataStoreNodeAdapter();
		}
		public Object caseObjectFlow(ObjectFlow object) {
			return createObjectFlowAdapter();
		}
		public Object caseConditionalNode(ConditionalNode object) {
			return createConditionalNodeAdapter();
		}
		public Object caseClause(Clause object) {
			return createClauseAdapter();
		}
		// LoopNode objects route to createLoopNodeAdapter, which is independent of the hook for
		// ConditionalNode above.
		public Object caseLoopNode(LoopNode object) {
			return createLoopNodeAdapter();
		}
		public Object caseExpansionNode(ExpansionNode object) {
			return createExpansionNodeAdapter();
		}
		public Object caseExpansionRegion(ExpansionRegion object) {
			return createExpansionRegionAdapter();
		}
		public Object caseProtocolTransition(ProtocolTransition object) {
			return createProtocolTransitionAdapter();
		}
		// AssociationClass has a dedicated hook, so it can receive an adapter distinct from the
		// one for Association.
		public Object caseAssociationClass(AssociationClass object) {
			return createAssociationClassAdapter();
		}
		// Takes Ecore's EModelElement rather than a metamodel type. Objects seen through that
		// Ecore interface have a hook in createEModelElementAdapter, which also returns null.
		public Object caseEModelElement(EModelElement object) {
			return createEModelElementAdapter();
		}
		// From this case to caseTextElement, the switch covers the package's diagram, graph and
		// geometry types with the same one-line forwarding.
		public Object caseBezierPoint(BezierPoint object) {
			return createBezierPointAdapter();
		}
		public Object caseCoreSemanticModelBridge(CoreSemanticModelBridge object) {
			return createCoreSemanticModelBridgeAdapter();
		}
		// Diagram objects route to createDiagramAdapter, so a diagram-aware subclass overrides
		// that single method.
		public Object caseDiagram(Diagram object) {
			return createDiagramAdapter();
		}
		public Object caseDiagramElement(DiagramElement object) {
			return createDiagramElementAdapter();
		}
		public Object caseDiagramLink(DiagramLink object) {
			return createDiagramLinkAdapter();
		}
		public Object caseDimension(Dimension object) {
			return createDimensionAdapter();
		}
		public Object caseEllipse(Ellipse object) {
			return createEllipseAdapter();
		}
		public Object caseGraphConnector(GraphConnector object) {
			return createGraphConnectorAdapter();
		}
		public Object caseGraphEdge(GraphEdge object) {
			return createGraphEdgeAdapter();
		}
		public Object caseGraphElement(GraphElement object) {
			return createGraphElementAdapter();
		}
		public Object caseGraphicPrimitive(GraphicPrimitive object) {
			return createGraphicPrimitiveAdapter();
		}
		public Object caseGraphNode(GraphNode object) {
			return createGraphNodeAdapter();
		}
		public Object caseDiagramImage(DiagramImage object) {
			return createDiagramImageAdapter();
		}
		public Object caseLeafElement(LeafElement object) {
			return createLeafElementAdapter();
		}
		// Point instances reach createPointAdapter. The coordinates are not read here.
		public Object casePoint(Point object) {
			return createPointAdapter();
		}
		public Object casePolyline(Polyline object) {
			return createPolylineAdapter();
		}
		public Object caseDiagramProperty(DiagramProperty object) {
			return createDiagramPropertyAdapter();
		}
		public Object caseReference(Reference object) {
			return createReferenceAdapter();
		}
		public Object caseSemanticModelBridge(SemanticModelBridge object) {
			return createSemanticModelBridgeAdapter();
		}
		public Object caseSimpleSemanticModelElement(SimpleSemanticModelElement object) {
			return createSimpleSemanticModelElementAdapter();
		}
		// TextElement is the last typed hook before the default case.
		public Object caseTextElement(TextElement object) {
			return createTextElementAdapter();
		}
		// Handles any EObject the switch sends to its default. It forwards to
		// createEObjectAdapter, so a single override there covers all such objects at once.
		public Object defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Entry point the inherited adapt logic calls when a target has no adapter of the requested
	 * type yet. A Notifier that is not an EObject makes the cast throw ClassCastException. The
	 * result cast to Adapter holds for the null that every create method here returns, and for any
	 * Adapter an override returns.
	 */
	public Adapter createAdapter(Notifier target) {
		// doSwitch returns Object, hence the cast. A null from the switch passes through the cast
		// unchanged and tells the caller that no adapter was made.
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Returns null, meaning Comment objects get no adapter, so the inherited adapt logic has
	 * nothing to attach. An override receives no target, because caseComment drops it.
	 */
	public Adapter createCommentAdapter() {
		return null;
	}

	/**
	 * Element hook. Overriding it affects only objects that the switch sends to caseElement.
	 */
	public Adapter createElementAdapter() {
		return null;
	}

	/**
	 * Returning null here keeps directed relationships unadapted unless a subclass supplies an
	 * Adapter.
	 */
	public Adapter createDirectedRelationshipAdapter() {
		return null;
	}

	public Adapter createRelationshipAdapter() {
		return null;
	}

	public Adapter createLiteralSpecificationAdapter() {
		return null;
	}

	public Adapter createValueSpecificationAdapter() {
		return null;
	}

	public Adapter createTypedElementAdapter() {
		return null;
	}

	/**
	 * NamedElement hook, reached only through caseNamedElement.
	 */
	public Adapter createNamedElementAdapter() {
		return null;
	}

	public Adapter createDependencyAdapter() {
		return null;
	}

	public Adapter createPackageableElementAdapter() {
		return null;
	}

	public Adapter createParameterableElementAdapter() {
		return null;
	}

	public Adapter createTemplateParameterAdapter() {
		return null;
	}

	public Adapter createTemplateSignatureAdapter() {
		return null;
	}

	public Adapter createTemplateableElementAdapter() {
		return null;
	}

	public Adapter createTemplateBindingAdapter() {
		return null;
	}

	public Adapter createTemplateParameterSubstitutionAdapter() {
		return null;
	}

	/**
	 * Namespace hook. A subclass returning an adapter here changes the result for namespaces and
	 * no other case.
	 */
	public Adapter createNamespaceAdapter() {
		return null;
	}

	public Adapter createElementImportAdapter() {
		return null;
	}

	public Adapter createPackageImportAdapter() {
		return null;
	}

	/**
	 * Called from casePackage for the metamodel's Package type, not java.lang.Package.
	 */
	public Adapter createPackageAdapter() {
		return null;
	}

	public Adapter createPackageMergeAdapter() {
		return null;
	}

	public Adapter createTypeAdapter() {
		return null;
	}

	public Adapter createProfileApplicationAdapter() {
		return null;
	}

	public Adapter createProfileAdapter() {
		return null;
	}

	public Adapter createStereotypeAdapter() {
		return null;
	}

	/**
	 * Called from caseClass for the metamodel's Class type. Null keeps such objects unadapted.
	 */
	public Adapter createClassAdapter() {
		return null;
	}

	public Adapter createBehavioredClassifierAdapter() {
		return null;
	}

	/**
	 * Classifier hook. It is independent of the Class, Interface and DataType hooks, which have
	 * create methods of their own.
	 */
	public Adapter createClassifierAdapter() {
		return null;
	}

	public Adapter createRedefinableElementAdapter() {
		return null;
	}

	public Adapter createGeneralizationAdapter() {
		return null;
	}

	public Adapter createGeneralizationSetAdapter() {
		return null;
	}

	public Adapter createFeatureAdapter() {
		return null;
	}

	public Adapter createUseCaseAdapter() {
		return null;
	}

	public Adapter createIncludeAdapter() {
		return null;
	}

	public Adapter createExtendAdapter() {
		return null;
	}

	/**
	 * Reached from caseConstraint. A returned adapter is cast to Adapter in createAdapter and then
	 * handed back to the caller.
	 */
	public Adapter createConstraintAdapter() {
		return null;
	}

	public Adapter createExtensionPointAdapter() {
		return null;
	}

	public Adapter createSubstitutionAdapter() {
		return null;
	}

	public Adapter createRealizationAdapter() {
		return null;
	}

	public Adapter createAbstractionAdapter() {
		return null;
	}

	public Adapter createOpaqueExpressionAdapter() {
		return null;
	}

	public Adapter createParameterAdapter() {
		return null;
	}

	public Adapter createMultiplicityElementAdapter() {
		return null;
	}

	public Adapter createConnectableElementAdapter() {
		return null;
	}

	public Adapter createConnectorEndAdapter() {
		return null;
	}

	/**
	 * Property hook. Because the base factory attaches each returned adapter to its target, an
	 * override whose adapter keeps target state should build a new instance per call.
	 */
	public Adapter createPropertyAdapter() {
		return null;
	}

	public Adapter createDeploymentTargetAdapter() {
		return null;
	}

	public Adapter createDeploymentAdapter() {
		return null;
	}

	public Adapter createDeployedArtifactAdapter() {
		return null;
	}

	public Adapter createDeploymentSpecificationAdapter() {
		return null;
	}

	public Adapter createArtifactAdapter() {
		return null;
	}

	public Adapter createManifestationAdapter() {
		return null;
	}

	/**
	 * Operation hook, reached only via caseOperation.
	 */
	public Adapter createOperationAdapter() {
		return null;
	}

	public Adapter createBehavioralFeatureAdapter() {
		return null;
	}

	/**
	 * Behavior hook. Null here means behaviours get no adapter from this class.
	 */
	public Adapter createBehaviorAdapter() {
		return null;
	}

	public Adapter createParameterSetAdapter() {
		return null;
	}

	public Adapter createDataTypeAdapter() {
		return null;
	}

	public Adapter createInterfaceAdapter() {
		return null;
	}

	public Adapter createReceptionAdapter() {
		return null;
	}

	public Adapter createSignalAdapter() {
		return null;
	}

	public Adapter createProtocolStateMachineAdapter() {
		return null;
	}

	/**
	 * StateMachine hook, separate from the ProtocolStateMachine hook above.
	 */
	public Adapter createStateMachineAdapter() {
		return null;
	}

	public Adapter createRegionAdapter() {
		return null;
	}

	public Adapter createVertexAdapter() {
		return null;
	}

	/**
	 * End of the Transition trace: returning null makes createAdapter return null for transitions.
	 */
	public Adapter createTransitionAdapter() {
		return null;
	}

	public Adapter createTriggerAdapter() {
		return null;
	}

	public Adapter createEventAdapter() {
		return null;
	}

	public Adapter createPortAdapter() {
		return null;
	}

	/**
	 * State hook. Overriding it does not cover FinalState, which has its own create method.
	 */
	public Adapter createStateAdapter() {
		return null;
	}

	public Adapter createConnectionPointReferenceAdapter() {
		return null;
	}

	public Adapter createPseudostateAdapter() {
		return null;
	}

	public Adapter createProtocolConformanceAdapter() {
		return null;
	}

	public Adapter createOperationTemplateParameterAdapter() {
		return null;
	}

	public Adapter createStructuralFeatureAdapter() {
		return null;
	}

	/**
	 * Association hook. AssociationClass objects have their own method further down.
	 */
	public Adapter createAssociationAdapter() {
		return null;
	}

	public Adapter createConnectableElementTemplateParameterAdapter() {
		return null;
	}

	public Adapter createCollaborationUseAdapter() {
		return null;
	}

	public Adapter createCollaborationAdapter() {
		return null;
	}

	public Adapter createStructuredClassifierAdapter() {
		return null;
	}

	public Adapter createConnectorAdapter() {
		return null;
	}

	public Adapter createRedefinableTemplateSignatureAdapter() {
		return null;
	}

	public Adapter createClassifierTemplateParameterAdapter() {
		return null;
	}

	public Adapter createInterfaceRealizationAdapter() {
		return null;
	}

	public Adapter createEncapsulatedClassifierAdapter() {
		return null;
	}

	public Adapter createExtensionAdapter() {
		return null;
	}

	public Adapter createExtensionEndAdapter() {
		return null;
	}

	public Adapter createImageAdapter() {
		return null;
	}

	public Adapter createStringExpressionAdapter() {
		return null;
	}

	public Adapter createExpressionAdapter() {
		return null;
	}

	/**
	 * LiteralInteger hook. It receives no value to inspect, so any adapter it returns cannot
	 * depend on the literal's value.
	 */
	public Adapter createLiteralIntegerAdapter() {
		return null;
	}

	public Adapter createLiteralStringAdapter() {
		return null;
	}

	public Adapter createLiteralBooleanAdapter() {
		return null;
	}

	public Adapter createLiteralNullAdapter() {
		return null;
	}

	public Adapter createSlotAdapter() {
		return null;
	}

	public Adapter createInstanceSpecificationAdapter() {
		return null;
	}

	/**
	 * Enumeration hook. EnumerationLiteral objects go to their own create method.
	 */
	public Adapter createEnumerationAdapter() {
		return null;
	}

	public Adapter createEnumerationLiteralAdapter() {
		return null;
	}

	public Adapter createPrimitiveTypeAdapter() {
		return null;
	}

	public Adapter createInstanceValueAdapter() {
		return null;
	}

	public Adapter createLiteralUnlimitedNaturalAdapter() {
		return null;
	}

	public Adapter createOpaqueBehaviorAdapter() {
		return null;
	}

	public Adapter createFunctionBehaviorAdapter() {
		return null;
	}

	/**
	 * Actor hook. Returning null keeps actors without an adapter.
	 */
	public Adapter createActorAdapter() {
		return null;
	}

	public Adapter createUsageAdapter() {
		return null;
	}

	/**
	 * Message hook, reached from caseMessage.
	 */
	public Adapter createMessageAdapter() {
		return null;
	}

	public Adapter createMessageEndAdapter() {
		return null;
	}

	/**
	 * Interaction hook. The related fragment, lifeline and gate types each have separate methods.
	 */
	public Adapter createInteractionAdapter() {
		return null;
	}

	public Adapter createInteractionFragmentAdapter() {
		return null;
	}

	public Adapter createLifelineAdapter() {
		return null;
	}

	public Adapter createPartDecompositionAdapter() {
		return null;
	}

	public Adapter createInteractionUseAdapter() {
		return null;
	}

	public Adapter createGateAdapter() {
		return null;
	}

	/**
	 * Action hook. It is distinct from every specific action hook, such as the one for
	 * OpaqueAction.
	 */
	public Adapter createActionAdapter() {
		return null;
	}

	public Adapter createExecutableNodeAdapter() {
		return null;
	}

	public Adapter createActivityNodeAdapter() {
		return null;
	}

	public Adapter createActivityEdgeAdapter() {
		return null;
	}

	/**
	 * Activity hook, reached from caseActivity.
	 */
	public Adapter createActivityAdapter() {
		return null;
	}

	public Adapter createActivityPartitionAdapter() {
		return null;
	}

	public Adapter createActivityGroupAdapter() {
		return null;
	}

	public Adapter createStructuredActivityNodeAdapter() {
		return null;
	}

	public Adapter createVariableAdapter() {
		return null;
	}

	public Adapter createInterruptibleActivityRegionAdapter() {
		return null;
	}

	public Adapter createExceptionHandlerAdapter() {
		return null;
	}

	/**
	 * ObjectNode hook. Pins have their own create methods below.
	 */
	public Adapter createObjectNodeAdapter() {
		return null;
	}

	public Adapter createOutputPinAdapter() {
		return null;
	}

	public Adapter createPinAdapter() {
		return null;
	}

	public Adapter createInputPinAdapter() {
		return null;
	}

	public Adapter createGeneralOrderingAdapter() {
		return null;
	}

	public Adapter createOccurrenceSpecificationAdapter() {
		return null;
	}

	public Adapter createInteractionOperandAdapter() {
		return null;
	}

	public Adapter createInteractionConstraintAdapter() {
		return null;
	}

	public Adapter createExecutionSpecificationAdapter() {
		return null;
	}

	public Adapter createExecutionOccurrenceSpecificationAdapter() {
		return null;
	}

	public Adapter createExecutionEventAdapter() {
		return null;
	}

	public Adapter createStateInvariantAdapter() {
		return null;
	}

	public Adapter createActionExecutionSpecificationAdapter() {
		return null;
	}

	public Adapter createBehaviorExecutionSpecificationAdapter() {
		return null;
	}

	public Adapter createCreationEventAdapter() {
		return null;
	}

	public Adapter createDestructionEventAdapter() {
		return null;
	}

	public Adapter createSendOperationEventAdapter() {
		return null;
	}

	public Adapter createMessageEventAdapter() {
		return null;
	}

	public Adapter createSendSignalEventAdapter() {
		return null;
	}

	public Adapter createMessageOccurrenceSpecificationAdapter() {
		return null;
	}

	public Adapter createReceiveOperationEventAdapter() {
		return null;
	}

	public Adapter createReceiveSignalEventAdapter() {
		return null;
	}

	/**
	 * CombinedFragment hook. Null leaves combined fragments unadapted.
	 */
	public Adapter createCombinedFragmentAdapter() {
		return null;
	}

	public Adapter createContinuationAdapter() {
		return null;
	}

	public Adapter createConsiderIgnoreFragmentAdapter() {
		return null;
	}

	public Adapter createCallEventAdapter() {
		return null;
	}

	public Adapter createChangeEventAdapter() {
		return null;
	}

	public Adapter createSignalEventAdapter() {
		return null;
	}

	public Adapter createAnyReceiveEventAdapter() {
		return null;
	}

	/**
	 * CreateObjectAction hook. The doubled Create in the name is simply the create prefix joined
	 * to the type name.
	 */
	public Adapter createCreateObjectActionAdapter() {
		return null;
	}

	public Adapter createDestroyObjectActionAdapter() {
		return null;
	}

	public Adapter createTestIdentityActionAdapter() {
		return null;
	}

	public Adapter createReadSelfActionAdapter() {
		return null;
	}

	public Adapter createStructuralFeatureActionAdapter() {
		return null;
	}

	public Adapter createReadStructuralFeatureActionAdapter() {
		return null;
	}

	public Adapter createWriteStructuralFeatureActionAdapter() {
		return null;
	}

	public Adapter createClearStructuralFeatureActionAdapter() {
		return null;
	}

	public Adapter createRemoveStructuralFeatureValueActionAdapter() {
		return null;
	}

	public Adapter createAddStructuralFeatureValueActionAdapter() {
		return null;
	}

	/**
	 * LinkAction hook. ReadLinkAction, CreateLinkAction and DestroyLinkAction each have their own
	 * method.
	 */
	public Adapter createLinkActionAdapter() {
		return null;
	}

	public Adapter createLinkEndDataAdapter() {
		return null;
	}

	public Adapter createQualifierValueAdapter() {
		return null;
	}

	public Adapter createReadLinkActionAdapter() {
		return null;
	}

	public Adapter createLinkEndCreationDataAdapter() {
		return null;
	}

	public Adapter createCreateLinkActionAdapter() {
		return null;
	}

	public Adapter createWriteLinkActionAdapter() {
		return null;
	}

	public Adapter createDestroyLinkActionAdapter() {
		return null;
	}

	public Adapter createLinkEndDestructionDataAdapter() {
		return null;
	}

	public Adapter createClearAssociationActionAdapter() {
		return null;
	}

	public Adapter createBroadcastSignalActionAdapter() {
		return null;
	}

	public Adapter createInvocationActionAdapter() {
		return null;
	}

	public Adapter createSendObjectActionAdapter() {
		return null;
	}

	public Adapter createValueSpecificationActionAdapter() {
		return null;
	}

	/**
	 * TimeExpression hook, reached from caseTimeExpression.
	 */
	public Adapter createTimeExpressionAdapter() {
		return null;
	}

	public Adapter createObservationAdapter() {
		return null;
	}

	public Adapter createDurationAdapter() {
		return null;
	}

	public Adapter createValuePinAdapter() {
		return null;
	}

	public Adapter createDurationIntervalAdapter() {
		return null;
	}

	public Adapter createIntervalAdapter() {
		return null;
	}

	public Adapter createTimeConstraintAdapter() {
		return null;
	}

	public Adapter createIntervalConstraintAdapter() {
		return null;
	}

	public Adapter createTimeIntervalAdapter() {
		return null;
	}

	public Adapter createDurationConstraintAdapter() {
		return null;
	}

	public Adapter createTimeObservationAdapter() {
		return null;
	}

	public Adapter createDurationObservationAdapter() {
		return null;
	}

	/**
	 * OpaqueAction hook. Null keeps opaque actions without an adapter.
	 */
	public Adapter createOpaqueActionAdapter() {
		return null;
	}

	public Adapter createCallActionAdapter() {
		return null;
	}

	public Adapter createSendSignalActionAdapter() {
		return null;
	}

	public Adapter createCallOperationActionAdapter() {
		return null;
	}

	public Adapter createCallBehaviorActionAdapter() {
		return null;
	}

	public Adapter createInformationItemAdapter() {
		return null;
	}

	public Adapter createInformationFlowAdapter() {
		return null;
	}

	/**
	 * Model hook. A subclass that adapts whole models overrides only this method.
	 */
	public Adapter createModelAdapter() {
		return null;
	}

	public Adapter createVariableActionAdapter() {
		return null;
	}

	public Adapter createReadVariableActionAdapter() {
		return null;
	}

	public Adapter createWriteVariableActionAdapter() {
		return null;
	}

	public Adapter createClearVariableActionAdapter() {
		return null;
	}

	public Adapter createAddVariableValueActionAdapter() {
		return null;
	}

	public Adapter createRemoveVariableValueActionAdapter() {
		return null;
	}

	public Adapter createRaiseExceptionActionAdapter() {
		return null;
	}

	public Adapter createActionInputPinAdapter() {
		return null;
	}

	public Adapter createReadExtentActionAdapter() {
		return null;
	}

	public Adapter createReclassifyObjectActionAdapter() {
		return null;
	}

	public Adapter createReadIsClassifiedObjectActionAdapter() {
		return null;
	}

	public Adapter createStartClassifierBehaviorActionAdapter() {
		return null;
	}

	public Adapter createReadLinkObjectEndActionAdapter() {
		return null;
	}

	public Adapter createReadLinkObjectEndQualifierActionAdapter() {
		return null;
	}

	public Adapter createCreateLinkObjectActionAdapter() {
		return null;
	}

	/**
	 * AcceptEventAction hook. AcceptCallAction uses the separate method that follows.
	 */
	public Adapter createAcceptEventActionAdapter() {
		return null;
	}

	public Adapter createAcceptCallActionAdapter() {
		return null;
	}

	public Adapter createReplyActionAdapter() {
		return null;
	}

	public Adapter createUnmarshallActionAdapter() {
		return null;
	}

	public Adapter createReduceActionAdapter() {
		return null;
	}

	public Adapter createControlNodeAdapter() {
		return null;
	}

	public Adapter createControlFlowAdapter() {
		return null;
	}

	public Adapter createInitialNodeAdapter() {
		return null;
	}

	public Adapter createActivityParameterNodeAdapter() {
		return null;
	}

	public Adapter createForkNodeAdapter() {
		return null;
	}

	public Adapter createFlowFinalNodeAdapter() {
		return null;
	}

	public Adapter createFinalNodeAdapter() {
		return null;
	}

	public Adapter createCentralBufferNodeAdapter() {
		return null;
	}

	public Adapter createMergeNodeAdapter() {
		return null;
	}

	public Adapter createDecisionNodeAdapter() {
		return null;
	}

	public Adapter createActivityFinalNodeAdapter() {
		return null;
	}

	/**
	 * JoinNode hook, reached from caseJoinNode.
	 */
	public Adapter createJoinNodeAdapter() {
		return null;
	}

	public Adapter createDataStoreNodeAdapter() {
		return null;
	}

	public Adapter createObjectFlowAdapter() {
		return null;
	}

	public Adapter createSequenceNodeAdapter() {
		return null;
	}

	public Adapter createConditionalNodeAdapter() {
		return null;
	}

	public Adapter createClauseAdapter() {
		return null;
	}

	/**
	 * LoopNode hook. Null means loop nodes get no adapter here.
	 */
	public Adapter createLoopNodeAdapter() {
		return null;
	}

	public Adapter createExpansionNodeAdapter() {
		return null;
	}

	public Adapter createExpansionRegionAdapter() {
		return null;
	}

	public Adapter createComponentRealizationAdapter() {
		return null;
	}

	/**
	 * Component hook. ComponentRealization has its own method above.
	 */
	public Adapter createComponentAdapter() {
		return null;
	}

	/**
	 * Node hook, for the metamodel's Node type.
	 */
	public Adapter createNodeAdapter() {
		return null;
	}

	public Adapter createDeviceAdapter() {
		return null;
	}

	public Adapter createExecutionEnvironmentAdapter() {
		return null;
	}

	public Adapter createCommunicationPathAdapter() {
		return null;
	}

	/**
	 * FinalState hook, reached from caseFinalState only.
	 */
	public Adapter createFinalStateAdapter() {
		return null;
	}

	public Adapter createTimeEventAdapter() {
		return null;
	}

	public Adapter createProtocolTransitionAdapter() {
		return null;
	}

	/**
	 * AssociationClass hook, separate from the Association hook.
	 */
	public Adapter createAssociationClassAdapter() {
		return null;
	}

	/**
	 * Hook for objects routed through caseEModelElement. It returns null like the others.
	 */
	public Adapter createEModelElementAdapter() {
		return null;
	}

	/**
	 * BezierPoint hook, the first of the diagram and graph type hooks.
	 */
	public Adapter createBezierPointAdapter() {
		return null;
	}

	public Adapter createCoreSemanticModelBridgeAdapter() {
		return null;
	}

	/**
	 * Diagram hook. An adapter returned here is attached only to Diagram objects that the switch
	 * routes to caseDiagram.
	 */
	public Adapter createDiagramAdapter() {
		return null;
	}

	public Adapter createDiagramElementAdapter() {
		return null;
	}

	public Adapter createDiagramLinkAdapter() {
		return null;
	}

	public Adapter createDimensionAdapter() {
		return null;
	}

	public Adapter createEllipseAdapter() {
		return null;
	}

	public Adapter createGraphConnectorAdapter() {
		return null;
	}

	public Adapter createGraphEdgeAdapter() {
		return null;
	}

	/**
	 * GraphElement hook. GraphNode and GraphEdge each have their own methods.
	 */
	public Adapter createGraphElementAdapter() {
		return null;
	}

	public Adapter createGraphicPrimitiveAdapter() {
		return null;
	}

	public Adapter createGraphNodeAdapter() {
		return null;
	}

	public Adapter createDiagramImageAdapter() {
		return null;
	}

	public Adapter createLeafElementAdapter() {
		return null;
	}

	/**
	 * Point hook, reached from casePoint.
	 */
	public Adapter createPointAdapter() {
		return null;
	}

	public Adapter createPolylineAdapter() {
		return null;
	}

	public Adapter createDiagramPropertyAdapter() {
		return null;
	}

	public Adapter createReferenceAdapter() {
		return null;
	}

	public Adapter createSemanticModelBridgeAdapter() {
		return null;
	}

	public Adapter createSimpleSemanticModelElementAdapter() {
		return null;
	}

	/**
	 * TextElement hook, the last of the typed create methods.
	 */
	public Adapter createTextElementAdapter() {
		return null;
	}

	/**
	 * Fallback reached from defaultCase. Overriding it gives one common adapter to every object
	 * the switch sends to its default. Left as null, such objects get no adapter.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
