/*
 * A ConnectorWizard for exporting a model to a DOORS database. It sets the window title, and
 * through createConnectorPage it supplies a WriterWizardPage that receives the manager, the model
 * and the database given to the constructor.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.writer.ui;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.metamodel.doors.io.ui.ConnectorWizard;
import com.dorlenex.mdw.internal.metamodel.doors.io.ui.ConnectorWizardPage;
import com.dorlenex.mdw.internal.metamodel.doors.io.ui.DoorsWizardManager;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.nls.Messages;
import com.dorlenex.mdw.platform.doors.DoorsDatabase;

/**
 * A wizard to export Module items to Doors
 * 
 * 
 */
public class WriterWizard extends ConnectorWizard {

    /**
     * Kept only so that createConnectorPage can hand it to the WriterWizardPage.
     */
    private final DoorsDatabase database;
    
    public WriterWizard(DoorsWizardManager manager, Model model, DoorsDatabase database) {
        super(manager, model);
        this.database = database;
        setWindowTitle(Messages.WriterWizard_wizardTitle);
    }


    @Override
    protected ConnectorWizardPage createConnectorPage(DoorsWizardManager manager, Model model) {
        return new WriterWizardPage(manager, model, database);
    }

}
