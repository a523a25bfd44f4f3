package com.dorlenex.mdw.metamodel.uml21.io.ea.utils;

/**
 * Defines all views kind for UPDM2
 */
public enum EAUPDM2ViewKind {

    // AV
    AV_1(EAUPDM2CategoryKind.AV, "AV-1"), //$NON-NLS-1$
    AV_2(EAUPDM2CategoryKind.AV, "AV-2"), //$NON-NLS-1$
    AV_3(EAUPDM2CategoryKind.AV, "AV-3"), //$NON-NLS-1$

    // AcV/PV
    ACV_1(EAUPDM2CategoryKind.ACV, "AcV-1"), //$NON-NLS-1$
    ACV_2(EAUPDM2CategoryKind.ACV, "AcV-2"), //$NON-NLS-1$
    /**
     * PV views take the AcV category, so their namespace is "UPDM2_AcV/PV::PV-1". The enum
     * constant decides the category, not the text of the name.
     */
    ACV_PV_1(EAUPDM2CategoryKind.ACV, "PV-1"), //$NON-NLS-1$
    ACV_PV_2(EAUPDM2CategoryKind.ACV, "PV-2"), //$NON-NLS-1$
    ACV_PV_3(EAUPDM2CategoryKind.ACV, "PV-3"), //$NON-NLS-1$

    // Framework
    FRAMEWORK(EAUPDM2CategoryKind.FRAMEWORK, "UPDM Framework"), //$NON-NLS-1$

    // OV
    OV_1(EAUPDM2CategoryKind.OV, "OV-1"), //$NON-NLS-1$
    OV_2(EAUPDM2CategoryKind.OV, "OV-2"), //$NON-NLS-1$
    OV_3(EAUPDM2CategoryKind.OV, "OV-3"), //$NON-NLS-1$
    /**
     * Names must match the EA text exactly, including spaces and case ("OV-4 Actual", "OV-6a"),
     * because they become part of the namespace string.
     */
    OV_4A(EAUPDM2CategoryKind.OV, "OV-4 Actual"), //$NON-NLS-1$
    OV_4B(EAUPDM2CategoryKind.OV, "OV-4 Typical"), //$NON-NLS-1$
    OV_5(EAUPDM2CategoryKind.OV, "OV-5"), //$NON-NLS-1$
    OV_6A(EAUPDM2CategoryKind.OV, "OV-6a"), //$NON-NLS-1$
    OV_6B(EAUPDM2CategoryKind.OV, "OV-6b"), //$NON-NLS-1$
    OV_6C(EAUPDM2CategoryKind.OV, "OV-6c"), //$NON-NLS-1$
    OV_7(EAUPDM2CategoryKind.OV, "OV-7"), //$NON-NLS-1$
    /**
     * DIV-1 and DIV-2 sit under OV, while DIV-3 sits under SV, so the same name prefix does not
     * imply the same category.
     */
    OV_DIV_1(EAUPDM2CategoryKind.OV, "DIV-1"), //$NON-NLS-1$
    OV_DIV_2(EAUPDM2CategoryKind.OV, "DIV-2"), //$NON-NLS-1$

    // SOV
    SOV_1(EAUPDM2CategoryKind.SOV, "SOV-1"), //$NON-NLS-1$
    SOV_2(EAUPDM2CategoryKind.SOV, "SOV-2"), //$NON-NLS-1$
    SOV_3(EAUPDM2CategoryKind.SOV, "SOV-3"), //$NON-NLS-1$
    SOV_4A(EAUPDM2CategoryKind.SOV, "SOV-4a"), //$NON-NLS-1$
    SOV_4B(EAUPDM2CategoryKind.SOV, "SOV-4b"), //$NON-NLS-1$
    SOV_5(EAUPDM2CategoryKind.SOV, "SOV-5"), //$NON-NLS-1$

    // SV
    SV_1(EAUPDM2CategoryKind.SV, "SV-1"), //$NON-NLS-1$
    SV_2(EAUPDM2CategoryKind.SV, "SV-2"), //$NON-NLS-1$
    SV_3(EAUPDM2CategoryKind.SV, "SV-3"), //$NON-NLS-1$
    SV_4(EAUPDM2CategoryKind.SV, "SV-4"), //$NON-NLS-1$
    SV_5(EAUPDM2CategoryKind.SV, "SV-5"), //$NON-NLS-1$
    SV_6(EAUPDM2CategoryKind.SV, "SV-6"), //$NON-NLS-1$
    SV_7(EAUPDM2CategoryKind.SV, "SV-7"), //$NON-NLS-1$
    SV_8(EAUPDM2CategoryKind.SV, "SV-8"), //$NON-NLS-1$
    SV_9(EAUPDM2CategoryKind.SV, "SV-9"), //$NON-NLS-1$
    SV_10A(EAUPDM2CategoryKind.SV, "SV-10a"), //$NON-NLS-1$
    SV_10B(EAUPDM2CategoryKind.SV, "SV-10b"), //$NON-NLS-1$
    SV_10C(EAUPDM2CategoryKind.SV, "SV-10c"), //$NON-NLS-1$
    SV_11(EAUPDM2CategoryKind.SV, "SV-11"), //$NON-NLS-1$
    SV_12(EAUPDM2CategoryKind.SV, "SV-12"), //$NON-NLS-1$

    // SV - SvcV
    SV_SVCV_1(EAUPDM2CategoryKind.SV, "SvcV-1"), //$NON-NLS-1$
    SV_SVCV_2(EAUPDM2CategoryKind.SV, "SvcV-2"), //$NON-NLS-1$
    SV_SVCV_3A(EAUPDM2CategoryKind.SV, "SvcV-3a"), //$NON-NLS-1$
    SV_SVCV_3B(EAUPDM2CategoryKind.SV, "SvcV-3b"), //$NON-NLS-1$
    SV_SVCV_4(EAUPDM2CategoryKind.SV, "SvcV-4"), //$NON-NLS-1$
    SV_SVCV_5(EAUPDM2CategoryKind.SV, "SvcV-5"), //$NON-NLS-1$
    SV_SVCV_6(EAUPDM2CategoryKind.SV, "SvcV-6"), //$NON-NLS-1$
    SV_SVCV_7(EAUPDM2CategoryKind.SV, "SvcV-7"), //$NON-NLS-1$
    SV_SVCV_8(EAUPDM2CategoryKind.SV, "SvcV-8"), //$NON-NLS-1$
    SV_SVCV_9(EAUPDM2CategoryKind.SV, "SvcV-9"), //$NON-NLS-1$
    SV_SVCV_10A(EAUPDM2CategoryKind.SV, "SvcV-10a"), //$NON-NLS-1$
    SV_SVCV_10B(EAUPDM2CategoryKind.SV, "SvcV-10b"), //$NON-NLS-1$
    SV_SVCV_10C(EAUPDM2CategoryKind.SV, "SvcV-10c"), //$NON-NLS-1$

    // SV - Common
    SV_DIV_3(EAUPDM2CategoryKind.SV, "DIV-3"), //$NON-NLS-1$

    // StV
    STV_1(EAUPDM2CategoryKind.STV, "StV-1"), //$NON-NLS-1$
    STV_2(EAUPDM2CategoryKind.STV, "StV-2"), //$NON-NLS-1$
    STV_3(EAUPDM2CategoryKind.STV, "StV-3"), //$NON-NLS-1$
    STV_4(EAUPDM2CategoryKind.STV, "StV-4"), //$NON-NLS-1$
    STV_5(EAUPDM2CategoryKind.STV, "StV-5"), //$NON-NLS-1$
    STV_6(EAUPDM2CategoryKind.STV, "StV-6"), //$NON-NLS-1$

    // StV - CV
    STV_CV_1(EAUPDM2CategoryKind.STV, "CV-1"), //$NON-NLS-1$
    STV_CV_2(EAUPDM2CategoryKind.STV, "CV-2"), //$NON-NLS-1$
    STV_CV_3(EAUPDM2CategoryKind.STV, "CV-3"), //$NON-NLS-1$
    STV_CV_4(EAUPDM2CategoryKind.STV, "CV-4"), //$NON-NLS-1$
    STV_CV_5(EAUPDM2CategoryKind.STV, "CV-5"), //$NON-NLS-1$
    STV_CV_6(EAUPDM2CategoryKind.STV, "CV-6"), //$NON-NLS-1$
    STV_CV_7(EAUPDM2CategoryKind.STV, "CV-7"), //$NON-NLS-1$

    // TV
    TV_1(EAUPDM2CategoryKind.TV, "TV-1"), //$NON-NLS-1$
    TV_2(EAUPDM2CategoryKind.TV, "TV-2"), //$NON-NLS-1$
    TV_3(EAUPDM2CategoryKind.TV, "TV-3"), //$NON-NLS-1$

    // TV - StdV
    TV_STDV_1(EAUPDM2CategoryKind.TV, "StdV-1"), //$NON-NLS-1$
    TV_STDV_2(EAUPDM2CategoryKind.TV, "StdV-2"); //$NON-NLS-1$

    private final EAUPDM2CategoryKind category;
    /**
     * This field is separate from Enum.name(): OV_4A.name() is "OV_4A", but this field holds "OV-4
     * Actual".
     */
    private final String name;

    EAUPDM2ViewKind(EAUPDM2CategoryKind category, String name) {
        this.category = category;
        this.name = name;
    }

    /**
     * The "/" inside a category is literal text and only "::" separates the parts. For example,
     * TV_STDV_1 gives "UPDM2_AV/StdV::StdV-1".
     */
    public String getNamespace() {
        return this.category.getNamespace() + "::" + this.name; //$NON-NLS-1$
    }

}
