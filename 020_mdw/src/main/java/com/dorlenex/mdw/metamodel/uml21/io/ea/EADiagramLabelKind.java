package com.dorlenex.mdw.metamodel.uml21.io.ea;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Diagram link label (XMI extension).
 */
public enum EADiagramLabelKind {
	/**
	 * Source Bottom Label
	 */
	LLB("Source Bottom Label"),
	/**
	 * Source Top Label
	 */
	LLT("Source Top Label"),
	/**
	 * Middle Top Label
	 */
	LMT("Middle Top Label"),
	/**
	 * Middle Bottom Label
	 */
	LMB("Middle Bottom Label"),
	/**
	 * Target Top Label
	 */
	LRT("Target Top Label"),
	/**
	 * Target Bottom Label
	 */
	LRB("Target Bottom Label"),
	/**
	 * Realized Item Destination
	 */
	IRHS("Realized Item Destination"),
	/**
	 * Realized Item Source
	 */
	ILHS("Realized Item Source");
	
	/**
	 * Label content.
	 */
	private String label;
	
	EADiagramLabelKind(String label) {
		this.label = label;
	}
	
	/**
	 * @return Label content. 
	 */
	public String getLabel() {
		return label;
	}
	
    /** Maps each constant name to its kind. */
    static final Map<String, EADiagramLabelKind> typeMap = new HashMap<String, EADiagramLabelKind>();
    static {
        // Keys are constant names such as "LLB", not label text, so fromString returns null for
        // label strings and unknown names.
        for (EADiagramLabelKind value : EnumSet.allOf(EADiagramLabelKind.class)) {
            typeMap.put(value.name(), value);
        }
    }

    /** Gets the EADiagramLabelKind with the given name. */
    public static EADiagramLabelKind fromString(String name) {
        return typeMap.get(name);
    }
}
