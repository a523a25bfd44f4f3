/*
 * Toggles the "markOccurrences" boolean in the plug-in preference store and shows it as a check
 * box. The action looks up and listens to the store only while an editor is attached, and
 * setEditor(null) removes the listener again. Changes from anywhere, including run, come back
 * through propertyChange and set the checked state.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.actions;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.MDWLEditorMessages;
import com.dorlenex.mdw.platform.rdt.ml.MLUIPlugin;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.ui.texteditor.ITextEditor;
import org.eclipse.ui.texteditor.TextEditorAction;

/**
 * Keeps its checked state in step with the "markOccurrences" preference of the plug-in store,
 * which the editors listen to.
 */
public class ToggleMarkOccurrencesAction extends TextEditorAction implements IPropertyChangeListener {

    private IPreferenceStore fStore;

    /**
     * Creates the toggle action; the editor is set later through {@link #setEditor(ITextEditor)}.
     */
    public ToggleMarkOccurrencesAction() {
        // The prefix makes the action read its label, tooltip, image and description from keys
        // that start with "ToggleMarkOccurrences.".
        super(MDWLEditorMessages.getBundleForConstructedKeys(), "ToggleMarkOccurrences.", null, IAction.AS_CHECK_BOX);
        // No editor or store exists yet, so this leaves the action unchecked and disabled.
        update();
    }

    @Override
    public void setEditor(final ITextEditor editor) {
        super.setEditor(editor);
        if (editor != null) {
            // setEditor can be called again with another editor, and this guard keeps the listener
            // registered once.
            if (fStore == null) {
                fStore = MLUIPlugin.getDefault().getPreferenceStore();
                fStore.addPropertyChangeListener(this);
            }
        } else if (fStore != null) {
            fStore.removePropertyChangeListener(this);
            fStore = null;
        }
        update();
    }

    public void run() {
        // Only the store is written here. The check box is set again when the store reports the
        // change to propertyChange.
        fStore.setValue("markOccurrences", isChecked());
    }

    public void update() {
        setChecked(fStore != null && fStore.getBoolean("markOccurrences"));
        setEnabled(getTextEditor() != null);
    }

    public void propertyChange(final PropertyChangeEvent event) {
        if (event.getProperty().equals("markOccurrences")) {
            // Going through toString lets a Boolean and a String new value both work; any text
            // other than "true" in any case gives false.
            setChecked(Boolean.valueOf(event.getNewValue().toString()).booleanValue());
        }
    }
}
