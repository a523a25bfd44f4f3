/*
 * A parameter carrying a metamodel ID and a direction string.
 */
package com.dorlenex.mdw.platform.rdt;

public interface ModelParameter extends Parameter {
	
	String getMetamodelID();
	
	String getDirection();

}
