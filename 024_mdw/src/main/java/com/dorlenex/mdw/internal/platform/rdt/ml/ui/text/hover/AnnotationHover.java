/*
 * Supplies hover text for a ruler line by scanning the viewer's annotation model and returning the
 * text of the first annotation found on that line, or null when none matches. Plain annotations
 * are placed by the start offset of their position in the document, while marker annotations are
 * placed by the line number stored on their marker.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.hover;

import java.util.Iterator;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.IAnnotationHover;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.ui.texteditor.MarkerAnnotation;

public class AnnotationHover implements IAnnotationHover {

   public AnnotationHover() {
   }

   public String getHoverInfo(ISourceViewer aViewer, int aLine) {
      return getInfoForLine(aViewer, aLine);
   }

   @SuppressWarnings("rawtypes")
   protected String getInfoForLine(ISourceViewer aViewer, int aLine) {
      IAnnotationModel model = aViewer.getAnnotationModel();
      if (model != null) {
         Iterator iter = model.getAnnotationIterator();
         while (iter.hasNext()) {
            Object obj = iter.next();

            if (obj instanceof Annotation && !(obj instanceof MarkerAnnotation)) {
               Annotation annotation = (Annotation) obj;
               // An offset the document can't map throws BadLocationException, which just skips
               // this annotation.
               try {
                  Position position = model.getPosition(annotation);
                  if (position != null) {
                     int lnNum = aViewer.getDocument().getLineOfOffset(position.getOffset());
                     if (lnNum == aLine) {
                        return annotation.getText();
                     }
                  }
               }
               catch (BadLocationException e) {
                  /* No handling */
               }
            }
            
            if (obj instanceof MarkerAnnotation) {

               MarkerAnnotation markerAnnotation = (MarkerAnnotation) obj;
               
               Integer line = null;
               try {
                  line = (Integer) markerAnnotation.getMarker().getAttribute(IMarker.LINE_NUMBER);
               }
               catch (CoreException e) {
                  // A marker whose attribute can't be read ends the whole lookup with no hover,
                  // and the remaining annotations are not tried.
                  return null;
               }
               
               if(line != null && line.equals(aLine+1)) {
                  IMarker marker = markerAnnotation.getMarker();
                  String message = marker.getAttribute(IMarker.MESSAGE, null);
                  // A blank message doesn't end the search, and later annotations on the line can
                  // still supply text.
                  if(message != null && message.trim().length() > 0) {
                     return message.trim();                     
                  }
               }
            }
         }
      }
      return null;
   }

}
