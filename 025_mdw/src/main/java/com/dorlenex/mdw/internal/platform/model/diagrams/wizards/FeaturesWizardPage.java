/*
 * Wizard page that collects feature qualified names for a new diagram template. createBlock hands
 * a fresh list to a FeatureAddRemoveSelectionBlock, and contributeDescriptor later copies whatever
 * that list holds into the descriptor.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.wizards;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.diagrams.edit.AddRemoveSelectionBlock;
import com.dorlenex.mdw.internal.platform.model.diagrams.edit.FeatureAddRemoveSelectionBlock;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.osgi.util.NLS;

class FeaturesWizardPage extends AddRemoveWizardPage {
    
    /**
     * Null until createBlock runs, so contributeDescriptor needs createBlock first; the block
     * holds this same list instance.
     */
    private Collection<String> features;
    
    FeaturesWizardPage(NameWizardPage parentPage) {
        super(parentPage, "featuresPage", Messages.FeaturesWizardPage_title); //$NON-NLS-1$
    }

    @Override
    AddRemoveSelectionBlock createBlock() {
        this.features = new ArrayList<String>();
        return new FeatureAddRemoveSelectionBlock(this.features);
    }
    
    @Override
    void updateDescription(Metamodel metamodel) {
        // The chosen metamodel's presentation name fills the placeholder in the localized
        // description text.
        setDescription(NLS.bind(Messages.FeaturesWizardPage_description, metamodel.getPresentationName()));
    }
    
    @Override
    void contributeDescriptor(DiagramTemplateDescriptor descriptor) {
        descriptor.getFeatureQualifiedNames().addAll(this.features);
    }
}
