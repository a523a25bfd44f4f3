/*
 * Prunes dependencies, but only in a model where the RhpModelElement and RhpDiagram stereotypes
 * are found. For each dependency, run sets a URL on RhpHyperLink dependencies owned by a diagram
 * and drops clients and suppliers for which isPhantom is true. It marks one-sided dependencies for
 * removal, except hyperlinks that have a URL, and records by dependency guid which diagram GUID is
 * the client or target. A second pass marks dependencies whose clients or targets include a
 * collected hyperlink dependency. The maps and the hyperlink list are stored in the
 * ConnectorContext, marked dependencies are removed with their graph edges, and run recurses until
 * a pass removes nothing. Each pass reads the hyperlink list back from the context and adds to it.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.uml21.Constraint;
import com.dorlenex.mdw.metamodel.uml21.Dependency;
import com.dorlenex.mdw.metamodel.uml21.DiagramElement;
import com.dorlenex.mdw.metamodel.uml21.DirectedRelationship;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.GraphConnector;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.Point;
import com.dorlenex.mdw.metamodel.uml21.SemanticModelBridge;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Verifies Dependencies for valid info inside.
 */
public class CleanDependencies extends ModelRunnable {

	private final ConnectorContext context;

	/**
	 * Looked up by name once. When RhpModelElement or RhpDiagram is missing, the first loop skips
	 * every dependency.
	 */
	private final Stereotype rhpHyperlink;
	private final Stereotype rhpModelElement;
	private final Stereotype rhpDiagram;

	CleanDependencies(Model model, ConnectorContext context) {
		super(model);
		this.context = context;
		this.rhpHyperlink = model.getInstances(UMLPackage.eINSTANCE.getStereotype()).detect(UMLPackage.Literals.NAMED_ELEMENT__NAME, "RhpHyperLink");
		this.rhpModelElement = model.getInstances(UMLPackage.eINSTANCE.getStereotype()).detect(UMLPackage.Literals.NAMED_ELEMENT__NAME, "RhpModelElement");
		this.rhpDiagram = model.getInstances(UMLPackage.eINSTANCE.getStereotype()).detect(UMLPackage.Literals.NAMED_ELEMENT__NAME, "RhpDiagram");
	}

	/**
	 * Removes in place, through the iterator, every element for which isPhantom returns true. Each
	 * entry is cast to Element.
	 */
	private void verifyResource(DirectedRelationship relationship, MDWList list) {
		for (Iterator<?> it = list.iterator(); it.hasNext(); ) {
			Element element = (Element)it.next();
			if (isPhantom(element)) {
				it.remove();
			}
		}
	}

	/*
	 * remove unnecessary dependencies
	 * 1. delete dependencies that do not link anything, unless they are Hyperlink dependencies with a URL
	 * 2. delete dependencies connecting to a Hyperlink dependency owned by a diagram
	 */
	@Override
	public void run() {
		Set<Dependency> toBeRemoved = new HashSet<Dependency>();
		Map<String, String> diagramClientDependencies = new HashMap<>();
		Map<String, String> diagramTargetDependencies = new HashMap<>();
		// Null when nothing was stored under this key earlier. In that case a fresh list starts.
		List<Dependency> hyperlinkDependencies = (List<Dependency>)this.context.getProperty("hyperlinkDependencies");

		if (hyperlinkDependencies == null) {
			hyperlinkDependencies = new ArrayList<>();
		}

		for (Dependency relationship : getModel().<Dependency>getInstances(UMLPackage.eINSTANCE.getDependency(), true)) {
			// Read before the phantom cleanup below, so these may be elements that are removed
			// from the lists later.
			Element target = relationship.getTargets().first();
			Element client = relationship.getClients().first();
			// Checked for every dependency, so without these stereotypes both maps stay empty. The
			// second pass still runs with whatever hyperlinks the context already holds.
			if (this.rhpModelElement == null || this.rhpDiagram == null) {
				// the model does not contain the Rhapsody stereotypes, nothing needs to be cleaned
				continue;
			}
			// HyperLink dependencies owned by a diagram get a URL pointing to their target
			if (this.rhpHyperlink != null && relationship.isStereotypeApplied(this.rhpHyperlink)) {
				if (isHyperlinkOwnedByDiagram(relationship)) {
					if (target != null) {
						// Stays empty when the target is a Constraint without RhpDiagram, so the
						// URL is then the bare prefix.
						String targetId = "";
						if (target instanceof Constraint) {
							Constraint targetConstraint = (Constraint)target;
							if (targetConstraint.isStereotypeApplied(this.rhpDiagram)) {
								targetId = getDiagramGuid(targetConstraint);
							}
						} else {
							targetId = (String)target.getValue(this.rhpModelElement, "guid");
						}
						relationship.setValue(this.rhpHyperlink, "URL", "rhapsody://" + targetId);
					}
					// Collected even when there is no target and no URL was set.
					hyperlinkDependencies.add(relationship);
				}
			}

			verifyResource(relationship, relationship.getClients());
			verifyResource(relationship, relationship.getSuppliers());

			// Remove dependencies without client or supplier, not linked to anything.
			if (relationship.getClients().isEmpty() || relationship.getSuppliers().isEmpty()) {
				if (!(relationship.isStereotypeApplied(this.rhpHyperlink)) || relationship.getValue(rhpHyperlink, "URL") == null) {
					toBeRemoved.add(relationship);
				}
			}

			if (relationship.isStereotypeApplied(this.rhpModelElement)) {
				String dependencyId = (String)relationship.getValue(this.rhpModelElement, "guid");
				if (!StringUtils.isEmpty(dependencyId)) {
					if (target instanceof Constraint && target.isStereotypeApplied(this.rhpDiagram)) {
						String diagramGUID = getDiagramGuid((Constraint)target);
						// Every space becomes "+", so "GUID a b" becomes "GUID+a+b". This differs
						// from CleanConstraints, which replaces only the first space. A repeated
						// guid replaces the earlier entry.
						diagramTargetDependencies.put(dependencyId.replaceAll(" ", "+"), diagramGUID.replaceAll(" ","+"));
					}
					if (client instanceof Constraint && client.isStereotypeApplied(this.rhpDiagram)) {
						String diagramGUID = getDiagramGuid((Constraint)client);
						diagramClientDependencies.put(dependencyId.replaceAll(" ", "+"), diagramGUID.replaceAll(" ", "+"));
					}
				}
			}
		}

		// remove all dependencies connecting to a hyperLinkDependency
		for (Dependency relationship : getModel().<Dependency>getInstances(UMLPackage.eINSTANCE.getDependency(), true).copy()) {
			for (Dependency dependency : hyperlinkDependencies) {
				// Marks dependencies that point at a hyperlink dependency as client or target. The
				// hyperlink dependency itself is not marked here.
				if (relationship.getClients().contains(dependency) || relationship.getTargets().contains(dependency)) {
					toBeRemoved.add(relationship);
				}
			}
		}

		// Stored before the removal below, so the maps can still name dependencies removed in this
		// pass.
		this.context.setProperty("diagramClientDependencies", diagramClientDependencies);
		this.context.setProperty("diagramTargetDependencies", diagramTargetDependencies);
		this.context.setProperty("hyperlinkDependencies", hyperlinkDependencies);

		for (Dependency rel : toBeRemoved) {
			remove(rel);
		}

		// The recursion ends only when a pass marks nothing. Each pass builds a fresh removal set
		// but reuses the maps and list stored in the context.
		if (!toBeRemoved.isEmpty()) {
			// repeat until no dependency is removed
			run();
		}
	}

	/**
	 * Returns "" instead of null, so the replaceAll calls in run and the URL concatenation always
	 * get a string.
	 */
	private String getDiagramGuid(Constraint targetConstraint) {
		String diagramGuid = (String) targetConstraint.getValue(this.rhpDiagram, "diagramGUID");
		return diagramGuid == null ? "" : diagramGuid;
	}
	
	/**
	 * True when the RhpModelElement "realOwner" is stereotyped RhpDiagram. True also when there is
	 * no realOwner, the URL is non-empty and the first client is a Constraint with RhpDiagram. A
	 * realOwner without RhpDiagram gives false without looking at the URL.
	 */
	private boolean isHyperlinkOwnedByDiagram(Dependency dependency) {
		if (this.rhpModelElement != null && dependency.isStereotypeApplied(this.rhpModelElement)) {
			Element realOwner = (Element)dependency.getValue(this.rhpModelElement, "realOwner");
			if (realOwner != null) {
				if (realOwner.isStereotypeApplied(this.rhpDiagram)) {
					// if RealOwner is stereotyped RhpDiagram, we need to keep the dependency 
					return true;
				} 
			} else {
				// if no RealOwner, we need to check if the URL points to a diagram being exported
				String url = (String)dependency.getValue(this.rhpHyperlink, "URL");
				if (!StringUtils.isEmpty(url)) {
					Element client = dependency.getClients().first();
					// if the client is a Constraint stereotyped RhpDiagram, we need to keep the dependency
					if (client instanceof Constraint) {
						if (client.isStereotypeApplied(this.rhpDiagram)) {
							return true;
						} 
					}
				}
			}
		}
		return false;
	}

	/**
	 * Matches by identity and removes every edge, in any diagram, that shows this dependency. It
	 * walks a copy because removal changes the instance list.
	 */
	private void cleanGraphEdges(Dependency dep) {
		for (Object eObj : getModel().getInstances(UMLPackage.eINSTANCE.getGraphEdge()).copy()) {
			GraphEdge edge = (GraphEdge) eObj;
			Element semanticElement = edge.getSemanticElement();
			if (semanticElement == dep) {
				removeGraphElementFromDiagrams(edge);
			}
		}
	}

	/**
	 * For each anchored connector, it removes its position point, detaches it from its graph
	 * element and edges, then drops it from the anchor list and from the model.
	 */
	private void removeConnectors(GraphEdge edge) {
		for (Object eObj : edge.getAnchor().copy()) {
			GraphConnector connector = (GraphConnector) eObj;
			if (connector.getPosition() != null) {
				edge.eModel().remove(connector.getPosition());
			}
			connector.setGraphElement(null);
			connector.getGraphEdge().clear();
			edge.getAnchor().remove(connector);
			edge.eModel().remove(connector);
		}
	}

	private void removeWaypoints(GraphEdge edge) {
		for (Object eObj : edge.getWaypoints().copy()) {
			Point waypoint = (Point) eObj;
			edge.getWaypoints().remove(waypoint);
			edge.eModel().remove(waypoint);
		}
	}

	/**
	 * Works depth-first. It clears an edge's connectors and waypoints, removes the children
	 * recursively, then removes the connectors anchored here, and finally detaches this element
	 * and removes it along with its semantic model bridge. The element must have a container,
	 * since the container's list is used without a null check.
	 */
	private void removeGraphElementFromDiagrams(GraphElement graphElement) {
		if (graphElement instanceof GraphEdge) {
			GraphEdge graphEdge = (GraphEdge) graphElement;
			removeConnectors(graphEdge);
			removeWaypoints(graphEdge);
		}
		for (DiagramElement element : graphElement.getContained().copy()) {
			if (element instanceof GraphElement) {
				GraphElement childGraphElement = (GraphElement) element;
				removeGraphElementFromDiagrams(childGraphElement);
			}
		}
		for (GraphConnector graphConnector : graphElement.getAnchorage().copy()) {
			graphConnector.eModel().remove(graphConnector);
		}
		GraphElement graphElementContainer = graphElement.getContainer();
		graphElementContainer.getContained().remove(graphElement);
		graphElement.eModel().remove(graphElement);
		SemanticModelBridge semanticElement = graphElement.getSemanticModel();
		if (semanticElement != null) {
			semanticElement.eModel().remove(semanticElement);
		}
	}
	
	/**
	 * Graph edges are cleaned first, while they still refer to the dependency as their semantic
	 * element. Then the dependency leaves the model, is detached from its container, and loses its
	 * clients and suppliers.
	 */
	private void remove(Dependency rel) {
		cleanGraphEdges(rel);
		getModel().remove(rel);
		EcoreUtil.remove(rel);
		rel.getClients().clear();
		rel.getSuppliers().clear();
	}
}
