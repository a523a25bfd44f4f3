package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.EAXMIIDManager;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Node;

/**
 * Manages some peculiarities of EA associated to UseCase.
 * <p>
 * First, classes whose EA element is flagged as a use case get the UseCase type back.
 * </p>
 * <p>
 * Second, features of a use case that belong to classes but not to use cases are moved into an opaque behavior, and
 * other packageable elements are moved into the nearest package.
 * </p>
 */
public class DomFixUseCase extends ExtendedDomTransformer {

    public DomFixUseCase(DomData data) {
        super(data);
    }

    @Override
    public List<Node> apply(Node node, String nodeType) {
        if ("uml:Class".equals(nodeType)) {
            fixUseCaseToClass(node);
        }
        // Both checks run, but nodeType is not re-read after line 225. A class retyped there is
        // not also reorganized in the same call.
        if ("uml:UseCase".equals(nodeType)) {
            manageClassFeatures(node);
        }
        return null;
    }

    /**
     * Restores the UseCase type of a class whose EA element is flagged as a use case.
     */
    private void fixUseCaseToClass(Node node) {
        if ("uml:UseCase".equals(getValue(data.node2Element.get(node), "xmi:type"))) {
            setValue(node, "xmi:type", "uml:UseCase");
        }
    }

    private void manageClassFeatures(Node node) {
        Node child = node.getFirstChild();
        // The id is needed to derive the container's id. Without one nothing is moved.
        String nodeID = getValue(node, "xmi:id"); // node has to have an id, deal with the case when it has not
        if (nodeID == null) {
            return;
        }
        List<Node> childrenToMoveInImplicit = new ArrayList<>();
        List<Node> childrenToMoveInNearestPackage = new ArrayList<>();
        // Children are only classified here and moved after the loop. Moving them during the walk
        // would break getNextSibling.
        while (child != null) {
            EClass childType = getUMLType(child);
            String featureName = child.getNodeName();
            // Behaviors of a nested collaboration are lifted to the use case itself while the walk
            // is still running.
            if (childType != null && UMLPackage.eINSTANCE.getCollaboration().isSuperTypeOf(childType)) {
                moveCollaborationBehaviors(child);
            }

            // The element name is looked up as a feature name. Children that are class features
            // but not use case features go to the container. Other packageable elements go to the
            // nearest package; the rest stay.
            if (UMLPackage.eINSTANCE.getUseCase().getEStructuralFeature(featureName) == null) {
                // not use case specific but class specific
                if (UMLPackage.eINSTANCE.getClass_().getEStructuralFeature(featureName) != null) {
                    childrenToMoveInImplicit.add(child);
                } else if (childType != null && UMLPackage.eINSTANCE.getPackageableElement().isSuperTypeOf(childType)) {
                    childrenToMoveInNearestPackage.add(child);
                }
            }
            child = child.getNextSibling();
        }
        if (!childrenToMoveInNearestPackage.isEmpty()){
            // When no package encloses the use case, those children stay where they are.
            Node nearestPackage = getNearestContainer(node, UMLPackage.Literals.PACKAGE);
            if (nearestPackage != null){
                for (Node outsideChild : childrenToMoveInNearestPackage) {
                    move(id2Node, outsideChild, nearestPackage, "packagedElement");
                }
            }
        }

        if (!childrenToMoveInImplicit.isEmpty()) {
            // Create the container for class features
            Node classForUsecase = createNode(
                node, 
                "ownedBehavior",
                false,
                "xmi:id=" + (EAXMIIDManager.generateDeterministicEAXMIID(nodeID + "_classForUseCase")),
                "xmi:type=uml:OpaqueBehavior",
                "name=" + getValue(node, "name") + "_ClassFeaturesContainer");
            // add implicit class tag to it
            createAnnotation(getOrCreateRootAnnotation(classForUsecase), "ea.reader.category", "ea.reader.implicitclass=true");
            
            // Move all class features into it
            for (Node toMove : childrenToMoveInImplicit) {
                // Each child keeps its element name as its feature in the container.
                move(id2Node, toMove, classForUsecase, toMove.getNodeName());
            }
            
        }
    }
    
    private void moveCollaborationBehaviors(Node collaboration) {
        List<Node> behaviors = getChildrenByNodeName(collaboration, "ownedBehavior");
        for (Node behavior : behaviors) {
            move(id2Node, behavior, collaboration.getParentNode(), "ownedBehavior");
        }
    }
}
