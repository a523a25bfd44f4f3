package com.dorlenex.mdw.internal.platform.model.registry;

/**
 * The description of a model element attribute's enumeration literals (see {@code editorWidgetMapping} extension point)
 */
public interface ExtensibleEnum {

	/**
	 * Get the enumeration literals to present in an editor (based on values declared in XML file, preferences or latest explicit calls to {@link #setLiterals(String[])}.
	 */
	public String[] getLiterals();
	
	/**
	 * Set the enumeration literals to present in an editor.
	 */
	public void setLiterals(String[] literals);
	
	/**
	 * Get the enumeration literals as declared in the {@code plugin.xml} XML file.
	 */
	public String[] getDefaultLiterals();

}
