/*
 * Tags a completion proposal's untyped target with one of five int kind codes.
 */
package com.dorlenex.mdw.platform.rdt;

public interface CompletionProposal {

	int SCRIPT_REF = 1;
	int RULE_REF = 2;
	int MACRO_REF = 3;
	int PACKAGE_ELEMENT_REF = 4;
	int FEATURE_REF = 5;
	

    public Object getTarget();
    
    public int getKind();

}
