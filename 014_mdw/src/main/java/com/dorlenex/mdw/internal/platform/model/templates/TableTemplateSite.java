/*
 * Holds the UI pieces that a table-template-enabled part works in: its page book, form toolkit and
 * action bars. The constructor hands the part a callback provider through init, and the part fills
 * in this site's fields through it. Each getter returns null until the matching setter has been
 * called.
 */
package com.dorlenex.mdw.internal.platform.model.templates;

import org.eclipse.ui.IActionBars;
import org.eclipse.ui.SubActionBars;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.part.PageBook;

/**
 * Corresponds to a site containing a TableTemplate
 */
class TableTemplateSite {

   private final TableTemplateEnabledPart part;
   private FormToolkit toolkit;
   private PageBook book;
   private IActionBars parentActionBars;
   private SubActionBars actionBars;

   TableTemplateSite(TableTemplateEnabledPart part) {
      this.part = part;

      // create helper instance wrapped by the interface to initialize the site
      // fields
      this.part.init(new TableTemplateSiteProvider() {

         @Override
         public void setPageBook(PageBook book) {
            TableTemplateSite.this.book = book;
         }

         @Override
         public void setFormToolkit(FormToolkit toolkit) {
            TableTemplateSite.this.toolkit = toolkit;
         }

         // Keeps the given bars as the parent and wraps them in a new SubActionBars, so
         // getActionBars and getParentActionBars return different objects backed by the same bars.
         @Override
         public void setActionBars(IActionBars actionBars) {
            TableTemplateSite.this.parentActionBars = actionBars;
            TableTemplateSite.this.actionBars = new SubActionBars(actionBars);
         }
      });
   }

   TableTemplateEnabledPart getViewerPart() {
      return this.part;
   }

   FormToolkit getToolkit() {
      return this.toolkit;
   }

   PageBook getPageBook() {
      return this.book;
   }

   IActionBars getParentActionBars() {
      return this.parentActionBars;
   }

   SubActionBars getActionBars() {
      return this.actionBars;
   }

}
