package com.dorlenex.oslc.core.rdf.jena.internal;

import com.dorlenex.oslc.core.rdf.Model;
import java.io.OutputStream;
import org.apache.jena.rdf.model.RDFWriter;

class RDFWriterImpl extends JenaObject<RDFWriter> implements com.dorlenex.oslc.core.rdf.RDFWriter {

    RDFWriterImpl(RDFWriter writer) {
        super(writer);
    }

    @Override
    public void write(Model model, OutputStream out, String base) {
        // model must be a ModelImpl.
        getJenaObject().write(getJenaObject((ModelImpl) model), out, base);
    }
}
