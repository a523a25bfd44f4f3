/*
 * Groups config data, additional audiences and one ConfigDataDictionarySpec under an ODXCategory;
 * only the single spec has a setter, while the two lists are reached through their getters.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface EcuConfig extends ODXCategory {

   MDWEList<ConfigData> getConfigDatas();

   MDWEList<AdditionalAudience> getAdditionalAudiences();

   ConfigDataDictionarySpec getConfigDataDictionarySpec();

   void setConfigDataDictionarySpec(ConfigDataDictionarySpec value);

}
