package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.debug.DebugNode;

import java.util.List;

/**
 * A node whose children may be kept in a DebugHierarchyFile instead of in memory. While proxy is
 * set, the node is not loaded.
 */
abstract class ProxyNode extends ProjectElementNodeImpl implements IdentifiedElement {

   private ProxyInfo proxy; // may be null if not a proxy, or is loaded
   private final String ID;

   
   ProxyNode(Object parent, String ID) {
      super(parent);
      this.ID = ID;
   }
   
   
   @Override
   public final String getID() {
      return this.ID;
   }
   
   
   private boolean isProxy() {
      if (this.proxy != null) {
         return true;
      }
      return false;
   }
   
   
   final void setProxy(ProxyInfo proxy) {
      this.proxy = proxy;
   }
   
   
   /**
    * Tells if this node has no children. For a proxy node, the answer comes from the proxy
    * information, without loading the node.
    */
   @Override
   public boolean isLeaf() {
      if (isProxy()) {
         return this.proxy.isLeaf();
      }
      return super.isLeaf();
   }
   
   
   @Override
   public List<DebugNode> getChildren() {
      ensureLoaded();
      return super.getChildren();
   }
   
   
   final void ensureLoaded() {
      if (isProxy()) {
         load();
      }
   }
   
   
   private void load() {
      try {
         ProxyInfo info = this.proxy;
         // Cleared before reading, so calls made while reading do not trigger another load.
         this.proxy = null;
         if (!info.isLeaf()) {
            info.getFile().readNodes(this);
         }
         // Runs for leaf nodes too, even though no children are read for them.
         loaded(info);
      }
      catch (CoreException e) {
         loadFailed(e);
      }
   }
   
   
   abstract void loadFailed(CoreException e);
   
   
   final void unload() {
      ProxyInfo info = this.proxy;
      try {
         // cleared while writing, so that dependent calls do not trigger a load
         this.proxy = null;
         
         if (!info.isLeaf()) {
            info.getFile().writeNodes(this, super.getChildren());
         }
         // Children are dropped from memory only after they were written without error.
         clearChilren();
         unloaded(info);
      }
      catch (CoreException e) {
         e.printStackTrace();
      }
      finally {
         // Restored in every case, so the next access loads the node from the file again.
         this.proxy = info;
      }
   }
   
   
   abstract void loaded(ProxyInfo proxy);
   
   
   abstract void unloaded(ProxyInfo proxy);
   
}
