/*
 * Decides when the outdent command may run and supplies the OutdentOperation. A bulleted line can
 * be outdented unless its bullet is at level 1, and a plain line unless its pixel indent is
 * already 0.
 */
package com.dorlenex.mdw.internal.platform.model.richtext.actions;

import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextPart;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextUtils;

import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.swt.custom.Bullet;

class OutdentAction extends TabAction
{
	OutdentAction (StyledTextPart part)
	{
		super (part, ActionImageRegistry.getDescriptor (ActionImageRegistry.ELCL_OUTDENT));
	}

	@Override
	IUndoableOperation createOperation ()
	{
		return new OutdentOperation (getStyledTextPart ());
	}

	@Override
	boolean shouldRun (int line)
	{
		Bullet bullet = getStyledText ().getLineBullet (line);
		if (bullet != null)
		{
			// Level 1 is the top of a list, so such a line cannot move further out.
			if (StyledTextUtils.getBulletIndent (bullet) != 1)
			{
				return true;
			}
		}
		else
		{
			if (getStyledText ().getLineIndent (line) != 0)
			{
				return true;
			}
		}

		return false;
	}
}
