package com.dorlenex.mdw.platform.model.templates;

import com.dorlenex.mdw.core.model.Model;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.wizard.IWizardPage;

/**
 * This interface represents actions applied to a model passed in argument.
 */
public interface ModelTemplateSection {

   /**
    * Creates the options page of the action.
    * @return a valid wizard page or <code>null</code> if no option page is
    * requested
    */
   IWizardPage createOptionsPage();

   /**
    * Perform action.
    * @param model the model to apply
    * @throws CoreException in case of processing error
    */
   void execute(Model model) throws CoreException;
}
