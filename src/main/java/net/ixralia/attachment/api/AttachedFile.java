/*
 * Plain field holder: public URL, expiration date, name and cid.
 */
package net.ixralia.attachment.api;

public class AttachedFile {

	public String publicUrl;
	public Long expirationDate;
	public String name;
	public String cid;

}
