package com.dorlenex.mdw.internal.platform.model.richtext.actions;

import com.dorlenex.mdw.internal.platform.model.richtext.BulletManager;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextPart;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.swt.custom.Bullet;

class OutdentOperation extends StyleOperation
{
	OutdentOperation (StyledTextPart part)
	{
		super (part);
	}

	@Override
	void doExecute ()
	{
		int startLine = getStyledText ().getLineAtOffset (getStyledText ().getSelection ().x);
		int endLine = getStyledText ().getLineAtOffset (getStyledText ().getSelection ().y);

		BulletManager bulletManager = null;
		BulletCopier copier = new BulletCopier (-1);

		// Lines already outdented as children of an earlier selected line. Skipping them keeps any
		// line from moving two levels in one run.
		Set<Integer> markedLines = new HashSet<Integer> ();

		// outdent each line of the selection
		for (int line = startLine; line <= endLine; line++)
		{
			// skip line already marked
			if (markedLines.contains (line))
			{
				continue;
			}

			// locate bullet
			Bullet bullet = getStyledText ().getLineBullet (line);
			if (bullet == null)
			{
				// Reverses the INDENT_PIXEL added by IndentOperation.
				getStyledText ().setLineIndent (line, 1, getStyledText ().getLineIndent (line) - StyledTextUtils.INDENT_PIXEL);
			}
			else
			{
				// ensure we create the manager only if we need and as late as possible
				if (bulletManager == null)
				{
					bulletManager = new BulletManager (getStyledText ());
				}

				// outdent the bullet
				Bullet newBullet = bulletManager.getParent (bullet);
				// When the manager finds no parent bullet, a copy one level shallower is used
				// instead.
				if (newBullet == null)
				{
					newBullet = copier.copy (bullet);
				}

				// reset the line indent and apply the outdented bullet
				getStyledText ().setLineIndent (line, 1, 0);
				StyledTextUtils.setLineBullet (getStyledText (), line, newBullet);

				// also update the children bullets, if any
				updateChildrenBullets (bulletManager, copier, line, markedLines);
			}
		}
	}

	/**
	 * Outdents every line holding a descendant bullet of parentLine by one level. Each such line
	 * is recorded in markedLines. When add returns false, that line was already handled.
	 */
	private void updateChildrenBullets (BulletManager bulletManager, BulletCopier copier, int parentLine, Set<Integer> markedLines)
	{
		List<Bullet> allChildren = bulletManager.getAllChildrenBullets (parentLine);
		if (allChildren.isEmpty ())
		{
			return;
		}
		for (Bullet child : allChildren)
		{
			for (Integer line : bulletManager.getBulletToLines (child))
			{
				// mark lines already scanned so they are ignored when scanning
				if (markedLines.add (line))
				{
					// outdent children 1 level
					StyledTextUtils.setLineBullet (getStyledText (), line, copier.copy (child));
				}
			}
		}
	}
}
