package com.dorlenex.mdw.platform.model.diagrams.viewer;

import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.resource.ResourceManager;

/**
 * The registry where figures find SWT resources created and managed by this component.
 */
public class PropertyRegistry {

  private final ImageRegistry imageRegistry;
  private final ResourceManager resources;

  public PropertyRegistry() {
    imageRegistry = new ImageRegistry();
    // Resources created through this local manager are freed by dispose without disposing those of
    // the shared JFace manager.
    resources = new LocalResourceManager(JFaceResources.getResources());
  }

  /**
   * To call when the resources need to be deleted
   */
  public void dispose() {
    imageRegistry.dispose();
    resources.dispose();
  }

  /**
   * Returns the image storage
   * @return the image storage
   */
  public ImageRegistry getImageRegistry() {
    return imageRegistry;
  }

  /**
   * Returns the resources (color, font etc.)
   * @return the resources
   */
  public ResourceManager getResources() {
    return resources;
  }

}
