package com.dorlenex.mdw.platform.model.command;

import org.eclipse.emf.ecore.EAttribute;

/**
 * Value object that describes an attribute that need to be filled by the user when creating a new instance of the associated context. 
 * An optional default value can be provided (or null if none is required). 
 */
public class NewInstanceAttributeDescriptor {

	private final EAttribute attribute;
	private final Object defaultValue;
	
	/**
	 * The default comes from the attribute's own declared default, which may be null.
	 */
	public NewInstanceAttributeDescriptor(EAttribute attribute) {
		this(attribute, attribute.getDefaultValue());
	}
	
	/**
	 * The given default overrides the attribute's declared one. Null means none is required.
	 */
	public NewInstanceAttributeDescriptor(EAttribute attribute, Object defaultValue) {
		this.attribute = attribute;
		this.defaultValue = defaultValue;
	}
	
	public EAttribute getAttribute() {
		return attribute;
	}
	
	public Object getDefaultValue() {
		return defaultValue;
	}
	
}
