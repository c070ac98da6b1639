/*
 * Bundles an email subject, body parts and optional attachments into one serialisable object. The
 * setters copy each incoming list into a new ArrayList, so later changes to a caller's list do not
 * reach the payload. The getters, however, hand out the stored lists themselves.
 */
package ca.teldelor.MobileBanking.models.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class EmailPayload implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String emailSubject;
    private ArrayList<EmailBody> emailBodyList;
    private ArrayList<EmailAttachment> attachments;

    /**
     * This constructor leaves attachments null.
     */
    public EmailPayload(String emailSubject, List<EmailBody> emailBodyList)
    {
        super();

        this.setEmailSubject(emailSubject);
        this.setEmailBodyList(emailBodyList);
    }

    public EmailPayload(String emailSubject, List<EmailBody> emailBodyList, List<EmailAttachment> attachmentList)
    {
        super();

        this.setEmailSubject(emailSubject);
        this.setEmailBodyList(emailBodyList);
        this.setAttachments(attachmentList);
    }

    public String getEmailSubject()
    {
        return this.emailSubject;
    }

    public void setEmailSubject(String emailSubject)
    {
        this.emailSubject = emailSubject;
    }

    public List<EmailBody> getEmailBodyList()
    {
        return this.emailBodyList;
    }

    /**
     * A null list throws NullPointerException from the ArrayList copy constructor.
     */
    public void setEmailBodyList(List<EmailBody> bodyList)
    {
        this.emailBodyList = new ArrayList<>(bodyList);
    }

    public List<EmailAttachment> getAttachments()
    {
        return this.attachments;
    }

    public void setAttachments(List<EmailAttachment> attachments)
    {
        this.attachments = new ArrayList<>(attachments);
    }
}
