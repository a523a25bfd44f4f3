/*
 * Lets the user switch viewer filters and content-provider contributions on and off for a set of
 * ViewerParts, drawing its choices from both the filter and the content-provider registries. The
 * inherited machinery calls updateViewer, which sends filter descriptors to updateViewerFilter and
 * content-provider descriptors to updateViewerContent. Content providers are treated as inverted
 * filters: turning one "on" in the filter dialog removes its contributions from the viewers. Each
 * installed participant is kept in installedParticipants under its descriptor ID, so disabling can
 * remove exactly the instances that enabling added.
 */
package com.dorlenex.mdw.internal.platform.model.actions;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.dialogs.FilterSelectionDialog;
import com.dorlenex.mdw.internal.platform.model.dialogs.ViewerParticipantSelectionDialog;
import com.dorlenex.mdw.internal.platform.model.registry.ContentProviderDescriptor;
import com.dorlenex.mdw.internal.platform.model.registry.FilterDescriptor;
import com.dorlenex.mdw.internal.platform.model.registry.PartDescriptor;
import com.dorlenex.mdw.internal.platform.model.registry.ViewerParticipantDescriptor;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;
import com.dorlenex.mdw.platform.model.viewsupport.FilteredViewerSorter;
import com.dorlenex.mdw.platform.model.viewsupport.ModelContentProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.ui.MDWPlatformImageRegistry;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionBars;

/**
 * Handles installing and uninstalling Filters on a {@link ViewerPart}
 * Will only work if the ViewerPart supports the installation of Filters.
 */
public final class FiltersActionGroup extends ViewerParticipantActionGroup {

   /**
    * Name returned by getPreferenceLRUName for the recently used filter list.
    */
   private static final String TAG_LRU_FILTERS = "lastRecentlyUsedFilters"; //$NON-NLS-1$

   private static final String RECENT_FILTERS_GROUP_NAME = "recentFiltersGroup"; //$NON-NLS-1$

   /**
    * Holds the objects created from one ContentProviderDescriptor so the same instances can be
    * added to every compatible viewer and later removed. The content provider is always created;
    * the label provider, sorter and filter are created only when the descriptor declares them, so
    * each may stay null.
    */
   private static class ContentProviderData {
      private final ITreeContentProvider contentProvider;

      private ILabelProvider labelProvider;

      private FilteredViewerSorter viewerSorter;

      private ViewerFilter viewerFilter;

      ContentProviderData(ContentProviderDescriptor descriptor) {
         contentProvider = descriptor.createContentProvider();
         if (descriptor.hasLabelProvider()) {
            labelProvider = descriptor.createLabelProvider();
         }
         if (descriptor.hasViewerSorter()) {
            viewerSorter = descriptor.createViewerSorter();
         }
         if (descriptor.hasViewerFilter()) {
            viewerFilter = descriptor.createViewerFilter();
         }
      }
   }

   /**
    * Filter descriptors come first, then content-provider descriptors, in one raw collection that
    * reset hands to the base class.
    */
   private static Collection getDescriptors() {
      Collection descriptors = new ArrayList();
      descriptors.addAll(FilterDescriptor.getDescriptors());
      descriptors.addAll(ContentProviderDescriptor.getDescriptors());
      return descriptors;
   }

   /**
    * Creates a new {@link FiltersActionGroup}
    * 
    * @param viewerParts
    *           the {@link ViewerPart}s that will have the filters
    */
   public FiltersActionGroup(ViewerPart[] viewerParts, boolean enableUserSelection) {
      super(viewerParts, enableUserSelection);
      // Loads the combined descriptor list right away, so the group has its participants as soon
      // as it is built.
      reset();
   }

   @Override
   void reset() {
      reset(getDescriptors());
   }

   @Override
   protected String getRecentGroupName() {
      return RECENT_FILTERS_GROUP_NAME;
   }

   @Override
   protected String getPreferenceLRUName() {
      return TAG_LRU_FILTERS;
   }

   /**
    * <code>isEnabled</code> changes behavior for Filters Participants. For a
    * {@link ContentProviderDescriptor}, the enablement state of the part is
    * inverted. For other participants, the behavior is similar to the defaults.
    * 
    * @see PartDescriptor#isEnabled(ViewerParticipantDescriptor)
    */
   protected boolean isEnabled(PartDescriptor partDescriptor, ViewerParticipantDescriptor descriptor) {
      // A part that has a content provider enabled reports it here as a disabled filter, and the
      // reverse. For example, if partDescriptor.isEnabled returns true, this returns false, so the
      // dialog shows that content as not filtered out.
      if (descriptor instanceof ContentProviderDescriptor) {
         boolean activated = partDescriptor.isEnabled(descriptor);
         return !activated;
      }
      return partDescriptor.isEnabled(descriptor);
   }

   @Override
   protected void updateViewer(ViewerPart[] viewerParts, ViewerParticipantDescriptor descriptor, boolean enabled) {
      if (descriptor instanceof FilterDescriptor) {
         updateViewerFilter(viewerParts, (FilterDescriptor) descriptor, enabled);
      }
      else if (descriptor instanceof ContentProviderDescriptor) {
         // The flag is negated to match the inversion in isEnabled: checking the content provider
         // as a filter removes its contributions, and unchecking it installs them.
         updateViewerContent(viewerParts, (ContentProviderDescriptor) descriptor, !enabled);
      }

   }

   private void updateViewerFilter(ViewerPart[] viewerParts, FilterDescriptor descriptor, boolean enabled) {
      if (enabled) {
         // The guard stops a repeated enable from creating a second filter. A single ViewerFilter
         // instance is shared by all compatible parts.
         if (!installedParticipants.containsKey(descriptor.getID())) {
            ViewerFilter participant = descriptor.createFilter();
            for (ViewerPart part : viewerParts) {
               if (isCompatible(viewerParts, part, descriptor)) {
                  part.getViewer().addFilter(participant);
               }
            }
            // Stored under the descriptor ID so the disable branch can find and remove this same
            // instance.
            installedParticipants.put(descriptor.getID(), participant);
         }
      }
      else {
         // remove returns null when nothing is installed under this ID, so disabling twice does
         // nothing the second time.
         ViewerFilter participant = (ViewerFilter) installedParticipants.remove(descriptor.getID());
         if (participant != null) {
            for (ViewerPart part : viewerParts) {
               if (isCompatible(viewerParts, part, descriptor)) {
                  part.getViewer().removeFilter(participant);
               }
            }
         }
      }
   }

   private void updateViewerContent(ViewerPart[] viewerParts, ContentProviderDescriptor descriptor, boolean enabled) {
      if (enabled) {
         if (!installedParticipants.containsKey(descriptor.getID())) {
            // One ContentProviderData is built and stored before the loop, so every compatible
            // viewer gets the same provider instances.
            ContentProviderData data = new ContentProviderData(descriptor);
            installedParticipants.put(descriptor.getID(), data);

            for (ViewerPart part : viewerParts) {
               if (isCompatible(viewerParts, part, descriptor)) {
                  StructuredViewer viewer = part.getViewer();

                  // Each contribution is added only when the viewer's matching provider is the
                  // composite Model type. Otherwise that contribution is skipped for this viewer
                  // with no error. The descriptor's priority is passed to both the content
                  // provider and the sorter.
                  if (viewer.getContentProvider() instanceof ModelContentProvider) {
                     ModelContentProvider contentProvider = (ModelContentProvider) viewer.getContentProvider();
                     contentProvider.addContentProvider(data.contentProvider, descriptor.getPriority());
                  }

                  if (data.labelProvider != null && viewer.getLabelProvider() instanceof ModelLabelProvider) {
                     ModelLabelProvider labelProvider = (ModelLabelProvider) viewer.getLabelProvider();
                     labelProvider.addLabelProvider(data.labelProvider);
                  }

                  if (data.viewerSorter != null && viewer.getSorter() instanceof ModelViewerSorter) {
                     ModelViewerSorter viewerSorter = (ModelViewerSorter) viewer.getSorter();
                     viewerSorter.addViewerSorter(data.viewerSorter, descriptor.getPriority());
                  }

                  // The optional filter needs no composite, so it is added straight to the viewer.
                  if (data.viewerFilter != null) {
                     viewer.addFilter(data.viewerFilter);
                  }
               }
            }
         }
      }
      else {
         // Removal follows the install steps in the same order, using the stored instances rather
         // than creating new ones from the descriptor.
         ContentProviderData data = (ContentProviderData) installedParticipants.remove(descriptor.getID());
         if (data != null) {
            for (ViewerPart part : viewerParts) {
               if (isCompatible(viewerParts, part, descriptor)) {
                  StructuredViewer viewer = part.getViewer();

                  if (viewer.getContentProvider() instanceof ModelContentProvider) {
                     ModelContentProvider contentProvider = (ModelContentProvider) viewer.getContentProvider();
                     contentProvider.removeContentProvider(data.contentProvider);
                  }

                  if (data.labelProvider != null && viewer.getLabelProvider() instanceof ModelLabelProvider) {
                     ModelLabelProvider labelProvider = (ModelLabelProvider) viewer.getLabelProvider();
                     labelProvider.removeLabelProvider(data.labelProvider);
                  }

                  if (data.viewerSorter != null && viewer.getSorter() instanceof ModelViewerSorter) {
                     ModelViewerSorter viewerSorter = (ModelViewerSorter) viewer.getSorter();
                     viewerSorter.removeViewerSorter(data.viewerSorter);
                  }

                  if (data.viewerFilter != null) {
                     viewer.removeFilter(data.viewerFilter);
                  }
               }
            }
         }
      }
   }

   @Override
   protected ShowDialogAction createShowDialogAction() {
      // The action's label comes from Messages, and it has separate enabled and disabled filter
      // icons.
      ShowDialogAction showFiltersDialogAction = new ShowDialogAction(Messages.FiltersActionGroup_label);
      showFiltersDialogAction.setImageDescriptor(MDWPlatformImageRegistry.getDescriptor(MDWPlatformImageRegistry.ELCL_FILTER));
      showFiltersDialogAction.setDisabledImageDescriptor(MDWPlatformImageRegistry.getDescriptor(MDWPlatformImageRegistry.DLCL_FILTER));
      return showFiltersDialogAction;
   }

   @Override
   protected ViewerParticipantSelectionDialog createDialog(Shell shell, ViewerParticipantDescriptorList descriptors) {
      return new FilterSelectionDialog(shell, descriptors);
   }

   @Override
   public void fillActionBars(IActionBars actionBars) {
      // Nothing is contributed when user selection is off, or when neither registry supplied any
      // descriptor.
      if (!isEnableUserSelection()) {
         return;
      }
      if (getParticipantDescriptors().isEmpty()) {
         return;
      }
      // The filter toolbar button is added before the base class makes its own contributions.
      fillToolBarManager(actionBars.getToolBarManager());
      super.fillActionBars(actionBars);
   }

   private void fillToolBarManager(IToolBarManager tbm) {
      // Each call adds a newly created action, so calling fillActionBars twice would add two
      // buttons.
      tbm.add(createShowDialogAction());
   }
}
