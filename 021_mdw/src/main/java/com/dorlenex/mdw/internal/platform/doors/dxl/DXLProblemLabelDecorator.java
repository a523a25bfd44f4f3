/*
 * Overlays warning and error icons on resources and AST nodes, based on the problem severity that
 * MarkerManager reports. It works as a full decorator, where decorateImage builds and caches
 * composite images, and as a lightweight one, where decorate adds the overlay to an IDecoration.
 * One map caches overlay descriptors by icon name and composed images by their
 * DecorationOverlayIcon, and dispose releases those images. The first addListener attaches a
 * workspace listener; marker changes then trigger a label refresh on the UI thread.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl;

import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.builder.MarkerManager;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IMarkerDelta;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DecorationOverlayIcon;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;

public class DXLProblemLabelDecorator extends LabelProvider implements ILabelDecorator, ILightweightLabelDecorator {
   
   /**
    * Created lazily by getOverlay(String). decorateImage reads it only after an overlay has been
    * found, by which point it exists.
    */
   private Map<Object, Object> registry; // key: DecorationOverlayIcon | String, value: Image | ImageDescriptor
   private IResourceChangeListener problemListener;
   
   @Override
   public void addListener(ILabelProviderListener listener) {
      super.addListener(listener);
      // The workspace listener is installed only once, on the first addListener, and is removed in
      // dispose.
      if (problemListener == null) {
         problemListener = new ProblemChangeListener();
         ResourcesPlugin.getWorkspace().addResourceChangeListener(problemListener);
      }
   }
   
   @Override
   public void dispose() {
      super.dispose();
      
      // dispose images
      if (registry != null) {
         for (Object image : registry.values()) {
            // Only composed Images hold system resources; the cached descriptors need no disposal.
            if (image instanceof Image) {
               ((Image)image).dispose();
            }
         }
         // Set to null so that any later use rebuilds the cache from scratch.
         registry = null;
      }
      
      // release listener
      if (problemListener != null) {
         ResourcesPlugin.getWorkspace().removeResourceChangeListener(problemListener);
      }
   }

   @Override
   public Image decorateImage(Image image, Object element) {
      if (element instanceof ASTNode) {
         ASTNode node = (ASTNode) element;
         return decorateImage(image, node.getResource(), node);
         
      } else if (element instanceof IResource) {
         return decorateImage(image, (IResource) element, null);
         
      } else {
         // Returning null tells the viewer that this element gets no decoration.
         return null;
      }
   }
   
   private Image decorateImage(Image original, IResource resource, ASTNode node) {
      try {
         // A null node means the severity of the whole resource is used.
         int errorTicks = MarkerManager.getErrorTicksFromMarkers(resource, node);
         return decorateImage(original, errorTicks);
         
      } catch (CoreException e) {
         // If the markers cannot be read, the image is shown undecorated.
         return original;
      }
   }
   
   /**
    * Image decorator for errorTicks problem decoration. The Image is kept in a cache until this decorator is disposed,
    * created as needed from the original image and its decoration <code>ImageDescriptor</code>.
    */
   private Image decorateImage(Image original, int errorTicks) {
      ImageDescriptor overlay = getOverlay(errorTicks);
      
      if (overlay == null){ // no decoration required, return original image
         return original;
      }
      
      // DecorationOverlayIcon compares by base image and overlays, so an equal combination finds
      // the cached image.
      final DecorationOverlayIcon composed = new DecorationOverlayIcon(original, overlay, IDecoration.BOTTOM_LEFT); 
      Image result = (Image) this.registry.get(composed);
      if (result == null){
         // create and store new image decoration:         
         result = composed.createImage(PlatformUI.getWorkbench().getDisplay());
         this.registry.put(composed, result);
      }
      return result;
   }
   
   /** Returns the overlay descriptor for the given error ticks, <code>null</code> if none. */
   private ImageDescriptor getOverlay(int errorTicks) {
      // Only the exact warning or error severities add an overlay; for example, the error severity
      // gives error_co.gif. An info severity or any other tick value gets none.
      switch (errorTicks) {
         case IMarker.SEVERITY_WARNING : return getOverlay("warning_co.gif");
         case IMarker.SEVERITY_ERROR : return getOverlay("error_co.gif");
         default : return null;
      }
   }

   /**
    * Stores and returns the descriptor for the given icon name.
    */
   private ImageDescriptor getOverlay(final String iconName) {
      if (this.registry == null){
         this.registry = new HashMap<Object, Object>();
      }
      ImageDescriptor descriptor = (ImageDescriptor) this.registry.get(iconName);
      if (descriptor == null){
         // Overlay icons are read from /icons/ovr16/ in this bundle.
         descriptor = ImageDescriptor.createFromURL(DXLActivator.getDefault().getBundle().getEntry("/icons/ovr16/"+iconName));//$NON-NLS-1$ 
         this.registry.put(iconName, descriptor);
      }
      return descriptor;
   }
   
   /** Decorate text is not implemented, returning identity. */
   @Override
   public String decorateText(String text, Object element) {
      return text;
   }

   @Override
   public void decorate(Object element, IDecoration decoration) {
      if (element instanceof ASTNode) {
         ASTNode node = (ASTNode) element;
         decorate(node.getResource(), node, decoration);
         
      } else if (element instanceof IResource) {
         decorate((IResource) element, null, decoration);
      }
   }
   
   private void decorate(IResource resource, ASTNode node, IDecoration decoration) {
      try {
         // Same severity lookup as decorateImage, but the framework composes the icon.
         int errorTicks = MarkerManager.getErrorTicksFromMarkers(resource, node);
         ImageDescriptor overlay = getOverlay(errorTicks);
         if (overlay != null){
            decoration.addOverlay(overlay);
         }
         
      } catch (CoreException e) {
        
      }
   }
   
   private class ProblemChangeListener implements IResourceChangeListener {
      
      public void resourceChanged(IResourceChangeEvent event) {
         try {
            // Resource events that carry no marker changes cause no refresh.
            IMarkerDelta[] markerDeltas = MarkerManager.findMarkerDeltas(event);
            if (markerDeltas != null && markerDeltas.length != 0) {
               // Resource events can arrive on any thread, so the refresh is posted to the display
               // thread.
               PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
                  public void run() {
                     // An event with no specific elements asks viewers to refresh every label.
                     fireLabelProviderChanged(new LabelProviderChangedEvent(DXLProblemLabelDecorator.this));
                  }
               });
            }
         } catch (CoreException e) {
            
         }
      }
   }
}
