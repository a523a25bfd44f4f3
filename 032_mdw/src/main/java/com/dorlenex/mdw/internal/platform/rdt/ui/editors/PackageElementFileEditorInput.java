package com.dorlenex.mdw.internal.platform.rdt.ui.editors;

import com.dorlenex.mdw.ext.platform.rdt.ui.editors.MDWPackageElementEditorInput;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;

import org.eclipse.core.resources.IFile;
import org.eclipse.ui.part.FileEditorInput;

/**
 * The IFile editor input for a package element. Provides access to the element.
 *
 */
class PackageElementFileEditorInput extends FileEditorInput implements MDWPackageElementEditorInput {

   /**
    * Kept alongside the file so editors can reach the package element. Equality is inherited from
    * FileEditorInput, so two inputs on the same file are equal whatever their element.
    */
   private final MDWPackageElement element;

   /**
    * Creates a new file editor input for the specified element and its backing file.
    * @param element the represented element, in input.
    * @param file the backing file of the element.
    */
   PackageElementFileEditorInput(MDWPackageElement element, IFile file) {
      super(file);
      this.element = element;
   }

   /*
    * (non-Javadoc)
    * @see com.dorlenex.mdw.ext.platform.rdt.ui.editors.MDWPackageElementEditorInput#getPackageElement
    */
   @Override
   public MDWPackageElement getPackageElement() {
      return element;
   }

}
