/*
 * Shared base for parts that offer a combo of OSLC dialogs and load the chosen dialog into the
 * browser. The combo starts disabled and empty; subclasses fill it through getTypeViewer in
 * setDefaultLocation. Items are sorted by their shown text, and a dialog's own label is preferred
 * over the generic OSLC title.
 */
package com.dorlenex.oslc.client.ui.internal.dialogs;

import com.dorlenex.oslc.client.ui.browser.Browsers;
import com.dorlenex.oslc.client.ui.internal.nls.Messages;
import com.dorlenex.oslc.client.ui.viewers.OslcLabelProvider;
import com.dorlenex.oslc.core.util.Strings;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.lyo.oslc4j.core.model.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

abstract class DialogSelectionProviderPart extends DialogProviderPart {

    private ComboViewer typeViewer;

    @Override
    public void createContents(Composite parent) {
        createArtifactTypeArea(parent);
    }

    private void createArtifactTypeArea(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(2, false);
        composite.setLayout(layout);
        composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        Label label = new Label(composite, SWT.NONE);
        label.setText(Messages.DialogSelectionProviderPart_LABEL_ARTIFACT_TYPE);

        // combo part
        typeViewer = new ComboViewer(composite);
        // Stays disabled until a subclass supplies input, so nothing can be picked before the
        // browser exists.
        typeViewer.getControl().setEnabled(false);
        typeViewer.setContentProvider(ArrayContentProvider.getInstance());
        typeViewer.setLabelProvider(new DialogLabelProvider());
        // The default ViewerComparator sorts by the label provider's text, so the order follows
        // DialogLabelProvider.
        typeViewer.setComparator(new ViewerComparator());
        typeViewer.addSelectionChangedListener(event -> {
            // An empty or non-dialog selection clears the page instead of leaving the previous
            // dialog showing.
            Object selection = ((IStructuredSelection) typeViewer.getSelection()).getFirstElement();
            if (selection instanceof Dialog) {
                Browsers.setLocation(getBrowser(), (Dialog) selection);
            } else {
                getBrowser().setText(""); //$NON-NLS-1$
            }
        });
    }

    final ComboViewer getTypeViewer() {
        return typeViewer;
    }

    private static class DialogLabelProvider extends OslcLabelProvider {

        @Override
        protected String getTitle(Object element) {
            // Falls back to OslcLabelProvider when the element is not a Dialog or its label is
            // empty.
            if (element instanceof Dialog) {
                String label = ((Dialog) element).getLabel();
                if (!Strings.isEmpty(label)) {
                    return label;
                }
            }
            return super.getTitle(element);
        }
    }
}
