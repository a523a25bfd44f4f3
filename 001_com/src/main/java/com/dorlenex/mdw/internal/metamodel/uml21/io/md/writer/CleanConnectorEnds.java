package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.ConnectableElement;
import com.dorlenex.mdw.metamodel.uml21.Connector;
import com.dorlenex.mdw.metamodel.uml21.ConnectorEnd;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.GraphConnector;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.InformationFlow;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.StructuredClassifier;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Runnable that repairs connector ends from their graph edges, and removes the connectors that cannot be repaired.
 */
class CleanConnectorEnds extends ModelRunnable {

	CleanConnectorEnds(Model model) {
		super(model);
	}

	@Override
	public void run() {
		for (Connector connector : this.getModel().<Connector>getInstances(UMLPackage.eINSTANCE.getConnector())) {
			// Stays false unless both ends have a role, already present or repaired, so
			// connectors without exactly two ends are deleted.
			boolean skipDeletion = false;
			// Only connectors with two ends are kept
			if (connector.getEnds().size() == 2) {
				// If both ends of the connector have a role, the connector is kept as is.
				// Otherwise the roles are recovered from the graph edge that represents the connector.
				if (connector.getEnds().first().getRole() == null || connector.getEnds().last().getRole() == null) {
					// The first graph edge whose semantic element is this connector is used; if no
					// such edge exists, the connector is deleted.
					GraphEdge connectorGraphElement = null;
					// seek all graph edges, since there is no connection between this connector and the graph edge that represents it
					for (GraphEdge graph : this.getModel().<GraphEdge>getInstances(UMLPackage.eINSTANCE.getGraphEdge())) {
						Element diag = graph.getSemanticElement();
						if (connector.equals(diag)) {
							connectorGraphElement = graph;
							break;
						}
					}
					// The edge must have exactly two anchors, each cast to GraphConnector. The
					// first anchor feeds the first end and the second anchor feeds the last end.
					if (connectorGraphElement != null && connectorGraphElement.getAnchor().size() == 2) {
						GraphElement graphelement1 = connectorGraphElement.getAnchor().get(0).getGraphElement();
						GraphElement graphelement2 = connectorGraphElement.getAnchor().get(1).getGraphElement();
						if (graphelement1 != null && graphelement2 != null) {
							Element role1 = graphelement1.getSemanticElement();
							Element role2 = graphelement2.getSemanticElement();
							// populate role after some control tests
							if (role1 != null && role1 instanceof ConnectableElement) {
								// The role is taken from the edge even when this end already had
								// one.
								ConnectorEnd end1 = connector.getEnds().first();
								end1.setRole((ConnectableElement) role1);
								// When the anchored node sits inside a node for a Property, such
								// as a port shown on a part, that property becomes partWithPort.
								if (graphelement1.getContainer() instanceof GraphNode && graphelement1.getContainer().getSemanticElement() instanceof Property) {
									end1.setPartWithPort((Property) graphelement1.getContainer().getSemanticElement());
								}
								skipDeletion = true;
							} else {
								skipDeletion = false;
							}
							if (role2 != null && role2 instanceof ConnectableElement) {
								ConnectorEnd end2 = connector.getEnds().last();
								end2.setRole((ConnectableElement) role2);
								if (graphelement2.getContainer() instanceof GraphNode && graphelement2.getContainer().getSemanticElement() instanceof Property) {
									end2.setPartWithPort((Property) graphelement2.getContainer().getSemanticElement());
								}
								skipDeletion = connector.getEnds().first().getRole() != null;
							} else {
								skipDeletion = skipDeletion && connector.getEnds().last().getRole() != null;
							}
						}
					}
				} else {
					skipDeletion = true;
				}

			}
			// Removal order: detach from the owning classifier, drop from information flows, clear
			// and remove each end, then remove the connector from the model and from its
			// container.
			if (!skipDeletion) {
				Element owner = connector.getOwner();
				if (owner != null && owner instanceof StructuredClassifier) {
					((StructuredClassifier) owner).getOwnedConnectors().remove(connector);
				}
				this.cleanRealizingConnector(connector);
				// Iterates a copy because EcoreUtil.remove takes each end out of the ends list.
				for (ConnectorEnd connectorEnd : connector.getEnds().copy()) {
					connectorEnd.setRole(null);
					this.getModel().remove(connectorEnd);
					EcoreUtil.remove(connectorEnd);
				}
				this.getModel().remove(connector);
				EcoreUtil.remove(connector);
			}
		}
	}

	/**
	 * Scans every information flow; flows that this connector does not realize are left unchanged.
	 */
	private void cleanRealizingConnector(Connector connector) {
		for (InformationFlow informationFlow : this.getModel().<InformationFlow>getInstances(UMLPackage.eINSTANCE.getInformationFlow())) {
			informationFlow.getRealizingConnectors().remove(connector);
		}
	}

}
