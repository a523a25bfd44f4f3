/*
 * Keeps a checkable action in step with the showSelectedElementOnly preference in the plug-in's
 * preference store. run writes the checked state into the store, and propertyChange sets the
 * checked state whenever that preference changes. setEditor registers both this action and the
 * MDWL editor as store listeners, so one store change reaches both. update takes the checked state
 * from whether the editor shows only its highlight range.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.actions;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.MDWLEditor;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.MDWLEditorMessages;
import com.dorlenex.mdw.platform.rdt.ml.MLImageRegistry;
import com.dorlenex.mdw.platform.rdt.ml.MLUIPlugin;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.ui.texteditor.ITextEditor;
import org.eclipse.ui.texteditor.TextEditorAction;

public class TogglePresentationAction extends TextEditorAction implements IPropertyChangeListener {

    /**
     * Fetched when the first non-null editor is set and reused afterwards.
     */
    private IPreferenceStore fStore;

    /**
     * Creates the toggle action; the editor is set later through {@link #setEditor(ITextEditor)}.
     */
    public TogglePresentationAction() {
        // No editor yet, so update leaves the action unchecked but enabled.
        super(MDWLEditorMessages.getBundleForConstructedKeys(), "TogglePresentation.", null);
        setId("org.eclipse.ui.edit.text.toggleShowSelectedElementOnly");
        setImageDescriptor(MLImageRegistry.getDescriptor("/icons/etool16/segment_edit.gif"));
        setDisabledImageDescriptor(MLImageRegistry.getDescriptor("/icons/etool16/dsegment_edit.gif"));
        update();
    }

    /**
     * @see org.eclipse.ui.texteditor.TextEditorAction#setEditor(org.eclipse.ui.texteditor.ITextEditor)
     */
    @Override
    public void setEditor(final ITextEditor editor) {
        super.setEditor(editor);
        if (editor != null) {
            if (fStore == null) {
                fStore = MLUIPlugin.getDefault().getPreferenceStore();
            }
            fStore.addPropertyChangeListener(this);
            // The editor is cast to MDWLEditor, so only MDWL editors may be passed here; it is
            // added as a store listener so it also receives the preference change.
            fStore.addPropertyChangeListener((MDWLEditor) editor);
        } else if (fStore != null) {
            // A null editor unhooks this action from the store.
            fStore.removePropertyChangeListener(this);
        }
        update();
    }

    /*
     * @see org.eclipse.jface.action.IAction#run()
     */
    public void run() {
        // Saving the value fires propertyChange on every store listener, including this action and
        // the editor.
        fStore.setValue("showSelectedElementOnly", isChecked());
    }

    /*
     * @see org.eclipse.ui.texteditor.IUpdate#update()
     */
    public void update() {
        setChecked(getTextEditor() != null && getTextEditor().showsHighlightRangeOnly());
        setEnabled(true);
    }

    /*
     * @see org.eclipse.jface.util.IPropertyChangeListener#propertyChange(org.eclipse.jface.util.PropertyChangeEvent)
     */
    public void propertyChange(final PropertyChangeEvent event) {
        if (event.getProperty().equals("showSelectedElementOnly")) {
            // The new value is converted through toString, so a Boolean and the string "true" both
            // work, while any other text unchecks the action.
            setChecked(Boolean.valueOf(event.getNewValue().toString()).booleanValue());
        }
    }

}
