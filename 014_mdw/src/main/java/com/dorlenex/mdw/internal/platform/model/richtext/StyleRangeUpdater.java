/*
 * Listens to text changes of a StyledText and styles each inserted span. The style starts from the
 * one found at the span's start, and the action group adjusts it before it is set on the widget.
 */
package com.dorlenex.mdw.internal.platform.model.richtext;

import com.dorlenex.mdw.internal.platform.model.richtext.actions.StyledTextActionGroup;

import org.eclipse.swt.custom.ExtendedModifyEvent;
import org.eclipse.swt.custom.ExtendedModifyListener;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;

/**
 * Gives inserted text the styles currently toggled in the action group (bold, italic...).
 */
class StyleRangeUpdater implements ExtendedModifyListener {

  private final StyledTextActionGroup actionGroup;

  StyleRangeUpdater(StyledTextActionGroup actionGroup) {
    this.actionGroup = actionGroup;
  }

  public void modifyText(ExtendedModifyEvent event) {
    // A zero length means text was only removed, so there is nothing to style.
    if (event.length == 0) {
      return;
    }
    StyledText styledText = (StyledText) event.widget;
    StyleRange current = styledText.getStyleRangeAtOffset(event.start);
    // Cloning leaves the widget's own range untouched; when no style is found at the offset, a
    // blank range is used instead.
    StyleRange range = (current != null) ? (StyleRange) current.clone() : new StyleRange();
    range.start = event.start;
    range.length = event.length;
    this.actionGroup.updateEditedStyleRange(range);
    styledText.setStyleRange(range);
  }
}
