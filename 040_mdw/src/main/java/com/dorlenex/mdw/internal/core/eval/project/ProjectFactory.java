/*
 * Builds Project instances either from a project file, whose classpath is read by
 * ProjectClasspathFactory, or from a list of source paths with a class loader the caller supplies.
 * Both ways follow the same sequence: create a ProjectImpl, wrap it in a ProjectBuilderImpl, give
 * it a name, let one SourceRequestorImpl receive every source that the SourceLoader traversals
 * find, then call buildCompleted. Classpath entry paths are resolved relative to the project file
 * and must exist on disk.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.project.Project;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.project.ProjectClasspath;
import com.dorlenex.mdw.corext.project.ProjectClasspathFactory;
import com.dorlenex.mdw.corext.project.ProjectEntry;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.eval.EvaluationContextImpl;
import com.dorlenex.mdw.internal.core.eval.EvaluationNotifier;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProjectFactory {

    /**
     * Picks the loader by what the resolved path is on disk: a directory is walked file by file,
     * and any other existing path goes to the jar loader.
     */
    private static SourceLoader createTemplateLoader(File projectFile, ProjectEntry entry) throws IOException, CoreException {

        String path = createEntryURI(projectFile, entry).getPath();

        File entryFile = new File(path);
        if (entryFile.isDirectory()) {
            return new SourceDirectoryLoader(path);
        } else {
            return new SourceJarLoader(path);
        }
    }

    /**
     * Relative entry paths are resolved against the project file through IOUtils, and absolute
     * ones are used as given. A path that does not exist fails with the invalidPath message
     * instead of returning a URI.
     */
    private static URI createEntryURI(File projectFile, ProjectEntry entry) throws CoreException {
        File entryFile = new File(entry.getPath());

        URI entryURI = null;
        if (!entryFile.isAbsolute()) {
            entryURI = IOUtils.getAbsoluteFile(entryFile, projectFile).toURI();
        } else {
            entryURI = entryFile.toURI();
        }

        if (!new File(entryURI).exists()) {
            throw Messages.invalidPath(entry);
        }

        return entryURI;
    }

    /**
     * Every classpath entry becomes a URL of the loader in classpath order, template entries
     * included. The parent is the calling thread's context class loader at load time.
     */
    private static ClassLoader createProjectClassLoader(MDWorkbenchImpl workbench, ProjectClasspath classpath, File file) throws CoreException {
        ClassLoader parentClassLoader = Thread.currentThread().getContextClassLoader();

        // all classpath entries
        List<URL> urls = new ArrayList<>();
        for (ProjectEntry entry : classpath.getEntries()) {
            try {
                urls.add(createEntryURI(file, entry).toURL());
            } catch (MalformedURLException e) {
                throw new CoreException(e);
            }
        }

        return new URLClassLoader(urls.toArray(new URL[urls.size()]), parentClassLoader);
    }

    /**
     * acceptProjectName comes before any traversal, and buildCompleted comes only after every
     * template entry has been traversed. IO failures are rethrown as CoreException.
     */
    public static Project loadProject(MDWorkbenchImpl workbench, File file) throws CoreException {
        try {
            ProjectClasspath classpath = ProjectClasspathFactory.loadProjectClasspath(file);
            ClassLoader projectClassLoader = createProjectClassLoader(workbench, classpath, file);
            ProjectImpl project = new ProjectImpl(workbench, file, projectClassLoader);

            ProjectBuilder projectBuilder = new ProjectBuilderImpl(workbench, project);
            projectBuilder.acceptProjectName(classpath.getProjectName());
            SourceRequestorImpl templateRequestor = new SourceRequestorImpl(workbench, projectBuilder);

            for (ProjectEntry entry : classpath.getEntries()) {
                if (entry.isTemplateEntry()) {
                    // template loaders
                    SourceLoader loader = createTemplateLoader(file, entry);
                    loader.traverse(templateRequestor);
                }
            }

            projectBuilder.buildCompleted();

            return project;
        } catch (IOException e) {
            throw new CoreException(e);
        }
    }

    /**
     * The cast requires a project created by this factory.
     */
    public static ProjectInvoker createProjectInvoker(Project project, EvaluationContextImpl context, EvaluationNotifier notifier) {
        return new ProjectInvokerImpl((ProjectImpl) project, context, notifier);
    }

    /**
     * There is no project file here, so a placeholder File and an empty name are used. The given
     * class loader serves as the project class loader and is also used to locate the sources.
     */
    public static Project loadProject(MDWorkbenchImpl workbench, Collection<String> paths, ClassLoader classLoader) throws CoreException {
        ProjectImpl project = new ProjectImpl(workbench, new File("not-loaded-from-file"), classLoader);
        ProjectBuilder projectBuilder = new ProjectBuilderImpl(workbench, project);
        projectBuilder.acceptProjectName("");
        SourceRequestorImpl templateRequestor = new SourceRequestorImpl(workbench, projectBuilder);
        SourceLoader loader = new SourcePathsLoader(paths, classLoader);
        loader.traverse(templateRequestor);
        projectBuilder.buildCompleted();
        return project;
    }

    private ProjectFactory() {
    }
}
