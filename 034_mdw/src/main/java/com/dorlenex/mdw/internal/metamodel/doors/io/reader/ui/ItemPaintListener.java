package com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TreeItem;

/**
 * A SWT listener that paints items along with their {@link com.dorlenex.mdw.metamodel.doors.connectors.dxl.ItemScopeMode}.
 * The mode image is painted before the item image, the mode text after the item text.
 */
class ItemPaintListener implements Listener {

  /**
   * Pixel gaps: between the last image and the text, around the text on each side of the
   * highlight, and before the item image.
   */
  private final static int TEXT_IMAGE_MARGIN = 5;
  private final static int TEXT_SELECTION_MARGIN = 3;
  private final static int IMAGE_TEXT_X_MARGIN = 1;

  private final ItemDescriptorLabelProvider labelProvider;
  private final boolean displayModeImage;

  ItemPaintListener(ItemDescriptorLabelProvider labelProvider, boolean displayModeImage) {
    this.labelProvider = labelProvider;
    this.displayModeImage = displayModeImage;
  }

  @Override
  public void handleEvent(Event event) {
    // Only EraseItem, MeasureItem and PaintItem are handled; the listener must be registered for
    // all three so that measuring and painting stay consistent.
    if (event.type == SWT.EraseItem) {
      handleErase(event);
    } else if (event.type == SWT.MeasureItem) {
      handleMeasure(event);
    } else if (event.type == SWT.PaintItem) {
      handlePaint(event);
    }
  }

  private void handleErase(Event event) {
    // ignore default selection/drawing of selection highlight
    // we want to paint the mode as text after the item text
    event.detail &= ~SWT.FOREGROUND;
    event.detail &= ~SWT.BACKGROUND;

    // however, we will draw selection highlight in paint
    if ((event.detail & SWT.SELECTED) != 0) {
      event.detail &= ~SWT.SELECTED;

      // The highlight rectangle in handlePaint is filled with the GC background, so this is the
      // colour selected rows get.
      Color defaultColor = Display.getCurrent().getSystemColor(SWT.COLOR_LIST_SELECTION);
      event.gc.setBackground(defaultColor);
    }
  }

  private void handleMeasure(Event event) {
    TreeItem item = (TreeItem) event.item;

    // incorporate the mode image width and text into measurements so they render properly
    if (displayModeImage && item.getData() instanceof ItemDescriptor) {
      Image modeImage = labelProvider.getModeImage(item.getData());
      if (modeImage != null) {
        event.width += modeImage.getImageData().width;
      }
    }
    String suffixText = labelProvider.getSuffix(item.getData());
    // getSuffix must not return null; an empty suffix adds no width.
    if (suffixText.length() != 0) {
      event.width += event.gc.textExtent(suffixText).x;
    }
  }

  private void handlePaint(Event event) {
    TreeItem item = (TreeItem) event.item;
    // Read before drawing: on selected rows the GC foreground is left alone, so the suffix keeps
    // the selection colour.
    boolean selected = (event.detail & SWT.SELECTED) != 0;

    // now draw the label and mode. The mode is painted after the item label
    int nextImageX = event.x;
    if (displayModeImage) {
      // paint the mode image (if available) to the left of the item image
      Image modeImage = labelProvider.getModeImage(item.getData());
      if (modeImage != null) {
        event.gc.drawImage(modeImage, nextImageX, event.y);
        nextImageX += modeImage.getImageData().width;
      }
    }

    // The item image is drawn here because handleErase cleared FOREGROUND, so the tree does not
    // draw it.
    if (item.getData() instanceof ItemDescriptor) {
      // paint the item image.
      Image itemImage = item.getImage(event.index);
      if (itemImage != null) {
        nextImageX += IMAGE_TEXT_X_MARGIN;
        event.gc.drawImage(itemImage, nextImageX, event.y);
        nextImageX += itemImage.getImageData().width;
      }
    }

    // paint the item text after the item (+mode) image
    String stringItem = item.getText(event.index);
    // Example: x=10, 16 px mode image and 16 px item image give nextImageX 10+16+1+16=43 and text
    // at 48.
    int nextTextX = nextImageX + TEXT_IMAGE_MARGIN;
    // then paint the mode text after the item text
    String stringMode = labelProvider.getSuffix(item.getData());
    int nextModeX = nextTextX + event.gc.textExtent(stringItem).x;
    int nextSelectX = nextModeX + event.gc.textExtent(stringMode).x;

    // recreate the selection highlighting, covering the item text and the mode text
    // with a margin on both sides
    event.gc.fillRectangle(nextTextX - TEXT_SELECTION_MARGIN, event.y, nextSelectX - nextTextX
        + 2 * TEXT_SELECTION_MARGIN, event.height);

    if (stringItem.length() != 0) {
      // The text is drawn 2 px below the row top, with a transparent background so the highlight
      // fill stays visible.
      event.gc.drawText(stringItem, nextTextX, event.y + 2, true);
    }
    if (stringMode.length() != 0) {
      // do not set color of modeText if the subitem is selected (to keep it highlighted)
      if (!selected) {
        event.gc.setForeground(labelProvider.getSuffixColor());
      }
      event.gc.drawText(stringMode, nextModeX, event.y + 2, true);
    }
  }
}
