/*
 * Template section for a blank model. It reports no option page, and getOptionsPage returns null
 * to match. execute leaves the given model untouched, so this section adds no content to it.
 */
package com.dorlenex.mdw.internal.platform.model.wizards;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.wizard.IWizardPage;

/**
 * Section that creates a blank model
 */
class BlankTemplateSection extends TemplateSection {
  
  @Override
  String getId() {
    // A fixed identifier, marked as not to be translated, unlike the name and description taken
    // from Messages.
    return "blankModel"; //$NON-NLS-1$
  }
  
  @Override
  String getName() {
    return Messages.BlankTemplateSection_name;
  }
    
  @Override
  String getDescription() {
    return Messages.BlankTemplateSection_description;
  }
  
  @Override
  boolean hasOptionPage() {
    return false;
  }

  @Override
  IWizardPage getOptionsPage() {
    return null;
  }
  
  @Override
  void execute(Model model) throws CoreException {
    // nothing to do
  }
  
}
