/*
 * Collects the fields, options and selection values for one API command, and createCommand turns
 * them into a Command. Each mutator returns this so calls can be chained. Each collection is
 * created only when first used. The two query helpers join the given query to the configuration's
 * project restriction whenever one exists.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.read;

import com.mks.api.Command;
import com.mks.api.Option;
import com.dorlenex.mdw.internal.metamodel.integrity.io.command.CommandUtils;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.io.DatabaseConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CommandDescriptor {

    private final DatabaseConfiguration configuration;
    private final String app;
    private final String commandName;

    private List<String> fields;
    private Map<String, String> options;
    private List<String> selection;

    CommandDescriptor(DatabaseConfiguration configuration, String app, String commandName) {
        this.configuration = configuration;
        this.app = app;
        this.commandName = commandName;
    }

    /**
     * Null or empty names are ignored. Names containing a comma are dropped because fields are
     * later joined with commas. Duplicates are kept.
     */
    final CommandDescriptor addField(String name) {
        if ((name == null) || (name.length() == 0)) {
            return this;
        }
        if (name.indexOf(',') >= 0) {
            // do not handle list of fields
            return this;
        }

        // add field
        if (fields == null) {
            fields = new ArrayList<String>();
        }
        fields.add(name);
        return this;
    }

    final CommandDescriptor removeField(String name) {
        if (fields != null) {
            // List.remove drops only the first matching entry.
            fields.remove(name);
        }
        return this;
    }

    /**
     * LinkedHashMap keeps options in insertion order. Reusing a name replaces its value but keeps
     * its first position. A null value gives an option with no value.
     */
    final CommandDescriptor addOption(String name, String value) {
        if (options == null) {
            options = new LinkedHashMap<String, String>();
        }
        options.put(name, value);
        return this;
    }

    final CommandDescriptor addQuery(String query) {
        String projectQuery = CommandUtils.getProjectRestrictionQuery(configuration);
        if (projectQuery == null) {
            addOption("query", query);
        } else {
            // For example, query "Open" with restriction P becomes queryDefinition
            // "((subquery[Open]) and P)" instead of a plain query option.
            addOption("queryDefinition", "((subquery[" + query + "]) and " + projectQuery + ")");
        }
        return this;
    }

    final CommandDescriptor addQueryDefinition(String query) {
        String projectQuery = CommandUtils.getProjectRestrictionQuery(configuration);
        if (projectQuery == null) {
            addOption("queryDefinition", query);
        } else {
            // For example, "a" with restriction P becomes "(a and P)".
            addOption("queryDefinition", "(" + query + " and " + projectQuery + ")");
        }
        return this;
    }

    final CommandDescriptor addSelection(Item item) {
        // The item's ID, as a string, is the selection value.
        return addSelection(String.valueOf(item.getId()));
    }

    final CommandDescriptor addSelection(String value) {
        if (selection == null) {
            selection = new ArrayList<String>();
        }
        selection.add(value);
        return this;
    }

    final boolean hasSelection() {
        if ((selection == null) || selection.isEmpty()) {
            return false;
        }
        return true;
    }

    final String getCommandName() {
        return commandName;
    }

    /**
     * Each call builds a new Command from the current state, so the descriptor can be changed and
     * reused.
     */
    Command createCommand() {
        Command command = new Command(app, commandName);

        // add fields option
        if (fields != null) {
            // For example, fields [ID, Summary] become the single option fields=ID,Summary.
            StringBuilder buffer = new StringBuilder();
            for (String name : fields) {
                if (buffer.length() != 0) {
                    buffer.append(',');
                }
                buffer.append(name);
            }
            command.addOption(new Option("fields", buffer.toString()));
        }

        // add other options
        if (options != null) {
            for (Map.Entry<String, String> option : options.entrySet()) {
                String value = option.getValue();
                if (value != null) {
                    command.addOption(new Option(option.getKey(), value));
                } else {
                    command.addOption(new Option(option.getKey()));
                }
            }
        }

        // add selection
        if (hasSelection()) {
            // Selection values are added in the order they were collected.
            for (String value : selection) {
                command.addSelection(value);
            }
        }

        return command;
    }

}
