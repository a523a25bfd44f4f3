/*
 * Extends the item label provider to accept item descriptors. Text and base icon come from the
 * wrapped item, and the descriptor's scope mode and baseline then alter them. Excluded descriptors
 * get a grayed icon and a shadow foreground colour, and a formal module with a baseline shows the
 * baselined-module icon. It also serves mode icons from its image registry and builds a suffix
 * string with the baseline ID and a complete marker. The constructor uses Display.getCurrent(), so
 * it must be created on the UI thread; dispose frees the suffix colour it owns.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui;

import com.dorlenex.mdw.metamodel.doors.DoorsFactory;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ItemScopeMode;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.nls.Messages;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ui.ItemLabelProvider;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * A label provider for item descriptors.
 */
class ItemDescriptorLabelProvider extends ItemLabelProvider implements IColorProvider {

  /**
   * Each name is both the image registry key and a resource path resolved relative to this class.
   */
  private static final String MODE_EXCLUDE = "mode_exclude.gif"; //$NON-NLS-1$
  private static final String MODE_ONDEMAND = "mode_ondemand.gif"; //$NON-NLS-1$
  private static final String MODE_COMPLETE = "mode_complete.gif"; //$NON-NLS-1$

  private final Color suffixColor;

  ItemDescriptorLabelProvider() {
    // image keys
    registerItemDescriptorImage(MODE_EXCLUDE);
    registerItemDescriptorImage(MODE_ONDEMAND);
    registerItemDescriptorImage(MODE_COMPLETE);

    // Allocated here and owned by this provider; it is released in dispose after the superclass
    // cleanup.
    suffixColor = new Color(Display.getCurrent(), 149, 125, 71);
  }

  private void registerItemDescriptorImage(String name) {
    getImageRegistry().put(name, ImageDescriptor.createFromURL(ItemDescriptorLabelProvider.class.getResource(name)));
  }

  @Override
  public void dispose() {
    super.dispose();
    suffixColor.dispose();
  }
  /**
   * @return the suffixColor
   */
  Color getSuffixColor() {
    return suffixColor;
  }

  @Override
  public String getText(Object element) {
    if (element instanceof ItemDescriptor) {
      return getText(((ItemDescriptor) element).getItem());
    }
    return super.getText(element);
  }

  @Override
  public Image getImage(Object element) {
    if (element instanceof ItemDescriptor) {
      ItemDescriptor descriptor = (ItemDescriptor) element;
      Image image = super.getImage(descriptor.getItem());
      // EXCLUDE is checked first, so an excluded formal module with a baseline is still shown
      // grayed rather than with the baseline icon.
      if (image != null && getMode(element) == ItemScopeMode.EXCLUDE) {
        image = getGrayedImage(image);
      } else if (image != null && descriptor.getItem() instanceof FormalModule && descriptor.getBaseline() != null) {
        // A throwaway module carrying a baseline is built only so that the superclass picks its
        // baselined-module icon.
        FormalModule tempModule = DoorsFactory.eINSTANCE.createFormalModule();
        tempModule.setBaseline(DoorsFactory.eINSTANCE.createBaseline());
        image = super.getImage(tempModule);
      }
      return image;
    } else {
      return super.getImage(element);
    }
  }

  /**
   * An element that is not a descriptor has a null mode, so it falls into the last branch and gets
   * the exclude icon.
   */
  Image getModeImage(Object element) {
    ItemScopeMode mode = getMode(element);
    if (mode == ItemScopeMode.COMPLETE) {
      return getImageRegistry().get(MODE_COMPLETE);
    } else if (mode == ItemScopeMode.ONDEMAND) {
      return getImageRegistry().get(MODE_ONDEMAND);
    } else {
      return getImageRegistry().get(MODE_EXCLUDE);
    }
  }

  @Override
  public Color getBackground(Object element) {
    return null;
  }

  @Override
  public Color getForeground(Object element) {
    // Non-descriptors have a null mode and keep the default colour.
    if (getMode(element) == ItemScopeMode.EXCLUDE) {
      return Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW);
    }
    return null;
  }

  private ItemScopeMode getMode(Object element) {
    if (element instanceof ItemDescriptor) {
      return ((ItemDescriptor) element).getMode();
    }
    return null;
  }

  /**
   * Example: an ONDEMAND descriptor with baseline ID 1.2 gives " 1.2". A COMPLETE one also appends
   * " [", the complete suffix message and "]". An EXCLUDE descriptor yields "" even if it has a
   * baseline, and so does any non-descriptor.
   */
  String getSuffix(Object element) {
    StringBuilder buffer = new StringBuilder();
    if (element instanceof ItemDescriptor) {
      ItemDescriptor descriptor = (ItemDescriptor) element;
      ItemScopeMode mode = getMode(element);

      // Add baseline
      if (mode != ItemScopeMode.EXCLUDE && descriptor.getBaseline() != null) {
        String baselineID = descriptor.getBaseline().getVersionID();
        buffer.append(' ').append(baselineID);
      }
      if (mode == ItemScopeMode.COMPLETE) {
        buffer.append(" [").append(Messages.ItemLabelProvider_completeSuffix).append(']'); //$NON-NLS-1$
      }
    }
    return buffer.toString();
  }

}
