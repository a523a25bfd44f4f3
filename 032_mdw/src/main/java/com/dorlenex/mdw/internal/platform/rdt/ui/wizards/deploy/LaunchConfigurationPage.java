/*
 * Lets the user pick one launch configuration of a single fixed type, skipping those marked
 * private, from a single-selection table sorted by name. It shows a read-only summary of the
 * selection with bold labels and records the choice in the shared LaunchConfigurationExportData.
 * createControl builds the table and the summary, reselects the configuration saved last time by
 * name, then runs validate. Every selection change refreshes the summary and re-runs validate,
 * which writes the chosen configuration into the data object and the saved settings. The page is
 * complete only while a row is selected.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.wizards.deploy;

import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.rdt.ui.launch.LaunchConfigurationExportData;
import com.dorlenex.mdw.platform.rdt.ui.RDTUIPlugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.jdt.launching.IJavaLaunchConfigurationConstants;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;

/**
 * A page for selecting a launch configuration.
 */
public class LaunchConfigurationPage extends WizardPage {
   /**
    * The last selected configuration key in the {@link RDTUIPlugin} dialog settings.
    */
   private static final String SETTING_LAST_CONFIGURATION = "com.dorlenex.mdw.platform.rdt.ui.export.launch.lastConfiguration"; //$NON-NLS-1$

   /**
    * The data used as a model. The data will be updated when user changes the options of this page.
    */
   private final LaunchConfigurationExportData data;

   /**
    * The table viewer used to select the configuration.
    */
   private TableViewer tableViewer;

   /**
    * The text used to show the configuration.
    */
   private StyledText descriptionText;

   /**
    * Construct the page.
    */
   public LaunchConfigurationPage(LaunchConfigurationExportData data) {
      // Page name used by the wizard framework to identify this page.
      super("ConfigurationPage"); //$NON-NLS-1$
      setTitle(Messages.LaunchConfigurationPage_title);
      setMessage(Messages.LaunchConfigurationPage_message);
      this.data = data;
   }

   /**
    * Create the page content.
    */
   @Override
   public void createControl(Composite parent) {
      Composite composite = SWTUtils.createComposite(parent);
      SWTUtils.setGridLayout(composite, 1, false, true);
      composite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));

      createLaunchConfigurationArea(composite);
      createDescriptionArea(composite);

      setControl(composite);

      // The programmatic selection here notifies the selection listener, which writes to
      // descriptionText, so the description area must already exist. validate still runs
      // afterwards to set the right message when nothing was reselected.
      selectLastConfiguration();
      validate();
   }

   /**
    * Create the launch {@link Table} to select the launch configuration.
    */
   private void createLaunchConfigurationArea(Composite parent) {
      SWTUtils.createLabel(parent, Messages.LaunchConfigurationPage_labelLaunch);

      // SWT.SINGLE ensures getFirstElement is always the whole selection.
      Table table = new Table(parent, SWT.SINGLE | SWT.BORDER);
      table.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));

      this.tableViewer = new TableViewer(table);
      this.tableViewer.setContentProvider(new LaunchConfigurationContentProvider());
      this.tableViewer.setLabelProvider(new LaunchConfigurationLabelProvider());
      // The default comparator sorts rows by the label provider's getText, which is the
      // configuration name.
      this.tableViewer.setComparator(new ViewerComparator());
      // The launch manager is the input; the content provider casts it back to ILaunchManager to
      // list configurations.
      this.tableViewer.setInput(DebugPlugin.getDefault().getLaunchManager());

      this.tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
         @Override
         public void selectionChanged(SelectionChangedEvent event) {
            updateDescription();
            validate();
         }
      });
   }

   /**
    * Create an empty styled text to show the selected configuration.
    */
   private void createDescriptionArea(Composite parent) {
      // Read-only and disabled, so the summary cannot be edited or focused.
      this.descriptionText = new StyledText(parent, SWT.BORDER | SWT.READ_ONLY);
      this.descriptionText.setEnabled(false);
      this.descriptionText.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
   }

   /**
    * Matches by name against every configuration of the type. The loop does not stop at the first
    * match, so if names repeat, the last match stays selected. A stored name with no listed match,
    * or a CoreException, leaves the table unselected.
    */
   private void selectLastConfiguration() {
      try {
         String lastConfiguration = RDTUIPlugin.getDefault().getDialogSettings().get(SETTING_LAST_CONFIGURATION);
         if (lastConfiguration != null) {
            ILaunchManager manager = DebugPlugin.getDefault().getLaunchManager();
            // This type id must match the one in LaunchConfigurationContentProvider, or the saved
            // name is searched in a different set than the one shown.
            ILaunchConfigurationType launchType = manager.getLaunchConfigurationType("com.dorlenex.mdw.ide.ui.MDWApplication"); //$NON-NLS-1$
            ILaunchConfiguration[] configurations = manager.getLaunchConfigurations(launchType);
            for (ILaunchConfiguration configuration : configurations) {
               if (configuration.getName().equals(lastConfiguration)) {
                  this.tableViewer.setSelection(new StructuredSelection(configuration), true);
               }
            }
         }
      } catch (CoreException e) {
         // nothing to do here
      }
   }

   /**
    * Returns the selected launch configuration. It may be <code>null</code>.
    */
   private ILaunchConfiguration getLaunchConfiguration() {
      // Returns null on an empty selection; the cast relies on the content provider supplying only
      // ILaunchConfiguration elements.
      return (ILaunchConfiguration) ((IStructuredSelection) this.tableViewer.getSelection()).getFirstElement();
   }

   /**
    * Update the content of the description area.
    */
   private void updateDescription() {
      // Appends a label and value line for the project, then one for the rule or template element.
      // Each label gets a bold range covering only its own characters. For example, a 9-character
      // project label gives the range (0, 9), and the project name starts at offset 9.
      ILaunchConfiguration configuration = getLaunchConfiguration();
      if (configuration != null) {
         try {
            StringBuffer buffer = new StringBuffer();
            int start = 0;
            List<StyleRange> ranges = new ArrayList<StyleRange>();

            buffer.append(Messages.LaunchConfigurationPage_descriptionProject);
            ranges.add(new StyleRange(start, buffer.length() - start, null, null, SWT.BOLD));
            buffer.append(configuration.getAttribute(IJavaLaunchConfigurationConstants.ATTR_PROJECT_NAME, "")); //$NON-NLS-1$
            buffer.append('\n');

            // Both flags default to true, so a configuration without the rule attribute is shown
            // as a rule. The template branch is reached only when the rule attribute is explicitly
            // false.
            if (configuration.getAttribute("com.dorlenex.mdw.ide.IS_RULE_ATTR", true)) { //$NON-NLS-1$
               start = buffer.length();
               buffer.append(Messages.LaunchConfigurationPage_descriptionRule);
               ranges.add(new StyleRange(start, buffer.length() - start, null, null, SWT.BOLD));
               buffer.append(configuration.getAttribute("com.dorlenex.mdw.ide.MAIN_ELEMENT_ATTR", "")); //$NON-NLS-1$ //$NON-NLS-2$
               buffer.append('\n');
            } else if (configuration.getAttribute("com.dorlenex.mdw.ide.IS_GENERATION_ATTR", true)) { //$NON-NLS-1$
               start = buffer.length();
               buffer.append(Messages.LaunchConfigurationPage_descriptionTemplate);
               ranges.add(new StyleRange(start, buffer.length() - start, null, null, SWT.BOLD));
               buffer.append(configuration.getAttribute("com.dorlenex.mdw.ide.MAIN_ELEMENT_ATTR", "")); //$NON-NLS-1$ //$NON-NLS-2$
               buffer.append('\n');
            }

            // The text is set before the style ranges, because StyledText rejects ranges that run
            // past its current text.
            this.descriptionText.setText(buffer.toString());
            this.descriptionText.setStyleRanges(ranges.toArray(new StyleRange[ranges.size()]));
         } catch (CoreException e) {
            // If reading any attribute fails, the summary is cleared rather than left partly
            // built.
            this.descriptionText.setText(""); //$NON-NLS-1$
         }
      } else {
         this.descriptionText.setText(""); //$NON-NLS-1$
      }
   }

   /**
    * Update the completion status of the page.
    */
   private void validate() {
      // Resets to incomplete before each check so a stale selection can never leave the page
      // finishable.
      setPageComplete(false);
      setErrorMessage(null);

      ILaunchConfiguration configuration = getLaunchConfiguration();
      if (configuration == null) {
         // Separates "rows exist but none chosen" from "no configurations of this type at all",
         // giving each case its own error message.
         if (this.tableViewer.getTable().getItemCount() != 0) {
            setErrorMessage(Messages.LaunchConfigurationPage_messageEmptyLaunch);
         } else {
            setErrorMessage(Messages.LaunchConfigurationPage_messageNoLaunchAvailable);
         }
         return;
      } else {
         this.data.setConfiguration(configuration);
         // Saving the name here is what selectLastConfiguration reads on the next run of the
         // wizard.
         RDTUIPlugin.getDefault().getDialogSettings().put(SETTING_LAST_CONFIGURATION, configuration.getName());
      }

      setPageComplete(true);
   }

   /**
    * The {@link IStructuredContentProvider} provides content of launch configurations.
    */
   private static class LaunchConfigurationContentProvider implements IStructuredContentProvider {
      /**
       * {@inheritDoc}
       */
      @Override
      public Object[] getElements(Object inputElement) {
         // Lists only configurations of the fixed type. getElements cannot declare CoreException,
         // so a failure is rethrown unchecked to the viewer.
         try {
            ILaunchManager manager = (ILaunchManager) inputElement;
            ILaunchConfigurationType launchType = manager.getLaunchConfigurationType("com.dorlenex.mdw.ide.ui.MDWApplication"); //$NON-NLS-1$
            ILaunchConfiguration[] configurations = manager.getLaunchConfigurations(launchType);
            List<ILaunchConfiguration> result = new ArrayList<ILaunchConfiguration>();
            for (ILaunchConfiguration configuration : configurations) {
               // private configurations are not listed
               if (!configuration.getAttribute("org.eclipse.debug.ui.private", false)) { //$NON-NLS-1$
                  result.add(configuration);
               }
            }
            return result.toArray();
         } catch (CoreException e) {
            throw new RuntimeException(e);
         }
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public void dispose() {
         // nothing
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
         // nothing
      }
   }

   /**
    * The {@link ITableLabelProvider} provides labels of launch configurations.
    */
   private static class LaunchConfigurationLabelProvider extends LabelProvider implements ITableLabelProvider {
      /**
       * {@inheritDoc}
       */
      @Override
      public Image getColumnImage(Object element, int columnIndex) {
         // Every row and column gets the same registry icon, whatever the element.
         return MDWImageRegistry.get("/icons/obj16/launch_main_tab.gif"); //$NON-NLS-1$
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public String getText(Object element) {
         // Delegating to column 0 makes the text used for sorting the same as the text shown.
         return getColumnText(element, 0);
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public String getColumnText(Object element, int columnIndex) {
         return ((ILaunchConfiguration) element).getName();
      }
   }
}
