package com.dorlenex.mdw.internal.platform.rdt.ui.editors;

import com.dorlenex.mdw.ext.platform.model.editors.ExternalFileEditorInput;
import com.dorlenex.mdw.ext.platform.rdt.ui.editors.MDWPackageElementEditorInput;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;

import java.io.File;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IStorage;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.ui.IEditorInput;

/**
 * Provides editor inputs for package elements and external files.
 *
 */
public class EditorUtil {
   
   /**
    * Default text editor id.
    */
   public static final String DEFAULT_EDITOR_ID = "org.eclipse.ui.DefaultTextEditor";
   
   /**
    * Creates an editor input for the specified external file.
    */
   public static IEditorInput createEditorInput(File file) {
      return new ExternalFileEditorInput(file);
   }

   /**
    * Creates an editor input for the specified MDWPackageElement.
    * @param element the package element.
    * @return input, null if no IStorage is available for the element.
    */
   public static MDWPackageElementEditorInput createEditorInput(MDWPackageElement element) {
      // check if we need a IStorageEditorInput or a IFileEditorInput
      IPackageFragmentRoot root = ((MDWPackageFragmentRoot) element.getPackageFragment().getParent()).getJavaFragmentRoot();
      // Elements in a source folder are backed by a workspace file and get a file input. Archive
      // entries have no IFile and fall through to the storage input.
      if (!root.isArchive()) {
         // get the underlying file
         IResource resource = element.getResource();
         // A non-archive element whose resource is not an IFile also falls through to the storage
         // lookup.
         if (resource instanceof IFile) {
            return new PackageElementFileEditorInput(element, (IFile) resource);
         }
      }
      // get the underlying storage
      IStorage storage = element.getStorage();
      if (storage != null) {
         return new PackageElementStorageEditorInput(element, storage);
      }
      // Neither a file nor a storage exists here, so callers receive null.
      return null;
   }

   private EditorUtil() {
      // prevents instantiation
   }
   
}
