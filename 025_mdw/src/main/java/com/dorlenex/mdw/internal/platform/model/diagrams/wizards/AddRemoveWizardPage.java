/*
 * Serves as the base for wizard pages that each host one add/remove selection block. Subclasses
 * supply the block, the description for a metamodel, and the copying of results into the diagram
 * template descriptor. The block is created with the page control. Each time the page is shown, it
 * is handed the metamodel currently selected on the name page, so a changed choice there reaches
 * it.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.wizards;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.internal.platform.model.diagrams.edit.AddRemoveSelectionBlock;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Composite;

/**
 * Page hosting an add/remove selection block. The block follows the metamodel chosen on the name
 * page each time the page is shown.
 */
abstract class AddRemoveWizardPage extends WizardPage {

    /**
     * The page whose selected metamodel drives the block; it is read on each showing and not
     * cached.
     */
    private final NameWizardPage parentPage;
    /**
     * Null until createControl, which setVisible and dispose check for.
     */
    private AddRemoveSelectionBlock block;

    AddRemoveWizardPage(NameWizardPage parentPage, String pageName, String title) {
        super(pageName);
        this.parentPage = parentPage;
        setTitle(title);
    }

    /**
     * @return a new selection block for this page
     */
    abstract AddRemoveSelectionBlock createBlock();

    /**
     * Updates the page description for the selected metamodel.
     */
    abstract void updateDescription(Metamodel metamodel);

    /**
     * Copies the page result into the descriptor.
     */
    abstract void contributeDescriptor(DiagramTemplateDescriptor descriptor);

    @Override
    public void createControl(Composite parent) {
        // The block is created here, so subclasses build it only once the page control is needed.
        this.block = createBlock();
        setControl(this.block.createContents(parent));
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible && (this.block != null)) {
            Metamodel metamodel = this.parentPage.getSelectedMetamodel();
            // With no metamodel selected, the block and description keep whatever they had before.
            if (metamodel != null) {
                this.block.setMetamodel(metamodel);
                updateDescription(metamodel);
            }
        }
        // The block and description are updated before the page becomes visible, so it appears
        // already refreshed.
        super.setVisible(visible);
    }

    @Override
    public void dispose() {
        // The block is disposed before the page, and only if the control was ever created.
        if (this.block != null) {
            this.block.dispose();
        }
        super.dispose();
    }
}
