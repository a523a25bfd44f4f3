/*
 * Shows the selected diagram template descriptors as a read-only XML preview. The run path narrows
 * the current selection with DiagramTemplateDescriptor.class and has the edit manager save those
 * descriptors under an "extension" memento root. It then serializes that memento to a string,
 * reformats it through a SAX pass and places the result in a nested resizable text dialog.
 * Enablement uses the same narrowing, so the action is enabled only while that narrowed selection
 * is non-empty.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.model.diagrams.DiagramsPlugin;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;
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
     * Title-area dialog holding one multi-line text widget; the style bits passed in are ORed into
     * the widget style, and SWT.READ_ONLY among them also reduces the button bar to a single OK
     * button.
     */
    private static class TextAreaDialog extends TitleAreaDialog {

        /**
         * Last text pushed in by setText or read back from the widget when the dialog closes.
         */
        private String text;
        private Text textWidget;
        private final int textStyle;

        public TextAreaDialog(Shell parentShell, int textStyle) {
            super(parentShell);
            this.textStyle = textStyle;
            // Adds SWT.RESIZE so the user can enlarge the dialog beyond the 600 by 300 pixel size
            // hint given to the text area.
            setShellStyle(getShellStyle() | SWT.RESIZE);
        }

        @Override
        protected Control createDialogArea(Composite parent) {
            Composite composite = SWTUtils.createComposite((Composite) super.createDialogArea(parent));
            SWTUtils.setGridLayout(composite, 1, false, true);
            composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

            // Scrollbars in both directions plus wrapping keep long XML lines reachable; textStyle
            // carries the caller's bits such as SWT.READ_ONLY.
            int style = SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.WRAP | SWT.MULTI | textStyle;
            textWidget = new Text(composite, style);
            GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
            data.widthHint = 600;
            data.heightHint = 300;
            textWidget.setLayoutData(data);
            return parent;
        }

        private boolean isReadOnly() {
            if ((textStyle & SWT.READ_ONLY) != 0) {
                return true;
            }
            return false;
        }

        @Override
        protected void createButtonsForButtonBar(Composite parent) {
            // A read-only dialog has nothing to confirm or cancel, so it offers only OK as the
            // default button; otherwise the standard OK and Cancel pair is created.
            if (isReadOnly()) {
                createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
            } else {
                super.createButtonsForButtonBar(parent);
            }
        }

        @Override
        public boolean close() {
            // Captures the widget content before super.close() disposes the widgets, after which
            // the Text could no longer be read.
            text = textWidget.getText();
            return super.close();
        }

        public void setText(String text) {
            // The widget exists only after create() has built the dialog area, so an earlier call
            // silently drops the text; this is why run calls create() before setText. A null text
            // is shown as empty.
            if (textWidget == null) {
                return;
            }
            if (text == null) {
                text = "";
            }
            this.text = text;
            textWidget.setText(this.text);
        }
    }

    public TreePreviewXMLAction(ISelectionProvider selectionProvider, DiagramTemplateEditManager manager, IShellProvider shellProvider) {
        super(selectionProvider, manager, shellProvider);
        setText(Messages.TreePreviewXMLAction_text);
    }

    @Override
    protected void run(DiagramTemplateEditManager manager) {
        // Errors from saving or serializing arrive as a CoreException, which is both written to
        // the plug-in log and shown to the user with the exception's status.
        try {
            IStructuredSelection selection = WorkbenchUtils.getSelection(getStructuredSelection(), DiagramTemplateDescriptor.class);
            run(manager, selection.toList());
        } catch (CoreException e) {
            DiagramsPlugin.getDefault().getLog().log(e.getStatus());
            ErrorDialog.openError(getShell(), null, null, e.getStatus());
        }
    }

    private void run(DiagramTemplateEditManager manager, Collection descriptors) throws CoreException {
        // The root mirrors a plug-in extension element: for example the output begins as
        // <extension point="com.dorlenex.mdw.platform.model.diagrams.page">, followed by whatever
        // children saveState writes for the descriptors.
        XMLMemento memento = XMLMemento.createWriteRoot("extension");
        memento.putString("point", "com.dorlenex.mdw.platform.model.diagrams.page");
        manager.saveState(memento, descriptors);

        StringWriter writer = new StringWriter();
        try {
            memento.save(writer);
        } catch (IOException e) {
            // An IOException from the in-memory writer is wrapped so the caller has a single
            // CoreException error path.
            throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model.diagrams", -1, e.toString(), e));
        }
        String xmlDeclaration = formatXML(writer.toString());

        // The dialog must be created before setText, since TextAreaDialog ignores text until its
        // widget exists.
        TextAreaDialog dialog = new TextAreaDialog(getShell(), SWT.READ_ONLY);
        dialog.create();
        dialog.getShell().setText(Messages.TreePreviewXMLAction_dialogShellText);
        dialog.setTitle(Messages.TreePreviewXMLAction_dialogTitle);
        dialog.setMessage(Messages.TreePreviewXMLAction_dialogMessage);
        dialog.setText(xmlDeclaration);
        dialog.open();
    }

    /**
     * Re-emits the XML through XMLWriter to get a formatted layout; only element start and end
     * events are forwarded, so the result carries elements and their attributes. startDocument
     * writes nothing, a leading line separator is stripped, and any failure in parsing or writing
     * returns the input unchanged.
     */
    private String formatXML(String inputXML) {
        try {
            StringWriter out = new StringWriter();
            final XMLWriter xmlWriter = XMLUtils.createWriter(out, false);
            DefaultHandler handler = new DefaultHandler() {
                @Override
                public void startDocument() throws SAXException {
                    // no need to write document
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
            };
            XMLUtils.newParser().parse(new ByteArrayInputStream(inputXML.getBytes(XMLUtils.DEFAULT_ENCODING)), handler, "");
            String result = out.toString();
            String lineSeparator = System.getProperty("line.separator");
            // For example with a line separator of \n, output "\n<extension ...>" becomes
            // "<extension ...>", so the dialog text starts on its first line.
            if (result.startsWith(lineSeparator)) {
                result = result.substring(lineSeparator.length());
            }
            return result;
        } catch (Throwable e) {
            return inputXML; // if formatting failed, use 'raw' string
        }
    }

    @Override
    public void selectionChanged(IStructuredSelection selection) {
        // Same narrowing as run, so the action is enabled only when that narrowed selection is
        // non-empty.
        setEnabled(!WorkbenchUtils.getSelection(selection, DiagramTemplateDescriptor.class).isEmpty());
    }
}
