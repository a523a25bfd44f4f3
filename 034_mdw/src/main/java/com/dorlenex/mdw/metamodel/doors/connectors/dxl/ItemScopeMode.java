package com.dorlenex.mdw.metamodel.doors.connectors.dxl;

/**
 * The mode defining to which extent a module's contents is loaded in memory at the first load.
 */
public enum ItemScopeMode {
   
   /**
    * The items below the statically loaded item are not loaded in memory.
    */
   EXCLUDE, 
   
   /**
    * The items below the statically loaded item are not loaded in memory by default but can be loaded later on demand.
    */
   ONDEMAND, 
   
   /**
    * The items below the statically loaded item are loaded in memory. 
    */
   COMPLETE

}
