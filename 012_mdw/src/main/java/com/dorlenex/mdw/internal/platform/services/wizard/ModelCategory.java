/*
 * Holds the name, image and model providers of one tab of the model selection page; the providers
 * array can be replaced after creation.
 */
package com.dorlenex.mdw.internal.platform.services.wizard;

import org.eclipse.swt.graphics.Image;

/**
 * A tab of the model selection page: a name, an image and the model providers it lists.
 */
class ModelCategory {

	private final String name;
	private final Image image;
	/**
	 * Not final so setOperationProviders can replace it; the array is kept as given, not copied.
	 */
	private ModelOperationProvider[] providers;

	ModelCategory(String name, Image image, ModelOperationProvider[] providers) {
		this.name = name;
		this.image = image;
		this.providers = providers;
	}

	String getName() {
		return name;
	}

	Image getImage() {
		return image;
	}

	ModelOperationProvider[] getOperationProviders() {
		return providers;
	}

	void setOperationProviders(ModelOperationProvider[] providers) {
		this.providers = providers;
	}
}
