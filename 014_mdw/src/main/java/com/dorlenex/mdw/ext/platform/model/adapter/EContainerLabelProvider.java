/*
 * Labels EContainerHolder entries with the fixed text ECONTAINER_NAME and an eContainer icon,
 * leaving all other elements to the LabelProvider defaults.
 */
package com.dorlenex.mdw.ext.platform.model.adapter;

import com.dorlenex.mdw.platform.model.ModelPlugin;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * A Label provider for an EContainer
 */
public class EContainerLabelProvider extends LabelProvider {
  /**
   * EContainerViewerSorter also reads this, so the eContainer entry sorts by the same text it
   * displays.
   */
  static final String ECONTAINER_NAME = "eContainer [1]"; //$NON-NLS-1$
  /**
   * Loaded lazily by getEContainerImage from the plugin bundle and then shared by every instance
   * of this provider.
   */
  private static Image eContainerImage;

  private static Image getEContainerImage() {
    if (eContainerImage == null) {
      String name = "/icons/obj16/econtainer.gif"; //$NON-NLS-1$
      eContainerImage = ImageDescriptor.createFromURL(ModelPlugin.getDefault().getBundle().getEntry(name)).createImage();
    }
    return eContainerImage;
  }

  @Override
  public String getText(Object element) {
    if (element instanceof EContainerHolder) {
      return ECONTAINER_NAME;
    }
    return super.getText(element);
  }

  @Override
  public Image getImage(Object element) {
    if (element instanceof EContainerHolder) {
      return getEContainerImage();
    }
    return super.getImage(element);
  }
}
