/*
 * Draws each painted bullet on a styled text. An ordered list gets its 1-based number followed by
 * a dot, and any other list gets a dot character. The text is right-aligned, with a fixed margin,
 * in the width reserved by the bullet's glyph metrics, and sits on the line's baseline.
 */
package com.dorlenex.mdw.internal.platform.model.richtext;

import org.eclipse.swt.custom.PaintObjectEvent;
import org.eclipse.swt.custom.PaintObjectListener;
import org.eclipse.swt.graphics.GC;

/**
 * Paints the custom bullets of a styled text: a dot for an unordered list, the item number for an
 * ordered list, right-aligned in the bullet area.
 */
class BulletPaintListener implements PaintObjectListener {

  private static final int MARGIN = 6;

  public void paintObject(PaintObjectEvent event) {
    if (event.bullet == null) {
      return;
    }
    String text;
    if (BulletType.OL.isInstance(event.bullet)) {
      text = (event.bulletIndex + 1) + "."; //$NON-NLS-1$
    } else {
      text = "\u2022"; //$NON-NLS-1$
    }
    GC gc = event.gc;
    int width = gc.textExtent(text).x;
    // Without metrics, the area is just wide enough for the text plus the margin. Example: an area
    // of 40 and a text width of 10 put the text 24 pixels right of event.x; a text wider than the
    // area starts at event.x.
    int areaWidth = (event.bullet.style.metrics != null) ? event.bullet.style.metrics.width : width + MARGIN;
    int x = event.x + Math.max(0, areaWidth - width - MARGIN);
    // Shifts the text so that its font ascent meets the line ascent, which puts both on the same
    // baseline.
    int y = event.y + event.ascent - gc.getFontMetrics().getAscent();
    gc.drawString(text, x, y, true);
  }
}
