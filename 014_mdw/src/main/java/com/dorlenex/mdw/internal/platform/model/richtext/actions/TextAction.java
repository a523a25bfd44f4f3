package com.dorlenex.mdw.internal.platform.model.richtext.actions;

import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextPart;

import org.eclipse.jface.text.ITextOperationTarget;

/**
 * An action that handles the text manipulation operations.
 */
class TextAction extends StyledTextAction {

   /**
    * The code of the operation to perform on the text editor.
    */
   private int fOperationCode=-1;

   /**
    * The target which executes the operation code.
    */
   private final ITextOperationTarget fOperationTarget;

   /**
    * Constructs a new instance with the given text editor, text and operation code.
    * 
    * @param part The rich text editor on which to apply the edition
    * @param text The name of the action
    * @param operationCode The operation code to perform on the text editor
    */
   TextAction(StyledTextPart part, String text, int operationCode) {
      // Registered as a push button, so it has no checked state.
      super(part, AS_PUSH_BUTTON);
      this.setText(text);
      fOperationCode=operationCode;
      // The operation target is taken once, so the part's text viewer must already exist when the
      // action is built.
      fOperationTarget=part.getTextViewer().getTextOperationTarget();
   }

   /*
    * @see IUpdate#update()
    */
   @Override
   public void update() {
      // The previous state is kept so that a property change is fired only when enablement
      // actually flips, not on every update.
      boolean wasEnabled=isEnabled();
      boolean isEnabled=fOperationTarget.canDoOperation(fOperationCode);
      setEnabled(isEnabled);

      if(wasEnabled != isEnabled) {
         firePropertyChange(ENABLED, wasEnabled?Boolean.TRUE:Boolean.FALSE, isEnabled?Boolean.TRUE:Boolean.FALSE);
      }
   }

   /*
    * @see Action#run()
    */
   @Override
   public void run() {
      // Runs the same operation code that update() tests with canDoOperation.
      fOperationTarget.doOperation(fOperationCode);
   }
}
