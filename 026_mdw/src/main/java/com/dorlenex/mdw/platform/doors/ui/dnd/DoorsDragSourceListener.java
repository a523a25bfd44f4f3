package com.dorlenex.mdw.platform.doors.ui.dnd;

import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;
import com.dorlenex.mdw.platform.doors.model.SurrogateProvider;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.ui.part.PluginTransferData;

/**
 * A drag source listener to listen Doors elements drag.
 */
public class DoorsDragSourceListener extends DragSourceAdapter {
  
  private final ISelectionProvider selectionProvider; 
  
  /**
   * Create a drag listener with the given selection provider.<br>
   * It will be used to enable drag only if there is a selected DOORS object or a model object that surrogates one.
   * @param selectionProvider the selection provider
   */
  public DoorsDragSourceListener(ISelectionProvider selectionProvider) {
    this.selectionProvider = selectionProvider;
  }
  
  @Override
  public void dragStart(DragSourceEvent event) {
    // A drag may start only for a DoorsObject or for a model element the surrogate provider
    // recognizes.
    Object object = WorkbenchUtils.getSelectedElement(selectionProvider);
    if (object instanceof DoorsObject) {
      event.doit = true;
    } else {
      // The surrogate provider is consulted only when the selection is not already a DoorsObject.
      SurrogateProvider provider = DoorsModelActivator.getDefault().getDatabaseManager().getSurrogateProvider();
      if (provider.isModelElement(object)) {
        event.doit = true;
      } else {
        event.doit = false;
      }
    }
  }

  @Override
  public void dragSetData(DragSourceEvent event) {
    Object object = WorkbenchUtils.getSelectedElement(selectionProvider);
    if (object instanceof DoorsObject) {
      event.doit = true;
      // The payload is the DoorsDropData string as bytes, under the plugin drop action id. The
      // drop side can parse it back with DoorsDropData.create(String).
      event.data = new PluginTransferData("com.dorlenex.mdw.platform.doors.ui.dropAction", DoorsDropData.create(((DoorsObject) object).getId()).toByteArray());
    } else {
      SurrogateProvider provider = DoorsModelActivator.getDefault().getDatabaseManager().getSurrogateProvider();
      DoorsObjectID id = provider.getDoorsObjectId(object);
      // A null id means the model element maps to no DOORS object. The drag is refused, but the
      // data is set to an empty array rather than left null.
      if (id != null) {
        event.doit = true;
        event.data = new PluginTransferData("com.dorlenex.mdw.platform.doors.ui.dropAction", DoorsDropData.create(id).toByteArray());
      } else {
        event.doit = false;
        event.data = new PluginTransferData("com.dorlenex.mdw.platform.doors.ui.dropAction", new byte[0]);
      }
    }
  }
}
