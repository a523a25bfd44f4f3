/*
 * Two shared instances make custom bullets and recognize them. create stores the kind's text in
 * the bullet and encodes the level as the glyph width. isInstance tells the kinds apart by
 * comparing that text.
 */
package com.dorlenex.mdw.internal.platform.model.richtext;

import org.eclipse.swt.custom.Bullet;
import org.eclipse.swt.custom.ST;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.GlyphMetrics;

/**
 * The kinds of list bullets: unordered (UL) and ordered (OL). Both are custom bullets painted by
 * {@link BulletPaintListener}; the kind is held in the bullet text, and the list level in the
 * bullet width ({@link StyledTextUtils#INDENT_PIXEL} per level).
 */
public final class BulletType {

  public static final BulletType UL = new BulletType("ul"); //$NON-NLS-1$
  public static final BulletType OL = new BulletType("ol"); //$NON-NLS-1$

  private final String text;

  private BulletType(String text) {
    this.text = text;
  }

  /**
   * Creates a bullet of this kind at a list level (1 for a top-level list).
   */
  public Bullet create(int level) {
    StyleRange style = new StyleRange();
    // The reserved width is level times INDENT_PIXEL, so level 2 gets twice the width of level 1;
    // the paint listener right-aligns the bullet text within this width.
    style.metrics = new GlyphMetrics(0, 0, level * StyledTextUtils.INDENT_PIXEL);
    Bullet bullet = new Bullet(ST.BULLET_CUSTOM, style);
    bullet.text = this.text;
    return bullet;
  }

  public boolean isInstance(Bullet bullet) {
    // Only the text is compared, so any bullet carrying the same text counts as this kind, and a
    // null bullet never does.
    return (bullet != null) && this.text.equals(bullet.text);
  }

  /**
   * The bullet text identifying this kind.
   */
  @Override
  public String toString() {
    return this.text;
  }
}
