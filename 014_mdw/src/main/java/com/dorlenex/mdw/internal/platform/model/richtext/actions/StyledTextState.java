package com.dorlenex.mdw.internal.platform.model.richtext.actions;

import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextUtils;

import org.eclipse.swt.custom.Bullet;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Point;

/**
 * Store the state of a styled text
 */
public class StyledTextState
{
	private final StyleRange[] styleRanges;
	private final LineInfo[] lineInfos;
	private final Point selection;

	/**
	 * Store the current state of a styled text
	 */
	public StyledTextState (StyledText styledText)
	{
		// A snapshot of the style ranges, per-line bullets and indents, and the selection at
		// construction time.
		this.styleRanges = styledText.getStyleRanges ();

		this.lineInfos = new LineInfo[styledText.getLineCount ()];
		for (int i = 0; i < lineInfos.length; i++)
		{
			this.lineInfos[i] = new LineInfo (styledText, i);
		}

		this.selection = styledText.getSelection ();
	}

	/**
	 * Copies a state, the bullets are copied so changes in the original state do not affect the copy (and vice versa)
	 */
	public StyledTextState (StyledTextState original)
	{
		// Only the array is cloned. The StyleRange objects inside it are shared with the original.
		this.styleRanges = original.styleRanges.clone ();

		BulletCopier copier = new BulletCopier ();
		this.lineInfos = new LineInfo[original.lineInfos.length];
		for (int i = 0; i < lineInfos.length; i++)
		{
			this.lineInfos[i] = new LineInfo (original.lineInfos[i], copier);
		}

		// The selection Point is shared, not copied.
		this.selection = original.selection;
	}

	/**
	 * Restores this state on a styled text
	 */
	public void restore (StyledText styledText)
	{
		// Style ranges are applied first, then per-line bullets and indents, and the selection
		// last.
		styledText.setStyleRanges (this.styleRanges);

		for (int i = 0; i < lineInfos.length; i++)
		{
			this.lineInfos[i].restore (styledText, i);
		}
		restoreSelection (styledText);
	}

	/**
	 * Restores the selection on a styled text. This does not restore line infos or style ranges. This is used
	 * when a sequence of restore + execute on an equal state can be replaced by a simple resetting of the selection, for instance in a
	 * {@link StyleOperation}
	 *
	 * @param styledText the styled text for which the selection should be restored, if any
	 */
	void restoreSelection (StyledText styledText)
	{
		// restore caret position
		if (this.selection != null)
		{
			styledText.setSelection (this.selection);
		}
	}

	/**
	 * Bullet (possibly null) and pixel indent of a single line.
	 */
	private static class LineInfo
	{
		private final Bullet bullet;
		private final int indent;

		private LineInfo (StyledText styledText, int line)
		{
			this.bullet = styledText.getLineBullet (line);
			this.indent = styledText.getLineIndent (line);
		}

		private LineInfo (LineInfo original, BulletCopier copier)
		{
			this.bullet = copier.copy (original.bullet);
			this.indent = original.indent;
		}

		private void restore (StyledText styledText, int line)
		{
			StyledTextUtils.setLineBullet (styledText, line, this.bullet);
			styledText.setLineIndent (line, 1, this.indent);
		}
	}
}
