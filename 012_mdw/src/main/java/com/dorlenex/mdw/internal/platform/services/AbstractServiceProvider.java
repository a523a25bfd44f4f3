/*
 * Reads a provider's id and icon from its extension configuration element, which must be set
 * through setConfigurationElement before any getter is called. getImage loads the icon from the
 * contributing plug-in on first use and caches it. It falls back to the shared service image when
 * the attribute is empty or no image can be loaded.
 */
package com.dorlenex.mdw.internal.platform.services;

import com.dorlenex.mdw.platform.services.ServicesImageRegistry;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Common code for providers based on an extension configuration element.
 */
public abstract class AbstractServiceProvider {

	private static final String ATTRIBUTE_ID = "id";
	private static final String ATTRIBUTE_IMAGE = "icon";

	/**
	 * Set only through the package-visible setter; every getter reads its attributes from here.
	 */
	private IConfigurationElement element;

	void setConfigurationElement(IConfigurationElement element) {
		this.element = element;
	}

	public String getId() {
		return element.getAttribute(ATTRIBUTE_ID);
	}

	private Image image;

	/**
	 * After the first call that yields a non-null image, that same cached image is returned
	 * without reading the element again.
	 */
	public Image getImage() {
		if (image == null) {
			String imagePath = element.getAttribute(ATTRIBUTE_IMAGE);
			if (imagePath != null && imagePath.length() != 0) {
				// The icon path is resolved inside the plug-in that contributed the extension,
				// using the contributor name as the plug-in id.
				ImageDescriptor descriptor = AbstractUIPlugin.imageDescriptorFromPlugin(element.getContributor().getName(), imagePath);
				if (descriptor != null) {
					image = descriptor.createImage();
				}
			}
			if (image == null) {
				// Used when no icon is declared, the path cannot be resolved, or the image cannot
				// be created.
				image = ServicesImageRegistry.get(ServicesImageRegistry.OBJ_SERVICE);
			}
		}

		return image;
	}
}
