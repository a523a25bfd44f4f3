/*
 * Adds a plain type string to the identifiable RIF information of a hierarchy root.
 */
package com.dorlenex.mdw.metamodel.reqif.rif;

public interface SpecHierarchyRootInfo extends IdentifiableInfo {

	public String getType();

	public void setType(String value);

}
