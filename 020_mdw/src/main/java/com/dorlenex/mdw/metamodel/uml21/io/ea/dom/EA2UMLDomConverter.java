/*
 * Rewrites an exported XMI DOM in place by running a fixed sequence of DomTransformer passes over
 * its elements, and returns the same Document. The static convert builds a converter and calls the
 * instance convert, which runs doConvert at most once per instance. doConvert collects every
 * element in document order and indexes them into one shared DomData (ids, referenced elements,
 * diagram elements, connector ends, local ids), which each transformer receives at construction.
 * Elements that transformers return are run through all transformers again until none are
 * produced. After that, nodes queued in DomData.toRemove are detached, and ids recorded in
 * oldID2newID are substituted in every attribute.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomExtension2Annotation;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomExtractEAVersion;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixActivities;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixActivityEdge;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixActivityNode;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixActors;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixComment;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixConnector;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixConstraintAndObservation;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixEAStub;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixEdge;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixEvents;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixExtend;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixFeatures;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixIDs;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixInclude;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixInformationFlow;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixInstances;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixInterfaceRealization;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixLiterals;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixOpaqueBehavior;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixOpaqueExpression;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixOperations;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixPackageableElement;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixPackages;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixPorts;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixPrimitiveTypes;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixProfiles;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixProperties;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixSequences;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixStateMachines;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixSysML;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixTemplateSignature;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixTiming;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixTransition;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixTrigger;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomFixUseCase;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomReadDiagram;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomReadProfileStandardized;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read.DomStereotypeApplicationToRemovedElements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class EA2UMLDomConverter {

	private final Document doc;
	/**
	 * Set at the start of doConvert, so a second convert on the same instance returns the already
	 * rewritten doc without running the passes again.
	 */
	private boolean convertDone = false;
	/**
	 * The order of this list is the order in which each node visits the transformers, so a later
	 * transformer sees the edits an earlier one made to the same node.
	 */
	private final List<DomTransformer> transformers = new ArrayList<>();
	private final ConnectorContext context;

	public EA2UMLDomConverter(Document doc, Map<?, ?> options) {
		this.doc = doc;
		// The options must hold a ConnectorContext under this key, because doConvert reads a
		// property and the logger from it; a value of another type fails this cast.
		this.context = (ConnectorContext) options.get("MDW_CONNECTOR_CONTEXT");
	}

	protected void init() {
		// nothing to do
	}

	public static Document convert(Document doc, Map<?, ?> options) throws CoreException {
		return new EA2UMLDomConverter(doc, options).convert();
	}

	/**
	 * Boolean.getBoolean is true only when the JVM system property named by the constant is set to
	 * "true", ignoring case.
	 */
	private boolean isDebugMode() {
		return Boolean.getBoolean(DomPreferenceConstants.EA_DOM_READER_DEBUG);
	}

	/**
	 * The debug dump runs on every call, including calls where the conversion was already done.
	 */
	protected Document convert() throws CoreException {
		if (!this.convertDone) {
			doConvert();
		}

		if (isDebugMode()) {
			DomSourceUtils.debugReadDoc(this.doc);
		}

		return doc;
	}

	protected void doConvert() {
		// Turns off strict error checking, which lets the DOM implementation skip some checks
		// during the many edits that follow.
		this.doc.setStrictErrorChecking(false);
		this.convertDone = true;

		List<Node> nodeList = new ArrayList<>();
		// This snapshot of the untouched tree both feeds the index and seeds the first round of
		// the work loop.
		populateNodeList(this.doc.getDocumentElement(), nodeList);

		DomData data = createDomData(nodeList);

		this.transformers.clear();
		this.transformers.add(new DomExtractEAVersion(data));
		this.transformers.add(new DomStereotypeApplicationToRemovedElements(data));
		this.transformers.add(new DomFixIDs(data));
		this.transformers.add(new DomFixStateMachines(data));
		this.transformers.add(new DomFixActivities(data));
		this.transformers.add(new DomFixSequences(data));
		this.transformers.add(new DomFixTiming(data));
		this.transformers.add(new DomFixFeatures(data));
		this.transformers.add(new DomFixProfiles(data));
		this.transformers.add(new DomFixEdge(data));
		this.transformers.add(new DomFixPrimitiveTypes(data));
		this.transformers.add(new DomFixEAStub(data));
		this.transformers.add(new DomFixPackages(data));
		this.transformers.add(new DomFixOperations(data));
		this.transformers.add(new DomFixEvents(data.id2Node));
		this.transformers.add(new DomFixActors(data.id2Node));
		this.transformers.add(new DomFixConstraintAndObservation(data.id2Node));
		this.transformers.add(new DomFixComment(data));
		this.transformers.add(new DomFixTemplateSignature(data));
		this.transformers.add(new DomFixInstances(data));
		this.transformers.add(new DomFixLiterals(data.id2Node));
		this.transformers.add(new DomFixInterfaceRealization(data));
		this.transformers.add(new DomFixPorts(data));
		this.transformers.add(new DomFixProperties(data));
		this.transformers.add(new DomFixTrigger(data.id2Node));
		this.transformers.add(new DomFixTransition(data));
		this.transformers.add(new DomFixActivityEdge(data));
		this.transformers.add(new DomFixActivityNode(data));
		this.transformers.add(new DomFixInclude(data));
		this.transformers.add(new DomFixExtend(data));
		this.transformers.add(new DomFixConnector(data));
		this.transformers.add(new DomFixUseCase(data));
		this.transformers.add(new DomFixPackageableElement(data.id2Node));
		this.transformers.add(new DomFixInformationFlow(data));
		this.transformers.add(new DomReadDiagram(data));
		this.transformers.add(new DomExtension2Annotation(data));
		this.transformers.add(new DomFixSysML(data));
		this.transformers.add(new DomFixOpaqueExpression(data.id2Node));
		this.transformers.add(new DomFixOpaqueBehavior(data.id2Node));
		// DomReadProfileStandardized is added unless the context property is "false" in any letter
		// case; when the property is unset, the default "true" keeps it.
		if (!"false".equalsIgnoreCase(this.context.getProperty("ea.xmi.profile.standardized", "true"))) {
			this.transformers.add(new DomReadProfileStandardized(data));
		}

		// Work-list loop: round 1 processes the original elements; if a transformer returns two
		// new nodes for one of them, round 2 runs just those two through every transformer, and
		// this continues until a round yields nothing.
		List<Node> additionalNodes = nodeList;
		while (!additionalNodes.isEmpty()) {
			List<Node> currentlist = additionalNodes;
			additionalNodes = new ArrayList<>();
			for (Node node : currentlist) {				
				for (DomTransformer transformer : this.transformers) {
					// Re-checked before each transformer, because an earlier transformer in the
					// same pass may have detached the node; a detached node is skipped by the
					// rest.
					if (node.getParentNode() != null) {
						try {
							List<Node> newElements = transformer.apply(node, DomTransformer.getXMIType(node));
	
							if (newElements != null && !newElements.isEmpty()) {
								additionalNodes.addAll(newElements);
							}
						} catch (Exception e) {
							// A failure is logged with the transformer and the node's xmi:id, and
							// processing continues with the next transformer and node.
							this.context.getLogger().error("[" + transformer + "] Error on " + DomTransformer.getValue(node, "xmi:id"), e);
						}
					}
				}
			}
		}

		// Works on an array copy of the queue; nodes that are already detached are left alone.
		for (Node node : data.toRemove.toArray(new Node[0])) {
			if (node.getParentNode() != null) {
				node.getParentNode().removeChild(node);
			}
		}
		
		//renaming pass for IDREF
		nodeList.clear();
		// The tree is collected again because the passes added, moved and removed elements since
		// the first snapshot.
		populateNodeList(this.doc.getDocumentElement(), nodeList);
		for(Node node:nodeList) {
			renameIDs(node, data);
		}
	}

	/**
	 * Pre-order, depth-first walk that adds only Element nodes; text, comment and other node types
	 * are skipped together with anything below them.
	 */
	protected void populateNodeList(Node rootNode, List<Node> nodes) {
		if (!(rootNode instanceof Element)) {
			return;
		}

		nodes.add(rootNode);
		for (Node child = rootNode.getFirstChild(); child != null; child = child.getNextSibling()) {
			populateNodeList(child, nodes);
		}
	}

	/**
	 * Second pass over the same list; it needs the complete id2Node map from the first pass,
	 * because an xmi:idref may point to an element that appears later in the document.
	 */
	protected DomData createDomData(List<Node> nodeliList) {
		DomData data = new DomData();
		data.context = this.context;

		for (Node node : nodeliList) {
			Node xmiidAttr = node.getAttributes().getNamedItem("xmi:id");
			// When several elements share an xmi:id, the first one in document order is kept.
			if (xmiidAttr != null && !data.id2Node.containsKey(xmiidAttr.getNodeValue())) {
				data.id2Node.put(xmiidAttr.getNodeValue(), node);
			}
		}

		for (Node node : nodeliList) {
			Node xmiidrefNode = node.getAttributes().getNamedItem("xmi:idref");
			Node referencedNode = null;
			String xmiIdRef = xmiidrefNode != null ? xmiidrefNode.getNodeValue() : null;
			if (xmiidrefNode != null) {
				referencedNode = data.id2Node.get(xmiIdRef);
			}
			
			// The first child named "properties"; its presence decides whether the node takes the
			// main branch below.
			Node properties = node.getFirstChild();
			while(properties!=null && ! "properties".equals(properties.getNodeName())) {
				properties = properties.getNextSibling();
			}
			
			// A "states" node whose xmi:idref did not resolve is matched through the ea_guid of
			// its "model" child instead.
			if("states".equals(node.getNodeName()) && referencedNode==null) {
				Node child = node.getFirstChild();
				while(child!=null && ! "model".equals(child.getNodeName())) {
					child = child.getNextSibling();
				}
				if(child!=null) {
					Node guidNode = child.getAttributes().getNamedItem("ea_guid");
					if(guidNode!=null) {
						String guid = guidNode.getNodeValue();
						if(guid.length()>1) {
							// Drops the first and last characters and turns dashes into
							// underscores, e.g. "{12-34}" becomes "12_34" and is looked up as
							// "EAID_12_34"; the length check keeps substring valid, and a
							// two-character value gives "EAID_".
							guid = guid.substring(1, guid.length() - 1);
							String xmiid = "EAID_"+guid.replace('-', '_');
							referencedNode = data.id2Node.get(xmiid);
							if(referencedNode!=null) {
								data.node2Element.put(referencedNode, node);
								// A match skips the rest of the loop body, including the
								// InterfaceRealization grouping at the end.
								continue;
							}
						}
					}
				}
			}

			if (properties != null && xmiidrefNode != null && referencedNode != null) {
				// Main branch, for nodes with a "properties" child and a resolved idref: the
				// referenced element is mapped to this node, which carries its extra data.
				data.node2Element.put(referencedNode, node);
				Node child = node.getFirstChild();
				while(child!=null && ! "model".equals(child.getNodeName())) {
					child = child.getNextSibling();
				}
				if (child!=null) {
					Node localidNode = child.getAttributes().getNamedItem("ea_localid");
					if (localidNode != null) {
						// Maps the ea_localid of the "model" child to the referenced xmi:id, so
						// later code can resolve local ids back to ids.
						data.localid2EAElement.eaLocalid2id.put(localidNode.getNodeValue(), xmiIdRef);
					}
				}
				
				if("connector".equals(node.getNodeName())) {
					// For a connector, the ea_localid of each end is stored under the connector's
					// id, with id2soid for source and id2eoid for target.
					String slocalidNode = getEaLocalId(node, "source");
					if(slocalidNode!=null) {
						data.localid2EAElement.id2soid.put(xmiIdRef,slocalidNode);
					}
					String tlocalidNode = getEaLocalId(node, "target");
					if(tlocalidNode!=null) {
						data.localid2EAElement.id2eoid.put(xmiIdRef,tlocalidNode);
					}
				}
				

				Node type = node.getAttributes().getNamedItem("xmi:type");
				if(type!=null && "uml:Interface".equals(type.getNodeValue())) {
					Node name = node.getAttributes().getNamedItem("name");
					if(name!=null) {
						// Interface names map to ids; a later interface with the same name
						// replaces the earlier entry.
						data.interfacesName2ID.put(name.getNodeValue(), xmiIdRef);
					}
				}
				 
			} else if ("element".equals(node.getNodeName()) && referencedNode != null) {
				// Reached only when the node has no "properties" child, because the main branch
				// comes first.
				data.node2Element.put(referencedNode, node);
			} else if ("operation".equals(node.getNodeName()) && referencedNode != null
					&& "operations".equals(node.getParentNode().getNodeName())) {
				data.node2Element.put(referencedNode, node);
			} else if ("element".equals(node.getNodeName()) && node.getAttributes().getNamedItem("style") != null) {
				// A diagram element with a style; it must carry a subject attribute, and its
				// grandparent must carry an xmi:id, which is used as the diagram id.
				String style = node.getAttributes().getNamedItem("style").getNodeValue();
				String idSubject = node.getAttributes().getNamedItem("subject").getNodeValue();
				String idDiagram = node.getParentNode().getParentNode().getAttributes().getNamedItem("xmi:id").getNodeValue();
				
				int indexOfID = style.indexOf("DUID=");
				if(indexOfID>=0) {
					// A style containing "DUID=" marks a graph element, which is indexed by
					// Id2EAGraphElement.
					data.id2EAGraphElement.put(node);
				} else {
					// Otherwise the node is treated as an edge: with style "SOID=12;EOID=34" in
					// diagram "D1", it is appended to the lists under "12__D1" and "34__D1".
					Map<String, String> styleMap = loadProperties(style);				
	
					String soid = styleMap.get("SOID");
					String eoid = styleMap.get("EOID");
	
					if (data.idUMLGraph2LinkedEdges.get(soid + "__" + idDiagram) == null) {
						data.idUMLGraph2LinkedEdges.put(soid + "__" + idDiagram, new ArrayList<>());
					}
					data.idUMLGraph2LinkedEdges.get(soid + "__" + idDiagram).add(node);
	
					if (data.idUMLGraph2LinkedEdges.get(eoid + "__" + idDiagram) == null) {
						data.idUMLGraph2LinkedEdges.put(eoid + "__" + idDiagram, new ArrayList<>());
					}
					data.idUMLGraph2LinkedEdges.get(eoid + "__" + idDiagram).add(node);
				}
				
				if (idSubject != null) {
					// Every element with a resolvable subject is also listed under that subject's
					// element in node2Graph, one list per element.
					referencedNode = data.id2Node.get(idSubject);
					if (referencedNode != null) {
						if (!data.node2Graph.containsKey(referencedNode)) {
							data.node2Graph.put(referencedNode, new ArrayList<>());
						}
						data.node2Graph.get(referencedNode).add(node);
					}
				}

			} else if ("connector".equals(node.getNodeName())) {
				// A connector with no "properties" child is mapped like the main branch if its
				// idref resolves; otherwise it is kept by its idref alone.
				if (referencedNode != null) {
					data.node2Element.put(referencedNode, node);
				} else if (xmiidrefNode != null) {
					data.id2SimpleSemanticElement.put(xmiIdRef, node);
				}
			} else if ("diagram".equals(node.getNodeName())) {
				// Registers the diagram by id, then uses its "model" child to list it under its
				// owner element and its parent element.
				String idDiagram = node.getAttributes().getNamedItem("xmi:id").getNodeValue();
				if (idDiagram != null ) {
					data.id2Diagram.put(idDiagram, node);
				}
				
				Node model = node.getFirstChild();
				while(model!=null && !"model".equals(model.getNodeName())) {
					model = model.getNextSibling();
				}
				if(model!=null && "model".equals(model.getNodeName())) {
					Node ownerAttr = model.getAttributes().getNamedItem("owner");
					Node parentAttr = model.getAttributes().getNamedItem("parent");
					if(ownerAttr!=null) {
						Node owner = data.id2Node.get(ownerAttr.getNodeValue());
						if (owner != null) {
							if (!data.node2DiagramOwner.containsKey(owner)) {
								data.node2DiagramOwner.put(owner, new ArrayList<>());
							}
							data.node2DiagramOwner.get(owner).add(node);
						}
					}
					if(parentAttr!=null) {
						Node parent = data.id2Node.get(parentAttr.getNodeValue());
						if (parent != null) {
							if (!data.node2DiagramSubject.containsKey(parent)) {
								data.node2DiagramSubject.put(parent, new ArrayList<>());
							}
							data.node2DiagramSubject.get(parent).add(node);
						}
					}
				}
			} else if (xmiIdRef != null && ("source".equals(node.getNodeName()) || "target".equals(node.getNodeName()))) {
				// A connector end with an idref maps its own model's ea_localid to that idref.
				String eaLocalId = getEaLocalId(node);
				if (eaLocalId != null) {
					data.localid2EAElement.eaLocalid2id.put(eaLocalId, xmiIdRef);
				}
			}
			// Reached by every node except the "states" nodes that took the continue above;
			// InterfaceRealizations are grouped by supplier id.
			Node type = node.getAttributes().getNamedItem("xmi:type");
			if(type!=null && "uml:InterfaceRealization".equals(type.getNodeValue())) {
				Node name = node.getAttributes().getNamedItem("supplier");
				if(name!=null) {
					List<Node> nodes = data.requiredId2InterfaceRealization.get(name.getNodeValue());
					if(nodes == null) {
						nodes = new ArrayList<>();
						data.requiredId2InterfaceRealization.put(name.getNodeValue(), nodes);
					}
					nodes.add(node);
				}
			}
		}

		return data;
	}

	/**
	 * Returns the ea_localid of the "model" child of the first child with the given name, or null
	 * if either child or the attribute is missing.
	 */
	private String getEaLocalId(Node node, String type) {
		Node child = node.getFirstChild();
		while(child!=null && ! type.equals(child.getNodeName())) {
			child = child.getNextSibling();
		}
		if(child!=null) {
			return getEaLocalId(child);
		}
		return null;
	}
	protected String getEaLocalId(Node child) {
		Node childModel = child.getFirstChild();
		while(childModel!=null && !"model".equals(childModel.getNodeName())) {
			childModel = childModel.getNextSibling();
		}
		if (childModel != null) {
			Node tlocalidNode = childModel.getAttributes().getNamedItem("ea_localid");
			if (tlocalidNode != null) {
				return tlocalidNode.getNodeValue();
			} 
		}
		return null;
	}

	/**
	 * Parses "key=value;key=value" text; only entries with exactly one "=" and a non-empty value
	 * are kept, and only keys are trimmed, so "a=1;b=2=3;c;d=" gives {a=1}. Null input gives an
	 * empty map.
	 */
	protected Map<String, String> loadProperties(String propertyField) {
		Map<String, String> keyvalue = new HashMap<>();
		if (propertyField == null) {
			return keyvalue;
		}
		String[] split = propertyField.split(";");
		for (String valuation : split) {
			String[] keyAndValue = valuation.split("=");
			if (keyAndValue.length == 2) {
				keyvalue.put(keyAndValue[0].trim(), keyAndValue[1]);
			}
		}

		return keyvalue;
	}

	/**
	 * Walks up the parents: true only if the chain reaches the Document, false for a node in a
	 * detached subtree.
	 */
	protected boolean stillConnectedToDocument(Node node) {
		if (node instanceof Document) {
			return true;
		}

		if (node.getParentNode() != null) {
			return stillConnectedToDocument(node.getParentNode());
		}

		return false;
	}
	
	/**
	 * Rewrites every attribute value as space-separated tokens, replacing each token found in
	 * oldID2newID, so lists of several ids are renamed token by token.
	 */
	private void renameIDs(Node node, DomData data) {
		int length = node.getAttributes().getLength();
		for(int i=0;i<length;i++) {
			Node attribute = node.getAttributes().item(i);
			if(attribute.getNodeValue()!=null) {
				String[] split = attribute.getNodeValue().split(" "); //split takes regex as input
				StringBuilder sb = new StringBuilder();
				// With x mapped to z, "x y" becomes "z y"; runs of spaces inside the value are
				// kept, while leading and trailing spaces are dropped.
				for(String element: split) {
					if(sb.length()>0) {
						sb.append(' ');
					}
					if(data.oldID2newID.containsKey(element)) {
						sb.append(data.oldID2newID.get(element));
					} else {
						sb.append(element);
					}
				}
				attribute.setNodeValue(sb.toString());
			}
		}
		
	}
}
