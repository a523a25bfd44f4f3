/*
 * File selection page that adds an options group for save-mode file parameters. Its check box
 * starts from the parameter's activate flag, and the box's state is written back to the parameter
 * when the launch argument is created.
 */
package com.dorlenex.mdw.internal.platform.services.wizard;

import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.ext.platform.services.parameters.FileParameter;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.services.LaunchArgument;
import com.dorlenex.mdw.platform.services.wizard.FileSelectionPage;

import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class FileParameterSelectionPage extends FileSelectionPage {
    
    private final FileParameter parameter;
    private Button activateButton;

    public FileParameterSelectionPage(String pageName, FileParameter parameter) {
        super(pageName);
        this.parameter = parameter;
    }
    
    @Override
    public void createControl(Composite parent) {
        super.createControl(parent);
        
        Composite composite = (Composite) getControl();
        
        createOptionsArea(composite);
    }
    
    protected void createOptionsArea(Composite parent) {
        // Only save mode gets the options group; in other modes activateButton stays null.
        if (parameter.getMode().isSave()) {
            Composite group = SWTUtils.createGroup(parent, Messages.FileParameterSelectionPage_groupOptions);
            GridLayout layout = new GridLayout();
            layout.marginWidth = 10;
            layout.marginHeight = 10;
            group.setLayout(layout);
            group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
            
            activateButton = SWTUtils.createCheckButton(group, Messages.FileParameterSelectionPage_optionActivate);
            activateButton.setSelection(parameter.isActivate());
        }
    }
    
    @Override
    public LaunchArgument createLaunchArgument() {
        // The mode check repeats the one in createOptionsArea, so the button is read only when it
        // was created. The parameter is updated before super builds the argument. This requires
        // createControl to have run.
        if (parameter.getMode().isSave()) {
            parameter.setActivate(activateButton.getSelection());
        }
        return super.createLaunchArgument();
    }

}
