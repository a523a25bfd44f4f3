package com.dorlenex.mdw.metamodel.rhapsody.util;

import com.dorlenex.mdw.metamodel.rhapsody.ASCIIFile;
import com.dorlenex.mdw.metamodel.rhapsody.AcceptEventAction;
import com.dorlenex.mdw.metamodel.rhapsody.AcceptTimeEvent;
import com.dorlenex.mdw.metamodel.rhapsody.Action;
import com.dorlenex.mdw.metamodel.rhapsody.ActivityDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Actor;
import com.dorlenex.mdw.metamodel.rhapsody.Annotation;
import com.dorlenex.mdw.metamodel.rhapsody.Application;
import com.dorlenex.mdw.metamodel.rhapsody.Argument;
import com.dorlenex.mdw.metamodel.rhapsody.AssociationClass;
import com.dorlenex.mdw.metamodel.rhapsody.AssociationRole;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.AttributeValue;
import com.dorlenex.mdw.metamodel.rhapsody.CallOperation;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.ClassifierRole;
import com.dorlenex.mdw.metamodel.rhapsody.Collaboration;
import com.dorlenex.mdw.metamodel.rhapsody.CollaborationDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Comment;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.ComponentDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.ComponentInstance;
import com.dorlenex.mdw.metamodel.rhapsody.Configuration;
import com.dorlenex.mdw.metamodel.rhapsody.Connector;
import com.dorlenex.mdw.metamodel.rhapsody.Constraint;
import com.dorlenex.mdw.metamodel.rhapsody.ContextSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.ControlledFile;
import com.dorlenex.mdw.metamodel.rhapsody.Dependency;
import com.dorlenex.mdw.metamodel.rhapsody.DeploymentDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.EnumerationLiteral;
import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.EventReception;
import com.dorlenex.mdw.metamodel.rhapsody.ExecutionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.File;
import com.dorlenex.mdw.metamodel.rhapsody.FileFragment;
import com.dorlenex.mdw.metamodel.rhapsody.Flow;
import com.dorlenex.mdw.metamodel.rhapsody.FlowItem;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.Generalization;
import com.dorlenex.mdw.metamodel.rhapsody.GraphEdge;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.GraphNode;
import com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty;
import com.dorlenex.mdw.metamodel.rhapsody.Guard;
import com.dorlenex.mdw.metamodel.rhapsody.HyperLink;
import com.dorlenex.mdw.metamodel.rhapsody.ImageMap;
import com.dorlenex.mdw.metamodel.rhapsody.Instance;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceSlot;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceValue;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperand;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperator;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.Label;
import com.dorlenex.mdw.metamodel.rhapsody.Link;
import com.dorlenex.mdw.metamodel.rhapsody.LiteralSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.Message;
import com.dorlenex.mdw.metamodel.rhapsody.MessagePoint;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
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
import com.dorlenex.mdw.metamodel.rhapsody.Requirement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SendAction;
import com.dorlenex.mdw.metamodel.rhapsody.SequenceDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.StateVertex;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.StatechartDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;
import com.dorlenex.mdw.metamodel.rhapsody.StructureDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Swimlane;
import com.dorlenex.mdw.metamodel.rhapsody.SysMLPort;
import com.dorlenex.mdw.metamodel.rhapsody.Tag;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiation;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiationParameter;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateParameter;
import com.dorlenex.mdw.metamodel.rhapsody.TimingDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Transition;
import com.dorlenex.mdw.metamodel.rhapsody.Trigger;
import com.dorlenex.mdw.metamodel.rhapsody.Type;
import com.dorlenex.mdw.metamodel.rhapsody.Unit;
import com.dorlenex.mdw.metamodel.rhapsody.UseCase;
import com.dorlenex.mdw.metamodel.rhapsody.UseCaseDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.ValueSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.Variable;
import com.dorlenex.mdw.metamodel.rhapsody.VariationPoint;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @see com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage
 */
public class RhapsodyAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static RhapsodyPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public RhapsodyAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = RhapsodyPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> This implementation returns <code>true</code> if
	 * the object is either the model's package or is an instance object of the
	 * model. <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected RhapsodySwitch modelSwitch = new RhapsodySwitch() {
		@Override
		public Object caseGraphNode(GraphNode object) {
			return createGraphNodeAdapter();
		}
		@Override
		public Object caseGraphicalProperty(GraphicalProperty object) {
			return createGraphicalPropertyAdapter();
		}
		@Override
		public Object caseGraphElement(GraphElement object) {
			return createGraphElementAdapter();
		}
		@Override
		public Object caseGraphEdge(GraphEdge object) {
			return createGraphEdgeAdapter();
		}
		@Override
		public Object caseObjectModelDiagram(ObjectModelDiagram object) {
			return createObjectModelDiagramAdapter();
		}
		@Override
		public Object caseDiagram(Diagram object) {
			return createDiagramAdapter();
		}
		@Override
		public Object caseStatechartDiagram(StatechartDiagram object) {
			return createStatechartDiagramAdapter();
		}
		@Override
		public Object caseActivityDiagram(ActivityDiagram object) {
			return createActivityDiagramAdapter();
		}
		@Override
		public Object caseSequenceDiagram(SequenceDiagram object) {
			return createSequenceDiagramAdapter();
		}
		@Override
		public Object caseUseCaseDiagram(UseCaseDiagram object) {
			return createUseCaseDiagramAdapter();
		}
		@Override
		public Object caseCollaborationDiagram(CollaborationDiagram object) {
			return createCollaborationDiagramAdapter();
		}
		@Override
		public Object caseComponentDiagram(ComponentDiagram object) {
			return createComponentDiagramAdapter();
		}
		@Override
		public Object caseDeploymentDiagram(DeploymentDiagram object) {
			return createDeploymentDiagramAdapter();
		}
		@Override
		public Object caseStructureDiagram(StructureDiagram object) {
			return createStructureDiagramAdapter();
		}
		@Override
		public Object caseActor(Actor object) {
			return createActorAdapter();
		}
		@Override
		public Object caseAttribute(Attribute object) {
			return createAttributeAdapter();
		}
		@Override
		public Object caseVariable(Variable object) {
			return createVariableAdapter();
		}
		@Override
		public Object caseStereotype(Stereotype object) {
			return createStereotypeAdapter();
		}
		@Override
		public Object caseFileFragment(FileFragment object) {
			return createFileFragmentAdapter();
		}
		@Override
		public Object caseFile(File object) {
			return createFileAdapter();
		}
		@Override
		public Object caseArgument(Argument object) {
			return createArgumentAdapter();
		}
		@Override
		public Object caseInterfaceItem(InterfaceItem object) {
			return createInterfaceItemAdapter();
		}
		@Override
		public Object caseStatechart(Statechart object) {
			return createStatechartAdapter();
		}
		@Override
		public Object caseClass(com.dorlenex.mdw.metamodel.rhapsody.Class object) {
			return createClassAdapter();
		}
		@Override
		public Object caseGuard(Guard object) {
			return createGuardAdapter();
		}
		@Override
		public Object caseTrigger(Trigger object) {
			return createTriggerAdapter();
		}
		@Override
		public Object caseStateVertex(StateVertex object) {
			return createStateVertexAdapter();
		}
		@Override
		public Object caseTransition(Transition object) {
			return createTransitionAdapter();
		}
		@Override
		public Object caseEvent(Event object) {
			return createEventAdapter();
		}
		@Override
		public Object caseSendAction(SendAction object) {
			return createSendActionAdapter();
		}
		@Override
		public Object caseState(State object) {
			return createStateAdapter();
		}
		@Override
		public Object caseSwimlane(Swimlane object) {
			return createSwimlaneAdapter();
		}
		@Override
		public Object caseFlowchart(Flowchart object) {
			return createFlowchartAdapter();
		}
		@Override
		public Object caseOperation(Operation object) {
			return createOperationAdapter();
		}
		@Override
		public Object caseAssociationClass(AssociationClass object) {
			return createAssociationClassAdapter();
		}
		@Override
		public Object caseRelation(Relation object) {
			return createRelationAdapter();
		}
		@Override
		public Object casePort(Port object) {
			return createPortAdapter();
		}
		@Override
		public Object caseSysMLPort(SysMLPort object) {
			return createSysMLPortAdapter();
		}
		@Override
		public Object caseLink(Link object) {
			return createLinkAdapter();
		}
		@Override
		public Object caseAttributeValue(AttributeValue object) {
			return createAttributeValueAdapter();
		}
		@Override
		public Object caseInstance(Instance object) {
			return createInstanceAdapter();
		}
		@Override
		public Object caseClassifierRole(ClassifierRole object) {
			return createClassifierRoleAdapter();
		}
		@Override
		public Object caseAssociationRole(AssociationRole object) {
			return createAssociationRoleAdapter();
		}
		@Override
		public Object caseExecutionOccurrence(ExecutionOccurrence object) {
			return createExecutionOccurrenceAdapter();
		}
		@Override
		public Object caseMessage(Message object) {
			return createMessageAdapter();
		}
		@Override
		public Object caseInteractionOccurrence(InteractionOccurrence object) {
			return createInteractionOccurrenceAdapter();
		}
		@Override
		public Object caseInteractionOperand(InteractionOperand object) {
			return createInteractionOperandAdapter();
		}
		@Override
		public Object caseInteractionOperator(InteractionOperator object) {
			return createInteractionOperatorAdapter();
		}
		@Override
		public Object caseMessagePoint(MessagePoint object) {
			return createMessagePointAdapter();
		}
		@Override
		public Object caseCollaboration(Collaboration object) {
			return createCollaborationAdapter();
		}
		@Override
		public Object caseUseCase(UseCase object) {
			return createUseCaseAdapter();
		}
		@Override
		public Object caseUnit(Unit object) {
			return createUnitAdapter();
		}
		@Override
		public Object caseConfiguration(Configuration object) {
			return createConfigurationAdapter();
		}
		@Override
		public Object caseComponent(Component object) {
			return createComponentAdapter();
		}
		@Override
		public Object caseProfile(Profile object) {
			return createProfileAdapter();
		}
		@Override
		public Object caseEnumerationLiteral(EnumerationLiteral object) {
			return createEnumerationLiteralAdapter();
		}
		@Override
		public Object caseType(Type object) {
			return createTypeAdapter();
		}
		@Override
		public Object caseComponentInstance(ComponentInstance object) {
			return createComponentInstanceAdapter();
		}
		@Override
		public Object caseNode(Node object) {
			return createNodeAdapter();
		}
		@Override
		public Object caseModule(Module object) {
			return createModuleAdapter();
		}
		@Override
		public Object caseFlow(Flow object) {
			return createFlowAdapter();
		}
		@Override
		public Object caseFlowItem(FlowItem object) {
			return createFlowItemAdapter();
		}
		@Override
		public Object casePackage(com.dorlenex.mdw.metamodel.rhapsody.Package object) {
			return createPackageAdapter();
		}
		@Override
		public Object caseProject(Project object) {
			return createProjectAdapter();
		}
		@Override
		public Object caseTemplateInstantiationParameter(TemplateInstantiationParameter object) {
			return createTemplateInstantiationParameterAdapter();
		}
		@Override
		public Object caseTemplateInstantiation(TemplateInstantiation object) {
			return createTemplateInstantiationAdapter();
		}
		@Override
		public Object caseConstraint(Constraint object) {
			return createConstraintAdapter();
		}
		@Override
		public Object caseAnnotation(Annotation object) {
			return createAnnotationAdapter();
		}
		@Override
		public Object caseTemplateParameter(TemplateParameter object) {
			return createTemplateParameterAdapter();
		}
		@Override
		public Object caseHyperLink(HyperLink object) {
			return createHyperLinkAdapter();
		}
		@Override
		public Object caseDependency(Dependency object) {
			return createDependencyAdapter();
		}
		@Override
		public Object caseValueSpecification(ValueSpecification object) {
			return createValueSpecificationAdapter();
		}
		@Override
		public Object caseTag(Tag object) {
			return createTagAdapter();
		}
		@Override
		public Object caseControlledFile(ControlledFile object) {
			return createControlledFileAdapter();
		}
		@Override
		public Object caseProperty(Property object) {
			return createPropertyAdapter();
		}
		@Override
		public Object caseModelElement(ModelElement object) {
			return createModelElementAdapter();
		}
		@Override
		public Object caseGeneralization(Generalization object) {
			return createGeneralizationAdapter();
		}
		@Override
		public Object caseClassifier(Classifier object) {
			return createClassifierAdapter();
		}
		@Override
		public Object caseApplication(Application object) {
			return createApplicationAdapter();
		}
		@Override
		public Object caseASCIIFile(ASCIIFile object) {
			return createASCIIFileAdapter();
		}
		@Override
		public Object caseCallOperation(CallOperation object) {
			return createCallOperationAdapter();
		}
		@Override
		public Object caseComment(Comment object) {
			return createCommentAdapter();
		}
		@Override
		public Object caseConnector(Connector object) {
			return createConnectorAdapter();
		}
		@Override
		public Object caseEventReception(EventReception object) {
			return createEventReceptionAdapter();
		}
		@Override
		public Object caseImageMap(ImageMap object) {
			return createImageMapAdapter();
		}
		@Override
		public Object caseLabel(Label object) {
			return createLabelAdapter();
		}
		@Override
		public Object caseObjectNode(ObjectNode object) {
			return createObjectNodeAdapter();
		}
		@Override
		public Object casePin(Pin object) {
			return createPinAdapter();
		}
		@Override
		public Object caseRequirement(Requirement object) {
			return createRequirementAdapter();
		}
		@Override
		public Object caseAcceptTimeEvent(AcceptTimeEvent object) {
			return createAcceptTimeEventAdapter();
		}
		@Override
		public Object caseLiteralSpecification(LiteralSpecification object) {
			return createLiteralSpecificationAdapter();
		}
		@Override
		public Object caseInstanceValue(InstanceValue object) {
			return createInstanceValueAdapter();
		}
		@Override
		public Object caseAcceptEventAction(AcceptEventAction object) {
			return createAcceptEventActionAdapter();
		}
		@Override
		public Object caseAction(Action object) {
			return createActionAdapter();
		}
		@Override
		public Object caseContextSpecification(ContextSpecification object) {
			return createContextSpecificationAdapter();
		}
		@Override
		public Object caseInstanceSpecification(InstanceSpecification object) {
			return createInstanceSpecificationAdapter();
		}
		@Override
		public Object caseInstanceSlot(InstanceSlot object) {
			return createInstanceSlotAdapter();
		}
		@Override
		public Object caseTimingDiagram(TimingDiagram object) {
			return createTimingDiagramAdapter();
		}
		@Override
		public Object caseVariationPoint(VariationPoint object) {
			return createVariationPointAdapter();
		}
		@Override
		public Object caseEModelElement(EModelElement object) {
			return createEModelElementAdapter();
		}
		@Override
		public Object defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc -->
	 * This implementation delegates to the model switch. <!-- end-user-doc -->
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}
	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.GraphNode <em>Graph Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.GraphNode
	 * @generated
	 */
	public Adapter createGraphNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty <em>Graphical Property</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty
	 * @generated
	 */
	public Adapter createGraphicalPropertyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.GraphElement <em>Graph Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.GraphElement
	 * @generated
	 */
	public Adapter createGraphElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.GraphEdge <em>Graph Edge</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.GraphEdge
	 * @generated
	 */
	public Adapter createGraphEdgeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.ObjectModelDiagram <em>Object Model Diagram</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.ObjectModelDiagram
	 * @generated
	 */
	public Adapter createObjectModelDiagramAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Diagram <em>Diagram</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Diagram
	 * @generated
	 */
	public Adapter createDiagramAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.StatechartDiagram <em>Statechart Diagram</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.StatechartDiagram
	 * @generated
	 */
	public Adapter createStatechartDiagramAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.ActivityDiagram <em>Activity Diagram</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.ActivityDiagram
	 * @generated
	 */
	public Adapter createActivityDiagramAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.SequenceDiagram <em>Sequence Diagram</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.SequenceDiagram
	 * @generated
	 */
	public Adapter createSequenceDiagramAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.UseCaseDiagram <em>Use Case Diagram</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.UseCaseDiagram
	 * @generated
	 */
	public Adapter createUseCaseDiagramAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.CollaborationDiagram <em>Collaboration Diagram</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.CollaborationDiagram
	 * @generated
	 */
	public Adapter createCollaborationDiagramAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.ComponentDiagram <em>Component Diagram</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.ComponentDiagram
	 * @generated
	 */
	public Adapter createComponentDiagramAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.DeploymentDiagram <em>Deployment Diagram</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.DeploymentDiagram
	 * @generated
	 */
	public Adapter createDeploymentDiagramAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.StructureDiagram <em>Structure Diagram</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.StructureDiagram
	 * @generated
	 */
	public Adapter createStructureDiagramAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Actor <em>Actor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Actor
	 * @generated
	 */
	public Adapter createActorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Attribute <em>Attribute</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Attribute
	 * @generated
	 */
	public Adapter createAttributeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Variable <em>Variable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Variable
	 * @generated
	 */
	public Adapter createVariableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Stereotype <em>Stereotype</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Stereotype
	 * @generated
	 */
	public Adapter createStereotypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.FileFragment <em>File Fragment</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.FileFragment
	 * @generated
	 */
	public Adapter createFileFragmentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.File <em>File</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.File
	 * @generated
	 */
	public Adapter createFileAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Argument <em>Argument</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Argument
	 * @generated
	 */
	public Adapter createArgumentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem <em>Interface Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem
	 * @generated
	 */
	public Adapter createInterfaceItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Statechart <em>Statechart</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Statechart
	 * @generated
	 */
	public Adapter createStatechartAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Class <em>Class</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Class
	 * @generated
	 */
	public Adapter createClassAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Guard <em>Guard</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Guard
	 * @generated
	 */
	public Adapter createGuardAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Trigger <em>Trigger</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Trigger
	 * @generated
	 */
	public Adapter createTriggerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.StateVertex <em>State Vertex</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.StateVertex
	 * @generated
	 */
	public Adapter createStateVertexAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Transition <em>Transition</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Transition
	 * @generated
	 */
	public Adapter createTransitionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Event <em>Event</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Event
	 * @generated
	 */
	public Adapter createEventAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.SendAction <em>Send Action</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.SendAction
	 * @generated
	 */
	public Adapter createSendActionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.State <em>State</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.State
	 * @generated
	 */
	public Adapter createStateAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Swimlane <em>Swimlane</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Swimlane
	 * @generated
	 */
	public Adapter createSwimlaneAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Flowchart <em>Flowchart</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Flowchart
	 * @generated
	 */
	public Adapter createFlowchartAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Operation <em>Operation</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Operation
	 * @generated
	 */
	public Adapter createOperationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.AssociationClass <em>Association Class</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.AssociationClass
	 * @generated
	 */
	public Adapter createAssociationClassAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Relation <em>Relation</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Relation
	 * @generated
	 */
	public Adapter createRelationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Port <em>Port</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Port
	 * @generated
	 */
	public Adapter createPortAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.SysMLPort <em>Sys ML Port</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.SysMLPort
	 * @generated
	 */
	public Adapter createSysMLPortAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Link <em>Link</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Link
	 * @generated
	 */
	public Adapter createLinkAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.AttributeValue <em>Attribute Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.AttributeValue
	 * @generated
	 */
	public Adapter createAttributeValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Instance <em>Instance</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Instance
	 * @generated
	 */
	public Adapter createInstanceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.ClassifierRole <em>Classifier Role</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.ClassifierRole
	 * @generated
	 */
	public Adapter createClassifierRoleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.AssociationRole <em>Association Role</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.AssociationRole
	 * @generated
	 */
	public Adapter createAssociationRoleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.ExecutionOccurrence <em>Execution Occurrence</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.ExecutionOccurrence
	 * @generated
	 */
	public Adapter createExecutionOccurrenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Message <em>Message</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Message
	 * @generated
	 */
	public Adapter createMessageAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.InteractionOccurrence <em>Interaction Occurrence</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.InteractionOccurrence
	 * @generated
	 */
	public Adapter createInteractionOccurrenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.InteractionOperand <em>Interaction Operand</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.InteractionOperand
	 * @generated
	 */
	public Adapter createInteractionOperandAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.InteractionOperator <em>Interaction Operator</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.InteractionOperator
	 * @generated
	 */
	public Adapter createInteractionOperatorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.MessagePoint <em>Message Point</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.MessagePoint
	 * @generated
	 */
	public Adapter createMessagePointAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Collaboration <em>Collaboration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Collaboration
	 * @generated
	 */
	public Adapter createCollaborationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.UseCase <em>Use Case</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.UseCase
	 * @generated
	 */
	public Adapter createUseCaseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Unit <em>Unit</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Unit
	 * @generated
	 */
	public Adapter createUnitAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Configuration <em>Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Configuration
	 * @generated
	 */
	public Adapter createConfigurationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Component <em>Component</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Component
	 * @generated
	 */
	public Adapter createComponentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Profile <em>Profile</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Profile
	 * @generated
	 */
	public Adapter createProfileAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.EnumerationLiteral <em>Enumeration Literal</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.EnumerationLiteral
	 * @generated
	 */
	public Adapter createEnumerationLiteralAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Type <em>Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Type
	 * @generated
	 */
	public Adapter createTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.ComponentInstance <em>Component Instance</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.ComponentInstance
	 * @generated
	 */
	public Adapter createComponentInstanceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Node <em>Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Node
	 * @generated
	 */
	public Adapter createNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Module <em>Module</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Module
	 * @generated
	 */
	public Adapter createModuleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Flow <em>Flow</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Flow
	 * @generated
	 */
	public Adapter createFlowAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.FlowItem <em>Flow Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.FlowItem
	 * @generated
	 */
	public Adapter createFlowItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Package <em>Package</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Package
	 * @generated
	 */
	public Adapter createPackageAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Project <em>Project</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Project
	 * @generated
	 */
	public Adapter createProjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiationParameter <em>Template Instantiation Parameter</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiationParameter
	 * @generated
	 */
	public Adapter createTemplateInstantiationParameterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiation <em>Template Instantiation</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiation
	 * @generated
	 */
	public Adapter createTemplateInstantiationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Constraint <em>Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Constraint
	 * @generated
	 */
	public Adapter createConstraintAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Annotation <em>Annotation</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Annotation
	 * @generated
	 */
	public Adapter createAnnotationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.TemplateParameter <em>Template Parameter</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.TemplateParameter
	 * @generated
	 */
	public Adapter createTemplateParameterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.HyperLink <em>Hyper Link</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.HyperLink
	 * @generated
	 */
	public Adapter createHyperLinkAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Dependency <em>Dependency</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Dependency
	 * @generated
	 */
	public Adapter createDependencyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.ValueSpecification <em>Value Specification</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.ValueSpecification
	 * @generated
	 */
	public Adapter createValueSpecificationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Tag <em>Tag</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Tag
	 * @generated
	 */
	public Adapter createTagAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.ControlledFile <em>Controlled File</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.ControlledFile
	 * @generated
	 */
	public Adapter createControlledFileAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Property <em>Property</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Property
	 * @generated
	 */
	public Adapter createPropertyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.ModelElement <em>Model Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.ModelElement
	 * @generated
	 */
	public Adapter createModelElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Generalization <em>Generalization</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Generalization
	 * @generated
	 */
	public Adapter createGeneralizationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Classifier <em>Classifier</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Classifier
	 * @generated
	 */
	public Adapter createClassifierAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Application <em>Application</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Application
	 * @generated
	 */
	public Adapter createApplicationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.ASCIIFile <em>ASCII File</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.ASCIIFile
	 * @generated
	 */
	public Adapter createASCIIFileAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.CallOperation <em>Call Operation</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.CallOperation
	 * @generated
	 */
	public Adapter createCallOperationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Comment <em>Comment</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Comment
	 * @generated
	 */
	public Adapter createCommentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Connector <em>Connector</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Connector
	 * @generated
	 */
	public Adapter createConnectorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.EventReception <em>Event Reception</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.EventReception
	 * @generated
	 */
	public Adapter createEventReceptionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.ImageMap <em>Image Map</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.ImageMap
	 * @generated
	 */
	public Adapter createImageMapAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Label <em>Label</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Label
	 * @generated
	 */
	public Adapter createLabelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.ObjectNode <em>Object Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.ObjectNode
	 * @generated
	 */
	public Adapter createObjectNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Pin <em>Pin</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Pin
	 * @generated
	 */
	public Adapter createPinAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Requirement <em>Requirement</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Requirement
	 * @generated
	 */
	public Adapter createRequirementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.AcceptTimeEvent <em>Accept Time Event</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.AcceptTimeEvent
	 * @generated
	 */
	public Adapter createAcceptTimeEventAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.LiteralSpecification <em>Literal Specification</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.LiteralSpecification
	 * @generated
	 */
	public Adapter createLiteralSpecificationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.InstanceValue <em>Instance Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.InstanceValue
	 * @generated
	 */
	public Adapter createInstanceValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.AcceptEventAction <em>Accept Event Action</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.AcceptEventAction
	 * @generated
	 */
	public Adapter createAcceptEventActionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.Action <em>Action</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.Action
	 * @generated
	 */
	public Adapter createActionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.ContextSpecification <em>Context Specification</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.ContextSpecification
	 * @generated
	 */
	public Adapter createContextSpecificationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.InstanceSpecification <em>Instance Specification</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.InstanceSpecification
	 * @generated
	 */
	public Adapter createInstanceSpecificationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.InstanceSlot <em>Instance Slot</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.InstanceSlot
	 * @generated
	 */
	public Adapter createInstanceSlotAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.TimingDiagram <em>Timing Diagram</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.TimingDiagram
	 * @generated
	 */
	public Adapter createTimingDiagramAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.rhapsody.VariationPoint <em>Variation Point</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.rhapsody.VariationPoint
	 * @generated
	 */
	public Adapter createVariationPointAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.eclipse.emf.ecore.EModelElement <em>EModel Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.eclipse.emf.ecore.EModelElement
	 * @generated
	 */
	public Adapter createEModelElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
