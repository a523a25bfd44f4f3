package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

import org.eclipse.emf.common.util.Enumerator;

/**
 * getName and getLiteral both return the feature name string, and getValue is 0 for every
 * constant. So the name alone identifies a feature, and its exact spelling and case ("GUID" versus
 * "isReference") must be kept.
 */
enum MDWRhapsodyFeatures  implements Enumerator {
	// Definition of root additional feature 
	IS_REFERENCE("isReference"),
	// Definition of subsystem additional feature 
	IS_REFERENCE_UNIT("isReferenceUnit"),
	FILE_TYPE("fileType"),
	// Definition of port additional feature 
	PIN_TYPE("pinType"),
	BASE_CLASS("baseClass"),
	// Definition of type additional feature 
	DEPENDS_ON("dependsOn"),
	BEHAVIORAL_DIAGRAMS("behavioralDiagrams"),
	// Definition of connector additional feature 
	FROM_SYSML_PORT("fromSysMLPort"),
	TO_SYSML_PORT("toSysMLPort"),
	FROM_PORT("fromPort"),
	TO_PORT("toPort"),
	// Definition of property additional feature 
	GUID("GUID"),
	// Definition of type additional feature 
	OBJECT_MODEL_DIAGRAM("objectModelDiagrams"),
	DESCRIBING_DIAGRAM("describingDiagrams"),
	// Definition of property additional feature 
	TAG_VALUE_SPECIFICATION("valueSpecification"),
	// Definition of fragment additional feature 
	FRAGMENT_TYPE("fragmentType"); 

	private String name;

	private MDWRhapsodyFeatures(String name) {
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
