/*
 * Base of the library, rule set and text template invocables. It only keeps the parsed template
 * handed in by each constructor, for package code to read.
 */
package com.dorlenex.mdw.internal.corext.ml;

import com.dorlenex.mdw.corext.lang.mdi.BreakpointRequestHandler;

import freemarker.template.Template;

/**
 * The breakpoint handler of an ML source: the debugger sets line breakpoints in it.
 */
class MLBreakpointRequestHandler implements BreakpointRequestHandler {

    private final Template template;

    MLBreakpointRequestHandler(Template template) {
        this.template = template;
    }

    Template getTemplate() {
        return template;
    }
}
