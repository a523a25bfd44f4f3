/*
 * Extends the public validator with a check of a meta-object name within an MDW project.
 */
package com.dorlenex.mdw.ext.platform.rdt.status;

import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.status.RDTValidator;

public interface InternalRDTValidator extends RDTValidator {

    MetaObjectStatus validateMetaObjectName(MDWProject project, String name);

}
