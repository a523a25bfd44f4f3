/*
 * Fills gaps in a read model according to three boolean context properties, all off by default:
 * unset identifiers get generated UUIDs, and an unset header creation time and unset last-change
 * values get one shared date string. ReqIFReader runs it after references are resolved, so
 * generated identifiers are never used to match IDREFs.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.reader;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.metamodel.reqif.Identifiable;
import com.dorlenex.mdw.metamodel.reqif.ReqIFHeader;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.util.ReqIFUtils;

import java.util.Date;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Do a finalization during the reading task.
 */
class ReaderFinalizer implements Runnable {

    private final Model model;
    private final ConnectorContext context;

    /**
     * Constructs a ReaderFinalizer.
     * 
     * @param model a model
     * @param context a context
     */
    ReaderFinalizer(Model model, ConnectorContext context) {
        this.model = model;
        this.context = context;
    }

    public void run() {
        // generate identifiers
        if (context.getProperty("reqif.generate.identifiers", false)) {
            generateIdentifiers();
        }

        // generate Dates and use a parsed creationTime
        if (context.getProperty("reqif.generate.datesUsingCreationTime", false)) {
            // This option takes precedence over "reqif.generate.dates". If it is on but the header
            // has no creation time, no dates are generated and the other option is not consulted,
            // because of the else-if.
            ReqIFHeader header = (ReqIFHeader) model.getInstances(ReqifPackage.Literals.REQ_IF_HEADER).first();
            if (header != null && header.eIsSet(ReqifPackage.Literals.REQ_IF_HEADER__CREATION_TIME)) {
                generateDates(header.getCreationTime());
            }
        }
        // generate Dates and use the current time as reference
        else if (context.getProperty("reqif.generate.dates", false)) {
            // The current time is formatted once, so every object filled in gets the same string.
            String date = ReqIFUtils.formatDate(new Date());
            generateDates(date);
        }
    }

    private void generateIdentifiers() {
        for (Identifiable identifiable : model.<Identifiable>getInstances(ReqifPackage.Literals.IDENTIFIABLE, true)) {
            // Only objects whose identifier is unset receive a UUID; identifiers read from the
            // document are kept.
            if (!identifiable.eIsSet(ReqifPackage.Literals.IDENTIFIABLE__IDENTIFIER)) {
                identifiable.setIdentifier(EcoreUtil.generateUUID());
            }
        }
    }

    private void generateDates(String date) {
        ReqIFHeader header = (ReqIFHeader) model.getInstances(ReqifPackage.Literals.REQ_IF_HEADER).first();
        // On the creation-time path the header's creation time is already set, so only the
        // last-change loop has an effect there.
        if (header != null && !header.eIsSet(ReqifPackage.Literals.REQ_IF_HEADER__CREATION_TIME)) {
            header.setCreationTime(date);
        }
        for (Identifiable identifiable : model.<Identifiable>getInstances(ReqifPackage.Literals.IDENTIFIABLE, true)) {
            // Last-change values present in the document are kept; only unset ones receive the
            // date.
            if (!identifiable.eIsSet(ReqifPackage.Literals.IDENTIFIABLE__LAST_CHANGE)) {
                identifiable.setLastChange(date);
            }
        }
    }
}
