/*
 * Base class for indent and outdent. The whole command runs only when every line touched by the
 * selection passes the subclass's per-line check, so one refusing line cancels it for all the
 * lines.
 */
package com.dorlenex.mdw.internal.platform.model.richtext.actions;

import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextPart;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Tab actions are also triggered by TAB or SHIFT + TAB on the StyledText widget.
 */
abstract class TabAction extends StyleAction
{
	TabAction (StyledTextPart part, ImageDescriptor image)
	{
		super (part, Action.AS_PUSH_BUTTON);
		setImageDescriptor (image);
	}

	@Override
	final boolean shouldRun ()
	{
		int startLine = getStyledText ().getLineAtOffset (getStyledText ().getSelection ().x);
		int endLine = getStyledText ().getLineAtOffset (getStyledText ().getSelection ().y);

		for (int i = startLine; i <= endLine; i++)
		{
			if (!shouldRun (i))
			{
				return false;
			}
		}

		return true;
	}

	abstract boolean shouldRun (int line);

	@Override
	public final void update ()
	{
		// nothing to do
	}
}
