/*
 * Applies a model template by running a ModelInitializer over the given model, and offers no
 * wizard options page for it.
 */
package com.dorlenex.mdw.metamodel.ecore.edit;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.ecore.util.ModelInitializer;
import com.dorlenex.mdw.platform.model.templates.ModelTemplateSection;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.wizard.IWizardPage;

public class PredefinedTypesTemplateSection implements ModelTemplateSection {
  
  @Override
  public void execute(Model model) throws CoreException {
    // A new initializer is built on each call, so no state carries over between executions.
    new ModelInitializer(model).run();
  }

  @Override
  public IWizardPage createOptionsPage() {
    return null;
  }

}
