/*
 * Holds one workbench's settings: the owning workbench, command line, headless flag, logger and
 * class loader for metamodels. The constructor installs defaults, and each setter that takes an
 * object replaces a null argument with that same default, so getLogger and getCommandLine never
 * return null.
 */
package com.dorlenex.mdw.internal.core;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.WorkbenchConfiguration;
import com.dorlenex.mdw.core.util.CommandLine;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.log.SystemStreamLogger;

class WorkbenchConfigurationImpl implements WorkbenchConfiguration {

    private final MDWorkbench workbench;
    private CommandLine commandLine;
    private boolean headless = true;
    private Logger logger;
    private ClassLoader metamodelsClassLoader;

    WorkbenchConfigurationImpl(MDWorkbench workbench) {
        this.workbench = workbench;
        this.logger = new SystemStreamLogger();
        this.commandLine = new CommandLine();
        // Defaults to the loader that loaded this class, the same fallback
        // setMetamodelsClassLoader uses when given null.
        this.metamodelsClassLoader = WorkbenchConfigurationImpl.class.getClassLoader();
    }

    @Override
    public MDWorkbench getWorkbench() {
        return workbench;
    }

    @Override
    public boolean isHeadless() {
        return headless;
    }

    @Override
    public void setHeadless(boolean headless) {
        this.headless = headless;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public void setLogger(Logger logger) {
        this.logger = logger;
        // A null argument restores a fresh system-stream logger, so callers of getLogger need no
        // null check.
        if (this.logger == null) {
            this.logger = new SystemStreamLogger();
        }
    }

    @Override
    public CommandLine getCommandLine() {
        return commandLine;
    }

    @Override
    public void setCommandLine(CommandLine commandLine) {
        this.commandLine = commandLine;
        // Null is replaced by an empty CommandLine, matching the constructor's default.
        if (this.commandLine == null) {
            this.commandLine = new CommandLine();
        }
    }

    @Override
    public ClassLoader getMetamodelsClassLoader() {
        return metamodelsClassLoader;
    }

    @Override
    public void setMetamodelsClassLoader(ClassLoader classLoader) {
        this.metamodelsClassLoader = classLoader;
        // Null falls back to this class's own loader.
        if (metamodelsClassLoader == null) {
            this.metamodelsClassLoader = WorkbenchConfigurationImpl.class.getClassLoader();
        }
    }
}
