package com.dorlenex.mdw.metamodel.uml21;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model.
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage
 * @generated
 */
public interface UMLFactory extends EFactory {
    UMLFactory eINSTANCE = com.dorlenex.mdw.metamodel.uml21.internal.impl.UMLFactoryImpl.init();

    Comment createComment();

    com.dorlenex.mdw.metamodel.uml21.Package createPackage();

    Dependency createDependency();

    ElementImport createElementImport();

    PackageImport createPackageImport();

    Constraint createConstraint();

    Association createAssociation();

    TemplateBinding createTemplateBinding();

    TemplateSignature createTemplateSignature();

    TemplateParameter createTemplateParameter();

    TemplateParameterSubstitution createTemplateParameterSubstitution();

    Generalization createGeneralization();

    GeneralizationSet createGeneralizationSet();

    Substitution createSubstitution();

    Realization createRealization();

    Abstraction createAbstraction();

    OpaqueExpression createOpaqueExpression();

    Parameter createParameter();

    ConnectorEnd createConnectorEnd();

    Property createProperty();

    Deployment createDeployment();

    DeploymentSpecification createDeploymentSpecification();

    Artifact createArtifact();

    Manifestation createManifestation();

    Operation createOperation();

    com.dorlenex.mdw.metamodel.uml21.Class createClass();

    InterfaceRealization createInterfaceRealization();

    Interface createInterface();

    Reception createReception();

    Signal createSignal();

    ProtocolStateMachine createProtocolStateMachine();

    StateMachine createStateMachine();

    Region createRegion();

    Transition createTransition();

    Trigger createTrigger();

    Port createPort();

    State createState();

    ConnectionPointReference createConnectionPointReference();

    Pseudostate createPseudostate();

    ProtocolConformance createProtocolConformance();

    Connector createConnector();

    Extension createExtension();

    ExtensionEnd createExtensionEnd();

    Stereotype createStereotype();

    Image createImage();

    Profile createProfile();

    Model createModel();

    ParameterSet createParameterSet();

    DataType createDataType();

    OperationTemplateParameter createOperationTemplateParameter();

    ConnectableElementTemplateParameter createConnectableElementTemplateParameter();

    CollaborationUse createCollaborationUse();

    Collaboration createCollaboration();

    UseCase createUseCase();

    Include createInclude();

    Extend createExtend();

    ExtensionPoint createExtensionPoint();

    RedefinableTemplateSignature createRedefinableTemplateSignature();

    ClassifierTemplateParameter createClassifierTemplateParameter();

    StringExpression createStringExpression();

    Expression createExpression();

    PackageMerge createPackageMerge();

    ProfileApplication createProfileApplication();

    Enumeration createEnumeration();

    EnumerationLiteral createEnumerationLiteral();

    InstanceSpecification createInstanceSpecification();

    Slot createSlot();

    PrimitiveType createPrimitiveType();

    LiteralInteger createLiteralInteger();

    LiteralString createLiteralString();

    LiteralBoolean createLiteralBoolean();

    LiteralNull createLiteralNull();

    InstanceValue createInstanceValue();

    LiteralUnlimitedNatural createLiteralUnlimitedNatural();

    OpaqueBehavior createOpaqueBehavior();

    FunctionBehavior createFunctionBehavior();

    OpaqueAction createOpaqueAction();

    StructuredActivityNode createStructuredActivityNode();

    Activity createActivity();

    Variable createVariable();

    ActivityPartition createActivityPartition();

    InterruptibleActivityRegion createInterruptibleActivityRegion();

    ExceptionHandler createExceptionHandler();

    OutputPin createOutputPin();

    Pin createPin();

    InputPin createInputPin();

    SendSignalAction createSendSignalAction();

    CallOperationAction createCallOperationAction();

    CallBehaviorAction createCallBehaviorAction();

    SequenceNode createSequenceNode();

    Usage createUsage();

    ControlFlow createControlFlow();

    InitialNode createInitialNode();

    ActivityParameterNode createActivityParameterNode();

    ValuePin createValuePin();

    Message createMessage();

    Interaction createInteraction();

    Lifeline createLifeline();

    PartDecomposition createPartDecomposition();

    InteractionUse createInteractionUse();

    Gate createGate();

    GeneralOrdering createGeneralOrdering();

    OccurrenceSpecification createOccurrenceSpecification();

    InteractionOperand createInteractionOperand();

    InteractionConstraint createInteractionConstraint();

    StateInvariant createStateInvariant();

    ActionExecutionSpecification createActionExecutionSpecification();

    BehaviorExecutionSpecification createBehaviorExecutionSpecification();

    ExecutionEvent createExecutionEvent();

    CreationEvent createCreationEvent();

    DestructionEvent createDestructionEvent();

    SendOperationEvent createSendOperationEvent();

    SendSignalEvent createSendSignalEvent();

    MessageOccurrenceSpecification createMessageOccurrenceSpecification();

    ExecutionOccurrenceSpecification createExecutionOccurrenceSpecification();

    ReceiveOperationEvent createReceiveOperationEvent();

    ReceiveSignalEvent createReceiveSignalEvent();

    Actor createActor();

    CallEvent createCallEvent();

    ChangeEvent createChangeEvent();

    SignalEvent createSignalEvent();

    AnyReceiveEvent createAnyReceiveEvent();

    ForkNode createForkNode();

    FlowFinalNode createFlowFinalNode();

    CentralBufferNode createCentralBufferNode();

    MergeNode createMergeNode();

    DecisionNode createDecisionNode();

    ActivityFinalNode createActivityFinalNode();

    ComponentRealization createComponentRealization();

    Component createComponent();

    Node createNode();

    Device createDevice();

    ExecutionEnvironment createExecutionEnvironment();

    CommunicationPath createCommunicationPath();

    CombinedFragment createCombinedFragment();

    Continuation createContinuation();

    ConsiderIgnoreFragment createConsiderIgnoreFragment();

    CreateObjectAction createCreateObjectAction();

    DestroyObjectAction createDestroyObjectAction();

    TestIdentityAction createTestIdentityAction();

    ReadSelfAction createReadSelfAction();

    ReadStructuralFeatureAction createReadStructuralFeatureAction();

    ClearStructuralFeatureAction createClearStructuralFeatureAction();

    RemoveStructuralFeatureValueAction createRemoveStructuralFeatureValueAction();

    AddStructuralFeatureValueAction createAddStructuralFeatureValueAction();

    LinkEndData createLinkEndData();

    QualifierValue createQualifierValue();

    ReadLinkAction createReadLinkAction();

    LinkEndCreationData createLinkEndCreationData();

    CreateLinkAction createCreateLinkAction();

    DestroyLinkAction createDestroyLinkAction();

    LinkEndDestructionData createLinkEndDestructionData();

    ClearAssociationAction createClearAssociationAction();

    BroadcastSignalAction createBroadcastSignalAction();

    SendObjectAction createSendObjectAction();

    ValueSpecificationAction createValueSpecificationAction();

    TimeExpression createTimeExpression();

    Duration createDuration();

    DurationInterval createDurationInterval();

    Interval createInterval();

    TimeConstraint createTimeConstraint();

    IntervalConstraint createIntervalConstraint();

    TimeInterval createTimeInterval();

    DurationConstraint createDurationConstraint();

    TimeObservation createTimeObservation();

    DurationObservation createDurationObservation();

    FinalState createFinalState();

    TimeEvent createTimeEvent();

    ReadVariableAction createReadVariableAction();

    ClearVariableAction createClearVariableAction();

    AddVariableValueAction createAddVariableValueAction();

    RemoveVariableValueAction createRemoveVariableValueAction();

    RaiseExceptionAction createRaiseExceptionAction();

    ActionInputPin createActionInputPin();

    InformationItem createInformationItem();

    InformationFlow createInformationFlow();

    ReadExtentAction createReadExtentAction();

    ReclassifyObjectAction createReclassifyObjectAction();

    ReadIsClassifiedObjectAction createReadIsClassifiedObjectAction();

    StartClassifierBehaviorAction createStartClassifierBehaviorAction();

    ReadLinkObjectEndAction createReadLinkObjectEndAction();

    ReadLinkObjectEndQualifierAction createReadLinkObjectEndQualifierAction();

    CreateLinkObjectAction createCreateLinkObjectAction();

    AcceptEventAction createAcceptEventAction();

    AcceptCallAction createAcceptCallAction();

    ReplyAction createReplyAction();

    UnmarshallAction createUnmarshallAction();

    ReduceAction createReduceAction();

    JoinNode createJoinNode();

    DataStoreNode createDataStoreNode();

    ObjectFlow createObjectFlow();

    ConditionalNode createConditionalNode();

    Clause createClause();

    LoopNode createLoopNode();

    ExpansionNode createExpansionNode();

    ExpansionRegion createExpansionRegion();

    ProtocolTransition createProtocolTransition();

    AssociationClass createAssociationClass();

    BezierPoint createBezierPoint();

    CoreSemanticModelBridge createCoreSemanticModelBridge();

    Diagram createDiagram();

    DiagramLink createDiagramLink();

    Dimension createDimension();

    Ellipse createEllipse();

    GraphConnector createGraphConnector();

    GraphEdge createGraphEdge();

    GraphNode createGraphNode();

    DiagramImage createDiagramImage();

    Point createPoint();

    Polyline createPolyline();

    DiagramProperty createDiagramProperty();

    Reference createReference();

    SemanticModelBridge createSemanticModelBridge();

    SimpleSemanticModelElement createSimpleSemanticModelElement();

    TextElement createTextElement();

    UMLPackage getUMLPackage();

} // UMLFactory
