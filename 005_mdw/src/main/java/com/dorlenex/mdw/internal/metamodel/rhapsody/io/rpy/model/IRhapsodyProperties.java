/*
 * Holds the attribute names found in Rhapsody file nodes, such as _id, _name, _itsTrigger or
 * _body. Other code looks attributes up through a constant's getName instead of a raw string.
 * Node.getAttribute and Node.getNodeAttribute take these names to find a property of a node.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

import org.eclipse.emf.common.util.Enumerator;

public enum IRhapsodyProperties implements Enumerator {
	M_TYPE("m_type"), _DEPENDS_ON("_dependsOn"), _TO_PORT("_toPort"), _FROM_PORT("_fromPort"), _IS_REFERENCE("_isReference"), _ID("_id"), 
	_ITS_TRIGGER("_itsTrigger"), _ITS_INTERFACE_ITEM("_itsInterfaceItem"), _ITS_ACTION("_itsAction"), _ITS_GUARD("_itsGuard"), M_FOLDER("m_folder"), M_PATH("m_path"),
	HANDLES_IN_ME("HandlesInMe"), _M2_CLASS("_m2Class"), _M2_CLASSES("_m2Classes"), _FILENAME("_filename"), FILENAME("filename"), FILE_NAME("fileName"), _PERSIST_AS("_persistAs"), 
	/**
	 * Names are matched exactly and case-sensitively, which is why _name and _Name, and _value and
	 * _Value, are separate constants. RHPProperty reads the capitalised forms from property nodes.
	 */
	_SUBSYSTEM("_subsystem"), _CLASS("_class"), _TYPE("_Type"), _NAME("_name"), U_NAME("_Name"), _VALUE("_value"), U_VALUE("_Value"), DIAGRAMS("Diagrams"), ELEMENTS("Elements"), 
	STATECHARTS("StateCharts"), VALUE_SPECIFICATIONS("ValueSpecifications"), _ITS_BODY("_itsBody"), _BODY_DATA("_bodyData"), 
	_EXIT_ACTION("_exitAction"), _ENTRY_ACTION("_entryAction"),
	_BODY("_body"), _DESCRIPTION("_description"), _TEXT_RTF("_textRTF"), _TEXT("_text"), VALUE("value"), _LASTID("_lastID"), _OWNERHANDLE("_ownerHandle"), 
	AUTOREFERENCES("AutoReferences"), CONNECTORS("Connectors"), STATES("States"), TRANSITIONS("Transitions"), SWIMLANES("Swimlanes"), INTERACTION_OPERANDS("InteractionOperands"), 
	COMBINED_FRAGMENTS("CombinedFragments"), INTERACTION_OCCURRENCES("InteractionOccurrences"), EXECUTION_OCCURRENCES("ExecutionOccurrences"), EMBEDED_FILES("EmbededFiles"), FRAGMENTS("Fragments");

	private String name;

	private IRhapsodyProperties(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public int getValue() {
		return 0;
	}

	public String getLiteral() {
		return name;
	}
}
