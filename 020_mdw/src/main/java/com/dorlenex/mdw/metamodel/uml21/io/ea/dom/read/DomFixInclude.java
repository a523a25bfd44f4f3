package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.List;

import org.w3c.dom.Node;

/**
 * Moves include elements that sit directly under a Package beneath a use case of that Package.
 * When the Package has no use case, one is created inside a Collaboration, and the Collaboration
 * is created too if missing.
 */
public class DomFixInclude extends ExtendedDomTransformer {

	public DomFixInclude(DomData data) {
		super(data);
	}
	
	@Override
	public List<Node> apply(Node node, String nodeType) {
		Node parent = node.getParentNode();
		String idNode = getValue(node, "xmi:id");		
		
		// There are two entry cases: an element named "include", or any other element whose type
		// is uml:Include. Both get the same handling, but only when the parent is a uml:Package.
		if("include".equals(node.getNodeName())) {
			// handle Includes in Package => add Use Case
			if("uml:Package".equals(getValue(parent, "xmi:type"))) {
				
				// look for existing use cases
				Node useCase = getNearestChild(parent, UMLPackage.eINSTANCE.getUseCase());
				if(useCase == null) {
					// not found => create a Use Case in a Collaboration within the Package
					Node collaboration = getNearestChild(parent, UMLPackage.eINSTANCE.getCollaboration());
					if(collaboration == null) {
						// create collaboration for use case
						String idCollaboration = addStringInEAID(idNode, "C"); 
						collaboration = createNode(parent, "packagedElement", true);
						setValue(collaboration, "xmi:id", idCollaboration);
						setValue(collaboration, "xmi:type", "uml:Collaboration");
						setValue(collaboration, "visibility", "public");
						id2Node.put(idCollaboration, collaboration);
					}
					
					// create a use case node
					String idUseCase = addStringInEAID(idNode, "UC");
					useCase = createNode(collaboration, "ownedUseCase", true);
					setValue(useCase, "xmi:id", idUseCase);
					setValue(useCase, "xmi:type", "uml:UseCase");
					setValue(useCase, "visibility", "public");
					
					id2Node.put(idUseCase, useCase);
				}

				// move include under the use case
				move( id2Node, node, useCase, "include");
			}
		} else {
			// uml:Include elements held by a Package outside an include node
			if ("uml:Include".equals(nodeType)){
				if("uml:Package".equals(getValue(parent, "xmi:type"))) {
					
					// look for existing use cases
					Node useCase = getNearestChild(parent, UMLPackage.eINSTANCE.getUseCase());
					if(useCase == null) {
						// not found => create a Use Case in a Collaboration within the Package
						Node collaboration = getNearestChild(parent, UMLPackage.eINSTANCE.getCollaboration());
						if(collaboration == null) {
							// create collaboration for use case
							String idCollaboration = addStringInEAID(idNode, "C"); 
							collaboration = createNode(parent, "packagedElement", true);
							setValue(collaboration, "xmi:id", idCollaboration);
							setValue(collaboration, "xmi:type", "uml:Collaboration");
							setValue(collaboration, "visibility", "public");
							id2Node.put(idCollaboration, collaboration);
						}
						
						// create a use case node
						String idUseCase = addStringInEAID(idNode, "UC");
						useCase = createNode(collaboration, "ownedUseCase", true);
						setValue(useCase, "xmi:id", idUseCase);
						setValue(useCase, "xmi:type", "uml:UseCase");
						setValue(useCase, "visibility", "public");
						
						id2Node.put(idUseCase, useCase);
					}

					// move include under the use case
					move( id2Node, node, useCase, "include");
				}
			}
		}
		// Returns null in every branch, because the include is moved rather than replaced.
		return null;
	}

}
