/*
 * Opens MDW source elements and types in editors and moves the editor to them. An element is
 * opened by walking up its parents to the enclosing package element, building an editor input for
 * it and opening the editor registered for that input's name; the name range, or the whole source
 * range when there is no name range, is then selected. A type with a profile element opens as that
 * element; any other resolved type opens its metamodel and selects its meta object through the
 * editor's selection provider. The isOpenInEditor methods do the same lookup without opening
 * anything.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.actions;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.ext.platform.model.actions.OpenModelActionUtil;
import com.dorlenex.mdw.internal.platform.rdt.ui.editors.EditorUtil;
import com.dorlenex.mdw.platform.model.ModelManager;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MDWSourceElement;
import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.ide.IGotoMarker;
import org.eclipse.ui.texteditor.ITextEditor;

public class OpenActionUtil {

   /**
    * Returns null when there is no active page, no enclosing package element or no editor input;
    * otherwise the result of findEditor for that input.
    */
   public static IEditorPart isOpenInEditor(MDWElement element) {
      IWorkbenchPage page = WorkbenchUtils.getActivePage();
      if (page == null) {
         return null;
      }
      MDWPackageElement packageElement = getPackageElement(element);
      if (packageElement == null) {
         return null;
      }
      IEditorInput input = EditorUtil.createEditorInput(packageElement);
      if (input != null) {
         return page.findEditor(input);
      }
      return null;
   }

   /**
    * Returns the package element containing the given element.
    */
   public static MDWPackageElement getPackageElement(MDWElement element) {
      // Stops at the first package element on the parent chain, which may be the element itself,
      // or at null when the chain runs out.
      while (element != null && !(element instanceof MDWPackageElement)) {
         element = element.getParent();
      }
      if (element instanceof MDWPackageElement) {
         return (MDWPackageElement) element;
      }
      return null;
   }

   public static IEditorPart isOpenInEditor(Type type) {

      // A type without a metamodel is never reported as open.
      if (type.getMetamodel() != null) {
         return OpenModelActionUtil.isOpenInEditor(ModelManager.INSTANCE.getMetamodelReference(type.getMetamodel()));
      }

      return null;
   }

   public static void revealInEditor(IEditorPart editor, MDWSourceElement element) throws CoreException {
      SourceRange nameRange = element.getNameRange();
      SourceRange sourceRange = element.getSourceRange();
      // With no name range the whole element is selected: a source range at offset 40 with length
      // 120 selects all 120 characters.
      if (nameRange == null) {
         nameRange = sourceRange;
      }

      revealInEditor(editor, nameRange, sourceRange);
   }

   private static void revealInEditor(IEditorPart editor, final SourceRange nameRange, final SourceRange sourceRange) {
      // Nothing happens when both ranges are null, and a null editor matches neither branch below.
      if (nameRange != null) {
         if (editor instanceof ITextEditor) {
            ITextEditor textEditor = (ITextEditor) editor;
            textEditor.selectAndReveal(nameRange.getOffset(), nameRange.getLength());
            if (sourceRange != null) {
               // Highlights the whole element; false leaves the cursor where selectAndReveal put
               // it.
               textEditor.setHighlightRange(sourceRange.getOffset(), sourceRange.getLength(), false);
            }
         }
         else if (editor instanceof IGotoMarker) {
            // Editors that are not text editors but accept markers are moved with a temporary text
            // marker on the input file.
            final IEditorInput input = editor.getEditorInput();
            if (input instanceof IFileEditorInput) {
               final IGotoMarker gotoMarkerTarget = (IGotoMarker) editor;

               WorkspaceModifyOperation op = new WorkspaceModifyOperation() {
                  @Override
                  protected void execute(IProgressMonitor monitor) throws CoreException {
                     IMarker marker = null;
                     try {
                        // For a name at offset 40 with length 8 the marker spans characters 40 to
                        // 48; the finally block deletes it right after the goto so it never stays
                        // on the file.
                        marker = ((IFileEditorInput) input).getFile().createMarker(IMarker.TEXT);
                        marker.setAttribute(IMarker.LINE_NUMBER, nameRange.getLine());
                        marker.setAttribute(IMarker.CHAR_START, nameRange.getOffset());
                        marker.setAttribute(IMarker.CHAR_END, nameRange.getOffset() + nameRange.getLength());
                        gotoMarkerTarget.gotoMarker(marker);
                     }
                     finally {
                        if (marker != null) {
                           marker.delete();
                        }
                     }
                  }
               };
               try {
                  // A failure inside the operation is swallowed, leaving the editor open but not
                  // moved; an interrupt restores the thread's interrupted flag.
                  op.run(null);
               }
               catch (InvocationTargetException e) {
                  // ignored
               }
               catch (InterruptedException e) {
                  Thread.currentThread().interrupt();
               }
            }
         }
      }
   }

   public static void revealInEditor(IEditorPart editor, Type type) throws CoreException {

      // Profile-based resolved types reveal their profile element's ranges; otherwise the meta
      // object, if any, is selected in the editor.
      if (type.isProfileBased() && type.isResolved()) {
         revealInEditor(editor, type.getProfileElement().getNameRange(), type.getProfileElement().getSourceRange());
      }
      else if (type.getMetaObject() != null) {
         ISelectionProvider selectionProvider = editor.getSite().getSelectionProvider();
         if (selectionProvider != null) {
            selectionProvider.setSelection(new StructuredSelection(type.getMetaObject()));
         }
      }
   }

   /**
    * Opens the given element in its editor, and reveal the element in its enclosing editor.
    * If the element is not already visible in an editor, it is opened in the appropriate editor.
    * @param element the element to open and reveal
    * @return the editor part in which the element appears, or <code>null</code> if it can't be opened
    */
   public static IEditorPart open(MDWSourceElement element) throws CoreException {
      // openElement can return null; revealInEditor then does nothing and null is returned.
      IEditorPart editor = openElement(element);
      revealInEditor(editor, element);
      return editor;
   }

   /**
    * Opens the given element in its editor.
    */
   private static IEditorPart openElement(MDWElement element) throws CoreException {

      IWorkbenchPage page = WorkbenchUtils.getActivePage();
      if (page == null) {
         return null;
      }

      MDWPackageElement packageElement = getPackageElement(element);
      if (packageElement == null) {
         return null;
      }

      IEditorInput input = EditorUtil.createEditorInput(packageElement);
      if (input != null) {
         try {
            // The editor is chosen from the input's name; PartInitException is rethrown as a
            // CoreException carrying the same status.
            IEditorDescriptor descriptor = IDE.getEditorDescriptor(input.getName());
            IEditorPart editor = IDE.openEditor(page, input, descriptor.getId());
            return editor;
         }
         catch (PartInitException e) {
            throw new CoreException(e.getStatus());
         }
      }

      return null;
   }

   public static IEditorPart open(Type type) throws CoreException {

      // A profile element takes precedence over resolution.
      if (type.getProfileElement() != null) {
         return open(type.getProfileElement());
      }

      if (type.isResolved()) {
         Metamodel metamodel = type.getMetamodel();
         IEditorPart editor = OpenModelActionUtil.open(metamodel);
         revealInEditor(editor, type);
         return editor;
      }

      // Unresolved types without a profile element cannot be opened.
      return null;
   }

   private OpenActionUtil() {
      // static class
   }
}
