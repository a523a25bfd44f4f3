/*
 * Builds a properties dialog page with one untitled section, in which an
 * InstanceReferencesSectionPart shows a references viewer and an instances viewer.
 * createFormContents creates the section and the part, and registers both viewers with the model
 * site. createContents then preselects entries in those viewers from adapters of the page element.
 * The part is kept in a field that both methods share, so the selection step depends on
 * createFormContents having run first.
 */
package com.dorlenex.mdw.platform.model.properties;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.FormUtils;
import com.dorlenex.mdw.internal.platform.model.views.properties.InstanceFormDialogPage;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolderInstance;
import com.dorlenex.mdw.platform.model.parts.InstanceReferencesSectionPart;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Shows all structural references of a model element.
 */
public class ReferencesDialogPage extends InstanceFormDialogPage {

   /**
    * Assigned only in createFormContents; createContents uses it without a null check.
    */
   private InstanceReferencesSectionPart referencesPart;

   /*
    * (non-Javadoc)
    * @see com.dorlenex.mdw.internal.platform.model.views.properties.InstanceFormDialogPage#createFormContents(org.eclipse.swt.widgets.Composite)
    */
   @Override
   protected void createFormContents(Composite parent) {
      // create References section
      Section metadataSection = createSection(parent, Messages.InstanceFeaturesPage_sectionReferences);
      // Fill and grab in both directions let the section take all spare space of the parent, and
      // the 500 pixel width hint sets its preferred width.
      GridData metadataSectionGD = new GridData(SWT.FILL, SWT.FILL, true, true);
      metadataSectionGD.widthHint = 500;
      metadataSection.setLayoutData(metadataSectionGD);

      // create part
      referencesPart = new InstanceReferencesSectionPart(getModelSite(), metadataSection, "com.dorlenex.mdw.platform.model.instancePropertyPage/references", "com.dorlenex.mdw.platform.model.instancePropertyPage/targets");
      // Adding the part to the managed form lets the form drive its lifecycle, such as refresh and
      // commit.
      getManagedForm().addPart(referencesPart);

      // register views
      getModelSite().registerModelViewer(referencesPart.getReferencesViewer());
      // Both viewers get the system list background so they look like plain lists inside the form.
      referencesPart.getReferencesViewer().getControl().setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
      getModelSite().registerModelViewer(referencesPart.getInstancesViewer());
      referencesPart.getInstancesViewer().getControl().setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
   }

   private Section createSection(Composite parent, String label) {
      Section section = FormUtils.createSection(getManagedForm().getToolkit(), parent, label, Section.NO_TITLE);
      // Makes the toolkit draw borders around those child controls of the section that ask for
      // them.
      getManagedForm().getToolkit().paintBordersFor(section);
      return section;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.dorlenex.mdw.internal.platform.model.views.properties.InstanceFormDialogPage#createContents(org.eclipse.swt.widgets.Composite)
    */
   @Override
   protected Control createContents(Composite parent) {
      Control result = super.createContents(parent);

      // selects element and possibly given feature
      EStructuralFeatureHolderInstance featureHolderInstance = getElement().getAdapter(EStructuralFeatureHolderInstance.class);
      if (featureHolderInstance != null) {
         referencesPart.getReferencesViewer().setSelection(new StructuredSelection(featureHolderInstance.getFeatureHolder()));
         referencesPart.getInstancesViewer().setSelection(new StructuredSelection(featureHolderInstance.getInstance()));
      }
      else {
         Object featureHolder = getElement().getAdapter(EStructuralFeatureHolder.class);
         if (featureHolder != null) {
            referencesPart.getReferencesViewer().setSelection(new StructuredSelection(featureHolder));
         }
      }

      return result;
   }
}
