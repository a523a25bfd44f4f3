package com.dorlenex.mdw.internal.platform.model.richtext.actions;

import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextPart;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.ui.texteditor.IUpdate;

/**
 * An action on a {@link StyledTextPart}
 */
abstract class StyledTextAction extends Action implements IUpdate {

	private final StyledTextPart part;

	/**
	 * The label starts empty. Subclasses set it with setText.
	 */
	StyledTextAction(StyledTextPart part, int style) {
		super("", style); //$NON-NLS-1$
		this.part = part;
	}

	/**
	 * @return the part on which this action is operating
	 */
	final StyledTextPart getStyledTextPart() {
		return part;
	}

	/**
	 * @return the styled text on which the actions are running
	 */
	final StyledText getStyledText() {
		return part.getStyledText();
	}

	/**
	 * Redeclared abstract so every subclass must supply run.
	 */
	@Override
	public abstract void run();

}
