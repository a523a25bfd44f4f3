/*
 * Stores uploaded content as storage resources and serves it back. Requests addressed to the
 * storages collection URI create a storage on POST and defer to the superclass for other methods.
 * Requests on a single storage, whose id is the last URI segment, stream its contents on GET,
 * dispose it on DELETE and replace its contents on PUT. setContents accepts either a multipart
 * upload, from which one body part is stored, or a raw body whose content type, encoding and
 * expiration are passed as options.
 */
package com.dorlenex.mdw.internal.server.servlets;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.storage.Storage;
import com.dorlenex.mdw.server.utils.MultipartUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

import javax.mail.BodyPart;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class StorageServlet extends InternalBaseHttpServlet {
	
	/**
	 * Accept values are lowercased and must equal one entry exactly, so a list such as
	 * "application/x-oslc-compact+xml, text/xml", or a value with a q parameter, does not match.
	 */
	private static final Collection<String> ACCEPT_OSLC_COMPACT = new HashSet<String>(Arrays.asList("x-oslc-compact+xml", "application/x-oslc-compact+xml", "x-oslc-compact+json", "application/x-oslc-compact+json"));

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// matches compares the request with the collection URI from the discovery helper; only a
		// request that does not match it is handled as a single-storage request.
		if (matches(request, getDiscoveryHelper(request).getStorages())) {
			super.doGet(request, response);
		} else {
			if (isOslcCompact(request)) {
				// OSLC compact format is not supported
				response.setStatus(HttpServletResponse.SC_NOT_ACCEPTABLE);
				return;
			}
			Storage storage = getStorage(request);
			if (storage == null) {
				String message = "No such storage: " + getBaseUri(request);
				Utils.sendError(response, HttpServletResponse.SC_NOT_FOUND, message);
				return;
			}
			// Each stored property is applied as a response header only when present; otherwise
			// the container default stays in place.
			String contentType = (String) storage.getProperties().getProperty("Content-Type");
			if (contentType != null) {
				response.setContentType(contentType);
			}
			String encoding = (String) storage.getProperties().getProperty("Content-Encoding");
			if (encoding != null) {
				response.setCharacterEncoding(encoding);
			}
			String contentDisposition = (String) storage.getProperties().getProperty("Content-Disposition");
			if (contentDisposition != null) {
				response.setHeader("Content-Disposition", contentDisposition);
			}
			InputStream is = null;
			try {
				is = storage.getContents(null);
				IOUtils.copy(is, response.getOutputStream());
			} finally {
				// The stream is closed in finally even when the copy fails, and this is also
				// reached when getContents itself throws and is is still null.
				IOUtils.closeQuietly(is);
			}
		}
	}
	
	private static boolean isOslcCompact(HttpServletRequest request) {
		String accept = request.getHeader("Accept");
		if (accept != null) {
			if (ACCEPT_OSLC_COMPACT.contains(accept.toLowerCase(Locale.getDefault()))) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void doDelete(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		if (matches(request, getDiscoveryHelper(request).getStorages())) {
			super.doDelete(request, response);
		} else {
			Storage storage = getStorage(request);
			if (storage == null) {
				String message = "No such storage: " + getBaseUri(request);
				Utils.sendError(response, HttpServletResponse.SC_NOT_FOUND, message);
				return;
			}
			// On success nothing is written, so the container's default status is sent.
			storage.dispose();
		}
	}
	
	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		if (matches(request, getDiscoveryHelper(request).getStorages())) {
			try {
				// The storage is created before the body is read. Its discovery URI is returned as
				// the Content-Location header and as the plain-text body.
				Storage storage = MDWorkbenchServer.INSTANCE.getStorageManager().createStorage();
				setContents(storage, request);
				String contentLocation = getDiscoveryHelper(request).getStorage(storage);
				response.addHeader("Content-Location", contentLocation);
				response.setContentType("text/plain");
				response.getWriter().print(contentLocation);
			} catch (CoreException e) {
				Utils.sendError(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e);
			}
		} else {
			super.doPost(request, response);
		}
	}

	@Override
	protected void doPut(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		if (matches(request, getDiscoveryHelper(request).getStorages())) {
			super.doPut(request, response);
		} else {
			Storage storage = getStorage(request);
			if (storage == null) {
				String message = "No such storage: " + getBaseUri(request);
				Utils.sendError(response, HttpServletResponse.SC_NOT_FOUND, message);
				return;
			}
			try {
				setContents(storage, request);
			} catch (CoreException e) {
				Utils.sendError(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e);
			}
		}
	}
	
	private Storage getStorage(HttpServletRequest request) {
		final String storageId = Utils.getLastUriSegment(request);
		return MDWorkbenchServer.INSTANCE.getStorageManager().getStorage(storageId);
	}

	private void setContents(Storage storage, HttpServletRequest request) throws IOException, CoreException {
		String contentType = request.getContentType();
		if (MultipartUtils.isMultipart(contentType)) {
			try {
				Multipart multiPart = MultipartUtils.createMultipart(request.getInputStream(), contentType);
				BodyPart part = null;
				// A form with exactly one part stores that part, whatever kind it is. With several
				// parts the file part is chosen, and if none is found a CoreException with status
				// code 400 is thrown.
				if (multiPart.getCount() == 1) {
					part = multiPart.getBodyPart(0);
				} else {
					part = MultipartUtils.getFilePart(multiPart);
					if (part == null) {
						String message = "Can't find a file part in the uploaded form data";
						IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.server", HttpServletResponse.SC_BAD_REQUEST, message, null);
						throw new CoreException(new org.eclipse.core.runtime.CoreException(status));
					}
				}
				storage.setContents(part);
			} catch (MessagingException e) {
				// Parse failures are rethrown as the workbench CoreException, so callers handle a
				// single exception type and answer with 500.
				throw new CoreException(e);
			}
		} else {
			// Options hold only the values the request actually supplies, so absent ones are left
			// out of the map.
			Map<Object, Object> options = new HashMap<Object, Object>();
			if (contentType != null) {
				options.put("Content-Type", contentType);
			}
			if (request.getCharacterEncoding() != null) {
				options.put("Content-Encoding", request.getCharacterEncoding());
			}
			// Content-Expiration is read from a request header and passed through unchanged.
			String expiration = request.getHeader("Content-Expiration");
			if (expiration != null) {
				options.put("Content-Expiration", expiration);
			}
			storage.setContents(request.getInputStream(), options);
		}
	}

}
