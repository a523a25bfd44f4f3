/*
 * Holds what an unloaded proxy node needs later: the hierarchy file its data lives in, and whether
 * the node has no children.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

class ProxyInfo {
   
   private final DebugHierarchyFile file;
   private final boolean isLeaf;
   
   
   ProxyInfo(DebugHierarchyFile file, String ID, boolean isLeaf) {
      this.file = file;
      this.isLeaf = isLeaf;
   }
   
   
   DebugHierarchyFile getFile() {
      return file;
   }
   
   
   boolean isLeaf() {
      return isLeaf;
   }
   
}
