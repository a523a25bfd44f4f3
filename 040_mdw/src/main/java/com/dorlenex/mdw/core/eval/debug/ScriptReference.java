/*
 * A referenced script, reached through its type and linked back to it.
 */
package com.dorlenex.mdw.core.eval.debug;

/**
 * A script called during an evaluation, defined on a type.
 */
public interface ScriptReference extends ElementReference {

	public TypeReference getType();

}
