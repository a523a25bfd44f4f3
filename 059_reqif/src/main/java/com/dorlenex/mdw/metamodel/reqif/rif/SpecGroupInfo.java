package com.dorlenex.mdw.metamodel.reqif.rif;

/**
 * This interface defines the RIF information to define SpecGroup elements for Specification elements.
 * 
 */
public interface SpecGroupInfo extends IdentifiableInfo {

	// no specific information for SpecGroup elements

}
