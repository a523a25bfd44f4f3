package com.dorlenex.mdw.metamodel.odx;

/**
 * Adds no members to ParentRef; only the type sets it apart from other ParentRef kinds.
 */
public interface ProtocolRef extends ParentRef {
	// no added java methods
}
