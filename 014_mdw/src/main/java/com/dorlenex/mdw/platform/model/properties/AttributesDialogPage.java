/*
 * A dialog page that shows the attributes of a model instance in a single untitled section. The
 * section's viewer is registered with the model site and kept in a field. On OK the page commits
 * the viewer before the superclass processing runs. On Restore Defaults it refreshes the viewer
 * before the superclass processing runs.
 */
package com.dorlenex.mdw.platform.model.properties;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.FormUtils;
import com.dorlenex.mdw.internal.platform.model.views.properties.InstanceFormDialogPage;
import com.dorlenex.mdw.platform.model.parts.InstanceAttributesSectionPart;
import com.dorlenex.mdw.platform.model.parts.SectionViewerPart;
import com.dorlenex.mdw.platform.model.parts.viewer.AttributesViewer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.Section;

public class AttributesDialogPage extends InstanceFormDialogPage {
    
    private AttributesViewer viewer;
    
    private Section createSection(Composite parent, String title) {
        // Section.NO_TITLE gives a section without a title bar, even though a title string is
        // passed in.
        Section section = FormUtils.createSection(this.getManagedForm().getToolkit(), parent, title, Section.NO_TITLE);
        getManagedForm().getToolkit().paintBordersFor(section);
        return section;
    }

    @Override
    protected void createFormContents(Composite parent) {
        Section section = createSection(parent, Messages.InstanceFeaturesPage_sectionAttributes);
        GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
        // Preferred width of 500 pixels, while the section can still fill and grab space in both
        // directions.
        data.widthHint = 500;
        section.setLayoutData(data);
        
        SectionViewerPart attributesPart = new InstanceAttributesSectionPart(getModelSite(), section, "com.dorlenex.mdw.platform.model.instancePropertyPage/attributes"); //$NON-NLS-1$
        getManagedForm().addPart(attributesPart);
        
        // This cast relies on InstanceAttributesSectionPart returning an AttributesViewer. The
        // field is set only here, so performOk and performDefaults need createFormContents to have
        // run first.
        viewer = (AttributesViewer) attributesPart.getViewer();
        getModelSite().registerModelViewer(viewer);
    }
    
    @Override
    public boolean performOk() {
        // Edits are committed before the superclass handles OK.
        viewer.commit();
        return super.performOk();
    }
    
    @Override
    protected void performDefaults() {
        // The viewer is refreshed before the superclass handles Restore Defaults.
        viewer.refresh();
        super.performDefaults();
    }

}
