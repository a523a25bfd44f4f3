/*
 * Shared context for an operation that holds the workbench, a log and a transient link manager. It
 * creates direct and composite mappings and passes itself to each one. Properties come from the
 * context's own property set first, then from Java system properties.
 */
package com.dorlenex.mdw.internal.core.operations.mapping;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.eval.TransientLinkManager;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.operations.Mapping;
import com.dorlenex.mdw.core.operations.OperationContext;
import com.dorlenex.mdw.core.operations.log.ObjectLogBuilder;
import com.dorlenex.mdw.core.util.DefaultPropertySet;
import com.dorlenex.mdw.internal.core.eval.TransientLinkManagerImpl;
import com.dorlenex.mdw.internal.core.operations.log.OperationLog;

import org.eclipse.emf.ecore.EPackage;

public class OperationContextImpl extends DefaultPropertySet implements OperationContext {

    private final MDWorkbench workbench;
    private final OperationLog log;
    private final TransientLinkManagerImpl transientLinkManager;

    public OperationContextImpl(MDWorkbench workbench) {
        this.workbench = workbench;
        this.log = new OperationLog(this);
        this.transientLinkManager = new TransientLinkManagerImpl();
    }

    @Override
    public final MDWorkbench getWorkbench() {
        return workbench;
    }

    @Override
    public final Mapping createMapping(Mapping first, Mapping second) {
        // Both arguments must be this package's mapping classes, because CompositeMapping casts
        // them to AbstractMapping.
        return new CompositeMapping(this, first, second);
    }

    @Override
    public final Mapping createMapping(Model input, Model output) {
        return new DirectMapping(this, input, output);
    }

    @Override
    public TransientLinkManager getTransientLinks() {
        return transientLinkManager;
    }

    public OperationLog getLog() {
        return log;
    }

    @Override
    public void setObjectLogBuilder(EPackage ePackage, ObjectLogBuilder builder) {
        log.setObjectLogBuilder(ePackage, builder);
    }

    @Override
    public Object getProperty(String name) {
        // A non-null local value wins even when a system property of the same name differs; if
        // both define "x", the local value is returned.
        Object value = super.getProperty(name);
        if (value != null) {
            return value;
        }
        // System properties are consulted only for names with no non-null local value, and any
        // value found there is a String.
        String systemValue = System.getProperty(name);
        if (systemValue != null) {
            return systemValue;
        }
        // Null means neither source defines the name.
        return null;
    }

}
