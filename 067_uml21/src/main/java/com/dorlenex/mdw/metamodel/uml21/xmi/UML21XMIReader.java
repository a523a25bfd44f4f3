/*
 * Reads UML models through EMF resources, choosing a resource factory by file extension and
 * passing two boolean connector properties to each resource as load options. createResourceSet
 * maps three Eclipse metamodel namespaces to the UML package and keeps the set, so that
 * containDiagramsToClean can later look for diagram resources with diagrams enabled. cleanDiagrams
 * gives each diagram edge that has no anchors two connectors. It maps each node's semantic element
 * to its node and looks up the two ends of the edge's element through per-type getRelationEnds
 * overloads, which return an empty list when ends are missing.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.EMFXMIModelReader;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.metamodel.uml21.ActivityEdge;
import com.dorlenex.mdw.metamodel.uml21.Connector;
import com.dorlenex.mdw.metamodel.uml21.CoreSemanticModelBridge;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.GraphConnector;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.Message;
import com.dorlenex.mdw.metamodel.uml21.MessageOccurrenceSpecification;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.Relationship;
import com.dorlenex.mdw.metamodel.uml21.Transition;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UMLDiagramResource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xmi.XMLResource;

public class UML21XMIReader extends EMFXMIModelReader {
	
	/**
	 * Used both as the connector property name and as the load option key; the parsed boolean is
	 * forwarded as the string "true" or "false".
	 */
	public static final String OPTION_PARSE_EA_EXTENSIONS = "parseEAExtensions";
	
	/**
	 * Set by createResourceSet and null until then, in which case containDiagramsToClean reports
	 * false.
	 */
	protected ResourceSet baseResourceSet = null;

	/**
	 * Documents using any of the three namespaces resolve to the same package instance, so 2.0.0,
	 * 2.1.0 and 3.0.0 files all load into one metamodel.
	 */
	@Override
	protected ResourceSet createResourceSet(Model model, ConnectorContext context) {
		ResourceSet res = super.createResourceSet(model, context); 
		
		baseResourceSet = res;
		// force some eclass registering
		
		res.getPackageRegistry().put(MDWUMLResource.ECLIPSE_METAMODEL_NS_URI_200, UMLPackage.eINSTANCE);
		res.getPackageRegistry().put(MDWUMLResource.ECLIPSE_METAMODEL_NS_URI_210, UMLPackage.eINSTANCE);
		res.getPackageRegistry().put(MDWUMLResource.ECLIPSE_METAMODEL_NS_URI_300, UMLPackage.eINSTANCE);		
	
		return res;
	}

	/**
	 * Both options are stored as strings; a resource that is not an XMLResource gets no options at
	 * all.
	 */
	protected Resource createResource(URI path, ConnectorContext context) {
		Resource res = createUMLResource(path);
		if (res instanceof XMLResource) {
			((XMLResource)res).getDefaultLoadOptions().put(OPTION_PARSE_EA_EXTENSIONS, new StringBuilder().append(isParseEAExtensions(context)).toString());
			((XMLResource)res).getDefaultLoadOptions().put("parseDiagrams", new StringBuilder().append(isManageDiagrams(context)).toString());			
		}
		return res;
	}

	private Resource createUMLResource(URI path) {
		String ext = path.fileExtension();
		// The extensions uml, emx and epx share the overridable UML factory, and uml2 uses a fixed
		// factory. Any other extension, including none at all, falls back to the overridable XMI
		// factory.
		if ("uml".equals(ext) || MDWUMLResource.FILE_EXTENSION_EMX.equals(ext) || MDWUMLResource.FILE_EXTENSION_EPX.equals(ext)) {
			return createUMLResource("uml", createUMLResourceFactory(), path);
		} else if ("uml2".equals(ext)) {
			return createUMLResource("uml2", new UML22UMLResourceFactoryImplExt(), path);
		} else {
			return createUMLResource("xmi", createXMIResourceFactory(), path);
		}
	}

	
	protected Resource.Factory createUMLResourceFactory() {
		return new UMLResourceFactoryImplExt();
	}

	protected Resource.Factory createXMIResourceFactory() {
		return new XMI2UMLResourceFactoryImplExt();
	}
	
	
	/**
	 * Puts the factory into the global extension map only while the resource is created. The
	 * finally block then restores the previous entry, or removes the key if there was none, so the
	 * registry is returned to its earlier state even when creation throws.
	 */
	private static Resource createUMLResource(String ext, Resource.Factory factory, URI uri) {
		Map map = Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap();
		Object obj = map.get(ext);
		try {
			map.put(ext, factory);
			return factory.createResource(uri);
		} finally {
			if (obj != null) {
				map.put(ext, obj);
			} else {
				map.remove(ext);
			}
		}
	}
	
	
	/**
	 * The property is read through its string form; Boolean parsing gives true only for "true" in
	 * any letter case, so any other value or a missing property means false.
	 */
	private boolean isParseEAExtensions(ConnectorContext context) {
		Object propertyValue = context.getConnectorDescriptor().getProperty(OPTION_PARSE_EA_EXTENSIONS);
		if (propertyValue != null) {
			return new Boolean(propertyValue.toString());
		}
		return false;
	}
	
	/**
	 * Same rule as isParseEAExtensions, applied to the parseDiagrams property.
	 */
	private boolean isManageDiagrams(ConnectorContext context) {
		Object propertyValue = context.getConnectorDescriptor().getProperty("parseDiagrams");
		if (propertyValue != null) {
			return new Boolean(propertyValue.toString());
		}
		return false;
	}
	
	/**
	 * Delegates unchanged to the base reader.
	 */
	@Override
	public void read(String path, Model model, ConnectorContext context)
			throws CoreException {
		super.read(path, model, context);
	}
	
	
	/**
	 * True as soon as any resource in the kept set is a diagram resource with diagrams enabled.
	 */
	protected boolean containDiagramsToClean() {
		if (baseResourceSet != null) {
			for (Resource resource : baseResourceSet.getResources()) {
				if ((resource instanceof UMLDiagramResource) && ((UMLDiagramResource)resource).isDiagramEnabled()) {
					return true;
				}
			}
		}	
		return false;
	}
	
	protected void cleanDiagrams(Model model) {
		for (Object diagramObj : model.getInstances("Diagram")) {
			Diagram diagram = (Diagram) diagramObj;
			List<?> edges = diagram.getContained().getInstances("GraphEdge");
			List<?> nodes = diagram.getContained().getInstances("GraphNode");
			// Indexes the nodes by their semantic element; if two nodes show the same element, the
			// later node wins.
			Map<Element, GraphNode> element2Nodes = new HashMap<Element, GraphNode>();
			for (Iterator<?> it = nodes.iterator(); it.hasNext();) {
				GraphNode node = (GraphNode) it.next();
				if (node.getSemanticModel() instanceof CoreSemanticModelBridge) {
					CoreSemanticModelBridge semBridge = (CoreSemanticModelBridge)node.getSemanticModel();
					if (semBridge.getElement() != null) {
						element2Nodes.put(semBridge.getElement(), node);
					}
				}
			}
			for (Iterator<?> it = edges.iterator(); it.hasNext();) {
				GraphEdge edge = (GraphEdge) it.next();
				// Only edges without anchors are completed; edges that already have anchors are
				// left as they are.
				if (edge.getAnchor().isEmpty()) {
					if (edge.getSemanticModel() instanceof CoreSemanticModelBridge) {
						CoreSemanticModelBridge semBridge = (CoreSemanticModelBridge) edge.getSemanticModel();
						List<Element> relationEnds = null;
						if (semBridge.getElement() instanceof Relationship) {
							relationEnds = getRelationEnds((Relationship)semBridge.getElement());
						} else if (semBridge.getElement() instanceof Transition) {
							relationEnds = getRelationEnds((Transition)semBridge.getElement());
						} else if (semBridge.getElement() instanceof ActivityEdge) {
							relationEnds = getRelationEnds((ActivityEdge)semBridge.getElement());
						} else if (semBridge.getElement() instanceof Connector) {
							relationEnds = getRelationEnds((Connector)semBridge.getElement());
						} else if (semBridge.getElement() instanceof Property) {
							relationEnds = getRelationEnds((Property)semBridge.getElement());
						} else if (semBridge.getElement() instanceof Message) {
							relationEnds = getRelationEnds((Message)semBridge.getElement());
						}
						// The ends are taken in order: the first becomes the start anchor and the
						// second the end anchor. Both ends need a node in this diagram, otherwise
						// the edge stays without anchors.
						if ((relationEnds != null) && (relationEnds.size() >= 2)) {
							GraphNode sourceNode =  element2Nodes.get(relationEnds.get(0));
							GraphNode targetNode =  element2Nodes.get(relationEnds.get(1));
							if ((sourceNode != null) && (targetNode != null)) {
								// Each connector is created through the model and added to the
								// edge before its graph element is set.
								GraphConnector anchorStart = (GraphConnector) model.create("GraphConnector");
								edge.getAnchor().add(anchorStart);
								anchorStart.setGraphElement(sourceNode);
								GraphConnector anchorEnd = (GraphConnector) model.create("GraphConnector");
								edge.getAnchor().add(anchorEnd);
								anchorEnd.setGraphElement(targetNode);
								
							}
						}
					}
				}			
			}
		}
	}
	
	/**
	 * Returns the related-element list itself when it has at least two entries; cleanDiagrams then
	 * uses only the first two.
	 */
	private List<Element> getRelationEnds(Relationship element) {
		if (element.getRelatedElements().size() < 2) {
			return new ArrayList<Element>();
		} else {
			return element.getRelatedElements();
		}
	}
	
	/**
	 * Source first, then target; if either is null, the list is empty.
	 */
	private List<Element> getRelationEnds(Transition element) {
		List<Element> result = new ArrayList<Element>();
		if (element.getSource() == null || element.getTarget() == null) {
			return result;
		} 
		result.add(element.getSource());
		result.add(element.getTarget());
		return result;
	}
	
	private List<Element> getRelationEnds(ActivityEdge element) {
		List<Element> result = new ArrayList<Element>();
		if (element.getSource() == null || element.getTarget() == null) {
			return result;
		} 
		result.add(element.getSource());
		result.add(element.getTarget());
		return result;
	}
	
	/**
	 * Uses the roles of the first two connector ends; fewer than two ends or a missing role gives
	 * an empty list.
	 */
	private List<Element> getRelationEnds(Connector element) {
		List<Element> result = new ArrayList<Element>();
		if (element.getEnds().size() < 2) {
			return result;
		}
		if ((element.getEnds().get(0).getRole() == null) || (element.getEnds().get(1).getRole() == null)) {
			return result;
		}
		result.add(element.getEnds().get(0).getRole());
		result.add(element.getEnds().get(1).getRole());
		return result;
	}
	
	/**
	 * The owner is the first end and the type the second, so an attribute edge runs from the
	 * owning element to the property's type.
	 */
	private List<Element> getRelationEnds(Property property) {
		List<Element> result = new ArrayList<Element>();
		if ((property.getType() == null) || (property.getOwner() == null)) {
			return result;
		}
		result.add(property.getOwner());
		result.add(property.getType());
		
		return result;
	}

	/**
	 * Both events must be message occurrence specifications with at least one covered element. The
	 * first covered element of the send event and of the receive event give the two ends.
	 */
	private List<Element> getRelationEnds(Message message) {
		List<Element> result = new ArrayList<Element>();
		if ((!(message.getSendEvent() instanceof MessageOccurrenceSpecification)) || (((MessageOccurrenceSpecification)message.getSendEvent()).getCovereds().isEmpty()) ||
			(!(message.getReceiveEvent() instanceof MessageOccurrenceSpecification)) || (((MessageOccurrenceSpecification)message.getReceiveEvent()).getCovereds().isEmpty())) {
			return result;
		}
		result.add((Element) ((MessageOccurrenceSpecification)message.getSendEvent()).getCovereds().first());
		result.add((Element) ((MessageOccurrenceSpecification)message.getReceiveEvent()).getCovereds().first());
		return result;
				
	}


}
