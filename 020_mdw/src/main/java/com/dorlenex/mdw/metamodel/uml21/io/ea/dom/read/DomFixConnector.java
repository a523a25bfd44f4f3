package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Node;

/**
 * Rewrites connector-related nodes: ownedConnector nodes typed uml:Connector, connector elements
 * that reference an association through xmi:idref, and uml:ConnectorEnd end nodes.
 */
public class DomFixConnector extends ExtendedDomTransformer {

	private static final String NAV_UNSPECIFIED = "Unspecified";
	private static final String NAV_BI_DIRECTIONAL = "Bi-Directional";
	private static final String NAV_NON_NAVIGABLE = "Non-Navigable";

	/**
	 * Declaration order matters: getInverse relies on exactly two constants at indexes 0 and 1.
	 */
	private static enum ConnectorEndKind {
		SOURCE("source", "EAID_src"), TARGET("target", "EAID_dst");

		private final String elementNodeName;
		private final String prefixXMIID;

		ConnectorEndKind(String elementNodeName, String prefixXMIID) {
			this.elementNodeName = elementNodeName;
			this.prefixXMIID = prefixXMIID;
		}

		public String getElementNodeName() {
			return elementNodeName;
		}

		public String getPrefixXMIID() {
			return prefixXMIID;
		}
	}

	/**
	 * Used by isNavigable; an end with no Navigable value is not in this set.
	 */
	private static final Set<String> NON_NAVIGABLE = new HashSet<String>(Arrays.asList(new String[] { NAV_UNSPECIFIED,
			NAV_NON_NAVIGABLE }));

	public DomFixConnector(DomData data) {
		super(data);
	}

	// should be an information flow?
	private boolean shouldBeAFlow(Node connector) {
		// Returns true as soon as one end's role is not a ConnectableElement; ends whose role or
		// UML type can't be resolved are ignored, so no ends means false.
		List<Node> ends = getChildrenByNodeName(connector, "end");
		for (Node end : ends) {
			Node role = id2Node.get(getValue(end, "role"));
			if (role != null) {
				EClass umlType = getUMLType(role);
				if (umlType != null) {
					if (!UMLPackage.eINSTANCE.getConnectableElement().isSuperTypeOf(umlType)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	@Override
	public List<Node> apply(Node node, String nodeType) {
		if (("ownedConnector".equals(node.getNodeName())) && ("uml:Connector".equals(nodeType))) {
			if (shouldBeAFlow(node)) {
				transformToFlow(node);
			} else {
				// fix: the ID of ends are wrong: update based on the attached elements
				fixConnectorEnds(node);

				// move the connector to the owning classifier
				if ("uml:Package".equals(getValue(node.getParentNode(), "xmi:type"))) {
					List<Node> ends = getChildrenByNodeName(node, "end");
					Node clazz = null;
					// The first end whose role has a nearest owning Class decides the new owner;
					// with none, the connector stays in the package.
					for (Node end : ends) {
						Node role = id2Node.get(getValue(end, "role"));
						if (role == null) {
							continue;
						}
						// FIXME: assume all ends of the connector
						// are owned by the same class
						clazz = getNearestOwner(role, UMLPackage.eINSTANCE.getClass_());
						if (clazz != null) {
							break;
						}
					}
					if (clazz != null) {
						move(id2Node, node, clazz, "ownedConnector");
					}
					return null;
				}
			}
		} else if (("connector".equals(node.getNodeName()))) {
			Node connectorNode = id2Node.get(getValue(node, "xmi:idref"));
			if (connectorNode != null) {
				List<Node> ownedEnds = getChildrenByNodeName(connectorNode, "ownedEnd");
				// Ends are only moved when the association has ownedEnd children; source is
				// handled before target.
				if (ownedEnds.size() != 0) {
					moveUnspecifiedOwnedEnd(node, ConnectorEndKind.SOURCE);
					moveUnspecifiedOwnedEnd(node, ConnectorEndKind.TARGET);
				}

				Node source = getFirstChild(node, "source");
				Node target = getFirstChild(node, "target");

				// Create the annotated element for Note Link only if the source and the target are notes
				if ("NoteLink".equals(connectorNode.getNodeName())) {
					String sourceType = getValue(getFirstChild(source, "model"), "type");
					String targetType = getValue(getFirstChild(target, "model"), "type");
					// The link becomes an annotatedElement of the source note only when both sides
					// are notes.
					if (("Note".equals(sourceType)) && ("Note".equals(targetType))) {
						Node sourceNode = id2Node.get(getValue(source, "xmi:idref"));
						createNode(sourceNode, "annotatedElement", false, "xmi:idref=" + getValue(target, "xmi:idref"));
					}
				}

				// remove duplicated property if exist for composite relationships
				String sourceAggregation = getValue(getFirstChild(source, "type"), "aggregation");
				// Removes attributes of the source element named after its composite role that
				// point to a different association.
				if ("composite".equals(sourceAggregation)) {
					Node sourceNode = id2Node.get(getValue(source, "xmi:idref"));
					String sourceRoleName = getValue(getFirstChild(source, "role"), "name");
					if (sourceNode != null && sourceRoleName != null) {
						fixDuplicatedProperty(sourceNode, sourceRoleName, getValue(node, "xmi:idref"));
					}
				}

				// remove duplicated property if exist for composite relationships
				String targetAggregation = getValue(getFirstChild(target, "type"), "aggregation");
				if ("composite".equals(targetAggregation)) {
					Node targetNode = id2Node.get(getValue(target, "xmi:idref"));
					String targetRoleName = getValue(getFirstChild(target, "role"), "name");
					if (targetNode != null && targetRoleName != null) {
						fixDuplicatedProperty(targetNode, targetRoleName, getValue(node, "xmi:idref"));
					}
				}
			}
		} else if ("end".equals(node.getNodeName()) && "uml:ConnectorEnd".equals(getValue(node, "xmi:type"))) {
			String role = getValue(node, "role");
			if (!StringUtils.isEmpty(role)) {
				Node roleElement = data.id2Node.get(role);
				if (roleElement != null) {
					// When the role is a qualifier owned by a property,
					// that property becomes the partWithPort of the end
					if ("qualifier".equals(roleElement.getNodeName())) {
						Node parent = roleElement.getParentNode();
						EClass umlType = getUMLType(parent);
						if (umlType != null) {
							if (UMLPackage.eINSTANCE.getProperty().isSuperTypeOf(umlType)) {
								String parentId = getValue(parent, "xmi:id");
								setValue(node, "partWithPort", parentId);
							}
						}
					}
				}
			}
		}
		return null;
	}

	private void fixConnectorEnds(Node connector) {
		Node eConnector = data.node2Element.get(connector);
		if (eConnector != null) {
			List<Node> ends = getChildrenByNodeName(connector, "end");
			// Only a two-end connector is fixed: the first end takes the source id, the second the
			// target id, and a missing id leaves that role unchanged.
			if (ends.size() == 2) {
				String sourceID = getValue(getFirstChild(eConnector, "source"), "xmi:idref");
				if (sourceID != null) {
					setValue(ends.get(0), "role", sourceID);
				}
				String targetID = getValue(getFirstChild(eConnector, "target"), "xmi:idref");
				if (targetID != null) {
					setValue(ends.get(1), "role", targetID);
				}
			}
		}
	}

	/**
	 * Removes the owned attributes named after the composite role that do not belong to the given association and
	 * have no qualifier.
	 */
	private void fixDuplicatedProperty(Node ownerNode, String roleName, String association) {
		for (Node ownedAttributeNode : getChildrenByNodeName(ownerNode, "ownedAttribute")) {
			String ownedAttributeName = getValue(ownedAttributeNode, "name");
			if (roleName.equals(ownedAttributeName)) {
				String ownedAttributection = getValue(ownedAttributeNode, "association");
				if (!association.equals(ownedAttributection)) {
					// Attributes with a qualifier are kept even when they duplicate the role.
					if (getChildrenByNodeName(ownedAttributeNode, "qualifier").isEmpty()) {
						// just remove when possible, to not lose valuable information
						remove(ownedAttributeNode);
					}
				}
			}
		}
	}

	private Node getInverse(Node connector, ConnectorEndKind connectorEndKind) {
		List<ConnectorEndKind> list = Arrays.asList(ConnectorEndKind.values());
		// With two constants, (1 + index) % 2 swaps them: SOURCE at 0 gives (1 + 0) % 2 = 1,
		// TARGET; TARGET at 1 gives 0, SOURCE.
		ConnectorEndKind inverseKind = list.get((1 + list.indexOf(connectorEndKind)) % 2);
		return getFirstChild(connector, inverseKind.getElementNodeName());
	}

	private void moveUnspecifiedOwnedEnd(Node connector, ConnectorEndKind connectorEndKind) {

		Node end = getFirstChild(connector, connectorEndKind.getElementNodeName());

		Node inverse = getInverse(connector, connectorEndKind);

		// Retrieving navigability
		String connectorNavigability = getConnectorNavigability(connector);

		// Association node of the connector
		Node connectorNode = id2Node.get(getValue(connector, "xmi:idref"));

		Node ownedEndNode = getOwnedEnd(connectorNode, connectorEndKind, getValue(end, "xmi:idref"));
		if (ownedEndNode != null) {

			// Retrieving "Navigable" property value on end section of connector
			Map<String, String> style2Prop = loadProperties(getValue(getFirstChild(end, "style"), "value"));
			String endNavigability = style2Prop.get("Navigable");

			if (isNavigable(endNavigability, connectorNavigability)) {

				String ownedEndID = getValue(ownedEndNode, "xmi:id");

				// Reached only when the connector is Bi-Directional, since isNavigable rejects
				// Non-Navigable ends otherwise.
				if (NAV_NON_NAVIGABLE.equals(endNavigability)) {
					createNode(connectorNode, "navigableOwnedEnd", false, "xmi:idref=" + ownedEndID);
				} else {

					// Property end type
					Node endTypeNode = id2Node.get(getValue(inverse, "xmi:idref"));

					// If the inverse is a Structured Classifier
					if (endTypeNode != null && isStructuredClassifier(endTypeNode)) {

						// Retrieving property type id
						String ownedEndType = getPropertyType(ownedEndNode);

						// Finding properties having the same type and same name to which the current property end is
						// linked
						List<Node> ownedAttributes = new ArrayList<Node>();
						for (Node ownedAttributeNode : getChildrenByNodeName(endTypeNode, "ownedAttribute")) {
							String ownedAttributeType = getPropertyType(ownedAttributeNode);
							if (ownedAttributeType != null && ownedAttributeType.equals(ownedEndType)) {
								String ownedAttributeName = getValue(ownedAttributeNode, "name");
								String ownedEndName = getValue(ownedEndNode, "name");
								if (ownedAttributeName != null && ownedEndName != null) {
									if (ownedAttributeName.equals(ownedEndName)) {
										ownedAttributes.add(ownedAttributeNode);
									}
								}
							}
						}

						// If another property is fulfilling all the criterias, then we replace the
						// memberEnd attribute of the connector element so it is referencing the
						// the property
						if (ownedAttributes.size() == 1) {
							Node ownedAttribute = ownedAttributes.get(0);

							// Replace referencing
							String id = ownedEndID;
							for (Node memberEndNode : getChildrenByNodeName(connectorNode, "memberEnd")) {
								if (getValue(memberEndNode, "xmi:idref").equals(id)) {
									setValue(memberEndNode, "xmi:idref", getValue(ownedAttribute, "xmi:id"));
								}
							}
							// Copy aggregation property from owner end to owner attribute if specified
							String aggregation = getValue(ownedEndNode, "aggregation");
							// An absent or "none" aggregation does not overwrite the attribute's
							// own value.
							if (aggregation != null && !"none".equals(aggregation)) {
								setValue(ownedAttribute, "aggregation", aggregation);
							}
							// Remove ownedEnd
							remove(ownedEndNode);
						} else {
							// Check for an ownedAttribute with the same name and type as the ownedEndNode:
							// if one exists, reference it as member end instead of moving the ownedEndNode

							String name = getValue(ownedEndNode, "name");
							String type = getPropertyType(ownedEndNode);
							Node ownedAttribute = getOwnedAttribute(endTypeNode, name, type);
							if (ownedAttribute != null) {
								createNode(connectorNode, "memberEnd", false, "xmi:idref=" + getValue(ownedAttribute, "xmi:id"));
								remove(ownedEndNode);
							} else {
								// Change the parent of ownedEnd to be the end type
								move(id2Node, ownedEndNode, endTypeNode, "ownedAttribute");
							}
						}
					} else {
						// The inverse is unresolved or not structured: only an Unspecified end is
						// marked navigable, and the ownedEnd stays in the association.
						if (NAV_UNSPECIFIED.equals(endNavigability)) {
							createNode(connectorNode, "navigableOwnedEnd", false, "xmi:idref=" + ownedEndID);
						}
					}
				}
			}
		}
	}

	private String getConnectorNavigability(Node connectorNode) {
		String navigability = getValue(getFirstChild(connectorNode, "properties"), "direction");
		// An Unspecified direction counts as Bi-Directional, so isNavigable then accepts every
		// end.
		if (NAV_UNSPECIFIED.equals(navigability)) {
			return NAV_BI_DIRECTIONAL;
		} else {
			return navigability;
		}
	}

	private boolean isNavigable(String endNavigability, String connectorNavigability) {
		// False only when the end is Unspecified or Non-Navigable and the connector is not
		// Bi-Directional; a null end value counts as navigable.
		if (NON_NAVIGABLE.contains(endNavigability) && !NAV_BI_DIRECTIONAL.equals(connectorNavigability)) {
			return false;
		}
		return true;
	}

	private Node getOwnedAttribute(Node node, String name, String typeid) {
		for (Node ownedAttribute : getChildrenByNodeName(node, "ownedAttribute")) {
			if ((name != null) && (name.equals(getValue(ownedAttribute, "name")))) {
				if ((typeid != null) && (typeid.equals(getPropertyType(ownedAttribute)))) {
					return ownedAttribute;
				}
			}
		}
		return null;
	}

	private String getPropertyType(Node propertyNode) {
		String propertyType = getValue(propertyNode, "type");
		if (propertyType == null) {
			List<Node> typeChildren = getChildrenByNodeName(propertyNode, "type");
			// The type comes from a single type child only; zero or several children leave it
			// null.
			if (!typeChildren.isEmpty() && typeChildren.size() == 1) {
				propertyType = getValue(typeChildren.get(0), "xmi:idref");
			}
		}
		return propertyType;
	}

	private boolean isStructuredClassifier(Node node) {
		String theSubtype = getSubType(getValue(node, "xmi:type"));
		if (getStructuredClassifiers().contains(theSubtype)) {
			return true;
		}
		return false;
	}

	private String getSubType(String type) {
		String subtype = "";
		// Strips everything up to and including "uml:", so "uml:Class" gives "Class"; without the
		// prefix the result is "" and matches no structured classifier.
		int index = type.indexOf("uml:");
		if (index != -1) {
			subtype = type.substring(index + "uml:".length());
		}
		return subtype;
	}

	private Node getOwnedEnd(Node associationNode, ConnectorEndKind connectorEndKind, String ownedEndTypeId) {

		List<Node> ownedEnds = getChildrenByNodeName(associationNode, "ownedEnd");

		// Retrieving ownedEnd based on its EA ID
		for (Node node : ownedEnds) {
			String candidateId = getValue(node, "xmi:id");
			// An ownedEnd whose id starts with the end's prefix wins over a type match; the first
			// match in document order is returned.
			if ((candidateId != null) && (candidateId.startsWith(connectorEndKind.getPrefixXMIID()))) {
				return node;
			}
		}

		// Look to retrieve an ownedEnd with the same type
		for (Node candidate : ownedEnds) {
			Node typeNode = getFirstChild(candidate, "type");
			if (ownedEndTypeId.equals(getValue(typeNode, "xmi:idref"))) {
				return candidate;
			}
		}

		return null;
	}

	private void transformToFlow(Node connector) {
		Node pack = getNearestOwner(connector, UMLPackage.eINSTANCE.getPackage());
		// Without an enclosing package the connector is left as it is.
		if (pack == null) {
			return;
		}

		// turn the connector into an information flow
		setValue(connector, "xmi:type", "uml:InformationFlow");
		setValue(connector, "kind", null);

		// for each end, replace source and target
		List<Node> ends = getChildrenByNodeName(connector, "end");
		// The first end becomes informationSource and every later end informationTarget; the role
		// id is copied to xmi:idref so the renamed element references it.
		for (int i = 0; i < ends.size(); i++) {
			Node end = ends.get(i);
			if (i == 0) {
				end = rename(id2Node, end, "informationSource");
			} else {
				end = rename(id2Node, end, "informationTarget");
			}
			String target = getValue(end, "role");
			setValue(end, "xmi:idref", target);
			setValue(end, "xmi:type", null);
			setValue(end, "xmi:id", null);
			setValue(end, "partWithPort", null);
		}

		// move the information flow to the package
		move(id2Node, connector, pack, "packagedElement");
	}

	public Set<String> getStructuredClassifiers() {
		return structuredClassifiers;
	}

	/**
	 * Entries are compared against xmi:type after the "uml:" prefix has been removed.
	 */
	private static final Set<String> structuredClassifiers = new HashSet<String>(Arrays.asList(new String[] {
			"AssociationClass", "Activity", "Artifact", "Class", "Collaboration", "Component", "DataType", "Device",
			"ExecutionEnvironment", "FunctionBehavior", "Interface", "Interaction", "Node", "OpaqueBehavior",
			"ProtocolStateMachine", "Signal", "StateMachine", "Stereotype" }));
}
