/*
 * Adapts a registry template descriptor and its template section into a TemplateSection. The
 * descriptor supplies the id, name and description, and the section supplies the optional options
 * page and the work done on a new model. The options page is created once, in the constructor, and
 * each later call returns that same page.
 */
package com.dorlenex.mdw.internal.platform.model.wizards;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.platform.model.registry.ModelTemplateDescriptor;
import com.dorlenex.mdw.platform.model.templates.ModelTemplateSection;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.wizard.IWizardPage;

class TemplateDescriptorSection extends TemplateSection {

   private final ModelTemplateDescriptor descriptor;
   private final ModelTemplateSection section;
   private final IWizardPage optionsPage;

   TemplateDescriptorSection(ModelTemplateDescriptor descriptor, ModelTemplateSection section) {
      this.descriptor = descriptor;
      this.section = section;

      // The descriptor must be assigned first, because the window title below reads it through
      // getName. A null page means the template has no options.
      this.optionsPage = this.section.createOptionsPage();
      if (this.optionsPage != null) {
         // IMPORTANT: create a wizard and wraps the page to allow page size computation.
         TemplateSectionWizard sectionWizard = new TemplateSectionWizard();
         sectionWizard.addPage(this.optionsPage);
         sectionWizard.setWindowTitle(this.getName());
      }
   }

   /**
    * @see TemplateSection#getId()
    */
   @Override
   String getId() {
      return this.descriptor.getID();
   }

   /**
    * @see TemplateSection#getName()
    */
   @Override
   String getName() {
      return this.descriptor.getName();
   }

   /**
    * @see TemplateSection#getDescription()
    */
   @Override
   String getDescription() {
      return this.descriptor.getDescription();
   }

   /**
    * @see TemplateSection#hasOptionPage()
    */
   @Override
   boolean hasOptionPage() {
      // True exactly when the constructor received a page from the section.
      if (this.optionsPage != null) {
         return true;
      }
      return false;
   }

   /**
    * @see TemplateSection#getOptionsPage()
    */
   @Override
   IWizardPage getOptionsPage() {
      return this.optionsPage;
   }

   /**
    * @see TemplateSection#execute(Model)
    */
   @Override
   void execute(Model model) throws CoreException {
      // CoreExceptions from the section go to the caller; the new-model job turns them into its
      // status.
      this.section.execute(model);
   }
}
