/*
 * Shows two problem-severity settings, each as a combo box offering error, warning or ignore, on
 * top of JDT's OptionsConfigurationBlock. getKeys hands the two qualified keys to the superclass
 * constructor, which handles loading and storing their values. createContents wraps a scrollable
 * body holding one expandable section with both combos. The section's expansion state is restored
 * from the plugin's dialog settings when the contents are built and saved again in dispose.
 * getFullBuildDialogStrings supplies the title and message for the superclass's rebuild prompt
 * after a severity changes.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.preferences;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.rdt.ui.RDTUIPlugin;

import org.eclipse.core.resources.IProject;
import org.eclipse.jdt.internal.ui.preferences.OptionsConfigurationBlock;
import org.eclipse.jdt.internal.ui.preferences.PreferencesMessages;
import org.eclipse.jdt.internal.ui.preferences.ScrolledPageContent;
import org.eclipse.jdt.internal.ui.wizards.IStatusChangeListener;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.preferences.IWorkbenchPreferenceContainer;

/**
 * Eclipse's option page to adjust security model.
 */
class ProblemsConfigurationBlock extends OptionsConfigurationBlock {

   // preference store keys

   private static final String SETTINGS_SECTION_NAME= null;

   /**
    * Both keys live under the "com.dorlenex.mdw.platform.rdt" qualifier. Their values are the
    * severity strings "error", "warning" or "ignore".
    */
   private static final Key PREF_PB_MEMBER_DEFINED_ON_SUB_TYPE = getMDWIDEKey("com.dorlenex.mdw.platform.rdt.compiler.problem.memberOnSubType");
   private static final Key PREF_PB_MEMBER_DEFINED_ON_SELF_SUB_TYPE = getMDWIDEKey("com.dorlenex.mdw.platform.rdt.compiler.problem.memberOnSelfSubType");

   /**
    * Passed to the superclass constructor as the set of keys this block manages; both keys bound
    * by addComboBox appear in it.
    */
   private static Key[] getKeys() {
      return new Key[] {
            PREF_PB_MEMBER_DEFINED_ON_SUB_TYPE,
            PREF_PB_MEMBER_DEFINED_ON_SELF_SUB_TYPE
      };
   }

   /**
    * getKey is the inherited static helper; every key here shares the
    * "com.dorlenex.mdw.platform.rdt" qualifier.
    */
   private static final Key getMDWIDEKey(String key) {
      return getKey("com.dorlenex.mdw.platform.rdt", key);
   }

   /**
    * Creates the configuration block.
    *
    * @param context  the status change listener of the wizard, or the new element
    *                 wizard. Gets notified when the status of this page changes.
    * @param project  the java project, or <code>null</code> if the page is used
    *                 for the workspace preferences.
    * @param pageContainer the preference page container
    */
   public ProblemsConfigurationBlock(IStatusChangeListener context, IProject project, IWorkbenchPreferenceContainer pageContainer) {
      // getKeys must be static because it runs in the super call, before this instance exists.
      super(context, project, getKeys(), pageContainer);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected Control createContents(Composite parent) {
      Composite mainComp = SWTUtils.createComposite(parent);
      GridLayout layout = new GridLayout();
      // Zero margins keep the block flush with the edges of the hosting page.
      layout.marginHeight= 0;
      layout.marginWidth= 0;
      mainComp.setLayout(layout);
      
      // Returns the scrolling wrapper, so the layout data set below applies to the scrolled
      // control and not to its inner body.
      Composite commonComposite= createStyleTabContent(mainComp);
      
      GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
      // Gives a preferred height of 20 text lines in the parent's font; anything taller is reached
      // by scrolling inside the ScrolledPageContent.
      gridData.heightHint= Dialog.convertHeightInCharsToPixels(SWTUtils.getFontMetrics(parent), 20);
      commonComposite.setLayoutData(gridData);
      
      return mainComp;
   }

   private Composite createStyleTabContent(Composite folder) {

      // These strings are the stored values and pair by index with the labels below. For example,
      // picking the second label stores "warning".
      String[] errorWarningIgnore = new String[] { "error", "warning", "ignore" };
      String[] errorWarningIgnoreLabels = {
            Messages.ProblemsConfigurationBlock_levelError,
            Messages.ProblemsConfigurationBlock_levelWarning,
            Messages.ProblemsConfigurationBlock_levelIgnore
      };

      String label;

      // Three grid columns: the description label below spans nColumns - 1 = 2 of them.
      int nColumns= 3;

      ScrolledPageContent scrolledPageContent= new ScrolledPageContent(folder);
      Composite composite= scrolledPageContent.getBody();

      GridLayout layout= new GridLayout(nColumns, false);
      layout.marginHeight= 0;
      layout.marginWidth= 0;
      composite.setLayout(layout);

      Label description= SWTUtils.createLabel(composite, NLS.bind(Messages.ProblemsConfigurationBlock_labelSecurityLevel, PlatformPlugin.getProductName()));
      description.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, true, false, nColumns - 1, 1));

      // indentStep is the pixel width of one character, and defaultIndent = 0 * indentStep = 0, so
      // the combo rows get no indentation.
      int indentStep= Dialog.convertWidthInCharsToPixels(SWTUtils.getFontMetrics(folder), 1);
      int defaultIndent= 0 * indentStep;

      label= PreferencesMessages.ProblemSeveritiesConfigurationBlock_section_potential_programming_problems;
      // createStyleSection is inherited and returns an expandable section. Setting inner as its
      // client makes the combos appear when the section is expanded.
      ExpandableComposite excomposite= createStyleSection(composite, label, nColumns);
      Composite inner= SWTUtils.createComposite(excomposite);
      inner.setLayout(new GridLayout(nColumns, false));
      excomposite.setClient(inner);

      label= Messages.ProblemsConfigurationBlock_categorySubtypeMember;
      // addComboBox binds the combo to the key, mapping the chosen label to the value at the same
      // index in errorWarningIgnore.
      addComboBox(inner, label, PREF_PB_MEMBER_DEFINED_ON_SUB_TYPE, errorWarningIgnore, errorWarningIgnoreLabels, defaultIndent);

      label= Messages.ProblemsConfigurationBlock_categorySubtypeMemberSelf;
      addComboBox(inner, label, PREF_PB_MEMBER_DEFINED_ON_SELF_SUB_TYPE, errorWarningIgnore, errorWarningIgnoreLabels, defaultIndent);

      // Runs after the section exists, so there is something to expand or collapse. It reads the
      // dialog settings section that dispose writes.
      IDialogSettings section= RDTUIPlugin.getDefault().getDialogSettings().getSection(SETTINGS_SECTION_NAME);
      restoreSectionExpansionStates(section);

      return scrolledPageContent;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected void validateSettings(Key changedKey, String oldValue, String newValue) {
      // no dependencies to validate
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected String[] getFullBuildDialogStrings(boolean workspaceSettings) {
      // The title is the same for both cases; only the message depends on scope.
      String title= PreferencesMessages.ProblemSeveritiesConfigurationBlock_needsbuild_title;
      String message;
      // true selects the workspace-wide full-build message, and false the single-project build
      // message. The array order is title first, then message.
      if (workspaceSettings) {
         message= PreferencesMessages.ProblemSeveritiesConfigurationBlock_needsfullbuild_message;
      } else {
         message= PreferencesMessages.ProblemSeveritiesConfigurationBlock_needsprojectbuild_message;
      }
      return new String[] { title, message };
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dispose() {
      // Expansion states are stored before super.dispose, while the expandable sections still
      // exist to be read.
      IDialogSettings section= RDTUIPlugin.getDefault().getDialogSettings().addNewSection(SETTINGS_SECTION_NAME);
      storeSectionExpansionStates(section);

      super.dispose();
   }

}
