package com.dorlenex.mdw.internal.platform.model.richtext;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ResourceManager;
import org.eclipse.jface.text.TextPresentation;
import org.eclipse.swt.custom.Bullet;
import org.eclipse.swt.custom.StyledText;

/**
 * A styled text presentation describes style attributes for {@link StyledText} widgets.
 */
public class StyledTextPresentation extends TextPresentation {

  private final ResourceManager resourceManager;
  /**
   * One entry per line number; calling both setters for the same line fills the same entry.
   */
  private final Map<Integer, LinePresentation> lines;
  /**
   * True by default; it stays true unless setEditable(false) is called.
   */
  private boolean editable;

  /**
   * Create a new {@link StyledTextPresentation}.
   * @param resourceManager resource provider for information such as images or {@link Bullet}
   */
  StyledTextPresentation(ResourceManager resourceManager) {
    this.resourceManager = resourceManager;
    this.editable = true;
    this.lines = new HashMap<Integer, LinePresentation>();
  }

  /**
   * Get the {@link ResourceManager} which provides resources such as images or {@link Bullet}.
   * @return a resource manager
   */
  public ResourceManager getResourceManager() {
    return this.resourceManager;
  }

  /**
   * Specify whether edition shall be enabled in the style text document to which this presentation shall be applied.
   * @param editable a boolean indicating whether edition shall be enabled in the style text document
   */
  public void setEditable(boolean editable) {
    this.editable = editable;
  }

  /**
   * Indicates whether edition shall be enabled in the style text document to which this presentation shall be applied.
   * @return a boolean indicating whether edition shall be enabled in the style text document
   */
  public boolean isEditable() {
    return this.editable;
  }

  /**
   * Set the bullet to a particular line.
   * @param lineNumber the line number to which the bullet will be applied
   * @param bullet a bullet indicating where text will begin for a particular line or <code>null</code>
   */
  public void setLineBullet(int lineNumber, Bullet bullet) {
    createLinePresentation(lineNumber).bullet = bullet;
  }

  /**
   * Set the indentation to a particular line.
   * @param lineNumber the line number to which the indentation will be applied
   * @param indentation the indent value of the line
   */
  public void setLineIndent(int lineNumber, int indentation) {
    createLinePresentation(lineNumber).indentation = indentation;
  }

  /**
   * Returns the existing entry for the line or creates one, so setters never overwrite each
   * other's value.
   */
  private LinePresentation createLinePresentation(int lineNumber) {
    LinePresentation presentation = this.lines.get(lineNumber);
    if (presentation == null) {
      presentation = new LinePresentation();
      this.lines.put(lineNumber, presentation);
    }
    return presentation;
  }

  /**
   * Apply line presentation on text widget.
   */
  /*package*/void applyLinePresentations(StyledText textWidget) {
    // HashMap order is undefined; each line is applied on its own, so order does not matter.
    for (Map.Entry<Integer, LinePresentation> e : this.lines.entrySet()) {
      int lineNumber = e.getKey().intValue();
      e.getValue().apply(textWidget, lineNumber);
    }
  }

  /**
   * Indentation and bullet of a single line, applied on the text widget when the presentation is applied.
   */
  private static class LinePresentation {
    /**
     * Line indentation.
     */
    private int indentation;

    /**
     * List bullet displayed at the beginning of the line.
     */
    private Bullet bullet;

    /**
     * Apply line presentation to a text widget line.
     */
    private void apply(StyledText textWidget, int lineNumber) {
      // Both values are always applied. A line given only a bullet gets indent 0, and a line given
      // only an indent gets its bullet cleared.
      textWidget.setLineIndent(lineNumber, 1, this.indentation);
      StyledTextUtils.setLineBullet(textWidget, lineNumber, this.bullet);
    }
  }
}
