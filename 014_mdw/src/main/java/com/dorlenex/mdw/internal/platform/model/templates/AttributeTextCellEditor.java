package com.dorlenex.mdw.internal.platform.model.templates;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.platform.model.validator.AttributeInputValidator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

/**
 * This implementation of a cell editor that allow editing a mono-line text EMF attribute
 */
public class AttributeTextCellEditor extends TextCellEditor {

    /**
     * Resolved once when the class loads, from the current display. Display.getCurrent() is null
     * off the UI thread, so the class must first be loaded there.
     */
    private static final Color ERROR_COLOR = Display.getCurrent().getSystemColor(SWT.COLOR_RED);
    private static final Color DEFAULT_COLOR = Display.getCurrent().getSystemColor(SWT.COLOR_LIST_FOREGROUND);

    private final EAttribute attribute;
    private MDWObject editedObject;

    /**
     * Create a new cell editor to edit a text mono EMF attribute 
     * 
     * @param attribute the attribute that will be modified
     * @param parent the control that host the attribute table
     * @param style the styles bits
     */
    public AttributeTextCellEditor(EAttribute attribute, Composite parent, int style) {
        super(parent, style);
        this.attribute = attribute;
    }

    /**
     * Set an input validator used when modifying this attribute
     * It allows getting more specific validation when editing this attribute
     * 
     * @param inputValidator, can be null to not use a validator
     */
    public void setInputValidator(final AttributeInputValidator inputValidator) {
        // The validator only runs while an edited object is set; otherwise every value passes.
        // Values are cast to String.
        if (inputValidator != null) {
            setValidator(new ICellEditorValidator() {
                @Override
                public String isValid(Object value) {
                    if (editedObject != null) {
                        IStatus status = inputValidator.isValidModify((String) value, attribute, editedObject);
                        if (!status.isOK()) {
                            return status.getMessage();
                        }
                    }
                    return null;
                }
            });
        } else {
            setValidator(null);
        }
    }

    /**
     * 
     * @param editedObject the object currently being edited or null to reset to undefined value
     */
    void setEditedObject(MDWObject editedObject) {
        this.editedObject = editedObject;
    }

    @Override
    public void deactivate() {
        // Clears the edited object and any error styling, so the next activation starts valid and
        // unvalidated until an object is set.
        editedObject = null;
        getControl().setToolTipText(null);
        getControl().setForeground(DEFAULT_COLOR);
        super.deactivate();
    }

    @Override
    protected void valueChanged(boolean oldValidState, boolean newValidState) {
        super.valueChanged(oldValidState, newValidState);

        // the error message is shown as the tool-tip of the control
        // and the text is set in red while the value is invalid
        if (newValidState) {
            if (!oldValidState) {
                getControl().setToolTipText(null);
                getControl().setForeground(DEFAULT_COLOR);
            }
        } else {
            // The tooltip is refreshed on every invalid change because the message can differ. The
            // color changes only on a valid-to-invalid transition.
            getControl().setToolTipText(getErrorMessage());
            if (oldValidState) {
                getControl().setForeground(ERROR_COLOR);
            }
        }
    }
}
