/*
 * Adds a bottom-left warning or error overlay to label images, chosen from the ticks value passed
 * to decorateImage; any other value returns the image unchanged.
 */
package com.dorlenex.mdw.platform.doors.ui.views;

import com.dorlenex.mdw.internal.platform.doors.ui.views.OverlayLabelDecorator;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DecorationOverlayIcon;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.swt.graphics.Image;

public abstract class ProblemLabelDecorator extends OverlayLabelDecorator {
  
  @Override
  protected final Image decorateImage(Image image, int ticks) {
    ImageDescriptor overlay = getOverlay(ticks);
    if (overlay == null) {
      // no decoration
      return image;
    }
    return getImage(new DecorationOverlayIcon(image, overlay, IDecoration.BOTTOM_LEFT));
  }
  
  private ImageDescriptor getOverlay(int ticks) {
    // Only exact values match: 2 gives the warning overlay and 4 the error overlay, while a value
    // such as 6 matches neither and yields no overlay.
    switch (ticks) {
    case 2:
      return getOverlay("warning_co.gif"); //$NON-NLS-1$
    case 4:
      return getOverlay("error_co.gif"); //$NON-NLS-1$
    default:
      return null;
    }
  }
  
}
