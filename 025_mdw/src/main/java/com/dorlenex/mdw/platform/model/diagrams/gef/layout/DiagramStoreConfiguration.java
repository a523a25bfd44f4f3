/*
 * Holds the model site, the diagram store adapter and the page ID in final fields set once by the
 * constructor, so a configuration never changes after creation.
 */
package com.dorlenex.mdw.platform.model.diagrams.gef.layout;

import com.dorlenex.mdw.platform.model.parts.ModelSite;

public class DiagramStoreConfiguration {
   
   private final ModelSite site;
   private final DiagramStoreAdapter storeAdapter;
   private final String pageId;
   
   public DiagramStoreConfiguration(ModelSite site, DiagramStoreAdapter storeAdapter, String pageId) {
      this.site = site;
      this.storeAdapter = storeAdapter;
      this.pageId = pageId;
   }
   
   public final ModelSite getSite() {
      return site;
   }
   
   public final DiagramStoreAdapter getStoreAdapter() {
      return storeAdapter;
   }
   
   public final String getPageId() {
      return pageId;
   }
}
