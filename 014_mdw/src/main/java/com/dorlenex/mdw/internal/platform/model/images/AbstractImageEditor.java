/*
 * Edits an image-valued attribute: a bordered previewer shows the image, and a link below it
 * offers view, import, export and remove commands. create builds the previewer and
 * contributeButtons builds the actions and the link, so create must run before getControl or any
 * value call is used. updateLink rebuilds the link text whenever the previewer's image or
 * editability changes, and only enabled actions become clickable anchors. The stored value is a
 * string: restoreValue passes a non-empty one to the previewer and saveValue writes back the
 * imported image's toString, or an empty string when there is none.
 */
package com.dorlenex.mdw.internal.platform.model.images;

import com.dorlenex.mdw.platform.model.parts.viewer.ControlAttributeEditor;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Link;

public abstract class AbstractImageEditor extends ControlAttributeEditor {

    /**
     * Set only in create; getControl, getImageViewer and every value method dereference it, so
     * they fail with a null pointer if called earlier.
     */
    private ImportedImagePreviewer imageViewer;
    private Link link;
    /**
     * Built together with the link in contributeButtons. The array order is the order of the
     * entries in the link.
     */
    private ImageAction[] actions;

    @Override
    public Control getControl() {
        return this.imageViewer.getControl();
    }

    ImportedImagePreviewer getImageViewer() {
        return this.imageViewer;
    }

    @Override
    protected void create(Composite parent) {
        this.imageViewer = new ImportedImagePreviewer(this, parent, SWT.BORDER);
        // Fills vertically only when the parent itself is laid out to fill vertically; otherwise
        // the previewer keeps its height hint and grabs no extra vertical space.
        boolean verticalFill = (parent.getLayoutData() instanceof GridData) && (((GridData) parent.getLayoutData()).verticalAlignment == SWT.FILL);
        GridData data = new GridData(SWT.FILL, verticalFill ? SWT.FILL : SWT.NONE, true, verticalFill);
        data.heightHint = 100;
        this.imageViewer.getControl().setLayoutData(data);
    }

    @Override
    public void contributeButtons(Composite parent) {
        this.actions = new ImageAction[] {
                new ViewImageAction(getImageViewer()),
                new ImportImageAction(getImageViewer()),
                new ExportImageAction(getImageViewer()),
                new RemoveImageAction(getImageViewer())
        };
        this.link = new Link(parent, SWT.NONE);
        this.link.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false));
        this.link.setBackground(parent.getBackground());
        this.link.setForeground(link.getDisplay().getSystemColor(SWT.COLOR_WIDGET_DARK_SHADOW));
        this.link.addSelectionListener(new SelectionListener() {
            public void widgetSelected(SelectionEvent e) {
                // The link anchors carry no href, so SWT reports the anchor text in e.text;
                // actions are matched by label, and any enabled action whose label equals the
                // clicked text runs.
                for (ImageAction action : actions) {
                    if (action.getText().equals(e.text) && action.isEnabled()) {
                        action.run();
                    }
                }
            }

            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });
        // Builds the initial link text now that the actions exist.
        updateLink();
    }

    @Override
    protected void installListeners() {
    }

    @Override
    protected void uninstallListeners() {
    }

    @Override
    public boolean isEditable() {
        return getImageViewer().isEditable();
    }

    @Override
    public void setEditable(boolean value) {
        getImageViewer().setEditable(value);
        // Import and remove depend on editability, so the link must be rebuilt to show their new
        // enabled state.
        updateLink();
    }

    @Override
    protected void restoreValue(Object value) {
        // A null value, a non-String value or an empty string all clear the previewer, which
        // matches the empty string that saveValue writes for "no image".
        if ((value instanceof String) && (((String) value).length() != 0)) {
            String xmlContents = (String) value;
            getImageViewer().importImage(xmlContents, true);
        } else {
            getImageViewer().clear();
        }
    }

    @Override
    public void saveValue() {
        // An empty string is written when no image is imported, so restoreValue clears the
        // previewer again on the round trip.
        if (getImageViewer().getImportedImage() != null) {
            getSite().saveValue(this, getImageViewer().getImportedImage().toString());
        } else {
            getSite().saveValue(this, "");
        }
    }

    /**
     * Does nothing until contributeButtons has created the link, and that is also what keeps the
     * actions array non-null here. Each action is re-evaluated and its label is added on its own
     * line, wrapped in an anchor only if enabled. For example, with no image in an editable viewer
     * only the import entry becomes clickable; view, export and remove appear as plain text.
     */
    void updateLink() {
        if (this.link == null) {
            return;
        }
        StringBuffer buffer = new StringBuffer();
        for (ImageAction action : this.actions) {
            if (buffer.length() != 0) {
                buffer.append('\n');
            }
            action.update();
            if (action.isEnabled()) {
                buffer.append("<a>");
            }
            buffer.append(action.getText());
            if (action.isEnabled()) {
                buffer.append("</a>");
            }
        }
        this.link.setText(buffer.toString());
    }
}
