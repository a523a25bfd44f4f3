/*
 * Abstract action group that keeps viewer participants installed on a fixed, non-empty array of
 * viewer parts. reset(Collection) uninstalls every participant from the previous descriptor list
 * and builds a new ViewerParticipantDescriptorList from the parts' PartDescriptors and the given
 * descriptors. It then installs or uninstalls each applicable descriptor, according to its enabled
 * state, through the subclass's updateViewer, and refreshes the viewers. The menu toggles and the
 * dialog action change the enabled state in that list and apply it the same way. fillActionBars,
 * the dialog and getParticipantDescriptors all read the list, so reset must have run before any of
 * them.
 */
package com.dorlenex.mdw.internal.platform.model.actions;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.internal.platform.model.dialogs.ViewerParticipantSelectionDialog;
import com.dorlenex.mdw.internal.platform.model.registry.PartDescriptor;
import com.dorlenex.mdw.internal.platform.model.registry.ViewerParticipantDescriptor;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionGroup;

/**
 * Base of the action groups that install viewer participants (filters, content providers, label
 * decorators) on a set of viewer parts. The enabled participants are installed at reset; the view
 * menu lists the recently changed participants as toggles and a dialog to choose them all.
 */
public abstract class ViewerParticipantActionGroup extends ActionGroup {

   /**
    * The installed participant objects (filter, decorator...), keyed by descriptor ID.
    */
   protected final Map<String, Object> installedParticipants = new HashMap<String, Object>();

   /**
    * Never null or empty, as the constructor checks. parts[0] supplies the dialog shell and the
    * preference prefix.
    */
   private final ViewerPart[] parts;
   /**
    * When false, fillActionBars adds no menu entries.
    */
   private final boolean enableUserSelection;
   /**
    * Null until the first reset, and replaced as a whole by each later reset.
    */
   private ViewerParticipantDescriptorList participantDescriptors;

   /**
    * Opens the selection dialog, then installs the chosen participants and uninstalls the others.
    */
   protected class ShowDialogAction extends Action {

      public ShowDialogAction(String text) {
         super(text);
      }

      @Override
      public void run() {
         // The dialog is parented on the first part's shell.
         Shell shell = parts[0].getViewer().getControl().getShell();
         ViewerParticipantSelectionDialog dialog = createDialog(shell, participantDescriptors);
         // Cancel leaves both the enabled state and the installed participants unchanged.
         if (dialog.open() == Window.OK) {
            participantDescriptors.setEnabledDescriptors(dialog.getEnabledDescriptors(), dialog.getDescriptorChangeHistory());
            // Re-applies every applicable descriptor, installing the enabled ones and uninstalling
            // the rest, then refreshes the viewers.
            updateViewers();
         }
      }
   }

   /**
    * Toggles one participant from the recent list of the menu.
    */
   private class ToggleParticipantAction extends Action {
      private final ViewerParticipantDescriptor descriptor;

      ToggleParticipantAction(ViewerParticipantDescriptor descriptor) {
         super(descriptor.getName(), AS_CHECK_BOX);
         this.descriptor = descriptor;
         // The initial check mark mirrors the enabled state in the list.
         setChecked(participantDescriptors.isEnabled(descriptor));
      }

      @Override
      public void run() {
         // JFace flips the checked state of a check-box action before run, so isChecked is already
         // the new state.
         participantDescriptors.setEnabled(descriptor, isChecked());
         // Only this one descriptor is installed or uninstalled, not every descriptor as in
         // updateViewers.
         updateViewer(parts, descriptor, isChecked());
         refreshViewers();
      }
   }

   /**
    * @throws IllegalArgumentException when no part is given.
    */
   protected ViewerParticipantActionGroup(ViewerPart[] parts, boolean enableUserSelection) {
      // Null or empty arrays are rejected because later code reads parts[0] without checking.
      if ((parts == null) || (parts.length == 0)) {
         throw new IllegalArgumentException("No viewer part"); //$NON-NLS-1$
      }
      this.parts = parts;
      this.enableUserSelection = enableUserSelection;
   }

   /**
    * Reloads the descriptors and installs the enabled ones.
    */
   abstract void reset();

   void reset(Collection<?> descriptors) {
      // On the first reset there is no previous list and nothing to uninstall.
      if (participantDescriptors != null) {
         for (Object descriptor : participantDescriptors.getApplicableDescriptors()) {
            // Uninstalls every previously applicable participant, enabled or not, so nothing from
            // the old list stays installed.
            updateViewer(parts, (ViewerParticipantDescriptor) descriptor, false);
         }
      }
      Collection<PartDescriptor> partDescriptors = new ArrayList<PartDescriptor>();
      for (ViewerPart part : parts) {
         // Parts without a registered PartDescriptor are skipped; if no part has one, the new list
         // gets an empty collection.
         PartDescriptor descriptor = PartDescriptor.getDescriptor(part.getId());
         if (descriptor != null) {
            partDescriptors.add(descriptor);
         }
      }
      participantDescriptors = new ViewerParticipantDescriptorList(this, parts, partDescriptors, descriptors);
      updateViewers();
   }

   private void updateViewers() {
      for (Object descriptor : participantDescriptors.getApplicableDescriptors()) {
         ViewerParticipantDescriptor participant = (ViewerParticipantDescriptor) descriptor;
         // Disabled participants are passed with install false, so updateViewer must accept
         // removing a participant that was never installed.
         updateViewer(parts, participant, participantDescriptors.isEnabled(participant));
      }
      refreshViewers();
   }

   private void refreshViewers() {
      for (ViewerPart part : parts) {
         // Parts whose control is null or already disposed are skipped, so a refresh after a view
         // has closed does not fail.
         if ((part.getViewer().getControl() != null) && !part.getViewer().getControl().isDisposed()) {
            part.getViewer().refresh();
         }
      }
   }

   protected abstract String getRecentGroupName();

   protected abstract String getPreferenceLRUName();

   /**
    * Installs (or uninstalls) the participant on the compatible parts.
    */
   protected abstract void updateViewer(ViewerPart[] parts, ViewerParticipantDescriptor descriptor, boolean install);

   protected abstract ShowDialogAction createShowDialogAction();

   protected abstract ViewerParticipantSelectionDialog createDialog(Shell shell, ViewerParticipantDescriptorList descriptors);

   /**
    * The default state of a participant in a part.
    */
   protected boolean isEnabled(PartDescriptor partDescriptor, ViewerParticipantDescriptor descriptor) {
      // By default the part descriptor decides; subclasses may override this.
      return partDescriptor.isEnabled(descriptor);
   }

   protected final boolean isEnableUserSelection() {
      return enableUserSelection;
   }

   protected final ViewerPart[] getParts() {
      return parts;
   }

   /**
    * @return the descriptors applicable to the parts.
    */
   protected final Collection<?> getParticipantDescriptors() {
      // Requires reset to have run, since the list is null before that.
      return participantDescriptors.getApplicableDescriptors();
   }

   /**
    * The preferences of the participants are stored under the ID of the first part.
    */
   String getPreferenceStorePrefix() {
      // All parts share the first part's ID as the prefix for participant preferences.
      return parts[0].getId();
   }

   /**
    * Whether the participant applies to the part: its keywords fit the part's, and its metamodel
    * (if any) is assignable from the part's metamodel.
    */
   protected boolean isCompatible(ViewerPart[] allParts, ViewerPart part, ViewerParticipantDescriptor descriptor) {
      // The keyword check comes first; a descriptor without a metamodel then applies to every
      // keyword-compatible part.
      if (!descriptor.isKeywordCompatible(part)) {
         return false;
      }
      Metamodel metamodel = descriptor.getMetamodel();
      if (metamodel == null) {
         return true;
      }
      MetamodelReference reference = part.getSite().getMetamodelReference();
      try {
         // For example, a descriptor for metamodel A matches a part on metamodel B when
         // A.isAssignableFrom(B). A part without a reference, a reference that yields no
         // metamodel, or a CoreException while resolving it all count as incompatible.
         return (reference != null) && (reference.getMetamodel() != null) && metamodel.isAssignableFrom(reference.getMetamodel());
      } catch (CoreException e) {
         return false;
      }
   }

   @Override
   public void fillActionBars(IActionBars actionBars) {
      if (!enableUserSelection) {
         return;
      }
      IMenuManager menu = actionBars.getMenuManager();
      List<?> recent = participantDescriptors.getRecentDescriptors();
      // The recent toggles go into a named group after this separator, and the dialog action is
      // appended after them.
      menu.add(new Separator(getRecentGroupName()));
      for (Object descriptor : recent) {
         // A new toggle is built for each recent descriptor every time the bars are filled.
         menu.appendToGroup(getRecentGroupName(), new ToggleParticipantAction((ViewerParticipantDescriptor) descriptor));
      }
      menu.add(createShowDialogAction());
   }

   @Override
   public void dispose() {
      // Only forgets the recorded participant objects; updateViewer is not called, so nothing is
      // uninstalled from the viewers here.
      installedParticipants.clear();
      super.dispose();
   }
}
