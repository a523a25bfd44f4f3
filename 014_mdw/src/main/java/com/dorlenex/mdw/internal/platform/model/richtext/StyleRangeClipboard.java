package com.dorlenex.mdw.internal.platform.model.richtext;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.resource.ResourceManager;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Color;

/**
 * Keeps the style ranges of the text last cut or copied from a styled text part, so that pasting
 * the same text into a part gives it back its styles. Colors are re-created through the resource
 * manager of the target part.
 */
class StyleRangeClipboard {

  private static final StyleRangeClipboard INSTANCE = new StyleRangeClipboard();

  static StyleRangeClipboard getInstance() {
    return INSTANCE;
  }

  private String text;
  private final List<StyleRange> ranges = new ArrayList<StyleRange>();

  private StyleRangeClipboard() {
  }

  void copy(StyledText styledText) {
    int start = styledText.getSelectionRange().x;
    int length = styledText.getSelectionRange().y;
    this.ranges.clear();
    this.text = styledText.getTextRange(start, length);
    if (length == 0) {
      return;
    }
    for (StyleRange range : styledText.getStyleRanges(start, length)) {
      StyleRange copy = (StyleRange) range.clone();
      copy.start = range.start - start;
      this.ranges.add(copy);
    }
  }

  void paste(StyledText styledText, ResourceManager resourceManager, int offset) {
    int length = styledText.getCaretOffset() - offset;
    if ((this.text == null) || (length != this.text.length()) || !this.text.equals(styledText.getTextRange(offset, length))) {
      return;
    }
    for (StyleRange range : this.ranges) {
      StyleRange copy = (StyleRange) range.clone();
      copy.start = range.start + offset;
      copy.foreground = recreate(range.foreground, resourceManager);
      copy.background = recreate(range.background, resourceManager);
      styledText.setStyleRange(copy);
    }
  }

  private static Color recreate(Color color, ResourceManager resourceManager) {
    if ((color == null) || (resourceManager == null)) {
      return color;
    }
    return resourceManager.createColor(color.getRGB());
  }
}
