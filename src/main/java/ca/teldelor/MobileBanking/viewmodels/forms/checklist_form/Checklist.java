/*
 * Serializable value pairing a label with a checked flag; the flag is a boxed Boolean and may be
 * null, and only the flag can change after construction.
 */
package ca.teldelor.MobileBanking.viewmodels.forms.checklist_form;

import java.io.Serializable;

public class Checklist implements Serializable {
    private static final long serialVersionUID = 1L;

    private String text;
    private Boolean isChecked;

    public Checklist(String text, Boolean isChecked) {
        this.text = text;
        this.isChecked = isChecked;
    }

    public void setChecked(Boolean checked) {
        this.isChecked = checked;
    }

    public String getText() {
        return text;
    }

    public Boolean getChecked() {
        return isChecked;
    }
}
