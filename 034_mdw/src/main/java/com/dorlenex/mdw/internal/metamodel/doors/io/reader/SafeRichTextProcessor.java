/*
 * Wraps an optional RichTextProcessor delegate. With no delegate, the preprocessor is a DXL
 * fragment holding only "return false;" and postprocessing hands the value back untouched. With a
 * delegate, its results are used, and a null postprocess result falls back to the input value. Any
 * exception from the delegate is rethrown as a RuntimeException naming the step that failed.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.RichTextProcessor;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;

class SafeRichTextProcessor implements RichTextProcessor {

  private final RichTextProcessor delegate;

  SafeRichTextProcessor(RichTextProcessor delegate) {
    this.delegate = delegate;
  }

  @Override
  public DXLFragment getPreprocessor() {
    if (delegate == null) {
      return DXLBufferFragment.create().append("return false;");
    }
    try {
      DXLFragment fragment = delegate.getPreprocessor();
      if (fragment == null) {
        // Thrown inside the try, so callers receive it as the cause of the RuntimeException below
        // rather than directly.
        throw new IllegalArgumentException(new StringBuilder("Invalid custom RichTextProcessor implementation: getPreprocessor() returned a null DXLFragment in ").append(delegate).toString());
      }
      return fragment;

    } catch (Throwable t) {
      throw new RuntimeException("Custom RichTextProcessor failed to provide a preprocessor", t);
    }
  }

  @Override
  public RichText postprocess(RichText value) {
    if (delegate == null) {
      return value;
    }
    try {
      RichText result = delegate.postprocess(value);
      if (result != null) {
        return result;
      }
      return value;

    } catch (Throwable t) {
      throw new RuntimeException("Custom RichTextProcessor failed to postprocess a value", t);
    }
  }

}
