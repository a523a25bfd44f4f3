/*
 * Turns a double click in an MQL viewer into a word selection by delegating to the inherited
 * WordDetector logic.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.mql;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.WordDetector;

import org.eclipse.jface.text.ITextDoubleClickStrategy;
import org.eclipse.jface.text.ITextViewer;

/**
 * Adapts the word detection strategy to ITextDoubleClickStrategy interface
 */
public class MQLDoubleClickSelector extends WordDetector implements ITextDoubleClickStrategy
{
	@Override
	public void doubleClicked(ITextViewer text)
	{
	    // The start of the current selection serves as the click position around which the word is
	    // found.
	    selectWordAt(text, text.getSelectedRange().x);
	}
}
