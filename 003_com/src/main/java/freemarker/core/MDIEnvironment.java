/*
 * Adds debugger hooks by overriding the visit of every element and of every method and rule call.
 * Each call pushes a new Frame and keeps the caller's frame, and a finally block restores it, so
 * frames match calls even when a call fails. Before each element runs, the current frame decides
 * through reach whether a new line was reached, and only then is the notifier told. Without an
 * MDINotifier no frame is ever made and every hook does nothing.
 */
package freemarker.core;

import com.dorlenex.mdw.corext.lang.InvokeContext;
import com.dorlenex.mdw.corext.lang.mdi.LocationRequestor;
import com.dorlenex.mdw.corext.lang.mdi.MDINotifier;
import com.dorlenex.mdw.corext.lang.mdi.StackFrameProvider;
import com.dorlenex.mdw.corext.lang.mdi.VariableRequestor;
import com.dorlenex.mdw.corext.mdi.Location;

import freemarker.template.SimpleHash;
import freemarker.template.Template;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;
import freemarker.template.utility.DeepUnwrap;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Map;

/**
 * The environment used when the evaluation runs under the debugger (an MDI notifier). Each rule,
 * template, script or macro call pushes a stack frame located at its source line, and each
 * statement that starts a line (or runs again, as in a loop) moves its frame to that line and
 * tells the notifier, which stops the evaluation there on a breakpoint or at the end of a step.
 */
public class MDIEnvironment extends Environment {

    private Frame frame;

    public MDIEnvironment(Template template, SimpleHash rootDataModel, Writer out) {
        super(template, rootDataModel, out);
    }

    private MDINotifier getNotifier() {
        InvokeContext context = MQLUtils.getInvokeContext(this);
        // The notifier is looked up on each use. A missing context, or a notifier of another type,
        // turns debugging off.
        return (context != null && context.getNotifier() instanceof MDINotifier) ? (MDINotifier) context.getNotifier() : null;
    }

    @Override
    void doVisit(TemplateElement element) throws TemplateException, IOException {
        MDINotifier notifier = getNotifier();
        // frame stays null until the first call is entered, so elements visited before any call
        // never report a line.
        if (notifier != null && frame != null && frame.reach(element, getCurrentMethodElementContext())) {
            notifier.lineReached();
        }
        super.doVisit(element);
    }

    @Override
    void visit(MethodElement methodElement, List arguments, TemplateElement nestedBlock) throws TemplateException, IOException {
        Frame caller = enter(methodElement, methodElement.getName());
        try {
            super.visit(methodElement, arguments, nestedBlock);
        } finally {
            exit(caller);
        }
    }

    @Override
    void visit(Rule rule, List arguments, boolean isInvokedRule) throws TemplateException, IOException {
        Frame caller = enter(rule, rule.getName());
        try {
            super.visit(rule, arguments, isInvokedRule);
        } finally {
            exit(caller);
        }
    }

    /**
     * Returns the previous frame, possibly null, for exit to restore. A new frame is made only
     * when a notifier is present; otherwise frame stays unchanged.
     */
    private Frame enter(TemplateElement element, String name) {
        Frame caller = frame;
        MDINotifier notifier = getNotifier();
        if (notifier != null) {
            frame = new Frame(element, name);
            notifier.pushStackFrame(frame);
        }
        return caller;
    }

    private void exit(Frame caller) {
        MDINotifier notifier = getNotifier();
        // frame differs from caller only when enter pushed a frame, so a call entered without a
        // notifier never pops its caller's frame.
        if (notifier != null && frame != caller) {
            notifier.popStackFrame();
        }
        frame = caller;
    }

    /**
     * The frame of one call: its source, its current line and the local variables of the call.
     */
    private static class Frame implements StackFrameProvider {

        private final Template template;
        private final String name;
        private int line;
        /**
         * The element that last moved the line. It lets the first statement on a line report again
         * each time it reruns, as in a loop.
         */
        private TemplateElement lineElement;
        private MethodElement.Context context;

        Frame(TemplateElement element, String name) {
            this.template = element.getTemplate();
            this.name = name;
            this.line = element.getBeginLine();
        }

        /**
         * Moves the frame to the element's line when the element starts a new line, or is the
         * element that started the current line and runs again.
         */
        boolean reach(TemplateElement element, MethodElement.Context currentContext) {
            if (currentContext != null) {
                this.context = currentContext;
            }
            int elementLine = element.getBeginLine();
            if (elementLine < 0 || element.getTemplate() != template || (elementLine == line && element != lineElement)) {
                return false;
            }
            line = elementLine;
            lineElement = element;
            return true;
        }

        @Override
        public void accept(LocationRequestor requestor) {
            // A frame without a template reports an empty path. The file name is the text after
            // the last slash, so "gen/main.tgl" gives "main.tgl", and a path with no slash is used
            // whole.
            String path = template != null ? template.getName() : ""; //$NON-NLS-1$
            requestor.acceptLocation(new Location(path.substring(path.lastIndexOf('/') + 1), path, name, line, -1, -1));
        }

        @Override
        public void accept(VariableRequestor requestor) {
            if (context == null) {
                return;
            }
            for (Map.Entry<String, TemplateModel> variable : context.getLocalVariables().entrySet()) {
                Object value;
                try {
                    // If unwrapping throws, the raw model is shown instead, so one odd variable
                    // does not break the view. The type reported is the value's class name, or
                    // Object for null.
                    value = DeepUnwrap.unwrap(variable.getValue());
                } catch (Exception e) {
                    value = variable.getValue();
                }
                requestor.acceptVariable(variable.getKey(), value != null ? value.getClass().getName() : Object.class.getName(), 0, value);
            }
        }
    }
}
