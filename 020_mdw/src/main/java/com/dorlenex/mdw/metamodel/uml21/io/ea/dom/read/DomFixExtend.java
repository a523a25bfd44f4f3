/*
 * Reshapes Extend relationships. An Extend sitting directly in a package moves into a use case in
 * that package: an existing one, or else a new use case in an existing or new collaboration. If
 * its extendedCase points at a package, it is retargeted to a use case, which is either the one
 * from the first step or a newly created one. New ids come from the Extend's id with the tags C
 * and UC, and are registered in `id2Node`.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.List;

import org.w3c.dom.Node;

public class DomFixExtend extends ExtendedDomTransformer {

    public DomFixExtend(DomData data) {
        super(data);
    }

    @Override
    public List<Node> apply(Node node, String nodeType) {

        // Read before any move, so later steps still see the original container after the Extend
        // has moved.
        Node parent = node.getParentNode();
        String idNode = getValue(node, "xmi:id");
        if ("uml:Extend".equals(nodeType)) {
            Node useCase = null;
            // useCase stays null when the parent is no package; the second block relies on that.
            if ("uml:Package".equals(getValue(parent, "xmi:type"))) {
                useCase = getNearestChild(parent, UMLPackage.eINSTANCE.getUseCase());
                if (useCase == null) {
                    // Create a use case inside a collaboration
                    Node collaboration = getNearestChild(parent, UMLPackage.eINSTANCE.getCollaboration());
                    if (collaboration == null) {
                        String idCollaboration = addStringInEAID(idNode, "C");
                        collaboration = createNode(parent, "packagedElement", true);
                        setValue(collaboration, "xmi:id", idCollaboration);
                        setValue(collaboration, "xmi:type", "uml:Collaboration");
                        setValue(collaboration, "visibility", "public");
                        id2Node.put(idCollaboration, collaboration);
                    }
                    String idUseCase = addStringInEAID(idNode, "UC");

                    useCase = createNode(collaboration, "ownedUseCase", true);
                    setValue(useCase, "xmi:id", idUseCase);
                    setValue(useCase, "xmi:type", "uml:UseCase");
                    setValue(useCase, "visibility", "public");
                    id2Node.put(idUseCase, useCase);

                }

                move(id2Node, node, useCase, "extend");
            }
            String idExtendCase = getValue(node, "extendedCase");
            Node extendCase = data.id2Node.get(idExtendCase);
            if (extendCase != null) {
                if ("uml:Package".equals(getValue(extendCase, "xmi:type"))) {

                    // When the parent was a package, the use case chosen above is reused.
                    // Otherwise a collaboration and use case are created under the parent.
                    if (useCase == null) {
                        // Create a use case inside a collaboration
                        Node collaboration = getNearestChild(parent, UMLPackage.eINSTANCE.getCollaboration());
                        if (collaboration == null) {
                            String idCollaboration = addStringInEAID(idNode, "C");
                            collaboration = createNode(parent, "packagedElement", true);
                            setValue(collaboration, "xmi:id", idCollaboration);
                            setValue(collaboration, "xmi:type", "uml:Collaboration");
                            setValue(collaboration, "visibility", "public");
                            id2Node.put(idCollaboration, collaboration);
                        }
                        // Uses the same tags as the first block. The two creation paths exclude
                        // each other, because this one runs only while useCase is null.
                        String idUseCaseE = addStringInEAID(idNode, "UC");

                        useCase = createNode(collaboration, "ownedUseCase", true);
                        setValue(useCase, "xmi:id", idUseCaseE);
                        setValue(useCase, "xmi:type", "uml:UseCase");
                        setValue(useCase, "visibility", "public");
                        id2Node.put(idUseCaseE, useCase);

                    }
                    // extendedCase now holds the use case's id instead of the package's.
                    setValue(node, "extendedCase", getValue(useCase, "xmi:id"));

                }
            }

        }

        return null;
    }

}
