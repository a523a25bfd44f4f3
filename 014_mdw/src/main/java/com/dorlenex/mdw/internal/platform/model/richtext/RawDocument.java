/*
 * A JFace document that also keeps the raw value it was built from. Callers compare an incoming
 * value with isInitialRawText and record a new one with setInitialRawText after loading or saving.
 */
package com.dorlenex.mdw.internal.platform.model.richtext;

import org.eclipse.jface.text.Document;

/**
 * The document of a styled text part. It remembers the raw text (the XHTML or plain value) it was
 * last loaded from or saved to, so that loading the same value again can be skipped.
 */
class RawDocument extends Document {

  private String initialRawText;

  RawDocument(String text, String initialRawText) {
    super(text);
    this.initialRawText = initialRawText;
  }

  void setInitialRawText(String rawText) {
    this.initialRawText = rawText;
  }

  boolean isInitialRawText(String rawText) {
    // Null matches only null, so a null raw value never equals a loaded string.
    return (initialRawText == null) ? (rawText == null) : initialRawText.equals(rawText);
  }
}
