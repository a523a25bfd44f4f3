package com.dorlenex.mdw.internal.platform.rdt.ui.wizards;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;

/**
 * One script language offered by the wizard. The page shows participants as radios by presentation
 * name and asks the selected one to create the file.
 */
abstract class ScriptWizardParticipant {

   /**
    * Platform line separator for generated script text.
    */
   protected static final String CR = System.getProperty("line.separator"); //$NON-NLS-1$

   /**
    * Returns the presentation name
    * 
    * @return the presentation name
    */
   public abstract String getPresentationName();
   
   /**
    * Generate the script resource.
    * 
    * @param declaration the declaration of the script
    * @return the created resource
    * @throws CoreException if an error occurs during script generation
    */
   public abstract IFile createScript(ScriptDeclaration declaration) throws CoreException; 

   /**
    * Gets the document offset where cursors (and possibly custom selection) should be reported.
    * 
    * @return the offset, or -1 if not supported / supposed
    */
   public abstract int getDocumentOffset();

}
