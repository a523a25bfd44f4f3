/*
 * Decorates DOORS explorer labels. Surrogate modules get a surrogate icon from an image registry.
 * DOORS objects get their identifier and number inserted into the label text ahead of their own
 * name. The registry owns the icon image and is disposed together with the decorator.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.explorer;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleInfo;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.ui.DoorsUIActivator;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class DefaultDoorsLabelDecorator extends LabelProvider implements ILabelDecorator {

   /**
    * Registry key for the surrogate-module icon, which the constructor registers from the UI
    * bundle's icon entry.
    */
   private static final String SURROGATE = "module";

   private final ImageRegistry registry = new ImageRegistry();

   public DefaultDoorsLabelDecorator() {
      registry.put(SURROGATE, ImageDescriptor.createFromURL(DoorsUIActivator.getDefault().getBundle().getEntry("/icons/obj16/surrogate_module.gif")));
   }

   @Override
   public void dispose() {
      registry.dispose();
      super.dispose();
   }

   @Override
   public Image decorateImage(Image image, Object element) {
      if (element instanceof DoorsModule) {
         DoorsModuleInfo info = ((DoorsModule) element).getAdapter(DoorsModuleInfo.class);
         // A module with no module info adapter, or one that isn't a surrogate, keeps its image.
         if ((info != null) && info.isSurrogate()) {
            return registry.get(SURROGATE);
         }        
      }
      return null;
   }

   @Override
   public String decorateText(String text, Object element) {
      if (element instanceof DoorsObject) {
         DoorsObject object = (DoorsObject) element;
         
         String number = ((DoorsObject) element).getNumber();
         // When the object adapts to the metamodel Object, the identifier and heading number come
         // from that object. Otherwise only the number is used, in braces.
         com.dorlenex.mdw.metamodel.doors.Object underlyingObject = (com.dorlenex.mdw.metamodel.doors.Object) object.getAdapter(MDWObject.class);
         if (underlyingObject != null) {
            String decoration = getObjectPrefix(underlyingObject, number);
            // The prefix goes right before the object's own name, so any earlier decoration stays
            // in front. For example, text "* Req", object string "Req", identifier "R-1" and
            // number "2.1" with a heading give "* {R-1} 2.1 Req". If the name isn't found, the
            // prefix leads the text.
            int indexOfDefaultText = text.indexOf(object.toString());
            if (indexOfDefaultText >= 0) {
               return text.substring(0, indexOfDefaultText) + decoration + text.substring(indexOfDefaultText);
            } else {
               return decoration + text;
            }
         } 
         
         // With no metamodel object, number "3" and text "Req" give "{3} Req". A null or empty
         // number returns the text unchanged.
         if ((number != null) && (number.length() != 0)) {
            return "{" + number + "} " + text;
         }
         return text;
      }
      return null;
   }

   /**
    * The number is shown only for objects with a non-empty heading, and an empty identifier adds
    * nothing, so the prefix can be empty.
    */
   private String getObjectPrefix(com.dorlenex.mdw.metamodel.doors.Object underlyingObject, String number) {
      String identifier = underlyingObject.getObjectIdentifier();
      boolean hasHeading = !underlyingObject.getObjectHeading().isEmpty();
      StringBuilder buffer = new StringBuilder();
      if ((identifier != null) && (identifier.length() != 0)) {
         buffer.append('{').append(identifier).append("} ");
      }
      if (hasHeading && (number != null) && (number.length() != 0)) {
         buffer.append(number).append(' ');
      }
      return buffer.toString();
   }
}
