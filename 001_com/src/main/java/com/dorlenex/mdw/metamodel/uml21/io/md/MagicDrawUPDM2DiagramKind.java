/*
 * Maps diagram type strings onto a fixed set of constants, each pairing an exact diagram type name
 * with a stereotype name. A caller hands in a Diagram or a raw type string. The Diagram overload
 * reads the "type" property and passes it to the string overload. That overload scans the
 * constants in declaration order and returns the first whose name equals the string exactly, or
 * null when nothing matches. The constants hold no mutable state beyond the two strings set at
 * construction.
 */
package com.dorlenex.mdw.metamodel.uml21.io.md;

import com.dorlenex.mdw.metamodel.uml21.Diagram;

public enum MagicDrawUPDM2DiagramKind {

	/**
	 * The first argument of each constant is the exact text compared against a diagram's type. The
	 * second is the stereotype name returned by getStereotypeName.
	 */
	AV_1_OVERVIEW_AND_SUMMARY_INFORMATION ("AV-1 Overview and Summary Information", "AV-1"),
	AV_2_INTEGRATED_DICTIONARY ("AV-2 Integrated Dictionary", "AV-2"),
	
	CV_1_VISION ("CV-1 Vision", "CV-1"),
	CV_2_CAPABILITY_TAXONOMY ("CV-2 Capability Taxonomy", "CV-2"), 
	CV_3 ("CV-3", "CV-3"), 
	CV_4_CAPABILITY_DEPENDENCIES ("CV-4 Capability Dependencies", "CV-4"), 
	CV_6_CAPABILITY_TO_OPERATIONAL_ACTIVITIES_MAPPING ("CV-6 Capability to Operational Activities Mapping", "CV-6"), 
	/**
	 * Lookup goes by the first string, not the constant identifier, so the type "DODAF2_CV-5"
	 * resolves here and yields stereotype "CV-5".
	 */
	DODAF2_CV_5 ("DODAF2_CV-5", "CV-5"),
	CV_7_CAPABILITY_TO_SERVICES_MAPPING ("CV-7 Capability to Services Mapping", "CV-7"), 
		
	DIV_1_CONCEPTUAL_DATA_MODEL ("DIV-1 Conceptual Data Model", "DIV-1"),
	DIV_2_LOGICAL_DATA_MODEL ("DIV-2 Logical Data Model", "DIV-2"),
	DIV_3_PHYSICAL_DATA_MODEL ("DIV-3 Physical Data Model", "DIV-3"),
	/**
	 * Stereotype names need not be unique: this constant and the one above both yield "DIV-3".
	 * Mapping a stereotype back to one constant is therefore ambiguous.
	 */
	DIV_3_PHYSICAL_DATA_MODEL_IMPLEMENTATION_MATRIX ("DIV-3 Physical Data Model Implementation Matrix", "DIV-3"),
	
	OV_1_HIGH_LEVEL_OPERATIONAL_CONCEPT_GRAPHIC ("OV-1 High-Level Operational Concept Graphic", "OV-1"),
	OV_2_OPERATIONAL_NODE_RELATIONSHIP_DESCRIPTION ("OV-2 Operational Node Relationship Description", "OV-2"),
	OV_2_OPERATIONAL_NODE_RELATIONSHIP_INTERNAL_DESCRIPTION ("OV-2 Operational Node Relationship Internal Description", "OV-2i"),
	OV_2_OPERATIONAL_RESOURCE_FLOW_DESCRIPTION ("OV-2 Operational Resource Flow Description", "OV-2"),
	OV_2_OPERATIONAL_RESOURCE_FLOW_INTERNAL_DESCRIPTION ("OV-2 Operational Resource Flow Internal Description", "OV-2i"),
	/**
	 * The stereotype can differ from the type name in more than its prefix. The type "DODAF2_OV-3"
	 * resolves here but reports "OV-3-DoDAF2".
	 */
	DODAF2_OV_3 ("DODAF2_OV-3", "OV-3-DoDAF2"),
	OV_4_ORGANIZATIONAL_RELATIONSHIPS_CHART ("OV-4 Organizational Relationships Chart", "OV-4"),
	OV_5A_OPERATIONAL_ACTIVITY_DECOMPOSITION_TREE ("OV-5a Operational Activity Decomposition Tree", "OV-5"),
	OV_5B_OPERATIONAL_ACTIVITY_MODEL ("OV-5b Operational Activity Model", "OV-5"),
	OV_5B_OPERATIONAL_ACTIVITY_MODEL_BPD ("OV-5 Operational Activity Model (BPD)", "OV-5"),
	/**
	 * The identifier lacks the DODAF2 prefix, but only the string "DODAF2_OV-6a" matches this
	 * constant. A type of "OV-6a" returns null.
	 */
	OV_6A ("DODAF2_OV-6a", "OV-6a"),
	OV_6B_OPERATIONAL_STATE_TRANSITION_DESCRIPTION ("OV-6b Operational State Transition Description", "OV-6b"),
	OV_6C_OPERATIONAL_EVENT_TRACE_DESCRIPTION ("OV-6c Operational Event-Trace Description", "OV-6c"),
	OV_6C_OPERATIONAL_EVENT_TRACE_DESCRIPTION_BPD ("OV-6c Operational Event-Trace Description (BPD)", "OV-6c"),
	
	PV_1_PROJECT_PORTFOLIO_RELATIONSHIPS ("PV-1 Project Portfolio Relationships", "PV-1"),
	PV_1_RESPONSIBILITY_MATRIX ("PV-1 Responsibility Matrix", "PV-1"),
	PV_2 ("PV-2", "PV-2"),
	PV_3_PROJECT_TO_CAPABILITY_MAPPING ("PV-3 Project to Capability Mapping", "PV-3"),
	
	DODAF2_STDV_1 ("DODAF2_StdV-1", "StdV-1"),
	DODAF2_STDV_2 ("DODAF2_StdV-2", "StdV-2"),
	
	SV_1_RESOURCE_INTERNAL_INTERACTION_SPECIFICATION ("SV-1 Resource Internal Interaction Specification", "SV-1"),
	SV_1_RESOURCE_INTERACTION_SPECIFICATION ("SV-1 Resource Interaction Specification", "SV-1"),
	SV_1_SYSTEMS_INTERFACE_DESCRIPTION ("SV-1 Systems Interface Description", "SV-1"),
	SV_1_SYSTEMS_INTERFACE_INTERNAL_DESCRIPTION ("SV-1 Systems Interface Internal Description", "SV-1"),
	SV_10B_RESOURCE_STATE_TRANSITION_DESCRIPTION ("SV-10b Resource State Transition Description", "SV-10b"),
	SV_10B_SYSTEMS_STATE_TRANSITION_DESCRIPTION ("SV-10b Systems State Transition Description", "SV-10b"),
	SV_10C_RESOURCE_EVENT_TRACE_DESCRIPTION ("SV-10c Resource Event-Trace Description", "SV-10c"),
	SV_10C_SYSTEMS_EVENT_TRACE_DESCRIPTION ("SV-10c Systems Event-Trace Description", "SV-10c"), 
	SV_2_RESOURCE_COMMUNICATIONS_DESCRIPTION ("SV-2 Resource Communications Description", "SV-2"),
	SV_2_RESOURCE_INTERNAL_COMMUNICATIONS_DESCRIPTION ("SV-2 Resource Internal Communications Description", "SV-2i"),
	SV_2_SYSTEMS_COMMUNICATIONS_DESCRIPTION ("SV-2 Systems Communications Description", "SV-2"),
	SV_2_SYSTEMS_INTERNAL_COMMUNICATIONS_DESCRIPTION ("SV-2 Systems Internal Communications Description", "SV-2i"),
	SV_3_SYSTEMS_SYSTEMS_MATRIX ("SV-3 Systems-Systems Matrix", "SV-3"),
	SV_4_FUNCTIONALITY_DESCRIPTION ("SV-4 Functionality Description", "SV-4"),
	SV_4_FUNCTIONALITY_DESCRIPTION_BPD ("SV-4 Functionality Description (BPD)", "SV-4"),
	SV_4_FUNCTIONALITY_DESCRIPTION_FLOW ("SV-4 Functionality Description Flow", "SV-4"),
	/**
	 * Several constants share the stereotype "SV-4". Code that branches on getStereotypeName
	 * cannot tell these apart.
	 */
	SV_4_SYSTEMS_FUNCTIONALITY_DESCRIPTION ("SV-4 Systems Functionality Description", "SV-4"),
	SV_4_SYSTEMS_FUNCTIONALITY_FLOW_DESCRIPTION ("SV-4 Systems Functionality Flow Description", "SV-4"), 
	SV_5_FUNCTION_TO_OPERATIONAL_ACTIVITY_TRACEABILLITY_MATRIX ("SV-5 Function to Operational Activity Traceability Matrix", "SV-5"),
	SV_5A_OPERATIONAL_ACTIVITY_TO_SYSTEMS_FUNCTION_TRACEABILITY_MATRIX ("SV-5a Operational Activity to Systems Function Traceability Matrix", "SV-5a"),
	SV_5B_OPERATIONAL_ACTIVITY_TO_SYSTEMS_TRACEABILITY_MATRIX ("SV-5b Operational Activity to Systems Traceability Matrix", "SV-5b"),
	SV_6_ROLE_BASED_SYSTEMS_RESOURCE_FLOW_MATRIX ("SV-6 Role-based Systems Resource Flow Matrix", "SV-6"),
	DODAF2_SV_6 ("DODAF2_SV-6", "SV-6-DoDAF2"),
	DODAF2_SV_7 ("DODAF2_SV-7", "SV-7 Actual-DoDAF2"),
	DODAF2_SV_7TYPICAL ("DODAF2_SV-7Typical", "SV-7 Typical-DoDAF2"), 
	GC_SV_8_SYSTEMS_EVOLUTION_DESCRIPTION ("GC SV-8 Systems Evolution Description", "SV-8"),
	DODAF2_SV_9 ("DODAF2_SV-9", "SV-9-DoDAF2"),
	DODAF2_SV_10A ("DODAF2_SV-10a", "SV-10a-DoDAF2"),
	
	SVCV_1_SERVICES_CONTEXT_DESCRIPTION ("SvcV-1 Services Context Description", "SvcV-1"),
	SVCV_4_SERVICES_FUNCTIONALITY_DESCRIPTION_BPD ("SvcV-4 Services Functionality Description (BPD)", "SvcV-4"),
	DODAF2_SCVV_10A ("DODAF2_ScvV-10a", "SvcV-10a"), 	
	SVCV_10B_SERVICES_STATE_TRANSITION_DESCRIPTION ("SvcV-10b Services State Transition Description", "SvcV-10b"),
	SVCV_10C_SERVICES_EVENT_TRACE_DESCRIPTION ("SvcV-10c Services Event-Trace Description", "SvcV-10c"),
	SVCV_2_SERVICES_RESOURCE_FLOW_DESCRIPTION ("SvcV-2 Services Resource Flow Description", "SvcV-2"),
	SVCV_2_SERVICES_RESOURCE_FLOW_INTERNAL_DESCRIPTION ("SvcV-2 Services Resource Flow Internal Description", "SvcV-2i"),
	SVCV_3A_SYSTEMS_SERVICES_MATRIX ("SvcV-3a Systems-Services Matrix", "SvcV-3a"),
	SVCV_3B_SERVICES_SERVICES_MATRIX ("SvcV-3b Services-Services Matrix", "SvcV-3b"),
	SVCV_4_SERVICES_FUNCTIONALITY_DESCRIPTION ("SvcV-4 Services Functionality Description", "SvcV-4"),
	SVCV_4_SERVICES_FUNCTIONALITY_FLOW_DESCRIPTION ("SvcV-4 Services Functionality Flow Description", "SvcV-4"), 	
	SVCV_5_OPERATIONAL_ACTIVITY_TO_SERVICES_TRACEABILITY_MATRIX ("SvcV-5 Operational Activity to Services Traceability Matrix", "SvcV-5"), 	
	SVCV_6_ROLE_BASED_SERVICES_RESOURCE_FLOW_MATRIX ("SvcV-6 Role-based Services Resource Flow Matrix", "SvcV-6"),
	SVCV_6_SERVICES_RESOURCE_FLOW_MATRIX ("SvcV-6 Services Resource Flow Matrix", "SvcV-6"),
	DODAF2_SVCV_7ACTUAL ("DODAF2_SvcV-7Actual", "SvcV-7 Actual"), 
	DODAF2_SVCV_7TYPICAL ("DODAF2_SvcV-7Typical", "SvcV-7 Typical"), 
	GC_SVCV_8_SERVICES_EVOLUTION_DESCRIPTION ("GC SvcV-8 Services Evolution Description", "SvcV-8"),
	DODAF2_SVCV_9 ("DODAF2_SVCV-9", "SvcV-9"),
	
	UPDM_CAPABILITY_STRUCTURAL_MAP ("UPDM Capability Structural Map", "Capability Structural Map"),
	IMPLEMENTATION_MATRIX ("Implementation Matrix", "Implementation Matrix"),
	UPDM_CAPABILITY_BEHAVIORAL_MAP ("UPDM Capability Behavioral Map", "Capability Behavioral Map"),
	UPDM_VARIANT_MAP ("UPDM Variant Map", "Variant Map");

	/**
	 * Exact type name used as the lookup key. It is assigned only in the constructor.
	 */
	private String diagramKind;
	/**
	 * Stereotype name reported for the diagram kind. It is assigned only in the constructor and
	 * never used in lookups.
	 */
	private String stereotypeName;

	/**
	 * Returns the lookup key, which is the first constructor argument, not the enum's own name().
	 */
	public String getName()
	{
		return this.diagramKind;
	}
	
	private MagicDrawUPDM2DiagramKind(String diagramKind, String stereotypeName) {
		this.diagramKind = diagramKind;
		this.stereotypeName = stereotypeName;
	}

	public String getStereotypeName() {
		return stereotypeName;
	}

	/**
	 * Returns null for a null diagram, so callers must handle null both here and for an unknown
	 * type.
	 */
	public static MagicDrawUPDM2DiagramKind getValue(Diagram diagram)
	{
		if (diagram != null)
		{
			// The property value goes straight to the string overload. A missing or empty "type"
			// therefore also ends in null.
			String type = diagram.getProperty("type");
			
			return MagicDrawUPDM2DiagramKind.getValue(type);
		}
		return null;
	}

	/**
	 * Case-sensitive exact match with no trimming. For example, "OV-4 Organizational Relationships
	 * Chart" resolves to OV_4_ORGANIZATIONAL_RELATIONSHIPS_CHART, while "ov-4 organizational
	 * relationships chart" returns null.
	 */
	public static  MagicDrawUPDM2DiagramKind getValue(String type) {
		// Null and empty strings are rejected before the scan, so neither can match any constant.
		if (type != null && type.length() > 0)
		{
			// A linear scan over values(), which builds a new array on each call. If two constants
			// ever shared a name, the one declared first would win.
			for (MagicDrawUPDM2DiagramKind mdDiagramKind : MagicDrawUPDM2DiagramKind.values()) {
				if (mdDiagramKind.getName().equals(type)) {
					return mdDiagramKind;
				}
			}
			// An unrecognised type yields null rather than an exception.
			return null;
		}
		return null;
	}
}
