/*
 * Wizard that builds a new diagram template descriptor across three pages in a fixed order: name,
 * inputs, then features, with the last two receiving the name page. Initial ids set on the wizard
 * must be set before addPages runs, which forwards them to the name page. performFinish creates
 * the descriptor from the name page and lets the inputs and features pages add their lists to it.
 * getResult returns null until finish has run.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.wizards;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.diagrams.edit.DiagramTemplateEditManager;
import com.dorlenex.mdw.platform.model.diagrams.DiagramsImageRegistry;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;

import org.eclipse.jface.dialogs.IPageChangeProvider;
import org.eclipse.jface.dialogs.IPageChangedListener;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;

/**
 * A wizard that allows the user to create a new Diagram Template Object.
 */
public class NewDiagramTemplateDescriptorWizard extends Wizard {
    
    private final DiagramTemplateEditManager manager;
    private String initialPageId;
    private String initialMetamodelId;
    private NameWizardPage namePage;
    private InputsWizardPage inputsPage;
    private FeaturesWizardPage featuresPage;
    /**
     * Set once by performFinish; stays null if the wizard is cancelled.
     */
    private DiagramTemplateDescriptor result;

    public NewDiagramTemplateDescriptorWizard(DiagramTemplateEditManager manager) {
        setWindowTitle(Messages.NewDiagramTemplateDescriptorWizard_title);
        setDefaultPageImageDescriptor(DiagramsImageRegistry.getDescriptor(DiagramsImageRegistry.WIZBAN_NEW_DIAGRAM_TEMPLATE));
        this.manager = manager;
    }
    
    public void setInitialMetamodelId(String initialMetamodelId) {
        this.initialMetamodelId = initialMetamodelId;
    }
    
    public void setInitialPageId(String initialPageId) {
        this.initialPageId = initialPageId;
    }
    
    /**
     * Requires the container to be set and to implement IPageChangeProvider whenever a listening
     * page is added.
     */
    @Override
    public void addPage(IWizardPage page) {
        super.addPage(page);
        // register page to get notified in case of navigation to a page (selection, double click), not just in case of button Next/Previous :
        if ((page instanceof IPageChangedListener)) {
            ((IPageChangeProvider) getContainer()).addPageChangedListener((IPageChangedListener) page);
        }
    }

    @Override
    public void addPages() {
        this.namePage = new NameWizardPage(this.manager);
        this.namePage.setInitialMetamodelId(this.initialMetamodelId);
        this.namePage.setInitialPageId(this.initialPageId);
        addPage(this.namePage);
        this.inputsPage = new InputsWizardPage(this.namePage);
        addPage(this.inputsPage);
        this.featuresPage = new FeaturesWizardPage(this.namePage);
        addPage(this.featuresPage);
    }

    @Override
    public boolean performFinish() {
        // Guarding on null makes repeated finish calls keep the first descriptor instead of
        // generating a new id and adding the input and feature names a second time.
        if (this.result == null) {
            this.result = this.namePage.createTemplateDescriptor();
            // contribute from pages :
            this.inputsPage.contributeDescriptor(this.result);
            this.featuresPage.contributeDescriptor(this.result);
        }
        return true;
    }
    
    public DiagramTemplateDescriptor getResult() {
        return this.result;
    }
}
