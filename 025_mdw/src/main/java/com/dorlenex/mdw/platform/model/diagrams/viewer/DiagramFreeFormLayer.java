/*
 * Freeform layer that stores one property registry and returns it through
 * PropertyRegistryProvider; the value is null until setPropertyRegistry is called.
 */
package com.dorlenex.mdw.platform.model.diagrams.viewer;

import org.eclipse.draw2d.FreeformLayer;

/**
 * Overridden FreeForLayer that manages the diagram specific {@link PropertyRegistry}.
 */
public class DiagramFreeFormLayer extends FreeformLayer implements PropertyRegistryProvider {

	private PropertyRegistry propertyRegistry;

	public void setPropertyRegistry(PropertyRegistry propertyRegistry) {
		this.propertyRegistry = propertyRegistry;
	}

	@Override
	public PropertyRegistry getPropertyRegistry() {
		return propertyRegistry;
	}
}
