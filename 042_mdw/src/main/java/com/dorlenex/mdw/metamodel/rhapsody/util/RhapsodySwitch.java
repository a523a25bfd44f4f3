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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each class of the model, starting with the actual class of the object and proceeding up the inheritance hierarchy until a non-null result is returned, which is the result of the switch. <!--
 * end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage
 * @generated
 */
public class RhapsodySwitch {

	/**
	 * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected static RhapsodyPackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public RhapsodySwitch() {
		if (modelPackage == null) {
			modelPackage = RhapsodyPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch((EClass) eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case RhapsodyPackage.GRAPH_NODE: {
				GraphNode graphNode = (GraphNode) theEObject;
				Object result = caseGraphNode(graphNode);
				if (result == null) result = caseGraphElement(graphNode);
				if (result == null) result = caseEModelElement(graphNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RhapsodyPackage.GRAPHICAL_PROPERTY: {
				GraphicalProperty graphicalProperty = (GraphicalProperty) theEObject;
				Object result = caseGraphicalProperty(graphicalProperty);
				if (result == null) result = caseEModelElement(graphicalProperty);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RhapsodyPackage.GRAPH_ELEMENT: {
				GraphElement graphElement = (GraphElement) theEObject;
				Object result = caseGraphElement(graphElement);
				if (result == null) result = caseEModelElement(graphElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RhapsodyPackage.GRAPH_EDGE: {
				GraphEdge graphEdge = (GraphEdge) theEObject;
				Object result = caseGraphEdge(graphEdge);
				if (result == null) result = caseGraphElement(graphEdge);
				if (result == null) result = caseEModelElement(graphEdge);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RhapsodyPackage.OBJECT_MODEL_DIAGRAM: {
				ObjectModelDiagram objectModelDiagram = (ObjectModelDiagram) theEObject;
				Object result = caseObjectModelDiagram(objectModelDiagram);
				if (result == null) result = caseDiagram(objectModelDiagram);
				if (result == null) result = caseUnit(objectModelDiagram);
				if (result == null) result = caseModelElement(objectModelDiagram);
				if (result == null) result = caseEModelElement(objectModelDiagram);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RhapsodyPackage.DIAGRAM: {
				Diagram diagram = (Diagram) theEObject;
				Object result = caseDiagram(diagram);
				if (result == null) result = caseUnit(diagram);
				if (result == null) result = caseModelElement(diagram);
				if (result == null) result = caseEModelElement(diagram);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RhapsodyPackage.STATECHART_DIAGRAM: {
				StatechartDiagram statechartDiagram = (StatechartDiagram) theEObject;
				Object result = caseStatechartDiagram(statechartDiagram);
				if (result == null) result = caseDiagram(statechartDiagram);
				if (result == null) result = caseUnit(statechartDiagram);
				if (result == null) result = caseModelElement(statechartDiagram);
				if (result == null) result = caseEModelElement(statechartDiagram);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RhapsodyPackage.ACTIVITY_DIAGRAM: {
				ActivityDiagram activityDiagram = (ActivityDiagram) theEObject;
				Object result = caseActivityDiagram(activityDiagram);
				if (result == null) result = caseStatechartDiagram(activityDiagram);
				if (result == null) result = caseDiagram(activityDiagram);
				if (result == null) result = caseUnit(activityDiagram);
				if (result == null) result = caseModelElement(activityDiagram);
				if (result == null) result = caseEModelElement(activityDiagram);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				SequenceDiagram sequenceDiagram = (SequenceDiagram) theEObject;
				Object result = caseSequenceDiagram(sequenceDiagram);
				if (result == null) result = caseDiagram(sequenceDiagram);
				if (result == null) result = caseUnit(sequenceDiagram);
				if (result == null) result = caseModelElement(sequenceDiagram);
				if (result == null) result = caseEModelElement(sequenceDiagram);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				UseCaseDiagram useCaseDiagram = (UseCaseDiagram) theEObject;
				Object result = caseUseCaseDiagram(useCaseDiagram);
				if (result == null) result = caseDiagram(useCaseDiagram);
				if (result == null) result = caseUnit(useCaseDiagram);
				if (result == null) result = caseModelElement(useCaseDiagram);
				if (result == null) result = caseEModelElement(useCaseDiagram);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				CollaborationDiagram collaborationDiagram = (CollaborationDiagram) theEObject;
				Object result = caseCollaborationDiagram(collaborationDiagram);
				if (result == null) result = caseDiagram(collaborationDiagram);
				if (result == null) result = caseUnit(collaborationDiagram);
				if (result == null) result = caseModelElement(collaborationDiagram);
				if (result == null) result = caseEModelElement(collaborationDiagram);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				ComponentDiagram componentDiagram = (ComponentDiagram) theEObject;
				Object result = caseComponentDiagram(componentDiagram);
				if (result == null) result = caseDiagram(componentDiagram);
				if (result == null) result = caseUnit(componentDiagram);
				if (result == null) result = caseModelElement(componentDiagram);
				if (result == null) result = caseEModelElement(componentDiagram);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				DeploymentDiagram deploymentDiagram = (DeploymentDiagram) theEObject;
				Object result = caseDeploymentDiagram(deploymentDiagram);
				if (result == null) result = caseDiagram(deploymentDiagram);
				if (result == null) result = caseUnit(deploymentDiagram);
				if (result == null) result = caseModelElement(deploymentDiagram);
				if (result == null) result = caseEModelElement(deploymentDiagram);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RhapsodyPackage.STRUCTURE_DIAGRAM: {
				StructureDiagram structureDiagram = (StructureDiagram) theEObject;
				Object result = caseStructureDiagram(structureDiagram);
				if (result == null) result = caseDiagram(structureDiagram);
				if (result == null) result = caseUnit(structureDiagram);
				if (result == null) result = caseModelElement(structureDiagram);
				if (result == null) result = caseEModelElement(structureDiagram);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RhapsodyPackage.ACTOR: {
				Actor actor = (Actor) theEObject;
				Object result = caseActor(actor);
				if (result == null) result = caseClassifier(actor);
				if (result == null) result = caseUnit(actor);
				if (result == null) result = caseModelElement(actor);
				if (result == null) result = caseEModelElement(actor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RhapsodyPackage.ATTRIBUTE: {
				Attribute attribute = (Attribute) theEObject;
				Object result = caseAttribute(attribute);
				if (result == null) result = caseVariable(attribute);
				if (result == null) result = caseModelElement(attribute);
				if (result == null) result = caseEModelElement(attribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RhapsodyPackage.VARIABLE: {
				Variable variable = (Variable) theEObject;
				Object result = caseVariable(variable);
				if (result == null) result = caseModelElement(variable);
				if (result == null) result = caseEModelElement(variable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RhapsodyPackage.STEREOTYPE: {
				Stereotype stereotype = (Stereotype) theEObject;
				Object result = caseStereotype(stereotype);
				if (result == null) result = caseClassifier(stereotype);
				if (result == null) result = caseUnit(stereotype);
				if (result == null) result = caseModelElement(stereotype);
				if (result == null) result = caseEModelElement(stereotype);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RhapsodyPackage.FILE_FRAGMENT: {
				FileFragment fileFragment = (FileFragment) theEObject;
				Object result = caseFileFragment(fileFragment);
				if (result == null) result = caseModelElement(fileFragment);
				if (result == null) result = caseEModelElement(fileFragment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19: {
				File file = (File) theEObject;
				Object result = caseFile(file);
				if (result == null) result = caseUnit(file);
				if (result == null) result = caseModelElement(file);
				if (result == null) result = caseEModelElement(file);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20: {
				Argument argument = (Argument) theEObject;
				Object result = caseArgument(argument);
				if (result == null) result = caseVariable(argument);
				if (result == null) result = caseModelElement(argument);
				if (result == null) result = caseEModelElement(argument);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21: {
				InterfaceItem interfaceItem = (InterfaceItem) theEObject;
				Object result = caseInterfaceItem(interfaceItem);
				if (result == null) result = caseClassifier(interfaceItem);
				if (result == null) result = caseUnit(interfaceItem);
				if (result == null) result = caseModelElement(interfaceItem);
				if (result == null) result = caseEModelElement(interfaceItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 22: {
				Statechart statechart = (Statechart) theEObject;
				Object result = caseStatechart(statechart);
				if (result == null) result = caseClass(statechart);
				if (result == null) result = caseClassifier(statechart);
				if (result == null) result = caseUnit(statechart);
				if (result == null) result = caseModelElement(statechart);
				if (result == null) result = caseEModelElement(statechart);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 23: {
				com.dorlenex.mdw.metamodel.rhapsody.Class class_ = (com.dorlenex.mdw.metamodel.rhapsody.Class) theEObject;
				Object result = caseClass(class_);
				if (result == null) result = caseClassifier(class_);
				if (result == null) result = caseUnit(class_);
				if (result == null) result = caseModelElement(class_);
				if (result == null) result = caseEModelElement(class_);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 24: {
				Guard guard = (Guard) theEObject;
				Object result = caseGuard(guard);
				if (result == null) result = caseModelElement(guard);
				if (result == null) result = caseEModelElement(guard);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 25: {
				Trigger trigger = (Trigger) theEObject;
				Object result = caseTrigger(trigger);
				if (result == null) result = caseModelElement(trigger);
				if (result == null) result = caseEModelElement(trigger);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 26: {
				StateVertex stateVertex = (StateVertex) theEObject;
				Object result = caseStateVertex(stateVertex);
				if (result == null) result = caseModelElement(stateVertex);
				if (result == null) result = caseEModelElement(stateVertex);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 27: {
				Transition transition = (Transition) theEObject;
				Object result = caseTransition(transition);
				if (result == null) result = caseModelElement(transition);
				if (result == null) result = caseEModelElement(transition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 28: {
				Event event = (Event) theEObject;
				Object result = caseEvent(event);
				if (result == null) result = caseInterfaceItem(event);
				if (result == null) result = caseClassifier(event);
				if (result == null) result = caseUnit(event);
				if (result == null) result = caseModelElement(event);
				if (result == null) result = caseEModelElement(event);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 29: {
				SendAction sendAction = (SendAction) theEObject;
				Object result = caseSendAction(sendAction);
				if (result == null) result = caseAction(sendAction);
				if (result == null) result = caseModelElement(sendAction);
				if (result == null) result = caseEModelElement(sendAction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 30: {
				State state = (State) theEObject;
				Object result = caseState(state);
				if (result == null) result = caseStateVertex(state);
				if (result == null) result = caseModelElement(state);
				if (result == null) result = caseEModelElement(state);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 31: {
				Swimlane swimlane = (Swimlane) theEObject;
				Object result = caseSwimlane(swimlane);
				if (result == null) result = caseModelElement(swimlane);
				if (result == null) result = caseEModelElement(swimlane);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 32: {
				Flowchart flowchart = (Flowchart) theEObject;
				Object result = caseFlowchart(flowchart);
				if (result == null) result = caseStatechart(flowchart);
				if (result == null) result = caseClass(flowchart);
				if (result == null) result = caseClassifier(flowchart);
				if (result == null) result = caseUnit(flowchart);
				if (result == null) result = caseModelElement(flowchart);
				if (result == null) result = caseEModelElement(flowchart);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 33: {
				Operation operation = (Operation) theEObject;
				Object result = caseOperation(operation);
				if (result == null) result = caseInterfaceItem(operation);
				if (result == null) result = caseClassifier(operation);
				if (result == null) result = caseUnit(operation);
				if (result == null) result = caseModelElement(operation);
				if (result == null) result = caseEModelElement(operation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 34: {
				AssociationClass associationClass = (AssociationClass) theEObject;
				Object result = caseAssociationClass(associationClass);
				if (result == null) result = caseClass(associationClass);
				if (result == null) result = caseClassifier(associationClass);
				if (result == null) result = caseUnit(associationClass);
				if (result == null) result = caseModelElement(associationClass);
				if (result == null) result = caseEModelElement(associationClass);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 35: {
				Relation relation = (Relation) theEObject;
				Object result = caseRelation(relation);
				if (result == null) result = caseUnit(relation);
				if (result == null) result = caseModelElement(relation);
				if (result == null) result = caseEModelElement(relation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 36: {
				Port port = (Port) theEObject;
				Object result = casePort(port);
				if (result == null) result = caseInstance(port);
				if (result == null) result = caseRelation(port);
				if (result == null) result = caseUnit(port);
				if (result == null) result = caseModelElement(port);
				if (result == null) result = caseEModelElement(port);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 37: {
				SysMLPort sysMLPort = (SysMLPort) theEObject;
				Object result = caseSysMLPort(sysMLPort);
				if (result == null) result = caseInstance(sysMLPort);
				if (result == null) result = caseRelation(sysMLPort);
				if (result == null) result = caseUnit(sysMLPort);
				if (result == null) result = caseModelElement(sysMLPort);
				if (result == null) result = caseEModelElement(sysMLPort);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 38: {
				Link link = (Link) theEObject;
				Object result = caseLink(link);
				if (result == null) result = caseModelElement(link);
				if (result == null) result = caseEModelElement(link);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 39: {
				AttributeValue attributeValue = (AttributeValue) theEObject;
				Object result = caseAttributeValue(attributeValue);
				if (result == null) result = caseEModelElement(attributeValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 40: {
				Instance instance = (Instance) theEObject;
				Object result = caseInstance(instance);
				if (result == null) result = caseRelation(instance);
				if (result == null) result = caseUnit(instance);
				if (result == null) result = caseModelElement(instance);
				if (result == null) result = caseEModelElement(instance);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 41: {
				ClassifierRole classifierRole = (ClassifierRole) theEObject;
				Object result = caseClassifierRole(classifierRole);
				if (result == null) result = caseModelElement(classifierRole);
				if (result == null) result = caseEModelElement(classifierRole);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 42: {
				AssociationRole associationRole = (AssociationRole) theEObject;
				Object result = caseAssociationRole(associationRole);
				if (result == null) result = caseModelElement(associationRole);
				if (result == null) result = caseEModelElement(associationRole);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 43: {
				ExecutionOccurrence executionOccurrence = (ExecutionOccurrence) theEObject;
				Object result = caseExecutionOccurrence(executionOccurrence);
				if (result == null) result = caseModelElement(executionOccurrence);
				if (result == null) result = caseEModelElement(executionOccurrence);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 44: {
				Message message = (Message) theEObject;
				Object result = caseMessage(message);
				if (result == null) result = caseModelElement(message);
				if (result == null) result = caseEModelElement(message);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 45: {
				InteractionOccurrence interactionOccurrence = (InteractionOccurrence) theEObject;
				Object result = caseInteractionOccurrence(interactionOccurrence);
				if (result == null) result = caseModelElement(interactionOccurrence);
				if (result == null) result = caseEModelElement(interactionOccurrence);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 46: {
				InteractionOperand interactionOperand = (InteractionOperand) theEObject;
				Object result = caseInteractionOperand(interactionOperand);
				if (result == null) result = caseCollaboration(interactionOperand);
				if (result == null) result = caseModelElement(interactionOperand);
				if (result == null) result = caseEModelElement(interactionOperand);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 47: {
				InteractionOperator interactionOperator = (InteractionOperator) theEObject;
				Object result = caseInteractionOperator(interactionOperator);
				if (result == null) result = caseModelElement(interactionOperator);
				if (result == null) result = caseEModelElement(interactionOperator);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 48: {
				MessagePoint messagePoint = (MessagePoint) theEObject;
				Object result = caseMessagePoint(messagePoint);
				if (result == null) result = caseModelElement(messagePoint);
				if (result == null) result = caseEModelElement(messagePoint);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 49: {
				Collaboration collaboration = (Collaboration) theEObject;
				Object result = caseCollaboration(collaboration);
				if (result == null) result = caseModelElement(collaboration);
				if (result == null) result = caseEModelElement(collaboration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 50: {
				UseCase useCase = (UseCase) theEObject;
				Object result = caseUseCase(useCase);
				if (result == null) result = caseClassifier(useCase);
				if (result == null) result = caseUnit(useCase);
				if (result == null) result = caseModelElement(useCase);
				if (result == null) result = caseEModelElement(useCase);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RhapsodyPackage.UNIT: {
				Unit unit = (Unit) theEObject;
				Object result = caseUnit(unit);
				if (result == null) result = caseModelElement(unit);
				if (result == null) result = caseEModelElement(unit);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 52: {
				Configuration configuration = (Configuration) theEObject;
				Object result = caseConfiguration(configuration);
				if (result == null) result = caseModelElement(configuration);
				if (result == null) result = caseEModelElement(configuration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 53: {
				Component component = (Component) theEObject;
				Object result = caseComponent(component);
				if (result == null) result = caseUnit(component);
				if (result == null) result = caseModelElement(component);
				if (result == null) result = caseEModelElement(component);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 54: {
				Profile profile = (Profile) theEObject;
				Object result = caseProfile(profile);
				if (result == null) result = casePackage(profile);
				if (result == null) result = caseUnit(profile);
				if (result == null) result = caseModelElement(profile);
				if (result == null) result = caseEModelElement(profile);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 55: {
				EnumerationLiteral enumerationLiteral = (EnumerationLiteral) theEObject;
				Object result = caseEnumerationLiteral(enumerationLiteral);
				if (result == null) result = caseModelElement(enumerationLiteral);
				if (result == null) result = caseEModelElement(enumerationLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 56: {
				Type type = (Type) theEObject;
				Object result = caseType(type);
				if (result == null) result = caseClassifier(type);
				if (result == null) result = caseUnit(type);
				if (result == null) result = caseModelElement(type);
				if (result == null) result = caseEModelElement(type);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 57: {
				ComponentInstance componentInstance = (ComponentInstance) theEObject;
				Object result = caseComponentInstance(componentInstance);
				if (result == null) result = caseModelElement(componentInstance);
				if (result == null) result = caseEModelElement(componentInstance);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 58: {
				Node node = (Node) theEObject;
				Object result = caseNode(node);
				if (result == null) result = caseClassifier(node);
				if (result == null) result = caseUnit(node);
				if (result == null) result = caseModelElement(node);
				if (result == null) result = caseEModelElement(node);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 59: {
				Module module = (Module) theEObject;
				Object result = caseModule(module);
				if (result == null) result = caseInstance(module);
				if (result == null) result = caseRelation(module);
				if (result == null) result = caseUnit(module);
				if (result == null) result = caseModelElement(module);
				if (result == null) result = caseEModelElement(module);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 60: {
				Flow flow = (Flow) theEObject;
				Object result = caseFlow(flow);
				if (result == null) result = caseModelElement(flow);
				if (result == null) result = caseEModelElement(flow);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 61: {
				FlowItem flowItem = (FlowItem) theEObject;
				Object result = caseFlowItem(flowItem);
				if (result == null) result = caseClassifier(flowItem);
				if (result == null) result = caseUnit(flowItem);
				if (result == null) result = caseModelElement(flowItem);
				if (result == null) result = caseEModelElement(flowItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 62: {
				com.dorlenex.mdw.metamodel.rhapsody.Package package_ = (com.dorlenex.mdw.metamodel.rhapsody.Package) theEObject;
				Object result = casePackage(package_);
				if (result == null) result = caseUnit(package_);
				if (result == null) result = caseModelElement(package_);
				if (result == null) result = caseEModelElement(package_);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 63: {
				Project project = (Project) theEObject;
				Object result = caseProject(project);
				if (result == null) result = casePackage(project);
				if (result == null) result = caseUnit(project);
				if (result == null) result = caseModelElement(project);
				if (result == null) result = caseEModelElement(project);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RhapsodyPackage.TEMPLATE_INSTANTIATION_PARAMETER: {
				TemplateInstantiationParameter templateInstantiationParameter = (TemplateInstantiationParameter) theEObject;
				Object result = caseTemplateInstantiationParameter(templateInstantiationParameter);
				if (result == null) result = caseModelElement(templateInstantiationParameter);
				if (result == null) result = caseEModelElement(templateInstantiationParameter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RhapsodyPackage.TEMPLATE_INSTANTIATION: {
				TemplateInstantiation templateInstantiation = (TemplateInstantiation) theEObject;
				Object result = caseTemplateInstantiation(templateInstantiation);
				if (result == null) result = caseModelElement(templateInstantiation);
				if (result == null) result = caseEModelElement(templateInstantiation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RhapsodyPackage.CONSTRAINT: {
				Constraint constraint = (Constraint) theEObject;
				Object result = caseConstraint(constraint);
				if (result == null) result = caseAnnotation(constraint);
				if (result == null) result = caseModelElement(constraint);
				if (result == null) result = caseEModelElement(constraint);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RhapsodyPackage.ANNOTATION: {
				Annotation annotation = (Annotation) theEObject;
				Object result = caseAnnotation(annotation);
				if (result == null) result = caseModelElement(annotation);
				if (result == null) result = caseEModelElement(annotation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RhapsodyPackage.TEMPLATE_PARAMETER: {
				TemplateParameter templateParameter = (TemplateParameter) theEObject;
				Object result = caseTemplateParameter(templateParameter);
				if (result == null) result = caseVariable(templateParameter);
				if (result == null) result = caseModelElement(templateParameter);
				if (result == null) result = caseEModelElement(templateParameter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RhapsodyPackage.HYPER_LINK: {
				HyperLink hyperLink = (HyperLink) theEObject;
				Object result = caseHyperLink(hyperLink);
				if (result == null) result = caseDependency(hyperLink);
				if (result == null) result = caseModelElement(hyperLink);
				if (result == null) result = caseEModelElement(hyperLink);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RhapsodyPackage.DEPENDENCY: {
				Dependency dependency = (Dependency) theEObject;
				Object result = caseDependency(dependency);
				if (result == null) result = caseModelElement(dependency);
				if (result == null) result = caseEModelElement(dependency);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RhapsodyPackage.VALUE_SPECIFICATION: {
				ValueSpecification valueSpecification = (ValueSpecification) theEObject;
				Object result = caseValueSpecification(valueSpecification);
				if (result == null) result = caseModelElement(valueSpecification);
				if (result == null) result = caseEModelElement(valueSpecification);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 72: {
				Tag tag = (Tag) theEObject;
				Object result = caseTag(tag);
				if (result == null) result = caseVariable(tag);
				if (result == null) result = caseModelElement(tag);
				if (result == null) result = caseEModelElement(tag);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 73: {
				ControlledFile controlledFile = (ControlledFile) theEObject;
				Object result = caseControlledFile(controlledFile);
				if (result == null) result = caseUnit(controlledFile);
				if (result == null) result = caseModelElement(controlledFile);
				if (result == null) result = caseEModelElement(controlledFile);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 74: {
				Property property = (Property) theEObject;
				Object result = caseProperty(property);
				if (result == null) result = caseEModelElement(property);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RhapsodyPackage.MODEL_ELEMENT: {
				ModelElement modelElement = (ModelElement) theEObject;
				Object result = caseModelElement(modelElement);
				if (result == null) result = caseEModelElement(modelElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 76: {
				Generalization generalization = (Generalization) theEObject;
				Object result = caseGeneralization(generalization);
				if (result == null) result = caseModelElement(generalization);
				if (result == null) result = caseEModelElement(generalization);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RhapsodyPackage.CLASSIFIER: {
				Classifier classifier = (Classifier) theEObject;
				Object result = caseClassifier(classifier);
				if (result == null) result = caseUnit(classifier);
				if (result == null) result = caseModelElement(classifier);
				if (result == null) result = caseEModelElement(classifier);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 78: {
				Application application = (Application) theEObject;
				Object result = caseApplication(application);
				if (result == null) result = caseEModelElement(application);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 79: {
				ASCIIFile asciiFile = (ASCIIFile) theEObject;
				Object result = caseASCIIFile(asciiFile);
				if (result == null) result = caseEModelElement(asciiFile);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 80: {
				CallOperation callOperation = (CallOperation) theEObject;
				Object result = caseCallOperation(callOperation);
				if (result == null) result = caseState(callOperation);
				if (result == null) result = caseStateVertex(callOperation);
				if (result == null) result = caseModelElement(callOperation);
				if (result == null) result = caseEModelElement(callOperation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 81: {
				Comment comment = (Comment) theEObject;
				Object result = caseComment(comment);
				if (result == null) result = caseAnnotation(comment);
				if (result == null) result = caseModelElement(comment);
				if (result == null) result = caseEModelElement(comment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 82: {
				Connector connector = (Connector) theEObject;
				Object result = caseConnector(connector);
				if (result == null) result = caseStateVertex(connector);
				if (result == null) result = caseModelElement(connector);
				if (result == null) result = caseEModelElement(connector);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 83: {
				EventReception eventReception = (EventReception) theEObject;
				Object result = caseEventReception(eventReception);
				if (result == null) result = caseInterfaceItem(eventReception);
				if (result == null) result = caseClassifier(eventReception);
				if (result == null) result = caseUnit(eventReception);
				if (result == null) result = caseModelElement(eventReception);
				if (result == null) result = caseEModelElement(eventReception);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 84: {
				ImageMap imageMap = (ImageMap) theEObject;
				Object result = caseImageMap(imageMap);
				if (result == null) result = caseEModelElement(imageMap);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 85: {
				Label label = (Label) theEObject;
				Object result = caseLabel(label);
				if (result == null) result = caseEModelElement(label);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 86: {
				ObjectNode objectNode = (ObjectNode) theEObject;
				Object result = caseObjectNode(objectNode);
				if (result == null) result = caseState(objectNode);
				if (result == null) result = caseStateVertex(objectNode);
				if (result == null) result = caseModelElement(objectNode);
				if (result == null) result = caseEModelElement(objectNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 87: {
				Pin pin = (Pin) theEObject;
				Object result = casePin(pin);
				if (result == null) result = caseConnector(pin);
				if (result == null) result = caseStateVertex(pin);
				if (result == null) result = caseModelElement(pin);
				if (result == null) result = caseEModelElement(pin);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 88: {
				Requirement requirement = (Requirement) theEObject;
				Object result = caseRequirement(requirement);
				if (result == null) result = caseAnnotation(requirement);
				if (result == null) result = caseModelElement(requirement);
				if (result == null) result = caseEModelElement(requirement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 89: {
				AcceptTimeEvent acceptTimeEvent = (AcceptTimeEvent) theEObject;
				Object result = caseAcceptTimeEvent(acceptTimeEvent);
				if (result == null) result = caseState(acceptTimeEvent);
				if (result == null) result = caseStateVertex(acceptTimeEvent);
				if (result == null) result = caseModelElement(acceptTimeEvent);
				if (result == null) result = caseEModelElement(acceptTimeEvent);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 90: {
				LiteralSpecification literalSpecification = (LiteralSpecification) theEObject;
				Object result = caseLiteralSpecification(literalSpecification);
				if (result == null) result = caseValueSpecification(literalSpecification);
				if (result == null) result = caseModelElement(literalSpecification);
				if (result == null) result = caseEModelElement(literalSpecification);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 91: {
				InstanceValue instanceValue = (InstanceValue) theEObject;
				Object result = caseInstanceValue(instanceValue);
				if (result == null) result = caseValueSpecification(instanceValue);
				if (result == null) result = caseModelElement(instanceValue);
				if (result == null) result = caseEModelElement(instanceValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 92: {
				AcceptEventAction acceptEventAction = (AcceptEventAction) theEObject;
				Object result = caseAcceptEventAction(acceptEventAction);
				if (result == null) result = caseState(acceptEventAction);
				if (result == null) result = caseStateVertex(acceptEventAction);
				if (result == null) result = caseModelElement(acceptEventAction);
				if (result == null) result = caseEModelElement(acceptEventAction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 93: {
				Action action = (Action) theEObject;
				Object result = caseAction(action);
				if (result == null) result = caseModelElement(action);
				if (result == null) result = caseEModelElement(action);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 94: {
				ContextSpecification contextSpecification = (ContextSpecification) theEObject;
				Object result = caseContextSpecification(contextSpecification);
				if (result == null) result = caseValueSpecification(contextSpecification);
				if (result == null) result = caseModelElement(contextSpecification);
				if (result == null) result = caseEModelElement(contextSpecification);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 95: {
				InstanceSpecification instanceSpecification = (InstanceSpecification) theEObject;
				Object result = caseInstanceSpecification(instanceSpecification);
				if (result == null) result = caseModelElement(instanceSpecification);
				if (result == null) result = caseEModelElement(instanceSpecification);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 96: {
				InstanceSlot instanceSlot = (InstanceSlot) theEObject;
				Object result = caseInstanceSlot(instanceSlot);
				if (result == null) result = caseModelElement(instanceSlot);
				if (result == null) result = caseEModelElement(instanceSlot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 97: {
				TimingDiagram timingDiagram = (TimingDiagram) theEObject;
				Object result = caseTimingDiagram(timingDiagram);
				if (result == null) result = caseSequenceDiagram(timingDiagram);
				if (result == null) result = caseDiagram(timingDiagram);
				if (result == null) result = caseUnit(timingDiagram);
				if (result == null) result = caseModelElement(timingDiagram);
				if (result == null) result = caseEModelElement(timingDiagram);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 98: {
				VariationPoint variationPoint = (VariationPoint) theEObject;
				Object result = caseVariationPoint(variationPoint);
				if (result == null) result = caseEModelElement(variationPoint);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default:
				return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Graph Node</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Graph Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseGraphNode(GraphNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Graphical Property</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Graphical Property</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseGraphicalProperty(GraphicalProperty object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Graph Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Graph Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseGraphElement(GraphElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Graph Edge</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Graph Edge</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseGraphEdge(GraphEdge object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Object Model Diagram</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Object Model Diagram</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseObjectModelDiagram(ObjectModelDiagram object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Diagram</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Diagram</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseDiagram(Diagram object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Statechart Diagram</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Statechart Diagram</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseStatechartDiagram(StatechartDiagram object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Activity Diagram</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Activity Diagram</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseActivityDiagram(ActivityDiagram object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Sequence Diagram</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Sequence Diagram</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseSequenceDiagram(SequenceDiagram object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Use Case Diagram</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Use Case Diagram</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseUseCaseDiagram(UseCaseDiagram object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Collaboration Diagram</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Collaboration Diagram</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseCollaborationDiagram(CollaborationDiagram object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Component Diagram</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Component Diagram</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseComponentDiagram(ComponentDiagram object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Deployment Diagram</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Deployment Diagram</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseDeploymentDiagram(DeploymentDiagram object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Structure Diagram</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Structure Diagram</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseStructureDiagram(StructureDiagram object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Actor</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Actor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseActor(Actor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attribute</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attribute</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseAttribute(Attribute object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Variable</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Variable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseVariable(Variable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Stereotype</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Stereotype</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseStereotype(Stereotype object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>File Fragment</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>File Fragment</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseFileFragment(FileFragment object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>File</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>File</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseFile(File object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Argument</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Argument</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseArgument(Argument object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Interface Item</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Interface Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseInterfaceItem(InterfaceItem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Statechart</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Statechart</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseStatechart(Statechart object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Class</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Class</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseClass(com.dorlenex.mdw.metamodel.rhapsody.Class object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Guard</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Guard</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseGuard(Guard object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Trigger</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Trigger</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseTrigger(Trigger object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>State Vertex</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>State Vertex</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseStateVertex(StateVertex object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Transition</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Transition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseTransition(Transition object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Event</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseEvent(Event object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Send Action</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Send Action</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseSendAction(SendAction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>State</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>State</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseState(State object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Swimlane</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Swimlane</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseSwimlane(Swimlane object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Flowchart</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Flowchart</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseFlowchart(Flowchart object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Operation</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseOperation(Operation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Association Class</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Association Class</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseAssociationClass(AssociationClass object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Relation</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Relation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseRelation(Relation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Port</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Port</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object casePort(Port object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Sys ML Port</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Sys ML Port</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseSysMLPort(SysMLPort object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Link</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Link</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseLink(Link object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attribute Value</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attribute Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseAttributeValue(AttributeValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Instance</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Instance</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseInstance(Instance object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Classifier Role</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Classifier Role</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseClassifierRole(ClassifierRole object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Association Role</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Association Role</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseAssociationRole(AssociationRole object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Execution Occurrence</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Execution Occurrence</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseExecutionOccurrence(ExecutionOccurrence object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Message</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Message</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseMessage(Message object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Interaction Occurrence</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Interaction Occurrence</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseInteractionOccurrence(InteractionOccurrence object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Interaction Operand</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Interaction Operand</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseInteractionOperand(InteractionOperand object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Interaction Operator</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Interaction Operator</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseInteractionOperator(InteractionOperator object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Message Point</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Message Point</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseMessagePoint(MessagePoint object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Collaboration</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Collaboration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseCollaboration(Collaboration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Use Case</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Use Case</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseUseCase(UseCase object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Unit</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Unit</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseUnit(Unit object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Configuration</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Configuration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseConfiguration(Configuration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Component</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Component</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseComponent(Component object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Profile</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Profile</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseProfile(Profile object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Enumeration Literal</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Enumeration Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseEnumerationLiteral(EnumerationLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Type</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseType(Type object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Component Instance</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Component Instance</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseComponentInstance(ComponentInstance object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Node</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseNode(Node object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Module</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Module</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseModule(Module object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Flow</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Flow</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseFlow(Flow object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Flow Item</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Flow Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseFlowItem(FlowItem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Package</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Package</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object casePackage(com.dorlenex.mdw.metamodel.rhapsody.Package object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseProject(Project object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Template Instantiation Parameter</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Template Instantiation Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseTemplateInstantiationParameter(TemplateInstantiationParameter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Template Instantiation</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Template Instantiation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseTemplateInstantiation(TemplateInstantiation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Constraint</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Constraint</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseConstraint(Constraint object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Annotation</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Annotation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseAnnotation(Annotation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Template Parameter</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Template Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseTemplateParameter(TemplateParameter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Hyper Link</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Hyper Link</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseHyperLink(HyperLink object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Dependency</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Dependency</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseDependency(Dependency object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Value Specification</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Value Specification</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseValueSpecification(ValueSpecification object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Tag</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Tag</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseTag(Tag object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Controlled File</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Controlled File</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseControlledFile(ControlledFile object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Property</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Property</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseProperty(Property object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Model Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Model Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseModelElement(ModelElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Generalization</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Generalization</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseGeneralization(Generalization object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Classifier</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Classifier</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseClassifier(Classifier object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Application</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Application</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseApplication(Application object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ASCII File</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ASCII File</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseASCIIFile(ASCIIFile object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Call Operation</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Call Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseCallOperation(CallOperation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Comment</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Comment</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseComment(Comment object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Connector</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Connector</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseConnector(Connector object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Event Reception</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Event Reception</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseEventReception(EventReception object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Image Map</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Image Map</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseImageMap(ImageMap object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Label</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Label</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseLabel(Label object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Object Node</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Object Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseObjectNode(ObjectNode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Pin</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Pin</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object casePin(Pin object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Requirement</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Requirement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseRequirement(Requirement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Accept Time Event</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Accept Time Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcceptTimeEvent(AcceptTimeEvent object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Literal Specification</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Literal Specification</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseLiteralSpecification(LiteralSpecification object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Instance Value</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Instance Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseInstanceValue(InstanceValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Accept Event Action</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Accept Event Action</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcceptEventAction(AcceptEventAction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Action</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Action</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseAction(Action object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Context Specification</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Context Specification</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseContextSpecification(ContextSpecification object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Instance Specification</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Instance Specification</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseInstanceSpecification(InstanceSpecification object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Instance Slot</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Instance Slot</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseInstanceSlot(InstanceSlot object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Timing Diagram</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Timing Diagram</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseTimingDiagram(TimingDiagram object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Variation Point</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Variation Point</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseVariationPoint(VariationPoint object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EModel Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EModel Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseEModelElement(EModelElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch, but this is the last case anyway. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

} //RhapsodySwitch
