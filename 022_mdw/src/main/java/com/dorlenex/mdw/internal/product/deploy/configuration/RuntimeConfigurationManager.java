package com.dorlenex.mdw.internal.product.deploy.configuration;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.launch.LaunchConfiguration;
import com.dorlenex.mdw.internal.product.deploy.RuntimeAdapter;
import com.dorlenex.mdw.product.deploy.MDWRCPPlugin;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Manages the runtime configurations loaded from launch configuration files and the list of recently used files.
 */
public class RuntimeConfigurationManager {

    private static final String SETTING_LAST_LAUNCH_CONFIGURATIONS = "last.launch.files";
    private final RuntimeAdapter adapter;
    /**
     * Cache keyed by File. File equality compares paths, so two different paths to the same file
     * are cached separately.
     */
    private final Map configurations;

    public RuntimeConfigurationManager(RuntimeAdapter adapter) {
        this.adapter = adapter;
        this.configurations = new HashMap();
    }

    /**
     * Returns the configuration for a given file, also add that file to the last used files list.
     * @param file a file
     */
    public RuntimeConfiguration get(File file) throws CoreException {
        // A cached entry is reused unless its file changed on disk. If loading throws, the old
        // entry stays and the recent list is not updated.
        RuntimeConfiguration configuration = (RuntimeConfiguration) this.configurations.get(file);
        if (configuration == null || configuration.isOutOfSynch()) {
            configuration = this.createConfiguration(file);
            this.configurations.put(file, configuration);
        }
        this.addRecentFile(file);
        return configuration;
    }

    /**
     * A null configuration, or one loaded from another file, counts as out of synch.
     */
    public boolean isOutOfSynch(RuntimeConfiguration configuration, File file) {
        if (configuration == null) {
            return true;
        }
        if (!configuration.getParameterSet().getLaunchConfiguration().getFile().equals(file)) {
            return true;
        }
        return configuration.isOutOfSynch();
    }

    private RuntimeConfiguration createConfiguration(File file) throws CoreException {
        LaunchConfiguration launchConfiguration = this.adapter.loadLaunchConfiguration(file);
        return RuntimeConfiguration.create(this.adapter, launchConfiguration);
    }

    // returns the last used files by the user, keeping only those that still exist
    private List getRecentFileList() {
        String[] paths = MDWRCPPlugin.getDefault().getDialogSettings().getArray(SETTING_LAST_LAUNCH_CONFIGURATIONS);
        // The setting is absent until a file has been added once.
        if (paths == null) {
            return new ArrayList();
        }
        List files = new ArrayList();
        for (String path : paths) {
            File file = new File(path);
            if (file.exists()) {
                files.add(file);
            }
        }
        return files;
    }

    /**
     * Returns the last used files by the user. 
     * @return the last used files by the user
     */
    public File[] getRecentFiles() {
        List files = this.getRecentFileList();
        return (File[]) files.toArray(new File[files.size()]);
    }

    /**
     * Moves the file to the front and drops duplicates and paths that no longer exist. Nothing
     * here limits the list length, and missing files are never added.
     */
    private void addRecentFile(File file) {
        if (file.exists()) {
            List files = this.getRecentFileList();
            files.remove(file);
            files.add(0, file);
            String[] paths = new String[files.size()];
            for (int i = 0; i < paths.length; i++) {
                File f = (File) files.get(i);
                paths[i] = f.getPath();
            }
            MDWRCPPlugin.getDefault().getDialogSettings().put(SETTING_LAST_LAUNCH_CONFIGURATIONS, paths);
        }
    }
}
