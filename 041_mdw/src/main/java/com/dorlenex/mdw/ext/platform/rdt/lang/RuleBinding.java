/*
 * Result of resolving a rule: the Rule and its return type binding.
 */
package com.dorlenex.mdw.ext.platform.rdt.lang;

import com.dorlenex.mdw.platform.rdt.Rule;

public interface RuleBinding {

    Rule getRule();

    TypeBinding getReturnType();
}
