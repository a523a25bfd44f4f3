package com.dorlenex.mdw.internal.platform.doors.dxl.source;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.source.ICharacterPairMatcher;

/**
 * This class provides character pair matching based on the bracket block detection of
 * {@link WordBracketMatcher}.
 * 
 */
public class DXLCharacterPairMatcher extends WordBracketMatcher implements ICharacterPairMatcher
{
	private int currentOffset;
	private IRegion matchRegion;

	public DXLCharacterPairMatcher()
	{
	}

	/*
	 * @see org.eclipse.jface.text.source.ICharacterPairMatcher#dispose()
	 */
	@Override
	public void dispose()
	{
	}

	/*
	 * @see org.eclipse.jface.text.source.ICharacterPairMatcher#clear()
	 */
	@Override
	public void clear()
	{
	}

	/*
	 * @see org.eclipse.jface.text.source.ICharacterPairMatcher#getAnchor()
	 */
	@Override
	public int getAnchor()
	{
		return 0;
	}

	/*
	 * @see org.eclipse.jface.text.source.ICharacterPairMatcher#match(org.eclipse.jface.text.IDocument, int)
	 */
	@Override
	public IRegion match(IDocument document, int offset)
	{
		// Stored before the search because updateViewerSelection compares the detected block start
		// against it.
		currentOffset = offset;
		if (selectBracketBlock(document, offset))
		{
			IRegion result = matchRegion;
			// Cleared after reading so a later call starts without a region left over from this
			// one.
			matchRegion = null;
			return result;
		}
		return null;
	}

	/**
	 * Callback from WordBracketMatcher with the detected block; it only records the region for
	 * match() to return.
	 */
	@Override
	protected void updateViewerSelection(int offset, int length)
	{
		if (currentOffset == offset)
		{
			// block starts at the requested offset: report the single character at its other end
			matchRegion = new Region(offset + length, 1);
		}
		else
			matchRegion = new Region(offset, length);
	}
}
