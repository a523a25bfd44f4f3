/*
 * Declares one no-argument create method per model type, each returning that type's interface, and
 * extends EFactory so EMF's generic creation entry points are also present. Callers reach it
 * through eINSTANCE, an implicitly static final field set from RhapsodyFactoryImpl.init(),
 * evaluated once when this interface is first initialized. getRhapsodyPackage links the factory to
 * its RhapsodyPackage.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.metamodel.rhapsody.impl.RhapsodyFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The Factory method to allow creation of the elements in the model.
 */

public interface RhapsodyFactory extends EFactory {
  /**
   * The singleton instance of the factory.
   */
  RhapsodyFactory eINSTANCE = RhapsodyFactoryImpl.init();

  GraphNode createGraphNode();

  GraphicalProperty createGraphicalProperty();

  GraphEdge createGraphEdge();

  ObjectModelDiagram createObjectModelDiagram();

  StatechartDiagram createStatechartDiagram();

  ActivityDiagram createActivityDiagram();

  SequenceDiagram createSequenceDiagram();

  UseCaseDiagram createUseCaseDiagram();

  CollaborationDiagram createCollaborationDiagram();

  ComponentDiagram createComponentDiagram();

  DeploymentDiagram createDeploymentDiagram();

  StructureDiagram createStructureDiagram();

  Actor createActor();

  Attribute createAttribute();

  Stereotype createStereotype();

  FileFragment createFileFragment();

  File createFile();

  Argument createArgument();

  Statechart createStatechart();

  Class createClass();

  Guard createGuard();

  Trigger createTrigger();

  Transition createTransition();

  Event createEvent();

  SendAction createSendAction();

  State createState();

  Swimlane createSwimlane();

  Flowchart createFlowchart();

  /**
   * Returns an Operation, which is an InterfaceItem; its return type is then set through
   * setReturns with a Classifier.
   */
  Operation createOperation();

  AssociationClass createAssociationClass();

  /**
   * A Relation is a Unit; its ends, kind and inverse are set on the returned object, for example
   * setRelationType(RelationKind.COMPOSITION_LITERAL).
   */
  Relation createRelation();

  /**
   * Returns the Port interface declared in this package, an Instance with a contract and interface
   * lists. createSysMLPort returns the separate SysMLPort type.
   */
  Port createPort();

  SysMLPort createSysMLPort();

  Link createLink();

  AttributeValue createAttributeValue();

  Instance createInstance();

  ClassifierRole createClassifierRole();

  AssociationRole createAssociationRole();

  ExecutionOccurrence createExecutionOccurrence();

  Message createMessage();

  InteractionOccurrence createInteractionOccurrence();

  InteractionOperand createInteractionOperand();

  InteractionOperator createInteractionOperator();

  MessagePoint createMessagePoint();

  Collaboration createCollaboration();

  UseCase createUseCase();

  Configuration createConfiguration();

  Component createComponent();

  Profile createProfile();

  EnumerationLiteral createEnumerationLiteral();

  Type createType();

  ComponentInstance createComponentInstance();

  Node createNode();

  Module createModule();

  Flow createFlow();

  FlowItem createFlowItem();

  /**
   * Package resolves to this package's own interface, which shadows java.lang.Package here, so the
   * result is a model container, not runtime package metadata.
   */
  Package createPackage();

  /**
   * Project extends Package, so the created object also answers every Package list getter.
   */
  Project createProject();

  TemplateInstantiationParameter createTemplateInstantiationParameter();

  TemplateInstantiation createTemplateInstantiation();

  Constraint createConstraint();

  TemplateParameter createTemplateParameter();

  HyperLink createHyperLink();

  Dependency createDependency();

  ValueSpecification createValueSpecification();

  Tag createTag();

  ControlledFile createControlledFile();

  /**
   * Creates a key and value entry that does not extend ModelElement, so it carries only its key
   * and value strings.
   */
  Property createProperty();

  Generalization createGeneralization();

  Application createApplication();

  ASCIIFile createASCIIFile();

  CallOperation createCallOperation();

  Comment createComment();

  Connector createConnector();

  EventReception createEventReception();

  ImageMap createImageMap();

  Label createLabel();

  ObjectNode createObjectNode();

  Pin createPin();

  Requirement createRequirement();

  AcceptTimeEvent createAcceptTimeEvent();

  LiteralSpecification createLiteralSpecification();

  InstanceValue createInstanceValue();

  AcceptEventAction createAcceptEventAction();

  Action createAction();

  ContextSpecification createContextSpecification();

  InstanceSpecification createInstanceSpecification();

  InstanceSlot createInstanceSlot();

  TimingDiagram createTimingDiagram();

  VariationPoint createVariationPoint();

  /**
   * Returns the package supported by this factory.
   * 
   * @return the package supported by this factory
   */
  RhapsodyPackage getRhapsodyPackage();

}
