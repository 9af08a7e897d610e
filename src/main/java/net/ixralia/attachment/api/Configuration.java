/*
 * Holds three nullable settings, two as Long and one as Integer.
 */
package net.ixralia.attachment.api;

public class Configuration {

	public Long autoDetachmentLimit;
	public Long maxFilesize;
	public Integer retentionTime;

}
