/*
 * Builds an "extension" XML fragment from the selected table template descriptors and shows it in
 * a read-only, resizable dialog. The public run narrows the current selection to
 * TableTemplateDescriptor elements and passes them to the private run. That method asks the
 * manager to write their state into an XMLMemento, serializes the memento to a string and re-emits
 * it through a SAX handler into an XMLWriter for display. A CoreException from the manager, or an
 * IOException from saving (wrapped as a CoreException), is logged and shown in an error dialog.
 * The action is enabled only while that narrowed selection is non-empty.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Collection;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.XMLMemento;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class TreePreviewXMLAction extends TreeAction {

    /**
     * Dialog with one multi-line text area. The textStyle flags are OR'ed into the Text style, and
     * SWT.READ_ONLY among them also cuts the button bar down to OK.
     */
    private static class TextAreaDialog extends TitleAreaDialog {

        /**
         * Holds the last value passed to setText, then the widget content captured in close, so
         * the value outlives the disposed widget.
         */
        private String text;
        private Text textWidget;
        private final int textStyle;

        public TextAreaDialog(Shell parentShell, int textStyle) {
            super(parentShell);
            this.textStyle = textStyle;
            // Adds SWT.RESIZE so the user can enlarge the shell; the text area's FILL/grab layout
            // takes up the extra space.
            setShellStyle(this.getShellStyle() | SWT.RESIZE);
        }

        @Override
        protected Control createDialogArea(Composite parent) {
            // create our own composite to avoid using title design
            Composite composite = SWTUtils.createComposite((Composite) super.createDialogArea(parent));
            SWTUtils.setGridLayout(composite, 1, false, true);
            composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

            // The caller's textStyle is added to the fixed scroll/wrap flags; run passes
            // SWT.READ_ONLY here.
            int style = SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI | SWT.WRAP | textStyle;
            this.textWidget = new Text(composite, style);
            GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
            // The hints set only the initial preferred size, about 600 by 300 pixels; the grab
            // flags let the area grow past it.
            gd.widthHint = 600;
            gd.heightHint = 300;
            this.textWidget.setLayoutData(gd);

            // avoid using title design
            return parent;
        }


        private boolean isReadOnly() {
            // Bitwise test: a textStyle of SWT.READ_ONLY leaves a non-zero result, so this returns
            // true.
            if ((this.textStyle & SWT.READ_ONLY) != 0) {
                return true;
            }
            return false;
        }

        @Override
        protected void createButtonsForButtonBar(Composite parent) {
            // A read-only dialog gets a single default OK button; any other style keeps the
            // superclass's buttons.
            if (isReadOnly()) {
                // display an OK button only
                createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
            } else {
                super.createButtonsForButtonBar(parent);
            }
        }

        @Override
        public boolean close() {
            // retain text to make it available after closure
            this.text = this.textWidget.getText();
            return super.close();
        }

        public void setText(String text) {
            // textWidget exists only after createDialogArea runs during create(), so calls made
            // before create() are dropped; run calls create() first for this reason.
            if (this.textWidget == null) {
                // text is ignored until the widget is created
                return;
            }
            // Null becomes an empty string, because SWT's Text.setText rejects a null argument.
            if (text == null) {
                text = ""; //$NON-NLS-1$
            }
            this.text = text;
            this.textWidget.setText(this.text);
        }
    }

    public TreePreviewXMLAction(ISelectionProvider selectionProvider, TableTemplateEditManager manager, IShellProvider shellProvider) {
        super(selectionProvider, manager, shellProvider);
        setText(Messages.TreePreviewXMLAction_text);
    }

    @Override
    protected void run(TableTemplateEditManager manager) {
        try {
            // Only the list form of this derived selection is used, and it is passed on as the
            // descriptor collection.
            IStructuredSelection selection = WorkbenchUtils.getSelection(getStructuredSelection(), TableTemplateDescriptor.class);
            run(manager, selection.toList());
        } catch (CoreException e) {
            ModelPlugin.getDefault().getLog().log(e.getStatus());
            ErrorDialog.openError(getShell(), null, null, e.getStatus());
        }
    }

    private void run(TableTemplateEditManager manager, Collection<TableTemplateDescriptor> descriptors) throws CoreException {
        // The root is an "extension" element whose "point" attribute names the table template
        // extension point, which is the shape of a plugin.xml extension declaration.
        XMLMemento memento = XMLMemento.createWriteRoot("extension"); //$NON-NLS-1$
        memento.putString("point", "com.dorlenex.mdw.platform.model.tableTemplate"); //$NON-NLS-1$ //$NON-NLS-2$

        // The manager writes the descriptors beneath the root and may throw CoreException, which
        // the caller handles.
        manager.saveState(memento, descriptors);

        StringWriter writer = new StringWriter();
        try {
            memento.save(writer);
        } catch (IOException e) {
            // The IOException becomes an ERROR status with the plugin id and code -1, so the
            // caller's catch block logs and displays it like any other failure.
            throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, e.toString(), e)); //$NON-NLS-1$
        }

        // formatXML returns the raw memento output if re-emitting fails, so a preview is always
        // shown.
        String xmlDeclaration = formatXML(writer.toString());

        TextAreaDialog dialog = new TextAreaDialog(getShell(), SWT.READ_ONLY);
        // create() must come first: it builds the shell and the text widget that getShell() and
        // setText rely on.
        dialog.create();
        dialog.getShell().setText(Messages.TreePreviewXMLAction_dialogShellText);
        dialog.setTitle(Messages.TreePreviewXMLAction_dialogTitle);
        dialog.setMessage(Messages.TreePreviewXMLAction_dialogMessage);
        dialog.setText(xmlDeclaration);
        // Dialog blocks on open by default, so this call returns once the user closes the preview.
        dialog.open();
    }

    /**
     * Parses the serialized memento and replays element starts and ends (with their attributes)
     * and end-of-document into an XMLWriter created with a false flag. The output is collected in
     * a StringWriter. The handler overrides no other callbacks. Any Throwable, whether from
     * parsing or writing, returns the input unchanged.
     */
    private String formatXML(String text) {
        try {
            final StringWriter writer = new StringWriter();
            final XMLWriter xmlWriter = XMLUtils.createWriter(writer, false);

            // The bytes are encoded with XMLUtils.DEFAULT_ENCODING, and the parser reads them back
            // from that byte stream.
            XMLUtils.newParser().parse(new ByteArrayInputStream(text.getBytes(XMLUtils.DEFAULT_ENCODING)), new DefaultHandler() {

                @Override
                public void startDocument() throws SAXException {
                }

                @Override
                public void endDocument() throws SAXException {
                    xmlWriter.endDocument();
                }

                @Override
                public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
                    xmlWriter.startElement(uri, localName, name, attributes);
                }

                @Override
                public void endElement(String uri, String localName, String name) throws SAXException {
                    xmlWriter.endElement(uri, localName, name);
                }
            }, ""); //$NON-NLS-1$

            String result = writer.toString();

            // clean-up - remove unnecessary leading new line
            String eol = System.getProperty("line.separator"); //$NON-NLS-1$
            // Removes one leading line separator. For example, with "\r\n" as the separator,
            // "\r\n<extension ...>" becomes "<extension ...>".
            if (result.startsWith(eol))
                result = result.substring(eol.length());
            return result;
        } catch (Throwable t) {
            return text;
        }
    }

    @Override
    public void selectionChanged(IStructuredSelection selection) {
        // This uses the same narrowing as run, so the action is enabled exactly when run would
        // have descriptors to pass on.
        setEnabled(!WorkbenchUtils.getSelection(selection, TableTemplateDescriptor.class).isEmpty());
    }
}
