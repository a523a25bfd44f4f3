package com.dorlenex.mdw.metamodel.odx;

/**
 * Carries only identity and a long name; it adds no members of its own.
 */
public interface SdgCaption extends ODXIdentifiedObject, ODXLongNamedObject {
	// no added java methods
}
