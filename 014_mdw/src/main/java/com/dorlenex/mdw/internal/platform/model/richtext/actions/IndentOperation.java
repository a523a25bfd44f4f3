package com.dorlenex.mdw.internal.platform.model.richtext.actions;

import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextPart;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextUtils;

import org.eclipse.swt.custom.Bullet;

class IndentOperation extends StyleOperation
{
	IndentOperation (StyledTextPart part)
	{
		super (part);
	}

	@Override
	void doExecute ()
	{
		// The selection end offsets are mapped to lines, so a caret with no selection gives
		// exactly one line.
		int startLine = getStyledText ().getLineAtOffset (getStyledText ().getSelection ().x);
		int endLine = getStyledText ().getLineAtOffset (getStyledText ().getSelection ().y);

		// Each bulleted line receives a copy of its bullet made by a copier built with 1.
		// OutdentOperation uses -1.
		BulletCopier copier = new BulletCopier (1);

		// indent each line of the selection
		for (int line = startLine; line <= endLine; line++)
		{
			Bullet bullet = getStyledText ().getLineBullet (line);
			if (bullet == null)
			{
				// OutdentOperation subtracts the same INDENT_PIXEL, so the two amounts must stay equal.
				getStyledText ().setLineIndent (line, 1, getStyledText ().getLineIndent (line) + StyledTextUtils.INDENT_PIXEL);
			}
			else
			{
				// only change the current line of the selection, not its children (not considered as children since no parents!)
				StyledTextUtils.setLineBullet (getStyledText (), line, copier.copy (bullet));
			}
		}
	}
}
