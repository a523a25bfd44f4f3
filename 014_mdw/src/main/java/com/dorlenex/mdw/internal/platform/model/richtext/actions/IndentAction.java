/*
 * Decides when the indent command may run and supplies the IndentOperation that does the work. A
 * plain line may always be indented, but a bulleted line only when the line above it has a bullet
 * at least as deep as its own.
 */
package com.dorlenex.mdw.internal.platform.model.richtext.actions;

import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextPart;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextUtils;

import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.swt.custom.Bullet;

class IndentAction extends TabAction
{
	IndentAction (StyledTextPart part)
	{
		super (part, ActionImageRegistry.getDescriptor (ActionImageRegistry.ELCL_INDENT));
	}

	@Override
	IUndoableOperation createOperation ()
	{
		return new IndentOperation (getStyledTextPart ());
	}

	@Override
	boolean shouldRun (int line)
	{
		Bullet bullet = getStyledText ().getLineBullet (line);
		if (bullet == null)
		{
			return true;
		}
		return shouldRun (line, bullet);
	}

	/**
	 * Example: the line above is at level 1 and this one at level 2, so 1 < 2 refuses; if both are
	 * at level 1, the indent is allowed.
	 */
	private boolean shouldRun (int line, Bullet bullet)
	{
		if (line == 0)
		{
			return false;
		}
		Bullet previousBullet = getStyledText ().getLineBullet (line - 1);
		if (previousBullet == null)
		{
			return false;
		}
		if (StyledTextUtils.getBulletIndent (previousBullet) < StyledTextUtils.getBulletIndent (bullet))
		{
			return false;
		}
		return true;
	}
}
