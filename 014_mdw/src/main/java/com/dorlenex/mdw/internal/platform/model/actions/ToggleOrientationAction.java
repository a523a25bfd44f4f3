/*
 * A radio-style action bound to one orientation constant of an Orientable. The constructor picks
 * the label and image for that constant. run applies the constant to the orientable only while the
 * action is checked, so a call made on an action that is being unchecked changes nothing.
 */
package com.dorlenex.mdw.internal.platform.model.actions;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import org.eclipse.jface.action.Action;

/**
 * Radio action choosing one layout orientation of an {@link Orientable} part.
 */
public class ToggleOrientationAction extends Action {

   private final Orientable orientable;
   private final int orientation;

   public ToggleOrientationAction(Orientable orientable, int orientation) {
      // The empty label is a placeholder that the switch below replaces. AS_RADIO_BUTTON makes the
      // checked state exclusive among sibling radio actions.
      super("", AS_RADIO_BUTTON); //$NON-NLS-1$
      this.orientable = orientable;
      this.orientation = orientation;
      // The three single-content orientations (instances, attributes and references only) share
      // the ELCL_SC_SINGLE image and differ only in their label.
      switch (orientation) {
      case Orientable.VIEW_ORIENTATION_VERTICAL:
         setText(Messages.ToggleOrientationAction_orientationVertical);
         setImageDescriptor(ModelImageRegistry.getDescriptor(ModelImageRegistry.ELCL_SC_VERTICAL));
         break;
      case Orientable.VIEW_ORIENTATION_HORIZONTAL:
         setText(Messages.ToggleOrientationAction_orientationHorizontal);
         setImageDescriptor(ModelImageRegistry.getDescriptor(ModelImageRegistry.ELCL_SC_HORIZONTAL));
         break;
      case Orientable.VIEW_ORIENTATION_AUTOMATIC:
         setText(Messages.ToggleOrientationAction_orientationAutomatic);
         setImageDescriptor(ModelImageRegistry.getDescriptor(ModelImageRegistry.ELCL_SC_AUTOMATIC));
         break;
      case Orientable.VIEW_ORIENTATION_INSTANCES_ONLY:
         setText(Messages.ToggleOrientationAction_orientationInstances);
         setImageDescriptor(ModelImageRegistry.getDescriptor(ModelImageRegistry.ELCL_SC_SINGLE));
         break;
      case Orientable.VIEW_ORIENTATION_ATTRIBUTES_ONLY:
         setText(Messages.ToggleOrientationAction_orientationAttributes);
         setImageDescriptor(ModelImageRegistry.getDescriptor(ModelImageRegistry.ELCL_SC_SINGLE));
         break;
      case Orientable.VIEW_ORIENTATION_REFERENCES_ONLY:
         setText(Messages.ToggleOrientationAction_orientationReferences);
         setImageDescriptor(ModelImageRegistry.getDescriptor(ModelImageRegistry.ELCL_SC_SINGLE));
         break;
      // An unknown constant gets no label or image, but run still passes it to the orientable.
      default:
         break;
      }
   }

   /**
    * Returns the constant given at construction.
    */
   public int getOrientation() {
      return orientation;
   }

   /**
    * Only the checked action applies its orientation.
    */
   @Override
   public void run() {
      if (isChecked()) {
         orientable.setLayoutOrientation(orientation);
      }
   }
}
