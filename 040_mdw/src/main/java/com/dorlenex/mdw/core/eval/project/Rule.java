/*
 * A rule, linked back to its rule set, with a Java return type.
 */
package com.dorlenex.mdw.core.eval.project;

/**
 * A rule of a rule set.
 */
public interface Rule extends ProjectElement {

	RuleSet getRuleSet();

	Class<?> getReturnType();

}
