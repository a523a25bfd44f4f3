/*
 * Rewrites sequence diagrams owned by an interaction. Nodes showing a port, an interface
 * realization or a usage are given newly created lifelines, and the message ends anchored at those
 * nodes are made to cover them. run first completes interface realizations across the whole model.
 * Then, per diagram, it handles port nodes, then dependency nodes, which also get a new typed
 * owned port, and finally assigns types to lifelines from operation messages. New elements take
 * IDs derived from the source element's ID, kept distinct by getUniqueId through a counter map
 * shared by every diagram in one run.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.xmi.postfix;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.BehavioredClassifier;
import com.dorlenex.mdw.metamodel.uml21.Dependency;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.Event;
import com.dorlenex.mdw.metamodel.uml21.GraphConnector;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.Interaction;
import com.dorlenex.mdw.metamodel.uml21.Interface;
import com.dorlenex.mdw.metamodel.uml21.InterfaceRealization;
import com.dorlenex.mdw.metamodel.uml21.Lifeline;
import com.dorlenex.mdw.metamodel.uml21.Message;
import com.dorlenex.mdw.metamodel.uml21.MessageEnd;
import com.dorlenex.mdw.metamodel.uml21.MessageOccurrenceSpecification;
import com.dorlenex.mdw.metamodel.uml21.Operation;
import com.dorlenex.mdw.metamodel.uml21.Port;
import com.dorlenex.mdw.metamodel.uml21.PrimitiveType;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.ReceiveOperationEvent;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.Usage;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UMLDiagramKind;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.xmi.XMLResource;

class FixIllegalLifelines extends AbstractFix {

	public FixIllegalLifelines(Model umlModel) {
		super("Fix illegal Lifelines in Sequence Diagrams", umlModel);
	}

	@Override
	protected void run(IProgressMonitor monitor) {
		fixInterfaceRealizations();
		MDWList<Diagram> diagrams = getUmlModel().getInstances(UMLPackage.eINSTANCE.getDiagram());
		// Counts each base ID's uses across all diagrams. A port shown on two diagrams therefore
		// gets lifelines ending _lifeline and _lifeline_1.
		Map<String, Integer> createdElements = new HashMap<>();
		for (Diagram diagram : diagrams) {
			// Only sequence diagrams whose owner is an interaction are changed, because the new
			// lifelines and ports are created in that interaction.
			if (UMLDiagramKind.SEQUENCE_DIAGRAM.isKind(diagram) && diagram.getOwnerElement() instanceof Interaction) {
				Interaction interaction = (Interaction) diagram.getOwnerElement();
				for(GraphNode node : diagram.getAllContainedNodes(UMLPackage.eINSTANCE.getPort())) {
					Port port = (Port) node.getSemanticElement();
					Lifeline createLifeline = interaction.createLifeline(port.getName());
					createLifeline.eSetUniqueID(getUniqueId(port.eUniqueID() + "_lifeline", createLifeline, createdElements));
					// When the lifeline is in an XML resource, the same ID is also registered in
					// that resource's ID map.
					if (createLifeline.eResource() instanceof XMLResource) {
						((XMLResource) createLifeline.eResource()).setID(createLifeline, createLifeline.eUniqueID());
					}
					// The node now shows the lifeline, and the port remains reachable as the
					// lifeline's represented element.
					node.setSemanticElement(createLifeline);
					createLifeline.setRepresents(port);
					// Every message edge with exactly two anchors is checked against this node. A
					// send or receive occurrence anchored at the node gets the lifeline added to
					// its covereds. Edges with another anchor count are skipped.
					for(GraphEdge edge : diagram.getAllContainedEdges(UMLPackage.eINSTANCE.getMessage())) {
						if (edge.getAnchor().size() != 2) {
							continue;
						}
						Message message = (Message) edge.getSemanticElement();
						GraphConnector source = edge.getAnchor().first();
						GraphConnector target = edge.getAnchor().last();
						if (node.equals(source.getGraphElement()) && (message.getSendEvent() instanceof MessageOccurrenceSpecification)) {
							((MessageOccurrenceSpecification) message.getSendEvent()).getCovereds().add(createLifeline);
						}
						if (node.equals(target.getGraphElement()) && (message.getReceiveEvent() instanceof MessageOccurrenceSpecification)) {
							((MessageOccurrenceSpecification) message.getReceiveEvent()).getCovereds().add(createLifeline);
						}
					}
				}
				
				for(GraphNode node : diagram.getAllContainedNodes(UMLPackage.eINSTANCE.getDependency())) {
					Dependency dependency = (Dependency) node.getSemanticElement();
					// Only realizations and usages become lifelines; nodes for other dependency
					// kinds are left as they are.
					if (!(dependency instanceof InterfaceRealization || dependency instanceof Usage)) {
						continue;
					}
					
					Lifeline createLifeline = interaction.createLifeline(dependency.getName());
					createLifeline.eSetUniqueID(getUniqueId(dependency.eUniqueID() + "_lifeline", createLifeline, createdElements));
					if (createLifeline.eResource() instanceof XMLResource) {
						((XMLResource) createLifeline.eResource()).setID(createLifeline, createLifeline.eUniqueID());
					}
					node.setSemanticElement(createLifeline);
					// The port is created untyped and owned by the interaction, with the
					// dependency's ID plus _port as its ID.
					Port createOwnedPort = interaction.createOwnedPort(dependency.getName(), null);
					createOwnedPort.eSetUniqueID(getUniqueId(dependency.eUniqueID() + "_port", createOwnedPort, createdElements));
					if (createOwnedPort.eResource() instanceof XMLResource) {
						((XMLResource) createOwnedPort.eResource()).setID(createOwnedPort, createOwnedPort.eUniqueID());
					}
					// Port type: for a realization, its contract if one is set, otherwise no type.
					// For a usage, see the branch below.
					if (dependency instanceof InterfaceRealization) {
						if (((InterfaceRealization) dependency).getContract() != null) {
							createOwnedPort.setType(((InterfaceRealization) dependency).getContract());
						}
					} else if (dependency instanceof Usage) {
						// A usage uses its first target if that target is an interface. Otherwise
						// a nested interface named after the dependency plus _Contract is created
						// in the interaction and added as a supplier.
						Interface contract = null;
						if (!dependency.getTargets().isEmpty() && dependency.getTargets().first() instanceof Interface) {
							contract = (Interface) dependency.getTargets().first();
						}
						if (contract == null) {
							contract = (Interface) interaction.createNestedClassifier(dependency.getName() + "_Contract", UMLPackage.eINSTANCE.getInterface());
							dependency.getSuppliers().add(contract);
						}
						createOwnedPort.setType(contract);
					}
					// The lifeline represents the new port rather than the dependency, which keeps
					// no direct link to the lifeline.
					createLifeline.setRepresents(createOwnedPort);
					for(GraphEdge edge : diagram.getAllContainedEdges(UMLPackage.eINSTANCE.getMessage())) {
						if (edge.getAnchor().size() != 2) {
							continue;
						}
						Message message = (Message) edge.getSemanticElement();
						GraphConnector source = edge.getAnchor().first();
						GraphConnector target = edge.getAnchor().last();
						// As in the port case, ends are covered here only when they are
						// occurrence specifications.
						if (node.equals(source.getGraphElement()) && (message.getSendEvent() instanceof MessageOccurrenceSpecification)) {
							((MessageOccurrenceSpecification) message.getSendEvent()).getCovereds().add(createLifeline);
						}
						if (node.equals(target.getGraphElement()) && (message.getReceiveEvent() instanceof MessageOccurrenceSpecification)) {
							((MessageOccurrenceSpecification) message.getReceiveEvent()).getCovereds().add(createLifeline);
						}
					}
				}
				
				// Runs after both node passes, so the covereds added above are already in place.
				fixLifelineTypeForMessageOperation(diagram);
			}
		}
	}

	/**
	 * For each operation message whose receive end is an occurrence specification with a
	 * receive-operation event, types the lifelines it covers. Each covered lifeline that
	 * represents a property typed by a primitive type, or not typed at all, gets the operation's
	 * interface as its type. Operations with no interface are skipped.
	 */
	private void fixLifelineTypeForMessageOperation(Diagram diagram) {
		for(GraphEdge edge : diagram.getAllContainedEdges(UMLPackage.eINSTANCE.getMessage())) {
			Message message = (Message) edge.getSemanticElement();
			if (!(message.getSignature() instanceof Operation)) {
				continue;
			}
			MessageEnd receiveMessageEnd = message.getReceiveEvent();
			if (!(receiveMessageEnd instanceof MessageOccurrenceSpecification)) {
				continue;
			}
			Event receiveEvent = ((MessageOccurrenceSpecification) receiveMessageEnd).getEvent();
			if (!(receiveEvent instanceof ReceiveOperationEvent)) {
				continue;
			}
			Operation operation = (Operation) message.getSignature();
			if (operation.getInterface() == null) {
				continue;
			}
			for (Lifeline lifeline : ((MessageOccurrenceSpecification) receiveMessageEnd).getCovereds()) {
				if (lifeline.getRepresents() instanceof Property && 
						(lifeline.getRepresents().getType() instanceof PrimitiveType ||
							lifeline.getRepresents().getType() == null)) {
					lifeline.getRepresents().setType(operation.getInterface());
				}
			}
		}
	}

	/**
	 * Considers each interface realization with exactly one interface supplier and exactly one
	 * behaviored-classifier client. If the client does not yet list the realization, it is added
	 * there, and the client is added to the interface's redefined classifiers. The contains check
	 * stops both steps from repeating for the same realization.
	 */
	private void fixInterfaceRealizations() {
		for(InterfaceRealization interfaceRealization : getUmlModel().<InterfaceRealization>getInstances(UMLPackage.eINSTANCE.getInterfaceRealization())) {
			if (interfaceRealization.getSuppliers().size() != 1 || 
					!(interfaceRealization.getSuppliers().first() instanceof Interface)) {
				continue;
			}

			Interface supplier = (Interface) interfaceRealization.getSuppliers().first();
			
			if (interfaceRealization.getClients().size() != 1 || 
					!(interfaceRealization.getClients().first() instanceof BehavioredClassifier)) {
				continue;
			}
			
			BehavioredClassifier behavioredClassifier = (BehavioredClassifier) interfaceRealization.getClients().first();
			
			if (!behavioredClassifier.getInterfaceRealizations().contains(interfaceRealization)) {
				behavioredClassifier.getInterfaceRealizations().add(interfaceRealization);
				supplier.getRedefinedClassifiers().add(behavioredClassifier);
			}
		}
	}

	/**
	 * Returns the id unchanged on first use and records 0. Each later use raises the stored count
	 * and appends it, so repeated requests for x give x, then x_1, then x_2.
	 */
	private String getUniqueId(String id, Element element, Map<String, Integer> createdElements) {
		if (createdElements.containsKey(id)) {
			Integer number = createdElements.get(id);
			number++;
			createdElements.put(id, number);
			id = id + "_" + number;
		} else {
			createdElements.put(id, 0);
		}
		return id;
	}

}
