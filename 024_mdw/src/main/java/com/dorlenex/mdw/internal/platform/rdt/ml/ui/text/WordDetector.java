/*
 * Selects the identifier around an offset of a text viewer, using the region from WordFinder.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text;

import com.dorlenex.mdw.internal.platform.rdt.ml.codeassist.WordFinder;

import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextViewer;

/**
 * Selects the word of a text viewer around an offset.
 */
public class WordDetector {

	/**
	 * Selects the identifier around the offset; nothing is selected when no identifier is there.
	 */
	protected void selectWordAt(ITextViewer textViewer, int offset) {
		IRegion region = WordFinder.findWord(textViewer.getDocument().get(), offset);
		// A null or empty region keeps the current selection.
		if (region != null && region.getLength() > 0) {
			textViewer.setSelectedRange(region.getOffset(), region.getLength());
		}
	}
}
