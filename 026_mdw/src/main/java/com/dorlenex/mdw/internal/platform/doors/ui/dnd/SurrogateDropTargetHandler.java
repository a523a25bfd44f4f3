/*
 * Turns many kinds of drop data into a pair of DOORS object references and schedules a link
 * between them. drop rewrites the source or the target one step per call and then recurses until
 * both are DoorsObjectReference. The inputs it handles are raw bytes, DoorsDropData, DoorsObject,
 * mapped model elements, a Project Explorer selection, text and plug-in transfers.
 * addLinkOperation then checks out a license and schedules an AddLinkOperation on the
 * OperationStack. Model elements are mapped to DOORS objects through the surrogate provider
 * registry, and an unmapped element ends the drop with an INFO status.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.dnd;

import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.internal.platform.doors.ui.views.SurrogateLabelProvider;
import com.dorlenex.mdw.internal.platform.doors.ui.views.SurrogatePresenterRegistry;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;
import com.dorlenex.mdw.platform.doors.model.SurrogateProviderRegistry;
import com.dorlenex.mdw.platform.doors.model.operations.AddLinkOperation;
import com.dorlenex.mdw.platform.doors.model.operations.DoorsLinkReference;
import com.dorlenex.mdw.platform.doors.model.operations.DoorsObjectReference;
import com.dorlenex.mdw.platform.doors.model.operations.OperationStack;
import com.dorlenex.mdw.platform.doors.ui.dnd.DoorsDropContext;
import com.dorlenex.mdw.platform.doors.ui.dnd.DoorsDropData;
import com.dorlenex.mdw.platform.doors.ui.dnd.DoorsDropTargetHandler;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.PluginTransfer;
import org.eclipse.ui.part.PluginTransferData;

public class SurrogateDropTargetHandler implements DoorsDropTargetHandler {

   /**
    * Taken once from the database manager in the constructor, so DoorsModelActivator must be
    * started before this handler is built.
    */
   private final SurrogateProviderRegistry surrogateProvider;

   private SurrogateLabelProvider labelProvider;
   private SurrogatePresenterRegistry presenterRegistry;

   public SurrogateDropTargetHandler() {
      surrogateProvider = DoorsModelActivator.getDefault().getDatabaseManager().getSurrogateProvider();
   }

   /**
    * Builds the presenter registry and label provider on first use only; here they serve just to
    * name an unmapped element in the error message.
    */
   private ILabelProvider getLabelProvider() {
      if (labelProvider == null) {
         presenterRegistry = new SurrogatePresenterRegistry(surrogateProvider);
         labelProvider = new SurrogateLabelProvider(presenterRegistry);
      }
      return labelProvider;
   }

   @Override
   public IStatus drop(Object source, Object target, DoorsDropContext context) {
      try {
         // This is the base case: every other branch converts one side and recurses until both
         // sides reach this check.
         if (source instanceof DoorsObjectReference && target instanceof DoorsObjectReference) {
            // actually create or update the link
            return addLinkOperation(source, target);
         }

         if (source instanceof byte[]) {
            // Raw bytes are decoded with the platform default charset. If they don't parse as drop
            // data, the later branches still get a chance.
            String text = new String((byte[]) source);
            DoorsDropData data = DoorsDropData.create(text);
            if (data != null) {
               return drop(data.getReference(), target, context);
            }
         }

         if (source instanceof DoorsDropData) {
            return drop(((DoorsDropData) source).getReference(), target, context);
         }

         // For example, a DoorsObject source with a DoorsDropData target takes three calls. This
         // branch unwraps the target, the DoorsObject branch wraps the source, and the base case
         // links them.
         if (target instanceof DoorsDropData) {
            return drop(source, ((DoorsDropData) target).getReference(), context);
         }

         if (source instanceof DoorsObject) {
            return drop(DoorsObjectReference.create((DoorsObject) source), target, context);
         }

         if (target instanceof DoorsObject) {
            return drop(source, DoorsObjectReference.create((DoorsObject) target), context);
         }

         // A model element dropped onto a DOORS view's plug-in transfer is linked directly to the
         // DOORS object named in that data. Any other extension id, or data that doesn't parse,
         // cancels instead of falling through.
         if ((target instanceof PluginTransferData) && surrogateProvider.isModelElement(source)) {
            PluginTransferData pluginData = (PluginTransferData) target;
            if (pluginData.getExtensionId().equals("com.dorlenex.mdw.platform.doors.ui.dropAction")) {
               DoorsDropData data = DoorsDropData.create(new String(pluginData.getData()));
               if (data != null) {
                  return addLinkOperation(getSurrogateObjectReference(source), data.getReference());
               }
            }
            return Status.CANCEL_STATUS;
         }

         // A model element on either side is replaced by its surrogate reference.
         // getSurrogateObjectReference throws when no surrogate exists, and the catch below
         // returns that status.
         if (surrogateProvider.isModelElement(source)) {
            return drop(getSurrogateObjectReference(source), target, context);
         }
         if (surrogateProvider.isModelElement(target)) {
            return drop(source, getSurrogateObjectReference(target), context);
         }
      
         if (isProjectExplorerDrop(source)) {
            // the Modeling Project Explorer sends an "org.eclipse.ui.navigator.PluginDropAction" object as data type,
            // which will prevent conversion to the TextTransfer (used by DOORS).
            // Hence we must intercept it and access the current selection in the Project Explorer ourselves.
            IViewPart part = WorkbenchUtils.getActivePage().findView("org.eclipse.ui.navigator.ProjectExplorer");
            if (part != null) {
               Object sourceElement = WorkbenchUtils.getSelectedElement(part.getSite().getSelectionProvider());
               if ((sourceElement != null) && surrogateProvider.isModelElement(sourceElement)) {
                  return drop(getSurrogateObjectReference(sourceElement), target, context);
               }
            }
         }
                     
         // Reached only when neither side was recognised. The context's native data is parsed as
         // text into a DOORS reference used as the source.
         if (TextTransfer.getInstance().isSupportedType(context.getDataType())) {
            // transform string drop data into a DoorsDropData, and try to reprocess
            String text = (String) TextTransfer.getInstance().nativeToJava(context.getDataType());
            DoorsDropData data = DoorsDropData.create(text);
            if (data != null) {
               return drop(data.getReference(), target, context);
            }
         }

         // Applies the same decoding as the plug-in branch above, but to a plug-in transfer used
         // as the source, and only when the context reports a plug-in transfer type.
         if ((source instanceof PluginTransferData) && PluginTransfer.getInstance().isSupportedType(context.getDataType())) {
            // sent by a DOORS object view
            PluginTransferData pluginData = (PluginTransferData) source;
            if (pluginData.getExtensionId().equals("com.dorlenex.mdw.platform.doors.ui.dropAction")) {
               DoorsDropData data = DoorsDropData.create(new String(pluginData.getData()));
               if (data != null) {
                  return drop(data.getReference(), target, context);
               }
            }
         }
         // CANCEL tells the caller that no branch could handle this pair, as distinct from a
         // failure.
         return Status.CANCEL_STATUS;
      } catch (CoreException e) {
         // The status from an unmapped surrogate is returned rather than thrown, so the caller can
         // show it.
         return e.getStatus();
      }
   }

   /**
    * Resolves the surrogate DOORS object id for a model element. A null id means no surrogate
    * module covers the element; that case is raised as an INFO CoreException naming the element by
    * its label.
    */
   private DoorsObjectReference getSurrogateObjectReference(Object modelElement) throws CoreException {
      DoorsObjectID id = surrogateProvider.getDoorsObjectId(modelElement);
      if (id == null) {
         String name = getLabelProvider().getText(modelElement);
         String message = "This element is not mapped to a DOORS surrogate object: " + name + " \n\n"
         + "To add traceability links for a modeling element, a surrogate module must exist in DOORS for one of the element's container. \n\n" 
         + "Create first a surrogate module by dragging a domain element container into the MDConnect for DOORS view in the DOORS folder or project where the surrogate module should be created. \n\n" 
         + "Please refer to the online Help Contents for more information";
         throw new CoreException(new Status(IStatus.INFO, "com.dorlenex.mdw.platform.doors.ui", message));
      }
      return DoorsObjectReference.create(id);
   }

   /**
    * Both arguments must already be DoorsObjectReference, since they are cast when the link
    * reference is built. The license checkout runs first, so a failed checkout returns its status
    * and schedules nothing.
    */
   private IStatus addLinkOperation(Object source, Object target) {

      try {
         ((InternalMDWorkbench) PlatformPlugin.getDefault().getWorkbench()).getSecurityManager()
               .checkout(DoorsModelActivator.LICENSE_MDCONNECT_DOORS_TRACE);
      } catch (CoreException e) {
         return e.getStatus();
      } catch (Exception e) {
         // Unchecked failures from the security manager become an ERROR status carrying the
         // exception message.
         return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.model", e.getMessage());
      }

      AddLinkOperation operation = new AddLinkOperation(DoorsLinkReference.create((DoorsObjectReference) source,
            (DoorsObjectReference) target));
      // The operation is queued, not run here, and OK follows right after scheduling, so OK means
      // "scheduled", not "completed".
      OperationStack.schedule(operation.getLabel(), operation);

      // Refreshes the decorator with this id so that labels reflect the newly scheduled link.
      PlatformUI.getWorkbench().getDecoratorManager().update("com.dorlenex.mdw.platform.doors.rsdp.doorsDecorator");

      return Status.OK_STATUS;
   }

   /**
    * Recognises the Project Explorer's navigator drop, whose payload bytes hold the explorer's
    * view id instead of element data.
    */
   private static boolean isProjectExplorerDrop(Object source) {
      if (source instanceof PluginTransferData) {
         PluginTransferData data = (PluginTransferData) source;
         if ("org.eclipse.ui.navigator.PluginDropAction".equals(data.getExtensionId()) && "org.eclipse.ui.navigator.ProjectExplorer".equals(new String(data.getData()))) {
            return true;
         }         
      }
      return false;
   }

   /**
    * A DOORS object target needs the context's approval. A model element target is accepted when
    * text data is on offer or the context approves. Everything else is rejected.
    */
   @Override
   public boolean validateDrop(Object target, DoorsDropContext context) {
      if ((target instanceof DoorsObject) && context.validateDrop(target)) {
         return true;
      }

      if (surrogateProvider.isModelElement(target) && (TextTransfer.getInstance().isSupportedType(context.getDataType())
            || context.validateDrop(target))) {
         return true;
      }

      return false;
   }

}
