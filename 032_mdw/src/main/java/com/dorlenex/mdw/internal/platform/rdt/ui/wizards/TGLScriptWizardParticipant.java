package com.dorlenex.mdw.internal.platform.rdt.ui.wizards;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;

/**
 * This class is used to participate to the Script creation wizard. It allows to customize script contents.
 */
class TGLScriptWizardParticipant extends MLScriptWizardParticipant {
   /**
    * Character position in the generated buffer where the script body begins, counted from the
    * start of the whole document, headers included. It stays 0 until appendScriptContents has run.
    */
   private int contentsOffSet;

   @Override
   public String getPresentationName() {
      return Messages.TGLScriptWizardParticipant_name;
   }

   @Override
   protected String getFileExtension() {
      return ".tgs"; //$NON-NLS-1$
   }

   /**
    * Only meaningful after appendScriptContents has filled contentsOffSet; before that, this
    * returns the base offset unchanged.
    */
   @Override
   public int getDocumentOffset() {
      // add the offset of the script contents inside the document
      return super.getDocumentOffset() + this.contentsOffSet;
   }

   @Override
   protected void appendScriptContents(ScriptDeclaration declaration, StringBuffer buffer) {
      buffer.append("[#script "); //$NON-NLS-1$
      // Package visibility writes no modifier, so the header is "[#script name]"; otherwise it is,
      // for example, "[#script public name]".
      if (!declaration.getVisibility().isPackage()) {
         buffer.append(declaration.getVisibility()).append(" "); //$NON-NLS-1$
      }
      buffer.append(declaration.getName()).append("]").append(CR); //$NON-NLS-1$

      // store the offset of the script contents
      this.contentsOffSet = buffer.length();

      // Finalize the Script
      buffer.append("[/#script]").append(CR); //$NON-NLS-1$
   }

   @Override
   protected void appendContainerContents(ScriptDeclaration declaration, StringBuffer buffer) {
      // Append the package qualification
      buffer.append("[#package ").append(declaration.getPackageFragment().getElementName()).append("]").append(CR).append(CR); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      // Append the meta type of the script
      buffer.append("[#metatype "); //$NON-NLS-1$
      appendMetaTypeName(declaration.getType(), buffer);
      buffer.append("]").append(CR).append(CR); //$NON-NLS-1$
      // The script block must be appended last, after the package and metatype headers, so that
      // contentsOffSet counts those header lines too.
      appendScriptContents(declaration, buffer);
   }
}
