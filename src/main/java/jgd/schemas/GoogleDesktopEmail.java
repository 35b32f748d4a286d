package jgd.schemas;

import java.util.Date;

/**
 * Google desktop Email Entries.<br>
 * has the following attributes:
 * <ul>
 * <li>bcc : string<br>
 * Read Only<br>
 * Private<br>
 * e-mail address in BCC (blind carbon copy) field</li>
 * <li>cc : string<br>
 * Read Only<br>
 * Private<br>
 * e-mail address in CC (carbon copy) field</li>
 * <li>folder_name : string<br>
 * Read/Write<br>
 * Private<br>
 * name of email folder item resides in</li>
 * <li>from : string<br>
 * Read Only<br>
 * Important<br>
 * e-mail address from which e-mail came</li>
 * <li>mail_flags : int<br>
 * Read/Write<br>
 * This is a bitwise OR combination of the following flags:<br>
 * MAIL_FLAGS_HAS_ATTACHMENT = 0x1,<br>
 * MAIL_FLAGS_IMPORTANT = 0x2 and<br>
 * MAIL_FLAGS_UNREAD = 0x100</li>
 * <li>mail_header : string<br>
 * Read Only<br>
 * Private<br>
 * e-mail message header</li>
 * <li>received : date<br>
 * Read Only<br>
 * Important<br>
 * date e-mail was received</li>
 * <li>replyto : string<br>
 * Read Only<br>
 * Private<br>
 * e-mail address in reply-to field</li>
 * <li>subject : string<br>
 * Read/Write<br>
 * Important<br>
 * subject of e-mail</li>
 * <li>to : string<br>
 * Read Only<br>
 * Important<br>
 * e-mail addresses of people that e-mail was<br>
 * sent to</li>
 * </ul>
 * This object and sub-objects of this implement {@link GoogleDesktopIndexable} and share all methods
 * @group schemas
 */
public interface GoogleDesktopEmail extends GoogleDesktopIndexable {
    /**
     * @return mail_header
     */
    public String get_mail_header();
    /**
     * @return subject
     */
    public String get_subject();
    /**
     * @return from
     */
    public String get_from();
    /**
     * @return to
     */
    public String get_to();
    /**
     * @return cc
     */
    public String get_cc();
    /**
     * @return bcc
     */
    public String get_bcc();
    /**
     * @return replyto
     */
    public String get_replyto();
    /**
     * @return received
     */
    public Date get_received();
    /**
     * @return folder_name
     */
    public String get_folder_name();
    /**
     * @return mail_flags
     */
    public Integer get_mail_flags();
}
