package com.dorlenex.mdw.metamodel.uml21.io.ea.utils;

/**
 * Defines all categories for UPDM2
 */
public enum EAUPDM2CategoryKind {

    AV("UPDM2_AV"), //$NON-NLS-1$
    ACV("UPDM2_AcV/PV"), //$NON-NLS-1$
    FRAMEWORK("UPDM2_FRAMEWORK"), //$NON-NLS-1$
    OV("UPDM2_OV"), //$NON-NLS-1$
    SOV("UPDM2_SOV"), //$NON-NLS-1$
    SV("UPDM2_SV/SvcV"), //$NON-NLS-1$
    STV("UPDM2_StV/CV"), //$NON-NLS-1$
    TV("UPDM2_AV/StdV"); //$NON-NLS-1$

    /**
     * This is the prefix that EAUPDM2ViewKind joins with "::" and a view name, so "UPDM2_OV"
     * becomes "UPDM2_OV::OV-2".
     */
    private final String namespace;

    EAUPDM2CategoryKind(String name) {
        this.namespace = name;
    }

    public String getNamespace() {
        return this.namespace;
    }

}
