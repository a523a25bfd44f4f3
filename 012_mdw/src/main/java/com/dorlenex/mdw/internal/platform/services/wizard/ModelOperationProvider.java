/*
 * Base for the model entries of the model selection page, each being also the launch argument that
 * supplies that model to a service. The package-private abstract members mean concrete subclasses
 * can only live in this package. toString returns the display name.
 */
package com.dorlenex.mdw.internal.platform.services.wizard;

import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.services.LaunchArgument;

import org.eclipse.swt.graphics.Image;

/**
 * A model offered by the model selection page, and the launch argument giving it to the service:
 * it resolves to the model, and completes the launch (saves the model written, for instance).
 */
public abstract class ModelOperationProvider implements LaunchArgument {

	/**
	 * Package-private, so a subclass outside this package cannot implement it.
	 */
	abstract String getName();

	abstract Image getImage();

	abstract String getDescription();

	/**
	 * The metamodel reference the model is listed under, or <code>null</code>.
	 */
	abstract MetamodelReference getMetamodelReference();

	@Override
	public String toString() {
		// Uses the display name wherever the provider is turned into a string.
		return getName();
	}
}
