package com.dorlenex.oslc.core.rdf.jena.internal;

import com.dorlenex.oslc.core.rdf.Model;
import java.io.InputStream;
import org.apache.jena.rdf.model.RDFReader;

class RDFReaderImpl extends JenaObject<RDFReader> implements com.dorlenex.oslc.core.rdf.RDFReader {

    RDFReaderImpl(RDFReader reader) {
        super(reader);
    }

    @Override
    public void read(Model model, InputStream in, String base) {
        // model must be a ModelImpl.
        getJenaObject().read(getJenaObject((ModelImpl) model), in, base);
    }
}
