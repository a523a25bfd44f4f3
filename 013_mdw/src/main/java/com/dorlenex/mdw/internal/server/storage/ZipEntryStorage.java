/*
 * Exposes one file inside a zip archive as a read-only storage of its own, linked to the owning
 * zip storage by that storage's ID. Reading looks the zip storage up in the server's storage
 * manager each time and asks it for the entry's bytes. The link is saved as a node with type
 * "entry" and a "zip" attribute, and that node restores it.
 */
package com.dorlenex.mdw.internal.server.storage;

import com.dorlenex.mdw.internal.server.utils.DocumentUtils;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.storage.Storage;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class ZipEntryStorage extends AbstractStorage {

	private final String zipId;

	/**
	 * entryId becomes this storage's own ID through the superclass, while zipId names the
	 * ZipStorage that owns the archive.
	 */
	ZipEntryStorage(String zipId, String entryId) {
		super(entryId);
		this.zipId = zipId;
	}

	ZipEntryStorage(Node node) {
		super(node);
		// Reads back the attribute that createNode writes; a node that is not an Element gives a
		// null zipId.
		this.zipId = DocumentUtils.getAttributeValue(node, "zip");
	}

	String getZipId() {
		return this.zipId;
	}

	@Override
	Node createNode(Document document) {
		Element node = (Element) super.createNode(document);
		node.setAttribute("type", "entry");
		node.setAttribute("zip", zipId);
		return node;
	}

	@Override
	public InputStream getContents(Map<?, ?> options) throws IOException, UnsupportedOperationException {
		Storage zipStorage = MDWorkbenchServer.INSTANCE.getStorageManager().getStorage(zipId);
		// The zip storage is gone from the manager, for instance after disposal, so the entry can
		// no longer be read.
		if (zipStorage == null) {
			throw new IOException("Storage is expired");
		}
		return ((ZipStorage) zipStorage).getEntry(getId(), options);
	}

	@Override
	public void setContents(InputStream input, Map<?, ?> options) throws IOException, UnsupportedOperationException {
		// Entries are read-only, so this always throws whatever the input.
		throw new UnsupportedOperationException("Cannot modify a zip entry");
	}

}
