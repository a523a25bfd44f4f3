/*
 * Remembers which groups are expanded, keyed by working set id plus group name, and keeps that map
 * in the plugin preferences as XML. The constructor reads any saved XML back into the map. dispose
 * writes the whole map out again, so changes are stored only once it runs. Groups never recorded
 * count as expanded.
 */
package com.dorlenex.mdw.internal.platform.model.workingset;

import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.workingset.Group;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.XMLMemento;

class GroupExpansionStateManager {
   
   private static final String KEY_MEMENTO = "com.dorlenex.mdw.platform.model.groupExpansionStates"; //$NON-NLS-1$
   private static final String ELEMENT_GROUP = "group"; //$NON-NLS-1$
   private static final String ATTRIBUTE_ID = "id"; //$NON-NLS-1$
   private static final String ATTRIBUTE_EXPANDED = "expanded"; //$NON-NLS-1$
   
   /**
    * Maps group id strings to Boolean expansion flags.
    */
   private final Map expansionStates;
   
   GroupExpansionStateManager() {
      this.expansionStates = new HashMap();
      
      String value = ModelPlugin.getDefault().getPluginPreferences().getString(KEY_MEMENTO);
      if (value != null && value.length() != 0) {
         try {
            XMLMemento memento = XMLMemento.createReadRoot(new StringReader(value));
            restoreState(memento);
         } catch (CoreException e) {
            ModelPlugin.getDefault().getLog().log(e.getStatus());
         }
      }
   }
   
   private String getId(Group group) {
      // String.valueOf turns a null working set id into "null"; a set with id "ws" and a group
      // named "Types" gives "ws.Types".
      return new StringBuilder(String.valueOf(group.getWorkingSet().getId())).append('.').append(group.getName()).toString();
   }
   
   boolean isExpanded(Group group) {
      Boolean state = (Boolean)expansionStates.get(getId(group));
      // Only an explicit FALSE collapses a group; a missing entry means expanded.
      if (state == null || state.booleanValue()) {
         return true;
      } else {
         return false;
      }
   }
   
   void setExpanded(Group group, boolean expanded) {
      expansionStates.put(getId(group), expanded ? Boolean.TRUE : Boolean.FALSE);
   }
   
   private void restoreState(IMemento memento) {
      for (IMemento element : memento.getChildren(ELEMENT_GROUP)) {
         String id = element.getString(ATTRIBUTE_ID);
         String expanded = element.getString(ATTRIBUTE_EXPANDED);
         // Boolean.valueOf yields FALSE for a missing attribute or any text other than "true", so
         // such entries load as collapsed.
         expansionStates.put(id, Boolean.valueOf(expanded));
      }
   }

   void dispose() {
      try {
         // Written under a root named "groups", with one group child per map entry in the map's
         // iteration order.
         XMLMemento memento = XMLMemento.createWriteRoot("groups"); //$NON-NLS-1$
         saveState(memento);
         
         StringWriter writer = new StringWriter();
         memento.save(writer);
         ModelPlugin.getDefault().getPluginPreferences().setValue(KEY_MEMENTO, writer.toString());
      } catch (IOException e) {
         // ignore
      }
   }
   
   private void saveState(IMemento memento) {
      for (Iterator i=expansionStates.keySet().iterator(); i.hasNext(); ) {
         String id = (String)i.next();
         Boolean expanded = (Boolean)expansionStates.get(id);
         IMemento child = memento.createChild(ELEMENT_GROUP);
         child.putString(ATTRIBUTE_ID, id);
         child.putString(ATTRIBUTE_EXPANDED, expanded.toString());
      }
   }
   
}
