/*
 * Links a rule service to the evaluation project. findRule locates the rule the service names, and
 * convertArguments adapts resolved launch values to the Java classes of a parameter list. Both are
 * static helpers on a class that cannot be instantiated.
 */
package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.project.Parameter;
import com.dorlenex.mdw.core.eval.project.Project;
import com.dorlenex.mdw.core.eval.project.Rule;
import com.dorlenex.mdw.core.eval.project.RuleSet;
import com.dorlenex.mdw.server.services.Service;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Finds the rule that a rule service runs in the project of its bundle, and fits the launch
 * values to its parameters.
 */
final class ProjectUtils {

    /**
     * Returns the rule of the service whose parameters, those of its rule set included, match the
     * number of arguments.
     *
     * @throws CoreException if the project holds no such rule
     */
    static Rule findRule(Project project, Service service, List<Object> arguments) throws CoreException {
        RuleSet ruleSet = null;
        // Only the first rule set whose qualified name equals the service's is used.
        for (RuleSet candidate : project.getRuleSets()) {
            if (candidate.getQualifiedName().equals(service.getRuleSetName())) {
                ruleSet = candidate;
                break;
            }
        }
        if (ruleSet == null) {
            throw new CoreException("No such rule set: " + service.getRuleSetName()); //$NON-NLS-1$
        }
        Rule found = null;
        // Rules can share a name but differ in parameter count; the first whose count, added to
        // the rule set's, equals the number of arguments wins. Example: a rule set with 1
        // parameter and rules r(a) and r(a, b). With 2 arguments r(a) is chosen, with 3 r(a, b),
        // and with 4 the call fails.
        for (Rule rule : ruleSet.getRules()) {
            if (rule.getName().equals(service.getRuleName())) {
                if (ruleSet.getParameterCount() + rule.getParameterCount() == arguments.size()) {
                    return rule;
                }
                // Remembered only to tell "no such rule" apart from "wrong argument count" once
                // the loop ends.
                found = rule;
            }
        }
        if (found == null) {
            throw new CoreException("No such rule: " + service.getRuleSetName() + '.' + service.getRuleName()); //$NON-NLS-1$
        }
        throw new CoreException("The rule " + service.getRuleSetName() + '.' + service.getRuleName() + " does not take " + arguments.size() + " argument(s)"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    /**
     * Fits each value to the Java class of its parameter: a file is given as its path to a string
     * parameter and a path as a file to a file parameter, a single value is given as a list to a
     * collection parameter; any other value is passed as it is.
     */
    static List<Object> convertArguments(List<Parameter> parameters, List<Object> values) {
        List<Object> result = new ArrayList<Object>(values.size());
        for (int i = 0; i < values.size(); i++) {
            // Values past the end of the parameter list get no type and pass through unchanged, so
            // the result always has as many entries as values.
            Class<?> type = i < parameters.size() ? parameters.get(i).getJavaClass() : null;
            result.add(convert(values.get(i), type));
        }
        return result;
    }

    private static Object convert(Object value, Class<?> type) {
        // A value already of the parameter's class is returned as it is, so a List given to a
        // Collection parameter is not copied.
        if (value == null || type == null || type.isInstance(value)) {
            return value;
        }
        if (type == String.class && value instanceof File) {
            return ((File) value).getPath();
        }
        if (type == File.class && value instanceof String) {
            return new File((String) value);
        }
        // True for List itself and its supertypes such as Collection. A collection is copied into
        // a new list, so a set {a, b} becomes [a, b] in its iteration order, and a lone value x
        // becomes [x].
        if (type.isAssignableFrom(List.class)) {
            if (value instanceof Collection<?>) {
                return new ArrayList<Object>((Collection<?>) value);
            }
            return new ArrayList<Object>(Collections.singletonList(value));
        }
        return value;
    }

    private ProjectUtils() {
    }

}
