/*
 * Builds a multi-line, wrapping text field for one attribute and adds an Edit button beside it
 * that opens a larger text dialog. The dialog starts from the field's current text. When the user
 * presses OK on an editable editor, the dialog's text is passed to restoreValue and then to
 * saveValue. A read-only editor still opens the dialog, but in read-only mode, and its value is
 * never written back.
 */
package com.dorlenex.mdw.platform.model.parts.viewer;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.FormUtils;
import com.dorlenex.mdw.internal.platform.model.registry.TranslatedLabelProvider;
import com.dorlenex.mdw.internal.platform.model.views.properties.TextAreaDialog;

import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class TextMultiAttributeEditor extends TextAttributeEditor {
    
    @Override
    protected Text createText(Composite parent) {
        // The field fills and grabs vertical space only when the parent's layout data is a
        // GridData with vertical alignment FILL. For any other parent layout data, including none,
        // it keeps its natural height.
        boolean fillVertically = parent.getLayoutData() instanceof GridData && ((GridData) parent.getLayoutData()).verticalAlignment == SWT.FILL;
        Text text = FormUtils.createTextMulti(getSite().getToolkit(), parent, SWT.WRAP);
        GridData data = new GridData(SWT.FILL, fillVertically ? SWT.FILL : SWT.NONE, true, fillVertically);
        // Preferred height of 60 pixels, so that several lines are visible before the layout gives
        // the field any extra space.
        data.heightHint = 60;
        text.setLayoutData(data);
        return text;
    }
    
    @Override
    public void contributeButtons(Composite parent) {
        Button button = getSite().getToolkit().createButton(parent, Messages.TextMultiAttributeEditor_buttonEdit, SWT.PUSH);
        GridData data = new GridData();
        // Pins the button to the top of its cell so that it stays next to the first line of a tall
        // text field.
        data.verticalAlignment = SWT.TOP;
        button.setLayoutData(data);
        button.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                handleEditText();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                // A default selection does the same as a click.
                widgetSelected(e);
            }
            
        });
    }
    
    private void handleEditText() {
        int style = SWT.NONE;
        // A non-editable editor still lets the user view the full text, but the dialog is given
        // SWT.READ_ONLY.
        if (!isEditable()) {
            style |= SWT.READ_ONLY;
        }
        TextAreaDialog dialog = new TextAreaDialog(getText().getShell(), style);
        // The dialog shell exists only after create(), so it must be called before the shell
        // title, title, message and text are set.
        dialog.create();
        dialog.getShell().setText(Messages.TextMultiAttributeEditor_dialogShellText);
        dialog.setTitle(TranslatedLabelProvider.getInstance().getText(getAttribute()));
        dialog.setMessage(NLS.bind(Messages.TextMultiAttributeEditor_dialogMessage, TranslatedLabelProvider.getInstance().getText(getAttribute())));
        dialog.setText(getText().getText());
        if (dialog.open() == Window.OK) {
            // Editability is checked again after the dialog closes. On Cancel, or when the editor
            // is read-only, the attribute is left untouched.
            if (isEditable()) {
                restoreValue(dialog.getText());
                saveValue();
            }
        }
    }

}
