/*
 * Runs a stored query by name through addQuery, requesting only Type, whose value is discarded,
 * and handles the results with a plain DefaultResponseHandler.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.read;

import com.dorlenex.mdw.internal.metamodel.integrity.io.OnDemandResourceImpl;
import com.dorlenex.mdw.metamodel.integrity.Query;

class QueryFeatureLoader extends AbstractQueryFeatureLoader {
  QueryFeatureLoader(OnDemandResourceImpl resource) {
    super(resource);
  }
  
  @Override
  void addQueryOptions(Query self, CommandDescriptor command, DefaultResponseHandler handler) {
    command.addField(handler.addField("Type", new DefaultResponseHandler.IgnoreFieldHandler()));
    command.addQuery(self.getName());
  }
  
  @Override
  DefaultResponseHandler createResponseHandler() {
    return new DefaultResponseHandler();
  }
}
