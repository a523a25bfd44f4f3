package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import com.dorlenex.mdw.core.eval.project.DirectionKind;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.platform.model.ModelReference;
import com.dorlenex.mdw.platform.model.dialogs.ModelReferenceSelectionDialog;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.ModelParameter;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;

import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Composite;

/**
 * The editor's value is the TemplateParameterValue itself; the text widget holds only its display
 * text.
 */
class TemplateParameterCellEditor extends TextCellEditor {

    private final MDWMainTab tab;
    private TemplateParameterValue value;

    TemplateParameterCellEditor(MDWMainTab tab, Composite parent) {
        super(parent);
        this.tab = tab;
        // set to true to avoid initial error display: we only want to display an error
        // when user has made a change
        setValueValid(true);
    }

    @Override
    protected void fireApplyEditorValue() {
        // Object values take the edited text only here, on apply. Model values were already
        // changed by the dialog.
        if (value instanceof TemplateObjectParameterValue) {
            // don't change immediately the value so that validation apply on new value only on focus lost
            ((TemplateObjectParameterValue) value).setValue((String) super.doGetValue());
        }
        // else if it's a model parameter, it has already been modified
        super.fireApplyEditorValue();
    }

    @Override
    protected Object doGetValue() {
        // Returns the same instance, so the viewer receives the updated parameter value.
        return value;
    }

    @Override
    protected void doSetValue(Object value) {
        // first remove validator otherwise it may trigger validation asynchronously
        // with the previous value before we set the new one
        setValidator(null);
        // set value
        this.value = (TemplateParameterValue) value;
        // update the UI
        if (this.value != null) {
            // super.doSetValue sets only the text shown in the widget.
            super.doSetValue(this.value.getDisplayValue());
            if (this.value instanceof ICellEditorValidator) {
                setValidator((ICellEditorValidator) this.value);
            }
        }
    }

    @Override
    protected void doSetFocus() {
        // for model parameters: prompt for the model as soon as cell editor gets the focus
        if (value instanceof TemplateModelParameterValue) {
            // do in an asyncExec because otherwise it doesn't work sometimes (dialog doesn't pop up)
            // specially when user clicks on another line (e.g. in expected report column) before activating the model cell editor
            getControl().getShell().getDisplay().asyncExec(new Runnable() {
                @Override
                public void run() {
                    openModelDialogBox();
                    fireApplyEditorValue();
                }
            });
        } else if (value instanceof TemplateObjectParameterValue) {
            final TemplateObjectParameterValue objectValue = (TemplateObjectParameterValue) value;
            if (objectValue.getParameter().isBoolean()) {
                // for boolean parameters: just change the value to its opposite when clicking the cell (no text cell editor)
                getControl().getShell().getDisplay().asyncExec(new Runnable() {
                    @Override
                    public void run() {
                        // The flip is based on the stored value, not the text. An empty or
                        // unrecognised value counts as false, so the first click gives "true".
                        if (Boolean.valueOf(objectValue.getValue())) {
                            // change value in the cell editor only since it will be applied
                            // only if validation is ok
                            TemplateParameterCellEditor.super.doSetValue(Boolean.FALSE.toString());
                        } else {
                            // change value in the cell editor only since it will be applied
                            // only if validation is ok
                            TemplateParameterCellEditor.super.doSetValue(Boolean.TRUE.toString());
                        }
                        // Applying at once ends editing, so no text editor is shown for booleans.
                        fireApplyEditorValue();
                    }
                });
            } else if (objectValue.isEditable()) {
                // for other object parameters: default behavior
                super.doSetFocus();
            } else {
                // for parameters of unsupported types (e.g. objects), don't allow editing the cell
                getControl().getShell().getDisplay().asyncExec(new Runnable() {
                    @Override
                    public void run() {
                        // do nothing: just don't allow editing
                        fireApplyEditorValue();
                    }
                });
            }
        } else {
            super.doSetFocus();
        }
    }

    /**
     * Returns the updated value on OK, and null on cancel, missing parameter or failed metamodel
     * lookup; a lookup failure also sets the editor's error message. The chosen reference is
     * registered before being stored.
     */
    protected Object openModelDialogBox() {
        TemplateModelParameterValue parameter = (TemplateModelParameterValue) value;
        if (parameter == null || parameter.getParameter() == null) {
            return null;
        }

        String metamodelID = ((ModelParameter) parameter.getParameter()).getMetamodelID();
        Metamodel metamodel = null;
        try {
            metamodel = RDTPlugin.getDefault().getWorkbench().getMetamodelManager().getMetamodel(metamodelID);
        } catch (Exception e) {
            setErrorMessage(e.getMessage());
            return null;
        }

        // Any direction other than IN opens the dialog for writing.
        boolean isRead = DirectionKind.IN.toString().equals(parameter.getDirection());
        ModelReferenceSelectionDialog dialog = new ModelReferenceSelectionDialog(getControl().getShell(), metamodel, isRead);
        dialog.setTitle(Messages.TemplateParameterCellEditor_title);
        dialog.setInitialConnector(metamodelID, parameter.getConnectorName());
        dialog.setInitialURI(parameter.getURI());
        dialog.setCanOpenRecent(true);

        // Browsing starts in the launch's project only when that project exists.
        MDWProject project = tab.getMDWProject();
        if (project != null && project.exists()) {
            dialog.setInitialResourceContainer(project.getProject());
        }
        if (dialog.open() == Window.OK) {
            ModelReference model = (ModelReference) dialog.getFirstResult();
            model.register();
            parameter.setConnectorName(model.getConnectorName());
            parameter.setURI(model.getURI());
            return parameter;
        }

        return null;
    }
}
