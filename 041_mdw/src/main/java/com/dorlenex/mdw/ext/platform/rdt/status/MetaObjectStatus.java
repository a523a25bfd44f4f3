/*
 * A metamodel status that also exposes the meta-object produced by the validation it reports.
 */
package com.dorlenex.mdw.ext.platform.rdt.status;

import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.platform.validator.MetamodelStatus;

public interface MetaObjectStatus extends MetamodelStatus {

    /**
     * Get the meta-object result.
     */
    MetaObject getMetaObject(); 
}
