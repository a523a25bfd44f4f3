/*
 * Gives a live launch its own storage directory for evaluation output, then packs whatever the
 * evaluation wrote there into a zip storage and records each generated file's entry name and
 * storage id as the launch result. The two accept overloads must run in order: the context one
 * creates the directory that the result one reads. Disposal deletes that directory and, when the
 * launch has a status requestor, POSTs a JSON description of the launch to that location on a
 * separate thread.
 */
package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.EvaluationContext;
import com.dorlenex.mdw.core.eval.EvaluationResult;
import com.dorlenex.mdw.core.eval.report.GeneratedFile;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.internal.server.response.ContentProducerFactory;
import com.dorlenex.mdw.internal.server.storage.StorageManagerImpl;
import com.dorlenex.mdw.internal.server.storage.ZipStorage;
import com.dorlenex.mdw.server.DiscoveryHelper;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.storage.ContentProducer;
import com.dorlenex.mdw.server.utils.Disposable;
import com.dorlenex.mdw.server.utils.HeaderUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

class EvaluationListener implements Disposable {

	private final LiveLaunch launch;
	private File evaluationDirectory;

	EvaluationListener(LiveLaunch launch) {
		this.launch = launch;
	}

	/**
	 * Creates a fresh directory in the server storage area and sets it on the evaluation
	 * configuration, so generated output lands where accept(EvaluationResult) later looks.
	 */
	void accept(EvaluationContext context) throws CoreException {
		StorageManagerImpl manager = (StorageManagerImpl) MDWorkbenchServer.INSTANCE.getStorageManager();
		evaluationDirectory = manager.getStorageArea().createDirectory();
		context.getConfiguration().setEvaluationDirectory(evaluationDirectory);
	}

	void accept(EvaluationResult result) throws CoreException {
		// No result is set if accept(EvaluationContext) never ran or the evaluation wrote nothing.
		if (evaluationDirectory == null) {
			return;
		}
		if (FileUtils.isEmpty(evaluationDirectory)) {
			return;
		}
		try {
			StorageManagerImpl manager = (StorageManagerImpl) MDWorkbenchServer.INSTANCE.getStorageManager();
			File zip = manager.getStorageArea().createFile(".zip");
			FileUtils.zip(zip, evaluationDirectory);
			ZipStorage storage = createZipStorage(zip);
			LaunchResultImpl launchResult = new LaunchResultImpl(storage.getId());
			for (GeneratedFile file : result.getReport().getGeneratedFiles()) {
				// The entry name comes from the file's location under evaluationDirectory, and the
				// zip storage maps that name to the id stored in the result.
				String entryName = FileUtils.getZipEntryName(evaluationDirectory, file.getFile());
				String storageId = storage.getEntryStorageId(entryName);
				launchResult.addFile(new GeneratedFileImpl(entryName, storageId));
			}
			launch.setResult(launchResult);
		} catch (IOException e) {
			throw new CoreException(e);
		}
	}

	/**
	 * Marks the stored zip as application/zip with a result.zip disposition, so clients fetching
	 * it receive it under that name.
	 */
	private ZipStorage createZipStorage(File zip) throws CoreException {
		Map<String, String> options = new HashMap<String, String>();
		options.put("Content-Type", "application/zip");
		options.put("Content-Disposition", HeaderUtils.createContentDispositionValue("result.zip"));
		ZipStorage storage = ((StorageManagerImpl)MDWorkbenchServer.INSTANCE.getStorageManager()).createZipStorage(zip);
		storage.updateContentDescription(options);
		return storage;
	}

	@Override
	public void dispose() {
		// The zip in storage holds the results, so the working directory is removed here.
		FileUtils.delete(evaluationDirectory);
		notifyTerminated();
	}

	private void notifyTerminated() {
		if (StringUtils.isEmpty(launch.getStatusRequestor())) {
			return;
		}
		LaunchStatusNotifier runnable = new LaunchStatusNotifier(launch);
		// A new thread per notification keeps dispose from waiting on the HTTP round trip.
		new Thread(runnable, "Launch Status Notifier").start();
	}

	private static class LaunchStatusNotifier implements Runnable {

		private final LiveLaunch launch;

		private LaunchStatusNotifier(LiveLaunch launch) {
			this.launch = launch;
		}

		@Override
		public void run() {
			String statusLocation = launch.getStatusRequestor();
			if (StringUtils.isEmpty(statusLocation)) {
				return;
			}
			try {
				URL url = new URL(statusLocation);
				// Posts only when the status URL's host is one the launch was requested from, so
				// launch data is not sent to another host.
				if (!launch.isRequestedFrom(url.getHost())) {
					MDWorkbenchServer.INSTANCE.getLogger().error("Launch status not sent, Status-Location is not on the requesting client: " + statusLocation);
					return;
				}
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();
				// Redirects are not followed, so the POST reaches only the checked host; a 3xx
				// reply is logged as a failure below.
				connection.setInstanceFollowRedirects(false);
				connection.setDoOutput(true);
				connection.setRequestMethod("POST");
				connection.addRequestProperty("Content-Type", "application/json");
				write(connection, createContentProducer());
				
				// ensure the status location is reached
				int responseCode = connection.getResponseCode();
				// Any code other than 200, including 201 or 204, is logged as a failure; nothing
				// is retried.
				if (responseCode != HttpURLConnection.HTTP_OK) {
					StringBuilder buffer = new StringBuilder();
					buffer.append("Launch status notification failed: ");
					buffer.append("HTTP Status " + responseCode + " (" + connection.getResponseMessage() + ") ");
					buffer.append("replied by: " + statusLocation);
					MDWorkbenchServer.INSTANCE.getLogger().error(buffer.toString());
				}
			} catch (Throwable e) {
				// Throwable is caught because this runs on a detached thread; failures only reach
				// the log.
				MDWorkbenchServer.INSTANCE.getLogger().error("Failed to send launch status to Status-Location", e);
			}
		}

		private ContentProducer createContentProducer() {
			// The URI the launch was requested through, or null when the property is absent,
			// selects the discovery helper the factory is built with.
			String launchUrl = launch.getProperties().getProperty("launch.httpRequest.uri", null);
			DiscoveryHelper helper = MDWorkbenchServer.INSTANCE.getDiscoveryHelper(launchUrl);
			ContentProducerFactory factory = new ContentProducerFactory(helper);
			return factory.createLaunch(launch);
		}

		private void write(HttpURLConnection connection, ContentProducer producer) throws IOException {
			InputStream is = null;
			OutputStream os = null;
			try {
				Map<Object, Object> options = new HashMap<Object, Object>();
				options.put("Content-Type", "application/json");
				is = producer.getContents(options);
				os = connection.getOutputStream();
				IOUtils.copy(is, os);
			} finally {
				// Both streams are closed even if getContents or the copy fails; the IOException
				// still propagates to run, which logs it.
				IOUtils.closeQuietly(is);
				IOUtils.closeQuietly(os);
			}
		}
	}
}
