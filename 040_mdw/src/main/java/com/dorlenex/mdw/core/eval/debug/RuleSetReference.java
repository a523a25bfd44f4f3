/*
 * A referenced rule set, through which its called rules are reached.
 */
package com.dorlenex.mdw.core.eval.debug;

import java.util.Collection;

/**
 * A rule set called during an evaluation, with its called rules.
 */
public interface RuleSetReference extends ProjectUnitReference {

	public Collection<RuleReference> getRules();

}
