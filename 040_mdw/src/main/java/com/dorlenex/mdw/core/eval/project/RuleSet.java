/*
 * A rule set unit, through which its rules are reached.
 */
package com.dorlenex.mdw.core.eval.project;

import java.util.Collection;

/**
 * A rule set: the parameters shared by its rules, and its rules.
 */
public interface RuleSet extends ProjectUnit {

	Collection<Rule> getRules();

}
