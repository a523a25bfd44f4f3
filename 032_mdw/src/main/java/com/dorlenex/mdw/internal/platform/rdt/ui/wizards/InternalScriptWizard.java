/*
 * Creates a script through a single main page and stores its dialog settings in a named section of
 * the plugin's settings. After the script file is opened in a text editor, the caret is placed at
 * the offset reported by the script page.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.wizards;

import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.platform.rdt.ui.RDTUIPlugin;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.texteditor.ITextEditor;

public abstract class InternalScriptWizard extends AbstractNewWizard {

    private static final String SETTING_SECTION_NAME = "ScriptWizard"; //$NON-NLS-1$

    private ScriptWizardPage scriptPage;

    public InternalScriptWizard() {
        super(Messages.InternalScriptWizard_title, MDWImageRegistry.getDescriptor("/icons/wizban/newscript_wiz.gif")); //$NON-NLS-1$
    }

    @Override
    protected AbstractNewWizardPage createMainPage() {
        IDialogSettings dialogSettings = RDTUIPlugin.getDefault().getDialogSettings();
        IDialogSettings settings = dialogSettings.getSection(SETTING_SECTION_NAME);
        // The section is created on first use, so later runs read back the values stored before.
        if (settings == null) {
            settings = dialogSettings.addNewSection(SETTING_SECTION_NAME);
        }
        setDialogSettings(settings);
        scriptPage = new ScriptWizardPage();
        return scriptPage;
    }

    @Override
    protected IEditorPart openEditor(IWorkbenchPage page, IFile elementFile) throws PartInitException {
        IEditorPart editor = super.openEditor(page, elementFile);
        if (editor instanceof ITextEditor) {
            int offset = scriptPage.getDocumentOffset();
            // An offset of 0 leaves the caret where the editor opened; a positive offset becomes a
            // zero-length selection, which puts the caret at that position.
            if (offset > 0) {
                ((ITextEditor) editor).selectAndReveal(offset, 0);
            }
        }
        return editor;
    }

}
