package com.dorlenex.mdw.metamodel.uml21.io.ea.utils;

import com.dorlenex.mdw.metamodel.uml21.xmi.di.SysMLDiagramKind;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UMLDiagramKind;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UPDM2ViewKind;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A utility class managing the SysML/UPDM Profile in EA for Import/Export.
 */
public class EADiagramMapping {

	/**
	 * A mapping UML2 &lt;-&gt; EA for diagram kind.
	 */
	public static final Map<UMLDiagramKind, String> UML2EADiagramKind = new HashMap<UMLDiagramKind, String>();
	static {
		// STRUCTURE_DIAGRAM exports as "Logical". EA2UMLDiagramKind is built by inverting this
		// map, so each EA string here stands for one UML kind.
		UML2EADiagramKind.put(UMLDiagramKind.STRUCTURE_DIAGRAM, "Logical");
		UML2EADiagramKind.put(UMLDiagramKind.CLASS_DIAGRAM, "Class");
		UML2EADiagramKind.put(UMLDiagramKind.PACKAGE_DIAGRAM, "Package");
		UML2EADiagramKind.put(UMLDiagramKind.OBJECT_DIAGRAM, "Object");
		UML2EADiagramKind.put(UMLDiagramKind.COMPOSITE_STRUCTURE_DIAGRAM, "CompositeStructure");
		UML2EADiagramKind.put(UMLDiagramKind.USE_CASE_DIAGRAM, "Use Case");
		UML2EADiagramKind.put(UMLDiagramKind.ACTIVITY_DIAGRAM, "Activity");
		UML2EADiagramKind.put(UMLDiagramKind.STATE_MACHINE_DIAGRAM, "Statechart");
		UML2EADiagramKind.put(UMLDiagramKind.SEQUENCE_DIAGRAM, "Sequence");
		UML2EADiagramKind.put(UMLDiagramKind.INTERACTION_OVERVIEW_DIAGRAM, "InteractionOverview");
		UML2EADiagramKind.put(UMLDiagramKind.TIMING_DIAGRAM, "Timing");
		UML2EADiagramKind.put(UMLDiagramKind.COMMUNICATION_DIAGRAM, "Collaboration");
		UML2EADiagramKind.put(UMLDiagramKind.DEPLOYMENT_DIAGRAM, "Deployment");
		UML2EADiagramKind.put(UMLDiagramKind.COMPONENT_DIAGRAM, "Component");
	}

	/**
	 * A mapping EA &lt;-&gt; UML2 for diagram kind.
	 */
	public static final Map<String, UMLDiagramKind> EA2UMLDiagramKind = new HashMap<String, UMLDiagramKind>();
	static {
		// The inversion runs in HashMap order, which is unspecified. "Logical" is then forced to
		// CLASS_DIAGRAM, so reading never yields STRUCTURE_DIAGRAM.
		for (UMLDiagramKind key : UML2EADiagramKind.keySet()) {
			EA2UMLDiagramKind.put(UML2EADiagramKind.get(key), key);
		}

		// override logical
		EA2UMLDiagramKind.put("Logical", UMLDiagramKind.CLASS_DIAGRAM);
	}

	/**
	 * A mapping EA &lt;-&gt; UML2 for diagram kind related to BPMN.
	 */
	private static final Map<String, UMLDiagramKind> BPMNEA2UMLDiagramKind = new HashMap<String, UMLDiagramKind>();
	static {
		// This map is consulted only when EA2UMLDiagramKind has no entry for the type.
		BPMNEA2UMLDiagramKind.put("Analysis", UMLDiagramKind.ACTIVITY_DIAGRAM);
	}

	/**
	 * A mapping EA &lt;-&gt; SysML for diagram kind.
	 */
	public static final Map<String, SysMLDiagramKind> EA2SysMLDiagramKind = new HashMap<String, SysMLDiagramKind>();
	static {
		// Keys are matched as suffixes by getSysMLDiagramKind in unspecified HashMap order. No key
		// is currently a suffix of another, so the order cannot change the result; adding a key
		// that is one would make it do so.
		EA2SysMLDiagramKind.put("Sequence", SysMLDiagramKind.SYSML_SEQUENCE_DIAGRAM);
		EA2SysMLDiagramKind.put("StateMachine", SysMLDiagramKind.SYSML_STATE_MACHINE_DIAGRAM);
		EA2SysMLDiagramKind.put("BlockDefinition", SysMLDiagramKind.SYSML_BLOCK_DEFINITION_DIAGRAM);
		EA2SysMLDiagramKind.put("InternalBlock", SysMLDiagramKind.SYSML_INTERNAL_BLOCK_DIAGRAM);
		EA2SysMLDiagramKind.put("Package", SysMLDiagramKind.SYSML_PACKAGE_DIAGRAM);
		EA2SysMLDiagramKind.put("Requirement", SysMLDiagramKind.SYSML_REQUIREMENT_DIAGRAM);
		EA2SysMLDiagramKind.put("UseCase", SysMLDiagramKind.SYSML_USE_CASE_DIAGRAM);
		EA2SysMLDiagramKind.put("Parametric", SysMLDiagramKind.SYSML_PARAMETRIC_DIAGRAM);
		EA2SysMLDiagramKind.put("Requirement", SysMLDiagramKind.SYSML_REQUIREMENT_DIAGRAM);
		EA2SysMLDiagramKind.put("Activity", SysMLDiagramKind.SYSML_ACTIVITY_DIAGRAM);
	}

	/**
	 * A mapping UPDM &lt;-&gt; EA for diagram kind.
	 */
	public static final Map<UPDM2ViewKind, EAUPDM2ViewKind> UPDM2EAViewKind = new HashMap<UPDM2ViewKind, EAUPDM2ViewKind>();
	static {
		// Capability Views
		UPDM2EAViewKind.put(UPDM2ViewKind.PV_1, EAUPDM2ViewKind.ACV_PV_1);
		UPDM2EAViewKind.put(UPDM2ViewKind.PV_2, EAUPDM2ViewKind.ACV_PV_2);
		UPDM2EAViewKind.put(UPDM2ViewKind.PV_3, EAUPDM2ViewKind.ACV_PV_3);

		// Operational Views
		UPDM2EAViewKind.put(UPDM2ViewKind.AV_1, EAUPDM2ViewKind.AV_1);
		UPDM2EAViewKind.put(UPDM2ViewKind.AV_2, EAUPDM2ViewKind.AV_2);
		UPDM2EAViewKind.put(UPDM2ViewKind.OV_1, EAUPDM2ViewKind.OV_1);
		UPDM2EAViewKind.put(UPDM2ViewKind.OV_2, EAUPDM2ViewKind.OV_2);
		UPDM2EAViewKind.put(UPDM2ViewKind.OV_3, EAUPDM2ViewKind.OV_3);
		UPDM2EAViewKind.put(UPDM2ViewKind.OV_4, EAUPDM2ViewKind.OV_4B);
		// OV_5A and OV_5B both map to OV_5, so the inverted map keeps only one of them;
		// getUPDM2DiagramKind resolves OV_5 before using that map.
		UPDM2EAViewKind.put(UPDM2ViewKind.OV_5A, EAUPDM2ViewKind.OV_5);
		UPDM2EAViewKind.put(UPDM2ViewKind.OV_5B, EAUPDM2ViewKind.OV_5);
		UPDM2EAViewKind.put(UPDM2ViewKind.OV_6A, EAUPDM2ViewKind.OV_6A);
		UPDM2EAViewKind.put(UPDM2ViewKind.OV_6B, EAUPDM2ViewKind.OV_6B);
		UPDM2EAViewKind.put(UPDM2ViewKind.OV_6C, EAUPDM2ViewKind.OV_6C);

		// Data and Information Views
		UPDM2EAViewKind.put(UPDM2ViewKind.DIV_1, EAUPDM2ViewKind.OV_DIV_1);
		UPDM2EAViewKind.put(UPDM2ViewKind.DIV_2, EAUPDM2ViewKind.OV_DIV_2);

		// Capability Views
		UPDM2EAViewKind.put(UPDM2ViewKind.DIV_3, EAUPDM2ViewKind.SV_DIV_3);
		UPDM2EAViewKind.put(UPDM2ViewKind.CV_1, EAUPDM2ViewKind.STV_CV_1);
		UPDM2EAViewKind.put(UPDM2ViewKind.CV_2, EAUPDM2ViewKind.STV_CV_2);
		UPDM2EAViewKind.put(UPDM2ViewKind.CV_3, EAUPDM2ViewKind.STV_CV_3);
		UPDM2EAViewKind.put(UPDM2ViewKind.CV_4, EAUPDM2ViewKind.STV_CV_4);
		UPDM2EAViewKind.put(UPDM2ViewKind.CV_5, EAUPDM2ViewKind.STV_CV_5);
		UPDM2EAViewKind.put(UPDM2ViewKind.CV_6, EAUPDM2ViewKind.STV_CV_6);
		UPDM2EAViewKind.put(UPDM2ViewKind.CV_7, EAUPDM2ViewKind.STV_CV_7);

		// Services and Systems Views
		UPDM2EAViewKind.put(UPDM2ViewKind.SVCV_1, EAUPDM2ViewKind.SV_SVCV_1);
		UPDM2EAViewKind.put(UPDM2ViewKind.SVCV_2, EAUPDM2ViewKind.SV_SVCV_2);
		UPDM2EAViewKind.put(UPDM2ViewKind.SVCV_3A, EAUPDM2ViewKind.SV_SVCV_3A);
		UPDM2EAViewKind.put(UPDM2ViewKind.SVCV_3B, EAUPDM2ViewKind.SV_SVCV_3B);
		UPDM2EAViewKind.put(UPDM2ViewKind.SVCV_4, EAUPDM2ViewKind.SV_SVCV_4);
		UPDM2EAViewKind.put(UPDM2ViewKind.SVCV_5, EAUPDM2ViewKind.SV_SVCV_5);
		UPDM2EAViewKind.put(UPDM2ViewKind.SVCV_6, EAUPDM2ViewKind.SV_SVCV_6);
		UPDM2EAViewKind.put(UPDM2ViewKind.SVCV_7, EAUPDM2ViewKind.SV_SVCV_7);
		UPDM2EAViewKind.put(UPDM2ViewKind.SVCV_8, EAUPDM2ViewKind.SV_SVCV_8);
		UPDM2EAViewKind.put(UPDM2ViewKind.SVCV_9, EAUPDM2ViewKind.SV_SVCV_9);
		UPDM2EAViewKind.put(UPDM2ViewKind.SVCV_10A, EAUPDM2ViewKind.SV_SVCV_10A);
		UPDM2EAViewKind.put(UPDM2ViewKind.SVCV_10B, EAUPDM2ViewKind.SV_SVCV_10B);
		UPDM2EAViewKind.put(UPDM2ViewKind.SVCV_10C, EAUPDM2ViewKind.SV_SVCV_10C);

		// Standards and Technology Views
		UPDM2EAViewKind.put(UPDM2ViewKind.STDV_1, EAUPDM2ViewKind.TV_STDV_1);
		UPDM2EAViewKind.put(UPDM2ViewKind.STDV_2, EAUPDM2ViewKind.TV_STDV_2);

		// Systems Views
		UPDM2EAViewKind.put(UPDM2ViewKind.SV_1, EAUPDM2ViewKind.SV_1);
		UPDM2EAViewKind.put(UPDM2ViewKind.SV_2, EAUPDM2ViewKind.SV_2);
		UPDM2EAViewKind.put(UPDM2ViewKind.SV_3, EAUPDM2ViewKind.SV_3);
		UPDM2EAViewKind.put(UPDM2ViewKind.SV_4, EAUPDM2ViewKind.SV_4);
		// SV_5A and SV_5B share SV_5, the same many-to-one case as OV_5.
		UPDM2EAViewKind.put(UPDM2ViewKind.SV_5A, EAUPDM2ViewKind.SV_5);
		UPDM2EAViewKind.put(UPDM2ViewKind.SV_5B, EAUPDM2ViewKind.SV_5); 
		UPDM2EAViewKind.put(UPDM2ViewKind.SV_6, EAUPDM2ViewKind.SV_6);
		UPDM2EAViewKind.put(UPDM2ViewKind.SV_7, EAUPDM2ViewKind.SV_7);
		UPDM2EAViewKind.put(UPDM2ViewKind.SV_8, EAUPDM2ViewKind.SV_8);
		UPDM2EAViewKind.put(UPDM2ViewKind.SV_9, EAUPDM2ViewKind.SV_9);
		UPDM2EAViewKind.put(UPDM2ViewKind.SV_10A, EAUPDM2ViewKind.SV_10A);
		UPDM2EAViewKind.put(UPDM2ViewKind.SV_10B, EAUPDM2ViewKind.SV_10B);
		UPDM2EAViewKind.put(UPDM2ViewKind.SV_10C, EAUPDM2ViewKind.SV_10C);
	}

	/**
	 * A mapping EA &lt;-&gt; UPDM for diagram kind.
	 */
	public static final Map<EAUPDM2ViewKind, UPDM2ViewKind> EA2UPDMViewKind = new HashMap<EAUPDM2ViewKind, UPDM2ViewKind>();
	static {
		// For the shared EA views OV_5 and SV_5, the surviving UPDM kind depends on HashMap
		// iteration order. getUPDM2DiagramKind therefore answers those two views first.
		for (UPDM2ViewKind key : UPDM2EAViewKind.keySet()) {
			EA2UPDMViewKind.put(UPDM2EAViewKind.get(key), key);
		}
	}

	/**
	 * Returns the equivalent UML Diagram Kind of EA diagram type or a {@link UMLDiagramKind#CLASS_DIAGRAM}
	 * if the value is absent from {@link #EA2UMLDiagramKind}.
	 * @param eaDiagramType the type from EA
	 * @return the equivalent UML Diagram Kind or a {@link UMLDiagramKind#CLASS_DIAGRAM}
	 */
	public static UMLDiagramKind getUMLDiagramKind(String eaDiagramType) {
		UMLDiagramKind umlDiagramKind = EA2UMLDiagramKind.get(eaDiagramType);
		// An unknown type, or null, falls back to the BPMN map and then to CLASS_DIAGRAM, so this
		// never returns null.
		if (umlDiagramKind == null) {
			umlDiagramKind = BPMNEA2UMLDiagramKind.get(eaDiagramType);
		}

		if (umlDiagramKind == null) {
			umlDiagramKind = UMLDiagramKind.CLASS_DIAGRAM;
		}

		return umlDiagramKind;
	}

	/**
	 * Returns the EA SysML diagram value if {@code eaDiagramValue} ends with
	 * a supported SysML diagram in {@link #EA2SysMLDiagramKind} map. It returns
	 * {@code null} otherwise.
	 * @param eaDiagramValue the value of EA DiagramTypes
	 * @return the EA SysML diagram value if {@code eaDiagramValue} ends with
	 * a supported SysML diagram
	 */
	public static SysMLDiagramKind getSysMLDiagramKind(String eaDiagramValue) {
		Iterator<String> iterator = EA2SysMLDiagramKind.keySet().iterator();
		while (iterator.hasNext()) {
			String namespace = iterator.next();
			// The value only needs to end with a key, e.g. any value ending in "Activity" gives
			// SYSML_ACTIVITY_DIAGRAM. A null value throws NullPointerException.
			if (eaDiagramValue.endsWith(namespace)) {
				return EA2SysMLDiagramKind.get(namespace);
			}
		}

		return null;
	}

	/**
	 * Returns the UPDM View Kind matching the EA diagram value.
	 * @param eaDiagramValue the value of EA DiagramTypes
	 * @return the UPDM View Kind matching the EA diagram value, {@code null} if none
	 */
	public static UPDM2ViewKind getUPDM2DiagramKind(String eaDiagramValue) {
		// manage special cases for OV-5/SV-5
		if (EAUPDM2ViewKind.OV_5.getNamespace().equals(eaDiagramValue)) {
			// The result is pinned to OV_5B and SV_5B so it does not depend on which entry
			// survived the inversion.
			return UPDM2ViewKind.OV_5B;
		} else if (EAUPDM2ViewKind.SV_5.getNamespace().equals(eaDiagramValue)) {
			return UPDM2ViewKind.SV_5B;
		}

		// search the diagram with the namespace as id
		Iterator<EAUPDM2ViewKind> iterator = EA2UPDMViewKind.keySet().iterator();
		while (iterator.hasNext()) {
			EAUPDM2ViewKind view = iterator.next();
			// Namespaces must be equal here, unlike the suffix match used for SysML.
			if (eaDiagramValue.equals(view.getNamespace())) {
				return EA2UPDMViewKind.get(view);
			}
		}

		// no matches
		return null;
	}
}
