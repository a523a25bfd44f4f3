package com.dorlenex.mdw.platform.model.templates;

import com.dorlenex.mdw.core.model.Model;

import java.net.URL;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.wizard.IWizardPage;

/**
 * Abstract implementation for a model template.
 */
public abstract class AbstractModelTemplateSection implements ModelTemplateSection {

   /*
    * (non-Javadoc)
    * @see com.dorlenex.mdw.platform.model.templates.ModelTemplateSection#createOptionsPage()
    */
   @Override
   public IWizardPage createOptionsPage() {
      // Null means the template has no options page.
      return null;
   }

   /**
    * Utility method to import file.
    * @param model the model
    * @param modelReaderName the contributed reader
    * @param file the location of the file to import
    * @throws CoreException in case of read error
    */
   protected void execute(Model model, String modelReaderName, URL file) throws CoreException {
      try {
         // A null file passes a null location to the reader.
         if (file != null) {
            model.read(modelReaderName, file.toExternalForm());
         }
         else {
            model.read(modelReaderName, null);
         }
      }
      catch (com.dorlenex.mdw.core.CoreException e) {
         // The core exception is rethrown as an Eclipse CoreException with ERROR severity, keeping
         // its message and cause.
         IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, e.getMessage(), e);
         throw new CoreException(status);
      }
   }

}
