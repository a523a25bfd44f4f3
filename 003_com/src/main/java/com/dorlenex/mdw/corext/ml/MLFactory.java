/*
 * Creates each kind of ML unit from its source. Each unit is new, named by the path and given its
 * own fresh Configuration, so units share no configuration. The matching MQL or TGL parser fills
 * it from the whole text of the reader. Parse errors surface as ParseException and read failures
 * as IOException. Document templates are not parsed here; their source is wrapped in a root tree
 * node instead.
 */
package com.dorlenex.mdw.corext.ml;

import com.dorlenex.mdw.corext.lang.InvocableSource;

import freemarker.core.DocTemplateElement;
import freemarker.core.MQLParser;
import freemarker.core.ParseException;
import freemarker.core.TGLParser;
import freemarker.template.Configuration;
import freemarker.template.DocTemplate;
import freemarker.template.Library;
import freemarker.template.MQLScriptContainer;
import freemarker.template.RuleSet;
import freemarker.template.TGLScriptContainer;
import freemarker.template.TextTemplate;

import java.io.IOException;
import java.io.Reader;

/**
 * Parses ML sources into their units. The path names the source within its source folder, as in
 * "a/b/Report.tgt".
 */
public class MLFactory {

    public RuleSet newRuleSet(String path, Reader reader) throws ParseException, IOException {
        RuleSet ruleSet = new RuleSet(path, new Configuration());
        // The reader is read to its end but never closed; the caller keeps it.
        MQLParser.parseRuleSet(ruleSet, read(reader));
        return ruleSet;
    }

    public MQLScriptContainer newMQLScriptContainer(String path, Reader reader) throws ParseException, IOException {
        MQLScriptContainer container = new MQLScriptContainer(path, new Configuration());
        MQLParser.parseScriptContainer(container, read(reader));
        return container;
    }

    public TextTemplate newTextTemplate(String path, Reader reader) throws ParseException, IOException {
        TextTemplate template = new TextTemplate(path, new Configuration());
        TGLParser.parseTextTemplate(template, read(reader));
        return template;
    }

    public Library newTextLibrary(String path, Reader reader) throws ParseException, IOException {
        Library library = new Library(path, new Configuration());
        TGLParser.parseLibrary(library, read(reader));
        return library;
    }

    public TGLScriptContainer newTextScriptContainer(String path, Reader reader) throws ParseException, IOException {
        TGLScriptContainer container = new TGLScriptContainer(path, new Configuration());
        TGLParser.parseScriptContainer(container, read(reader));
        return container;
    }

    public DocTemplate newDocTemplate(String path, InvocableSource source) throws ParseException, IOException {
        DocTemplate template = new DocTemplate(path, new Configuration());
        // Nothing is read at this point; the root DocTemplateElement is built over the invocable
        // source.
        template.setRootTreeNode(new DocTemplateElement(template, source));
        return template;
    }

    private static String read(Reader reader) throws IOException {
        StringBuilder builder = new StringBuilder();
        // The buffer size only changes how many chunks are read, not the result.
        char[] buffer = new char[8192];
        int count;
        // read returns -1 only at the end of input; a call that reads nothing adds nothing and the
        // loop goes on.
        while ((count = reader.read(buffer)) >= 0) {
            builder.append(buffer, 0, count);
        }
        return builder.toString();
    }
}
