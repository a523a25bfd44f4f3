/*
 * Adds realizing references to information flows in an exported XMI DOM. For a node whose UML type
 * is a Relationship, ActivityEdge, Connector or Message, fixRealizing looks up the node's source
 * element in data.node2Element and reads its MOFProps cross-references. It collects the IDs that
 * follow the "$BEH=abstraction$BEH;" marker. Each ID that resolves through id2Node gets a child,
 * named after the realizing kind, with an xmi:idref back to the realized node.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Node;

public class DomFixInformationFlow extends ExtendedDomTransformer {

	public DomFixInformationFlow(DomData data) {
		super(data);
	}

	@Override
	public List<Node> apply(Node node, String nodeType) {
		EClass umlType = getUMLType(node);
		if (umlType != null) {
			fixRealizing(node, umlType);
		}
		return null;
	}

	/*
	 * Adds a reference to the realized element on each information flow
	 * listed in the element's abstraction properties.
	 */
	private void fixRealizing(Node realized, EClass umlType) {
		String realizationKind = null;
		// The four checks run in order and a later match overwrites an earlier one, so a type
		// matching several kinds ends with the last match, Message being checked last.
		if (UMLPackage.eINSTANCE.getRelationship().isSuperTypeOf(umlType)) {
			// attempt to find realizations
			realizationKind = "realization";
		}
		if (UMLPackage.eINSTANCE.getActivityEdge().isSuperTypeOf(umlType)) {
			// attempt to find realizations
			realizationKind = "realizingActivityEdge";
		}
		if (UMLPackage.eINSTANCE.getConnector().isSuperTypeOf(umlType)) {
			// attempt to find realizations
			realizationKind = "realizingConnector";
		}
		if (UMLPackage.eINSTANCE.getMessage().isSuperTypeOf(umlType)) {
			// attempt to find realizations
			realizationKind = "realizingMessage";
		}
		if (realizationKind == null) {
			return;
		}

		String realizedID = getValue(realized, "xmi:id");
		if (realizedID == null) {
			return;
		}

		Node element = data.node2Element.get(realized);
		if (element == null) {
			return;
		}
		String xrefs = extractXRefs(element, "MOFProps");
		if (xrefs != null) {
			int informationField = xrefs.indexOf("$BEH=abstraction$BEH;");
			if (informationField >= 0) {
				// Only the text from the marker onward is passed on, so the IDs come from the DES
				// field after the marker, and IDs missing from id2Node are skipped.
				List<String> ids = getIdsInNextDESField(xrefs.substring(informationField));

				for (String id : ids) {
					Node informationFlow = id2Node.get(id);
					if (informationFlow != null) {
						createNode(informationFlow, realizationKind, false, "xmi:idref=" + realizedID);
					}
				}
				return;
			}
		}
	}

}
