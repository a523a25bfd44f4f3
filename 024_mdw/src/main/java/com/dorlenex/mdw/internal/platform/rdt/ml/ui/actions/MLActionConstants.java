package com.dorlenex.mdw.internal.platform.rdt.ml.ui.actions;

import org.eclipse.ui.texteditor.ITextEditorActionConstants;

/**
 * Constant for MDWL Editor actions.
 */
public interface MLActionConstants extends ITextEditorActionConstants {
    /** Content assist action id. */
    String CONTENT_ASSIST = "com.dorlenex.mdw.platform.rdt.ml.ui.actions.ContentAssist";
}
