/*
 * Manages launches from creation to expiry. Launches that are live are kept by id in a
 * synchronized map. Once terminated, a launch is saved to a ".launch" file that an expiring cache
 * refers to. createLaunch and restoreScheduledLaunches pass each launch through launchCreated,
 * which fills options, runs the interceptors' launchScheduled and checks parameters, and then
 * schedule puts it in the live map and hands it to the runner's queue. LaunchJob calls back
 * notifyStarted and notifyTerminated, and the latter moves the launch from the live map to the
 * terminated cache. The interceptor list is built lazily, once.
 */
package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.util.ListenerList;
import com.dorlenex.mdw.internal.server.MDWorkbenchServerImpl;
import com.dorlenex.mdw.internal.server.extension.Extension;
import com.dorlenex.mdw.internal.server.extension.ExtensionPoint;
import com.dorlenex.mdw.internal.server.storage.StorageManagerImpl;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.launch.Launch;
import com.dorlenex.mdw.server.launch.LaunchInterceptor;
import com.dorlenex.mdw.server.launch.LaunchManager;
import com.dorlenex.mdw.server.services.Parameter;
import com.dorlenex.mdw.server.services.Service;
import com.dorlenex.mdw.server.utils.Cache;
import com.dorlenex.mdw.server.utils.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Default implementation of the {@link LaunchManager}, running launches through a queue.
 */
public class LaunchManagerImpl implements LaunchManager, Disposable {

    /**
     * A synchronized map, because getLaunch reads it without a lock while schedule and
     * notifyTerminated change it.
     */
    private final Map<String, LiveLaunch> liveLaunches = Collections.synchronizedMap(new HashMap<String, LiveLaunch>());
    /**
     * Null until the first launch terminates, so getLaunch and notifyTerminated check for null.
     * Entries expire after getDefaultExpiration.
     */
    private Cache<String, TerminatedLaunchRef> terminatedLaunches;

    private final LaunchQueue queue = new LaunchQueue();
    private final LaunchRunner runner = new LaunchRunner(queue);

    /**
     * Volatile for double-checked initialization: getInterceptors reads it without locking, and
     * buildInterceptors checks again under the lock, so the list is built only once.
     */
    private volatile ListenerList interceptors;

    private ListenerList getInterceptors() {
        if (interceptors == null) {
            buildInterceptors();
        }
        return interceptors;
    }

    private synchronized void buildInterceptors() {
        if (interceptors != null) {
            return;
        }
        // The three default interceptors are added before any from extensions. An extension whose
        // createObject returns null is skipped.
        ListenerList list = new ListenerList();

        // add default launch interceptors
        list.add(new MultipartLaunchInterceptor());
        list.add(new InitializeLaunchInterceptor());
        list.add(new StorageLaunchInterceptor());

        // add launch interceptors from extensions
        for (Extension extension : MDWorkbenchServerImpl.INSTANCE.getExtensionManager().getExtensions(ExtensionPoint.LAUNCH_INTERCEPTOR)) {
            LaunchInterceptor interceptor = (LaunchInterceptor) extension.createObject();
            if (interceptor != null) {
                list.add(interceptor);
            }
        }
        // Assigned only once complete, so a thread reading without the lock never sees a partly
        // filled list.
        interceptors = list;
    }

    @Override
    public void addLaunchInterceptor(LaunchInterceptor interceptor) {
        // Goes through getInterceptors, so the default and extension interceptors exist before any
        // added here.
        getInterceptors().add(interceptor);
    }

    @Override
    public void removeLaunchInterceptor(LaunchInterceptor interceptor) {
        getInterceptors().remove(interceptor);
    }

    public List<LiveLaunch> getLaunchQueue() {
        return runner.getLaunchQueue();
    }

    @Override
    public Launch getLaunch(String id) {
        // check for live launch
        Launch launch = liveLaunches.get(id);
        if (launch != null) {
            return launch;
        }

        // check for terminated launch
        if (terminatedLaunches != null) {
            TerminatedLaunchRef terminated = terminatedLaunches.get(id);
            if (terminated != null) {
                // Parses the saved file again on every call. If reading fails, null is returned,
                // the same as for an unknown id.
                return terminated.read();
            }
        }
        return null;
    }

    @Override
    public Launch createLaunch(Service service, PropertySet launchProperties) throws CoreException {
        return createLaunch(service, launchProperties, null);
    }

    /**
     * Creates a launch with the given service and launch properties, copying the init parameters of the servlet
     * context into the launch options.
     */
    public Launch createLaunch(Service service, PropertySet launchProperties, ServletContext context) throws CoreException {
        // Checked before the launch is built, so nothing is queued while the server is in
        // maintenance.
        if (MDWorkbenchServer.INSTANCE.getState().isMaintenance()) {
            throw new CoreException("Server is under maintenance, the requested operation is unavailable");
        }

        LiveLaunch launch = new LiveLaunch(service, launchProperties);
        // If launchCreated throws, for example over a missing parameter, schedule is never reached
        // and the launch is never registered.
        launchCreated(launch, context);
        schedule(launch);
        return launch;
    }

    /**
     * Reads the scheduled launches of the given servlet context and puts them back into the queue of pending launches.
     */
    public void restoreScheduledLaunches(ServletContext context) {
        List<LiveLaunch> launches = LaunchQueueLifecycle.readScheduledLaunches(context);
        for (LiveLaunch launch : launches) {
            try {
                launchCreated(launch, context);
                // Each launch is restored on its own: a failure is logged and the remaining
                // launches are still restored.
                schedule(launch);
            } catch (Throwable e) {
                MDWorkbenchServer.INSTANCE.getLogger().error("Failed to restore a scheduled launch: " + launch.getId(), e);
            }
        }
    }

    private void launchCreated(LiveLaunch launch, ServletContext context) throws CoreException {
        // fill context options
        PropertySet contextOptions = launch.getContextOptions();
        contextOptions.setProperty("launch.service", launch.getService());
        contextOptions.setProperty("launch.httpRequest", launch.getProperties().getProperty("launch.httpRequest"));
        contextOptions.setProperty("launch.httpRequest.uri", launch.getProperties().getProperty("launch.httpRequest.uri"));

        // use a copy of the servlet configurations to set/override launch options of the same name (without interpretation)
        if (context != null) {
            Enumeration<String> e = context.getInitParameterNames();
            while (e.hasMoreElements()) {
                String name = e.nextElement();
                contextOptions.setProperty(name, context.getInitParameter(name));
            }
        }

        // pass parameters to interceptors for initializing default arguments
        for (Object interceptor : getInterceptors().getListeners()) {
            ((LaunchInterceptor) interceptor).launchScheduled(launch);
        }

        // validate that all required parameters are defined
        for (Parameter parameter : launch.getService().getParameters()) {
            // Checked after the interceptors have run, so an interceptor can supply an argument.
            // Any parameter still without one rejects the launch with status code 400, wrapped in
            // an Eclipse CoreException inside a CoreException.
            if (launch.getArgument(parameter.getName()) == null) {
                String message = "Missing required service parameter: " + parameter.getName();
                IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.server", HttpServletResponse.SC_BAD_REQUEST, message, null);
                throw new CoreException(new org.eclipse.core.runtime.CoreException(status));
            }
        }
    }

    private void schedule(LiveLaunch launch) {
        // Registered before it is handed to the runner, so getLaunch finds it even if the job
        // starts at once.
        liveLaunches.put(launch.getId(), launch);
        runner.requestRun(launch);
    }

    void cancel(LiveLaunch launch) {
        runner.cancel(launch);
        // The job's own doRun later calls notifyTerminated too. If this call saved the launch,
        // that later call returns at the cache check, so interceptors and saving run only once.
        notifyTerminated(launch);
    }

    /**
     * Synchronized with notifyTerminated, so the queue updates and interceptor calls for starting
     * and ending a launch never interleave.
     */
    synchronized void notifyStarted(LiveLaunch launch) throws CoreException {
        queue.notifyStarted(launch);
        for (Object interceptor : getInterceptors().getListeners()) {
            ((LaunchInterceptor) interceptor).launchStarted(launch);
        }
    }

    synchronized void notifyTerminated(LiveLaunch launch) {
        // The queue is told on every call, even when the launch was already recorded as
        // terminated.
        queue.notifyTerminated(launch);

        // nothing to do if the launch was already recorded as terminated
        if (terminatedLaunches != null && terminatedLaunches.containsKey(launch.getId())) {
            return;
        }

        // notify interceptors
        try {
            // A CoreException from one interceptor ends the loop and is logged, and the launch is
            // still saved.
            for (Object interceptor : getInterceptors().getListeners()) {
                ((LaunchInterceptor) interceptor).launchCompleted(launch);
            }
        } catch (CoreException e) {
            MDWorkbenchServerImpl.INSTANCE.getLogger().error(e.getMessage(), e);
        }

        // save the launch
        OutputStream os = null;
        File file = null;
        try {
            StorageManagerImpl manager = (StorageManagerImpl) MDWorkbenchServer.INSTANCE.getStorageManager();
            file = manager.getStorageArea().createFile(".launch");
            os = new FileOutputStream(file);
            launch.writeTerminated(os);
            IOUtils.closeQuietly(os);

            // Added to the terminated cache before removal from the live map, so getLaunch can
            // always find the launch in one place or the other.
            addTerminatedLaunch(launch, file);
            liveLaunches.remove(launch.getId());
        } catch (Throwable e) {
            IOUtils.closeQuietly(os);
            // On any failure the partly written file is deleted and the launch stays in the live
            // map.
            IOUtils.deleteFile(file);
            MDWorkbenchServerImpl.INSTANCE.getLogger().error("Can't save a terminated launch: " + launch.getId(), e);
        } finally {
            IOUtils.closeQuietly(os);
        }
    }

    /**
     * The preference is in seconds. "90" gives 90,000 ms, zero or a negative value gives
     * Cache.NO_EXPIRATION, and a missing, empty or unparseable value gives 1,800,000 ms.
     */
    private static long getDefaultExpiration() {
        String value = MDWorkbenchServerImpl.INSTANCE.getPreferences().get("mdw.server.launch.expiration");
        if (value == null || value.length() == 0) {
            return 30 * 60 * 1000L; // 30 min by default
        }
        try {
            long expiration = Long.parseLong(value);
            if (expiration <= 0) {
                return Cache.NO_EXPIRATION;
            } else {
                return expiration * 1000;
            }
        } catch (NumberFormatException e) {
            String message = "Invalid option mdw.server.launch.expiration: " + value;
            MDWorkbenchServer.INSTANCE.getLogger().error(message);
            return 30 * 60 * 1000L; // 30 min by default
        }
    }

    private synchronized void addTerminatedLaunch(LiveLaunch launch, File file) {
        if (terminatedLaunches == null) {
            // The expiration is read once, when the first launch terminates. Later changes to the
            // preference do not affect this cache.
            terminatedLaunches = new Cache<String, LaunchManagerImpl.TerminatedLaunchRef>(getDefaultExpiration());
        }
        terminatedLaunches.put(launch.getId(), new TerminatedLaunchRef(file));
    }

    @Override
    public void dispose() {
        // Disposes only the runner. Terminated launch files referenced by the cache are not
        // touched here.
        runner.dispose();
    }

    public void reorderLaunches(String[] launchIds, ReorderDirection direction) {
        queue.reorder(launchIds, direction);
    }

    /**
     * Refers to the saved ".launch" file of one terminated launch. dispose deletes that file.
     */
    private static class TerminatedLaunchRef implements Disposable {

        private final File file;

        private TerminatedLaunchRef(File file) {
            this.file = file;
        }

        @Override
        public void dispose() {
            IOUtils.deleteFile(file);
        }

        private Launch read() {
            InputStream is = null;
            try {
                is = new FileInputStream(file);
                return TerminatedLaunch.read(is);
            } catch (Exception e) {
                MDWorkbenchServerImpl.INSTANCE.getLogger().error("Can't read a terminated launch: " + file, e);
                return null;
            } finally {
                IOUtils.closeQuietly(is);
            }
        }

    }

}
