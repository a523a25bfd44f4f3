/*
 * Builds the rich-text formatting and editing actions for one StyledTextPart, keeps them in one
 * list and places them on a tool bar and a context menu. Mouse-up and key-release events on the
 * widget refresh every action through updateActions. A verify-key listener turns shortcuts and TAB
 * into direct action runs. The same list is walked to refresh enablement, to dispose menu-creating
 * actions and to pass a style range to each StyleRangeAction.
 */
package com.dorlenex.mdw.internal.platform.model.richtext.actions;

import com.dorlenex.mdw.internal.platform.model.richtext.BulletType;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextPart;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.edit.ui.EMFEditUIPlugin;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.text.ITextOperationTarget;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.VerifyKeyListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.texteditor.IUpdate;

/**
 * Group of actions to add on a styled text viewer for style support.
 */
public class StyledTextActionGroup extends ActionGroup
{
	private StyledTextPart part;
	/**
	 * Holds every action created in the constructor, in creation order; updateActions, dispose and
	 * updateEditedStyleRange all walk this list.
	 */
	private List<IAction> actions;

	private IAction boldAction;
	private IAction italicAction;
	private IAction underlineAction;
	private IAction strikethroughAction;
	private IAction ulAction;
	private IAction olAction;
	private IAction indentAction;
	private IAction outdentAction;
	private IAction backgroundAction;
	private IAction foregroundAction;

	/**
	 * These are TextActions built on ITextOperationTarget codes; they go into the context menu but
	 * never onto the tool bar.
	 */
	private IAction undoAction;
	private IAction redoAction;
	private IAction cutAction;
	private IAction copyAction;
	private IAction pasteAction;
	private IAction selectAllAction;

	/**
	 * Create the actions. Note that action enablement is reset when calling the "update" method.
	 *
	 * @param part
	 */
	public StyledTextActionGroup (StyledTextPart part)
	{
		this.part = part;
		this.actions = new ArrayList<IAction> ();

		part.getStyledText ().addMouseListener (new MouseAdapter ()
		{
			@Override
			public void mouseUp (MouseEvent e)
			{
				// A click can move the selection, so check marks and enablement are recomputed
				// once the mouse is released.
				StyledTextActionGroup.this.updateActions ();
			}
		});

		part.getStyledText ().addKeyListener (new KeyAdapter ()
		{
			@Override
			public void keyReleased (KeyEvent e)
			{
				// A key release follows any typing or caret move, so the states are refreshed
				// after each key.
				StyledTextActionGroup.this.updateActions ();
			}
		});

		// make sure we receive the CTRL-I event by removing the declared but conflicting CTRL-I binding
		part.getStyledText ().setKeyBinding (SWT.MOD1 + 'i', -1);
		part.getStyledText ().setKeyBinding (SWT.MOD1 + 'a', SWT.CTRL | 'A');

		part.getStyledText ().addVerifyKeyListener (new VerifyKeyListener ()
		{
			@Override
			public void verifyKey (VerifyEvent e)
			{
				// Only an exact MOD1 state matches here, so MOD1 combined with SHIFT or ALT falls
				// through; 'b' and 'g' both run bold.
				if (e.stateMask == SWT.MOD1)
				{
					switch (e.keyCode)
					{
					case 'b':
					case 'g':
						StyledTextActionGroup.runAction (e, StyledTextActionGroup.this.boldAction);
						return;

					case 'i':
						StyledTextActionGroup.runAction (e, StyledTextActionGroup.this.italicAction);
						return;

					case 'e':
						StyledTextActionGroup.runAction (e, StyledTextActionGroup.this.underlineAction);
						return;

					case 'y':
						StyledTextActionGroup.runAction (e, StyledTextActionGroup.this.redoAction);
						return;

					case 'z':
						StyledTextActionGroup.runAction (e, StyledTextActionGroup.this.undoAction);
						return;
					}
				}

				// Only SHIFT alone gives outdent; any other state, including MOD1 keys not handled
				// above, sends TAB to indent.
				if (e.stateMask == SWT.SHIFT)
				{
					switch (e.keyCode)
					{
					case SWT.TAB:
						StyledTextActionGroup.runAction (e, StyledTextActionGroup.this.outdentAction);
						return;
					}
				}
				else
				{
					switch (e.keyCode)
					{
					case SWT.TAB:
						StyledTextActionGroup.runAction (e, StyledTextActionGroup.this.indentAction);
						return;
					}
				}
			}
		});

		// create the actions
		this.boldAction = addAction (new FontStyleAction (part, "Bold", SWT.BOLD, ActionImageRegistry.getDescriptor (ActionImageRegistry.ELCL_BOLD)));
		this.italicAction = addAction (new FontStyleAction (part, "Italic", SWT.ITALIC, ActionImageRegistry.getDescriptor (ActionImageRegistry.ELCL_ITALIC)));
		this.underlineAction = addAction (new UnderlineAction (part));
		this.strikethroughAction = addAction (new StrikethroughAction (part));
		this.backgroundAction = addAction (new ColorAction (part, false, ActionImageRegistry.getDescriptor (ActionImageRegistry.ELCL_BACKGROUND_COLOR)));
		this.foregroundAction = addAction (new ColorAction (part, true, ActionImageRegistry.getDescriptor (ActionImageRegistry.ELCL_FOREGROUND_COLOR)));
		this.ulAction = addAction (new BulletAction (part, BulletType.UL, ActionImageRegistry.getDescriptor (ActionImageRegistry.ELCL_BULLET_UL)));
		this.olAction = addAction (new BulletAction (part, BulletType.OL, ActionImageRegistry.getDescriptor (ActionImageRegistry.ELCL_BULLET_OL)));
		this.outdentAction = addAction (new OutdentAction (part));
		this.indentAction = addAction (new IndentAction (part));
		this.undoAction = addTextAction (part, "_UI_Undo_menu_item", ITextOperationTarget.UNDO);
		this.redoAction = addTextAction (part, "_UI_Redo_menu_item", ITextOperationTarget.REDO);
		this.cutAction = addTextAction (part, "_UI_Cut_menu_item", ITextOperationTarget.CUT);
		this.copyAction = addTextAction (part, "_UI_Copy_menu_item", ITextOperationTarget.COPY);
		this.pasteAction = addTextAction (part, "_UI_Paste_menu_item", ITextOperationTarget.PASTE);
		this.selectAllAction = addAction (new TextAction (part, "Select All", ITextOperationTarget.SELECT_ALL));
	}

	/**
	 * Sets doit to false before checking enablement, so the key never reaches the widget even when
	 * the action is disabled; for TAB this means no tab character is inserted.
	 */
	private static void runAction (KeyEvent e, IAction action)
	{
		e.doit = false;
		if (action.isEnabled ())
		{
			action.run ();
		}
	}

	/**
	 * Add a text action whose label is read from the EMF edit UI plug-in
	 */
	private IAction addTextAction (StyledTextPart part, String key, int code)
	{
		// The single empty substitution fills any placeholder in the localized label with nothing.
		return addAction (new TextAction (part, EMFEditUIPlugin.INSTANCE.getString (key, new Object[] { "" }), code));
	}

	/**
	 * Add the action to the list of the actions to update
	 *
	 * @param action
	 * @return action
	 */
	private IAction addAction (IAction action)
	{
		// Registering an action here is what puts it under update, dispose and style-range
		// forwarding; an action created without this call is never refreshed.
		actions.add (action);
		return action;
	}

	/**
	 * Add the actions to the tool bar (from left to right)
	 *
	 * @param manager
	 */
	public void fillToolBar (IToolBarManager manager)
	{
		// style
		manager.add (boldAction);
		manager.add (italicAction);
		manager.add (underlineAction);
		manager.add (strikethroughAction);

		// separator
		manager.add (new Separator ());

		// style
		manager.add (backgroundAction);
		manager.add (foregroundAction);

		// separator
		manager.add (new Separator ());

		// bullets
		manager.add (ulAction);
		manager.add (olAction);

		// separator
		manager.add (new Separator ());

		// indent outdent
		manager.add (outdentAction);
		manager.add (indentAction);
	}

	/**
	 * The menu must already contain a group named group.edit. The Format submenu collects the four
	 * font-style actions and sits between undo/redo and the clipboard actions.
	 */
	@Override
	public void fillContextMenu (IMenuManager menu)
	{
		// add a format menu
		MenuManager formatMenu = new MenuManager ("Format"); //$NON-NLS-1$

		formatMenu.add (this.boldAction);
		formatMenu.add (this.italicAction);
		formatMenu.add (this.underlineAction);
		formatMenu.add (this.strikethroughAction);

		menu.appendToGroup ("group.edit", this.undoAction);
		menu.appendToGroup ("group.edit", this.redoAction);
		menu.appendToGroup ("group.edit", new Separator ());
		menu.appendToGroup ("group.edit", formatMenu);
		menu.appendToGroup ("group.edit", new Separator ());
		menu.appendToGroup ("group.edit", this.cutAction);
		menu.appendToGroup ("group.edit", this.copyAction);
		menu.appendToGroup ("group.edit", this.pasteAction);
		menu.appendToGroup ("group.edit", new Separator ());
		menu.appendToGroup ("group.edit", this.selectAllAction);
	}

	@Override
	public void updateActionBars ()
	{
		// Called by the action bars framework; it performs the same refresh as the mouse and key
		// listeners.
		updateActions ();
	}

	/**
	 * Update all the actions
	 */
	private void updateActions ()
	{
		// Every action is enabled exactly when the widget is editable, and only enabled IUpdate
		// actions recompute their own state, so a read-only widget leaves check marks as they
		// were.
		for (IAction action : actions)
		{
			action.setEnabled (this.part.getStyledText ().getEditable ());
			if (action.isEnabled ())
			{
				if (action instanceof IUpdate)
				{
					((IUpdate) action).update ();
				}
			}
		}
	}

	@Override
	public void dispose ()
	{
		// Only actions that are also IMenuCreators get a dispose call; the others are left alone.
		for (IAction action : actions)
		{
			if (action instanceof IMenuCreator)
			{
				((IMenuCreator) action).dispose ();
			}
		}
	}

	/**
	 * Lets each StyleRangeAction copy its state into the given range; StrikethroughAction, for
	 * example, sets strikeout from its check mark.
	 */
	public void updateEditedStyleRange (StyleRange range)
	{
		for (IAction action : actions)
		{
			if (action instanceof StyleRangeAction)
			{
				((StyleRangeAction) action).updateEditedStyleRange (range);
			}
		}
	}
}
