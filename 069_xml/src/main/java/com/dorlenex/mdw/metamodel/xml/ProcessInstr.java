package com.dorlenex.mdw.metamodel.xml;

/**
 * 
 * @model
 */
public interface ProcessInstr extends MiscText {

	/**
	 * @model
	 */
	String getTarget();
	/**
	 * The target is stored apart from the instruction text below.
	 */
	void setTarget(String value);
	
	/**
	 * @model
	 */
	String getInstruction();
	void setInstruction(String value);
	
}
