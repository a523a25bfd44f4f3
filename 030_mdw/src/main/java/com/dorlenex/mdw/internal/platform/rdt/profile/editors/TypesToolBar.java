/*
 * Builds the header row shown in a form section: a title label, a metamodel combo that stretches
 * over spare width, and a flat tool bar wrapped in a manager. The class only creates and exposes
 * these widgets. Callers add actions to the manager and listeners to the combo through the
 * getters.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import com.dorlenex.mdw.ext.platform.rdt.profile.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

class TypesToolBar {

    private final Composite control;
    private final CCombo comboMetamodels;
    private final ToolBarManager toolBarManager;

    TypesToolBar(FormToolkit toolkit, Section section) {
        control = toolkit.createComposite(section);
        SWTUtils.setGridLayout(control, 3, false, false);

        FormUtil.createTitleLabel(toolkit, control, Messages.TypesToolBar_titleMetamodel);
        comboMetamodels = FormUtil.createCCombo(toolkit, control, SWT.NONE);
        // Only the combo grabs horizontal space, so the label and the tool bar keep their natural
        // widths at either end of the row.
        GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
        comboMetamodels.setLayoutData(data);
        ToolBar toolBar = new ToolBar(control, SWT.FLAT);
        // A flat tool bar paints its own background; copying the section's background keeps it
        // from standing out against the form.
        toolBar.setBackground(section.getBackground());
        toolBarManager = new ToolBarManager(toolBar);
    }

    Control getControl() {
        return control;
    }

    IToolBarManager getToolBarManager() {
        return toolBarManager;
    }

    CCombo getComboMetamodels() {
        return comboMetamodels;
    }
}
