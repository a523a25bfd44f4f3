/*
 * Check-box action for underlining: its checked state shows whether every selected style range is
 * underlined, createOperation supplies an UnderlineOperation, and updateEditedStyleRange copies
 * the checked state onto a range's underline flag.
 */
package com.dorlenex.mdw.internal.platform.model.richtext.actions;

import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextPart;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextUtils;

import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.swt.custom.StyleRange;

class UnderlineAction extends StyleRangeAction {

   UnderlineAction(StyledTextPart part) {
      super(part, AS_CHECK_BOX);
      this.setText("Underline");
      setImageDescriptor(ActionImageRegistry.getDescriptor(ActionImageRegistry.ELCL_UNDERLINE));
   }

   @Override
   IUndoableOperation createOperation() {
      return new UnderlineOperation(getStyledTextPart());
   }

   /*
    * @see IUpdate#update()
    */
   @Override
   public void update() {
      this.setChecked(shouldCheckSelection());
   }

   /**
    * Returns true if the current selection should be checked regarding this action.
    * 
    * @return boolean
    */
   private boolean shouldCheckSelection() {
      StyleRange[] styles=StyledTextUtils.getSelectedStyleRanges(getStyledText());
      // With no selected style ranges the box stays unchecked; otherwise a single range without
      // underline is enough to uncheck it.
      if(styles.length == 0) {
         return false;
      }
      for(StyleRange style:styles) {
         if(!style.underline) {
            return false;
         }
      }
      return true;
   }

   @Override
   void updateEditedStyleRange(StyleRange range) {
      // Sets rather than toggles, so the range follows the box state.
      range.underline=this.isChecked();
   }

}
