/*
 * Supplies navigator labels that mix MDW and JDT views of the same resources. A Java package
 * fragment gets an MDW image when a matching MDW fragment exists, but its text comes from JDT. A
 * storage shows its delegate's name, and every other element falls back to the inherited MDW
 * labels. init must run before any label is requested, because it installs the problem decorator
 * and caches the Java label provider from the part that is active at that moment. The decorator
 * calls back into fireProblemsChanged so viewers redraw the labels whose markers changed.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.navigator;

import com.dorlenex.mdw.internal.platform.rdt.ui.viewsupport.InternalMDWElementLabels;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.ui.MDWElementLabelProvider;
import com.dorlenex.mdw.platform.rdt.ui.MDWElementLabels;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.ui.JavaElementLabels;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.navigator.ICommonContentExtensionSite;
import org.eclipse.ui.navigator.ICommonLabelProvider;
import org.eclipse.ui.navigator.INavigatorContentExtension;
import org.eclipse.ui.navigator.INavigatorContentService;

public abstract class AbstractNavigatorLabelProvider extends MDWElementLabelProvider implements ICommonLabelProvider {
   
   /**
    * Combines JDT flags for qualified names, root paths, method signatures, field types and type
    * parameters with the MDW metamodel flag. getDescription is its only reader, so changing it
    * affects only element descriptions.
    */
   private final long LABEL_FLAGS= JavaElementLabels.DEFAULT_QUALIFIED 
      | JavaElementLabels.ROOT_POST_QUALIFIED
      | JavaElementLabels.APPEND_ROOT_PATH
      | JavaElementLabels.M_PARAMETER_TYPES
      | JavaElementLabels.M_PARAMETER_NAMES
      | JavaElementLabels.M_APP_RETURNTYPE
      | JavaElementLabels.M_EXCEPTIONS
      | JavaElementLabels.F_APP_TYPE_SIGNATURE
      | JavaElementLabels.T_TYPE_PARAMETERS
      | InternalMDWElementLabels.TYPE_METAMODEL
   ;
   
   /**
    * Null when init found no active page, part, navigator service or JDT content extension;
    * getText then falls back to the inherited label for packages.
    */
   private ILabelProvider javaLabelProvider;
   
   public void init(ICommonContentExtensionSite config) {
      ITreeContentProvider contentProvider = config.getExtension().getContentProvider();
      // The decorator needs this content provider to walk a type holder's children when it
      // computes the holder's adornment.
      addLabelDecorator(new NavigatorProblemsLabelDecorator(this, contentProvider));
      this.javaLabelProvider= findJavaLabelProvider();
   }

/**
 * Finds the default Java label provider
 */
private ILabelProvider findJavaLabelProvider() {
   IWorkbenchPage page= WorkbenchUtils.getActivePage();
   if (page != null) {
      IWorkbenchPart part= page.getActivePart();
      if (part != null) {
         // Only a part that adapts to a navigator content service can supply the JDT Java content
         // extension; a missing link anywhere in this chain yields null.
         INavigatorContentService service= part.getAdapter(INavigatorContentService.class);
         if (service != null) {
            INavigatorContentExtension content= service.getContentExtensionById("org.eclipse.jdt.java.ui.javaContent");
            if (content != null) {
               return content.getLabelProvider();
            }
         }
      }
   }
   return null;
}

   public Image getImage(Object element) {
      if (element instanceof IPackageFragment) {
         IPackageFragment javaFragment = (IPackageFragment) element;
         // create may return null or a handle to an element that does not exist; both cases use
         // the inherited image instead.
         MDWPackageFragment mdwElement = RDTPlugin.getDefault().create(javaFragment);
         if (mdwElement != null && mdwElement.exists()) {
            return getImage(mdwElement);
         }
      }
      
      return super.getImage(element);
   }

   public String getText(Object element) {
      if (element instanceof IPackageFragment) {
         // we label the package with javaLabelProvider so
         // the JDT logic is respected
         if (javaLabelProvider != null) {
            return javaLabelProvider.getText(element);
         }
         
      } else if (element instanceof MDWElementStorage) {
         // A wrapped file is shown under the same name as the storage it delegates to.
         return ((MDWElementStorage) element).getName();
         
      }
      
      return super.getText(element);
   }
   
   public void restoreState(IMemento aMemento) {
   }

   public void saveState(IMemento aMemento) {
   }
   
   public String getDescription(Object element) {
      if (element instanceof MDWElement) {
         return MDWElementLabels.getElementLabel((MDWElement) element, LABEL_FLAGS);
      }
      return null;
   }
   
   /**
    * Fires an update event when problems have changed.
    * @param folderElements the elements whose labels may have changed
    */
   void fireProblemsChanged(Object[] folderElements) {
      // Null or empty input fires no event, so listeners are not woken when nothing changed.
      if (folderElements != null && folderElements.length != 0) {
         this.fireLabelProviderChanged(new LabelProviderChangedEvent(this, folderElements));
      }
   }


}
