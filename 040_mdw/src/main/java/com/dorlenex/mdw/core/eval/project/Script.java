/*
 * A script, linked back to the type that declares it, with a return type.
 */
package com.dorlenex.mdw.core.eval.project;

/**
 * A script declared on a type of a metamodel.
 */
public interface Script extends ProjectElement {

	Type getType();

	Class<?> getReturnType();

}
