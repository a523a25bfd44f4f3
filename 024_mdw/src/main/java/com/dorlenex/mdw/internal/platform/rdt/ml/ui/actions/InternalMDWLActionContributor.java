/*
 * Contributes the MDWL editor's actions to the workbench menus and action bars and points them at
 * whichever editor becomes active. The constructor builds the retargetable content assist and open
 * editor actions and the presentation and mark occurrences toggles. init registers the toggles as
 * global handlers, and contributeToMenu places content assist in the Edit menu and open editor in
 * the Navigate menu. setActiveEditor aims the retargeted actions and the toggles at the new
 * editor. dispose detaches from any editor by activating null before the superclass cleans up.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.actions;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.MDWLEditorMessages;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.texteditor.BasicTextEditorActionContributor;
import org.eclipse.ui.texteditor.ITextEditor;
import org.eclipse.ui.texteditor.ITextEditorActionDefinitionIds;
import org.eclipse.ui.texteditor.RetargetTextEditorAction;

public class InternalMDWLActionContributor extends BasicTextEditorActionContributor {

    /** Proposal action. */
    protected RetargetTextEditorAction fContentAssistProposal = new RetargetTextEditorAction(
            MDWLEditorMessages.getBundleForConstructedKeys(), "ContentAssistProposal.",
            ITextEditorActionDefinitionIds.CONTENT_ASSIST_PROPOSALS);

    /**
     * Toggle for showing only the selected element; it is registered as a global handler in init
     * and handed the active editor in setActiveEditor.
     */
    private final TogglePresentationAction fTogglePresentation;

    /** Mark occurrences toggle action. */
    private final ToggleMarkOccurrencesAction fToggleMarkOccurences;

    /** Open editor action. */
    private final RetargetTextEditorAction fOpenEditor;

    /**
     * Default constructor.
     */
    public InternalMDWLActionContributor() {
        super();
        // Gives the content assist action the standard content assist command id so that command's
        // key binding reaches it.
        fContentAssistProposal.setActionDefinitionId(ITextEditorActionDefinitionIds.CONTENT_ASSIST_PROPOSALS);
        fTogglePresentation = new TogglePresentationAction();
        fToggleMarkOccurences = new ToggleMarkOccurrencesAction();
        // The open editor action is bound to the open editor command id, and setActiveEditor uses
        // the same id to look up the editor's own action.
        fOpenEditor = new RetargetTextEditorAction(MDWLEditorMessages.getBundleForConstructedKeys(), "OpenEditor.");
        fOpenEditor.setActionDefinitionId("org.eclipse.jdt.ui.edit.text.java.open.editor");
    }

    /*
     * @see BasicTextEditorActionContributor#contributeToMenu(IMenuManager)
     */
    @Override
    public void contributeToMenu(final IMenuManager a_menu) {
        super.contributeToMenu(a_menu);
        // findMenuUsingPath returns null when the menu is absent, so each menu is extended only
        // when it is found.
        IMenuManager editMenu = a_menu.findMenuUsingPath(IWorkbenchActionConstants.M_EDIT);
        if (editMenu != null) {
            // The groups are created before appendToGroup, which needs its target group to exist;
            // content assist then goes into the generate group.
            editMenu.add(new Separator("group.open")); //$NON-NLS-1$
            editMenu.add(new Separator("group.generate")); //$NON-NLS-1$
            editMenu.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
            editMenu.appendToGroup("group.generate", fContentAssistProposal); //$NON-NLS-1$
        }
        // navigate menu
        IMenuManager navigateMenu = a_menu.findMenuUsingPath(IWorkbenchActionConstants.M_NAVIGATE);
        if (navigateMenu != null) {
            // In the Navigate menu, a new open group is added inside the existing open-ext group,
            // and the open editor action is appended to it.
            navigateMenu.appendToGroup(IWorkbenchActionConstants.OPEN_EXT, new Separator("group.open")); //$NON-NLS-1$
            navigateMenu.appendToGroup("group.open", fOpenEditor);
        }
    }

    /**
     * @see org.eclipse.ui.texteditor.BasicTextEditorActionContributor#setActiveEditor(org.eclipse.ui.IEditorPart)
     */
    @Override
    public void setActiveEditor(final IEditorPart a_part) {
        super.setActiveEditor(a_part);
        IActionBars bars = getActionBars();
        IStatusLineManager manager = bars.getStatusLineManager();
        // Status messages left by the previous editor are cleared on every editor switch.
        manager.setMessage(null);
        manager.setErrorMessage(null);
        // For parts that are not text editors, and for null during dispose, editor stays null, so
        // getAction yields no action and the retargeted actions and global handler are emptied.
        ITextEditor editor = null;
        if (a_part instanceof ITextEditor) {
            editor = (ITextEditor) a_part;
        }
        // The global handler and fOpenEditor both forward to the editor's action registered under
        // the open editor command id.
        bars.setGlobalActionHandler("org.eclipse.jdt.ui.edit.text.java.open.editor",
                getAction(editor, "org.eclipse.jdt.ui.edit.text.java.open.editor"));
        fContentAssistProposal.setAction(getAction(editor, MLActionConstants.CONTENT_ASSIST));
        fOpenEditor.setAction(getAction(editor, "org.eclipse.jdt.ui.edit.text.java.open.editor"));
        // The toggles are given the editor directly rather than retargeted; update recomputes the
        // checked state from that editor.
        fTogglePresentation.setEditor(editor);
        fTogglePresentation.update();
        fToggleMarkOccurences.setEditor(editor);
        fTogglePresentation.update();
        fTogglePresentation.setEnabled(true);
    }

    /**
     * @see org.eclipse.ui.texteditor.BasicTextEditorActionContributor#dispose()
     */
    @Override
    public void dispose() {
        // Activating null clears the handlers and unhooks the presentation toggle from the
        // preference store before the superclass releases its resources.
        setActiveEditor(null);
        super.dispose();
    }

    /**
     * @see org.eclipse.ui.texteditor.BasicTextEditorActionContributor#init(org.eclipse.ui.IActionBars, org.eclipse.ui.IWorkbenchPage)
     */
    @Override
    public void init(final IActionBars a_bars, final IWorkbenchPage a_page) {
        super.init(a_bars, a_page);
        a_bars
                .setGlobalActionHandler("org.eclipse.ui.edit.text.toggleShowSelectedElementOnly",
                        fTogglePresentation);
        // Registering under these ids makes the toggles answer the workbench's shared
        // show-selected-element and mark occurrences commands while this contributor's editor is
        // active.
        a_bars.setGlobalActionHandler("org.eclipse.jdt.ui.edit.text.java.toggleMarkOccurrences", fToggleMarkOccurences);
    }

}
