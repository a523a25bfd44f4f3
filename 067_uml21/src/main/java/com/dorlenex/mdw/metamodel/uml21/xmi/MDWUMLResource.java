/*
 * Holds shared constants for UML resources: the namespace URIs of three metamodel versions taken
 * from the version registry, a fixed workbench namespace and two file extensions.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi;

import com.dorlenex.mdw.metamodel.uml21.resource.UMLResource;
import com.dorlenex.mdw.metamodel.uml21.resource.UMLVersionRegistry;

public interface MDWUMLResource extends UMLResource {
	
	public static final String ECLIPSE_METAMODEL_NS_URI_300 = UMLVersionRegistry.UML_3_0_0.UML_METAMODEL_NS_URI;
	
	public static final String ECLIPSE_METAMODEL_NS_URI_210 = UMLVersionRegistry.UML_2_1_0.UML_METAMODEL_NS_URI;
	
	public static final String ECLIPSE_METAMODEL_NS_URI_200 = UMLVersionRegistry.UML_2_0_0.UML_METAMODEL_NS_URI;
			
	/**
	 * Annotations use the same namespace as the 2.0.0 metamodel.
	 */
	public static final String ECLIPSE_ANNOTATION_NS_URI = ECLIPSE_METAMODEL_NS_URI_200;
	
	public static final String MDW_METAMODEL_NS_URI = "http://www.mdworkbench.com/uml2/2.0.0/UML";
	
	public static final String FILE_EXTENSION_EMX = "emx";
	
	public static final String FILE_EXTENSION_EPX = "epx";

}
