/*
 * Selects the word under a double click. doubleClicked expects detectWordAt in the base class to
 * report any word it finds through updateViewerSelection, which stores the region until
 * doubleClicked applies it to the viewer.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.source;

import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextDoubleClickStrategy;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.Region;

/**
 * This class provides double click on word selection.
 */
class DXLDoubleClickStrategy extends WordBracketMatcher implements ITextDoubleClickStrategy
{
	private IRegion selectedRegion;

	@Override
	public void doubleClicked(ITextViewer viewer)
	{
		detectWordAt(viewer.getDocument(), viewer.getSelectedRange().x);
		if (selectedRegion != null)
		{
			viewer.setSelectedRange(selectedRegion.getOffset(), selectedRegion.getLength());
		}
		// Reset so that a later click that finds no word leaves the selection unchanged.
		selectedRegion = null;
	}

	@Override
	protected void updateViewerSelection(int offset, int length)
	{
		selectedRegion = new Region(offset, length);
	}
}
