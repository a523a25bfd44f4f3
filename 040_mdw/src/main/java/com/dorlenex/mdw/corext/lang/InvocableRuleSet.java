package com.dorlenex.mdw.corext.lang;

/**
 * A rule set; its parameters are the arguments given to each of its rules.
 */
public interface InvocableRuleSet extends Invocable {

}
