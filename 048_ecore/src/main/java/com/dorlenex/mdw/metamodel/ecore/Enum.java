package com.dorlenex.mdw.metamodel.ecore;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * Represents an enum definition
 */
public interface Enum extends DataType {

	/**
	 * Returns the literals defined by this enum.
	 */
	MDWEList<EnumLiteral> getLiterals();

}
