/*
 * Base for the per-node adapters that turn a debug node into what the debug editor shows: tree
 * label and image, property sheet descriptors with their values, a declaration heading and the
 * variables list. Subclasses implement the abstract queries and use the final helpers here to
 * build property values, failure values and variable wrappers in the same way. All descriptors
 * share one static label provider, which renders PropertyValue objects by their image and
 * toString.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import com.dorlenex.mdw.core.eval.debug.DebugValue;
import com.dorlenex.mdw.core.eval.debug.DebugVariable;
import com.dorlenex.mdw.core.eval.debug.MDWObjectCollectionValue;
import com.dorlenex.mdw.core.eval.debug.MDWObjectValue;
import com.dorlenex.mdw.core.eval.debug.ModelValue;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;
import com.dorlenex.mdw.internal.platform.rdt.ui.views.properties.TextDialogPropertyDescriptor;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Adapts a debug node to the UI, to be able to display its information.
 *
 */
abstract class DebugNodeAdapter {
   
   /**
    * Separates the parts of a label, as in "name - uri".
    */
   static final String SEPARATOR = " - "; //$NON-NLS-1$
   
   /**
    * Resolved when the class loads, so the workbench must already be running.
    */
   static final Image FAILURE_IMAGE = PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJS_ERROR_TSK");
   
   /**
    * Returns the label of the node.
    */
   public abstract String getLabel();
   
   /**
    * Produces "label [qualifier]"; a null label appears as the text "null".
    */
   String getQualifiedLabel(String label, String qualifier) {
      return new StringBuilder(String.valueOf(label))
      .append(" [").append(qualifier).append("]") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      .toString();
   }
   
   /**
    * Returns the image of the node.
    */
   public abstract Image getImage();
   
   /**
    * Returns whether the debug part should be ignored, when it is not attached to
    * any other debug part. Generally, the part should be ignored when it contains
    * text or a simple information that could be stored in a the parent node instead
    * of creating a new one. 
    */
   public abstract boolean isIgnorable();
   
   final boolean isIgnorable(DebugValue debugValue) {
      // Null values, empty collections, empty or "null" strings and false booleans count as
      // carrying no information; every other value, including true and numbers, is kept.
      if (debugValue == null) {
         return true;
      }
      if (debugValue instanceof MDWObjectCollectionValue) {
         return ((MDWObjectCollectionValue) debugValue).getInstances().isEmpty();
      }
      // skip empty string
      String value = debugValue.getStringValue();
      String type = debugValue.getClassName();
      // getClassName and getStringValue are dereferenced here, so both must be non-null for
      // non-collection values.
      if (type.equals(String.class.getName())) {
         if (value.length() == 0 || value.equals("null")) {
            return true;
         }
      }
      // skip false boolean
      else if (type.equals(Boolean.class.getName())) {
         return value.equals(Boolean.FALSE.toString());
      }
      return false;
   }
   
   /**
    * Collect property descriptors for the selected tree node.
    */
   public abstract void collectPropertyDescriptors(PropertyDescriptorCollector descriptors);
   
   void addPropertyDescriptor(PropertyDescriptorCollector descriptors, String category, String displayName, PropertyValue value) {
      // Each descriptor gets a fresh ID from the collector, and the collector stores the value
      // under that ID for the property source.
      Object id = descriptors.createID();
      PropertyDescriptor descriptor = null;
      // Values flagged for a dialog get a TextDialogPropertyDescriptor; all others get a plain
      // read-only descriptor.
      if (value.isDialogEnabled()) {
         descriptor = new TextDialogPropertyDescriptor(id, displayName);
      }
      else {
         descriptor = new PropertyDescriptor(id, displayName);
      }
      if (category != null) {
         descriptor.setCategory(category);
      }
      // Created on first use and then shared by every descriptor of every adapter.
      if (labelProvider == null) {
         labelProvider = new PropertyValueLabelProvider();
      }
      descriptor.setLabelProvider(labelProvider);
      descriptors.add(descriptor, value);
   }
   
   private static ILabelProvider labelProvider;
   
   static class PropertyValueLabelProvider extends LabelProvider {
      
      @Override
      public Image getImage(Object element) {
         if (element instanceof PropertyValue) {
            return ((PropertyValue) element).getImage();
         }
         return super.getImage(element);
      }
      
      @Override
      public String getText(Object element) {
         if (element instanceof PropertyValue) {
            return ((PropertyValue) element).toString();
         }
         return super.getText(element);
      }
   }
   
   final PropertyValue createPropertyValue(DebugValue node) {
      // Model objects show their string value, qualified by the metamodel ID and the class name
      // from ClassUtils joined by a dot, with the model object icon.
      if (node instanceof MDWObjectValue) {
         String metamodelID = ((MDWObjectValue) node).getMetamodelID();
         String className = ClassUtils.getSimpleName(node.getClassName());
         return new PropertyValue(node.getStringValue(), new StringBuilder(String.valueOf(metamodelID)).append('.').append(className).toString(), ModelImageRegistry.get(ModelImageRegistry.OBJ_MDW_OBJECT));
      }
      else if (node instanceof ModelValue) {
         String metamodelID = ((ModelValue) node).getMetamodelID();
         String metamodelName = metamodelID;
         // Any throwable from the metamodel lookup is swallowed and the raw ID is used, giving
         // "<id> model" instead of "<presentation name> model".
         try {
            Metamodel metamodel = RDTPlugin.getDefault().getWorkbench().getMetamodelManager().getMetamodel(metamodelID);
            metamodelName = metamodel.getPresentationName();
         }
         catch (Throwable e) {
            // ignore
         }
         return new PropertyValue(new StringBuilder(String.valueOf(metamodelName)).append(" ").append("model").toString(), ModelImageRegistry.get(ModelImageRegistry.OBJ_MODEL));
      }
      else {
         String stringValue = node.getStringValue();
         String className = node.getClassName();
         // Strings are enclosed in double quotes and characters in single quotes; for every other
         // type the enclosing character is zero.
         char enclosingChar = 0;
         if (className.equals(String.class.getName())) {
            enclosingChar = '"';
         }
         else if (className.equals(Character.class.getName())) {
            enclosingChar = '\'';
         }
         return new PropertyValue(stringValue, enclosingChar, className, MDWImageRegistry.get("/icons/obj16/localvariable_obj.gif")); 
      }
   }
   
   final PropertyValue createFailureValue(DebugValue value) {
      // The failure's class name is passed as the qualifier and is shown with the error icon.
      return new PropertyValue(value.getStringValue(), value.getClassName(), FAILURE_IMAGE);
   }
   
   /**
    * Returns the declaration of the selected node.
    */
   public abstract DeclarationValue getDeclarationValue();

   //
   // variables
   //
      
   /**
    * Collect variables from the tree node.
    */
   public abstract void collectVariables(DebugVariableCollector variables);
   
   final DebugVariableUI createDebugVariableUI(DebugVariable variable) {
      return createDebugVariableUI(variable.getName(), variable.getValue());
   }

   final DebugVariableUI createDebugVariableUI(String name, DebugValue value) {
      return new DebugVariableUI(name, value);
   }
   
   final DebugVariableUI createResultVariable(DebugValue value) {
      // Result variables use DebugResultVariableUI, which shows a String result with the
      // generated-contents icon.
      return new DebugResultVariableUI(DebugMessages.nameResult(), value);
   }

   final DebugVariableUI createFailureVariable(DebugValue value) {
      return new DebugVariableUI(DebugMessages.nameFailure(), value, FAILURE_IMAGE);
   }
   
}
