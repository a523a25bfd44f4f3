package com.dorlenex.mdw.internal.platform.model.templates;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.RichTextType;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.registry.TranslatedLabelProvider;
import com.dorlenex.mdw.internal.platform.model.richtext.AbstractStyledTextDialog;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextUtils;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.resource.ResourceManager;
import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * This implementation of a cell editor allow editing a multi-line text EMF attribute
 */
public class AttributeStyledTextCellEditor extends DialogCellEditor {
    private final EAttribute attribute;
    private final int style;

    /**
     * Create a new cell editor to edit a text multi EMF attribute 
     * 
     * @param attribute the attribute that will be modified
     * @param parent the control that host the attribute table
     * @param style the styles bits
     */
    public AttributeStyledTextCellEditor(EAttribute attribute, Composite parent, int style) {
        super(parent);
        this.attribute = attribute;
        this.style = style;
    }

    /**
     * Updates the content of this cell editor's content feedback area to show the given value.
     */
    @Override
    protected void updateContents(Object value) {
        // this control should provide a plain text view of the data
        if (value instanceof String) {
            // rich text attribute values are of type String
            value = RichText.valueOf((String) value).toPlainText();
        }
        super.updateContents(value);
    }

    /**
     * A null value opens no dialog and returns null, meaning no change. A String is parsed as rich
     * text before editing.
     */
    @Override
    protected Object openDialogBox(Control cellEditorWindow) {

        Object value = doGetValue();
        if (value != null) {

            // normalize to get a RichText object
            RichText richText = null;
            if (value instanceof RichText) {
                // the richtext content is already loaded
                richText = (RichText) value;
            } else {
                richText = RichText.valueOf(value.toString());
            }

            return openDialogBox(cellEditorWindow, richText);
        }
        return null;
    }

    /**
     * Private method that open a styled text dialog
     * 
     * @param cellEditorWindow the control of this cell editor
     * @param richText the text to edit
     * @return the value to save, or null if the dialog is cancelled or read only
     */
    private Object openDialogBox(Control cellEditorWindow, RichText richText) {

        // Each dialog gets its own resource manager, disposed on both the save and the cancel
        // path.
        ResourceManager resourceManager = new LocalResourceManager(JFaceResources.getResources());
        StyledTextDialog dialog = new StyledTextDialog(cellEditorWindow.getShell(), resourceManager, style, richText);
        // create() builds the shell, which must exist before its text, title and message are set.
        dialog.create();
        dialog.getShell().setText(Messages.TextMultiAttributeEditor_dialogShellText);
        dialog.setTitle(TranslatedLabelProvider.getInstance().getText(attribute));
        dialog.setMessage(NLS.bind(Messages.TextMultiAttributeEditor_dialogMessage, TranslatedLabelProvider.getInstance().getText(attribute)));

        // Changes are kept only when the dialog ends with OK and the editor was not created with
        // READ_ONLY.
        if ((dialog.open() == Window.OK) && ((style & SWT.READ_ONLY) == 0)) {
            // rich text of the edited text
            richText = dialog.getRichText();
            markDirty();
            // The cell keeps the rich text's string form, while the returned value is the
            // attribute's save value in RTF.
            doSetValue(richText.toString());
            resourceManager.dispose();
            return StyledTextUtils.getSaveValue(attribute, richText, RichTextType.RTF_LITERAL);
        }

        resourceManager.dispose();
        return null;
    }

    private static class StyledTextDialog extends AbstractStyledTextDialog {
        private RichText richText;

        public StyledTextDialog(Shell parentShell, ResourceManager parentResourceManager, int textStyle, RichText richText) {
            super(parentShell, parentResourceManager, textStyle);
            this.richText = richText;
        }

        @Override
        protected void restoreText() {
            getPart().setRichText(richText, false);
        }

        @Override
        public boolean close() {
            // Read before super.close() disposes the dialog's widgets. This runs on every close,
            // but only the OK path uses the result.
            richText = getPart().getRichText(true);
            return super.close();
        }

        private RichText getRichText() {
            return richText;
        }
    }
}
