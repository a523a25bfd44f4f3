/*
 * Preference page for the debug settings of DXL launches, built by hand from three check boxes
 * rather than field editors. createContents builds a header with a link to the platform Run/Debug
 * page, then a "Debug Scope" group and a "Hot Code Replace" group, and then fills the boxes from
 * DXLPreferences. The boxes are written back only in performOk, so Cancel leaves the store
 * unchanged, while performDefaults only resets the boxes to the store's registered defaults. The
 * library box is enabled only while the includes box is ticked.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.preferences;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.SWTUtils;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.dialogs.PreferenceLinkArea;
import org.eclipse.ui.preferences.IWorkbenchPreferenceContainer;

/**
 * Preference page to change default settings to launch DXL execution.
 */
public class DXLLaunchPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

    /**
     * These stay null until createContents runs, so performOk and performDefaults depend on the
     * page having been shown.
     */
    private Button buttonDebugIncludes;
    private Button buttonDebugLibraries;
    private Button buttonHCRErrorDialog;

    public DXLLaunchPreferencePage() {
        super();
    }

    @Override
    public void init(IWorkbench workbench) {
        // there are no preferences to init
    }

    @Override
    protected Control createContents(Composite parent) {
        Composite composite = SWTUtils.createComposite(parent);
        SWTUtils.setGridLayout(composite, 1, false, false);

        // create header area
        SWTUtils.createLabel(composite, "General Settings for DXL Execution Launching");
        // The cast requires the page to sit in a workbench preference dialog, and the link
        // switches that dialog to the page with the given id.
        PreferenceLinkArea runLink = new PreferenceLinkArea(composite, SWT.NONE, "org.eclipse.debug.ui.DebugPreferencePage",
                "See <a>Run/Debug</a> for general launch settings.", (IWorkbenchPreferenceContainer) getContainer(), null);
        runLink.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        // spacer
        createSpacer(composite, 1);

        // create debug scope area
        Composite group = createGroup(composite, "Debug Scope");
        createDebugScopeArea(group);

        // create hot code replace area
        group = createGroup(composite, "Hot Code Replace");
        createHCRArea(group);

        // This must run after both areas are built, because initializeValues sets all three
        // buttons.
        initializeValues();

        applyDialogFont(composite);
        return composite;
    }

    private void createDebugScopeArea(Composite parent) {
        this.buttonDebugIncludes = SWTUtils.createCheckButton(parent, "Enable to step into included DXL files");
        this.buttonDebugLibraries = SWTUtils.createCheckButton(parent, "Enable to step into DOORS DXL standard library");

        // Ticking or clearing includes re-checks whether the library box may be used; the library
        // box keeps its own tick and is only greyed out.
        this.buttonDebugIncludes.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                resetDebugLibrariesState();
            }

        });
    }

    private void createHCRArea(Composite parent) {
        this.buttonHCRErrorDialog = SWTUtils.createCheckButton(parent, "Show error when code is modified during a debug launch");
    }

    private static void createSpacer(Composite composite, int columnSpan) {
        Label label = new Label(composite, SWT.NONE);
        GridData gd = new GridData();
        gd.horizontalSpan = columnSpan;
        label.setLayoutData(gd);
    }

    private static Composite createGroup(Composite parent, String name) {
        Composite group = SWTUtils.createGroup(parent, name);
        GridLayout layout = SWTUtils.setGridLayout(group, 1, false, false);
        layout.marginWidth = 5;
        layout.marginHeight = 5;
        // Groups fill their cell but do not grab extra space from the page.
        group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
        return group;
    }

    @Override
    public boolean performOk() {
        // Each box is saved whatever its enabled state, so a ticked but disabled library box is
        // still stored as true.
        DXLPreferences.setDebugIncludes(this.buttonDebugIncludes.getSelection());
        DXLPreferences.setDebugDXLLibraries(this.buttonDebugLibraries.getSelection());
        DXLPreferences.setHCRErrorDialogEnabled(this.buttonHCRErrorDialog.getSelection());
        return true;
    }

    @Override
    protected void performDefaults() {
        // These read the defaults that DXLPreferenceInitializer registers in the plug-in's store.
        IPreferenceStore store = DXLActivator.getDefault().getPreferenceStore();
        // getDefaultBoolean reads the registered default and not the current value, and nothing is
        // stored until performOk.
        this.buttonDebugIncludes.setSelection(store.getDefaultBoolean(DXLPreferences.DEBUG_INJECT_INCLUDES));
        this.buttonDebugLibraries.setSelection(store.getDefaultBoolean(DXLPreferences.DEBUG_INJECT_DOORS_LIBRARIES));
        this.buttonHCRErrorDialog.setSelection(store.getDefaultBoolean(DXLPreferences.DEBUG_DISPLAY_HCR_DIALOG));
        // This must follow the includes reset so the enabled state matches the new value; with the
        // registered default of true for includes, the library box ends enabled and cleared.
        resetDebugLibrariesState();
        super.performDefaults();
    }

    private void initializeValues() {
        this.buttonDebugIncludes.setSelection(DXLPreferences.isDebugIncludes());
        this.buttonDebugLibraries.setSelection(DXLPreferences.isDebugDXLLibraries());
        this.buttonHCRErrorDialog.setSelection(DXLPreferences.isHCRErrorDialogEnabled());
        resetDebugLibrariesState();
    }

    /**
     * This only disables the box and never clears its selection.
     */
    private void resetDebugLibrariesState() {
        this.buttonDebugLibraries.setEnabled(this.buttonDebugIncludes.getSelection());
    }
}
