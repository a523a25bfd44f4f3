/*
 * Parses launcher arguments into option values (application id, launch file, evaluation directory
 * and positional argument overrides) and keeps every other token as an application argument in a
 * CommandLine. The constructor does all parsing, so the getters only return stored results.
 * loadLaunchConfiguration then loads a configuration through the workbench's evaluation manager
 * and applies the stored overrides to it. An override position counts first through the entry
 * point's template arguments and then through its rule arguments. A malformed position or one
 * outside both lists ends in CoreException.
 */
package com.dorlenex.mdw.internal.core.eval.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.eval.launch.LaunchConfiguration;
import com.dorlenex.mdw.core.eval.launch.LaunchEntryPoint;
import com.dorlenex.mdw.core.eval.launch.LaunchModelArgument;
import com.dorlenex.mdw.core.eval.launch.LaunchStringArgument;
import com.dorlenex.mdw.core.eval.launch.RuleEntryPoint;
import com.dorlenex.mdw.core.util.CommandLine;
import com.dorlenex.mdw.corext.eval.launch.LaunchCommandLine;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LaunchCommandLineImpl implements LaunchCommandLine {

    private String applicationID;
    private File launchFile;
    private final CommandLine commandLine;

    // override default values
    private File evaluationDirectory;
    /**
     * Maps argument position to override text. It stays null until the first -args[n] value, so
     * update skips the argument step when none were given; a repeated position keeps its last
     * value.
     */
    private Map<Integer, String> launchArguments;

    public LaunchCommandLineImpl(String[] args) throws CoreException {
        // Pending key after a flag: a String for named options, an Integer for -args[n]. While
        // null, the next token is read as a key; a flag given as the last token is dropped.
        Object nextArg = null;
        List<String> applicationArgs = new ArrayList<String>();
        for (String arg : args) {
            if (nextArg != null) {
                // value
                if (nextArg.equals("applicationID")) {
                    this.applicationID = arg;
                } else if (nextArg.equals("launch")) {
                    this.launchFile = new File(arg);
                } else if (nextArg.equals("evaluationDirectory")) {
                    this.evaluationDirectory = new File(arg);
                } else if (nextArg instanceof Integer) {
                    if (launchArguments == null) {
                        launchArguments = new HashMap<Integer, String>();
                    }
                    launchArguments.put((Integer) nextArg, arg);
                }
                // Cleared after every value so the following token is read as a key again.
                nextArg = null;

            } else {
                // key
                if (arg.equals("-applicationID")) {
                    nextArg = "applicationID";
                } else if (arg.equals("-launch")) {
                    nextArg = "launch";
                } else if (arg.equals("-evaluationDirectory")) {
                    nextArg = "evaluationDirectory";
                } else if (arg.startsWith("-args[") && arg.endsWith("]")) {
                    // For '-args[]' the position is null, so nextArg stays null: the flag itself
                    // is dropped and the token after it is parsed as a key or application
                    // argument. '-args[x]' makes the constructor throw.
                    nextArg = parseArgPosition(arg);
                } else {
                    // not a launch option: passed to the application
                    applicationArgs.add(arg);
                }
            }
        }

        // args keeps every raw token, flags included, while application args hold only tokens not
        // used as options or values: '-launch a.xml foo' gives application args ['foo'].
        commandLine = new CommandLine();
        commandLine.setArgs(args);
        commandLine.setApplicationArgs(applicationArgs.toArray(new String[applicationArgs.size()]));
    }

    /**
     * Returns the text between '-args[' and the closing ']' as a number: '-args[2]' gives 2,
     * '-args[]' gives null and '-args[x]' throws. '-args[-1]' parses to -1 and is rejected only
     * when the override is applied.
     */
    private static Integer parseArgPosition(String arg) throws CoreException {
        // extract position from -args[position]
        int start = "-args[".length();
        int end = arg.length() - "]".length();

        // retrieve position
        String position = arg.substring(start, end);
        if (position.length() == 0) {
            return null;
        }
        try {
            return Integer.valueOf(position);
        } catch (NumberFormatException e) {
            throw new CoreException("Invalid launch argument position: '" + arg + "'");
        }
    }

    @Override
    public String getApplicationID() {
        return applicationID;
    }

    @Override
    public CommandLine getCommandLine() {
        return commandLine;
    }

    @Override
    public File getLaunchFile() {
        return launchFile;
    }

    @Override
    public LaunchConfiguration loadLaunchConfiguration(MDWorkbench workbench, File file) throws CoreException {
        LaunchConfiguration configuration = workbench.getEvaluationManager().loadLaunchConfiguration(file);
        // Overrides go only to the file named with -launch, or to any loaded file when none was
        // named; other configurations are returned as loaded. File.equals compares abstract paths,
        // so a relative and an absolute path to the same file do not match.
        if (launchFile == null || launchFile.equals(file)) {
            update(configuration);
        }
        return configuration;
    }

    /**
     * The directory override replaces whatever the file set. Argument overrides run in HashMap
     * order, so an invalid position can abort after other arguments were already changed.
     */
    private void update(LaunchConfiguration configuration) throws CoreException {
        if (this.evaluationDirectory != null) {
            configuration.setEvaluationDirectory(this.evaluationDirectory);
        }
        if (launchArguments != null) {
            LaunchEntryPoint entryPoint = configuration.getEntryPoint();
            for (Map.Entry<Integer, String> entry : launchArguments.entrySet()) {
                updateLaunchArgument(entryPoint, entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * With 2 template arguments on a rule entry point, position 1 edits template argument 1 and
     * position 3 becomes rule position 1. Positions past both lists, or past the template list on
     * a non-rule entry point, throw.
     */
    private void updateLaunchArgument(LaunchEntryPoint entryPoint, int position, String value) throws CoreException {
        // template arguments
        List<?> arguments = entryPoint.getArguments();
        if (position >= 0 && position < arguments.size()) {
            updateLaunchArgument(arguments.get(position), value);
            return;
        }
        // rule arguments (if applicable)
        if (entryPoint instanceof RuleEntryPoint) {
            int rulePosition = position - arguments.size();
            arguments = ((RuleEntryPoint) entryPoint).getRuleArguments();
            if (rulePosition >= 0 && rulePosition < arguments.size()) {
                updateLaunchArgument(arguments.get(rulePosition), value);
                return;
            }
        }
        // invalid position
        throw new CoreException("Invalid launch argument position: " + position);
    }

    /**
     * String arguments take the text unchanged; model arguments split at the first '|'.
     * 'xmi|a/b.xmi' gives connector 'xmi' and URI 'a/b.xmi', 'xmi' gives a null URI, and '|u'
     * gives an empty connector name. Arguments of any other type are left as they are.
     */
    private void updateLaunchArgument(Object argument, String value) throws CoreException {
        if (argument instanceof LaunchStringArgument) {
            ((LaunchStringArgument) argument).setValue(value);

        } else if (argument instanceof LaunchModelArgument) {
            LaunchModelArgument model = (LaunchModelArgument) argument;

            String connectorName = value;
            String uri = null;

            int index = value.indexOf('|');
            if (index >= 0) {
                connectorName = value.substring(0, index);
                // A trailing '|' leaves the URI null rather than empty.
                if (index < value.length() - 1) {
                    uri = value.substring(index + 1);
                }
            }

            model.setConnectorName(connectorName);
            model.setURI(uri);
        }
    }

}
