package com.dorlenex.mdw.metamodel.uml21.io.ea.utils;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import java.util.HashMap;
import java.util.Map;

/**
 * Mappings between EA type names and UML metaclass names.
 * These mappings are needed because the EA and UML metamodels differ, so some EA types are mapped
 * to the closest UML metaclass and vice versa.
 */
public class EAMetaClassMapping {

    /**
     * ___EA_Type To UML___ Mapping
     */
    public static final Map<String, String> EA_TYPES_TO_UML_TYPES = new HashMap<String, String>();

    /**
     * ___UML_Type To EA_Type___ Mapping
     */
    public static final Map<String, String> UML_TYPES_TO_EA_TYPES = new HashMap<String, String>();

    static {

        // EAModel to UML21 mapping
        // -- start of strict mapping
        EA_TYPES_TO_UML_TYPES.put("associationEnd", UMLPackage.eINSTANCE.getProperty().getName());
        // Keys are matched exactly, so both "attribute" and "Attribute" are listed and both
        // resolve to Property.
        EA_TYPES_TO_UML_TYPES.put("attribute", UMLPackage.eINSTANCE.getProperty().getName());
        EA_TYPES_TO_UML_TYPES.put("Attribute", UMLPackage.eINSTANCE.getProperty().getName());
        EA_TYPES_TO_UML_TYPES.put("Decision", UMLPackage.eINSTANCE.getDecisionNode().getName());
        // -- start of non-strict mapping, some UML Elements doesn't have a good matching in EAModel
        EA_TYPES_TO_UML_TYPES.put("Change", UMLPackage.eINSTANCE.getClass_().getName());
        // "Change", "Issue" and "Requirement" all map to Class, so this map cannot be inverted;
        // the reverse map below is kept by hand.
        EA_TYPES_TO_UML_TYPES.put("Issue", UMLPackage.eINSTANCE.getClass_().getName());
        EA_TYPES_TO_UML_TYPES.put("Note", UMLPackage.eINSTANCE.getComment().getName());
        EA_TYPES_TO_UML_TYPES.put("Object", UMLPackage.eINSTANCE.getInstanceSpecification().getName());
        EA_TYPES_TO_UML_TYPES.put("objectflow", UMLPackage.eINSTANCE.getObjectFlow().getName());
        EA_TYPES_TO_UML_TYPES.put("Part", UMLPackage.eINSTANCE.getProperty().getName());
        EA_TYPES_TO_UML_TYPES.put("Realisation", UMLPackage.eINSTANCE.getRealization().getName());
        EA_TYPES_TO_UML_TYPES.put("Requirement", UMLPackage.eINSTANCE.getClass_().getName());
        EA_TYPES_TO_UML_TYPES.put("Sequence", UMLPackage.eINSTANCE.getMessage().getName());
        EA_TYPES_TO_UML_TYPES.put("StateNode", UMLPackage.eINSTANCE.getActivityNode().getName());
        EA_TYPES_TO_UML_TYPES.put("usecase", UMLPackage.eINSTANCE.getUseCase().getName());
        // -- end of mapping

        // UML21 to EAModel mapping
        // -- start of strict mapping
        UML_TYPES_TO_EA_TYPES.put(UMLPackage.eINSTANCE.getDecisionNode().getName(), "Decision");
        UML_TYPES_TO_EA_TYPES.put(UMLPackage.eINSTANCE.getComment().getName(), "Note");
        UML_TYPES_TO_EA_TYPES.put(UMLPackage.eINSTANCE.getInstanceSpecification().getName(), "Object");
        UML_TYPES_TO_EA_TYPES.put(UMLPackage.eINSTANCE.getRealization().getName(), "Realisation");
        UML_TYPES_TO_EA_TYPES.put(UMLPackage.eINSTANCE.getMessage().getName(), "Sequence");
        UML_TYPES_TO_EA_TYPES.put(UMLPackage.eINSTANCE.getActivityNode().getName(), "StateNode");
        UML_TYPES_TO_EA_TYPES.put(UMLPackage.eINSTANCE.getTransition().getName(), "StateFlow");
        UML_TYPES_TO_EA_TYPES.put(UMLPackage.eINSTANCE.getMessage().getName(), "Sequence");
        // Message and Lifeline both map to "Sequence", while "Sequence" maps back only to Message,
        // so a Lifeline comes back as a Message after a round trip.
        UML_TYPES_TO_EA_TYPES.put(UMLPackage.eINSTANCE.getLifeline().getName(), "Sequence");
        // -- start of non-strict mapping, some UML Elements doesn't have a good matching in EAModel
        UML_TYPES_TO_EA_TYPES.put(UMLPackage.eINSTANCE.getCallBehaviorAction().getName(), "Action");
        // Several UML node kinds collapse into "StateNode", which maps back to ActivityNode, so
        // the specific kind is lost on the way back.
        UML_TYPES_TO_EA_TYPES.put(UMLPackage.eINSTANCE.getActivityFinalNode().getName(), "StateNode");
        UML_TYPES_TO_EA_TYPES.put(UMLPackage.eINSTANCE.getFlowFinalNode().getName(), "StateNode");
        UML_TYPES_TO_EA_TYPES.put(UMLPackage.eINSTANCE.getForkNode().getName(), "Synchronization");
        UML_TYPES_TO_EA_TYPES.put(UMLPackage.eINSTANCE.getInitialNode().getName(), "StateNode");
        UML_TYPES_TO_EA_TYPES.put(UMLPackage.eINSTANCE.getJoinNode().getName(), "Synchronization");
        UML_TYPES_TO_EA_TYPES.put(UMLPackage.eINSTANCE.getCombinedFragment().getName(), "InteractionFragment");
        UML_TYPES_TO_EA_TYPES.put(UMLPackage.eINSTANCE.getDataStoreNode().getName(), "Object");
        UML_TYPES_TO_EA_TYPES.put(UMLPackage.eINSTANCE.getPseudostate().getName(), "StateNode");
        UML_TYPES_TO_EA_TYPES.put(UMLPackage.eINSTANCE.getFinalState().getName(), "StateNode");
        UML_TYPES_TO_EA_TYPES.put(UMLPackage.eINSTANCE.getSendSignalAction().getName(), "Action");
        // -- end of mapping
    }

}
