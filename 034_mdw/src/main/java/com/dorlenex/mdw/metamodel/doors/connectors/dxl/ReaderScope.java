package com.dorlenex.mdw.metamodel.doors.connectors.dxl;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Specifies the scope of reading per {@link ItemScope item scopes}.
 * 
 */
public class ReaderScope {
   
   /**
    * Keyed by DOORS item id; there is at most one scope per id.
    */
   private final Map<String /*id*/, ItemScope> scopes;
   
   /**
    * Creates a new instance of {@linkplain ReaderScope reader scope} that is empty.
    */
   public ReaderScope() {
      this.scopes = new HashMap<String, ItemScope>();
   }
   
   /**
    * Gets all the item scopes.
    * @return All the item scopes.
    */
   public Collection<ItemScope> getItemScopes() {
      // A read-only view backed by the map, so scopes created later appear in it. HashMap gives no
      // iteration order.
      return Collections.unmodifiableCollection(scopes.values());
   }
   
   /**
    * Gets the item scope for the targeted id. A new item scope of {@linkplain ItemScopeMode#ONDEMAND on-demand} mode is created unless the id is already registered for existing scope.
    * @param id The DOORS item id.
    * @return The item scope for the given id.
    */
   public ItemScope getItemScope(String id) {
      // Get-or-create: the returned scope is the registered one, so changes made to it persist.
      ItemScope scope = scopes.get(id);
      if (scope == null) {
         scope = new ItemScope(id);
         scopes.put(id, scope);
      }
      return scope;
   }
}
