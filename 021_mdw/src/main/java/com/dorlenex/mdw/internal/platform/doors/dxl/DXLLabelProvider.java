/*
 * Supplies names, descriptions and icons for DOORS elements, parsed DXL ASTs and their functions.
 * An AST is shown as its parent element, so its text and image delegate to getParent. Function
 * signatures come from the static getText(function, mask), whose bit flags choose parameter names,
 * parameter types, return type and resource path. Tree labels show types only, while descriptions
 * use all four flags.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl;

import com.dorlenex.mdw.internal.platform.doors.dxl.ast.AST;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTFunction;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.AdapterUtils;
import com.dorlenex.mdw.platform.doors.DoorsElement;
import com.dorlenex.mdw.platform.doors.DoorsFolder;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.DoorsProject;

import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.navigator.IDescriptionProvider;

public class DXLLabelProvider extends LabelProvider implements IDescriptionProvider {

   /**
    * The flags are distinct powers of two so they combine with |; for example 1|2|4|8 = 15
    * requests every part.
    */
   public static final int DISPLAY_PARAMETERS_NAMES = 1;
   public static final int DISPLAY_PARAMETERS_TYPES = 2;
   public static final int DISPLAY_RETURN_TYPE = 4;
   public static final int DISPLAY_RESOURCE = 8;

   @Override
   public String getText(Object element) {
      if (element instanceof ASTFunction) {
         ASTFunction function = (ASTFunction) element;
         return getText(function, DISPLAY_PARAMETERS_TYPES);
      } else if (element instanceof AST) {
         // The AST is labelled like the element that contains it.
         return getText(((AST) element).getParent());
      } else if (element instanceof DoorsElement) {
         return ((DoorsElement) element).getName();
      } else if (AdapterUtils.isAdaptable(element, IWorkbenchAdapter.class)) {
         IWorkbenchAdapter adapter = AdapterUtils.getAdapter(element, IWorkbenchAdapter.class);
         return adapter.getLabel(element);
      } else {
         return super.getText(element);
      }
   }
   
   @Override
   public String getDescription(Object element) {
      if (element instanceof IStructuredSelection) {
         IStructuredSelection selection = (IStructuredSelection) element;
         if (selection.isEmpty()) {
            // An empty selection gives an empty description and a single element is described on
            // its own. More elements give a count, for example "3 items selected".
            return "";
         } else if (selection.size() == 1) {
            return getDescription(selection.getFirstElement());
         } else {
            return selection.size()+" items selected";
         }
      } else if (element instanceof ASTFunction) {
         ASTFunction function = (ASTFunction) element;
         return getText(function, DISPLAY_PARAMETERS_NAMES | DISPLAY_PARAMETERS_TYPES | DISPLAY_RETURN_TYPE | DISPLAY_RESOURCE);
      }
      // Elements other than functions are described by their label.
      return getText(element);
   }
   
   /**
    * Obtains a function string, with the following format: [name]([types] [names]) : [return_datatype]
    * @param function 
    * @param mask combination of the DISPLAY_* flags
    * @return the function string
    */
   public static String getText(ASTFunction function, int mask) {
      // Example: a function f(int a, string s) returning bool, defined in /p/x.dxl, with mask 15
      // gives "f(int a, string s) : bool - /p/x.dxl". With mask 2 the same function gives "f(int,
      // string)".
      StringBuffer buffer = new StringBuffer();
      
      // the function name
      buffer.append(function.getName());
      
      // open parentheses to start parameter list
      buffer.append('(');
      
      // add the function parameters
      List<ASTFunction.Parameter> parameters = function.getParameters();
      int size = parameters.size();
      for (int i=0; i<size; i++) {
         ASTFunction.Parameter parameter = parameters.get(i);
         // The separator goes only between parameters, never before the first.
         if (i!=0) {
            buffer.append(", ");
         }
         appendParameter(function, mask, parameter, buffer);
      }
      
      // close parentheses to end parameter list
      buffer.append(')');
      
      // add the return type if relevant
      if ((mask & DISPLAY_RETURN_TYPE) != 0) {
         buffer.append(" : ").append(function.getReturnType());
      }
      
      // indicates the resource in which the function is defined
      if ((mask & DISPLAY_RESOURCE) != 0) {
         IResource resource = function.getResource();
         // A function without a resource gets no path suffix.
         if (resource != null) {
            buffer.append(" - ").append(resource.getFullPath());
         }
      }
      
      return buffer.toString();
   }
   
   private static void appendParameter(ASTFunction function, int mask, ASTFunction.Parameter parameter, final StringBuffer buffer) {
      boolean appendType = (mask & DISPLAY_PARAMETERS_TYPES) != 0;
      // Names are never shown for forward declarations, even when the mask requests them.
      boolean appendName = !function.isForward() && (mask & DISPLAY_PARAMETERS_NAMES) != 0;

      // append the parameter type, and/or...
      if (appendType) {
         buffer.append(parameter.getType());
         // A function-typed parameter gets "()" only when shown without its name; a parameter of
         // type int is then shown as "int()".
         if (!appendName && parameter.isFunction()) {
            buffer.append("()");
         }
      }
      
      // ...append the parameter name
      if (appendName) {
         final String parameterName = parameter.getName();
         // A null or empty name adds nothing, not even the separating space.
         if (parameterName != null && parameterName.length() != 0) {
            if (appendType) {
               buffer.append(' ');
            }
            buffer.append(parameterName);
         }
      }
   }

   @Override
   public Image getImage(Object element) {
      if (element instanceof ASTFunction) {
         // Forward declarations get their own icon.
         if (((ASTFunction)element).isForward()) {
            return DXLImageRegistry.get(DXLImageRegistry.OBJ_FUNCTION_FORWARD);
         } else {
            return DXLImageRegistry.get(DXLImageRegistry.OBJ_FUNCTION);
         }
      } else if (element instanceof AST) {
         return getImage(((AST) element).getParent());
      } else if (element instanceof DoorsModule) {
         // The types are tested in this order, so an element matching several of them gets the
         // first matching icon.
         return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_FILE);
      } else if (element instanceof DoorsProject) {
         return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_PROJECT);
      } else if (element instanceof DoorsFolder) {         
         return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_FOLDER);
      } else {
         return super.getImage(element);
      }
   }
}
