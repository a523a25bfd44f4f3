package com.dorlenex.mdw.metamodel.doors.connectors.dxl;

/**
 * Defines a scope to apply when reading the contents of a module. The scope defines which objects of the module are loaded in memory, and namely the attributes, links
 * and types attached to these objects.
 */
public final class ItemScope {
   
   /**
    * The id is fixed. Every other setting is mutable and seen by every caller that gets this scope
    * from the same ReaderScope.
    */
   private final String id;
   private ItemScopeMode mode;
   private BaselineDescriptor baseline;
   private String viewName;
   private Filter filter;

   /**
    * Package-private, so scopes are obtained through ReaderScope.getItemScope, which keeps one per
    * id. The mode starts as ONDEMAND; view, baseline and filter start as null.
    */
   ItemScope(String id) {
      this.id = id;
      this.mode = ItemScopeMode.ONDEMAND;
   }

   /**
    * Gets the DOORS item Id this scope applies on.
    * @return The DOORS item Id this scope applies on.
    */
   public String getId() {
      return this.id;
   }

   /**
    * Gets the mode of the scope.
    * @return The mode.
    */
   public ItemScopeMode getMode() {
      return mode;
   }

   /**
    * Sets the mode of the scope.
    * @param mode The mode.
    */
   public void setMode(ItemScopeMode mode) {
      // Nothing is validated; any value, including null, is stored as given.
      this.mode = mode;
   }

   /**
    * Gets the view applied to the item to restrict the scope. The
    * default value is <code>null</code>.
    * 
    * @return The view applied to the item (can be <code>null</code>).
    */
   public String getViewName() {
      return this.viewName;
   }

   /**
    * Sets the view applied to the item to restrict the scope.
    * 
    * @param viewName
    *           The view applied to the item (can be <code>null</code>).
    */
   public void setViewName(String viewName) {
      this.viewName = viewName;
   }

   /**
    * Gets the baseline used to load the object. When <code>null</code>, load the latest object created inside its module.
    * @return The baseline used to load the object or <code>null</code>.
    */
   public BaselineDescriptor getBaseline() {
      return baseline;
   }

   /**
    * Sets the baseline used to load the object. Specify <code>null</code> if you wish to load the objects of the latest version of the module.
    * @param baseline The baseline used to load the object or <code>null</code>.
    */
   public void setBaseline(BaselineDescriptor baseline) {
      this.baseline = baseline;
   }
   
   /**
    * Gets the filter applied to objects starting from this item. Only the objects matching the filter are loaded in memory.
    * @return The filter being applied.
    */
   public Filter getFilter() {
      // null until a filter is set, meaning no filter is applied.
      return filter;
   }
   
   /**
    * Sets the filter applied to objects starting from this item. Only the objects matching the filter are loaded in memory.
    * @param filter The filter to apply.
    */
   public void setFilter(Filter filter) {
      this.filter = filter;
   }
}
