package com.dorlenex.mdw.platform.model.diagrams.pages;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.platform.model.parts.ModelSite;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.IInputSelectionProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.IPage;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * A page contributed through an extension. setInitializationData reads its id, name and icon from
 * the configuration element, and init must be called before getModelSite returns a site.
 */
public abstract class DiagramPage implements IPage, ISelectionListener, IAdaptable, IExecutableExtension {

   private ModelSite modelSite;

   private String pageId;

   private String pageName;

   private ImageDescriptor pageImageDescriptor;

   private Image pageImage;

   private IInputSelectionProvider inputProvider;

   /**
    * Returns the model site of this page.
    */
   public ModelSite getModelSite() {
      return modelSite;
   }

   /**
    * Initializes this page with the given model site.
    */
   public void init(ModelSite modelSite) {
      this.modelSite = modelSite;
   }

   /**
    * Returns whether this page applies to the given part and selection.
    */
   public abstract boolean isEnabled(IWorkbenchPart part, ISelection selection);

   /**
    * Returns the name of the page.
    */
   public final String getPageName() {
      return pageName;
   }

   /**
    * Returns the description of the page.
    */
   public String getPageDescription() {
      return NLS.bind(Messages.DiagramPage_description, getPageName());
   }

   /**
    * Returns the listener of the page description, if any.
    */
   public SelectionListener getPageDescriptionSelectionListener() {
      return null;
   }

   /**
    * Returns the image of the page.
    */
   public final Image getPageImage() {
      return pageImage;
   }

   /**
    * Returns the id of the page.
    */
   public final String getPageId() {
      return pageId;
   }

   /**
    * {@inheritDoc}
    */
   public void setInitializationData(IConfigurationElement config, String propertyName, Object data) throws CoreException {
      // The id may be null. A missing name becomes an empty string, so getPageName never returns
      // null once this has run.
      this.pageId = config.getAttribute("id");
      this.pageName = config.getAttribute("name");
      if (this.pageName == null) {
         this.pageName = "";
      }

      String strIcon = config.getAttribute("icon");
      if (strIcon != null) {
         // The image is only created on a thread that has a Display. Otherwise, or if no icon is
         // declared, getPageImage returns null.
         if (Display.getCurrent() != null) {
            pageImageDescriptor = AbstractUIPlugin.imageDescriptorFromPlugin(config.getContributor().getName(), strIcon);
            if (pageImageDescriptor != null) {
               // The image comes from the shared JFace resource manager and is keyed by the
               // descriptor. It must be released through destroyImage with the same descriptor,
               // which dispose does.
               pageImage = JFaceResources.getResources().createImageWithDefault(pageImageDescriptor);
            }
         }
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public <T> T getAdapter(Class<T> adapter) {
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public void setFocus() {
      // The control may not exist yet or may already be disposed.
      if (getControl() != null && !getControl().isDisposed())
         getControl().setFocus();
   }

   /**
    * Disposes this Diagram.
    */
   @Override
   public void dispose() {
      // Releases the shared image only when a descriptor was set, matching its creation.
      if (pageImageDescriptor != null) {
         JFaceResources.getResources().destroyImage(pageImageDescriptor);
      }
      if (getControl() != null)
         getControl().dispose();
   }

   /**
    * Returns the selection provider of this page.
    */
   public abstract ISelectionProvider getSelectionProvider();

   /**
    * Creates the input provider based on the current selection.
    */
   protected IInputSelectionProvider createInputProvider() {
      return new BaseInputProvider();
   }

   /**
    * Gets the input from the selection provider.
    */
   protected final Object getInput(ISelection selection) {
      // The provider is created once and reused. The selection is set only for this lookup and
      // cleared afterwards, so the provider holds no selection between calls.
      if (inputProvider == null) {
         inputProvider = createInputProvider();
      }
      inputProvider.setSelection(selection);
      Object input = inputProvider.getInput();
      inputProvider.setSelection(null);
      return input;
   }
}
