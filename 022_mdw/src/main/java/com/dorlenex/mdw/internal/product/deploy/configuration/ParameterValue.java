package com.dorlenex.mdw.internal.product.deploy.configuration;

/**
 * A view representation of an argument for a launch configuration.
 */
public abstract class ParameterValue {

    public abstract String getDisplayName();

    public abstract String getDisplayType();

	public abstract String getDisplayValue();
	
	/**
	 * Returns null when valid, else a message for the user.
	 */
	abstract String validate();
	
	public abstract boolean isEditable();

}
