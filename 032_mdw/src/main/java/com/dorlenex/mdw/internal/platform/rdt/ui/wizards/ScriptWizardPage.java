/*
 * Wizard page on which the user picks a package, an element type, a script name and a language; on
 * finish the selected language participant writes the script file. Edits to the type and the name
 * go through handleTypeModified and handleNameModified, which call each other so the type is
 * resolved before the name is checked. The page completes only with a resolved type and a valid
 * name. A most-recent-first history of type names is read before the controls exist, fills the
 * type combo, gains the chosen type on finish and is saved on dispose.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.wizards;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.ext.platform.rdt.ui.UIContext;
import com.dorlenex.mdw.ext.platform.rdt.ui.dialogs.TypeSelectionDialog;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.internal.platform.rdt.ui.UIContextHelper;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.status.RDTValidator;
import com.dorlenex.mdw.platform.rdt.status.TypeStatus;
import com.dorlenex.mdw.platform.rdt.ui.RDTUIPlugin;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

class ScriptWizardPage extends MDWElementWizardPage {

   /**
    * Key in the plug-in's dialog settings for the presentation name of the last language used; the
    * type history is stored in the page's own settings instead.
    */
   private static final String SETTING_LAST_PARTICIPANT = "com.dorlenex.mdw.platform.rdt.ui.last.scriptLanguage"; //$NON-NLS-1$
   /**
    * The history is stored as sections history0, history1 and so on, each with a name entry, plus
    * the count under historySize.
    */
   private static final String STORE_HISTORY = "history";
   private static final String STORE_HISTORY_SIZE = "historySize";
   private static final int HISTORY_SIZE = 30;
   private static final int PRESENTATION_HISTORY_SIZE = 6;

   /**
    * Parallel lists: the button at index i selects the participant at index i, and
    * getSelectedParticipant relies on that.
    */
   private List participants;
   private List participantButtons;

   /**
    * Resolved type for the combo's current text, or null while that text does not validate.
    */
   private Type type;
   private Combo typeCombo;
   private Button typeButton;
   private Text nameText;

   /**
    * Type names written as metamodel ID, a dot and element name, newest first and without
    * duplicates.
    */
   private final LinkedList previousTypeNames;

   ScriptWizardPage() {
      super("ScriptPage", Messages.ScriptWizardPage_title); //$NON-NLS-1$
      setDescription(Messages.ScriptWizardPage_description);
      this.previousTypeNames = new LinkedList();
   }

   /**
    * readConfiguration must run before createTypeControl, which fills the combo from the history.
    * initializeSelection must run after all controls exist, because it writes the name field and
    * may set the combo text.
    */
   public void createControl(Composite parent) {
      initializeDialogUnits(parent);
      readConfiguration();

      Composite composite = SWTUtils.createComposite(parent);
      SWTUtils.setGridLayout(composite, 1, false, true, false);

      createPackageFragmentRootControl(composite);
      createPackageFragmentControl(composite);
      createSeparator(composite);
      createTypeControl(composite);
      createNameControl(composite);
      createParticipantControl(composite);

      initializeSelection();
      setControl(composite);
   }

   private void createTypeControl(Composite parent) {
      Composite composite = SWTUtils.createComposite(parent);
      SWTUtils.setGridLayout(composite, 3, false, false);
      composite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));

      createLabel(composite, Messages.ScriptWizardPage_labelType);

      this.typeCombo = new Combo(composite, SWT.NONE);
      this.typeCombo.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
      this.typeCombo.addModifyListener(new ModifyListener() {
         public void modifyText(ModifyEvent e) {
            handleTypeModified();
         }
      });
      // feed type selection with history
      int size = Math.min(PRESENTATION_HISTORY_SIZE, this.previousTypeNames.size());
      for (int i = 0; i < size; i++) {
         this.typeCombo.add((String) this.previousTypeNames.get(i));
      }

      this.typeButton = SWTUtils.createPushButton(composite, Messages.ScriptWizardPage_buttonBrowse);
      // Browsing stays disabled until setPackageFragmentRoot sees an existing root, since the type
      // dialog searches that root's project.
      this.typeButton.setEnabled(false);
      this.typeButton.addSelectionListener(new SelectionListener() {
         public void widgetDefaultSelected(SelectionEvent e) {
         }

         public void widgetSelected(SelectionEvent e) {
            handleChooseType();
         }
      });
   }

   private void createNameControl(Composite parent) {
      Composite composite = SWTUtils.createComposite(parent);
      SWTUtils.setGridLayout(composite, 3, false, false);
      composite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));

      createLabel(composite, Messages.ScriptWizardPage_labelName);

      this.nameText = SWTUtils.createTextSingle(composite);
      this.nameText.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
      this.nameText.addModifyListener(new ModifyListener() {
         public void modifyText(ModifyEvent e) {
            handleNameModified();
         }
      });
   }

   @Override
   void initializeSelection(UIContext context) {
      super.initializeSelection(context);

      Type type = context.getType();
      // Only a resolved type from the context is taken; updating the combo text fires its modify
      // listener, which revalidates the page.
      if ((type != null) && type.isResolved()) {
         setType(type, true);
      }
   }
   
   @Override
   void initializeSelection() {
      super.initializeSelection();

      // use the selected text as script name, if valid
      ITextSelection selection = UIContextHelper.getCurrentTextSelection();
      // Selected editor text becomes the script name only if it passes script-name validation.
      if ((selection != null) && !selection.isEmpty()) {
         String selectedText = selection.getText().trim();
         if (RDTValidator.DEFAULT.validateScriptName(selectedText).isOK()) {
            this.nameText.setText(selectedText);
         }
      }
   }

   private void createParticipantControl(Composite parent) {
      Composite composite = SWTUtils.createComposite(parent);
      SWTUtils.setGridLayout(composite, 2, false, false);
      composite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, false, false));

      createLabel(composite, Messages.ScriptWizardPage_labelLanguage);

      this.participants = new ArrayList();
      this.participants.add(new MQLScriptWizardParticipant());
      this.participants.add(new TGLScriptWizardParticipant());
      this.participants.add(new JavaScriptWizardParticipant());

      Composite participantComposite = SWTUtils.createComposite(composite);
      SWTUtils.setGridLayout(participantComposite, this.participants.size(), false, false);
      participantComposite.setLayoutData(new GridData(SWT.NONE, SWT.NONE, false, false));

      // select the last used language, or the first one by default
      String lastParticipant = RDTUIPlugin.getDefault().getDialogSettings().get(SETTING_LAST_PARTICIPANT);
      boolean selected = false;
      this.participantButtons = new ArrayList();
      for (int i = 0; i < this.participants.size(); i++) {
         ScriptWizardParticipant participant = (ScriptWizardParticipant) this.participants.get(i);
         String participantName = participant.getPresentationName();
         Button button = SWTUtils.createRadioButton(participantComposite, participantName);
         button.setLayoutData(new GridData(SWT.NONE, SWT.NONE, false, false));
         this.participantButtons.add(button);
         if (participantName.equals(lastParticipant)) {
            button.setSelection(true);
            selected = true;
         }
      }
      // If no name is stored, or the stored name matches no participant, selected stays false and
      // the first language is chosen.
      if (!selected) {
         ((Button) this.participantButtons.get(0)).setSelection(true);
      }
   }

   private ScriptWizardParticipant getSelectedParticipant() {
      for (int i = 0; i < this.participantButtons.size(); i++) {
         Button button = (Button) this.participantButtons.get(i);
         if (button.getSelection()) {
            return (ScriptWizardParticipant) this.participants.get(i);
         }
      }
      return null;
   }

   @Override
   void setPackageFragmentRoot(MDWPackageFragmentRoot root, boolean updateText) {
      super.setPackageFragmentRoot(root, updateText);
      this.typeButton.setEnabled((root != null) && root.exists());
   }

   /**
    * Without a root there is no project to search, so nothing happens. On OK the first result's
    * name goes into the combo, and the resulting modify event resolves the type again from that
    * text.
    */
   private void handleChooseType() {
      if (getPackageFragmentRoot() == null) {
         return;
      }
      TypeSelectionDialog dialog = new TypeSelectionDialog(getShell(), getPackageFragmentRoot().getMDWProject(), getContainer());
      dialog.setTitle(Messages.ScriptWizardPage_dialogTitle);
      dialog.setInitialTypeName(getTypeName());
      if (dialog.open() == Window.OK) {
         setType((Type) dialog.getFirstResult(), true);
      }
   }

   private String getTypeName() {
      return this.typeCombo.getText().trim();
   }

   @Override
   void handlePackageElementModified() {
      handleTypeModified();
   }

   /**
    * Clears the type and all messages first, so any early return leaves the page incomplete and
    * without a stale type. With no package fragment, it defers to handlePackageFragmentModified.
    * Otherwise the text is resolved in the root's project. On success the type is stored without
    * rewriting the text, because rewriting would fire this listener again. Outside initialization,
    * the name check then decides completion.
    */
   private void handleTypeModified() {
      setType(null, false);
      setMessage(null);
      setErrorMessage(null);
      setPageComplete(false);

      if (getPackageFragment() == null) {
         handlePackageFragmentModified();
         return;
      }

      String typeName = getTypeName();
      TypeStatus status = RDTValidator.DEFAULT.validateTypeReference(getPackageFragmentRoot().getMDWProject(), typeName);
      if (!status.isOK()) {
         setErrorMessage(status.getMessage());
         return;
      }
      setType(status.getType(), false);

      if (!isInitializing()) {
         handleNameModified();
      }
   }

   /**
    * Callers pass false when the combo text is already the source of the type; true writes the
    * meta-type name built by MLScriptWizardParticipant.
    */
   private void setType(Type type, boolean updateText) {
      this.type = type;
      if (updateText) {
         StringBuffer buffer = new StringBuffer();
         MLScriptWizardParticipant.appendMetaTypeName(type, buffer);
         this.typeCombo.setText(buffer.toString());
      }
   }

   private Type getType() {
      return this.type;
   }

   private String getScriptName() {
      return this.nameText.getText().trim();
   }

   /**
    * Completes the page only when a type is resolved and the trimmed name passes script-name
    * validation.
    */
   private void handleNameModified() {
      setMessage(null);
      setErrorMessage(null);
      setPageComplete(false);

      // This recursion ends: if the type resolves, the repeated call finds it set; if it does not,
      // handleTypeModified returns with an error before calling back.
      if (getType() == null) {
         handleTypeModified();
         return;
      }

      String scriptName = getScriptName();
      IStatus status = RDTValidator.DEFAULT.validateScriptName(scriptName);
      if (!status.isOK()) {
         setErrorMessage(status.getMessage());
         return;
      }
      setPageComplete(true);
   }

   @Override
   protected void setFocus() {
      if (getTypeName().length() == 0) {
         this.typeCombo.setFocus();
      }
      else {
         this.nameText.setFocus();
      }
   }

   /**
    * Visibility is always PUBLIC. The type history and the chosen language are recorded before the
    * file is created. The work runs forked and cancelable in the wizard container: the package
    * fragment is created if missing, then the participant writes the script. The method returns
    * true in every case and reveals a file only if one was produced.
    */
   @Override
   protected boolean performFinish(AbstractNewWizard wizard) {
      VisibilityKind visibility = VisibilityKind.PUBLIC;
      final ScriptDeclaration declaration = new ScriptDeclarationImpl(getPackageFragment(), getType(), getScriptName(), visibility);
      storeType(getType());

      final ScriptWizardParticipant participant = getSelectedParticipant();
      if (participant != null) {
         RDTUIPlugin.getDefault().getDialogSettings().put(SETTING_LAST_PARTICIPANT, participant.getPresentationName());
      }

      // A single-element array lets the anonymous runnable hand back the created file, since a
      // captured local must be final.
      final IFile[] file = new IFile[1];
      try {
         getContainer().run(true, true, new IRunnableWithProgress() {
            public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
               try {
                  // create the package if needed
                  IPackageFragment fragment = getPackageFragment().getJavaFragment();
                  if (!fragment.exists()) {
                     String packageName = fragment.getElementName();
                     getPackageFragmentRoot().getJavaFragmentRoot().createPackageFragment(packageName, true, monitor);
                  }
                  file[0] = participant.createScript(declaration);
               }
               catch (CoreException e) {
                  // The CoreException is wrapped so it can leave run, which rethrows it as the
                  // InvocationTargetException handed to ExceptionHandler below.
                  throw new InvocationTargetException(e);
               }
            }
         });
      }
      catch (InvocationTargetException e) {
         ExceptionHandler.handle(e);
      }
      catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      }
      if (file[0] != null) {
         wizard.selectAndReveal(file[0]);
      }
      return true;
   }

   /**
    * Cursor offset reported by the selected participant, or -1 when no language is selected, the
    * same value participants use for unsupported.
    */
   int getDocumentOffset() {
      ScriptWizardParticipant participant = getSelectedParticipant();
      if (participant != null) {
         return participant.getDocumentOffset();
      }
      return -1;
   }

   public void createElementContentControl(Composite parent) {
   }

   public byte[] createElementFileContent(String charsetName) throws CoreException {
      return null;
   }

   public String createElementFilename() {
      return null;
   }

   public String getElementName() {
      return null;
   }

   public void validateElementContent() {
   }

   /**
    * Loads as many entries as the stored count and skips missing sections. On first use the count
    * is absent, so getInt throws NumberFormatException and the history stays empty.
    */
   private void readConfiguration() {
      IDialogSettings s = getDialogSettings();
      try {
         int historySize = s.getInt(STORE_HISTORY_SIZE);
         for (int i = 0; i < historySize; i++) {
            IDialogSettings histSettings = s.getSection(STORE_HISTORY + i);
            if (histSettings != null) {
               this.previousTypeNames.add(histSettings.get("name"));
            }
         }
      }
      catch (NumberFormatException e) {
         // ignore
      }
   }

   /**
    * Saves at most HISTORY_SIZE of the newest entries, one section per index, plus the count. It
    * runs from dispose, so a type recorded by performFinish is kept.
    */
   private void writeConfiguration() {
      IDialogSettings s = getDialogSettings();
      int historySize = Math.min(this.previousTypeNames.size(), HISTORY_SIZE);
      s.put(STORE_HISTORY_SIZE, historySize);
      for (int i = 0; i < historySize; i++) {
         IDialogSettings histSettings = s.addNewSection(STORE_HISTORY + i);
         histSettings.put("name", (String) this.previousTypeNames.get(i));
      }
   }

   /**
    * Requires a non-null type. Removing any earlier copy before adding to the front keeps the list
    * free of duplicates: with history [a.X, b.Y], storing b.Y gives [b.Y, a.X].
    */
   private void storeType(Type type) {
      String name = "" + type.getMetamodel().getUniqueID() + '.' + type.getElementName();
      this.previousTypeNames.remove(name);
      this.previousTypeNames.addFirst(name);
   }

   @Override
   public void dispose() {
      writeConfiguration();

      super.dispose();
   }

}
