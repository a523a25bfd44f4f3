package com.dorlenex.mdw.internal.metamodel.integrity.io.read;

import com.mks.api.response.APIException;
import com.mks.api.response.Response;
import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Base for objects that turn a command's response into values on the object and feature whose load
 * triggered the command.
 */
abstract class ResponseHandler {
  /**
   * Handle specified response and apply value to the object.
   * 
   * @param self The object to set value on
   * @param feature The feature to set value on
   * @param command The command that holds the response handler
   * @param response The response to handle
   * @throws APIException If an API problem occurs
   */
  abstract void handle(OnDemandEObject self, EStructuralFeature feature, CommandDescriptor command, Response response) throws APIException;
}
