package com.dorlenex.mdw.platform.model.diagrams.viewer;

import org.eclipse.draw2d.IFigure;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;

/**
 * Provides figure given data.
 */
public interface FigureProvider extends IContentProvider {
   
   /**
    * Get the property registry for this provider.
    * @return the property registry.
    */
   PropertyRegistry getPropertyRegistry();
   
   /**
    * Create figures to represent specified data.
    */
   IFigure[] createFigures(Object data);
      
   /**
    * Performs notification of changes to a content provider.
    */
   void contentProviderChanged(IStructuredContentProvider contentProvider);
}
