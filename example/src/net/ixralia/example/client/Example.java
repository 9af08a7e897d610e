/*
 * Builds an AttachedFile and a Configuration and renders each as JSON text through its serializer.
 * It then parses a JSON literal into an AttachedFile and shows the fields read back. Each result
 * goes on the page as its own label, in call order.
 */
package net.ixralia.example.client;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.json.client.JSONParser;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RootPanel;

import net.ixralia.attachment.api.AttachedFile;
import net.ixralia.attachment.api.Configuration;
import net.ixralia.attachment.api.gwt.serder.AttachedFileGwtSerDer;
import net.ixralia.attachment.api.gwt.serder.ConfigurationGwtSerDer;

/**
 * Writes an AttachedFile and a Configuration as JSON, reads an AttachedFile back, and shows both.
 */
public class Example implements EntryPoint {

	@Override
	public void onModuleLoad() {
		AttachedFile file = new AttachedFile();
		file.publicUrl = "https://files.example/report.pdf";
		file.expirationDate = 1700000000000L;
		file.name = "report.pdf";
		file.cid = "part1";
		show("AttachedFile: " + new AttachedFileGwtSerDer().serialize(file));

		Configuration configuration = new Configuration();
		configuration.autoDetachmentLimit = 1048576L;
		configuration.maxFilesize = 5000000000L;
		configuration.retentionTime = 30;
		show("Configuration: " + new ConfigurationGwtSerDer().serialize(configuration));

		// The literal has no cid key, so read.cid comes back null and the label prints it as the
		// text null.
		AttachedFile read = new AttachedFileGwtSerDer().deserialize(JSONParser.parseStrict(
				"{\"publicUrl\":\"https://files.example/notes.txt\",\"expirationDate\":1800000000000,\"name\":\"notes.txt\"}"));
		show("Read back: publicUrl=" + read.publicUrl + ", expirationDate=" + read.expirationDate + ", name="
				+ read.name + ", cid=" + read.cid);
	}

	/**
	 * Appends a new Label to the root panel on each call, so earlier output stays on the page.
	 */
	private static void show(String text) {
		RootPanel.get().add(new Label(text));
	}

}
