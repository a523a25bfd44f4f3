/*
 * A rule is a method element in a rule set, which may be nested under a parent rule and hold
 * sub-rules.
 */
package com.dorlenex.mdw.platform.rdt;

import java.util.Collection;
import java.util.List;

public interface Rule extends MethodElement {
    
    RuleSet getRuleSet();
	
    Rule getParentRule();
	
	boolean isSubRule();
	
	List getLaunchParameters();
	
	Collection getSubRules();

}
