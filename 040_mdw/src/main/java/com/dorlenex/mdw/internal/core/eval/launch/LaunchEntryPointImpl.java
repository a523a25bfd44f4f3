/*
 * Base for launch entry points: it holds the qualified name of the template or rule set and one
 * ordered list mixing string and model arguments. Arguments enter only through the two addArgument
 * methods, which create the argument, append it and return it for further editing, while
 * getArguments hands out a read-only view.
 */
package com.dorlenex.mdw.internal.core.eval.launch;

import com.dorlenex.mdw.core.eval.launch.LaunchEntryPoint;
import com.dorlenex.mdw.core.eval.launch.LaunchModelArgument;
import com.dorlenex.mdw.core.eval.launch.LaunchStringArgument;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class LaunchEntryPointImpl implements LaunchEntryPoint {

    static final String KIND_TEXT_TEMPLATE = "textTemplate";
    static final String KIND_RULE = "rule";

    private final String qualifiedName;
    /**
     * Created on the first addition; until then getArguments returns an empty list. Insertion
     * order gives each argument's position for overrides and XML output.
     */
    private List<Object> arguments;

    LaunchEntryPointImpl(String templateName) {
        this.qualifiedName = templateName;
    }

    @Override
    public String getQualifiedName() {
        return this.qualifiedName;
    }

    @Override
    public List<Object> getArguments() {
        if (this.arguments != null) {
            // The view follows later additions but rejects writes, so the list changes only
            // through addArgument.
            return Collections.unmodifiableList(this.arguments);
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    public LaunchStringArgument addArgument(String value) {
        LaunchStringArgument argument = new StringArgumentImpl(value);
        addArgument(argument);
        return argument;
    }

    @Override
    public LaunchModelArgument addArgument(String connectorName, String uri) {
        LaunchModelArgument argument = new ModelArgumentImpl(connectorName, uri);
        addArgument(argument);
        return argument;
    }

    private void addArgument(Object argument) {
        if (this.arguments == null) {
            this.arguments = new ArrayList<Object>();
        }
        this.arguments.add(argument);
    }

}
