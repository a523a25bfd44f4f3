/*
 * Declares string options that are read and written by name, with three severity-named value
 * constants and two problem option keys.
 */
package com.dorlenex.mdw.platform.rdt;

public interface Configurable {
	
	String IGNORE = "ignore";
	String WARNING = "warning";
	String ERROR = "error";
	
	/**
	 * Both option keys share the plug-in's package name as their prefix.
	 */
	String COMPILER_PB_MEMBER_DEFINED_ON_SUB_TYPE = "com.dorlenex.mdw.platform.rdt.compiler.problem.memberOnSubType";
	String COMPILER_PB_MEMBER_DEFINED_ON_SELF_SUB_TYPE = "com.dorlenex.mdw.platform.rdt.compiler.problem.memberOnSelfSubType";

	String getOption(String optionName);
	
	void setOption(String optionName, String optionValue);

}
