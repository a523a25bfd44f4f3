package com.dorlenex.mdw.internal.platform.model.templates;

import org.eclipse.ui.IActionBars;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.part.PageBook;

/**
 * Handed to TableTemplateEnabledPart.init so the part can set up its site. A later call to
 * setActionBars replaces the wrapper created from the previous bars.
 */
public interface TableTemplateSiteProvider {

   /**
    * initializes the page book of the Page for the form page
    * 
    * @param pageBook
    */
   public abstract void setPageBook(PageBook pageBook);

   /**
    * initializes the form toolkit to be used to build the page
    * 
    * @param toolkit
    */
   public abstract void setFormToolkit(FormToolkit toolkit);

   /**
    * initializes the action bars to be used by the page
    * 
    * @param actionBars
    */
   public abstract void setActionBars(IActionBars actionBars);

}
